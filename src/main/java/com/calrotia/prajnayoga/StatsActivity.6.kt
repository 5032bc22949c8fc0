package com.calrotia.prajnayoga

import android.content.Intent
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.calrotia.prajnayoga.activity.BadgesViewActivity
import com.calrotia.prajnayoga.base.BaseActivity
import com.calrotia.prajnayoga.utility.L
import com.calrotia.prajnayoga.utility.Models
import com.calrotia.prajnayoga.utility.load
import com.google.gson.Gson

class StatsActivity : BaseActivity() {


    /**
     * Starts with a default model so it is never null before real data is assigned.
     */
    private var overallModel: Models.MonthlyStatsModel = Models.MonthlyStatsModel()
    private inner class RecyclerBadgesAdapter(var items: List<Models.Badges>) :
        RecyclerView.Adapter<RecyclerBadgesAdapter.ViewHolder>() {
        inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
            var tv_badge_name: AppCompatTextView
            var tv_badge_desc: AppCompatTextView
            var border_view: View
            var badge_icon: AppCompatImageView

            init {
                tv_badge_name = v.findViewById<View>(R.id.tv_badge_name) as AppCompatTextView
                tv_badge_desc = v.findViewById<View>(R.id.tv_badge_desc) as AppCompatTextView
                border_view = v.findViewById(R.id.border_view)
                badge_icon = v.findViewById<View>(R.id.badge_icon) as AppCompatImageView
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            // attachToRoot is false because RecyclerView attaches the row itself.
            val v = LayoutInflater.from(parent.context)
                .inflate(R.layout.feed_badge, parent, false)
            return ViewHolder(v)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val badges = items[position]
            holder.tv_badge_name.text = badges.name
            holder.tv_badge_desc.text = badges.description
            holder.badge_icon.load(badges.unlockImage)
            // The badge travels as Gson JSON under the "json" extra, so BadgesViewActivity must
            // read that key.
            holder.itemView.setOnClickListener { v: View? ->
                val gson = Gson()
                val json = gson.toJson(badges)
                startActivity(Intent(Intent(this@StatsActivity, BadgesViewActivity::class.java)
                    .putExtra("json", json))
                )
            }
        }

        override fun getItemCount(): Int {
            return items.size
        }
    }

    private inner class TimeLineAdapter : RecyclerView.Adapter<TimeLineAdapter.ViewHolder>() {
        inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
            var bar: TextView
            var month: TextView
            var count: TextView

            init {
                bar =
                    v.findViewById<View>(R.id.bar) as TextView
                month =
                    v.findViewById<View>(R.id.month) as TextView
                count =
                    v.findViewById<View>(R.id.count) as TextView
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

            return ViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.timeline_row_bar_stats,
                    parent,
                    false
                )
            )
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            // Reads overallModel on every bind. Replacing it needs a notify on this adapter for
            // rows to update.
            val timeLine = overallModel.response.timeline[position]

            var barHeight = 0f
            // This guard avoids dividing by zero. With weekMax at 0, barHeight stays 0.
            if (weekMax > 0) {
                // Scales the count to 0–100 against weekMax. For example, count 5 with weekMax 20
                // gives 25, and the bar below becomes 35dp tall. The tallest week reaches 110dp.
                barHeight = 100 * (timeLine.count.toFloat() / weekMax)
            }
            L.m("res", "Barhesight $barHeight")
            L.m("res", "Barhesight weekMax$weekMax")
            holder.month.text = timeLine.weekDate
            L.m("res", "position " + timeLine.weekDate)
            // count is a string and must parse as an integer, or toInt throws.
            if (timeLine.count.toInt() > 0) {
                holder.count.text = timeLine.count
                // Bar height in dp, with a 10dp minimum
                val height = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 1 * (barHeight + 10f),
                    resources.displayMetrics
                ).toInt()

                // Every non-empty bar has the same fixed 18dp width.
                val width = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 18f,
                    resources.displayMetrics
                ).toInt()

                val params = LinearLayout.LayoutParams(width, height)
                holder.bar.layoutParams = params
                holder.bar.setBackgroundResource(R.drawable.ic_stats_bar)
            } else {
                // Rows are recycled, so this branch has to reset the height and background.
                // Otherwise a zero-count row would keep an earlier bar.
                val height = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 1 * 10f,
                    resources.displayMetrics
                ).toInt()
                val params = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    height
                )
                // Clears text left over from a recycled row.
                holder.count.text = ""
                holder.bar.layoutParams = params
                holder.bar.setBackgroundResource(R.drawable.white)
            }
        }

        override fun getItemCount(): Int {
            return overallModel.response.timeline.size
        }

    }
}
