/*
 * Handles the server's reply to a profile-name change made from MainActivity, and always hides the
 * progress HUD first. When the reply succeeds with a success flag of "Y", it stores the new name
 * in prefs and restarts MainActivity in a fresh task. An HTTP error, an empty body or a network
 * failure each shows a short toast instead.
 */
package com.calrotia.prajnayoga

import android.content.Intent
import android.widget.Toast
import com.calrotia.prajnayoga.utility.Models
import com.calrotia.prajnayoga.utility.ProgressHUD
import com.calrotia.prajnayoga.utility.prefs
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class EditProfileCallback(val name: String, val activity: MainActivity) :
  Callback<Models.CommonModel> {
  override fun onResponse(call: Call<Models.CommonModel>, response: Response<Models.CommonModel>) {
    ProgressHUD.hide()
    if (response.isSuccessful) {
      val commonResponse = response.body()
      if (commonResponse != null) {
        // Any success value other than "Y" shows no toast and causes no restart, so the screen
        // stays as it was.
        if (commonResponse!!.response.success == "Y") {
          // The name is written before the restart, so it is already in prefs when the new
          // MainActivity instance starts.
          prefs.selectProfileName =name
          val intent = Intent(activity, MainActivity::class.java)
          // CLEAR_TASK together with NEW_TASK empties the existing task, so the new MainActivity
          // becomes its only activity. finish() then ends this instance.
          intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
          intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
          intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
          activity.startActivity(intent)
          activity.finish()
        }
      }
      else{
        Toast.makeText(
          activity,
          response.message(), Toast.LENGTH_SHORT
        ).show()
      }
    } else {
      Toast.makeText(
        activity,
        response.message(), Toast.LENGTH_SHORT
      ).show()
    }
  }

  override fun onFailure(call: Call<Models.CommonModel>, t: Throwable) {
    ProgressHUD.hide()
    Toast.makeText(
      activity,
      t.localizedMessage ?: t.toString(), Toast.LENGTH_SHORT
    ).show()
  }
}
