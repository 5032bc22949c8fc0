/*
 * A RecyclerView adapter whose item count is always zero, so a list using it shows no rows.
 */
package com.calrotia.prajnayoga.utility

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class EmptyAdapter : RecyclerView.Adapter<EmptyAdapter.ViewHolder>() {

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EmptyAdapter.ViewHolder {
        // Rows would use the platform's simple_list_item_1 layout, inflated through a
        // parent.inflate extension.
        return ViewHolder(parent.inflate(android.R.layout.simple_list_item_1))
    }

    override fun onBindViewHolder(holder: EmptyAdapter.ViewHolder, position: Int) {
    }
    override fun getItemCount(): Int {
        return 0
    }
}
