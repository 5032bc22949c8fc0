/*
 * Receives the reply to a CommonModel call without changing anything on screen. Both paths pass
 * the reply or the error text to L.print, inside try blocks that catch any Exception and print its
 * stack trace.
 */
package com.calrotia.prajnayoga

import com.calrotia.prajnayoga.utility.L
import com.calrotia.prajnayoga.utility.Models
import com.calrotia.prajnayoga.utility.ProgressHUD
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class UserFeedBackDismissCallback: Callback<Models.CommonModel> {
  override fun onResponse(
    call: Call<Models.CommonModel>,
    response: Response<Models.CommonModel>
  ) {
    try {
      L.print(":// dashboard response " + response.body()?.response)
      if (response.isSuccessful) {
        val commonResponse = response.body()
        L.print(":// response body " + response.body())
        // If a successful response has no body, !! throws and the catch below handles it.
        if (commonResponse!!.response.success == "Y") {

        }
      }
    } catch (e: Exception) {
      e.printStackTrace()
      // The HUD is hidden only on this exception path, not after a normal reply or a failure.
      ProgressHUD.hide()
    }
  }

  override fun onFailure(call: Call<Models.CommonModel>, t: Throwable) {
    try {
      L.print(":// dashboard onfailure $t")
    } catch (e: Exception) {
      e.printStackTrace()
    }
  }
}
