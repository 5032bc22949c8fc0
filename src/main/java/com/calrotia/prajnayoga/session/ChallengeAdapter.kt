/*
 * Builds one con_challenge_box view for each pager position from that position's map and adds it
 * to the pager. The view itself is returned as the page key, so isViewFromObject compares by
 * identity and destroyItem removes that same view.
 */
package com.calrotia.prajnayoga.session

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager.widget.PagerAdapter
import com.calrotia.prajnayoga.R
import com.squareup.picasso.Picasso

/**
 * Pages of the session summary's challenge pager (ConfirmationActivity and Confirmation): one per
 * entry of the reply's Challenges, showing its ChallengeName, Image and RemainingText.
 */
class ChallengeAdapter(private val items: List<HashMap<String, String>>) : PagerAdapter() {

    override fun getCount(): Int {
        return items.size
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view === obj
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view = LayoutInflater.from(container.context).inflate(R.layout.con_challenge_box, container, false)
        // A map without a key gives null here, which the TextView shows as empty text.
        view.findViewById<TextView>(R.id.challenge_name).text = items[position]["ChallengeName"]
        view.findViewById<TextView>(R.id.challenge_remaining).text = items[position]["RemainingText"]
        // A missing or empty Image skips Picasso, so the page keeps the layout's own image.
        if (!items[position]["Image"].isNullOrEmpty()) {
            Picasso.get().load(items[position]["Image"]).into(view.findViewById<ImageView>(R.id.challenge_image))
        }
        container.addView(view)
        return view
    }
}
