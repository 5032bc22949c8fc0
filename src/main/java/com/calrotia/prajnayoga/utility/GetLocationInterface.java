/*
 * Callback for Location results; UpdateLocation calls only onlocationResult, possibly with null.
 */
package com.calrotia.prajnayoga.utility;

import android.location.Location;

public interface GetLocationInterface {
  void onlocationResult(Location location);

  void onTest(Location location);
}
