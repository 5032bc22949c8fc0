/*
 * Shows a popup of challenge options anchored to a given view and passes the tapped option to a
 * listener. show builds the content through loadProfiles, which inflates the list layout, fills
 * challengeOptionList with a single "Quit" entry and attaches AdapterPersons. show then wraps that
 * content in a CustomPopup and displays it. All state sits in companion lateinit fields shared by
 * every call, so each show replaces the previous popup, list and inflater. The adapter and the
 * click listener read those fields, so loadProfiles has to run before either is used.
 */
package com.calrotia.prajnayoga.utility

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.ListView
import android.widget.TextView
import com.calrotia.prajnayoga.R
import java.util.ArrayList

/**
 * Class for handling  popup
 */
class ChallengeSelectDialog : Dialog {

    companion object {

        private lateinit var my_popup: CustomPopup
        private lateinit var challengeOptionList: ArrayList<String>
        private lateinit var moreProfilePopup_view: View
        private lateinit var challengeLst: ListView
        private lateinit var inflaterprofile: LayoutInflater

        fun show(
            activity: Activity?,
            view: View,
            listener: OnChallengeOptionSelect,
        ) {
            // A null activity shows nothing and leaves every field untouched.
            if (activity == null) {
                return
            }
            // A finishing activity is skipped, so no popup is built for a screen that is going
            // away.
            if (!activity.isFinishing) {
                loadProfiles(activity, listener)
                // The click listener set in loadProfiles reads my_popup only when a row is tapped,
                // so assigning the field after loadProfiles still gives it the current popup.
                my_popup = CustomPopup(view)
                my_popup.setContentView(moreProfilePopup_view)
                my_popup.showAt()
            }
        }

        private fun loadProfiles(activity: Activity, listener: OnChallengeOptionSelect) {
            // This inflater is kept in a field because AdapterPersons.getView inflates its rows
            // with it.
            inflaterprofile =
                activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val li: LayoutInflater =
                activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            // The layout is inflated with no parent, because it becomes the popup's content rather
            // than part of the activity's hierarchy.
            moreProfilePopup_view = li.inflate(R.layout.pop_up_profile_list, null)
            challengeLst = moreProfilePopup_view.findViewById(R.id.lstview)

            //populate the challenge option list shown in the popup
            challengeOptionList = ArrayList()
            // With "Quit" as the only entry, getCount returns 1 and a tap at position 0 always
            // reports "Quit".
            challengeOptionList.add("Quit")
            challengeLst.adapter = AdapterPersons()
            // Adapter rows mirror challengeOptionList one to one, so the tapped position indexes
            // that list directly. The popup is dismissed before the listener runs.
            challengeLst.setOnItemClickListener { _, _, position, _ ->
                my_popup.dismiss()
                listener.onChallengeOptionSelect(challengeOptionList.get(position))
            }
        }

        /**
         * Adapter for the challenge option list
         */
        private class AdapterPersons

            : BaseAdapter() {
            // Reuses convertView and its tagged ViewHolder when one is given. img_select is hidden
            // on every bind, not only on creation, so a recycled row never shows the icon.
            override fun getView(i: Int, convertView: View?, viewGroup: ViewGroup): View {
                val holder: ViewHolder
                var vi: View
                if (convertView == null) {
                    holder = ViewHolder()
                    vi = inflaterprofile.inflate(R.layout.item_profile_row, null)
                    holder.textView = vi.findViewById<View>(R.id.name) as TextView?
                    holder.img_select = vi.findViewById<View>(R.id.img_select) as ImageView?
                    holder.img_select!!.visibility = View.GONE
                    vi.tag = holder
                } else {
                    vi = convertView
                    holder = convertView.tag as ViewHolder
                }

                holder.textView!!.text = challengeOptionList.get(i)
                holder.img_select!!.visibility = View.GONE
                return vi
            }

            override fun getItem(position: Int): Any {

                return challengeOptionList.get(position)
            }

            override fun getItemId(position: Int): Long {

                // Ids are just positions, so they change if the list is rebuilt.
                return position.toLong()
            }

            override fun getCount(): Int {
                return challengeOptionList.size
            }

            internal inner class ViewHolder {
                internal var textView: TextView? = null
                internal var img_select: ImageView? = null
            }
        }

        interface OnChallengeOptionSelect {
            fun onChallengeOptionSelect(optionString: String)
        }
    }

    constructor(context: Context) : super(context)
    constructor(context: Context, theme: Int) : super(context, theme)
}
