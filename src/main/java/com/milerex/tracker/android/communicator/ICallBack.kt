package com.milerex.tracker.android.communicator

/**
 * Row events a list adapter hands back to its screen.
 */
interface ICallBack {
    /**
     * The row at position (as text) was switched on ("Y") or off ("N").
     */
    fun itemClick(position: String, enableFlag: String)

    fun itemClick(details: HashMap<String, String>, type: String)
}
