/*
 * Handles the reply to a CommonModel call made from MainActivity, hiding the HUD first. A success
 * flag of "Y" reloads the dashboard through loadDashboard. Any other flag shows the server's
 * reason text, while an HTTP error or a network failure shows the generic retry message.
 */
package com.calrotia.prajnayoga

import android.widget.Toast
import com.calrotia.prajnayoga.utility.Models
import com.calrotia.prajnayoga.utility.ProgressHUD
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ShowUserNameDialogCallback(val activity: MainActivity) : Callback<Models.CommonModel> {
  override fun onResponse(call: Call<Models.CommonModel>, response: Response<Models.CommonModel>) {
    ProgressHUD.hide()
    if (response.isSuccessful) {
      // A successful HTTP status is expected to carry a body, and !! throws if it is empty.
      val commonResponse = response.body()!!
      if (commonResponse.response.success == "Y") {
        activity.loadDashboard()
      } else {
        Toast.makeText(activity, commonResponse.response.reason, Toast.LENGTH_SHORT).show()
      }
    } else {
      Toast.makeText(
        activity,
        activity.resources.getString(R.string.something_went_wrong_try_again), Toast.LENGTH_SHORT
      ).show()
    }
  }

  override fun onFailure(call: Call<Models.CommonModel>, t: Throwable) {
    ProgressHUD.hide()
    Toast.makeText(
      activity,
      activity.resources.getString(R.string.something_went_wrong_try_again), Toast.LENGTH_SHORT
    ).show()
  }
}
