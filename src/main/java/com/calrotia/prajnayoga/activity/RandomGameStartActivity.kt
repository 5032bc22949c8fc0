/*
 * Shows the question returned by randomQuestionList for the selected profile, lets the user tap
 * one answer, and posts that choice with timing before closing the screen. onCreate starts the
 * chronometer and stamps startTime, then getGameListData fills ListData and attaches
 * QuestionListAdapter, which loads the shared questionListData and nests a RandomAnswerListAdapter
 * grid. A tap marks the choice, stores the end time, the elapsed time and the answer id in
 * activity fields, redraws the rows and calls callSaveResponse, which reads those fields. Both
 * adapters read the activity's lists rather than their own copies, so questionListData always
 * holds the answers of the question bound most recently.
 */
package com.calrotia.prajnayoga.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calrotia.prajnayoga.R
import com.calrotia.prajnayoga.databinding.ActivityRandomGameStartBinding
import com.calrotia.prajnayoga.utility.GetRetrofit
import com.calrotia.prajnayoga.utility.L
import com.calrotia.prajnayoga.utility.Models.CommonModel
import com.calrotia.prajnayoga.utility.Models.RandomQuestionListModel
import com.calrotia.prajnayoga.utility.Models.RandomQuestionListModel.Response.DetailsModel
import com.calrotia.prajnayoga.utility.Models.RandomQuestionListModel.Response.DetailsModel.InnerItemsModel
import com.calrotia.prajnayoga.utility.ProgressHUD
import com.calrotia.prajnayoga.utility.isNetworkAvailable
import com.calrotia.prajnayoga.utility.prefs
import com.calrotia.prajnayoga.utility.setSpan
import com.calrotia.prajnayoga.utility.toast
import com.calrotia.prajnayoga.utility.visible
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class RandomGameStartActivity : AppCompatActivity() {
    private lateinit var binding: ActivityRandomGameStartBinding
    /**
     * Replaced on each successful fetch with a list holding the single details object from the
     * response, so after success it has exactly one item.
     */
    var ListData = ArrayList<DetailsModel>()
    /**
     * Overwritten by QuestionListAdapter on every bind; RandomAnswerListAdapter indexes into it
     * and rewrites each entry's selectAnswer on a tap.
     */
    var questionListData = ArrayList<InnerItemsModel>()
    /**
     * Timestamps use yyyy-MM-dd HH:mm:ss with Locale.US; endTime and duration stay empty until an
     * answer is tapped.
     */
    var startTime = ""
    var endTime = ""
    var duration = ""
    /**
     * question_ID is set while answer rows bind and answer_ID on a tap; callSaveResponse sends
     * both.
     */
    var question_ID = ""
    var answer_ID = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRandomGameStartBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val window: Window = this.window
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.statusBarColor = ContextCompat.getColor(this, R.color.color_random_status_bar)
        // Elapsed time is the chronometer's text read at the tap, so it counts from the moment
        // this screen is created.
        binding.simpleChronometer.start()
        startTime =
            SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(Calendar.getInstance().time)
        getGameListData()
    }

    private fun getGameListData() {
        // When offline, nothing is requested and no message is shown, so the list stays empty.
        if (isNetworkAvailable(this@RandomGameStartActivity)) {
            ProgressHUD.show(this@RandomGameStartActivity)
            val map: HashMap<String, String> = HashMap()
            map["UserId"] = prefs.userToken
            map["ProfileId"] = prefs.selectProfileId
            val call = GetRetrofit.api()!!.randomQuestionList(map)
            call.enqueue(object : Callback<RandomQuestionListModel?> {
                override fun onResponse(
                    call: Call<RandomQuestionListModel?>,
                    response: Response<RandomQuestionListModel?>
                ) {
                    try {
                        L.print(":// dashboard response " + response.body()?.response)
                        if (response.isSuccessful) {
                            val model = response.body()
                            L.print(":// response body " + response.body().toString())
                            // Only a success flag of "Y" builds the list. An empty body makes
                            // model!! throw, which the catch handles by hiding the HUD.
                            if (model!!.response.success == "Y") {
                                ListData = ArrayList()
                                // listOf wraps the one details object, so the horizontal list
                                // shows a single question page.
                                ListData.addAll(listOf(model.response.details))
                                L.print(":// journalListData " + ListData.size)
                                binding.recyclerView.setHasFixedSize(true)
                                binding.recyclerView.layoutManager = LinearLayoutManager(
                                    this@RandomGameStartActivity,
                                    RecyclerView.HORIZONTAL,
                                    false
                                )
                                binding.recyclerView.adapter = QuestionListAdapter()
                            }
                        }
                        // Runs on both the success and non-success paths so the HUD never stays up
                        // after a response.
                        ProgressHUD.hide()
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                        ProgressHUD.hide()
                    }
                }

                // A network error only logs and hides the HUD; the screen stays empty with no
                // retry.
                override fun onFailure(call: Call<RandomQuestionListModel?>, t: Throwable) {
                    try {
                        L.print(":// dashboard onfailure " + t)
                        ProgressHUD.hide()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            })
        }
    }

    /**
     * Sends the values gathered by the tap handler. On "Y" it shows the server message and
     * finishes; otherwise the screen stays open with the answers already locked by their
     * selectAnswer values.
     */
    private fun callSaveResponse() {
        if (isNetworkAvailable(this@RandomGameStartActivity)) {
            ProgressHUD.show(this@RandomGameStartActivity)
            val map: HashMap<String, String> = HashMap()
            map["UserId"] = prefs.userToken
            map["ProfileId"] = prefs.selectProfileId
            map["QuestionId"] = question_ID
            map["AnswerId"] = answer_ID
            map["StartTime"] = startTime
            map["EndTime"] = endTime
            map["Duration"] = duration
            val call = GetRetrofit.api()!!.saveAnswer(map)
            call.enqueue(object : Callback<CommonModel?> {
                override fun onResponse(
                    call: Call<CommonModel?>,
                    response: Response<CommonModel?>
                ) {
                    try {
                        L.print(":// dashboard response " + response.body()?.response)
                        if (response.isSuccessful) {
                            val model = response.body()
                            L.print(":// response body " + response.body().toString())
                            if (model!!.response.success == "Y") {
                                this@RandomGameStartActivity.toast(model.response.message)
                                finish()
                            }
                        }
                        ProgressHUD.hide()
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                        ProgressHUD.hide()
                    }
                }

                override fun onFailure(call: Call<CommonModel?>, t: Throwable) {
                    try {
                        L.print(":// dashboard onfailure " + t)
                        ProgressHUD.hide()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            })
        }
    }


    private inner class QuestionListAdapter :
        RecyclerView.Adapter<QuestionListAdapter.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val v = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_list_question, parent, false)
            return ViewHolder(v)
        }

        /**
         * Each bind replaces questionListData with this question's answers before the nested
         * adapter is created, so the nested adapter sees this question's answers.
         */
        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val temp = ListData[position]
            holder.txt_questions.text = temp.question
            questionListData = ArrayList()
            questionListData.addAll(temp.answers)
            // gridSize arrives as a string; "3" gives a grid three columns wide, and a non-numeric
            // value throws NumberFormatException here.
            val grdSize: Int = temp.gridSize.toInt()
            holder.recycler_answers.setHasFixedSize(true)
            holder.recycler_answers.layoutManager = GridLayoutManager(
                this@RandomGameStartActivity,
                grdSize,
                LinearLayoutManager.VERTICAL,
                false
            )
            // A new answer adapter is built on every bind and carries the question id, which it
            // copies into question_ID and uses to find the question on a tap.
            holder.recycler_answers.adapter =
                RandomAnswerListAdapter(temp.questionId)
        }

        override fun getItemCount(): Int {
            return ListData.size
        }

        inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
            var txt_questions: AppCompatTextView = v.findViewById(R.id.txt_questions)
            var recycler_answers: RecyclerView = v.findViewById(R.id.recycler_answers)
        }
    }

    private inner class RandomAnswerListAdapter(questionId: String) :
        RecyclerView.Adapter<RandomAnswerListAdapter.ViewHolder>() {
        /**
         * Holds this adapter's question id for the tap handler and for question_ID.
         */
        var getquestionId: String = questionId
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val v = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_answers, parent, false)
            return ViewHolder(v)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val temp = questionListData[position]
            holder.tv_answer.text = temp.answer
            // Written on every row bind, so the id sent is that of the question whose answers were
            // bound last.
            question_ID = getquestionId
            // Replaces the plain text set just above with the highlighted version from setSpan.
            holder.tv_answer.text = setSpan(temp.answer, temp.highlightText)
            L.print("SelectAnswer" + temp.selectAnswer)
            // A non-empty selectAnswer means a choice was made, so every row is disabled. The
            // chosen row gets a journal_color border made visible if correctAnswer is "Y",
            // otherwise a red background; unchosen rows fade to half alpha.
            if (temp.selectAnswer != null && temp.selectAnswer!!.isNotEmpty()) {
                holder.itemView.isClickable = false
                holder.itemView.isEnabled = false
                L.print("click false")
                if (temp.selectAnswer == "Y") {
                    if (temp.correctAnswer == "Y") {
                        holder.select_border.setBackgroundColor(
                            ContextCompat.getColor(
                                this@RandomGameStartActivity,
                                R.color.journal_color
                            )
                        )
                        holder.select_border.visible()
                    } else {
                        holder.select_border.setBackgroundColor(
                            ContextCompat.getColor(
                                this@RandomGameStartActivity,
                                R.color.red
                            )
                        )
                    }
                } else {
                    holder.select_border.alpha = 0.5F
                }
            } else {
                // Rows with no choice reset alpha, clickability and background because recycled
                // views may still carry a previous row's locked styling.
                holder.select_border.alpha = 1F
                L.print("click true")
                holder.itemView.isClickable = true
                holder.itemView.isEnabled = true
                holder.select_border.setBackgroundColor(
                    ContextCompat.getColor(
                        this@RandomGameStartActivity,
                        android.R.color.transparent
                    )
                )
            }

            // The listener is attached even to disabled rows; because isEnabled is false they do
            // not react to taps.
            holder.itemView.setOnClickListener {
                L.print("Clicked" + getquestionId)
                val myanser = temp.answer
                answer_ID = temp.id
                L.print("MyAnser $myanser")
                // Finds this question in ListData, then marks every answer "Y" or "N" by comparing
                // answer text rather than id; with answers A, B, C and B tapped, the flags become
                // N, Y, N. Rows sharing the same text would all become "Y". The labeled break
                // leaves both loops after the last index.
                outer@ for (i in ListData) {
                    if (i.questionId == getquestionId) {
                        for (j in questionListData.indices) {
                            if (questionListData[j].answer == myanser) {
                                questionListData[j].selectAnswer = "Y"
                            } else {
                                questionListData[j].selectAnswer = "N"
                            }
                            if (j == questionListData.size - 1) {
                                break@outer
                            }
                        }
                    }
                }
                // Taken at the tap, after the choice is marked and before the save request.
                endTime =
                    SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(Calendar.getInstance().time)
                // Duration is the chronometer's displayed text, such as "01:05", not a difference
                // between startTime and endTime.
                val time = binding.simpleChronometer.text
                L.print("Time ==> $time")
                duration=time.toString()
                // Rebinding applies the new flags, so every row locks before callSaveResponse
                // runs.
                notifyDataSetChanged()
                callSaveResponse()
            }
        }

        /**
         * Counts the shared list, which matches this adapter only while its question is the most
         * recently bound one.
         */
        override fun getItemCount(): Int {
            return questionListData.size
        }

        inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
            var tv_answer: AppCompatTextView = v.findViewById(R.id.tv_answer)
            var select_border: LinearLayoutCompat = v.findViewById(R.id.select_border)
        }
    }
}
