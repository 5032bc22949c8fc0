/*
 * Receives the reply to a CommonModel call without changing any app state. Both outcomes only pass
 * text to L.print, and any exception raised while doing so is caught and its stack trace is
 * printed.
 */
package com.calrotia.prajnayoga

import com.calrotia.prajnayoga.utility.L
import com.calrotia.prajnayoga.utility.Models
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class IntuitiveDismissCallback: Callback<Models.CommonModel> {
  override fun onResponse(
    call: Call<Models.CommonModel>,
    response: Response<Models.CommonModel>
  ) {
    try {
      // The ?. operator puts null into the text when there is no body, so this line also runs for
      // error responses.
      L.print(":// dashboard response " + response.body()?.response)
      if (response.isSuccessful) {
        response.body()
        L.print(":// response body " + response.body())
      }
    } catch (e: Exception) {
      e.printStackTrace()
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
