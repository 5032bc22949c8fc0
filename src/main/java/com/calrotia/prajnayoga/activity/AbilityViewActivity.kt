/*
 * Shows a read-only view of one ability's answered questions, loaded from the server. onCreate
 * reads the ability id and date from the intent, then getAbilityInfo sends the user token, the
 * selected profile id and that id. On a successful reply it stores the model in infoQuestionModel
 * and attaches the main question adapter. Each main question either shows a stored text comment or
 * nests a sub-question adapter, which in turn nests an answer adapter. The nested adapters read
 * the question colour from infoQuestionModel by the parent question's position, so that field must
 * hold the loaded reply before any row binds.
 */
package com.calrotia.prajnayoga.activity

import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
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
import com.calrotia.prajnayoga.databinding.ActivityAbilityViewBinding
import com.calrotia.prajnayoga.utility.API
import com.calrotia.prajnayoga.utility.GetRetrofit
import com.calrotia.prajnayoga.utility.L
import com.calrotia.prajnayoga.utility.Models
import com.calrotia.prajnayoga.utility.ProgressHUD
import com.calrotia.prajnayoga.utility.getPrefs
import com.calrotia.prajnayoga.utility.gone
import com.calrotia.prajnayoga.utility.isNetworkAvailable
import com.calrotia.prajnayoga.utility.logout
import com.calrotia.prajnayoga.utility.visible
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class AbilityViewActivity : AppCompatActivity() {

    private lateinit var binding: ActivityAbilityViewBinding
    /**
     * Starts as an empty model and is replaced by the response body. The adapters read colours and
     * questions from this field rather than only from their own lists.
     */
    var infoQuestionModel: Models.InfoQuestionModel = Models.InfoQuestionModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAbilityViewBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // A missing extra becomes an empty string, so the request is still sent with an empty Id.
        val abilityID: String = intent.getStringExtra("Id") ?: ""
        val date: String = intent.getStringExtra("UserDateTime") ?: ""
        binding.tvDate.text = date

        getAbilityInfo(abilityID)


        // The on-screen back arrow behaves like the system back action.
        binding.imgBack.setOnClickListener {
            onBackPressed()
        }
    }

    /**
     * When no network is available nothing happens: no progress indicator, no message, and the
     * list stays empty.
     */
    private fun getAbilityInfo(abilityID: String) {
        if (isNetworkAvailable(this)) {
            ProgressHUD.show(this)
            val map: HashMap<String, String> = HashMap<String, String>()

            // The UserId key carries the stored user token. The profile id is the one currently
            // selected in preferences.
            map.put("UserId", getPrefs().userToken)
            map.put("ProfileId", getPrefs().selectProfileId)
            map.put("Id", abilityID)

            // The !! throws if api() returns null. This line is outside the callbacks' try blocks,
            // so the progress indicator shown above would stay visible.
            val api: API = GetRetrofit.api()!!

            api.getIntuitionAbilitiesDetails(map).enqueue(object :
                Callback<Models.InfoQuestionModel> {
                override fun onResponse(
                    call: Call<Models.InfoQuestionModel>,
                    response: Response<Models.InfoQuestionModel>
                ) {

                    try {
                        L.print(":// rewards response " + response.body()?.response);
                        if (response.isSuccessful) {
                            // A successful status with a null body throws here, and the catch
                            // below hides the progress indicator.
                            infoQuestionModel = response.body()!!

                            // A forceLogoutFlag of "Y", in any letter case, logs the user out
                            // instead of showing the questions.
                            if (infoQuestionModel.response.forceLogoutFlag.equals("Y", true)) {
                                logout(this@AbilityViewActivity)
                            } else {
                                // The layout manager and adapter are set only after data arrives,
                                // so the list is empty until then.
                                binding.recyclerViewQuestion.setHasFixedSize(true)
                                binding.recyclerViewQuestion.layoutManager =
                                    LinearLayoutManager(
                                        this@AbilityViewActivity,
                                        LinearLayoutManager.VERTICAL,
                                        false
                                    )

                                binding.recyclerViewQuestion.adapter =
                                    AbilityMainQuestionAdapter(infoQuestionModel.response.questions)

                            }


                        }

                        // Runs for both successful and unsuccessful HTTP statuses. An error status
                        // just leaves the list empty with no message.
                        ProgressHUD.hide()

                    } catch (e: Exception) {
                        e.printStackTrace()
                        ProgressHUD.hide()
                    }
                }

                // Transport failures such as timeouts or no connection are only logged, and the
                // progress indicator is hidden.
                override fun onFailure(call: Call<Models.InfoQuestionModel>, t: Throwable) {
                    try {
                        L.print(":// rewards onfailure $t");
                        ProgressHUD.hide()
                    } catch (e: Exception) {
                        e.printStackTrace()

                    }
                }

            })

        }

    }


    /**
     * Binds one row per main question. items is the same list as
     * infoQuestionModel.response.questions, which onBindViewHolder indexes directly.
     */
    inner class AbilityMainQuestionAdapter(var items: ArrayList<Models.InfoQuestionModel.ResponseModel.QuestionsModel>) :
        RecyclerView.Adapter<AbilityMainQuestionAdapter.ViewHolder>() {


        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.item_questions,
                    parent, false
                )
            )
        }

        override fun getItemCount(): Int {
            return items.size
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {

            holder.tv_question.text = infoQuestionModel.response.questions[position].mainQuestion
            // colorCode is expected as hex digits without '#'. For example, "FF8800" becomes
            // "#FF8800". Color.parseColor throws IllegalArgumentException on a malformed code, and
            // nothing here catches it.
            holder.tv_question.setTextColor(Color.parseColor("#${infoQuestionModel.response.questions[position].colorCode.trim()}"))
            holder.recycler_sub_question.setHasFixedSize(true)
            holder.recycler_sub_question.layoutManager = LinearLayoutManager(
                this@AbilityViewActivity,
                LinearLayoutManager.VERTICAL, false
            )
            // Rows are reused, so every visibility is set explicitly on each bind rather than
            // relying on the inflated defaults.
            visible(holder.lay_question)
            holder.img_circle.setColorFilter(
                Color.parseColor("#${infoQuestionModel.response.questions[position].colorCode.trim()}"),
                PorterDuff.Mode.SRC_IN
            )
            holder.tv_select_question.text = infoQuestionModel.response.questions[position].mainQuestionId
            // The comparison is case-sensitive: only exactly "TEXT" takes the comment branch.
            // Every other type shows sub-questions.
            if (infoQuestionModel.response.questions[position].type == "TEXT") {

                gone(holder.recycler_sub_question)
                visible(holder.lay_card)
                // The comment is shown but cannot be edited, since this screen only displays
                // answers already given.
                holder.edt_message.isEnabled = false
                holder.edt_message.setText(infoQuestionModel.response.questions[position].commentTxt)
                // Prefixing "1A" supplies an alpha byte of 26/255, about 10% opacity. For example,
                // "FF8800" becomes "#1AFF8800". This only forms a valid colour when colorCode has
                // six digits.
                holder.lay_card.setBackgroundColor(Color.parseColor("#1A" + infoQuestionModel.response.questions[position].colorCode.trim()))

            } else {
                visible(holder.recycler_sub_question)
                gone(holder.lay_card)
                // The parent position is passed down so nested rows can look up this question's
                // colour in infoQuestionModel.
                holder.recycler_sub_question.adapter = AbilitySubQuestionAdapter(
                    infoQuestionModel.response.questions[position].subQuestion,
                    position
                )
            }

        }

        /**
         * Looks up the item_questions views once per holder, so binding does not search the view
         * tree again.
         */
        inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {

            var tv_question: AppCompatTextView = v.findViewById(R.id.tv_question)
            var recycler_sub_question: RecyclerView = v.findViewById(R.id.recycler_sub_questions)
            var lay_text: LinearLayoutCompat = v.findViewById(R.id.lay_text)
            var edt_message: EditText = v.findViewById(R.id.edt_message)
            var tv_hint: AppCompatTextView = v.findViewById(R.id.tv_hint)
            var lay_card: LinearLayoutCompat = v.findViewById(R.id.lay_card)

            var lay_next_send: RelativeLayout = v.findViewById(R.id.lay_next_send)
            var img_next_send: AppCompatImageView = v.findViewById(R.id.img_next_send)
            var tv_next_send: AppCompatTextView = v.findViewById(R.id.tv_next_send)
            var lay_question: FrameLayout = v.findViewById(R.id.lay_question)
            var img_circle: AppCompatImageView = v.findViewById(R.id.img_circle)
            var tv_select_question: AppCompatTextView = v.findViewById(R.id.tv_select_question)
        }
    }

    /**
     * s_position is the index of the parent main question in infoQuestionModel.response.questions.
     * It is used only to fetch that question's colour.
     */
    inner class AbilitySubQuestionAdapter(
        var items: ArrayList<Models.InfoQuestionModel.ResponseModel.QuestionsModel.SubQuestionModel>,
        var s_position: Int
    ) : RecyclerView.Adapter<AbilitySubQuestionAdapter.ViewHolder>() {


        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.item_ability_sub_question_old,
                    parent, false
                )
            )
        }

        override fun getItemCount(): Int {
            return items.size
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {

            L.print("Visble OPtion")
            holder.tv_sub_question.text = items[position].subQuestion
            // The description line collapses when subTitle is empty, so no blank gap is left under
            // the sub-question.
            if (items[position].subTitle.isNotEmpty()) {
                visible(holder.tv_sub_question_desc)
                holder.tv_sub_question_desc.text = items[position].subTitle
            } else {
                gone(holder.tv_sub_question_desc)
            }


            // Uses the same 10%-opacity tint of the parent question's colour as the text-comment
            // card.
            holder.lay_card.setBackgroundColor(Color.parseColor("#1A" + infoQuestionModel.response.questions[s_position].colorCode.trim()))
            // The empty check matters here: a GridLayoutManager with a span count of zero throws,
            // so sub-questions without answers hide the grid instead.
            if (items[position].innerItems.isNotEmpty()) {
                visible(holder.recycler_answers)
                holder.recycler_answers.setHasFixedSize(true)
                // The span count equals the number of answers, so all answers of a sub-question
                // sit in one row. For example, four answers give four columns.
                holder.recycler_answers.layoutManager =
                    GridLayoutManager(
                        this@AbilityViewActivity,
                        items[position].innerItems.size, LinearLayoutManager.VERTICAL, false
                    )
                holder.recycler_answers.adapter =
                    AbilityAnswerAdapter(items[position].innerItems, s_position)
            } else {
                gone(holder.recycler_answers)
            }

        }

        /**
         * Holds the item_ability_sub_question_old views looked up once per holder.
         */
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
    }

    /**
     * Binds the answer options of one sub-question. s_position again points at the main question
     * whose colour tints each option.
     */
    inner class AbilityAnswerAdapter(
        var items: ArrayList<Models.InfoQuestionModel.ResponseModel.QuestionsModel.SubQuestionModel.InnerItemsModel>,
        var s_position: Int
    ) :
        RecyclerView.Adapter<AbilityAnswerAdapter.ViewHolder>() {


        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.item_ability_answer_view,
                    parent, false
                )
            )
        }

        override fun getItemCount(): Int {
            return items.size
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {


            // The answer text is set for every option, including ones hidden below.
            holder.tv_answer.text = items[position].answer
            holder.img_bg.setColorFilter(
                Color.parseColor("#33${infoQuestionModel.response.questions[s_position].colorCode.trim()}"),
            )
            // Only the selected answer is shown
            if (items[position].IsSelected.equals("Y", true)) {
                // The selected option is drawn in the full, opaque question colour with black text
                // and a tick.
                visible(holder.itemView)
                holder.img_bg.setColorFilter(
                    Color.parseColor("#${infoQuestionModel.response.questions[s_position].colorCode.trim()}"),
                    PorterDuff.Mode.SRC_IN
                )
                holder.tv_answer.setTextColor(ContextCompat.getColor(this@AbilityViewActivity, R.color.black))
                visible(holder.img_tick)
            } else {
                // An unselected option's whole item view is set to gone, so it takes no visible
                // space in the grid row.
                gone(holder.itemView)
                // The "33" prefix gives alpha 51/255, about 20%. For example, "FF8800" becomes
                // "#33FF8800". The dimmed text colour and the hidden tick are set as well, so a
                // recycled holder that was previously selected does not keep its look.
                holder.img_bg.setColorFilter(
                    Color.parseColor("#33${infoQuestionModel.response.questions[s_position].colorCode.trim()}"),
                    PorterDuff.Mode.SRC_IN
                )
                holder.tv_answer.setTextColor(
                    ContextCompat.getColor(
                        this@AbilityViewActivity,
                        R.color.black_opa_ten
                    )
                )
                gone(holder.img_tick)
            }

        }

        /**
         * Holds the item_ability_answer_view views looked up once per holder.
         */
        inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {

            var tv_answer: AppCompatTextView = v.findViewById(R.id.tv_answer)
            var img_bg: AppCompatImageView = v.findViewById(R.id.img_bg)
            var img_tick: AppCompatImageView = v.findViewById(R.id.img_tick)
            var lay_select_answer: FrameLayout = v.findViewById(R.id.lay_select_answer)
        }
    }

}
