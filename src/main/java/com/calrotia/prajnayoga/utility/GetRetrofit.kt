package com.calrotia.prajnayoga.utility

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * One Retrofit on Constants.BASE_URL with the Gson converter, built on the first call and shared
 * by every later one.
 */
object GetRetrofit {

    private var retrofit: Retrofit? = null

    fun api(): API? {
        if (retrofit == null) {
            retrofit = Retrofit.Builder()
                .baseUrl(Constants.BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
        }
        return retrofit?.create(API::class.java)
    }
}
