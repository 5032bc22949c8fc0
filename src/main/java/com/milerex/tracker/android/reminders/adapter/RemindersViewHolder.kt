/*
 * Holds the views of one reminder row, looked up by id once when the holder is built, so adapter
 * binding code can fill title, repeat, time and toggle and reach the swipe and delete layouts.
 */
package com.milerex.tracker.android.reminders.adapter

import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.ToggleButton
import androidx.recyclerview.widget.RecyclerView
import com.aitsuki.swipe.SwipeItemLayout
import com.calrotia.prajnayoga.R

class RemindersViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    /**
     * These untyped lookups are platform types, so a missing id gives null only on first use.
     */
    val txtTitle = view.findViewById<TextView>(R.id.txtTitle)
    val txtRepeatFreq = view.findViewById<TextView>(R.id.txtRepeatFreq)
    val txtTime = view.findViewById<TextView>(R.id.txtTime)
    val switchEnableAlarm =  view.findViewById<ToggleButton>(R.id.switchEnableAlarm)
    /**
     * The explicit non-null types make construction throw if the id is absent.
     */
    val lay_delete: LinearLayout = view.findViewById(R.id.layout_delete)
    val swipe_layout: SwipeItemLayout = view.findViewById(R.id.swipe_layout)
    val lay_remain_item: RelativeLayout = view.findViewById(R.id.lay_remain_item)
}
