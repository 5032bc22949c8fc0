/*
 * Runs the sign-in screen, where a user logs in either as a student with an email or as a teacher
 * with any non-blank identifier, and must always pick a country first. onCreate binds the views
 * and starts getData, whose dashboard answer fills freeUserDataModel; that model feeds the country
 * popup, the help row and its link. The login button checks the fields of the selected tab in a
 * fixed order and then calls loginTask or staffLoginTask, which send the credentials with
 * selctedCountryCode. A successful answer is copied into prefs and ends in postLogin, which opens
 * that role's home screen in a fresh task. Student logins also schedule alarms for reminders whose
 * ids were not stored before.
 */
package com.calrotia.prajnayoga.signup

import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.net.Uri
import android.os.Bundle
import android.text.method.PasswordTransformationMethod
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.AdapterView
import android.widget.BaseAdapter
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.PopupWindow
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat

import com.calrotia.prajnayoga.MainActivity
import com.calrotia.prajnayoga.R
import com.calrotia.prajnayoga.TeacherListActivtity
import com.calrotia.prajnayoga.base.BaseActivity
import com.calrotia.prajnayoga.databinding.LoginBinding
import com.calrotia.prajnayoga.utility.CommonTasks
import com.calrotia.prajnayoga.utility.GetRetrofit
import com.calrotia.prajnayoga.utility.L
import com.calrotia.prajnayoga.utility.Models
import com.calrotia.prajnayoga.utility.ProgressHUD
import com.calrotia.prajnayoga.utility.event
import com.calrotia.prajnayoga.utility.gone
import com.calrotia.prajnayoga.utility.isNetworkAvailable
import com.calrotia.prajnayoga.utility.prefs
import com.calrotia.prajnayoga.utility.visible

import org.json.JSONException

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class Login : BaseActivity() {

    private lateinit var login: TextView
    private lateinit var img_back: ImageView
    private lateinit var login_mail_id: EditText
    /**
     * True while the student tab is selected, which is the starting tab. It picks the validation
     * rule, the login endpoint, the role saved in prefs.identify and the screen postLogin opens.
     */
    private var isSelctStudent = true
    /**
     * This and the next two fields are filled in onCreate from the launching intent's extras of
     * the same names, and stay null when the intent lacks them.
     */
    var FROMCLASS: String? = null
    var AcceptFlag: String? = null
    var ChallengeId: String? = null
    private lateinit var login_password: EditText
    private lateinit var showPassword: TextView
    private lateinit var forgetpassword: TextView
    private lateinit var txt_student: TextView
    private lateinit var txt_teacher: TextView
    var reminderlist = ArrayList<HashMap<String, String>>()
    /**
     * Set in onCreate and used by AdapterCountry to inflate rows, so the adapter's !! depends on
     * onCreate having run first.
     */
    private var inflaterprofile: LayoutInflater? = null
    /**
     * Holds an empty default model until getData succeeds and replaces it. The help click and the
     * country popup read it, so before the answer arrives the country list is empty and the picker
     * does not open.
     */
    var freeUserDataModel: Models.FreeUserDashboardModel = Models.FreeUserDashboardModel()
    /**
     * selctedCountryName and selctedCountryCode are set only by a click on a popup row. While the
     * code is empty, both login paths stop with a toast, so no login request is sent without a
     * country.
     */
    var selctedCountryName = ""
    var selctedCountryCode = ""
    /**
     * Rebuilt from freeUserDataModel each time the popup opens. Each row is a map with "Code" and
     * "Name" keys, and AdapterCountry reads it by position.
     */
    private val countrylist = ArrayList<HashMap<String, String>>()

    private lateinit var binding: LoginBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = LoginBinding.inflate(layoutInflater)
        setContentView(binding.root)

        inflaterprofile = getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Placeholder text until a country is picked, after which the popup click shows the
        // country name in black.
        binding.tvCountrySpinner.text = getString(R.string.str_choose_country)
        showPassword = findViewById(R.id.showPassword)
        login_mail_id = findViewById(R.id.email)
        login_password = findViewById(R.id.pass)
        login = findViewById(R.id.login)
        forgetpassword = findViewById(R.id.forgetpassword)
        img_back = findViewById(R.id.img_back)
        txt_student = findViewById(R.id.txt_student)
        txt_teacher = findViewById(R.id.txt_teacher)
        // The dashboard fetch is asynchronous, so starting it here gives the country list time to
        // arrive before the user taps the picker.
        getData()
        forgetpassword.setPaintFlags(forgetpassword.getPaintFlags() or (Paint.UNDERLINE_TEXT_FLAG))
        login_mail_id.requestFocus()
        if (login_mail_id.isFocused()) {
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
        }
        // The starting style marks the student tab as active, to match the initial value of
        // isSelctStudent.
        txt_student.setBackground(getDrawable(R.drawable.txt_under_line))
        txt_student.setTextColor(resources.getColor(R.color.colorPrimary))
        txt_teacher.setTextColor(resources.getColor(R.color.color_edt_txt_hint))
        txt_teacher.setBackground(null)
        // The student tab restores the email hint, the forgot-password link and the mobile-number
        // login entry that the teacher tab hides.
        txt_student.setOnClickListener(View.OnClickListener {
            isSelctStudent = true
            login_mail_id.setHint(resources.getString(R.string.str_login_hint_email))
            txt_student.setBackground(getDrawable(R.drawable.txt_under_line))
            txt_student.setTextColor(resources.getColor(R.color.colorPrimary))
            txt_teacher.setTextColor(resources.getColor(R.color.color_edt_txt_hint))
            txt_teacher.setBackground(null)
            forgetpassword.setVisibility(View.VISIBLE)
            visible(binding.loginMN)
        })
        // The teacher tab hides mobile-number login and forgot password. From then on the first
        // field needs only non-blank text, not a valid email.
        txt_teacher.setOnClickListener(View.OnClickListener {
            gone(binding.loginMN)
            isSelctStudent = false
            login_mail_id.setHint(resources.getString(R.string.str_login_hint_teacher))
            txt_teacher.setBackground(getDrawable(R.drawable.txt_under_line))
            txt_teacher.setTextColor(resources.getColor(R.color.colorPrimary))
            txt_student.setTextColor(resources.getColor(R.color.color_edt_txt_hint))
            txt_student.setBackground(null)
            forgetpassword.setVisibility(View.GONE)
        })

        // The link comes from the dashboard answer. getData shows this row only when the help text
        // is non-empty.
        binding.layHelp.setOnClickListener {
            startActivity(
                Intent(
                    "android.intent.action.VIEW",
                    Uri.parse(freeUserDataModel.response.helpLink)
                )
            )
        }

        binding.loginMN.setOnClickListener {
            startActivity(Intent(this, LoginWithMoileNumberActivity::class.java))
        }

        FROMCLASS = intent.getStringExtra("FROMCLASS")
        AcceptFlag = intent.getStringExtra("AcceptFlag")
        ChallengeId = intent.getStringExtra("ChallengeId")
        // A null transformation means the password is shown in plain text. A tap then masks it and
        // sets the label to "SHOW"; otherwise it unmasks the password and sets the label to
        // "HIDE".
        showPassword.setOnClickListener(View.OnClickListener {
            if (login_password.getTransformationMethod() == null) {
                showPassword.text = "SHOW"
                login_password.setTransformationMethod(PasswordTransformationMethod())
            } else {
                showPassword.text = "HIDE"
                login_password.setTransformationMethod(null)
            }
        })
        // Checks run in this order: identifier, then password, then country. The first failure
        // shows a toast and returns, so only a fully filled form reaches the network. For example,
        // a valid email with a password of "   " trims to an empty string and gets the password
        // toast.
        login.setOnClickListener(View.OnClickListener {
            if (isSelctStudent) {
                val email_student = login_mail_id.getText().toString().trim { it <= ' ' }
                if (isValidEmail(email_student)) {
                    val passw = login_password.getText().toString().trim { it <= ' ' }
                    if (passw.isEmpty()) {
                        Toast.makeText(
                            this@Login,
                            resources.getString(R.string.str_valid_password),
                            Toast.LENGTH_LONG
                        ).show()
                        return@OnClickListener
                    } else {
                        if (selctedCountryCode.isEmpty()) {
                            Toast.makeText(
                                this@Login,
                                resources.getString(R.string.str_select_any_country),
                                Toast.LENGTH_LONG
                            ).show()
                            return@OnClickListener
                        } else {
                            loginTask(email_student, passw)
                        }
                    }
                } else {
                    Toast.makeText(
                        this@Login,
                        resources.getString(R.string.str_valid_email),
                        Toast.LENGTH_LONG
                    ).show()
                    return@OnClickListener
                }
            } else {
                // A teacher identifier is checked only for being non-blank after trimming. It is
                // trimmed again when passed to staffLoginTask.
                if (login_mail_id.getText().toString().trim { it <= ' ' }.length != 0) {
                    val name = login_password.getText().toString().trim { it <= ' ' }
                    if (name.isEmpty()) {
                        Toast.makeText(
                            this@Login,
                            resources.getString(R.string.str_valid_password),
                            Toast.LENGTH_LONG
                        ).show()
                        return@OnClickListener
                    } else {
                        if (selctedCountryCode.isEmpty()) {
                            Toast.makeText(
                                this@Login,
                                resources.getString(R.string.str_select_any_country),
                                Toast.LENGTH_LONG
                            ).show()
                            return@OnClickListener
                        } else {
                            staffLoginTask(login_mail_id.getText().toString().trim { it <= ' ' }, name)
                        }
                    }
                } else {
                    Toast.makeText(
                        this@Login,
                        resources.getString(R.string.str_valid_name),
                        Toast.LENGTH_LONG
                    ).show()
                }
            }
        })
        // finish removes this screen, so going back from ForgetPassword does not return here.
        forgetpassword.setOnClickListener(View.OnClickListener {
            startActivity(Intent(applicationContext, ForgetPassword::class.java))
            finish()
        })
        img_back.setOnClickListener(View.OnClickListener { onBackPressed() })
        // The popup opens only after the dashboard has supplied at least one country. Until then,
        // taps do nothing.
        binding.tvCountrySpinner.setOnClickListener {
            if (freeUserDataModel.response.country.size > 0) {
                showPopupWindow(binding.tvCountrySpinner)
            }
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
    }

    /**
     * Runs only after a login answer with success "Y". It saves the role as "Student" or "Teacher"
     * and starts that role's screen with CLEAR_TASK and NEW_TASK, which replaces the whole back
     * stack. finish then ends this activity as well.
     */
    private fun postLogin() {
        L.m("res", "" + prefs.firstTimeScreen)
        if (isSelctStudent) {
            prefs.identify = "Student"
            val intent = Intent(this, MainActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
            finish()
        } else {
            prefs.identify = "Teacher"
            val intent = Intent(this, TeacherListActivtity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
            finish()
        }
    }


    /**
     * Sends the student login. prefs.emailId is written before the request, so it is set even if
     * the login then fails. The HUD is shown here and hidden in both callbacks. With no network,
     * the method only shows a toast.
     */
    private fun loginTask(emailId: String, password: String) {
        if (isNetworkAvailable(this)) {
            ProgressHUD.show(this)
            prefs.emailId = emailId
            val apiInterface =
                GetRetrofit.api()!!
            // The country code is sent as the third argument. The click handler has already made
            // sure it is not empty.
            apiInterface.UserLogin(emailId, password, selctedCountryCode).enqueue(object :
                retrofit2.Callback<Models.LoginModel?> {
                override fun onResponse(
                    call: retrofit2.Call<Models.LoginModel?>,
                    response: retrofit2.Response<Models.LoginModel?>
                ) {
                    try {
                        L.print(":// login response " + response)
                        // The HUD is hidden on every response. A non-2xx response shows a
                        // generic error.
                        ProgressHUD.hide()
                        if (response.isSuccessful) {
                            // If the body is null, the !! throws. The catch below prints the stack
                            // trace, and because the HUD was already hidden, the screen is simply
                            // left as it was.
                            val dto = response.body()!!
                            // Any success value other than "Y" shows the server's reason text and
                            // stays on this screen.
                            if (dto.response.success == "Y") {
                                event("Login", true)
                                prefs.userMail = dto.response.details.email
                                prefs.userToken = dto.response.details.userId
                                prefs.userFirstName = dto.response.details.name
                                prefs.phraseToken = dto.response.details.phraseToken
                                prefs.indiaUserFlag = dto.response.details.indiaUserFlag
                                prefs.profileImage = dto.response.details.profileImage
                                prefs.ageGroup = dto.response.details.ageGroup
                                // prefs.alarmIds holds the ids of reminders already handled. Each
                                // id not yet in the set is added and saved. An alarm is set only
                                // when its enableFlag is "Y", but disabled ids are recorded too,
                                // so later logins skip them. For example, with {3} stored and
                                // reminders 3, 5 (Y) and 7 (N), only 5 gets an alarm and the
                                // stored set becomes {3, 5, 7}.
                                if (dto.response.details.reminders.size != 0) {
                                    val remlist = ArrayList(dto.response.details.reminders)
                                    var id = prefs.alarmIds ?: HashSet()
                                    for (lpc in remlist.indices) {
                                        if (id == null || !id.contains(remlist[lpc].id)) {
                                            // Each addition is made to a new HashSet built from
                                            // the current set, and that new set is written back to
                                            // prefs.alarmIds.
                                            id = HashSet(id)
                                            id.add(remlist[lpc].id)
                                            prefs.alarmIds = id
                                            if (remlist[lpc].enableFlag == "Y") {
                                                setReminderAlarm(this@Login, remlist[lpc])
                                            }
                                        }
                                    }
                                }
                                // Navigation comes after the reminder loop, so the alarms are
                                // scheduled before this activity finishes.
                                postLogin()
                            } else {
                                Toast.makeText(this@Login, dto.response.reason, Toast.LENGTH_LONG)
                                    .show()
                            }
                        } else {
                            Toast.makeText(
                                this@Login,
                                resources.getString(R.string.something_went_wrong_try_again),
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                // A transport failure gives the same generic toast as a non-2xx answer. The HUD is
                // hidden here, so it never stays on screen.
                override fun onFailure(call: retrofit2.Call<Models.LoginModel?>, t: Throwable) {
                    ProgressHUD.hide()
                    Toast.makeText(
                        this@Login,
                        resources.getString(R.string.something_went_wrong_try_again),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            })
        } else {
            Toast.makeText(this, resources.getString(R.string.noconnection), Toast.LENGTH_SHORT)
                .show()
        }
    }


    /**
     * Follows the same flow as loginTask but calls TeacherLogin. On success it stores only the id,
     * name, email, phrase token and India flag; it does not store the profile image or age group
     * and does not handle reminders.
     */
    private fun staffLoginTask(emailId: String, password: String) {
        if (isNetworkAvailable(this)) {
            ProgressHUD.show(this)
            prefs.emailId = emailId
            val apiInterface =
                GetRetrofit.api()!!
            apiInterface.TeacherLogin(emailId, password, selctedCountryCode)
                .enqueue(object : Callback<Models.LoginModel?> {
                    override fun onResponse(
                        call: Call<Models.LoginModel?>,
                        response: Response<Models.LoginModel?>
                    ) {
                        try {
                            L.print(":// login response " + response)
                            ProgressHUD.hide()
                            if (response.isSuccessful) {
                                val dto: Models.LoginModel = response.body()!!
                                if (dto.response.success == "Y") {

                                    event("Login", true)

                                    prefs.userToken = dto.response.details.userId
                                    prefs.userFirstName = dto.response.details.name
                                    prefs.userMail = dto.response.details.email
                                    prefs.phraseToken = dto.response.details.phraseToken
                                    prefs.indiaUserFlag = dto.response.details.indiaUserFlag
                                    postLogin()
                                } else {
                                    Toast.makeText(
                                        this@Login,
                                        dto.response.reason,
                                        Toast.LENGTH_LONG
                                    ).show()
                                }
                            } else {
                                Toast.makeText(
                                    this@Login,
                                    resources.getString(R.string.something_went_wrong_try_again),
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                    override fun onFailure(call: Call<Models.LoginModel?>, t: Throwable) {
                        ProgressHUD.hide()
                        Toast.makeText(
                            this@Login,
                            resources.getString(R.string.something_went_wrong_try_again),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                })
        } else {
            Toast.makeText(this, resources.getString(R.string.noconnection), Toast.LENGTH_SHORT)
                .show()
        }
    }

    /**
     * Fetches the dashboard with NewCountryFlag and IndiaVersionFlag both set to "Y". On success
     * it replaces freeUserDataModel, shows or hides the help row based on the help text, and
     * copies the country list into prefs. When offline or on failure, the model stays as it was,
     * so the country picker remains closed.
     */
    private fun getData() {
        if (isNetworkAvailable(this)) {
            val params = java.util.HashMap<String, String>()
            params["NewCountryFlag"] = "Y"
            params["IndiaVersionFlag"] = "Y"
            val apiInterface =
                GetRetrofit.api()!!
            apiInterface.freeUserDashboard(params)
                .enqueue(object : Callback<Models.FreeUserDashboardModel?> {
                    override fun onResponse(
                        call: Call<Models.FreeUserDashboardModel?>,
                        response: Response<Models.FreeUserDashboardModel?>
                    ) {
                        try {
                            L.print(":// dashboard response " + response.body()?.response)
                            // A non-2xx answer changes nothing; the help row and the model keep
                            // their previous state.
                            if (response.isSuccessful) {
                                val model = response.body()!!
                                freeUserDataModel = model
                                if (model.response.helpText.isNotEmpty()) {
                                    visible(binding.layHelp)
                                    binding.tvHelpText.text = model.response.helpText
                                }else{
                                    gone(binding.layHelp)
                                }
                                L.print(":// response body " + response.body().toString())
                                prefs.countryList = model.response.country
                            }
                        } catch (e: java.lang.Exception) {
                            e.printStackTrace()
                            ProgressHUD.hide()
                        }
                    }

                    override fun onFailure(
                        call: Call<Models.FreeUserDashboardModel?>,
                        throwable: Throwable
                    ) {
                        try {
                            L.print(":// dashboard onfailure $throwable")
                        } catch (e: java.lang.Exception) {
                            e.printStackTrace()
                        }
                    }
                })
        }
    }

    /**
     * Builds a new focusable popup on every call, fills it from the current model's countries, and
     * shows it under anchorView.
     */
    fun showPopupWindow(anchorView: View?) {
        val inflater = getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val popupView = inflater.inflate(R.layout.layout_dialog_country, null)

        // Creating the PopupWindow
        val popupWindow = PopupWindow(popupView, LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT, true)

        // Finding the widgets in the popup layout
        val dialog_list = popupView.findViewById<View>(R.id.lstview) as ListView

        try {
            // Clearing first stops rows from a previous opening from piling up when the picker is
            // reopened.
            countrylist.clear()
            for (i in freeUserDataModel.response.country.indices) {
                val modelDataDto = freeUserDataModel.response.country[i]

                val map = java.util.HashMap<String, String>()
                map["Code"] = modelDataDto.countryCode
                map["Name"] = modelDataDto.country
                countrylist.add(map)
            }
            val customAdapter = AdapterCountry()
            dialog_list?.adapter = customAdapter
            // The clicked position indexes countrylist, the same list the adapter draws. The
            // handler copies the row's name and code into the selection fields, shows the name in
            // black and dismisses the popup.
            dialog_list.onItemClickListener =
                AdapterView.OnItemClickListener { parent, view, position, id ->
                    selctedCountryName = countrylist[position]["Name"]!!
                    selctedCountryCode = countrylist[position]["Code"]!!
                    if (isSelctStudent) {
                    }
                    binding.tvCountrySpinner.text = selctedCountryName
                    binding.tvCountrySpinner.setTextColor(
                        ContextCompat.getColor(
                            this,
                            R.color.black
                        )
                    )
                    popupWindow.dismiss()
                }
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        // Show popup window
        popupWindow.showAsDropDown(anchorView, 0, 0)
    }

    /**
     * A list adapter over the outer countrylist that shows only the "Name" of each row. Item ids
     * are simply the row positions.
     */
    private inner class AdapterCountry :
        BaseAdapter() {
        override fun getCount(): Int {
            return countrylist.size
        }

        override fun getItem(i: Int): Any {
            return countrylist[i]
        }

        override fun getItemId(i: Int): Long {
            return i.toLong()
        }

        override fun getView(i: Int, view: View?, viewGroup: ViewGroup): View? {
            var view = view
            val holder: ViewHolder
            // A new row is inflated once and keeps its TextView in a ViewHolder stored as the tag.
            // Recycled rows reuse that holder instead of searching for the view again.
            if (view == null) {
                holder = ViewHolder()
                view = inflaterprofile!!.inflate(R.layout.item_country, null)
                holder.tv_countryName = view.findViewById<View>(R.id.country) as TextView
                view.tag = holder
            } else {
                holder = view.tag as ViewHolder
            }
            // The text is set on every call, so a recycled row always shows the country at its new
            // position.
            holder.tv_countryName?.text = countrylist[i]["Name"]
            return view
        }

        inner class ViewHolder {
            var tv_countryName: TextView? = null
        }
    }

    companion object {
        /**
         * Sets the alarm of a reminder a login answer carries, as the reminders list does: a
         * one-day RepeatStatus repeats weekly on that day, any other daily.
         */
        fun setReminderAlarm(
            context: Context,
            reminder: Models.LoginModel.ResponseModel.DetailsModel.RemindersModel
        ) {
            // RepeatStatus is passed on unchanged to the single-day call. Any single-character
            // value takes that branch, and empty or longer values go to setAlarm.
            if (reminder.RepeatStatus.length == 1) {
                CommonTasks.setAlarmfortheday(
                    context, reminder.id, reminder.ReminderTime, reminder.RepeatStatus, reminder.title
                )
            } else {
                CommonTasks.setAlarm(context, reminder.ReminderTime, reminder.id, reminder.title)
            }
        }

        fun isValidEmail(target: CharSequence?): Boolean {
            return if (target == null) false else Patterns.EMAIL_ADDRESS.matcher(target)
                .matches()
        }
    }
}
