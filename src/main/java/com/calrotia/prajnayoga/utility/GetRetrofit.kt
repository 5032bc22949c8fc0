package com.calrotia.prajnayoga.utility

import android.os.Handler
import android.os.Looper
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * One Retrofit on Constants.BASE_URL with the Gson converter, built on the first call and shared
 * by every later one. Callbacks run on the main thread, where the screens touch their views.
 */
object GetRetrofit {

    private var retrofit: Retrofit? = null

    fun api(): API? {
        if (retrofit == null) {
            retrofit = Retrofit.Builder()
                .baseUrl(Constants.BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor { Handler(Looper.getMainLooper()).post(it) }
                .build()
        }
        return retrofit?.create(API::class.java)
    }
}
