/*
 * Shows a popup list of saved profiles anchored to a view, and passes the tapped profile's id,
 * name and age group to a listener. State sits in the companion object and is rebuilt on every
 * show call. loadProfiles inflates the list, copies prefs.profileList and wires the adapter and
 * click handler; a CustomPopup then wraps the view and appears. The row whose profileid matches
 * ProfileId, ignoring case, is ticked, so ProfileId must be set before the list draws.
 */
package com.calrotia.prajnayoga.dialog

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
import com.calrotia.prajnayoga.pojo.ProfileDetails
import com.calrotia.prajnayoga.utility.CustomPopup
import com.calrotia.prajnayoga.utility.prefs

class ProfileSelectDialog : Dialog {

    constructor(context: Context) : super(context) {

    }

    constructor(context: Context, theme: Int) : super(context, theme) {

    }

    companion object {
        private lateinit var moreProfilePopup_view: View
        private lateinit var profileLst: ListView
        private lateinit var inflaterprofile: LayoutInflater
        private lateinit var my_popup: CustomPopup
        private lateinit var profilelist: ArrayList<ProfileDetails>
      /**
       * Every row bind reads this; if it has not been assigned, the first getView throws
       * UninitializedPropertyAccessException.
       */
      lateinit var  ProfileId: String
      lateinit var  ProfileName: String

        // Kotlin callers assign ProfileId through this setter form
        @JvmName("setProfileIdOf")
        fun setProfileId(profileId: String) {
            ProfileId = profileId
        }

        fun show(activity: Activity?, view: View,
                 listener: OnProfileSelect) {

            if (activity == null) {
                return
            }
            // Loading comes first because it assigns moreProfilePopup_view, which the popup then
            // takes as its content.
            if (!activity.isFinishing) {
                loadProfiles(activity,listener)
                my_popup = CustomPopup(view)
                my_popup.setContentView(moreProfilePopup_view)
                my_popup.showAt()
            }

        }

        private class AdapterPersons : BaseAdapter() {

            override fun getCount(): Int {
                return profilelist.size
            }

            override fun getItem(i: Int): Any {
                return profilelist[i]

            }

            override fun getItemId(i: Int): Long {
                return i.toLong()
            }

            /**
             * A new row keeps its holder in the view tag, and a recycled row reuses it. The tick
             * is reset on every bind so that a reused row never keeps another profile's mark.
             */
            override fun getView(i: Int, view: View?, viewGroup: ViewGroup): View? {
                var view = view
                val holder: ViewHolder
                if (view == null) {
                    holder = ViewHolder()

                    view = inflaterprofile.inflate(R.layout.item_profile_row, null)
                    holder.textView = view!!.findViewById(R.id.name) as TextView
                    holder.img_select = view!!.findViewById(R.id.img_select) as ImageView
                    holder.img_select!!.setVisibility(View.GONE)
                    view!!.tag = holder
                } else {
                    holder = view!!.tag as ViewHolder
                }

                holder.textView!!.setText(profilelist[i].profileName)

                // Matching is by id rather than the displayed name, so two profiles that share a
                // name are still told apart; case is ignored in the comparison.
                if (ProfileId.equals(profilelist[i].profileid,true)) {
                    holder.img_select!!.setVisibility(View.VISIBLE)
                } else {
                    holder.img_select!!.setVisibility(View.GONE)
                }
                return view
            }

            inner class ViewHolder {
                internal var textView: TextView? = null
                internal var img_select: ImageView? = null
            }
        }

        /**
         * Implemented by callers of show; it receives the tapped entry's id, name and age group.
         */
        interface OnProfileSelect {
            fun onProfileSelect(profileId: String,profileName: String, ageGroup: String)
        }


        private fun loadProfiles(activity: Activity, listener: OnProfileSelect) {
            inflaterprofile = activity
                    .getSystemService(Activity.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val layoutInflater = activity
                    .getSystemService(Activity.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            moreProfilePopup_view = layoutInflater.inflate(R.layout.pop_up_profile_list, null)
            profileLst = moreProfilePopup_view.findViewById(R.id.lstview) as ListView
            profilelist = ArrayList()
            // The !! throws NullPointerException when no list is stored. Copying gives the adapter
            // and the click handler one shared snapshot to index.
            profilelist.addAll(prefs.profileList!!)
            profileLst.adapter = AdapterPersons()
            // After closing the popup, the handler reads all three fields from the snapshot entry
            // at the clicked position and hands them to the listener together.
            profileLst.setOnItemClickListener { adapterView, view, i, l ->
                my_popup.dismiss()
                val profileid = profilelist[i].profileid
                val profileName1 = profilelist[i].profileName
                val ageGroup = profilelist[i].ageGroup

                listener.onProfileSelect(profileid,profileName1, ageGroup)
            }
        }
    }
}
