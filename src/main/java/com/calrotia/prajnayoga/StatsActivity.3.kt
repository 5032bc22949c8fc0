package com.calrotia.prajnayoga

import android.view.View
import com.calrotia.prajnayoga.base.BaseActivity
import com.calrotia.prajnayoga.databinding.ActivityStatsBinding
import com.calrotia.prajnayoga.utility.L
import com.calrotia.prajnayoga.utility.Models
import com.calrotia.prajnayoga.utility.load
import com.calrotia.prajnayoga.utility.prefs

/**
 * Screen that shows the user's monthly stats from the copy held in prefs.monthlyStatsCustom. Every
 * block below reads only the first entry of response.stats; any further entries are never shown.
 */
class StatsActivity : BaseActivity() {

    /**
     * Must be assigned before loadCustomStats touches a view; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityStatsBinding
    /**
     * Starts as an empty model so the field is never null; it is replaced only when prefs holds a
     * value.
     */
    private var customModel: Models.MonthlyStatsCustomModel = Models.MonthlyStatsCustomModel()


    /**
     * Fills four blocks of includeStatsOverall in a fixed order: top guided, top chants, friends,
     * then time of day. All four share one try, so the first exception stops every later block.
     * That exception can be a null hit by !! or an index past the end of a list. Views set before
     * the failure keep their new values, and the rest keep whatever they showed before.
     */
    private fun loadCustomStats() {
        try {
            // With nothing stored, no view is touched and the screen keeps its layout defaults.
            if (prefs.monthlyStatsCustom != null) {
                // From here on every read goes through customModel rather than prefs.
                customModel = prefs.monthlyStatsCustom!!
                // Runs before the lists; if it throws, none of the four blocks below are filled.
                setStrak()

                // response, stats[0] and topGuidedMusic are all forced here. An empty stats throws
                // IndexOutOfBoundsException and a null anywhere throws NullPointerException, and
                // both end in the catch below.
                if (customModel.response!!.stats[0].topGuidedMusic!!.size == 0) {
                    // An empty list hides the whole guided block rather than showing empty slots.
                    binding.includeStatsOverall.ovTopGuidedParent.visibility = View.GONE
                } else {
                    // Made visible explicitly in every non-empty case, so the block does not rely
                    // on the layout's initial visibility.
                    binding.includeStatsOverall.ovTopGuidedParent.visibility = View.VISIBLE
                    // A single entry goes into the Two slot, not One. The One and Three slots are
                    // not written in this case and keep their earlier content.
                    if (customModel.response!!.stats[0].topGuidedMusic!!.size == 1) {

                        // Only the one-entry title comes from a string resource; the two- and
                        // three-entry titles below are fixed English text.
                        binding.includeStatsOverall.topGuidedTitle.text =
                            getString(R.string.Top_Guided_Meditations)
                        binding.includeStatsOverall.ovTopTwoGuidedIcon.load(
                            customModel.response!!.stats[0].topGuidedMusic!!.get(
                                0
                            ).image
                        )
                        binding.includeStatsOverall.ovTopTwoGuidedName.text =
                            customModel.response!!.stats[0].topGuidedMusic!!.get(0).name

                        // count is placed into the text as-is, so a count of 7 reads "7 times".
                        binding.includeStatsOverall.ovTopTwoGuidedDays.text =
                            "${customModel.response!!.stats[0].topGuidedMusic!!.get(0).count} times"


                    } else if (customModel.response!!.stats[0].topGuidedMusic!!.size == 2) {
                        // Two entries fill One with index 0 and Two with index 1; the Three slot
                        // is left untouched.
                        binding.includeStatsOverall.topGuidedTitle.text =
                            "Top 2 Guided Meditations"
                        binding.includeStatsOverall.ovTopOneGuidedIcon.load(
                            customModel.response!!.stats[0].topGuidedMusic!!.get(
                                0
                            ).image
                        )
                        binding.includeStatsOverall.ovTopOneGuidedName.text =
                            customModel.response!!.stats[0].topGuidedMusic!!.get(0).name
                        binding.includeStatsOverall.ovTopOneGuidedDays.text =
                            "${customModel.response!!.stats[0].topGuidedMusic!!.get(0).count} times"

                        binding.includeStatsOverall.ovTopTwoGuidedIcon.load(
                            customModel.response!!.stats[0].topGuidedMusic!!.get(
                                1
                            ).image
                        )
                        binding.includeStatsOverall.ovTopTwoGuidedName.text =
                            customModel.response!!.stats[0].topGuidedMusic!!.get(1).name
                        binding.includeStatsOverall.ovTopTwoGuidedDays.text =
                            "${customModel.response!!.stats[0].topGuidedMusic!!.get(1).count} times"


                    } else {
                        // Reached for any size of three or more. Only indices 0 to 2 are shown and
                        // later entries are ignored.
                        binding.includeStatsOverall.topGuidedTitle.text =
                            "Top 3 Guided Meditations"
                        // Logs the first entry's image under the tag "res" before any slot in this
                        // branch is loaded.
                        L.m(
                            "res",
                            "Image Top 3 Guided Med " + customModel.response!!.stats
                                .get(0).topGuidedMusic!!.get(0).image
                        )

                        // Index 0 always lands in One, index 1 in Two and index 2 in Three, so the
                        // order of the list decides the ranking on screen.
                        binding.includeStatsOverall.ovTopOneGuidedIcon.load(
                            customModel.response!!.stats[0].topGuidedMusic!!.get(
                                0
                            ).image
                        )
                        binding.includeStatsOverall.ovTopOneGuidedName.text =
                            customModel.response!!.stats[0].topGuidedMusic!!.get(0).name
                        binding.includeStatsOverall.ovTopOneGuidedDays.text =
                            "${customModel.response!!.stats[0].topGuidedMusic!!.get(0).count} times"
                        binding.includeStatsOverall.ovTopTwoGuidedIcon.load(
                            customModel.response!!.stats[0].topGuidedMusic!!.get(
                                1
                            ).image
                        )
                        binding.includeStatsOverall.ovTopTwoGuidedName.text =
                            customModel.response!!.stats[0].topGuidedMusic!!.get(1).name
                        binding.includeStatsOverall.ovTopTwoGuidedDays.text =
                            "${customModel.response!!.stats[0].topGuidedMusic!!.get(1).count} times"
                        // A null third entry throws here, after slots One and Two have already
                        // been filled.
                        binding.includeStatsOverall.ovTopThreeGuidedIcon.load(
                            customModel.response!!.stats[0].topGuidedMusic
                                .get(2)!!.image
                        )
                        binding.includeStatsOverall.ovTopThreeGuidedName.text =
                            customModel.response!!.stats[0].topGuidedMusic
                                .get(2)!!.name
                        binding.includeStatsOverall.ovTopThreeGuidedDays.text =
                            "${customModel.response!!.stats[0].topGuidedMusic
                                .get(2)!!.count} times"

                    }
                }

                // In this block only the entries are forced with !!. A null entry throws and skips
                // both the friends and the time blocks.
                if (customModel.response!!.stats[0].topChantsMusic.size == 0) {
                    // As with guided, an empty list hides the whole chants block.
                    binding.includeStatsOverall.ovTopChantsParent.visibility = View.GONE
                } else {
                    binding.includeStatsOverall.ovTopChantsParent.visibility = View.VISIBLE
                    // Slots follow the same rule as guided. One entry goes in Two, and two entries
                    // fill One and Two. Three or more fill One, Two and Three from indices 0 to 2.
                    if (customModel.response!!.stats[0].topChantsMusic.size == 1) {
                        // All chants titles are fixed text; none come from string resources.
                        binding.includeStatsOverall.topChantsTitle.text = "Top Chants Meditations"
                        binding.includeStatsOverall.ovTopTwoChantsIcon.load(
                            customModel.response!!.stats[0].topChantsMusic
                                .get(0)!!.image
                        )
                        binding.includeStatsOverall.ovTopTwoChantsName.text =
                            customModel.response!!.stats[0].topChantsMusic
                                .get(0)!!.name
                        binding.includeStatsOverall.ovTopTwoChantsDays.text =
                            "${customModel.response!!.stats[0].topChantsMusic
                                .get(0)!!.count} times"
                    } else if (customModel.response!!.stats[0].topChantsMusic.size == 2) {
                        binding.includeStatsOverall.topChantsTitle.text = "Top 2 Chants Meditations"

                        binding.includeStatsOverall.ovTopOneChantsIcon.load(
                            customModel.response!!.stats[0].topChantsMusic
                                .get(0)!!.image
                        )
                        binding.includeStatsOverall.ovTopOneChantsName.text =
                            customModel.response!!.stats[0].topChantsMusic
                                .get(0)!!.name
                        binding.includeStatsOverall.ovTopOneChantsDays.text =
                            "${customModel.response!!.stats[0].topChantsMusic
                                .get(0)!!.count} times"

                        binding.includeStatsOverall.ovTopTwoChantsIcon.load(
                            customModel.response!!.stats[0].topChantsMusic
                                .get(1)!!.image
                        )
                        binding.includeStatsOverall.ovTopTwoChantsName.text =
                            customModel.response!!.stats[0].topChantsMusic
                                .get(1)!!.name
                        binding.includeStatsOverall.ovTopTwoChantsDays.text =
                            "${customModel.response!!.stats[0].topChantsMusic
                                .get(1)!!.count} times"


                    } else {
                        // Reached for any size of three or more; entries past index 2 are not
                        // shown.
                        binding.includeStatsOverall.topChantsTitle.text = "Top 3 Chants Meditations"

                        binding.includeStatsOverall.ovTopOneChantsIcon.load(
                            customModel.response!!.stats[0].topChantsMusic
                                .get(0)!!.image
                        )
                        binding.includeStatsOverall.ovTopOneChantsName.text =
                            customModel.response!!.stats[0].topChantsMusic
                                .get(0)!!.name
                        binding.includeStatsOverall.ovTopOneChantsDays.text =
                            "${customModel.response!!.stats[0].topChantsMusic
                                .get(0)!!.count} times"

                        binding.includeStatsOverall.ovTopTwoChantsIcon.load(
                            customModel.response!!.stats[0].topChantsMusic
                                .get(1)!!.image
                        )
                        binding.includeStatsOverall.ovTopTwoChantsName.text =
                            customModel.response!!.stats[0].topChantsMusic
                                .get(1)!!.name
                        binding.includeStatsOverall.ovTopTwoChantsDays.text =
                            "${customModel.response!!.stats[0].topChantsMusic
                                .get(1)!!.count} times"

                        // The Three slot is filled last, so a null at index 2 leaves One and Two
                        // already updated.
                        binding.includeStatsOverall.ovTopThreeChantsIcon.load(
                            customModel.response!!.stats[0].topChantsMusic
                                .get(2)!!.image
                        )
                        binding.includeStatsOverall.ovTopThreeChantsName.text =
                            customModel.response!!.stats[0].topChantsMusic
                                .get(2)!!.name
                        binding.includeStatsOverall.ovTopThreeChantsDays.text =
                            "${customModel.response!!.stats[0].topChantsMusic
                                .get(2)!!.count} times"

                    }


                }

                // Friend slots load profileImage rather than image; otherwise the slot rules match
                // the two lists above.
                if (customModel.response!!.stats[0].mediateWithFriends
                        .size == 0
                ) {
                    // An empty list hides the friends block.
                    binding.includeStatsOverall.ovTopFriendsParent.visibility = View.GONE
                } else {
                    binding.includeStatsOverall.ovTopFriendsParent.visibility = View.VISIBLE
                    // No title is written in the friends block at any size, so the heading is
                    // whatever the layout holds.
                    if (customModel.response!!.stats[0].mediateWithFriends
                            .size == 1
                    ) {
                        // A single friend goes into the Two slot, as with the other lists.
                        binding.includeStatsOverall.ovTopTwoFriendsIcon.load(
                            customModel.response!!.stats[0].mediateWithFriends
                                .get(0)!!.profileImage
                        )
                        binding.includeStatsOverall.ovTopTwoFriendsName.text =
                            customModel.response!!.stats[0].mediateWithFriends
                                .get(0)!!.name
                        binding.includeStatsOverall.ovTopTwoFriendsDays.text = "${
                            customModel.response!!.stats[0].mediateWithFriends
                                .get(0)!!.count
                        } times"

                    } else if (customModel.response!!.stats[0].mediateWithFriends
                            .size == 2
                    ) {

                        // Two friends fill One with index 0 and Two with index 1.
                        binding.includeStatsOverall.ovTopOneFriendsIcon.load(
                            customModel.response!!.stats[0].mediateWithFriends
                                .get(0)!!.profileImage
                        )
                        binding.includeStatsOverall.ovTopOneFriendsName.text =
                            customModel.response!!.stats[0].mediateWithFriends
                                .get(0)!!.name
                        binding.includeStatsOverall.ovTopOneFriendsDays.text =
                            "${customModel.response!!.stats[0].mediateWithFriends
                                .get(0)!!.count} times"

                        binding.includeStatsOverall.ovTopTwoFriendsIcon.load(
                            customModel.response!!.stats[0].mediateWithFriends
                                .get(1)!!.profileImage
                        )
                        binding.includeStatsOverall.ovTopTwoFriendsName.text =
                            customModel.response!!.stats[0].mediateWithFriends
                                .get(1)!!.name
                        binding.includeStatsOverall.ovTopTwoFriendsDays.text =
                            "${customModel.response!!.stats[0].mediateWithFriends
                                .get(1)!!.count} times"
                    } else if (customModel.response!!.stats[0].mediateWithFriends
                            .size == 2
                    ) {

                        binding.includeStatsOverall.ovTopOneFriendsIcon.load(
                            customModel.response!!.stats[0].mediateWithFriends
                                .get(0)!!.profileImage
                        )
                        binding.includeStatsOverall.ovTopOneFriendsName.text =
                            customModel.response!!.stats[0].mediateWithFriends
                                .get(0)!!.name
                        binding.includeStatsOverall.ovTopOneFriendsDays.text =
                            "${customModel.response!!.stats[0].mediateWithFriends
                                .get(0)!!.count} times"

                        binding.includeStatsOverall.ovTopTwoFriendsIcon.load(
                            customModel.response!!.stats[0].mediateWithFriends
                                .get(1)!!.profileImage
                        )
                        binding.includeStatsOverall.ovTopTwoFriendsName.text =
                            customModel.response!!.stats[0].mediateWithFriends
                                .get(1)!!.name
                        binding.includeStatsOverall.ovTopTwoFriendsDays.text =
                            "${customModel.response!!.stats[0].mediateWithFriends
                                .get(1)!!.count} times"


                        binding.includeStatsOverall.ovTopTwoFriendsIcon.load(
                            customModel.response!!.stats[0].mediateWithFriends
                                .get(2)!!.profileImage
                        )
                        binding.includeStatsOverall.ovTopTwoFriendsName.text =
                            customModel.response!!.stats[0].mediateWithFriends
                                .get(2)!!.name
                        binding.includeStatsOverall.ovTopTwoFriendsDays.text =
                            "${customModel.response!!.stats[0].mediateWithFriends
                                .get(2)!!.count} times"
                    } else {

                        // Reached for three or more friends; only indices 0 to 2 are shown.
                        binding.includeStatsOverall.ovTopOneFriendsIcon.load(
                            customModel.response!!.stats[0].mediateWithFriends
                                .get(0)!!.profileImage
                        )
                        binding.includeStatsOverall.ovTopOneFriendsName.text =
                            customModel.response!!.stats[0].mediateWithFriends
                                .get(0)!!.name
                        binding.includeStatsOverall.ovTopOneFriendsDays.text =
                            "${customModel.response!!.stats[0].mediateWithFriends
                                .get(0)!!.count} times"

                        binding.includeStatsOverall.ovTopTwoFriendsIcon.load(
                            customModel.response!!.stats[0].mediateWithFriends
                                .get(1)!!.profileImage
                        )
                        binding.includeStatsOverall.ovTopTwoFriendsName.text =
                            customModel.response!!.stats[0].mediateWithFriends
                                .get(1)!!.name
                        binding.includeStatsOverall.ovTopTwoFriendsDays.text =
                            "${customModel.response!!.stats[0].mediateWithFriends
                                .get(1)!!.count} times"


                        // Index 2 fills the Three slot, so a null third friend throws after One
                        // and Two are set.
                        binding.includeStatsOverall.ovTopThreeFriendsIcon.load(
                            customModel.response!!.stats[0].mediateWithFriends
                                .get(2)!!.profileImage
                        )
                        binding.includeStatsOverall.ovTopThreeFriendsName.text =
                            customModel.response!!.stats[0].mediateWithFriends
                                .get(2)!!.name
                        binding.includeStatsOverall.ovTopThreeFriendsDays.text =
                            "${customModel.response!!.stats[0].mediateWithFriends
                                .get(2)!!.count} times"
                    }
                }

                // Each visible time row takes the strip and icon of the keyword found at its position
                if (customModel.response!!.stats[0].timeArray.size == 0) {
                    // An empty timeArray hides the whole time-of-day block.
                    binding.includeStatsOverall.ovTopTimearrayParent.visibility = View.GONE
                } else {
                    // The size decides how many rows show, counted from earlyMorning. A size of 1
                    // shows earlyMorning, 2 adds morning, and so on up to 6, which shows every row
                    // through lateNight. A size above 6 matches no branch below: the block is made
                    // visible but no row's visibility, look or text is changed.
                    binding.includeStatsOverall.ovTopTimearrayParent.visibility = View.VISIBLE
                    // Row names are positions, not periods. earlyMorning always shows timeArray[0]
                    // whatever its keyword, so a lone "NIGHT" entry appears in the earlyMorning
                    // row with ov_strip_five and ov_night.
                    if (customModel.response!!.stats[0].timeArray.size == 1) {
                        binding.includeStatsOverall.earlyMorning.visibility = View.VISIBLE

                        // Strips one to six follow the keyword order EARLY_MORNING, MORNING,
                        // AFTERNOON, EVENING, NIGHT, LATE_NIGHT. Keywords must match exactly, case
                        // included. An unknown keyword leaves the row's background and icon as
                        // they were, while its three labels are still written further down.
                        if (customModel.response!!.stats[0].timeArray
                                .get(0)!!.keyword == "EARLY_MORNING"
                        ) {
                            // EARLY_MORNING and EVENING share the ov_evening_moring icon and
                            // differ only by strip, ov_strip_one against ov_strip_four.
                            binding.includeStatsOverall.earlyMorning.setBackgroundResource(R.drawable.ov_strip_one)
                            binding.includeStatsOverall.dayEarlyMorningIcon.setImageResource(R.drawable.ov_evening_moring)
                        } else if (customModel.response!!.stats[0].timeArray
                                .get(0)!!.keyword == "MORNING"
                        ) {
                            binding.includeStatsOverall.earlyMorning.setBackgroundResource(R.drawable.ov_strip_two)
                            binding.includeStatsOverall.dayEarlyMorningIcon.setImageResource(R.drawable.ov_morning)
                        } else if (customModel.response!!.stats[0].timeArray
                                .get(0)!!.keyword == "AFTERNOON"
                        ) {
                            binding.includeStatsOverall.earlyMorning.setBackgroundResource(R.drawable.ov_strip_three)
                            binding.includeStatsOverall.dayEarlyMorningIcon.setImageResource(R.drawable.ov_afternoon)
                        } else if (customModel.response!!.stats[0].timeArray
                                .get(0)!!.keyword == "EVENING"
                        ) {
                            binding.includeStatsOverall.earlyMorning.setBackgroundResource(R.drawable.ov_strip_four)
                            binding.includeStatsOverall.dayEarlyMorningIcon.setImageResource(R.drawable.ov_evening_moring

                            )
                        } else if (customModel.response!!.stats[0].timeArray
                                .get(0)!!.keyword == "NIGHT"
                        ) {
                            binding.includeStatsOverall.earlyMorning.setBackgroundResource(R.drawable.ov_strip_five)
                            binding.includeStatsOverall.dayEarlyMorningIcon.setImageResource(R.drawable.ov_night

                            )
                        } else if (customModel.response!!.stats[0].timeArray
                                .get(0)!!.keyword == "LATE_NIGHT"
                        ) {
                            binding.includeStatsOverall.earlyMorning.setBackgroundResource(R.drawable.ov_strip_six)
                            binding.includeStatsOverall.dayEarlyMorningIcon.setImageResource(R.drawable.ov_latenight

                            )
                        }

                        binding.includeStatsOverall.morning.visibility = View.GONE

                        binding.includeStatsOverall.evening.visibility = View.GONE

                        binding.includeStatsOverall.night.visibility = View.GONE

                        binding.includeStatsOverall.lateNight.visibility = View.GONE

                        // Entry 0 supplies scopeTxt, timeText and percentage for the first row's
                        // three labels.
                        binding.includeStatsOverall.dayEarlyMorning.text =
                            customModel.response!!.stats[0]
                                .timeArray.get(0)!!.scopeTxt
                        binding.includeStatsOverall.timeEarlyMorning.text =
                            customModel.response!!.stats[0]
                                .timeArray.get(0)!!.timeText
                        // percentage is turned into text with toString and followed by a space and
                        // the sign, so a value printing as 40 reads "40 %".
                        binding.includeStatsOverall.ctEarlyMorning.text = customModel.response!!.stats[0]
                            .timeArray.get(0)!!.percentage
                            .toString() + " %"


                    } else if (customModel.response!!.stats[0].timeArray.size == 2) {

                        // Two entries: earlyMorning and morning show, and the other four rows are
                        // hidden.
                        binding.includeStatsOverall.earlyMorning.visibility = View.VISIBLE


                        binding.includeStatsOverall.morning.visibility = View.VISIBLE

                        binding.includeStatsOverall.afternoon.visibility = View.GONE

                        binding.includeStatsOverall.evening.visibility = View.GONE

                        binding.includeStatsOverall.night.visibility = View.GONE

                        binding.includeStatsOverall.lateNight.visibility = View.GONE

                        // Each visible row needs its own keyword chain, because a row's look
                        // follows its entry, not its name.
                        if (customModel.response!!.stats[0].timeArray
                                .get(0)!!.keyword == "EARLY_MORNING"
                        ) {
                            binding.includeStatsOverall.earlyMorning.setBackgroundResource(R.drawable.ov_strip_one)
                            binding.includeStatsOverall.dayEarlyMorningIcon.setImageResource(R.drawable.ov_evening_moring)
                        } else if (customModel.response!!.stats[0].timeArray
                                .get(0)!!.keyword == "MORNING"
                        ) {
                            binding.includeStatsOverall.earlyMorning.setBackgroundResource(R.drawable.ov_strip_two)
                            binding.includeStatsOverall.dayEarlyMorningIcon.setImageResource(R.drawable.ov_morning

                            )
                        } else if (customModel.response!!.stats[0].timeArray
                                .get(0)!!.keyword == "AFTERNOON"
                        ) {
                            binding.includeStatsOverall.earlyMorning.setBackgroundResource(R.drawable.ov_strip_three)
                            binding.includeStatsOverall.dayEarlyMorningIcon.setImageResource(R.drawable.ov_afternoon

                            )
                        } else if (customModel.response!!.stats[0].timeArray
                                .get(0)!!.keyword == "EVENING"
                        ) {
                            binding.includeStatsOverall.earlyMorning.setBackgroundResource(R.drawable.ov_strip_four)
                            binding.includeStatsOverall.dayEarlyMorningIcon.setImageResource(R.drawable.ov_evening_moring

                            )
                        } else if (customModel.response!!.stats[0].timeArray
                                .get(0)!!.keyword == "NIGHT"
                        ) {
                            binding.includeStatsOverall.earlyMorning.setBackgroundResource(R.drawable.ov_strip_five)
                            binding.includeStatsOverall.dayEarlyMorningIcon.setImageResource(R.drawable.ov_night)
                        } else if (customModel.response!!.stats[0].timeArray
                                .get(0)!!.keyword == "LATE_NIGHT"
                        ) {
                            binding.includeStatsOverall.earlyMorning.setBackgroundResource(R.drawable.ov_strip_six)
                            binding.includeStatsOverall.dayEarlyMorningIcon.setImageResource(R.drawable.ov_latenight


                            )
                        }


                        // Entry 1 styles the morning row with the same keyword-to-strip mapping as
                        // row 0.
                        if (customModel.response!!.stats[0].timeArray
                                .get(1)!!.keyword == "EARLY_MORNING"
                        ) {
                            binding.includeStatsOverall.morning.setBackgroundResource(R.drawable.ov_strip_one)
                            binding.includeStatsOverall.dayMorningIcon.setImageResource(R.drawable.ov_evening_moring

                            )
                        } else if (customModel.response!!.stats[0].timeArray
                                .get(1)!!.keyword == "MORNING"
                        ) {
                            binding.includeStatsOverall.morning.setBackgroundResource(R.drawable.ov_strip_two)
                            binding.includeStatsOverall.dayMorningIcon.setImageResource(R.drawable.ov_morning)
                        } else if (customModel.response!!.stats[0].timeArray
                                .get(1)!!.keyword == "AFTERNOON"
                        ) {
                            binding.includeStatsOverall.morning.setBackgroundResource(R.drawable.ov_strip_three)
                            binding.includeStatsOverall.dayMorningIcon.setImageResource(R.drawable.ov_afternoon

                            )
                        } else if (customModel.response!!.stats[0].timeArray
                                .get(1)!!.keyword == "EVENING"
                        ) {
                            binding.includeStatsOverall.morning.setBackgroundResource(R.drawable.ov_strip_four)
                            binding.includeStatsOverall.dayMorningIcon.setImageResource(R.drawable.ov_evening_moring

                            )
                        } else if (customModel.response!!.stats[0].timeArray
                                .get(1)!!.keyword == "NIGHT"
                        ) {
                            binding.includeStatsOverall.morning.setBackgroundResource(R.drawable.ov_strip_five)
                            binding.includeStatsOverall.dayMorningIcon.setImageResource(R.drawable.ov_night)
                        } else if (customModel.response!!.stats[0].timeArray
                                .get(1)!!.keyword == "LATE_NIGHT"
                        ) {
                            binding.includeStatsOverall.morning.setBackgroundResource(R.drawable.ov_strip_six)
                            binding.includeStatsOverall.dayMorningIcon.setImageResource(R.drawable.ov_latenight


                            )
                        }



                        // Labels are written only after every visible row is styled. A null entry
                        // hit during styling throws first and leaves these labels as they were.
                        binding.includeStatsOverall.dayEarlyMorning.text =
                            customModel.response!!.stats[0]
                                .timeArray.get(0)!!.scopeTxt
                        binding.includeStatsOverall.timeEarlyMorning.text =
                            customModel.response!!.stats[0]
                                .timeArray.get(0)!!.timeText
                        binding.includeStatsOverall.ctEarlyMorning.text = customModel.response!!.stats[0]
                            .timeArray.get(0)!!.percentage
                            .toString() + " %"

                        // Entry 1 fills the morning row's labels.
                        binding.includeStatsOverall.dayMorning.text = customModel.response!!
                            .stats.get(0).timeArray.get(1)!!.scopeTxt
                        binding.includeStatsOverall.timeMorning.text =
                            customModel.response!!.stats[0]
                                .timeArray.get(1)!!.timeText
                        binding.includeStatsOverall.ctMorning.text = customModel.response!!.stats[0]
                            .timeArray.get(1)!!.percentage
                            .toString() + " %"

                    } else if (customModel.response!!.stats[0].timeArray.size == 3) {
                        // Three entries: earlyMorning, morning and afternoon show. evening, night
                        // and lateNight are hidden after styling.
                        binding.includeStatsOverall.earlyMorning.visibility = View.VISIBLE


                        binding.includeStatsOverall.morning.visibility = View.VISIBLE

                        binding.includeStatsOverall.afternoon.visibility = View.VISIBLE


                        if (customModel.response!!.stats[0].timeArray
                                .get(0)!!.keyword == "EARLY_MORNING"
                        ) {
                            binding.includeStatsOverall.earlyMorning.setBackgroundResource(R.drawable.ov_strip_one)
                            binding.includeStatsOverall.dayEarlyMorningIcon.setImageResource(R.drawable.ov_evening_moring

                            )
                        } else if (customModel.response!!.stats[0].timeArray
                                .get(0)!!.keyword == "MORNING"
                        ) {
                            binding.includeStatsOverall.earlyMorning.setBackgroundResource(R.drawable.ov_strip_two)
                            binding.includeStatsOverall.dayEarlyMorningIcon.setImageResource(R.drawable.ov_morning)
                        } else if (customModel.response!!.stats[0].timeArray
                                .get(0)!!.keyword == "AFTERNOON"
                        ) {
                            binding.includeStatsOverall.earlyMorning.setBackgroundResource(R.drawable.ov_strip_three)
                            binding.includeStatsOverall.dayEarlyMorningIcon.setImageResource(R.drawable.ov_afternoon )
                        } else if (customModel.response!!.stats[0].timeArray
                                .get(0)!!.keyword == "EVENING"
                        ) {
                            binding.includeStatsOverall.earlyMorning.setBackgroundResource(R.drawable.ov_strip_four)
                            binding.includeStatsOverall.dayEarlyMorningIcon.setImageResource(R.drawable.ov_evening_moring

                            )
                        } else if (customModel.response!!.stats[0].timeArray
                                .get(0)!!.keyword == "NIGHT"
                        ) {
                            binding.includeStatsOverall.earlyMorning.setBackgroundResource(R.drawable.ov_strip_five)
                            binding.includeStatsOverall.dayEarlyMorningIcon.setImageResource(R.drawable.ov_night

                            )
                        } else if (customModel.response!!.stats[0].timeArray
                                .get(0)!!.keyword == "LATE_NIGHT"
                        ) {
                            binding.includeStatsOverall.earlyMorning.setBackgroundResource(R.drawable.ov_strip_six)
                            binding.includeStatsOverall.dayEarlyMorningIcon.setImageResource(R.drawable.ov_latenight

                            )
                        }


                        // Entry 1 styles the morning row.
                        if (customModel.response!!.stats[0].timeArray
                                .get(1)!!.keyword == "EARLY_MORNING"
                        ) {
                            binding.includeStatsOverall.morning.setBackgroundResource(R.drawable.ov_strip_one)
                            binding.includeStatsOverall.dayMorningIcon.setImageResource(R.drawable.ov_evening_moring

                            )
                        } else if (customModel.response!!.stats[0].timeArray
                                .get(1)!!.keyword == "MORNING"
                        ) {
                            binding.includeStatsOverall.morning.setBackgroundResource(R.drawable.ov_strip_two)
                            binding.includeStatsOverall.dayMorningIcon.setImageResource(R.drawable.ov_morning)
                        } else if (customModel.response!!.stats[0].timeArray
                                .get(1)!!.keyword == "AFTERNOON"
                        ) {
                            binding.includeStatsOverall.morning.setBackgroundResource(R.drawable.ov_strip_three)
                            binding.includeStatsOverall.dayMorningIcon.setImageResource(R.drawable.ov_afternoon)
                        } else if (customModel.response!!.stats[0].timeArray
                                .get(1)!!.keyword == "EVENING"
                        ) {
                            binding.includeStatsOverall.morning.setBackgroundResource(R.drawable.ov_strip_four)
                            binding.includeStatsOverall.dayMorningIcon.setImageResource(R.drawable.ov_evening_moring

                            )
                        } else if (customModel.response!!.stats[0].timeArray
                                .get(1)!!.keyword == "NIGHT"
                        ) {
                            binding.includeStatsOverall.morning.setBackgroundResource(R.drawable.ov_strip_five)
                            binding.includeStatsOverall.dayMorningIcon.setImageResource(R.drawable.ov_night

                            )
                        } else if (customModel.response!!.stats[0].timeArray
                                .get(1)!!.keyword == "LATE_NIGHT"
                        ) {
                            binding.includeStatsOverall.morning.setBackgroundResource(R.drawable.ov_strip_six)
                            binding.includeStatsOverall.dayMorningIcon.setImageResource(R.drawable.ov_latenight


                            )
                        }



                        // Entry 2 styles the afternoon row.
                        if (customModel.response!!.stats[0].timeArray
                                .get(2)!!.keyword == "EARLY_MORNING"
                        ) {
                            binding.includeStatsOverall.afternoon.setBackgroundResource(R.drawable.ov_strip_one)
                            binding.includeStatsOverall.dayAfternoonIcon.setImageResource(R.drawable.ov_evening_moring

                            )
                        } else if (customModel.response!!.stats[0].timeArray
                                .get(2)!!.keyword == "MORNING"
                        ) {
                            binding.includeStatsOverall.afternoon.setBackgroundResource(R.drawable.ov_strip_two)
                            binding.includeStatsOverall.dayAfternoonIcon.setImageResource(R.drawable.ov_morning

                            )
                        } else if (customModel.response!!.stats[0].timeArray
                                .get(2)!!.keyword == "AFTERNOON"
                        ) {
                            binding.includeStatsOverall.afternoon.setBackgroundResource(R.drawable.ov_strip_three)
                            binding.includeStatsOverall.dayAfternoonIcon.setImageResource(R.drawable.ov_afternoon)
                        } else if (customModel.response!!.stats[0].timeArray
                                .get(2)!!.keyword == "EVENING"
                        ) {
                            binding.includeStatsOverall.afternoon.setBackgroundResource(R.drawable.ov_strip_four)
                            binding.includeStatsOverall.dayAfternoonIcon.setImageResource(R.drawable.ov_evening_moring

                            )
                        } else if (customModel.response!!.stats[0].timeArray
                                .get(2)!!.keyword == "NIGHT"
                        ) {
                            binding.includeStatsOverall.afternoon.setBackgroundResource(R.drawable.ov_strip_five)
                            binding.includeStatsOverall.dayAfternoonIcon.setImageResource(R.drawable.ov_night

                            )
                        } else if (customModel.response!!.stats[0].timeArray
                                .get(2)!!.keyword == "LATE_NIGHT"
                        ) {
                            binding.includeStatsOverall.afternoon.setBackgroundResource(R.drawable.ov_strip_six)
                            binding.includeStatsOverall.dayAfternoonIcon.setImageResource(R.drawable.ov_latenight)
                        }

                        // Rows beyond the entry count are hidden only after the visible ones are
                        // styled.
                        binding.includeStatsOverall.evening.visibility = View.GONE

                        binding.includeStatsOverall.night.visibility = View.GONE

                        binding.includeStatsOverall.lateNight.visibility = View.GONE

                        binding.includeStatsOverall.dayEarlyMorning.text =
                            customModel.response!!.stats[0]
                                .timeArray.get(0)!!.scopeTxt
                        binding.includeStatsOverall.timeEarlyMorning.text =
                            customModel.response!!.stats[0]
                                .timeArray.get(0)!!.timeText
                        binding.includeStatsOverall.ctEarlyMorning.text = customModel.response!!
                            .stats[0].timeArray.get(0)!!.percentage
                            .toString() + " %"

                        binding.includeStatsOverall.dayMorning.text = customModel.response!!
                            .stats[0].timeArray.get(1)!!.scopeTxt
                        binding.includeStatsOverall.timeMorning.text =
                            customModel.response!!.stats[0]
                                .timeArray.get(1)!!.timeText
                        binding.includeStatsOverall.ctMorning.text = customModel.response!!
                            .stats[0].timeArray.get(1)!!.percentage
                            .toString() + " %"

                        // Entry 2 fills the afternoon row's labels.
                        binding.includeStatsOverall.dayAfternoon.text = customModel.response!!
                            .stats[0].timeArray.get(2)!!.scopeTxt
                        binding.includeStatsOverall.timeAfternoon.text =
                            customModel.response!!.stats[0]
                                .timeArray.get(2)!!.timeText
                        binding.includeStatsOverall.ctAfternoon.text =
                            customModel.response!!.stats[0]
                                .timeArray.get(2)!!.percentage
                                .toString() + " %"

                    } else if (customModel.response!!.stats[0].timeArray.size == 4) {
                        // Four entries: rows earlyMorning through evening show, and night and
                        // lateNight are hidden further down.
                        binding.includeStatsOverall.earlyMorning.visibility = View.VISIBLE


                        binding.includeStatsOverall.morning.visibility = View.VISIBLE


                        binding.includeStatsOverall.afternoon.visibility = View.VISIBLE


                        binding.includeStatsOverall.evening.visibility = View.VISIBLE


                        if (customModel.response!!.stats[0].timeArray
                                .get(0)!!.keyword == "EARLY_MORNING"
                        ) {
                            binding.includeStatsOverall.earlyMorning.setBackgroundResource(R.drawable.ov_strip_one)
                            binding.includeStatsOverall.dayEarlyMorningIcon.setImageResource(R.drawable.ov_evening_moring)
                        } else if (customModel.response!!.stats[0].timeArray
                                .get(0)!!.keyword == "MORNING"
                        ) {
                            binding.includeStatsOverall.earlyMorning.setBackgroundResource(R.drawable.ov_strip_two)
                            binding.includeStatsOverall.dayEarlyMorningIcon.setImageResource(R.drawable.ov_morning)
                        } else if (customModel.response!!.stats[0].timeArray
                                .get(0)!!.keyword == "AFTERNOON"
                        ) {
                            binding.includeStatsOverall.earlyMorning.setBackgroundResource(R.drawable.ov_strip_three)
                            binding.includeStatsOverall.dayEarlyMorningIcon.setImageResource(R.drawable.ov_afternoon)
                        } else if (customModel.response!!.stats[0].timeArray
                                .get(0)!!.keyword == "EVENING"
                        ) {
                            binding.includeStatsOverall.earlyMorning.setBackgroundResource(R.drawable.ov_strip_four)
                            binding.includeStatsOverall.dayEarlyMorningIcon.setImageResource(R.drawable.ov_evening_moring)
                        } else if (customModel.response!!.stats[0].timeArray
                                .get(0)!!.keyword == "NIGHT"
                        ) {
                            binding.includeStatsOverall.earlyMorning.setBackgroundResource(R.drawable.ov_strip_five)
                            binding.includeStatsOverall.dayEarlyMorningIcon.setImageResource(R.drawable.ov_night)
                        } else if (customModel.response!!.stats[0].timeArray
                                .get(0)!!.keyword == "LATE_NIGHT"
                        ) {
                            binding.includeStatsOverall.earlyMorning.setBackgroundResource(R.drawable.ov_strip_six)
                            binding.includeStatsOverall.dayEarlyMorningIcon.setImageResource(R.drawable.ov_latenight)
                        }


                        // Entry 1 styles the morning row.
                        if (customModel.response!!.stats[0].timeArray
                                .get(1)!!.keyword == "EARLY_MORNING"
                        ) {
                            binding.includeStatsOverall.morning.setBackgroundResource(R.drawable.ov_strip_one)
                            binding.includeStatsOverall.dayMorningIcon.setImageResource(R.drawable.ov_evening_moring)
                        } else if (customModel.response!!.stats[0].timeArray
                                .get(1)!!.keyword == "MORNING"
                        ) {
                            binding.includeStatsOverall.morning.setBackgroundResource(R.drawable.ov_strip_two)
                            binding.includeStatsOverall.dayMorningIcon.setImageResource(R.drawable.ov_morning)
                        } else if (customModel.response!!.stats[0].timeArray
                                .get(1)!!.keyword == "AFTERNOON"
                        ) {
                            binding.includeStatsOverall.morning.setBackgroundResource(R.drawable.ov_strip_three)
                            binding.includeStatsOverall.dayMorningIcon.setImageResource(R.drawable.ov_afternoon)
                        } else if (customModel.response!!.stats[0].timeArray
                                .get(1)!!.keyword == "EVENING"
                        ) {
                            binding.includeStatsOverall.morning.setBackgroundResource(R.drawable.ov_strip_four)
                            binding.includeStatsOverall.dayMorningIcon.setImageResource(R.drawable.ov_evening_moring)
                        } else if (customModel.response!!.stats[0].timeArray
                                .get(1)!!.keyword == "NIGHT"
                        ) {
                            binding.includeStatsOverall.morning.setBackgroundResource(R.drawable.ov_strip_five)
                            binding.includeStatsOverall.dayMorningIcon.setImageResource(R.drawable.ov_night)
                        } else if (customModel.response!!.stats[0].timeArray
                                .get(1)!!.keyword == "LATE_NIGHT"
                        ) {
                            binding.includeStatsOverall.morning.setBackgroundResource(R.drawable.ov_strip_six)
                            binding.includeStatsOverall.dayMorningIcon.setImageResource(R.drawable.ov_latenight

                            )
                        }



                        // Entry 2 styles the afternoon row.
                        if (customModel.response!!.stats[0].timeArray
                                .get(2)!!.keyword == "EARLY_MORNING"
                        ) {
                            binding.includeStatsOverall.afternoon.setBackgroundResource(R.drawable.ov_strip_one)
                            binding.includeStatsOverall.dayAfternoonIcon.setImageResource(R.drawable.ov_evening_moring)
                        } else if (customModel.response!!.stats[0].timeArray
                                .get(2)!!.keyword == "MORNING"
                        ) {
                            binding.includeStatsOverall.afternoon.setBackgroundResource(R.drawable.ov_strip_two)
                            binding.includeStatsOverall.dayAfternoonIcon.setImageResource(R.drawable.ov_morning)
                        } else if (customModel.response!!.stats[0].timeArray
                                .get(2)!!.keyword == "AFTERNOON"
                        ) {
                            binding.includeStatsOverall.afternoon.setBackgroundResource(R.drawable.ov_strip_three)
                            binding.includeStatsOverall.dayAfternoonIcon.setImageResource(R.drawable.ov_afternoon)
                        } else if (customModel.response!!.stats[0].timeArray
                                .get(2)!!.keyword == "EVENING"
                        ) {
                            binding.includeStatsOverall.afternoon.setBackgroundResource(R.drawable.ov_strip_four)
                            binding.includeStatsOverall.dayAfternoonIcon.setImageResource(R.drawable.ov_evening_moring)
                        } else if (customModel.response!!.stats[0].timeArray
                                .get(2)!!.keyword == "NIGHT"
                        ) {
                            binding.includeStatsOverall.afternoon.setBackgroundResource(R.drawable.ov_strip_five)
                            binding.includeStatsOverall.dayAfternoonIcon.setImageResource(R.drawable.ov_night

                            )
                        } else if (customModel.response!!.stats[0].timeArray
                                .get(2)!!.keyword == "LATE_NIGHT"
                        ) {
                            binding.includeStatsOverall.afternoon.setBackgroundResource(R.drawable.ov_strip_six)
                            binding.includeStatsOverall.dayAfternoonIcon.setImageResource(R.drawable.ov_latenight)
                        }


                        // Entry 3 styles the evening row.
                        if (customModel.response!!.stats[0].timeArray
                                .get(3)!!.keyword == "EARLY_MORNING"
                        ) {
                            binding.includeStatsOverall.evening.setBackgroundResource(R.drawable.ov_strip_one)
                            binding.includeStatsOverall.dayEveningIcon.setImageResource(R.drawable.ov_evening_moring)
                        } else if (customModel.response!!.stats[0].timeArray
                                .get(3)!!.keyword == "MORNING"
                        ) {
                            binding.includeStatsOverall.evening.setBackgroundResource(R.drawable.ov_strip_two)
                            binding.includeStatsOverall.dayEveningIcon.setImageResource(R.drawable.ov_morning)
                        } else if (customModel.response!!.stats[0].timeArray
                                .get(3)!!.keyword == "AFTERNOON"
                        ) {
                            binding.includeStatsOverall.evening.setBackgroundResource(R.drawable.ov_strip_three)
                            binding.includeStatsOverall.dayEveningIcon.setImageResource(R.drawable.ov_afternoon)
                        } else if (customModel.response!!.stats[0].timeArray
                                .get(3)!!.keyword == "EVENING"
                        ) {
                            binding.includeStatsOverall.evening.setBackgroundResource(R.drawable.ov_strip_four)
                            binding.includeStatsOverall.dayEveningIcon.setImageResource(R.drawable.ov_evening_moring)
                        } else if (customModel.response!!.stats[0].timeArray
                                .get(3)!!.keyword == "NIGHT"
                        ) {
                            binding.includeStatsOverall.evening.setBackgroundResource(R.drawable.ov_strip_five)
                            binding.includeStatsOverall.dayEveningIcon.setImageResource(R.drawable.ov_night)
                        } else if (customModel.response!!.stats[0].timeArray
                                .get(3)!!.keyword == "LATE_NIGHT"
                        ) {
                            binding.includeStatsOverall.evening.setBackgroundResource(R.drawable.ov_strip_six)
                            binding.includeStatsOverall.dayEveningIcon.setImageResource(R.drawable.ov_latenight

                            )
                        }

                        // night and lateNight are the rows past a count of four.
                        binding.includeStatsOverall.night.visibility = View.GONE

                        binding.includeStatsOverall.lateNight.visibility = View.GONE

                        binding.includeStatsOverall.dayEarlyMorning.text =
                            customModel.response!!.stats[0]
                                .timeArray.get(0)!!.scopeTxt
                        binding.includeStatsOverall.timeEarlyMorning.text =
                            customModel.response!!.stats[0]
                                .timeArray.get(0)!!.timeText
                        binding.includeStatsOverall.ctEarlyMorning.text = customModel.response!!
                            .stats[0].timeArray.get(0)!!.percentage
                            .toString() + " %"

                        binding.includeStatsOverall.dayMorning.text = customModel.response!!
                            .stats[0].timeArray.get(1)!!.scopeTxt
                        binding.includeStatsOverall.timeMorning.text =
                            customModel.response!!.stats[0]
                                .timeArray.get(1)!!.timeText
                        binding.includeStatsOverall.ctMorning.text = customModel.response!!
                            .stats[0].timeArray.get(1)!!.percentage
                            .toString() + " %"

                        binding.includeStatsOverall.dayAfternoon.text = customModel.response!!
                            .stats[0].timeArray.get(2)!!.scopeTxt
                        binding.includeStatsOverall.timeAfternoon.text =
                            customModel.response!!.stats[0]
                                .timeArray.get(2)!!.timeText
                        binding.includeStatsOverall.ctAfternoon.text =
                            customModel.response!!.stats[0]
                                .timeArray.get(2)!!.percentage
                                .toString() + " %"

                        // Entry 3 fills the evening row's labels.
                        binding.includeStatsOverall.dayEvening.text = customModel.response!!
                            .stats[0].timeArray.get(3)!!.scopeTxt
                        binding.includeStatsOverall.timeEvening.text =
                            customModel.response!!.stats[0]
                                .timeArray.get(3)!!.timeText
                        binding.includeStatsOverall.ctEvening.text =
                            customModel.response!!.stats[0]
                                .timeArray.get(3)!!.percentage
                                .toString() + " %"

                    } else if (customModel.response!!.stats[0].timeArray.size == 5) {
                        // Five entries: every row except lateNight shows.
                        binding.includeStatsOverall.earlyMorning.visibility = View.VISIBLE


                        binding.includeStatsOverall.morning.visibility = View.VISIBLE


                        binding.includeStatsOverall.afternoon.visibility = View.VISIBLE


                        binding.includeStatsOverall.evening.visibility = View.VISIBLE


                        binding.includeStatsOverall.night.visibility = View.VISIBLE


                        if (customModel.response!!.stats[0].timeArray
                                .get(0)!!.keyword == "EARLY_MORNING"
                        ) {
                            binding.includeStatsOverall.earlyMorning.setBackgroundResource(R.drawable.ov_strip_one)
                            binding.includeStatsOverall.dayEarlyMorningIcon.setImageResource(R.drawable.ov_evening_moring)
                        } else if (customModel.response!!.stats[0].timeArray
                                .get(0)!!.keyword == "MORNING"
                        ) {
                            binding.includeStatsOverall.earlyMorning.setBackgroundResource(R.drawable.ov_strip_two)
                            binding.includeStatsOverall.dayEarlyMorningIcon.setImageResource(R.drawable.ov_morning)
                        } else if (customModel.response!!.stats[0].timeArray
                                .get(0)!!.keyword == "AFTERNOON"
                        ) {
                            binding.includeStatsOverall.earlyMorning.setBackgroundResource(R.drawable.ov_strip_three)
                            binding.includeStatsOverall.dayEarlyMorningIcon.setImageResource(R.drawable.ov_afternoon)
                        } else if (customModel.response!!.stats[0].timeArray
                                .get(0)!!.keyword == "EVENING"
                        ) {
                            binding.includeStatsOverall.earlyMorning.setBackgroundResource(R.drawable.ov_strip_four)
                            binding.includeStatsOverall.dayEarlyMorningIcon.setImageResource(R.drawable.ov_evening_moring)
                        } else if (customModel.response!!.stats[0].timeArray
                                .get(0)!!.keyword == "NIGHT"
                        ) {
                            binding.includeStatsOverall.earlyMorning.setBackgroundResource(R.drawable.ov_strip_five)
                            binding.includeStatsOverall.dayEarlyMorningIcon.setImageResource(R.drawable.ov_night)
                        } else if (customModel.response!!.stats[0].timeArray
                                .get(0)!!.keyword == "LATE_NIGHT"
                        ) {
                            binding.includeStatsOverall.earlyMorning.setBackgroundResource(R.drawable.ov_strip_six)
                            binding.includeStatsOverall.dayEarlyMorningIcon.setImageResource(R.drawable.ov_latenight)
                        }


                        // Entry 1 styles the morning row.
                        if (customModel.response!!.stats[0].timeArray
                                .get(1)!!.keyword == "EARLY_MORNING"
                        ) {
                            binding.includeStatsOverall.morning.setBackgroundResource(R.drawable.ov_strip_one)
                            binding.includeStatsOverall.dayMorningIcon.setImageResource(R.drawable.ov_evening_moring

                            )
                        } else if (customModel.response!!.stats[0].timeArray
                                .get(1)!!.keyword == "MORNING"
                        ) {
                            binding.includeStatsOverall.morning.setBackgroundResource(R.drawable.ov_strip_two)
                            binding.includeStatsOverall.dayMorningIcon.setImageResource(R.drawable.ov_morning)
                        } else if (customModel.response!!.stats[0].timeArray
                                .get(1)!!.keyword == "AFTERNOON"
                        ) {
                            binding.includeStatsOverall.morning.setBackgroundResource(R.drawable.ov_strip_three)
                            binding.includeStatsOverall.dayMorningIcon.setImageResource(R.drawable.ov_afternoon)
                        } else if (customModel.response!!.stats[0].timeArray
                                .get(1)!!.keyword == "EVENING"
                        ) {
                            binding.includeStatsOverall.morning.setBackgroundResource(R.drawable.ov_strip_four)
                            binding.includeStatsOverall.dayMorningIcon.setImageResource(R.drawable.ov_evening_moring)
                        } else if (customModel.response!!.stats[0].timeArray
                                .get(1)!!.keyword == "NIGHT"
                        ) {
                            binding.includeStatsOverall.morning.setBackgroundResource(R.drawable.ov_strip_five)
                            binding.includeStatsOverall.dayMorningIcon.setImageResource(R.drawable.ov_night)
                        } else if (customModel.response!!.stats[0].timeArray
                                .get(1)!!.keyword == "LATE_NIGHT"
                        ) {
                            binding.includeStatsOverall.morning.setBackgroundResource(R.drawable.ov_strip_six)
                            binding.includeStatsOverall.dayMorningIcon.setImageResource(R.drawable.ov_latenight)
                        }


                        // Entry 2 styles the afternoon row.
                        if (customModel.response!!.stats[0].timeArray
                                .get(2)!!.keyword == "EARLY_MORNING"
                        ) {
                            binding.includeStatsOverall.afternoon.setBackgroundResource(R.drawable.ov_strip_one)
                            binding.includeStatsOverall.dayAfternoonIcon.setImageResource(R.drawable.ov_evening_moring

                            )
                        } else if (customModel.response!!.stats[0].timeArray
                                .get(2)!!.keyword == "MORNING"
                        ) {
                            binding.includeStatsOverall.afternoon.setBackgroundResource(R.drawable.ov_strip_two)
                            binding.includeStatsOverall.dayAfternoonIcon.setImageResource(R.drawable.ov_morning)
                        } else if (customModel.response!!.stats[0].timeArray
                                .get(2)!!.keyword == "AFTERNOON"
                        ) {
                            binding.includeStatsOverall.afternoon.setBackgroundResource(R.drawable.ov_strip_three)
                            binding.includeStatsOverall.dayAfternoonIcon.setImageResource(R.drawable.ov_afternoon)
                        } else if (customModel.response!!.stats[0].timeArray
                                .get(2)!!.keyword == "EVENING"
                        ) {
                            binding.includeStatsOverall.afternoon.setBackgroundResource(R.drawable.ov_strip_four)
                            binding.includeStatsOverall.dayAfternoonIcon.setImageResource(R.drawable.ov_evening_moring)
                        } else if (customModel.response!!.stats[0].timeArray
                                .get(2)!!.keyword == "NIGHT"
                        ) {
                            binding.includeStatsOverall.afternoon.setBackgroundResource(R.drawable.ov_strip_five)
                            binding.includeStatsOverall.dayAfternoonIcon.setImageResource(R.drawable.ov_night)
                        } else if (customModel.response!!.stats[0].timeArray
                                .get(2)!!.keyword == "LATE_NIGHT"
                        ) {
                            binding.includeStatsOverall.afternoon.setBackgroundResource(R.drawable.ov_strip_six)
                            binding.includeStatsOverall.dayAfternoonIcon.setImageResource(R.drawable.ov_latenight)
                        }



                        // Entry 3 styles the evening row.
                        if (customModel.response!!.stats[0].timeArray
                                .get(3)!!.keyword == "EARLY_MORNING"
                        ) {
                            binding.includeStatsOverall.evening.setBackgroundResource(R.drawable.ov_strip_one)
                            binding.includeStatsOverall.dayEveningIcon.setImageResource(R.drawable.ov_evening_moring)
                        } else if (customModel.response!!.stats[0].timeArray
                                .get(3)!!.keyword == "MORNING"
                        ) {
                            binding.includeStatsOverall.evening.setBackgroundResource(R.drawable.ov_strip_two)
                            binding.includeStatsOverall.dayEveningIcon.setImageResource(R.drawable.ov_morning)
                        } else if (customModel.response!!.stats[0].timeArray
                                .get(3)!!.keyword == "AFTERNOON"
                        ) {
                            binding.includeStatsOverall.evening.setBackgroundResource(R.drawable.ov_strip_three)
                            binding.includeStatsOverall.dayEveningIcon.setImageResource(R.drawable.ov_afternoon)
                        } else if (customModel.response!!.stats[0].timeArray
                                .get(3)!!.keyword == "EVENING"
                        ) {
                            binding.includeStatsOverall.evening.setBackgroundResource(R.drawable.ov_strip_four)
                            binding.includeStatsOverall.dayEveningIcon.setImageResource(R.drawable.ov_evening_moring)
                        } else if (customModel.response!!.stats[0].timeArray
                                .get(3)!!.keyword == "NIGHT"
                        ) {
                            binding.includeStatsOverall.evening.setBackgroundResource(R.drawable.ov_strip_five)
                            binding.includeStatsOverall.dayEveningIcon.setImageResource(R.drawable.ov_night)
                        } else if (customModel.response!!.stats[0].timeArray
                                .get(3)!!.keyword == "LATE_NIGHT"
                        ) {
                            binding.includeStatsOverall.evening.setBackgroundResource(R.drawable.ov_strip_six)
                            binding.includeStatsOverall.dayEveningIcon.setImageResource(R.drawable.ov_latenight

                            )
                        }



                        // Entry 4 styles the night row.
                        if (customModel.response!!.stats[0].timeArray
                                .get(4)!!.keyword == "EARLY_MORNING"
                        ) {
                            binding.includeStatsOverall.night.setBackgroundResource(R.drawable.ov_strip_one)
                            binding.includeStatsOverall.dayNightIcon.setImageResource(R.drawable.ov_evening_moring

                            )
                        } else if (customModel.response!!.stats[0].timeArray
                                .get(4)!!.keyword == "MORNING"
                        ) {
                            binding.includeStatsOverall.night.setBackgroundResource(R.drawable.ov_strip_two)
                            binding.includeStatsOverall.dayNightIcon.setImageResource(R.drawable.ov_morning

                            )
                        } else if (customModel.response!!.stats[0].timeArray
                                .get(4)!!.keyword == "AFTERNOON"
                        ) {
                            binding.includeStatsOverall.night.setBackgroundResource(R.drawable.ov_strip_three)
                            binding.includeStatsOverall.dayNightIcon.setImageResource(R.drawable.ov_afternoon

                            )
                        } else if (customModel.response!!.stats[0].timeArray
                                .get(4)!!.keyword == "EVENING"
                        ) {
                            binding.includeStatsOverall.night.setBackgroundResource(R.drawable.ov_strip_four)
                            binding.includeStatsOverall.dayNightIcon.setImageResource(R.drawable.ov_evening_moring

                            )
                        } else if (customModel.response!!.stats[0].timeArray
                                .get(4)!!.keyword == "NIGHT"
                        ) {
                            binding.includeStatsOverall.night.setBackgroundResource(R.drawable.ov_strip_five)
                            binding.includeStatsOverall.dayNightIcon.setImageResource(R.drawable.ov_night

                            )
                        } else if (customModel.response!!.stats[0].timeArray
                                .get(4)!!.keyword == "LATE_NIGHT"
                        ) {
                            binding.includeStatsOverall.night.setBackgroundResource(R.drawable.ov_strip_six)
                            binding.includeStatsOverall.dayNightIcon.setImageResource(R.drawable.ov_latenight)
                        }

                        // With five entries, lateNight is the only row hidden.
                        binding.includeStatsOverall.lateNight.visibility = View.GONE

                        binding.includeStatsOverall.dayEarlyMorning.text =
                            customModel.response!!.stats[0]
                                .timeArray.get(0)!!.scopeTxt
                        binding.includeStatsOverall.timeEarlyMorning.text =
                            customModel.response!!.stats[0]
                                .timeArray.get(0)!!.timeText
                        binding.includeStatsOverall.ctEarlyMorning.text = customModel.response!!
                            .stats[0].timeArray.get(0)!!.percentage
                            .toString() + " %"

                        binding.includeStatsOverall.dayMorning.text = customModel.response!!
                            .stats[0].timeArray.get(1)!!.scopeTxt
                        binding.includeStatsOverall.timeMorning.text =
                            customModel.response!!.stats[0]
                                .timeArray.get(1)!!.timeText
                        binding.includeStatsOverall.ctMorning.text = customModel.response!!
                            .stats[0].timeArray.get(1)!!.percentage
                            .toString() + " %"

                        binding.includeStatsOverall.dayAfternoon.text = customModel.response!!
                            .stats[0].timeArray.get(2)!!.scopeTxt
                        binding.includeStatsOverall.timeAfternoon.text =
                            customModel.response!!.stats[0]
                                .timeArray.get(2)!!.timeText
                        binding.includeStatsOverall.ctAfternoon.text =
                            customModel.response!!.stats[0]
                                .timeArray.get(2)!!.percentage
                                .toString() + " %"

                        binding.includeStatsOverall.dayEvening.text = customModel.response!!
                            .stats[0].timeArray.get(3)!!.scopeTxt
                        binding.includeStatsOverall.timeEvening.text =
                            customModel.response!!.stats[0]
                                .timeArray.get(3)!!.timeText
                        binding.includeStatsOverall.ctEvening.text =
                            customModel.response!!.stats[0]
                                .timeArray.get(3)!!.percentage
                                .toString() + " %"

                        // Entry 4 fills the night row's labels.
                        binding.includeStatsOverall.dayNight.text = customModel.response!!
                            .stats[0].timeArray.get(4)!!.scopeTxt
                        binding.includeStatsOverall.timeNight.text =
                            customModel.response!!.stats[0]
                                .timeArray.get(4)!!.timeText
                        binding.includeStatsOverall.ctNight.text =
                            customModel.response!!.stats[0]
                                .timeArray.get(4)!!.percentage
                                .toString() + " %"

                    } else if (customModel.response!!.stats[0].timeArray.size == 6) {
                        // Six entries show every row; this is the largest count that any branch
                        // handles.
                        binding.includeStatsOverall.earlyMorning.visibility = View.VISIBLE


                        binding.includeStatsOverall.morning.visibility = View.VISIBLE


                        binding.includeStatsOverall.afternoon.visibility = View.VISIBLE


                        binding.includeStatsOverall.evening.visibility = View.VISIBLE


                        binding.includeStatsOverall.night.visibility = View.VISIBLE


                        binding.includeStatsOverall.lateNight.visibility = View.VISIBLE

                        if (customModel.response!!.stats[0].timeArray
                                .get(0)!!.keyword == "EARLY_MORNING"
                        ) {
                            binding.includeStatsOverall.earlyMorning.setBackgroundResource(R.drawable.ov_strip_one)
                            binding.includeStatsOverall.dayEarlyMorningIcon.setImageResource(R.drawable.ov_evening_moring)
                        } else if (customModel.response!!.stats[0].timeArray
                                .get(0)!!.keyword == "MORNING"
                        ) {
                            binding.includeStatsOverall.earlyMorning.setBackgroundResource(R.drawable.ov_strip_two)
                            binding.includeStatsOverall.dayEarlyMorningIcon.setImageResource(R.drawable.ov_morning)
                        } else if (customModel.response!!.stats[0].timeArray
                                .get(0)!!.keyword == "AFTERNOON"
                        ) {
                            binding.includeStatsOverall.earlyMorning.setBackgroundResource(R.drawable.ov_strip_three)
                            binding.includeStatsOverall.dayEarlyMorningIcon.setImageResource(R.drawable.ov_afternoon)
                        } else if (customModel.response!!.stats[0].timeArray
                                .get(0)!!.keyword == "EVENING"
                        ) {
                            binding.includeStatsOverall.earlyMorning.setBackgroundResource(R.drawable.ov_strip_four)
                            binding.includeStatsOverall.dayEarlyMorningIcon.setImageResource(R.drawable.ov_evening_moring)
                        } else if (customModel.response!!.stats[0].timeArray
                                .get(0)!!.keyword == "NIGHT"
                        ) {
                            binding.includeStatsOverall.earlyMorning.setBackgroundResource(R.drawable.ov_strip_five)
                            binding.includeStatsOverall.dayEarlyMorningIcon.setImageResource(R.drawable.ov_night)
                        } else if (customModel.response!!.stats[0].timeArray
                                .get(0)!!.keyword == "LATE_NIGHT"
                        ) {
                            binding.includeStatsOverall.earlyMorning.setBackgroundResource(R.drawable.ov_strip_six)
                            binding.includeStatsOverall.dayEarlyMorningIcon.setImageResource(R.drawable.ov_latenight)
                        }


                        // Entry 1 styles the morning row.
                        if (customModel.response!!.stats[0].timeArray
                                .get(1)!!.keyword == "EARLY_MORNING"
                        ) {
                            binding.includeStatsOverall.morning.setBackgroundResource(R.drawable.ov_strip_one)
                            binding.includeStatsOverall.dayMorningIcon.setImageResource(R.drawable.ov_evening_moring

                            )
                        } else if (customModel.response!!.stats[0].timeArray
                                .get(1)!!.keyword == "MORNING"
                        ) {
                            binding.includeStatsOverall.morning.setBackgroundResource(R.drawable.ov_strip_two)
                            binding.includeStatsOverall.dayMorningIcon.setImageResource(R.drawable.ov_morning)
                        } else if (customModel.response!!.stats[0].timeArray
                                .get(1)!!.keyword == "AFTERNOON"
                        ) {
                            binding.includeStatsOverall.morning.setBackgroundResource(R.drawable.ov_strip_three)
                            binding.includeStatsOverall.dayMorningIcon.setImageResource(R.drawable.ov_afternoon)
                        } else if (customModel.response!!.stats[0].timeArray
                                .get(1)!!.keyword == "EVENING"
                        ) {
                            binding.includeStatsOverall.morning.setBackgroundResource(R.drawable.ov_strip_four)
                            binding.includeStatsOverall.dayMorningIcon.setImageResource(R.drawable.ov_evening_moring)
                        } else if (customModel.response!!.stats[0].timeArray
                                .get(1)!!.keyword == "NIGHT"
                        ) {
                            binding.includeStatsOverall.morning.setBackgroundResource(R.drawable.ov_strip_five)
                            binding.includeStatsOverall.dayMorningIcon.setImageResource(R.drawable.ov_night)
                        } else if (customModel.response!!.stats[0].timeArray
                                .get(1)!!.keyword == "LATE_NIGHT"
                        ) {
                            binding.includeStatsOverall.morning.setBackgroundResource(R.drawable.ov_strip_six)
                            binding.includeStatsOverall.dayMorningIcon.setImageResource(R.drawable.ov_latenight)
                        }


                        // Entry 2 styles the afternoon row.
                        if (customModel.response!!.stats[0].timeArray
                                .get(2)!!.keyword == "EARLY_MORNING"
                        ) {
                            binding.includeStatsOverall.afternoon.setBackgroundResource(R.drawable.ov_strip_one)
                            binding.includeStatsOverall.dayAfternoonIcon.setImageResource(R.drawable.ov_evening_moring)
                        } else if (customModel.response!!.stats[0].timeArray
                                .get(2)!!.keyword == "MORNING"
                        ) {
                            binding.includeStatsOverall.afternoon.setBackgroundResource(R.drawable.ov_strip_two)
                            binding.includeStatsOverall.dayAfternoonIcon.setImageResource(R.drawable.ov_morning)
                        } else if (customModel.response!!.stats[0].timeArray
                                .get(2)!!.keyword == "AFTERNOON"
                        ) {
                            binding.includeStatsOverall.afternoon.setBackgroundResource(R.drawable.ov_strip_three)
                            binding.includeStatsOverall.dayAfternoonIcon.setImageResource(R.drawable.ov_afternoon)
                        } else if (customModel.response!!.stats[0].timeArray
                                .get(2)!!.keyword == "EVENING"
                        ) {
                            binding.includeStatsOverall.afternoon.setBackgroundResource(R.drawable.ov_strip_four)
                            binding.includeStatsOverall.dayAfternoonIcon.setImageResource(R.drawable.ov_evening_moring)
                        } else if (customModel.response!!.stats[0].timeArray
                                .get(2)!!.keyword == "NIGHT"
                        ) {
                            binding.includeStatsOverall.afternoon.setBackgroundResource(R.drawable.ov_strip_five)
                            binding.includeStatsOverall.dayAfternoonIcon.setImageResource(R.drawable.ov_night)
                        } else if (customModel.response!!.stats[0].timeArray
                                .get(2)!!.keyword == "LATE_NIGHT"
                        ) {
                            binding.includeStatsOverall.afternoon.setBackgroundResource(R.drawable.ov_strip_six)
                            binding.includeStatsOverall.dayAfternoonIcon.setImageResource(R.drawable.ov_latenight)
                        }



                        // Entry 3 styles the evening row.
                        if (customModel.response!!.stats[0].timeArray
                                .get(3)!!.keyword == "EARLY_MORNING"
                        ) {
                            binding.includeStatsOverall.evening.setBackgroundResource(R.drawable.ov_strip_one)
                            binding.includeStatsOverall.dayEveningIcon.setImageResource(R.drawable.ov_evening_moring)
                        } else if (customModel.response!!.stats[0].timeArray
                                .get(3)!!.keyword == "MORNING"
                        ) {
                            binding.includeStatsOverall.evening.setBackgroundResource(R.drawable.ov_strip_two)
                            binding.includeStatsOverall.dayEveningIcon.setImageResource(R.drawable.ov_morning)
                        } else if (customModel.response!!.stats[0].timeArray
                                .get(3)!!.keyword == "AFTERNOON"
                        ) {
                            binding.includeStatsOverall.evening.setBackgroundResource(R.drawable.ov_strip_three)
                            binding.includeStatsOverall.dayEveningIcon.setImageResource(R.drawable.ov_afternoon)
                        } else if (customModel.response!!.stats[0].timeArray
                                .get(3)!!.keyword == "EVENING"
                        ) {
                            binding.includeStatsOverall.evening.setBackgroundResource(R.drawable.ov_strip_four)
                            binding.includeStatsOverall.dayEveningIcon.setImageResource(R.drawable.ov_evening_moring)
                        } else if (customModel.response!!.stats[0].timeArray
                                .get(3)!!.keyword == "NIGHT"
                        ) {
                            binding.includeStatsOverall.evening.setBackgroundResource(R.drawable.ov_strip_five)
                            binding.includeStatsOverall.dayEveningIcon.setImageResource(R.drawable.ov_night)
                        } else if (customModel.response!!.stats[0].timeArray
                                .get(3)!!.keyword == "LATE_NIGHT"
                        ) {
                            binding.includeStatsOverall.evening.setBackgroundResource(R.drawable.ov_strip_six)
                            binding.includeStatsOverall.dayEveningIcon.setImageResource(R.drawable.ov_latenight

                            )
                        }


                        // Entry 4 styles the night row.
                        if (customModel.response!!.stats[0].timeArray
                                .get(4)!!.keyword == "EARLY_MORNING"
                        ) {
                            binding.includeStatsOverall.night.setBackgroundResource(R.drawable.ov_strip_one)
                            binding.includeStatsOverall.dayNightIcon.setImageResource(R.drawable.ov_evening_moring

                            )
                        } else if (customModel.response!!.stats[0].timeArray
                                .get(4)!!.keyword == "MORNING"
                        ) {
                            binding.includeStatsOverall.night.setBackgroundResource(R.drawable.ov_strip_two)
                            binding.includeStatsOverall.dayNightIcon.setImageResource(R.drawable.ov_morning

                            )
                        } else if (customModel.response!!.stats[0].timeArray
                                .get(4)!!.keyword == "AFTERNOON"
                        ) {
                            binding.includeStatsOverall.night.setBackgroundResource(R.drawable.ov_strip_three)
                            binding.includeStatsOverall.dayNightIcon.setImageResource(R.drawable.ov_afternoon

                            )
                        } else if (customModel.response!!.stats[0].timeArray
                                .get(4)!!.keyword == "EVENING"
                        ) {
                            binding.includeStatsOverall.night.setBackgroundResource(R.drawable.ov_strip_four)
                            binding.includeStatsOverall.dayNightIcon.setImageResource(R.drawable.ov_evening_moring

                            )
                        } else if (customModel.response!!.stats[0].timeArray
                                .get(4)!!.keyword == "NIGHT"
                        ) {
                            binding.includeStatsOverall.night.setBackgroundResource(R.drawable.ov_strip_five)
                            binding.includeStatsOverall.dayNightIcon.setImageResource(R.drawable.ov_night)
                        } else if (customModel.response!!.stats[0].timeArray
                                .get(4)!!.keyword == "LATE_NIGHT"
                        ) {
                            binding.includeStatsOverall.night.setBackgroundResource(R.drawable.ov_strip_six)
                            binding.includeStatsOverall.dayNightIcon.setImageResource(R.drawable.ov_latenight)
                        }



                        // Entry 5 styles the lateNight row, whose icon view is dayLatenightIcon.
                        if (customModel.response!!.stats[0].timeArray
                                .get(5)!!.keyword == "EARLY_MORNING"
                        ) {
                            binding.includeStatsOverall.lateNight.setBackgroundResource(R.drawable.ov_strip_one)
                            binding.includeStatsOverall.dayLatenightIcon.setImageResource(R.drawable.ov_evening_moring

                            )
                        } else if (customModel.response!!.stats[0].timeArray
                                .get(5)!!.keyword == "MORNING"
                        ) {
                            binding.includeStatsOverall.lateNight.setBackgroundResource(R.drawable.ov_strip_two)
                            binding.includeStatsOverall.dayLatenightIcon.setImageResource(R.drawable.ov_morning

                            )
                        } else if (customModel.response!!.stats[0].timeArray
                                .get(5)!!.keyword == "AFTERNOON"
                        ) {
                            binding.includeStatsOverall.lateNight.setBackgroundResource(R.drawable.ov_strip_three)
                            binding.includeStatsOverall.dayLatenightIcon.setImageResource(R.drawable.ov_afternoon

                            )
                        } else if (customModel.response!!.stats[0].timeArray
                                .get(5)!!.keyword == "EVENING"
                        ) {
                            binding.includeStatsOverall.lateNight.setBackgroundResource(R.drawable.ov_strip_four)
                            binding.includeStatsOverall.dayLatenightIcon.setImageResource(R.drawable.ov_evening_moring

                            )
                        } else if (customModel.response!!.stats[0].timeArray
                                .get(5)!!.keyword == "NIGHT"
                        ) {
                            binding.includeStatsOverall.lateNight.setBackgroundResource(R.drawable.ov_strip_five)
                            binding.includeStatsOverall.dayLatenightIcon.setImageResource(R.drawable.ov_night

                            )
                        } else if (customModel.response!!.stats[0].timeArray
                                .get(5)!!.keyword == "LATE_NIGHT"
                        ) {
                            binding.includeStatsOverall.lateNight.setBackgroundResource(R.drawable.ov_strip_six)
                            binding.includeStatsOverall.dayLatenightIcon.setImageResource(R.drawable.ov_latenight)
                        }


                        binding.includeStatsOverall.dayEarlyMorning.text =
                            customModel.response!!.stats[0]
                                .timeArray.get(0)!!.scopeTxt
                        binding.includeStatsOverall.timeEarlyMorning.text =
                            customModel.response!!.stats[0]
                                .timeArray.get(0)!!.timeText
                        binding.includeStatsOverall.ctEarlyMorning.text = customModel.response!!
                            .stats[0].timeArray.get(0)!!.percentage
                            .toString() + " %"

                        binding.includeStatsOverall.dayMorning.text = customModel.response!!
                            .stats.get(0).timeArray.get(1)!!.scopeTxt
                        binding.includeStatsOverall.timeMorning.text =
                            customModel.response!!.stats[0]
                                .timeArray.get(1)!!.timeText
                        binding.includeStatsOverall.ctMorning.text = customModel.response!!
                            .stats[0].timeArray.get(1)!!.percentage
                            .toString() + " %"

                        binding.includeStatsOverall.dayAfternoon.text = customModel.response!!
                            .stats[0].timeArray.get(2)!!.scopeTxt
                        binding.includeStatsOverall.timeAfternoon.text =
                            customModel.response!!.stats[0]
                                .timeArray.get(2)!!.timeText
                        binding.includeStatsOverall.ctAfternoon.text =
                            customModel.response!!.stats[0]
                                .timeArray.get(2)!!.percentage
                                .toString() + " %"

                        binding.includeStatsOverall.dayEvening.text = customModel.response!!
                            .stats[0].timeArray.get(3)!!.scopeTxt
                        binding.includeStatsOverall.timeEvening.text =
                            customModel.response!!.stats[0]
                                .timeArray.get(3)!!.timeText
                        binding.includeStatsOverall.ctEvening.text =
                            customModel.response!!.stats[0]
                                .timeArray.get(3)!!.percentage
                                .toString() + " %"

                        binding.includeStatsOverall.dayNight.text = customModel.response!!
                            .stats[0].timeArray.get(4)!!.scopeTxt
                        binding.includeStatsOverall.timeNight.text =
                            customModel.response!!.stats[0]
                                .timeArray.get(4)!!.timeText
                        binding.includeStatsOverall.ctNight.text = customModel.response!!
                            .stats[0].timeArray.get(4)!!.percentage
                            .toString() + " %"

                        // Entry 5 fills the lateNight row's labels.
                        binding.includeStatsOverall.dayLateNight.text =
                            customModel.response!!.stats[0]
                                .timeArray.get(5)!!.scopeTxt
                        binding.includeStatsOverall.timeLateNight.text =
                            customModel.response!!.stats[0]
                                .timeArray.get(5)!!.timeText
                        binding.includeStatsOverall.ctLateNight.text = customModel.response!!
                            .stats[0].timeArray.get(5)!!.percentage
                            .toString() + " %"

                    }


                }


            }
        } catch (e: Exception) {
            // The failure is only printed. The user sees no message and the screen stays as far as
            // it got.
            e.printStackTrace()
        }


    }


}
