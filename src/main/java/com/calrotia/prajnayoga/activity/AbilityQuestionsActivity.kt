/*
 * Runs a questionnaire for the stored user token and selected profile, one question at a time.
 * getQuestionInfo loads the questions into infoQuestionModel and builds two lists: a strip of
 * question markers and a main card, where each OPTION question holds sub-questions with answer
 * grids and a TEXT question holds a free-text box. Answers are kept by setting IsSelected on the
 * loaded items and by storing typed text in saveMsg, while selectQuestionIndex and lastAnsClickPos
 * decide what the card shows. On the last question, saveProcess turns the answers into
 * SendInfoModel entries and sendInfo posts them with the details parsed from the "json" extra,
 * then opens AbilityViewActivity.
 */
package com.calrotia.prajnayoga.activity

import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.RelativeLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.calrotia.prajnayoga.R
import com.calrotia.prajnayoga.databinding.ActivityAbilityQuestionsBinding
import com.calrotia.prajnayoga.utility.GetRetrofit
import com.calrotia.prajnayoga.utility.L
import com.calrotia.prajnayoga.utility.Models.InfoModel
import com.calrotia.prajnayoga.utility.Models.InfoQuestionModel
import com.calrotia.prajnayoga.utility.Models.IntutionSaveModel
import com.calrotia.prajnayoga.utility.Models.SendInfoModel
import com.calrotia.prajnayoga.utility.Models.SendUserInfoModel
import com.calrotia.prajnayoga.utility.ProgressHUD
import com.calrotia.prajnayoga.utility.gone
import com.calrotia.prajnayoga.utility.isNetworkAvailable
import com.calrotia.prajnayoga.utility.logout
import com.calrotia.prajnayoga.utility.prefs
import com.calrotia.prajnayoga.utility.toast
import com.calrotia.prajnayoga.utility.visible
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

// The name the dashboard, AbilityStartNowActivity and AbilityStartActivity start this screen by.
typealias AbilityQuestionScrollActivity = AbilityQuestionsActivity

/**
 * Holds all questionnaire state in activity fields, which the inner adapters read and change
 * directly. Every bind reads infoQuestionModel.response.questions[selectQuestionIndex], so the
 * index must stay inside that list.
 */
class AbilityQuestionsActivity : AppCompatActivity() {
    private lateinit var binding: ActivityAbilityQuestionsBinding
    /**
     * Index of the question now on the card. It starts at 0, goes up by one on each Next, and is
     * never lowered in this class.
     */
    var selectQuestionIndex = 0
    /**
     * Rebuilt from scratch by each saveProcess call, so a repeated Submit does not carry over
     * entries from an earlier attempt.
     */
    var sendInfoModelList = arrayListOf<SendInfoModel>()
    var infoQuestionModel = InfoQuestionModel()
    var subQuestionId = ""
    /**
     * Holds the latest text typed into the card's message box, set to "" when the box is empty.
     * This one value is used as the answer for every non-OPTION question at save time.
     */
    var saveMsg = ""
    /**
     * Filled from the "json" intent extra and read only by sendInfo to build UserData. If the
     * extra is missing or empty, the default InfoModel stays in place.
     */
    var infoModel = InfoModel()
    /**
     * Position of the sub-question whose answer was last tapped. The main card scrolls its
     * sub-question list to the position after it, and the value is reset to 0 whenever questions
     * are loaded or the user moves to the next question.
     */
    private var lastAnsClickPos = 0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAbilityQuestionsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.imgBack.setOnClickListener {
            onBackPressed()
        }

        // A missing extra becomes "", which skips parsing below and keeps the default model.
        val json = intent.getStringExtra("json") ?: ""
        val type = object : TypeToken<InfoModel>() {
        }.type
        if (json.isNotEmpty()) {
            infoModel = Gson().fromJson(json, type)
        }

        // The screen shows nothing until this request returns.
        getQuestionInfo()
    }

    /**
     * Posts UserId and ProfileId and, on a successful reply, stores the result in
     * infoQuestionModel and sets up both lists with selectQuestionIndex as it stands. With no
     * network, nothing is sent and no message is shown.
     */
    private fun getQuestionInfo() {
        if (isNetworkAvailable(this@AbilityQuestionsActivity)) {
            ProgressHUD.show(this@AbilityQuestionsActivity)
            var params = java.util.HashMap<String, String>()
            params["UserId"] = prefs.getUserToken()
            params["ProfileId"] = prefs.getSelectProfileId()

            val api = GetRetrofit.api()
            // The call is asynchronous: enqueue returns at once, and the callbacks below run later
            // on the main thread, so touching views there is allowed.
            val callback = api!!.getIntutionQuestions(params)
            callback.enqueue(object : Callback<InfoQuestionModel> {
                override fun onResponse(
                    call: Call<InfoQuestionModel>,
                    response: Response<InfoQuestionModel>
                ) {
                    try {
                        L.print(":// rewards response ${response.body()?.response}")
                        if (response.isSuccessful) {
                            // A successful reply with no body throws here; the catch below then
                            // hides the progress HUD and leaves the lists empty.
                            infoQuestionModel = response.body()!!
                            // The flag is compared without regard to case, so "y" also triggers
                            // logout, and then neither list is built.
                            if (infoQuestionModel.response.forceLogoutFlag.equals("Y", true)) {
                                logout(this@AbilityQuestionsActivity)
                            } else {

                                binding.recyclerView.setHasFixedSize(true)
                                // The span count equals the number of questions and the
                                // orientation is vertical, so all markers sit in one row, one cell
                                // per question. An empty question list gives a span count of 0,
                                // which GridLayoutManager rejects by throwing; the catch below
                                // handles it.
                                binding.recyclerView.layoutManager =
                                    GridLayoutManager(
                                        this@AbilityQuestionsActivity,
                                        infoQuestionModel.response.questions.size,
                                        GridLayoutManager.VERTICAL,
                                        false
                                    )
                                binding.recyclerView.adapter =
                                    AbilityQuestionAdapter(infoQuestionModel.response.questions)
                                binding.recyclerViewQuestion.setHasFixedSize(true)
                                // This list always holds exactly one card, because the main
                                // adapter's item count is fixed at 1.
                                binding.recyclerViewQuestion.layoutManager =
                                    LinearLayoutManager(
                                        this@AbilityQuestionsActivity,
                                        GridLayoutManager.VERTICAL,
                                        false
                                    )
                                // Reset before the new adapter binds, so the first bind scrolls
                                // the sub-question list to position 1 when there are at least two
                                // sub-questions.
                                lastAnsClickPos=0
                                // Stored in a field because each answer tap calls
                                // notifyDataSetChanged on it to rebuild the card.
                                ability_Main_question_adapter =
                                    AbilityMainQuestionAdapter(infoQuestionModel.response.questions)
                                binding.recyclerViewQuestion.adapter =
                                    ability_Main_question_adapter
                            }
                        }
                        // The HUD is hidden on both the normal path and the exception path, so a
                        // failed parse still clears the spinner.
                        ProgressHUD.hide()
                    } catch (e: Exception) {
                        e.printStackTrace()
                        ProgressHUD.hide()
                    }
                }

                // A network failure is only logged, and the HUD is hidden with no message shown to
                // the user.
                override fun onFailure(call: Call<InfoQuestionModel>, t: Throwable) {
                    try {
                        L.print(":// rewards onfailure ${t}")
                        ProgressHUD.hide()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            })

        }
    }

    /**
     * Walks every question in order. For OPTION questions (matched without regard to case), it
     * adds one entry for each answer marked "Y" under each sub-question. Every other question adds
     * one entry with an empty subQuestionId and saveMsg as its answer. For example, an OPTION
     * question with two answered sub-questions followed by a TEXT question gives three entries,
     * and a sub-question with no selected answer adds nothing.
     */
    private fun saveProcess() {
        sendInfoModelList = arrayListOf()
        for (i in 0 until infoQuestionModel.response.questions.size) {
            val mainQuestionId = infoQuestionModel.response.questions[i].mainQuestionId
            if (infoQuestionModel.response.questions[i].type.equals("OPTION", true)) {

                for (j in 0 until infoQuestionModel.response.questions[i].subQuestion.size) {
                    val subQuestionId =
                        infoQuestionModel.response.questions[i].subQuestion[j].subQuestionId
                    for (k in 0 until infoQuestionModel.response.questions[i].subQuestion[j].innerItems.size) {
                        // The "Y" check here is case-sensitive, unlike the case-insensitive check
                        // used when drawing answers.
                        if (infoQuestionModel.response.questions[i].subQuestion[j].innerItems[k].IsSelected.equals(
                                "Y"
                            )
                        ) {
                            val sendInfoModel = SendInfoModel()
                            sendInfoModel.mainQuestionId = mainQuestionId
                            sendInfoModel.subQuestionId = subQuestionId
                            sendInfoModel.answerId =
                                infoQuestionModel.response.questions[i].subQuestion[j].innerItems[k].id
                            sendInfoModelList.add(sendInfoModel)
                        }
                    }
                }
            } else {
                // Every non-OPTION question gets the same saveMsg, because only one text value is
                // kept for the whole activity.
                val sendInfoModel = SendInfoModel()
                sendInfoModel.mainQuestionId = mainQuestionId
                sendInfoModel.subQuestionId = ""
                sendInfoModel.answerId = saveMsg
                sendInfoModelList.add(sendInfoModel)
            }
        }


        // Submission is sent right after the list is built; nothing checks that the list is
        // non-empty.
        sendInfo()
    }

    /**
     * Sends the collected answers along with user details and the device's local time. On a reply
     * with success "Y", it closes this screen and opens the result view. With no network, nothing
     * is sent and no message is shown.
     */
    private fun sendInfo() {
        if (isNetworkAvailable(this@AbilityQuestionsActivity)) {
            ProgressHUD.show(this@AbilityQuestionsActivity)
            var params = java.util.HashMap<String, String>()

            // All answers travel as one JSON array string under AnswerData, the details typed in
            // AbilityStartActivity as one JSON object under UserData.
            val sendInfo = Gson().toJson(sendInfoModelList)
            val sendUserInfoModel = SendUserInfoModel()
            sendUserInfoModel.name = infoModel.response.name
            sendUserInfoModel.email = infoModel.response.email
            sendUserInfoModel.childName = infoModel.response.childName
            sendUserInfoModel.phone = infoModel.response.phone
            sendUserInfoModel.prajnaYogaJoinDate = infoModel.response.date
            val sendUser = Gson().toJson(sendUserInfoModel)
            // Locale.US keeps the digits and separators ASCII, whatever the device language, in
            // the form year-month-day hour:minute:second.
            var userDateTime = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(Date())
            params["UserId"] = prefs.getUserToken()
            params["ProfileId"] = prefs.getSelectProfileId()
            params["AnswerData"] = sendInfo
            params["UserData"] = sendUser
            params["UserDateTime"] = userDateTime
            val api = GetRetrofit.api()
            // The request is asynchronous; the HUD shown above is hidden in both callbacks.
            val callback = api!!.addIntuitionAbilities(params)
            callback.enqueue(object : Callback<IntutionSaveModel> {
                override fun onResponse(
                    call: Call<IntutionSaveModel>,
                    response: Response<IntutionSaveModel>
                ) {
                    try {
                        if (response.isSuccessful) {
                            val login = response.body()!!
                            // The comparison is case-sensitive, so only an exact "Y" counts as
                            // saved; any other value shows the server's reason and leaves the user
                            // on this screen.
                            if (login.response.success.equals("Y")) {
                                toast(
                                    this@AbilityQuestionsActivity, login.response.reason
                                )
                                // Sets this flag before finishing so that AbilityStartNowActivity
                                // can see that a new entry was saved.
                                AbilityStartNowActivity.isRefresh = true
                                finish()
                                // The response's title travels under the "UserDateTime" key,
                                // alongside the new record's id under "Id".
                                startActivity(Intent(this@AbilityQuestionsActivity,
                                    AbilityViewActivity::class.java).putExtra("Id",login.response.id).putExtra("UserDateTime",login.response.title))
                            } else {
                                toast(this@AbilityQuestionsActivity, login.response.reason)
                            }
                        }
                        // An unsuccessful HTTP status skips both branches above and only hides the
                        // HUD.
                        ProgressHUD.hide()
                    } catch (e: Exception) {
                        e.printStackTrace()
                        ProgressHUD.hide()
                    }
                }

                override fun onFailure(call: Call<IntutionSaveModel>, t: Throwable) {
                    try {
                        ProgressHUD.hide()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            })
        }
    }

    /**
     * Replaced each time the main card binds an OPTION question, so it always refers to the
     * current question's sub-question list.
     */
    private lateinit var ability_Sub_Question_Adapter: AbilitySubQuestionAdapter
    /**
     * Assigned in getQuestionInfo and again when moving past an OPTION question. Answer taps use
     * it; those taps can only happen after it has been set, since the answer grids live inside
     * this adapter's card.
     */
    private lateinit var ability_Main_question_adapter: AbilityMainQuestionAdapter

    /**
     * Draws the row of question markers. Only the marker at selectQuestionIndex takes the
     * question's own colour, and callers must call notifyDataSetChanged or replace this adapter
     * after changing the index.
     */
    inner class AbilityQuestionAdapter(var items: ArrayList<InfoQuestionModel.ResponseModel.QuestionsModel>) :
        RecyclerView.Adapter<AbilityQuestionAdapter.ViewHolder>() {

        inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {

            var tv_select_question: AppCompatTextView =
                v.findViewById(R.id.tv_select_question)
            var img_circle: AppCompatImageView =
                v.findViewById(R.id.img_circle)


        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val view =
                LayoutInflater.from(parent.context).inflate(
                    R.layout.item_select_questions, parent, false
                )
            return ViewHolder(view)
        }

        override fun getItemCount(): Int {
            return items.size
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            // The label shows mainQuestionId as-is, so the server must send it as display text.
            holder.tv_select_question.text = items[position].mainQuestionId
            // The colour string is built by putting "#" in front of the trimmed colorCode, so
            // colorCode must be hex digits that Color.parseColor accepts; otherwise parseColor
            // throws IllegalArgumentException.
            if (position == selectQuestionIndex) {
                holder.img_circle.setColorFilter(Color.parseColor("#" + items[position].colorCode.trim()))
                holder.tv_select_question.setTextColor(
                    ContextCompat.getColor(this@AbilityQuestionsActivity, R.color.white)
                )
            } else {

                // Markers other than the current one get a fixed colour; text is white in both
                // branches.
                holder.img_circle.setColorFilter(Color.parseColor("#e4ecef"))

                holder.tv_select_question.setTextColor(
                    ContextCompat.getColor(this@AbilityQuestionsActivity, R.color.white)
                )

            }

        }


    }


    /**
     * Both adapters below implement this with empty bodies.
     */
    interface MyCallback {
        fun onItemClicked()
    }

    /**
     * Shows one card for the current question, whatever the bound position. A TEXT question shows
     * a text box; any other type shows a list of sub-questions. The card's own button either moves
     * on or submits.
     */
    private inner class AbilityMainQuestionAdapter(var items: ArrayList<InfoQuestionModel.ResponseModel.QuestionsModel>) :
        RecyclerView.Adapter<AbilityMainQuestionAdapter.ViewHolder>(), MyCallback {

        inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
            var tv_question: AppCompatTextView = v.findViewById(R.id.tv_question)
            var recycler_sub_question: RecyclerView = v.findViewById(R.id.recycler_sub_questions)
            var lay_text: LinearLayoutCompat = v.findViewById(R.id.lay_text)

            var edt_message: EditText = v.findViewById(R.id.edt_message)
            var tv_hint: AppCompatTextView = v.findViewById(R.id.tv_hint)
            var textWatcher: TextWatcher? = null


            var lay_card: LinearLayoutCompat = v.findViewById(R.id.lay_card)

            var lay_next_send: RelativeLayout = v.findViewById(R.id.lay_next_send)
            var img_next_send: AppCompatImageView = v.findViewById(R.id.img_next_send)
            var tv_next_send: AppCompatTextView = v.findViewById(R.id.tv_next_send)

        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val view =
                LayoutInflater.from(parent.context).inflate(
                    R.layout.item_questions, parent, false
                )
            return ViewHolder(view)
        }

        /**
         * Always one card; which question it shows depends on selectQuestionIndex, not on
         * position.
         */
        override fun getItemCount(): Int {
            return 1
        }


        override fun onBindViewHolder(holder: ViewHolder, position: Int) {

            // Reads the current question straight from the activity model instead of from items,
            // so the two must refer to the same list.
            holder.tv_question.text =
                infoQuestionModel.response.questions[selectQuestionIndex].mainQuestion

            holder.tv_question.setTextColor(
                Color.parseColor("#" + infoQuestionModel.response.questions[selectQuestionIndex].colorCode.trim())
            )
            holder.recycler_sub_question.setHasFixedSize(true)
            holder.recycler_sub_question.layoutManager =
                LinearLayoutManager(this@AbilityQuestionsActivity, GridLayoutManager.VERTICAL, false)

            // This check is case-sensitive, while saveProcess matches "OPTION" without regard to
            // case. A type of "text" therefore gets the sub-question list here but is saved as
            // text.
            if (infoQuestionModel.response.questions[selectQuestionIndex].type.equals("TEXT")) {

                holder.recycler_sub_question.gone()
                holder.lay_card.visible()
                holder.lay_card.setBackgroundColor(
                    Color.parseColor(
                        "#1A" + "${infoQuestionModel.response.questions[selectQuestionIndex].colorCode.trim()}"
                    )
                )
                holder.tv_hint.text = infoQuestionModel.response.questions[selectQuestionIndex].subText

            } else {

                holder.recycler_sub_question.visible()
                holder.lay_card.gone()

                // A new sub-question adapter is made on every bind, which happens after each
                // answer tap because of notifyDataSetChanged on this adapter.
                ability_Sub_Question_Adapter = AbilitySubQuestionAdapter(infoQuestionModel.response.questions[selectQuestionIndex].subQuestion)
                holder.recycler_sub_question.adapter =
                    ability_Sub_Question_Adapter

                // Scrolls to the sub-question after the one last answered, if it exists. With four
                // sub-questions, a tap at position 1 scrolls to 2, while a tap at position 3 does
                // not scroll because 4 is not less than 4.
                if (lastAnsClickPos+ 1 < infoQuestionModel.response.questions[selectQuestionIndex].subQuestion.size){
                    holder.recycler_sub_question.scrollToPosition(lastAnsClickPos + 1)
                }
            }


            // Removes the watcher added by an earlier bind before adding a new one, so rebinds of
            // the same holder do not stack watchers on one EditText.
            holder.textWatcher?.let { holder.edt_message.removeTextChangedListener(it) }
            holder.textWatcher = object : TextWatcher {
                override fun afterTextChanged(s: Editable) {}
                override fun beforeTextChanged(
                    s: CharSequence, start: Int, count: Int, after: Int
                ) {
                }

                // The hint hides as soon as there is any text and comes back when the box is
                // cleared; saveMsg follows the box content.
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    if (s.length != 0) {
                        saveMsg = s.toString()
                        holder.tv_hint.gone()
                    } else {
                        holder.tv_hint.visible()
                        saveMsg = ""
                    }
                }

            }
            holder.edt_message.addTextChangedListener(holder.textWatcher)

            // The card's own button reads Submit on the last question and Next on a TEXT question
            // before it; an OPTION question moves on by its sub-question list's button.
            if (selectQuestionIndex == infoQuestionModel.response.questions.size - 1) {
                // On the last question, the card button reads Submit and takes the question's
                // colour through SRC_IN, so the icon's shape is kept and its pixels are
                // recoloured.
                L.print("Visble Next Button")
                holder.lay_next_send.visible()
                holder.tv_next_send.setText(getString(R.string.str_Submit))
                holder.img_next_send.setColorFilter(
                    Color.parseColor("#" + infoQuestionModel.response.questions[selectQuestionIndex].colorCode.trim()),
                    PorterDuff.Mode.SRC_IN
                )

            } else if (infoQuestionModel.response.questions[selectQuestionIndex].type.equals("TEXT")) {
                holder.lay_next_send.visible()
                holder.tv_next_send.setText(getString(R.string.str_next))
                holder.img_next_send.setColorFilter(
                    Color.parseColor("#" + infoQuestionModel.response.questions[selectQuestionIndex].colorCode.trim()),
                    PorterDuff.Mode.SRC_IN
                )
            } else {
                holder.lay_next_send.gone()
            }

            // The last question submits at once. Any other question moves the index on without
            // checking saveMsg, so a TEXT question can be passed with an empty box.
            holder.lay_next_send.setOnClickListener {
                if (selectQuestionIndex == infoQuestionModel.response.questions.size - 1) {
                    saveProcess()
                } else {
                    // Both lists are refreshed after the index changes: the marker strip to move
                    // the highlight, and this card to show the next question.
                    selectQuestionIndex++
                    binding.recyclerView.adapter!!.notifyDataSetChanged()
                    notifyDataSetChanged()
                }
            }


        }


        override fun onItemClicked() {

        }
    }

    /**
     * Lists the current OPTION question's sub-questions, each with its own answer grid. Only the
     * last row carries the button, which checks answers and then either moves on or submits.
     */
    inner class AbilitySubQuestionAdapter(var items: ArrayList<InfoQuestionModel.ResponseModel.QuestionsModel.SubQuestionModel>) :
        RecyclerView.Adapter<AbilitySubQuestionAdapter.ViewHolder>(), MyCallback {

        inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
            var tv_sub_question: AppCompatTextView = v.findViewById(R.id.tv_sub_question)
            var tv_sub_question_desc: AppCompatTextView = v.findViewById(R.id.tv_sub_question_desc)


            var img_next_send: AppCompatImageView = v.findViewById(R.id.img_next_send)
            var tv_next_send: AppCompatTextView = v.findViewById(R.id.tv_next_send)
            var lay_next_send: RelativeLayout = v.findViewById(R.id.lay_next_send)


            var lay_card: LinearLayoutCompat = v.findViewById(R.id.lay_card)
            var lay_option: LinearLayoutCompat = v.findViewById(R.id.lay_option)

            var recycler_answers: RecyclerView = v.findViewById(R.id.recycler_answers)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val view =
                LayoutInflater.from(parent.context).inflate(
                    R.layout.item_ability_sub_questions, parent, false
                )
            return ViewHolder(view)
        }

        override fun getItemCount(): Int {
            return items.size
        }


        override fun onBindViewHolder(holder: ViewHolder, holderPos: Int) {
            // Every row gets its button label and colour set, even though the button is shown only
            // on the last row.
            if (selectQuestionIndex == infoQuestionModel.response.questions.size - 1) {
                holder.tv_next_send.setText(getString(R.string.str_Submit))
                holder.img_next_send.setColorFilter(
                    Color.parseColor("#" + infoQuestionModel.response.questions[selectQuestionIndex].colorCode.trim()),
                    PorterDuff.Mode.SRC_IN
                )

            } else {
                holder.tv_next_send.setText(getString(R.string.str_next))
                holder.img_next_send.setColorFilter(
                    Color.parseColor("#" + infoQuestionModel.response.questions[selectQuestionIndex].colorCode.trim()),
                    PorterDuff.Mode.SRC_IN
                )
            }
            L.print("Type==>${infoQuestionModel.response.questions[selectQuestionIndex].type}")

            L.print("Visble OPtion")
            holder.tv_sub_question.text = items[holderPos].subQuestion
            // An empty subTitle hides the description line rather than leaving a blank gap.
            if (items[holderPos].subTitle.isNotEmpty()) {
                holder.tv_sub_question_desc.visible()
                holder.tv_sub_question_desc.text = items[holderPos].subTitle

            } else {
                holder.tv_sub_question_desc.gone()
            }


            // The listener returns true for every event that reaches the grid itself, so the
            // grid's own touch handling such as scrolling does not run; taps on answer items are
            // handled by their own click listeners.
            holder.recycler_answers.setOnTouchListener { v, event -> true }
            holder.recycler_answers.setHasFixedSize(true)
            // The span count equals the number of answers, so all answers of a sub-question sit in
            // one row.
            holder.recycler_answers.layoutManager = GridLayoutManager(
                this@AbilityQuestionsActivity,
                items[holderPos].innerItems.size,
                GridLayoutManager.VERTICAL,
                false
            )

            // Putting two hex digits before the six-digit colorCode makes an eight-digit #AARRGGBB
            // string, so those digits set the card's alpha while the colour stays the question's
            // own.
            holder.lay_card.setBackgroundColor(
                Color.parseColor(
                    "#1A" + "${infoQuestionModel.response.questions[selectQuestionIndex].colorCode.trim()}"
                )
            )
            // holderPos is passed so that an answer tap can record which sub-question was
            // answered, in lastAnsClickPos.
            holder.recycler_answers.adapter =
                this@AbilityQuestionsActivity.AbilityAnswerAdapter(
                    items[holderPos].innerItems, holderPos
                )
            // Only the last sub-question row shows the button; with three rows, positions 0 and 1
            // hide it and position 2 shows it.
            if (holderPos != items.size - 1) {
                holder.lay_next_send.gone()
            } else {
                L.print("Visble Next Button")
                holder.lay_next_send.visible()
            }

            // Before the last question, this checks that every sub-question has an answer. On the
            // last question, it calls saveProcess without that check.
            holder.lay_next_send.setOnClickListener {
                if (selectQuestionIndex != infoQuestionModel.response.questions.size - 1) {
                    // every sub-question needs a selected answer before moving on to the next question
                    for (i in 0 until infoQuestionModel.response.questions[selectQuestionIndex].subQuestion.size) {
                        // For each sub-question, answers are scanned until one marked "Y" is
                        // found. For example, with sub-question 0 answered at answer 1, the scan
                        // breaks to sub-question 1; if none of sub-question 1's answers is marked,
                        // the toast shows and the click ends.
                        for (selectAns in 0 until infoQuestionModel.response.questions[selectQuestionIndex].subQuestion[i].innerItems.size) {
                            println("subQues ==> $i selectAns ==> $selectAns")
                            if (infoQuestionModel.response.questions[selectQuestionIndex].subQuestion[i].innerItems[selectAns].IsSelected.equals(
                                    "Y"
                                )
                            ) {
                                // Reaching a selected answer in the last sub-question means every
                                // earlier one passed, so the index moves on and both lists are
                                // rebuilt with new adapters.
                                if (i == infoQuestionModel.response.questions[selectQuestionIndex].subQuestion.size - 1) {
                                    selectQuestionIndex++
                                    lastAnsClickPos = 0
                                    L.print("selectQuestionIndex==>$selectQuestionIndex")
                                    binding.recyclerView.removeAllViews()

                                    binding.recyclerView.setHasFixedSize(true)
                                    binding.recyclerView.layoutManager =
                                        GridLayoutManager(
                                            this@AbilityQuestionsActivity,
                                            infoQuestionModel.response.questions.size,
                                            GridLayoutManager.VERTICAL,
                                            false
                                        )

                                    binding.recyclerView.adapter =
                                        AbilityQuestionAdapter(infoQuestionModel.response.questions)

                                    binding.recyclerViewQuestion.removeAllViews()

                                    binding.recyclerViewQuestion.setHasFixedSize(true)
                                    binding.recyclerViewQuestion.layoutManager =
                                        LinearLayoutManager(
                                            this@AbilityQuestionsActivity,
                                            GridLayoutManager.VERTICAL,
                                            false
                                        )

                                    ability_Main_question_adapter =
                                        AbilityMainQuestionAdapter(infoQuestionModel.response.questions)
                                    binding.recyclerViewQuestion.adapter =
                                        ability_Main_question_adapter

                                    notifyDataSetChanged()
                                    return@setOnClickListener
                                } else {
                                    println("subQues Plus")
                                    // Leaves only the answer scan; the outer loop goes on to the
                                    // next sub-question.
                                    break
                                }

                            } else {
                                // The toast fires only after the last answer has been checked, so
                                // an answer at any position counts. A sub-question with no answers
                                // at all is skipped by this scan, and if it is the last one, the
                                // click does nothing.
                                if (selectAns == infoQuestionModel.response.questions[selectQuestionIndex].subQuestion[i].innerItems.size - 1) {
                                    toast(
                                        this@AbilityQuestionsActivity,
                                        infoQuestionModel.response.validationTxt
                                    )
                                    return@setOnClickListener
                                }
                            }
                        }
                    }


                } else {
                    // Answers to the last question are not checked here before saving.
                    saveProcess()
                }
            }
        }

        override fun onItemClicked() {
        }


    }

    /**
     * Draws one sub-question's answers, using ans_position to note which sub-question they belong
     * to. A tap makes the chosen answer the only one marked "Y" in this list, so there is a single
     * choice per sub-question.
     */
    inner class AbilityAnswerAdapter(
        var items: ArrayList<InfoQuestionModel.ResponseModel.QuestionsModel.SubQuestionModel.InnerItemsModel>,
        var ans_position: Int
    ) : RecyclerView.Adapter<AbilityAnswerAdapter.ViewHolder>() {


        inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
            var tv_answer: AppCompatTextView = v.findViewById(R.id.tv_answer)
            var img_bg: AppCompatImageView = v.findViewById(R.id.img_bg)
            var img_tick: AppCompatImageView = v.findViewById(R.id.img_tick)

            var lay_select_answer: FrameLayout = v.findViewById(R.id.lay_select_answer)

        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val view =
                LayoutInflater.from(parent.context).inflate(
                    R.layout.item_ability_answers, parent, false
                )
            return ViewHolder(view)
        }

        override fun getItemCount(): Int {
            return items.size
        }

        /**
         * The current question's colour drives both states. A selected answer gets the full colour
         * and a tick, and other answers get a prefixed alpha and a dimmer text colour.
         */
        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            holder.tv_answer.text=items[position].answer

            holder.img_bg.setColorFilter(
                Color.parseColor(
                    "#33" + "${infoQuestionModel.response.questions[selectQuestionIndex].colorCode.trim()}"
                )
            )
            
            
            // This check ignores case, while the checks in saveProcess and in the Next validation
            // only match an exact "Y".
            if (items[position].IsSelected.equals("Y", true)) {
                holder.img_bg.setColorFilter(
                    Color.parseColor(
                        "#" + "${infoQuestionModel.response.questions[selectQuestionIndex].colorCode.trim()}"
                    ), PorterDuff.Mode.SRC_IN
                )

                holder.tv_answer.setTextColor(
                    ContextCompat.getColor(this@AbilityQuestionsActivity, R.color.black)
                )

                holder.img_tick.visible()

               
            } else {
                holder.img_bg.setColorFilter(
                    Color.parseColor(
                        "#CC" + "${infoQuestionModel.response.questions[selectQuestionIndex].colorCode.trim()}"
                    ), PorterDuff.Mode.SRC_IN
                )

                holder.tv_answer.setTextColor(
                    ContextCompat.getColor(this@AbilityQuestionsActivity, R.color.black_opa_sixty)
                )

                holder.img_tick.gone()
            }

            // Matching is by id, so any answers sharing the tapped answer's id are all marked "Y".
            // The list is redrawn once, on the last pass through the loop.
            holder.itemView.setOnClickListener {
                val id2 = items[position].id
                for (i in items.indices) {
                    if (id2 == items[i].id) {
                        items[i].IsSelected = "Y"
                    } else {
                        items[i].IsSelected = "N"
                    }
                    if (i == items.size - 1) {
                        notifyDataSetChanged()

                    }
                }

                // Position of the answered sub-question; the main card scrolls the sub-question
                // list to the one after it.
                lastAnsClickPos=ans_position

                // Rebinding the main card rebuilds the sub-question list from the changed model
                // and scrolls it past the sub-question just answered.
                ability_Main_question_adapter.notifyDataSetChanged()
            }



        }


    }
}
