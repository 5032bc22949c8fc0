/*
 * Contract for turning a polygon spec into a drawable Path.
 */
package com.calrotia.prajnayoga.shapes;

import android.graphics.Path;

public interface PolygonShape {
  Path getPolygonPath(PolygonShapeSpec spec);
}
