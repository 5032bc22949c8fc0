/*
 * Sets up process-wide state when the application starts: it keeps the application context,
 * creates the shared Prefs instance, starts Heap analytics and registers a receiver for
 * connectivity changes. The receiver stores the last known connection state in its own private
 * preferences file. When the network comes back after being recorded as down, it starts
 * ForeGroundTimeLineStorageService once and marks the state as up again.
 */
package com.calrotia.prajnayoga

import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.SharedPreferences
import android.os.Build
import android.util.Log
import com.calrotia.prajnayoga.services.ForeGroundTimeLineStorageService
import com.calrotia.prajnayoga.utility.L
import com.calrotia.prajnayoga.utility.Prefs
import com.calrotia.prajnayoga.utility.isNetworkAvailable
import com.heapanalytics.android.Heap

//Main Application
class App : Application() {

    /**
     * Static holders read from elsewhere in the app; APP_CONTEXT is lateinit and is only assigned
     * in onCreate, so reading it before then throws.
     */
    companion object {
        var prefs: Prefs? = null
        lateinit var APP_CONTEXT: Context
        var DOWNLOADING_IN_PROGRESS = false
        val HEAP_ANALYTICS_PRODUCTION_ID= "YOUR_HEAP_PRODUCTION_APP_ID"
        val HEAP_ANALYTICS_DEVELOPMENT_ID = "YOUR_HEAP_DEVELOPMENT_APP_ID"
    }

    /**
     * Any exception in setup is caught and printed, so a failing step leaves the earlier fields
     * set but skips the steps after it, such as registering the receiver.
     */
    override fun onCreate() {
        try {
            super.onCreate()
            APP_CONTEXT = applicationContext
            // shared pref
            prefs = Prefs(APP_CONTEXT)
            Heap.init(this, HEAP_ANALYTICS_PRODUCTION_ID)
            registerReceiver(networkChangeReceiver, IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /*---------Network change receiver - To start background service ---*/
    internal var networkChangeReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        internal var previousconnectState :String? = "Y"
        lateinit var used_onlyforthisclass: SharedPreferences
        override fun onReceive(context: Context, intent: Intent) {
            try {
                L.m("off", "Network change Listener ")
                used_onlyforthisclass = context.getSharedPreferences("UsedOnlyInThisClass_NetworkChangeReceiver", Context.MODE_PRIVATE)
                if(isNetworkAvailable(this@App)) {
                    // The stored value decides, not the in-memory field. It defaults to Y, so a
                    // connected event with no saved history starts nothing.
                    previousconnectState=used_onlyforthisclass.getString("previousconnectState","Y")
                    Log.i("off", "Network connected :  previousconnectState" + previousconnectState)
                    if(previousconnectState=="N") {
                        // From API 26 the service is started as a foreground service; older
                        // versions use a plain startService.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            context.applicationContext.startForegroundService(
                                Intent(applicationContext, ForeGroundTimeLineStorageService::class.java))
                        } else {
                            startService(Intent(applicationContext, ForeGroundTimeLineStorageService::class.java))
                        }
                        previousconnectState="Y"
                        // commit writes synchronously, so the next broadcast reads the updated
                        // state.
                        used_onlyforthisclass.edit().putString("previousconnectState", "Y").commit()
                    }
                } else {
                    // Each disconnected event records N, so only the first connected event after
                    // an outage starts the service.
                    previousconnectState="N"
                    used_onlyforthisclass.edit().putString("previousconnectState", "N").commit()
                    Log.i("off", "There is no Network Connection")
                }
            }
            catch (e: Exception) { e.printStackTrace() }
        }
    }
}
