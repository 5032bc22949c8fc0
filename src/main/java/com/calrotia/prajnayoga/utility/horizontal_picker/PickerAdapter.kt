/*
 * Shows challenge days as a horizontal RecyclerView picker, one row per DayCompletedModel, and
 * styles each row from its completion flag and last session date. setData replaces the whole list
 * and redraws it. onBindViewHolder then sets each row's colour, icon and label. Tapping the label
 * scrolls the picker to that row. Tapping the icon opens ChallengeSequenceActivity with the day
 * index and the full list, but only when that day allows play.
 */
package com.calrotia.prajnayoga.utility.horizontal_picker

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.calrotia.prajnayoga.ChallengeSequenceActivity
import com.calrotia.prajnayoga.R
import com.calrotia.prajnayoga.challengemodel.Challenge.DayCompletedModel
import com.calrotia.prajnayoga.utility.inflate
import com.calrotia.prajnayoga.utility.prefs

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date

class PickerAdapter(private var context: Context, private val recyclerView: RecyclerView) :
    RecyclerView.Adapter<PickerAdapter.TextVH>() {
    /**
     * Starts empty, so getItemCount is 0 until setData runs. setData stores the caller's list
     * reference instead of copying it.
     */
    private var dataList: ArrayList<DayCompletedModel> = ArrayList()


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TextVH {
        return TextVH(parent.inflate(R.layout.lay_challenge_row_item))
    }

    override fun onBindViewHolder(holder: TextVH, position: Int) {

        // Completion is checked first, so a completed day shows the completed icon even if its
        // lastSessionDate is today.
        if (dataList[position].compledatedDays) {
            holder.pickerTxt.setTextColor(recyclerView.context.resources.getColor(R.color.color_challenge_day_unselected))
            holder.pickerImage.setImageDrawable(recyclerView.context.resources.getDrawable(R.drawable.ic_complete_day))

        } else {
            // Formats today's date with the device's default locale and time zone, and the month
            // has no leading zero. The equality check below is an exact string match, so it only
            // succeeds when lastSessionDate was stored in this same pattern.
            val date: String = SimpleDateFormat("dd/M/yyyy").format(Date())
            if (dataList[position].lastSessionDate == date) {
                holder.pickerTxt.setTextColor(recyclerView.context.resources.getColor(R.color.color_challenge_day_selected))
                // The comparison ignores case, so "senior" also gets the senior icon; any other
                // value, including an empty one, gets the junior icon.
                if (prefs.ageGroup.equals("Senior", true)) {
                    holder.pickerImage.setImageDrawable(recyclerView.context.resources.getDrawable(R.drawable.ic_start_day))
                } else {
                    holder.pickerImage.setImageDrawable(recyclerView.context.resources.getDrawable(R.drawable.ic_start_day_junior))
                }
            } else {
                holder.pickerTxt.setTextColor(recyclerView.context.resources.getColor(R.color.color_challenge_day_unselected))
                holder.pickerImage.setImageDrawable(recyclerView.context.resources.getDrawable(R.drawable.ic_locked_day))
            }
        }


        // The label comes from the adapter position, not the model, so position 0 reads "Day 1".
        holder.pickerTxt.text = "Day ${position + 1}"


        holder.pickerTxt.setOnClickListener {
            recyclerView.smoothScrollToPosition(position)
        }

        holder.pickerImage.setOnClickListener {
            println("Clicked on image at position: $position")
            // The position was captured at bind time, so this check guards against a list that
            // setData has since shortened.
            if (position >= 0 && position < dataList.size) {
                println("Item at position exists: ${dataList[position]}")
                if (dataList[position].allowPlay) {
                    println("isAllowPlay is true, starting activity")
                    // Passes the index as a String under "Pos" and the whole list under
                    // "challengeDateDataArray". FLAG_ACTIVITY_NEW_TASK is needed for startActivity
                    // when context is not an Activity.
                    val intent = Intent(context, ChallengeSequenceActivity::class.java).apply {
                        putExtra("Pos", "$position")
                        putExtra("challengeDateDataArray", dataList)
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    }
                    context.startActivity(intent)
                } else {
                    println("isAllowPlay is false, not starting activity")
                }
            } else {
                println("Invalid position: $position")
            }
        }
    }

    /**
     * Triggers a full rebind of every row with no diffing.
     */
    fun setData(dataList: ArrayList<DayCompletedModel>) {
        this.dataList = dataList
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = dataList.size

    /**
     * Finds the row's views once at creation, so binding reuses them without lookups.
     */
    inner class TextVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var viewLineLeft: View = itemView.findViewById(R.id.viewLineLeft)
        var viewLineRight: View = itemView.findViewById(R.id.viewLineRight)
        var pickerTxt: TextView = itemView.findViewById(R.id.txtDayCount)
        var pickerImage: ImageView = itemView.findViewById(R.id.imgStatusIcon)
    }
}
