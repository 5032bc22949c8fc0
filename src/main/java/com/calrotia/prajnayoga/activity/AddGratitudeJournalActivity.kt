/*
 * Shows a ten-row gratitude journal screen that either collects new entries or displays a saved
 * journal read-only. When started without a JournalId extra, onCreate builds editable rows, and
 * filling one row unlocks the next through CustomTextWatcher. Tapping Save gathers the non-blank
 * rows into a JSONArray, posts it with saveJournalList, and then opens JournalListActivity. With a
 * JournalId, the Save button is hidden, getJournalDetails fetches the entry, and fillValues builds
 * the rows. In both modes rows are appended to layContainer in index order, so a row's child index
 * matches the Int tag on its views, and the watcher helpers rely on this to find the row to
 * change.
 */
package com.calrotia.prajnayoga.activity

import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.calrotia.prajnayoga.LinedEditText
import com.calrotia.prajnayoga.R
import com.calrotia.prajnayoga.databinding.ActivityAddGratitudeJournalBinding
import com.calrotia.prajnayoga.utility.GetRetrofit
import com.calrotia.prajnayoga.utility.L
import com.calrotia.prajnayoga.utility.Models
import com.calrotia.prajnayoga.utility.ProgressHUD
import com.calrotia.prajnayoga.utility.gone
import com.calrotia.prajnayoga.utility.isNetworkAvailable
import com.calrotia.prajnayoga.utility.prefs
import com.calrotia.prajnayoga.utility.toast
import com.calrotia.prajnayoga.utility.visible
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.HashMap
import java.util.Locale
import org.json.JSONArray
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class AddGratitudeJournalActivity : AppCompatActivity() {

    private lateinit var binding: ActivityAddGratitudeJournalBinding
    /**
     * Formats the add-mode title in onCreate; both save methods assign a new instance before
     * building the Date parameter.
     */
    var calendar = Calendar.getInstance()

    /**
     * Holds the {Type, Value} objects built by findAllEdittexts; the Save handler replaces it with
     * an empty array before each scan so entries from an earlier tap are not sent twice.
     */
    var jsonArraylist: JSONArray = JSONArray()
    /**
     * Empty when the intent has no JournalId extra, which selects add mode; otherwise it selects
     * view mode in onCreate and fillValues and is sent as the JournalId request parameter.
     */
    var journalId = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAddGratitudeJournalBinding.inflate(layoutInflater)
        setContentView(binding.root)

        journalId = intent.getStringExtra("JournalId") ?: ""

        // The stored description replaces the layout's text only when it is non-empty; an empty
        // value leaves the default in place.
        val journalDesc = prefs.journalDesc
        if (journalDesc.isNotEmpty()) {
            binding.tvDesc.text = journalDesc
        }

        if (journalId.isNotEmpty()) {
            getJournalDetails()
            // No rows are built here; fillValues adds them once the detail response arrives, so
            // the container stays empty if the request fails or no network is available.
            binding.tvJournalSave.gone()
        } else {
            // No locale is passed, so month and weekday names follow the device's default locale.
            val format = SimpleDateFormat("MMM dd, EEEE")
            binding.tvTitle.text = format.format(calendar.time)

            for (i in 0..9) {
                var view = View.inflate(this, R.layout.item_journal_add_entry, null)
                var imgChecked = view.findViewById<AppCompatImageView>(R.id.img_checked)
                var edtText = view.findViewById<LinedEditText>(R.id.lined_text)

                // The tags hold i as an Int; the watcher turns them into strings and back into an
                // index, so row i must also be child i of layContainer, which holds while rows are
                // appended in loop order and the container holds only these rows.
                imgChecked.tag = i
                edtText.tag = i

                // Each row gets its own watcher bound to its own edit text, so the handler knows
                // which row changed from that view's tag.
                edtText.addTextChangedListener(CustomTextWatcher(edtText))

                // Only the first entry starts editable; the rest unlock as entries are filled
                if (i == 0) {
                    imgChecked.visibility = View.VISIBLE
                    imgChecked.alpha = 1.0f
                    edtText.isEnabled = true
                    edtText.isClickable = true
                } else {
                    imgChecked.alpha = 0.5f
                    edtText.isEnabled = false
                    edtText.isClickable = false
                }


                binding.layContainer.addView(view)
            }
        }

        binding.tvJournalSave.setOnClickListener {
            val jsonObject = JSONObject()
            jsonArraylist = JSONArray()

            L.print("lay_container child count ==>" + binding.layContainer.childCount)

            // Each row is passed as a ViewGroup, and findAllEdittexts looks only at its direct
            // children, so an EditText nested deeper inside a row would not be collected.
            for (i in 0 until binding.layContainer.childCount) {
                val selectedView: View = binding.layContainer.getChildAt(i)
                findAllEdittexts(selectedView as ViewGroup, i)
            }
            // Blank rows are dropped, so if rows 0, 1 and 3 were filled the array holds three
            // items and row 3's text becomes the third; an all-blank form only shows a toast.
            if (jsonArraylist.length() > 0) {
                jsonObject.put("Journal", jsonArraylist)
                L.m("JsonList", jsonArraylist.toString())
                saveJournalList(jsonArraylist)
            } else {
                toast(
                    this,
                    getString(R.string.str_enter_journal_msg)
                )
            }
        }

        binding.imgBack.setOnClickListener {
            onBackPressed()
        }
    }

    /**
     * Sends a single JSONObject as the Journal parameter through the same addJournal call; unlike
     * saveJournalList it shows no message and does not update the stored journal count.
     */
    private fun saveJournal(jsonObject: JSONObject) {

        if (isNetworkAvailable(this)) {
            ProgressHUD.show(this)

            val param: HashMap<String, String> = HashMap()

            val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
            calendar = Calendar.getInstance()
            val sendDate = sdf.format(calendar.time)
            L.m("Send Date", sendDate)


            param["UserId"] = prefs.userToken
            param["ProfileId"] = prefs.selectProfileId
            param["Journal"] = jsonObject.toString()
            param["Date"] = sendDate

            val service = GetRetrofit.api()!!
            service.addJournal(param).enqueue(object : Callback<Models.AddJournalModel> {
                override fun onResponse(
                    call: Call<Models.AddJournalModel>,
                    response: Response<Models.AddJournalModel>
                ) {
                    try {
                        L.print(":// dashboard response " + response.body()?.response)

                        if (response.isSuccessful) {
                            val intent = Intent(this@AddGratitudeJournalActivity, JournalListActivity::class.java)
                            startActivity(intent)
                            finish()
                        }
                        ProgressHUD.hide()
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                        ProgressHUD.hide()
                    }
                }

                override fun onFailure(call: Call<Models.AddJournalModel>, t: Throwable) {
                    try {
                        L.print(":// dashboard onfailure $t")
                        ProgressHUD.hide()
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }
                }
            })
        }
    }

    private fun saveJournalList(jsonArray: JSONArray) {

        // When no network is available nothing is sent and no message is shown, so the Save button
        // can simply be tapped again.
        if (isNetworkAvailable(this)) {
            ProgressHUD.show(this)

            val param: HashMap<String, String> = HashMap()

            val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
            // calendar is refreshed here, so the date sent is when Save was tapped, not when the
            // screen opened.
            calendar = Calendar.getInstance()
            val sendDate = sdf.format(calendar.time)
            L.m("Send Date", sendDate)


            // The same user token and selected profile id identify the caller in each of the three
            // requests this activity makes.
            param["UserId"] = prefs.userToken
            param["ProfileId"] = prefs.selectProfileId
            // The whole array is serialized to one string such as [{"Type":"List","Value":"..."}],
            // so the server receives the list as a single JSON text value.
            param["Journal"] = jsonArray.toString()
            param["Date"] = sendDate

            val service = GetRetrofit.api()!!
            service.addJournal(param).enqueue(object : Callback<Models.AddJournalModel> {
                override fun onResponse(
                    call: Call<Models.AddJournalModel>,
                    response: Response<Models.AddJournalModel>
                ) {
                    try {
                        L.print(":// dashboard response " + response.body()?.response)

                        // The body is read before isSuccessful is checked; a missing body throws
                        // here, and the catch below still hides the progress HUD, leaving the user
                        // on this screen.
                        val model = response.body()!!
                        if (response.isSuccessful) {
                            toast(this@AddGratitudeJournalActivity, model.response.message)
                            val intent = Intent(this@AddGratitudeJournalActivity, JournalListActivity::class.java)
                            startActivity(intent)

                            prefs.setJournalCount("1")

                            finish()
                        }
                        // This still runs after finish, because finish only schedules the
                        // activity's teardown.
                        ProgressHUD.hide()
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                        ProgressHUD.hide()
                    }
                }

                override fun onFailure(call: Call<Models.AddJournalModel>, t: Throwable) {
                    try {
                        L.print(":// dashboard onfailure $t")
                        ProgressHUD.hide()
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }
                }
            })
        }
    }

    private fun getJournalDetails() {

        if (isNetworkAvailable(this)) {
            ProgressHUD.show(this)

            val param: HashMap<String, String> = HashMap()
            param["UserId"] = prefs.userToken
            param["ProfileId"] = prefs.selectProfileId
            param["JournalId"] = journalId

            val service = GetRetrofit.api()!!
            service.detailJournal(param).enqueue(object : Callback<Models.JournalDetailModel> {
                override fun onResponse(
                    call: Call<Models.JournalDetailModel>,
                    response: Response<Models.JournalDetailModel>
                ) {
                    try {
                        L.print(":// journal detail response " + response.body()?.response)

                        if (response.isSuccessful) {
                            val model = response.body()!!

                            // Only a success flag of "Y" fills the screen; any other value leaves
                            // the rows unbuilt, while the HUD is still hidden below.
                            if (model.response.success == "Y") {
                                // The server date is parsed with the default locale and
                                // reformatted to the same month, day and weekday pattern used for
                                // new journals; a parse failure is caught below, so neither the
                                // title nor the rows are set.
                                val format1 = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                                val date = format1.parse(model.response.date)
                                val format = SimpleDateFormat("MMM dd, EEEE")
                                val resDate = format.format(date)
                                binding.tvTitle.text = resDate

                                fillValues(model.response.journalText)
                            }
                        }
                        ProgressHUD.hide()
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                        ProgressHUD.hide()
                    }
                }

                override fun onFailure(call: Call<Models.JournalDetailModel>, t: Throwable) {
                    try {
                        L.print(":// dashboard onfailure $t")
                        ProgressHUD.hide()
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }
                }
            })
        }
    }

    /**
     * Builds one {"Type": "List", "Value": text} object per non-blank EditText and appends it to
     * jsonArraylist. The blank test uses trimmed text, but the untrimmed text is sent, so
     * surrounding spaces are kept.
     */
    private fun findAllEdittexts(viewGroup: ViewGroup, posIndex: Int) {
        val count = viewGroup.childCount
        L.print(" count ==>$count")
        for (i in 0 until count) {
            val view = viewGroup.getChildAt(i)
            if (view is EditText) {
                val myEdit = view as EditText
                L.print(" Edittext ==>" + myEdit.text)

                if (myEdit.text.trim().isNotEmpty()) {
                    var jsonObject = JSONObject()
                    jsonObject.put("Type", "List")
                    jsonObject.put("Value", myEdit.text.toString())
                    jsonArraylist.put(jsonObject)
                }
            }
        }
    }

    /**
     * Unlocks the edit text of the row after posIndex by matching the LinedEditText whose tag
     * string equals the next index; for example, typing into row 2 enables row 3. Row 9 is the
     * last row and is skipped, which also keeps getChildAt from returning null for index 10.
     */
    private fun enableEditText(posIndex: Int) {
        if (posIndex != 9) {

            var value = posIndex + 1
            val selectedView: View = binding.layContainer.getChildAt(value)
            val layoutView: ViewGroup = selectedView as ViewGroup
            val childCount = layoutView.childCount

            var indexPos = value.toString()

            for (i in 0 until childCount) {
                var view = layoutView.getChildAt(i)
                if (view is LinedEditText) {
                    if (view.tag.toString().equals(indexPos, true)) {
                        var editText = view as EditText
                        editText.isEnabled = true
                        editText.isClickable = true
                    }
                }
            }
            binding.layContainer.invalidate()
        }
    }

    private fun disableEditText(posIndex: Int) {
    }

    /**
     * Finds the AppCompatImageView in row index whose tag matches strTag, then either shows it at
     * full opacity or dims it. In add mode both arguments come from the same Int, so strTag "4"
     * with index 4 targets row 4's check image.
     */
    private fun visibleImageView(strTag: String, index: Int, bCheck: Boolean) {

        val selectedView: View = binding.layContainer.getChildAt(index)
        var layoutView: ViewGroup = selectedView as ViewGroup
        var childCount = layoutView.childCount

        for (i in 0 until childCount) {
            var view = layoutView.getChildAt(i)
            if (view is AppCompatImageView) {
                if (view.tag.toString().equals(strTag, true)) {
                    if (bCheck) {
                        view.alpha = 1.0f
                        view.visible()
                    } else {
                        // A cleared row drops to 0.1, lower than the 0.5 that unfilled rows start
                        // with in onCreate.
                        view.alpha = 0.1f
                    }
                }
            }
        }

        binding.layContainer.invalidate()
    }

    /**
     * Bound to one edit text so onTextChanged can read that row's tag; beforeTextChanged and
     * afterTextChanged do nothing.
     */
    inner class CustomTextWatcher(private val mEditText: EditText) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            var strValue = s.trim()
            // Runs whenever the trimmed text is non-empty. Showing the check image and unlocking
            // the next row are safe to repeat on later keystrokes in the same row.
            if (strValue.isNotEmpty()) {
                L.print(" edt tag ==>" + mEditText.tag.toString())
                visibleImageView(mEditText.tag.toString(), mEditText.tag.toString().toInt(), true)
                enableEditText(mEditText.tag.toString().toInt())
            } else if (strValue.isEmpty()) {
                // Row 0 keeps its check image at full opacity even when cleared, matching its
                // enabled starting state.
                if (mEditText.tag.toString() != "0") {
                    L.print(" edt tag ==>" + mEditText.tag.toString())
                    visibleImageView(
                        mEditText.tag.toString(),
                        mEditText.tag.toString().toInt(),
                        false
                    )
                }
                disableEditText(mEditText.tag.toString().toInt())
            }
        }

        override fun afterTextChanged(s: Editable) {
        }
    }

    /**
     * Builds ten rows from the saved entries, where row i shows entry i. With three entries, rows
     * 0 to 2 show text with full-opacity images and rows 3 to 9 are dimmed; entries beyond the
     * tenth are not shown. No text watcher is attached here, so setText does not trigger the
     * unlock logic.
     */
    fun fillValues(journal: List<Models.JournalDetailModel.Response.JournalItemModel>) {
        for (i in 0..9) {
            var view = View.inflate(this, R.layout.item_journal_add_entry, null)
            var imgChecked = view.findViewById<AppCompatImageView>(R.id.img_checked)
            var linedEdittext = view.findViewById<LinedEditText>(R.id.lined_text)
            var linedTextView = view.findViewById<AppCompatTextView>(R.id.tv_lined_text)

            linedEdittext.tag = i

            // An existing journal is shown read-only as underlined text
            if (journalId.isNotEmpty()) {
                linedEdittext.isClickable = false
                linedEdittext.gone()
                linedEdittext.isEnabled = false
                // OR-ing in the underline flag keeps the text view's other paint flags.
                linedTextView.setPaintFlags(linedTextView.getPaintFlags() or Paint.UNDERLINE_TEXT_FLAG);
                linedTextView.visible()
            } else {
               linedEdittext.visible()
               linedTextView.gone()
            }


            if (i < journal.size) {
                // Both views get the value so the row shows it whichever of the two is visible.
                linedEdittext.setText(journal.get(i).value)
                linedTextView.text =journal.get(i).value
                imgChecked.visibility = View.VISIBLE
                imgChecked.alpha = 1.0f
            } else {
                imgChecked.alpha = 0.1f
            }


            binding.layContainer.addView(view)
        }
    }
}
