/*
 * Applies a profile chosen in ProfileSelectDialog to MainActivity. It stores the id, name and age
 * group in prefs, shows the name, and refreshes the activity's list adapter. It then switches the
 * main background according to the stored age group.
 */
package com.calrotia.prajnayoga

import androidx.core.content.ContextCompat
import com.calrotia.prajnayoga.dialog.ProfileSelectDialog
import com.calrotia.prajnayoga.utility.prefs

class ProfileSelectCallback(val activity: MainActivity) : ProfileSelectDialog.Companion.OnProfileSelect {
  override fun onProfileSelect(
    profileId: String,
    profileName: String,
    ageGroup: String
  ) {
    prefs.selectProfileId = profileId
    prefs.selectProfileName = profileName
    prefs.ageGroup = ageGroup
    with(activity.binding) {
      txtUserName.text = profileName
      // The activity's viewAdapter must already be set when a profile is chosen.
      activity.viewAdapter!!.notifyDataSetChanged()
      // This equals is case-sensitive, so only exactly "Senior" gets the splash gradient, and
      // every other age group gets the journal background colour. The action bar is colorPrimary
      // in both branches.
      if (prefs.ageGroup.equals("Senior")) {
        layMain.setBackgroundResource(R.drawable.gradient_splash)
        actionBar.setBackgroundColor(
          ContextCompat.getColor(
            activity, R.color.colorPrimary
          )
        )
      } else {
        layMain.setBackgroundColor(
          ContextCompat.getColor(
            activity, R.color.journal_initial_bg_color
          )
        )
        actionBar.setBackgroundColor(
          ContextCompat.getColor(
            activity, R.color.colorPrimary
          )
        )
      }
    }
  }
}
