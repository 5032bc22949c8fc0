/*
 * Runs the home screen: it fetches a dashboard description from the server, caches it as JSON in
 * prefs, and shows its entries as a two-column grid whose cards open practice sessions, the
 * challenge, journals, games and other screens. loadDashboard is the hub: onCreate, the permission
 * result, profile switches and successful name, language, challenge and quit updates all call it.
 * Each response reselects the active profile, stores the profile list, opens the name, language,
 * rating and intuition dialogs as the response asks, and reconciles the stored 40-day challenge
 * progress with the server's counts, all through shared fields and prefs.
 */
package com.calrotia.prajnayoga

import android.Manifest
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RatingBar
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.ColorInt
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.calrotia.prajnayoga.activity.AbilityQuestionScrollActivity
import com.calrotia.prajnayoga.activity.AbilityStartNowActivity
import com.calrotia.prajnayoga.activity.GameListActivity
import com.calrotia.prajnayoga.activity.GraduateJournalActivity
import com.calrotia.prajnayoga.activity.PostCardActivity
import com.calrotia.prajnayoga.activity.RewardsActivity
import com.calrotia.prajnayoga.activity.VideoListActivity
import com.calrotia.prajnayoga.base.BaseActivity
import com.calrotia.prajnayoga.challengemodel.Challenge
import com.calrotia.prajnayoga.challengemodel.Challenge.DayCompletedModel
import com.calrotia.prajnayoga.challengemodel.Challenge.UserCompletedModel
import com.calrotia.prajnayoga.dashboardmodel.Product
import com.calrotia.prajnayoga.databinding.ActivityLanguageBinding
import com.calrotia.prajnayoga.databinding.ActivityMainBinding
import com.calrotia.prajnayoga.databinding.DialogFeedbackBinding
import com.calrotia.prajnayoga.databinding.DialogFeedbackConfirmationBinding
import com.calrotia.prajnayoga.databinding.DialogRatingBinding
import com.calrotia.prajnayoga.databinding.LayoutUserDialogBinding
import com.calrotia.prajnayoga.dialog.ProfileSelectDialog
import com.calrotia.prajnayoga.pojo.Dashboard
import com.calrotia.prajnayoga.pojo.DashboardItemModel
import com.calrotia.prajnayoga.pojo.ProfileDetails
import com.calrotia.prajnayoga.session.SessionInProgress
import com.calrotia.prajnayoga.utility.GetRetrofit
import com.calrotia.prajnayoga.utility.L
import com.calrotia.prajnayoga.utility.Models
import com.calrotia.prajnayoga.utility.Models.CreateSessionModel
import com.calrotia.prajnayoga.utility.ProgressHUD
import com.calrotia.prajnayoga.utility.WebViewActivity
import com.calrotia.prajnayoga.utility.getDeviceTimeStamp
import com.calrotia.prajnayoga.utility.event
import com.calrotia.prajnayoga.utility.gone
import com.calrotia.prajnayoga.utility.isNetworkAvailable
import com.calrotia.prajnayoga.utility.logout
import com.calrotia.prajnayoga.utility.prefs
import com.calrotia.prajnayoga.utility.toast
import com.calrotia.prajnayoga.utility.visible
import com.google.gson.Gson
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.HashMap
import java.util.Locale
import java.util.Objects
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class MainActivity : BaseActivity() {
    lateinit var binding: ActivityMainBinding
    /**
     * Set either by a successful loadDashboard response or, offline in onCreate, from the cached
     * JSON. The rating, feedback and intuition dialogs and the card click handlers read it, and in
     * this class they only run after one of those assignments.
     */
    private lateinit var dashboardModel: Dashboard
    /**
     * Kept in a field, unlike the intuition and confirmation dialogs, so the rating dialog's own
     * button handlers can dismiss it.
     */
    var ratingdialog: Dialog? = null
    var feedbackdialog: Dialog? = null
    /**
     * Scratch value set per profile in assignUserChallenge from the profile's joinFlag ("Y" in any
     * case gives true) and passed into each new UserCompletedModel.
     */
    private var joinFlag = false
    /**
     * loadDashboard checks this and lang_dialog for isShowing before it opens the name or language
     * dialog on a reload.
     */
    var userdialog: Dialog? = null
    var lang_dialog: Dialog? = null

    /**
     * Created once on the first load, online or cached, then reused; each later load only swaps
     * its list with setData and assigns it to the RecyclerView again.
     */
    var viewAdapter: DashboardItemAdapter? = null
    private val product: Product = Product()
    /**
     * Scratch list rebuilt for each profile that assignUserChallenge adds, holding that profile's
     * 40 day entries.
     */
    var challengeDaysList: MutableList<Challenge.DayCompletedModel> = ArrayList()
    /**
     * Working copy of the per-profile challenge progress; it is read back from prefs before it is
     * changed and written back with setUserChallengeModel afterwards, so prefs holds the lasting
     * copy between loads.
     */
    var userChallengeDaysList: MutableList<Challenge.UserCompletedModel> = ArrayList()
    /**
     * Rating and feedback collected by the two dialogs and sent together by saveFeedBack; each
     * holds "" when the user skips that step.
     */
    var rating = ""
    var feedBack = ""
    /**
     * Assigned in beginSessionTask right before the session request sends it, from the meditate
     * type, age group and language.
     */
    private lateinit var MusicId: String

    private var isSongDownloaded = false
    /**
     * Tells the success handler in updateChallengeData whether the update came from the local-quit
     * path; only then is the profile's isQuitLocal flag cleared. assignUserChallenge sets it true
     * before the quit-path update and false before the catch-up update.
     */
    var isFromquit = false
    private val PERMISSIONS_REQUEST_PHONE_STATE = 5101

    /**
     * Registered as a field initialiser so it exists before the activity is created. The callback
     * loads the dashboard whether the notification permission was granted or refused, so the home
     * screen fills either way.
     */
    private val requestPermissionLauncher =
        registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { isGranted: Boolean ->
            if (isGranted) {
                println(":// permission granted ")
                loadDashboard()
            } else {
                loadDashboard()
            }
        }


    /**
     * Builds the screen, wires the header buttons and profile selector, then either loads the
     * dashboard from the server, after the notification permission step on Android 13 and later,
     * or shows the cached copy when offline. Exceptions are printed and swallowed, so a failure
     * leaves a partly set up screen rather than a crash.
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        try {
            super.onCreate(savedInstanceState)
             binding = ActivityMainBinding.inflate(layoutInflater)
            setContentView(binding.root)
            // Enable edge-to-edge mode
            enableEdgeToEdge()
            WindowCompat.setDecorFitsSystemWindows(window, false)
          
          
            // The window draws behind the status bar, so the bar takes the header color; false
            // asks for light status bar icons against it.
            window.setStatusBarColorCompat(ContextCompat.getColor(this, R.color.header), false)
            WindowCompat.setDecorFitsSystemWindows(window, false)
            // With decor fitting turned off the action bar would sit under the status bar, so its
            // top padding is set to the status bar inset, e.g. an inset of 63 px gives 63 px of
            // top padding. The insets are returned as they came so other views still receive them.
            ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.action_Bar)) { view, insets ->
                val statusBarHeight = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top
                view.setPadding(0, statusBarHeight, 0, 0)
                insets
            }

            // Written on every create, before any dashboard load reads prefs.
            prefs!!.setIdentify("Student")

            binding.imgNotification.setOnClickListener { startActivity(Intent(this, MessagesList::class.java)); }

            binding.imgSettings.setOnClickListener({
                try {
                    startActivity(Intent(this, Settings_activity::class.java));
                } catch (e: Exception) {
                    e.printStackTrace();
                }
            });

            // Same age-group theming as setBGS, applied from the stored age group so the screen is
            // themed before the first response arrives; loadDashboard applies it again through
            // setBGS when it picks among several profiles.
            if ((prefs!!.getAgeGroup() == "Senior")) {
                binding.layMain.setBackgroundResource(R.drawable.gradient_splash);
                binding.actionBar.setBackgroundColor(ContextCompat.getColor(this, android.R.color.transparent));

            } else {
                binding.layMain.setBackgroundColor(ContextCompat.getColor(this, R.color.journal_initial_bg_color));
                binding.actionBar.setBackgroundColor(ContextCompat.getColor(this, R.color.colorPrimary));
            }

            // Stays hidden until a response carries a non-empty notification count.
            binding.txtNotificationCount.setVisibility(View.GONE)

            // The selector dialog gets the stored profile id first; choosing a profile hands the
            // choice to ProfileSelectCallback and then reloads the dashboard for that profile.
            // With no stored profile list the tap does nothing.
            binding.laySelect.setOnClickListener {
                ProfileSelectDialog.setProfileId(prefs!!.getSelectProfileId()!!)
                if (prefs!!.getProfileList() != null)
                    ProfileSelectDialog.show(this, binding.laySelect, object : ProfileSelectDialog.Companion.OnProfileSelect {
                        override fun onProfileSelect(profileId: String, profileName: String, ageGroup: String) {
                            ProfileSelectCallback(this@MainActivity).onProfileSelect(profileId, profileName, ageGroup)
                            loadDashboard()
                        }
                    })
            }

            try {
                binding.recyclerView.setHasFixedSize(true)

                // Two cards per row; each card is inflated from item_main by DashboardItemAdapter.
                val layoutManager = GridLayoutManager(this, 2, GridLayoutManager.VERTICAL, false)
                binding.recyclerView.layoutManager = layoutManager

                // Online path. On Android 13 and later without the notification permission, the
                // request goes through the launcher, whose callback loads the dashboard, and also
                // through requestPermissions with request code 101. With the permission already
                // held, or below Android 13, the dashboard loads at once.
                if (isNetworkAvailable(this)) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        // Android 13 (API level 33) İşlem yapılacak kod bloğu
                        if (ContextCompat.checkSelfPermission(
                                this,
                                Manifest.permission.POST_NOTIFICATIONS
                            ) !=
                            PackageManager.PERMISSION_GRANTED
                        ) {
                            requestPermissionLauncher.launch(
                                Manifest.permission.POST_NOTIFICATIONS
                            )
                            requestPermissions(
                                arrayOf(Manifest.permission.POST_NOTIFICATIONS),
                                101
                            )
                        } else {
                            loadDashboard()
                        }
                    } else {
                        // Android 13'den önceki sürümler için yapılacak kod
                        loadDashboard()
                    }


                } else {

                    // Offline, the dashboard the last online load cached in prefs is shown.
                    dashboardModel = Gson().fromJson(prefs!!.dashPrefs, Dashboard::class.java)
                    // Reconciliation runs on the cached model before the grid is filled; a
                    // ParseException from it jumps to the catch below and leaves the grid without
                    // an adapter.
                    assignUserChallenge()
                    if (viewAdapter == null) {
                        viewAdapter = DashboardItemAdapter()
                        viewAdapter!!.setData(dashboardModel.response.dashboardArray)
                    } else {

                        viewAdapter!!.setData(dashboardModel.response.dashboardArray)
                    }

                    binding.recyclerView.adapter = viewAdapter
                }


                // Shows the last selected profile's name at once; an empty name leaves the
                // layout's text in place.
                if (prefs!!.getSelectProfileName()!!.isNotEmpty()) {
                    binding.txtUserName.text = prefs!!.getSelectProfileName()
                }



                // The profile selector appears only for more than one stored profile: two profiles
                // show it, one or none hide it.
                if (prefs!!.getProfileList() != null) {
                    if (prefs!!.getProfileList()?.size!! > 1) {
                        binding.laySelect.visibility = View.VISIBLE

                    } else {

                        binding.laySelect.visibility = View.GONE

                    }

                } else {
                    binding.laySelect.visibility = View.GONE

                }

            } catch (ex: Exception) {
                ex.printStackTrace()
            }

        } catch (ex: Exception) {
            ex.printStackTrace()
        }

    }


    /**
     * Any result with request code 101 reloads the dashboard; resultCode and data are not checked.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 101) {
            println("Notification Permission granted")
            loadDashboard()
        }
    }


    /**
     * Asks for names of profiles the server flags as new. For each profile with newProfileFlag "Y"
     * (any case) a label and an EditText prefilled with the current name are added, and the
     * EditText's tag holds the profile id. Save gathers every EditText into ProfileId and
     * ProfileName maps, sends them as one JSON array with listEditProfile and reloads the
     * dashboard on success. The dialog is not cancelable, so Save is the way out.
     */
    fun showUserNameDialog(profileDetails: ArrayList<ProfileDetails>) {
        userdialog = Dialog(this)
        userdialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val binding = LayoutUserDialogBinding.inflate(
            layoutInflater
        )
        val view = binding.root
        userdialog!!.setContentView(view)
        userdialog!!.window!!.attributes.width = WindowManager.LayoutParams.MATCH_PARENT
        userdialog!!.window!!.attributes.height = WindowManager.LayoutParams.WRAP_CONTENT
        userdialog!!.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        userdialog!!.show()
        userdialog!!.setCancelable(false)

        // An empty profile list closes the dialog at once, since there is nothing to name.
        if (profileDetails.size > 0) {
            for (i in profileDetails.indices) {
                if (profileDetails[i].newProfileFlag.equals("Y", ignoreCase = true)) {
                    val tvname = TextView(this)
                    val edtProfile = EditText(this)
                    val name = LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    val tag = LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    // setMargins and setPadding take pixels, so these gaps look smaller on denser
                    // screens.
                    tag.setMargins(8, 16, 8, 4)
                    name.setMargins(8, 8, 8, 4)
                    val customFont = ResourcesCompat.getFont(this, R.font.helvetica_neue)
                    val customFontbold = ResourcesCompat.getFont(this, R.font.helvetica_neue_bold)
                    tvname.typeface = customFont
                    edtProfile.typeface = customFontbold
                    tvname.layoutParams = tag
                    edtProfile.layoutParams = name
                    tvname.setPadding(2, 2, 2, 2)
                    edtProfile.setPadding(8, 16, 8, 16)
                    tvname.text = "Enter Your " + profileDetails[i].ageGroup + " Name"
                    tvname.setTextColor(resources.getColor(R.color.color_txt_dashboard))
                    edtProfile.setText(profileDetails[i].profileName)
                    // The tag is the only link between a field and its profile; the Save handler
                    // reads it back with toString().
                    edtProfile.tag = profileDetails[i].profileid
                    edtProfile.background = resources.getDrawable(R.drawable.edt_text_bck)
                    binding.layAdd.addView(tvname)
                    binding.layAdd.addView(edtProfile)
                }
            }

            binding.tvSave.setOnClickListener {
                val count = binding.layAdd.childCount
                val childList = ArrayList<HashMap<String, String>>()
                var v: View
                // Walks the container's children in order and skips the labels, building one map
                // per EditText; two new profiles give a JSON array of two objects, each with
                // ProfileId and ProfileName.
                for (i in 0 until count) {
                    v = binding.layAdd.getChildAt(i)
                    if ((v is EditText)) {
                        val edtProfile = v
                        val mMap = HashMap<String, String>()
                        mMap["ProfileId"] = edtProfile.getTag().toString()
                        mMap["ProfileName"] = edtProfile.getText().toString()
                        childList.add(mMap)
                    }
                }
                val json: String = Gson().toJson(childList)
                L.m("json", json)
                // No EditText (no flagged profile) and no network both close the dialog with the
                // no-connection message, and nothing is sent.
                if (childList.size > 0) {

                    if (isNetworkAvailable(this)) {

                        // Closed before the request so the progress indicator is visible; if the
                        // request fails the dialog is gone until a later load again reports
                        // newProfile "Y".
                        userdialog!!.dismiss()
                        ProgressHUD.show(this)
                        val mApi = GetRetrofit.api()!!
                        mApi.listEditProfile(prefs!!.getUserToken(), json).enqueue(object : Callback<Models.CommonModel> {
                            override fun onResponse(
                                call: Call<Models.CommonModel>,
                                response: Response<Models.CommonModel>
                            ) {
                                ProgressHUD.hide()
                                if (response.isSuccessful) {
                                    // HTTP success alone is not enough; the body's success field
                                    // must be "Y", otherwise the server's reason is toasted.
                                    if (response.body()!!.response.success == "Y") {
                                        loadDashboard()
                                    } else {
                                        Toast.makeText(
                                            this@MainActivity,
                                            response.body()!!.response.reason, Toast.LENGTH_SHORT
                                        ).show()
                                    }
                                } else {
                                    Toast.makeText(
                                        this@MainActivity,
                                        resources.getString(R.string.something_went_wrong_try_again),
                                        Toast.LENGTH_SHORT
                                    ).show()
                                }
                            }

                            override fun onFailure(call: Call<Models.CommonModel>, t: Throwable) {
                                ProgressHUD.hide()
                                Toast.makeText(
                                    this@MainActivity,
                                    resources.getString(R.string.something_went_wrong_try_again),
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                        })
                    } else {
                        userdialog!!.dismiss()
                        Toast.makeText(this, resources.getString(R.string.noconnection), Toast.LENGTH_SHORT).show()
                    }
                } else {
                    userdialog!!.dismiss()
                    Toast.makeText(this, resources.getString(R.string.noconnection), Toast.LENGTH_SHORT).show()
                }
            }
        } else {
            userdialog!!.dismiss()
        }
    }

    /**
     * Lets the user pick English or Hindi. English is written to prefs as soon as the dialog
     * opens, so Save without any tap submits English; each row rewrites the language and swaps the
     * two select images. Save calls updateLanguage, which sends the choice and reloads the
     * dashboard on success.
     */
    fun showLanguageDialog() {

        lang_dialog = Dialog(this)
        lang_dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val bindingLanguageDialog = ActivityLanguageBinding.inflate(layoutInflater)
        lang_dialog!!.setContentView(bindingLanguageDialog.root)
        lang_dialog!!.window!!.attributes.width = WindowManager.LayoutParams.MATCH_PARENT
        lang_dialog!!.window!!.attributes.height = WindowManager.LayoutParams.WRAP_CONTENT
        lang_dialog!!.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        lang_dialog!!.show()
        lang_dialog!!.setCancelable(false)

        prefs!!.setLanguage("English")
        bindingLanguageDialog.imgSelcUnselc1.setImageResource(R.drawable.ic_select_lang)
        bindingLanguageDialog.imgSelcUnselc2.setImageResource(R.drawable.ic_unselec_lang)

        bindingLanguageDialog.rlytEnglishSetting.setOnClickListener {

            // Compound drawables of both labels are cleared on every tap, so only the two image
            // views mark the choice.
            bindingLanguageDialog.tvEnglishSetting.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            bindingLanguageDialog.tvHindiSetting.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);

            prefs!!.setLanguage("English")
            bindingLanguageDialog.imgSelcUnselc1.setImageResource(R.drawable.ic_select_lang)
            bindingLanguageDialog.imgSelcUnselc2.setImageResource(R.drawable.ic_unselec_lang)

        }

        bindingLanguageDialog.rlytHindiSetting.setOnClickListener {

            bindingLanguageDialog.tvEnglishSetting.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            bindingLanguageDialog.tvHindiSetting.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);

            prefs!!.setLanguage("Hindi")
            bindingLanguageDialog.imgSelcUnselc2.setImageResource(R.drawable.ic_select_lang)
            bindingLanguageDialog.imgSelcUnselc1.setImageResource(R.drawable.ic_unselec_lang)

        }

        bindingLanguageDialog.tvSaveLanguage.setOnClickListener {
            if (prefs!!.getLanguage()!!.isNotEmpty()) {
                // Closed right after the update is queued; offline, updateLanguage sends nothing,
                // but the choice stays in prefs.
                updateLanguage()
                lang_dialog!!.dismiss()

            } else {
                Toast.makeText(baseContext, "Select Anyone language", Toast.LENGTH_SHORT).show()
            }
        }


    }


    /**
     * Shows the server's rating title and subtitle with a star bar. Submit and Dismiss both close
     * it and open the feedback dialog, so the rating reaches the server only through saveFeedBack
     * after the feedback step.
     */
    fun showRatingDialog() {
        ratingdialog = Dialog(this)
        ratingdialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val ratingBinding = DialogRatingBinding.inflate(layoutInflater)
        ratingdialog!!.setContentView(ratingBinding.root)
        ratingdialog!!.window!!.attributes.width = WindowManager.LayoutParams.MATCH_PARENT
        ratingdialog!!.window!!.attributes.height = WindowManager.LayoutParams.WRAP_CONTENT
        ratingdialog!!.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        ratingdialog!!.show()
        ratingdialog!!.setCancelable(false)
        // Cleared on every show, so dismissing without touching the stars sends an empty rating.
        rating = ""

        // Stars are cut to an integer string, e.g. 3.5 becomes "3"; the listener fires on each
        // change, so the last value wins.
        ratingBinding.rating.onRatingBarChangeListener = RatingBar.OnRatingBarChangeListener { ratingBar, _, _ -> this.rating = ratingBar.rating.toInt().toString() }
        ratingBinding.tvRatingTitle.text = dashboardModel.response.ratingTitle
        ratingBinding.tvRatingSubtitle.text = dashboardModel.response.ratingSubtitle

        ratingBinding.tvSubmit.setOnClickListener {
            ratingdialog!!.dismiss()
            showFeedBackDialog()
        }

        ratingBinding.tvDismiss.setOnClickListener {

            ratingdialog!!.dismiss()
            showFeedBackDialog()
        }
    }


    /**
     * Takes free-text feedback. Submit sends the typed text with the stored rating; Dismiss sets
     * an empty feedback but still calls saveFeedBack, so the rating from the previous dialog is
     * sent either way.
     */
    fun showFeedBackDialog() {
        feedbackdialog = Dialog(this)
        feedbackdialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val bindingFeedbackDialog = DialogFeedbackBinding.inflate(layoutInflater)
        feedbackdialog!!.setContentView(bindingFeedbackDialog.root)
        feedbackdialog!!.window!!.attributes.width = WindowManager.LayoutParams.MATCH_PARENT
        feedbackdialog!!.window!!.attributes.height = WindowManager.LayoutParams.WRAP_CONTENT
        feedbackdialog!!.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        feedbackdialog!!.show()
        feedbackdialog!!.setCancelable(false)

        bindingFeedbackDialog.tvFeedbackTitile.text = dashboardModel.response.feedbackTitle

        bindingFeedbackDialog.tvSubmitFeed.setOnClickListener {
            feedBack = bindingFeedbackDialog.edtFeedback.text.toString()
            saveFeedBack()
            feedbackdialog!!.dismiss()
        }

        bindingFeedbackDialog.tvDismissFeed.setOnClickListener {
            feedBack = ""
            saveFeedBack()
            feedbackdialog!!.dismiss()
        }
    }


    /**
     * Offers the intuition ability quiz using the title, description and button text from the
     * dashboard response. Dismiss reports "N"; the action button opens
     * AbilityQuestionScrollActivity and reports "Y".
     */
    fun showIntutionDialog() {
        val metrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(metrics)
        val width1 = metrics.widthPixels
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialog_intution_create)
        dialog.window!!.attributes.width = WindowManager.LayoutParams.MATCH_PARENT
        dialog.window!!.attributes.height = WindowManager.LayoutParams.WRAP_CONTENT
        dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.show()
        dialog.setCancelable(false)
        // The width is then set to the display's pixel width read above, on the same attributes
        // object, after the dialog is already shown.
        val params = dialog.window!!.attributes
        params.width = width1

        val tvAbilityProfileName = dialog.findViewById<AppCompatTextView>(R.id.tv_ability_profileName)
        val tvAbilityTitle = dialog.findViewById<AppCompatTextView>(R.id.tv_ability_title)
        val tvAbilityDesc = dialog.findViewById<AppCompatTextView>(R.id.tv_ability_desc)
        val tvDismiss = dialog.findViewById<AppCompatTextView>(R.id.tv_dismiss_ability)
        val tvAbilityButton = dialog.findViewById<AppCompatTextView>(R.id.tv_ability_button)

        // Possessive built from the selected profile name: a name X shows as "X's".
        tvAbilityProfileName.text = prefs!!.getSelectProfileName() + "'s"
        tvAbilityTitle.text = dashboardModel.response.intuitionPopupTitle
        tvAbilityDesc.text = dashboardModel.response.intuitionPopupDesc
        tvAbilityButton.text = dashboardModel.response.intuitionPopupButtonTxt
        tvDismiss.paintFlags = tvDismiss.paintFlags or Paint.UNDERLINE_TEXT_FLAG

        tvDismiss.setOnClickListener {
            dialog.dismiss()
            CallIntuitveDismiss("N")
        }

        tvAbilityButton.setOnClickListener {
            dialog.dismiss()
            val intent = Intent(this, AbilityQuestionScrollActivity::class.java)
            startActivity(intent)
            CallIntuitveDismiss("Y")
        }

    }

    /**
     * Shows the server's confirmation after feedback is saved; only title and subTitle are
     * displayed, and since it is not cancelable OK is the way to close it.
     */
    fun showConfiramtionDialog(title: String, subTitle: String, message: String) {
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val binding = DialogFeedbackConfirmationBinding.inflate(
            layoutInflater
        )
        val view = binding.root
        dialog.setContentView(view)
        dialog.window!!.attributes.width = WindowManager.LayoutParams.MATCH_PARENT
        dialog.window!!.attributes.height = WindowManager.LayoutParams.WRAP_CONTENT
        dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)

        dialog.show()
        dialog.setCancelable(false)


        binding.txtTitle.text = title;
        binding.txtDesc.text = subTitle;

        binding.tvOk.setOnClickListener {
            dialog.dismiss();
        }

    }


    /**
     * Sends the language stored in prefs with the user token. A "Y" body reloads the dashboard,
     * any other body toasts the server's reason, and an HTTP error or failure toasts a generic
     * message. Offline nothing is sent.
     */
    private fun updateLanguage() {

        if (isNetworkAvailable(this)) {

            ProgressHUD.show(this)
            val mApi = GetRetrofit.api()!!
            mApi.languageUpdate(prefs!!.getUserToken(), prefs!!.getLanguage()).enqueue(object : Callback<Models.CommonModel> {
                override fun onResponse(call: Call<Models.CommonModel>, response: Response<Models.CommonModel>) {
                    ProgressHUD.hide()
                    if (response.isSuccessful) {

                        val mCommonModel = response.body()!!
                        if (mCommonModel.response.success == "Y") {
                            loadDashboard()
                        } else {
                            Toast.makeText(this@MainActivity, mCommonModel.response.reason, Toast.LENGTH_SHORT).show()
                        }

                    } else {

                        Toast.makeText(this@MainActivity, resources.getString(R.string.something_went_wrong_try_again), Toast.LENGTH_SHORT).show()
                    }
                }

                override fun onFailure(call: Call<Models.CommonModel>, t: Throwable) {
                    ProgressHUD.hide()

                    Toast.makeText(this@MainActivity, resources.getString(R.string.something_went_wrong_try_again), Toast.LENGTH_SHORT).show()
                }
            })
        }
    }


    /**
     * Sends UserId, ProfileId, Rating and Feedback as one map. A "Y" body with a non-empty title
     * opens the confirmation dialog with the server's texts; offline no request is made.
     */
    private fun saveFeedBack() {

        if (isNetworkAvailable(this)) {


            ProgressHUD.show(this)
            val hashMap = HashMap<String, String>()
            hashMap["UserId"] = prefs!!.getUserToken()!!
            hashMap["ProfileId"] = prefs!!.getSelectProfileId()!!
            hashMap["Rating"] = rating
            hashMap["Feedback"] = feedBack
            val mApi = GetRetrofit.api()!!
            mApi.addFeedBack(hashMap).enqueue(object : Callback<Models.CommonModel> {
                override
                fun onResponse(call: Call<Models.CommonModel>, response: Response<Models.CommonModel>) {
                    ProgressHUD.hide()
                    if (response.isSuccessful) {

                        val mCommonModel = response.body()!!
                        if (mCommonModel.response.success == "Y") {

                            val mResponse = mCommonModel.response
                            // A "Y" body with an empty title shows nothing.
                            if (mResponse.title.isNotEmpty()) {
                                showConfiramtionDialog(mResponse.title, mResponse.subTitle, mResponse.message)
                            }

                        } else {
                            Toast.makeText(this@MainActivity, mCommonModel.response.reason, Toast.LENGTH_SHORT).show()
                        }

                    } else {

                        Toast.makeText(this@MainActivity, resources.getString(R.string.something_went_wrong_try_again), Toast.LENGTH_SHORT).show()
                    }
                }

                override fun onFailure(call: Call<Models.CommonModel>, t: Throwable) {
                    ProgressHUD.hide()

                    Toast.makeText(this@MainActivity, resources.getString(R.string.something_went_wrong_try_again), Toast.LENGTH_SHORT).show()
                }
            })
        }
    }

    override fun onStart() {
        super.onStart()

    }

    /**
     * Pushes every stored profile's name to the server, one EditProfileAPI call each; three
     * profiles queue three calls in list order, each showing the progress indicator that its own
     * reply hides. Offline nothing is sent and the flag stays set, so a later online load tries
     * again.
     */
    private fun profileUpdate() {
        if (isNetworkAvailable(this)) {
            for (i in 0 until prefs!!.getProfileList()!!.size) {
                val profileList = prefs!!.getProfileList()!!
                editProfile(profileList[i].profileName!!, profileList[i].profileid!!)
            }
            // The names are sent, so later loads take the server's list again.
            prefs!!.profileUpdate = false
        }
    }


    /**
     * The reply is not checked; response and failure both just hide the progress indicator.
     */
    fun editProfile(name: String, id: String) {
        ProgressHUD.show(this)

        GetRetrofit.api()?.EditProfileAPI(prefs!!.getUserToken()!!, id, name)?.enqueue(object : Callback<Models.CommonModel> {
            override fun onResponse(call: Call<Models.CommonModel>, response: Response<Models.CommonModel>) {
                ProgressHUD.hide()
            }

            override fun onFailure(call: Call<Models.CommonModel>, t: Throwable) {
                ProgressHUD.hide()
            }
        })
    }


    /**
     * Reconciles the stored per-profile challenge progress with the counts in the stored profile
     * list, then adds entries for profiles that have none. Each entry keeps completed days, the
     * last session date and 40 day flags. Parse errors go to the caller's catch, which skips
     * whatever that caller would do next.
     */
    @Throws(ParseException::class)
    private fun assignUserChallenge() {
        // Runs only when a model was stored before; on the first run for a user the block below
        // builds entries for all profiles.
        if (prefs!!.getUserChallengeModel() != null) {
            userChallengeDaysList = prefs!!.getUserChallengeModel()!!
            for (j in userChallengeDaysList.indices) {
                val users = userChallengeDaysList[j]
                for (i in 0 until prefs!!.getProfileList()!!.size) {
                    // One fetch per profile so the default session date set below is the one that gets read
                    val profileList = prefs!!.getProfileList()!!
                    // Entries and profiles are matched by id; a profile with no stored entry is
                    // skipped here and gets one from the block below.
                    if (users.userId == profileList[i].profileid) {

                        // An empty last session is replaced by a fixed default so the date parsing
                        // below has a value to read.
                        if (profileList[i].lastSession!!.length == 0) {
                            profileList[i].lastSession = "2019-7-16"
                        }

                        // Locally quit entry, acted on only for the selected profile. Online with
                        // 0 completed days the quit itself is sent; online with days completed the
                        // local count and date are sent with isFromquit true; offline the day
                        // flags are rebuilt from the local count. The break then stops the profile
                        // search for this entry, so it never reaches the comparison below.
                        if (users.isQuitLocal) {
                            if (prefs!!.getSelectProfileId() == profileList[i].profileid) {
                                if (isNetworkAvailable(this)) {

                                    if (users.userCompletedDays == 0) {
                                        quitChallenge(prefs!!.getSelectProfileId()!!)
                                        break
                                    }

                                    isFromquit = true
                                    try {
                                        // Local dates are kept as dd/MM/yyyy while the server
                                        // update takes yyyy-MM-dd, so the same day is reparsed and
                                        // written year first.
                                        val date = SimpleDateFormat("dd/MM/yyyy").parse(users.userLastSessiondate)
                                        val output = SimpleDateFormat("yyyy-MM-dd").format(date)

                                        val Completeddays = users.userCompletedDays.toString()
                                        updateChallengeData(Completeddays, output, prefs!!.getSelectProfileId()!!)
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                    }
                                } else {
                                    // Offline the flags follow the local count: with 4 completed
                                    // days, entries 0 to 3 are marked done, entry 4 is marked not
                                    // done and given the last session date in dd/M/yyyy, and
                                    // entries 5 to 39 keep their values. userData must hold at
                                    // least 40 entries.
                                    val outputDateString = SimpleDateFormat("dd/M/yyyy").format(SimpleDateFormat("dd/MM/yyyy").parse(users.userLastSessiondate))
                                    for (k in 0..39) {
                                        if (k == users.userCompletedDays!!) {
                                            users.userData[k].compledatedDays = false
                                            users.userData[k].lastSessionDate = outputDateString
                                        } else if (k < users.userCompletedDays!!) {
                                            users.userData[k].compledatedDays = true
                                        }
                                    }
                                }

                            }

                            break
                        } else {

                            // The server-side date from the profile list, turned from yyyy-M-dd
                            // into dd/M/yyyy for the day entries.
                            val outputDateString = SimpleDateFormat("dd/M/yyyy").format(SimpleDateFormat("yyyy-M-dd").parse(profileList[i].lastSession!!))

                            // Three cases by local against server count. Equal: the day flags are
                            // refreshed from the server count and date. Local behind: the entry
                            // takes the server's count and date, e.g. 5 local and 7 on the server
                            // gives 7, entries 0 to 6 done and entry 7 dated. Local ahead: the
                            // local count is sent to the server for the selected profile.
                            if (users.userCompletedDays == profileList[i].completedDays!!.toInt()) {
                                for (k in 0..39) {
                                    if (k == profileList[i].completedDays!!.toInt()) {
                                        users.userData[k].compledatedDays = false
                                        users.userData[k].lastSessionDate = outputDateString
                                    } else if (k < profileList[i].completedDays!!.toInt()) {
                                        users.userData[k].compledatedDays = true
                                    }
                                }
                            } else if (users.userCompletedDays!! < profileList[i].completedDays!!.toInt()) {
                                // Stored here as dd/M/yyyy while new entries store dd/MM/yyyy; the
                                // dd/MM/yyyy parser used for this field reads both, because
                                // SimpleDateFormat ignores the letter count when parsing numbers
                                // split by separators.
                                users.userLastSessiondate = outputDateString
                                users.userCompletedDays = profileList[i].completedDays!!.toInt()
                                if (profileList[i].profileid == users.userId) {
                                    for (k in 0..39) {
                                        if (k == profileList[i].completedDays!!.toInt()) {
                                            users.userData[k].compledatedDays = false
                                            users.userData[k].lastSessionDate = outputDateString
                                        } else if (k < profileList[i].completedDays!!.toInt()) {
                                            users.userData[k].compledatedDays = true
                                        }
                                    }
                                }
                            } else {
                                // Local count is ahead, e.g. 9 local against 7 on the server: for
                                // the selected profile "9" and the local date, written year first,
                                // are sent with isFromquit false. Other profiles send nothing.
                                val date = SimpleDateFormat("dd/MM/yyyy").parse(users.userLastSessiondate)
                                val output = SimpleDateFormat("yyyy-MM-dd").format(date)

                                if (prefs!!.getSelectProfileId() == profileList[i].profileid) {
                                    isFromquit = false
                                    val Completeddays = users.userCompletedDays.toString()
                                    updateChallengeData(Completeddays, output, prefs!!.getSelectProfileId()!!)
                                }

                                break
                            }
                        }
                    }
                }
            }

            // Persists the entries changed in place above; they are the objects of the list read
            // from prefs at the top.
            prefs!!.setUserChallengeModel(userChallengeDaysList)
        }
        run {
            // One user entry is built per profile that has none: every profile when no challenge
            // model is stored, and a profile added later (a child a teacher adds) otherwise. Each
            // entry gets 40 day entries, and only the day at index completedDays carries the last
            // session date. If completedDays is 40 or more, no day carries the date.
            if (prefs!!.getUserChallengeModel() == null) userChallengeDaysList = ArrayList()
            // For three profiles with two already stored, one new 40-day entry is appended; a
            // second call finds all three and appends nothing.
            for (i in 0 until prefs!!.getProfileList()!!.size) {
                val profileList = prefs!!.getProfileList()!!
                if (userChallengeDaysList.any { it.userId == profileList[i].profileid }) continue
                challengeDaysList = ArrayList()
                if (profileList[i].lastSession!!.length == 0) {
                    profileList[i].lastSession = "2019-7-16"
                }

                // With completedDays 3: entries 0 to 2 are done with no date, entry 3 is not done,
                // carries the session date and has its third flag true, and entries 4 to 39 are
                // not done.
                for (j in 0..39) {
                    val outputDateString = SimpleDateFormat("dd/M/yyyy").format(SimpleDateFormat("yyyy-M-dd").parse(profileList[i].lastSession!!))
                    if (j == profileList[i].completedDays!!.toInt()) {
                        challengeDaysList.add(DayCompletedModel(false, outputDateString, true))
                    } else if (j < profileList[i].completedDays!!.toInt()) {
                        challengeDaysList.add(DayCompletedModel(true, "", false))
                    } else {
                        challengeDaysList.add(DayCompletedModel(false, "", false))
                    }
                }

                // The entry's own last session date uses dd/MM/yyyy, the format the reconciliation
                // above parses.
                val date = SimpleDateFormat("yyyy-M-dd").parse(profileList[i].lastSession!!)
                val outputDateString = SimpleDateFormat("dd/MM/yyyy").format(date)

                if (profileList[i].joinFlag.equals("Y", ignoreCase = true)) {
                    joinFlag = true
                } else {
                    joinFlag = false
                }
                // Every new entry starts with isQuitLocal false; its id and age group are read
                // from a fresh prefs fetch and must be non-null.
                userChallengeDaysList.add(UserCompletedModel(joinFlag, false, outputDateString, profileList[i].completedDays!!.toInt(), prefs!!.getProfileList()!![i].profileid!!, prefs!!.getProfileList()!![i].ageGroup!!, challengeDaysList))
            }

            prefs!!.setUserChallengeModel(userChallengeDaysList)
        }
    }

    /**
     * Sends the token, the stored age group, the profile id, the completed day count and a
     * yyyy-MM-dd date. After a quit-path update, a "Y" body clears that profile's isQuitLocal and
     * saves it, so the quit branch in assignUserChallenge is not taken again; every "Y" then
     * reloads the dashboard. Offline nothing is sent.
     */
    private fun updateChallengeData(completedDays: String, lastSession: String, SelectProfileId: String) {
        if (isNetworkAvailable(this)) {

            ProgressHUD.show(this)
            val mApi = GetRetrofit.api()!!
            mApi.challengeUpdate(prefs!!.getUserToken(), prefs!!.getAgeGroup(), SelectProfileId, completedDays, lastSession).enqueue(object : Callback<Models.CommonModel> {
                override fun onResponse(call: Call<Models.CommonModel>, response: Response<Models.CommonModel>) {
                    ProgressHUD.hide()
                    if (response.isSuccessful) {

                        val mCommonModel = response.body()!!
                        if (mCommonModel.response.success == "Y") {
                            if (isFromquit) {
                                userChallengeDaysList = prefs!!.getUserChallengeModel()!!
                                for (j in userChallengeDaysList.indices) {
                                    val users = userChallengeDaysList[j]
                                    if (users.userId == SelectProfileId) {
                                        users.isQuitLocal = false
                                    }
                                }

                                prefs!!.setUserChallengeModel(userChallengeDaysList)
                            }

                            loadDashboard()
                        } else {
                            Toast.makeText(this@MainActivity, mCommonModel.response.reason, Toast.LENGTH_SHORT).show()
                        }

                    } else {

                        Toast.makeText(this@MainActivity, resources.getString(R.string.something_went_wrong_try_again), Toast.LENGTH_SHORT).show()
                    }
                }

                override fun onFailure(call: Call<Models.CommonModel>, t: Throwable) {
                    ProgressHUD.hide()

                    Toast.makeText(this@MainActivity, resources.getString(R.string.something_went_wrong_try_again), Toast.LENGTH_SHORT).show()
                }
            })
        }
    }


    /**
     * Reports a quit for a profile with no completed days; a "Y" body clears the profile's
     * isQuitLocal, saves the list and reloads the dashboard, whose reconciliation then takes the
     * normal path. Offline nothing is sent.
     */
    private fun quitChallenge(profileId: String) {
        if (isNetworkAvailable(this)) {

            ProgressHUD.show(this)
            val mApi = GetRetrofit.api()!!
            mApi.quitChallenge(prefs!!.getUserToken(), profileId).enqueue(object : Callback<Models.CommonModel> {
                override fun onResponse(call: Call<Models.CommonModel>, response: Response<Models.CommonModel>) {
                    ProgressHUD.hide()
                    if (response.isSuccessful) {

                        val mCommonModel = response.body()!!
                        if (mCommonModel.response.success == "Y") {
                            userChallengeDaysList = prefs!!.getUserChallengeModel()!!
                            for (j in userChallengeDaysList.indices) {
                                val users = userChallengeDaysList[j]
                                if (users.userId == profileId) {
                                    users.isQuitLocal = false
                                }
                            }

                            prefs!!.setUserChallengeModel(userChallengeDaysList)
                            loadDashboard()
                        } else {
                            Toast.makeText(this@MainActivity, mCommonModel.response.reason, Toast.LENGTH_SHORT).show()
                        }

                    } else {

                        Toast.makeText(this@MainActivity, resources.getString(R.string.something_went_wrong_try_again), Toast.LENGTH_SHORT).show()
                    }
                }

                override fun onFailure(call: Call<Models.CommonModel>, t: Throwable) {
                    ProgressHUD.hide()

                    Toast.makeText(this@MainActivity, resources.getString(R.string.something_went_wrong_try_again), Toast.LENGTH_SHORT).show()
                }
            })
        }
    }


    /**
     * Works out the weekday name, month abbreviation and two-digit day of month for now and only
     * logs them; the weekday uses an English locale, the month the device locale, e.g. "Monday",
     * "Mar" and "05".
     */
    override fun onResume() {
        super.onResume()
        try {
            val c = Calendar.getInstance()
            val simpleDateformat = SimpleDateFormat("EEEE", Locale.ENGLISH)
            val day = simpleDateformat.format(c.timeInMillis)
            L.m("DAY", day)

            val sdf = SimpleDateFormat("MMM")
            val monthName = sdf.format(c.time)
            L.m("month", monthName)

            val monthnumber = SimpleDateFormat("dd")
            val number = monthnumber.format(c.time)
            L.m("c_date", number)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onRestart() {
        super.onRestart()
    }

    /**
     * Fetches the dashboard and applies it. Online it records the session start time and posts
     * UserId, Platform, NewTheme, PhraseToken and, when a profile is selected, ProfileId. Offline
     * only the progress indicator is hidden and the current grid stays as it is.
     */
    internal fun loadDashboard() {
        try {
            L.print(":// loadDashboard issongdownloaded $isSongDownloaded")
            ProgressHUD.show(this)
            if (isNetworkAvailable(this)) {
                val hashMap = HashMap<String, String>()
                // The start time stored here is what beginSessionTask later sends as the session
                // start.
                prefs!!.setSessionStartTime(getDeviceTimeStamp())

                hashMap["UserId"] = prefs!!.getUserToken()!!
                hashMap["Platform"] = "Android"
                hashMap["NewTheme"] = "Y"
                hashMap["PhraseToken"] = prefs!!.getPhraseToken()!!
                if (prefs!!.getSelectProfileId()!!.isNotEmpty()) {
                    hashMap["ProfileId"] = prefs!!.getSelectProfileId()!!
                }

                L.m("res", "Session Start Time " + prefs!!.getSessionStartTime())
                val mDashboard = GetRetrofit.api()!!.getHomepageDetails(hashMap)
                mDashboard.enqueue(object : Callback<Dashboard> {
                    override
                    fun onResponse(call: Call<Dashboard>, response: Response<Dashboard>) {
                        try {
                            L.print(":// dashboard response ${response.body()?.response}")
                            if (response.isSuccessful) {
                                // Cached with the postcard and journal counts before the logout
                                // and success checks, so even a logout or failing body replaces
                                // the offline copy that onCreate reads.
                                dashboardModel = response.body()!!
                                val mGson = Gson()
                                val json = mGson.toJson(dashboardModel)
                                prefs!!.setDashPrefs(json!!)
                                prefs!!.setPostcardCount(dashboardModel.response.postcardCount)
                                prefs!!.setJournalCount(dashboardModel.response.journalCount)

                                // A forced logout wins over everything else; none of the profile,
                                // dialog or grid steps run.
                                if (dashboardModel.response.forceLogoutFlag.equals("Y", ignoreCase = true)) {
                                    logout(this@MainActivity)
                                } else if (dashboardModel.response.success == "Y") {
                                    // An empty count leaves the badge as it was, so a badge shown
                                    // by an earlier load stays visible.
                                    if (dashboardModel.response.notificationCount.isNotEmpty()) {
                                        binding.txtNotificationCount.text = dashboardModel.response.notificationCount
                                        binding.txtNotificationCount.visible()
                                    }

                                    prefs!!.setPrivacyPolicy(dashboardModel.response.privacyPolicy)
                                    prefs!!.setTerms(dashboardModel.response.terms)

                                    // With no profiles the load stops here, after the privacy and
                                    // terms links are stored but before the grid, challenge and
                                    // dialog steps.
                                    if (dashboardModel.response.profileDetails.size == 0) {
                                        ProgressHUD.hide()
                                        return
                                    }
                                    // Several profiles: the stored selection is kept if the server
                                    // still lists it, refreshing its age group and name and
                                    // theming; with nothing selected the first profile is chosen.
                                    // A stored id that is no longer listed leaves the old
                                    // selection and name in place.
                                    if (dashboardModel.response.profileDetails.size > 1) {
                                        if (prefs!!.getSelectProfileId()!!.isNotEmpty()) {
                                            for (i in 0 until dashboardModel.response.profileDetails.size) {
                                                val users = dashboardModel.response.profileDetails[i]
                                                if (prefs!!.getSelectProfileId() == users.profileid) {
                                                    prefs!!.setSelectProfileId(dashboardModel.response.profileDetails[i].profileid!!)
                                                    ProfileSelectDialog.setProfileId(dashboardModel.response.profileDetails[i].profileid!!)
                                                    prefs!!.setAgeGroup(dashboardModel.response.profileDetails[i].ageGroup!!)
                                                    prefs!!.setSelectProfileName(dashboardModel.response.profileDetails[i].profileName!!)
                                                    binding.txtUserName.text = prefs!!.getSelectProfileName()
                                                    setBGS()
                                                    break
                                                }
                                            }
                                        } else {
                                            prefs!!.setSelectProfileId(dashboardModel.response.profileDetails[0].profileid!!)
                                            ProfileSelectDialog.setProfileId(dashboardModel.response.profileDetails[0].profileid!!)
                                            prefs!!.setAgeGroup(dashboardModel.response.profileDetails[0].ageGroup!!)
                                            prefs!!.setSelectProfileName(dashboardModel.response.profileDetails[0].profileName!!)
                                            binding.txtUserName.text = prefs!!.getSelectProfileName()
                                            setBGS()
                                        }

                                        binding.laySelect.visibility = View.VISIBLE
                                        // Normally the server's list replaces the stored one;
                                        // while profileUpdate is set, the stored list is kept and
                                        // its names are pushed to the server instead.
                                        if (!prefs!!.getProfileUpdate()) {
                                            prefs!!.setProfileList(dashboardModel.response.profileDetails)
                                        } else {
                                            profileUpdate()
                                        }


                                    } else {
                                        // Single profile: both branches select it and store its
                                        // id, age group and name, so any earlier selection is
                                        // replaced.
                                        if (prefs!!.getAgeGroup().isNotEmpty() || dashboardModel.response.profileDetails.size <= 0) {
                                            prefs!!.setSelectProfileId(dashboardModel.response.profileDetails[0].profileid!!)
                                            ProfileSelectDialog.setProfileId(dashboardModel.response.profileDetails[0].profileid!!)
                                            prefs!!.setAgeGroup(dashboardModel.response.profileDetails[0].ageGroup!!)
                                            prefs!!.setSelectProfileName(dashboardModel.response.profileDetails[0].profileName!!)
                                            binding.txtUserName.text = prefs!!.getSelectProfileName()
                                        } else {
                                            prefs!!.setSelectProfileId(dashboardModel.response.profileDetails[0].profileid!!)
                                            ProfileSelectDialog.setProfileId(dashboardModel.response.profileDetails[0].profileid!!)
                                            prefs!!.setAgeGroup(dashboardModel.response.profileDetails[0].ageGroup!!)
                                            prefs!!.setSelectProfileName(dashboardModel.response.profileDetails[0].profileName!!)
                                            binding.txtUserName.text = prefs!!.getSelectProfileName()
                                        }

                                        binding.laySelect.visibility = View.GONE
                                        if (!prefs!!.getProfileUpdate()) {
                                            prefs!!.setProfileList(dashboardModel.response.profileDetails)
                                        } else {
                                            profileUpdate()
                                        }
                                    }

                                    // The shown name comes from the stored list by selected id,
                                    // which matters while profileUpdate keeps local names that
                                    // differ from the server's.
                                    for (p in 0 until prefs!!.getProfileList()!!.size) {
                                        val profileList = prefs!!.getProfileList()!!
                                        if (profileList[p].profileid == prefs!!.getSelectProfileId()) {
                                            prefs!!.setSelectProfileName(profileList[p].profileName!!)
                                        }
                                        binding.txtUserName.text = prefs!!.getSelectProfileName()
                                    }

                                    // A new-profile request comes first: the name dialog opens,
                                    // replacing one already open, and the language prompt waits
                                    // for a later load. Otherwise an empty language opens the
                                    // language dialog, unless one is already showing, in which
                                    // case that one is closed instead.
                                    if (dashboardModel.response.newProfile == "Y") {
                                        if (userdialog != null && userdialog!!.isShowing) {
                                            userdialog!!.dismiss()
                                            showUserNameDialog(dashboardModel.response.profileDetails)
                                        } else {
                                            showUserNameDialog(dashboardModel.response.profileDetails)
                                        }
                                    } else if (prefs!!.getLanguage()!!.length == 0) {
                                        if (lang_dialog != null && lang_dialog!!.isShowing) {
                                            lang_dialog!!.dismiss()
                                        } else {
                                            // Opened only when the flag is exactly "N"; any other
                                            // value suppresses the prompt.
                                            if (dashboardModel.response.forceLogoutFlag == "N") {
                                                showLanguageDialog()
                                            }
                                        }
                                    }

                                    // The India flag is stored before the adapter is set because
                                    // onBindViewHolder reads it to show or hide the MANTRA card;
                                    // both branches then fill the grid the same way.
                                    if (dashboardModel.response.indiaUserFlag == "Y") {
                                        prefs!!.setIndiaUserFlag("Y")

                                        if (viewAdapter == null) {
                                            viewAdapter = DashboardItemAdapter()
                                            viewAdapter!!.setData(dashboardModel.response.dashboardArray)
                                        } else {

                                            viewAdapter!!.setData(dashboardModel.response.dashboardArray)
                                        }
                                        binding.recyclerView.adapter = viewAdapter
                                    } else {
                                        prefs!!.setIndiaUserFlag("N")
                                        if (viewAdapter == null) {
                                            viewAdapter = DashboardItemAdapter()
                                            viewAdapter!!.setData(dashboardModel.response.dashboardArray)
                                        } else {

                                            viewAdapter!!.setData(dashboardModel.response.dashboardArray)
                                        }
                                        binding.recyclerView.adapter = viewAdapter
                                    }

                                    // Runs after the profile list is stored so new profiles get
                                    // challenge entries; a ParseException here is caught below and
                                    // skips the rating and intuition dialogs.
                                    assignUserChallenge()



                                    // Both dialogs can open on one load; the intuition dialog is
                                    // shown after the rating dialog.
                                    if (dashboardModel.response.feedBackComplete == "N") {
                                        showRatingDialog()
                                    }

                                    if (dashboardModel.response.intuitionPopupTitle.isNotEmpty()) {
                                        showIntutionDialog()
                                    }
                                } else {
                                    L.print(":// dahboard failure")
                                }

                            }

                            // HTTP error responses also end here, so the indicator is hidden for
                            // them too.
                            ProgressHUD.hide()
                        } catch (e: Exception) {
                            e.printStackTrace()
                            ProgressHUD.hide()
                        }
                    }

                    override fun onFailure(call: Call<Dashboard>, t: Throwable) {
                        try {
                            L.print(":// dashboard onfailure $t")
                            ProgressHUD.hide()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                })
            } else {
                ProgressHUD.hide()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            ProgressHUD.hide()
        }
    }

    /**
     * Senior profiles get the gradient background and a transparent action bar; any other age
     * group, empty included, gets the plain background and primary-colored bar.
     */
    private fun setBGS() {
        val isSenior = prefs!!.getAgeGroup() == "Senior"
        if (isSenior) {
            binding.layMain.setBackgroundResource(R.drawable.gradient_splash)
            binding.actionBar.setBackgroundColor(ContextCompat.getColor(this, android.R.color.transparent))
        } else {
            binding.layMain.setBackgroundColor(ContextCompat.getColor(this, R.color.journal_initial_bg_color))
            binding.actionBar.setBackgroundColor(ContextCompat.getColor(this, R.color.colorPrimary))
        }
    }

    /**
     * Creates a server session, then moves to the session screen. The music id comes from three
     * cases in order, Mantra type, Senior age group, then anything else, each with one value for
     * English (any case) and another for every other language. On a "Y" body the session id is
     * stored, SessionInProgress starts as a new task that clears this one, and this activity
     * finishes.
     */
    private fun beginSessionTask() {
        L.m("loc", "Begin Task")
        try {
            if (prefs!!.getMeditatetype().equals("Mantra", ignoreCase = true)) {
                MusicId = if (prefs!!.getLanguage().equals("english", ignoreCase = true)) {
                    "5"
                } else {
                    "6"
                }
            } else if (prefs!!.getAgeGroup().equals("Senior", ignoreCase = true)) {
                MusicId = if (prefs!!.getLanguage().equals("english", ignoreCase = true)) {
                    "1"
                } else {
                    "2"
                }
            } else {
                MusicId = if (prefs!!.getLanguage().equals("english", ignoreCase = true)) {
                    "3"
                } else {
                    "4"
                }
            }

            ProgressHUD.show(this)
            // requireNonNull throws for a null api(), and the exception goes to the catch below.
            val mApi = Objects.requireNonNull(GetRetrofit.api())
            if (mApi != null) {
                // Sends the stored location, city, music id, profile, challenge, song, starting
                // heart rate and mood, and the session start time saved by loadDashboard or an
                // offline card tap.
                val mCreateSessionModel = mApi.CreateSessionNewAPI(prefs!!.getUserToken(), prefs!!.getLatitude(), prefs!!.getLongitude(), prefs!!.getCity(), MusicId, prefs!!.getSelectProfileId(), prefs!!.getChallengeId(), prefs!!.getSongName(), prefs!!.getSongCategory(), prefs!!.getHearRateStartValue(), prefs!!.getEmojiStartMood(), prefs!!.getSessionStartTime())
                if (mCreateSessionModel != null) {
                    mCreateSessionModel.enqueue(object : Callback<CreateSessionModel> {
                        override fun onResponse(call: Call<CreateSessionModel>, response: Response<CreateSessionModel>) {
                            val success: String?
                            ProgressHUD.hide()
                            if (response.isSuccessful) {
                                response.body()
                                success = response.body()?.response?.success
                                // equals on the nullable String is false for a null body or field,
                                // so such a response leaves the user here with the indicator
                                // hidden.
                                if (success.equals("Y")) {
                                    prefs!!.setSessionId(response.body()!!.response!!.sessionId!!)
                                    L.m("play", ":// Go to Session In progress " + response.body().toString())
                                    val intent = Intent(this@MainActivity, SessionInProgress::class.java)
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                    intent.putExtra("LyricsUrl", "")
                                    startActivity(intent)
                                    finish()
                                }
                            }


                        }

                        override fun onFailure(call: Call<CreateSessionModel>, t: Throwable) {
                            ProgressHUD.hide()
                        }
                    })
                }
            }

        } catch (ex: Exception) {
            ex.printStackTrace()
            L.m("loc", "error" + ex.message)
        }
    }

    /**
     * Reports how the intuition dialog was closed; "Y" adds StartNew=Y, any other value sends only
     * UserId and ProfileId. The reply is ignored, and nothing is sent offline.
     */
    private fun CallIntuitveDismiss(startnew: String) {
        if (isNetworkAvailable(this)) {
            val hashMap = HashMap<String, String>()
            hashMap["UserId"] = prefs!!.getUserToken()!!
            hashMap["ProfileId"] = prefs!!.getSelectProfileId()!!
            if (startnew.equals("Y")) {
                hashMap["StartNew"] = startnew
            }

            val mApi = GetRetrofit.api()!!
            mApi.userIntutiveAbilityDismiss(hashMap).enqueue(object : Callback<Models.CommonModel> {
                override fun onResponse(call: Call<Models.CommonModel>, response: Response<Models.CommonModel>) {
                }

                override fun onFailure(call: Call<Models.CommonModel>, t: Throwable) {
                }
            })
        }
    }

    /**
     * Sends UserId and ProfileId to the feedback-dismiss endpoint and ignores the reply; offline
     * nothing is sent.
     */
    private fun CallUserFeedBackDismiss() {
        if (isNetworkAvailable(this)) {

            val hashMap = HashMap<String, String>()
            hashMap["UserId"] = prefs!!.getUserToken()!!
            hashMap["ProfileId"] = prefs!!.getSelectProfileId()!!
            val mApi = GetRetrofit.api()!!
            mApi.userFeedBackDismiss(hashMap).enqueue(object : Callback<Models.CommonModel> {
                override fun onResponse(call: Call<Models.CommonModel>, response: Response<Models.CommonModel>) {
                }

                override fun onFailure(call: Call<Models.CommonModel>, t: Throwable) {
                }
            })
        }
    }


    /**
     * Binds dashboard entries to cards by their type string, compared without case: the type picks
     * the Lottie animation, logo size and click target, while colorType and the hex colors pick
     * the background.
     */
    inner class DashboardItemAdapter : RecyclerView.Adapter<DashboardItemAdapter.ViewHolder>() {

        /**
         * Null until setData; every place in this class that attaches the adapter calls setData
         * first, so binding and counting find a list.
         */
        private var productModel: List<DashboardItemModel>? = null


        /**
         * Keeps the given list without notifying the RecyclerView; callers assign the adapter to
         * the list view afterwards so the cards are bound again.
         */
        fun setData(productListModel: ArrayList<DashboardItemModel>) {

            productModel = productListModel
        }


        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val itemView =
                LayoutInflater.from(parent.context).inflate(R.layout.item_main, parent, false)
            return ViewHolder(itemView)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {

            val model = productModel!![position]
            // A recycled holder may come from a hidden MANTRA card, so visibility is reset before
            // the type checks.
            holder.lay_senior.visible()
            holder.itemView.visible()


                // MANTRA cards show only when the stored India flag is "Y"; otherwise the item
                // view is hidden.
                if (model.type.equals("MANTRA", ignoreCase = true)) {
                    if (prefs!!.getIndiaUserFlag() == "Y") {
                        holder.itemView.visible()
                    } else {
                        holder.itemView.gone()
                    }
                }

                // Every known type hides img_logo and plays an animation instead, though the image
                // and size are still set on it. An unknown type sets only the title and size and
                // keeps the animation from the holder's previous binding.
                if (model.type.equals("ABILITIES", ignoreCase = true)) {
                    holder.img_logo.gone()
                    holder.animViewSenior.setAnimation("IntuitiveAbillities.json")
                    holder.txtTitle.text = prefs!!.getSelectProfileName() + "'s\n" + model.title
                    holder.img_logo.layoutParams.height = 100
                    holder.img_logo.layoutParams.width = 140
                    holder.img_logo.setImageResource(R.drawable.ic_intuitive_abilites)
                } else if (model.type.equals("PRACTICE", ignoreCase = true) || model.type.equals("REWARDS", ignoreCase = true)) {
                    holder.txtTitle.text = model.title
                    holder.img_logo.layoutParams.height = 145
                    holder.img_logo.layoutParams.width = 100
                    if (model.type.equals("PRACTICE", ignoreCase = true)) {
                        holder.img_logo.gone()
                        holder.animViewSenior.setAnimation("StartPractice.json")
                        holder.img_logo.setImageResource(R.drawable.practice)
                    } else if (model.type.equals("REWARDS", ignoreCase = true)) {
                        holder.img_logo.gone()
                        holder.animViewSenior.setAnimation("Rewards.json")
                        holder.img_logo.setImageResource(R.drawable.ic_home_rewards)
                    }
                } else if (model.type.equals("JOURNAL", ignoreCase = true) || model.type.equals("STATS", ignoreCase = true) || model.type.equals("WORK", ignoreCase = true)) {
                    holder.txtTitle.text = model.title
                    holder.img_logo.layoutParams.height = 140
                    holder.img_logo.layoutParams.width = 120
                    if (model.type.equals("JOURNAL", ignoreCase = true)) {
                        holder.img_logo.gone()
                        holder.animViewSenior.setAnimation("GratitudeJournal.json")
                        holder.img_logo.setImageResource(R.drawable.journal)
                    } else if (model.type.equals("STATS", ignoreCase = true)) {
                        holder.img_logo.gone()
                        holder.animViewSenior.setAnimation("Statistics.json")
                        holder.img_logo.setImageResource(R.drawable.ic_stats)
                    } else if (model.type.equals("WORK", ignoreCase = true)) {
                        holder.img_logo.gone()
                        holder.animViewSenior.setAnimation("ViewWorkbook.json")
                        holder.img_logo.setImageResource(R.drawable.ic_workbook)
                    }
                } else if (model.type.equals("POSTCARD", ignoreCase = true)) {
                    holder.img_logo.gone()
                    holder.animViewSenior.setAnimation("PostcardtoGurudev.json")
                    holder.txtTitle.text = model.title
                    holder.img_logo.layoutParams.height = 120
                    holder.img_logo.layoutParams.width = 160
                    holder.img_logo.setImageResource(R.drawable.ic_home_post_card)
                } else {
                    holder.txtTitle.text = model.title
                    holder.img_logo.layoutParams.height = 140
                    holder.img_logo.layoutParams.width = 140
                    if (model.type.equals("GAMES", ignoreCase = true)) {
                        holder.img_logo.gone()
                        holder.animViewSenior.setAnimation("Games.json")
                        holder.img_logo.setImageResource(R.drawable.game)
                    } else if (model.type.equals("MORE", ignoreCase = true)) {
                        holder.img_logo.gone()
                        holder.animViewSenior.setAnimation("RapidFireQA.json")
                        holder.img_logo.setImageResource(R.drawable.ic_more)
                    } else if (model.type.equals("MANTRA", ignoreCase = true)) {
                        holder.img_logo.gone()
                        holder.animViewSenior.setAnimation("Mantra.json")
                        holder.img_logo.setImageResource(R.drawable.ic_mantra)
                    } else if (model.type.equals("CHALLENGE", ignoreCase = true)) {
                        holder.img_logo.gone()
                        holder.animViewSenior.setAnimation("Challenge.json")
                        holder.img_logo.setImageResource(R.drawable.ic_challenge)
                    } else if (model.type.equals("VIDEOS", ignoreCase = true)) {
                        holder.img_logo.gone()
                        holder.animViewSenior.setAnimation("Videos.json")
                        holder.img_logo.setImageResource(R.drawable.ic_videos)
                    }
                }


            // Loops without end over whichever asset was set above.
            holder.animViewSenior.playAnimation()
            holder.animViewSenior.repeatCount = LottieDrawable.INFINITE



            // Gradient runs top-left to bottom-right from topColor to bottomColor with white title
            // text; both colors are six hex digits without the leading #.
            if (model.colorType == "Gradient") {

                holder.txtTitle.setTextColor(ContextCompat.getColor(this@MainActivity, R.color.white))
                val gradientBuilder = GradientDrawable(
                    GradientDrawable.Orientation.TL_BR,
                    intArrayOf(
                        Color.parseColor("#" + (model.topColor)),
                        Color.parseColor("#" + (model.bottomColor))
                    )
                )
                gradientBuilder.cornerRadius = 0f
                holder.lay_bg.background = gradientBuilder
            } else {

                // Any other color type uses topColor at half opacity: "1A2B3C" becomes
                // "#801A2B3C", alpha 0x80 out of 0xFF. The title color stays whatever the holder
                // had before.
                holder.lay_bg.setBackgroundColor(Color.parseColor("#80" + (model.topColor)))
            }


            // Dispatches by type; an unknown type does nothing on tap.
            holder.cvcardMain.setOnClickListener {


                // PRACTICE and MANTRA store the meditate type that beginSessionTask uses for the
                // music id. Online a session is created first; offline the start time is recorded
                // and the session screen opens at once, replacing this task.
                if (model.type.equals("PRACTICE", ignoreCase = true)) {
                    prefs!!.setMeditatetype("Practice")

                    event("PRACTICE", true)
                    if (isNetworkAvailable(this@MainActivity)) {
                        beginSessionTask()
                    } else {
                        prefs!!.setSessionStartTime(getDeviceTimeStamp())
                        val intent = Intent(this@MainActivity, SessionInProgress::class.java)
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        intent.putExtra("LyricsUrl", "")
                        startActivity(intent)
                        finish()
                    }


                } else if (model.type.equals("MANTRA", ignoreCase = true)) {
                    prefs!!.setMeditatetype("Mantra")
                    event("MANTRA", true)
                    if (isNetworkAvailable(this@MainActivity)) {
                        beginSessionTask()
                    } else {
                        prefs!!.setSessionStartTime(getDeviceTimeStamp())
                        val intent = Intent(this@MainActivity, SessionInProgress::class.java)
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        intent.putExtra("LyricsUrl", "")
                        startActivity(intent)
                        finish()
                    }

                } else if (model.type.equals("STATS", ignoreCase = true)) {
                    try {
                        // Stats need the network; offline only the no-internet toast appears.
                        if (isNetworkAvailable(this@MainActivity)) {
                            val statsIntent = Intent(this@MainActivity, StatsActivity::class.java)
                            event("STATS ", true)
                            startActivity(statsIntent)
                        } else {
                            toast(this@MainActivity, resources.getString(R.string.no_internet))
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                } else if (model.type.equals("CHALLENGE", ignoreCase = true)) {
                    try {
                        Log.i("JoinCHallenge", prefs!!.getJoinChallenge().toString())
                        Log.i("JoinCHallengeAF", prefs!!.getJoinChallenge().toString())
                        // Opens the challenge screen for the selected profile's entry:
                        // ChallengeStartActivity when it has joined, JoinChallengeActivity
                        // otherwise, both given the whole stored list. With no entry for the
                        // selected profile nothing opens, and a null stored model throws into the
                        // catch.
                        if (prefs!!.getUserChallengeModel()!!.size > 0) {
                            for (i in prefs!!.getUserChallengeModel()!!.indices) {
                                if (prefs!!.getSelectProfileId() == prefs!!.getUserChallengeModel()!![i].userId) {
                                    if (prefs!!.getUserChallengeModel()!![i].userJoinChallenge) {
                                        val intent = Intent(this@MainActivity, ChallengeStartActivity::class.java)
                                        intent.putExtra("challengeArray", prefs!!.getUserChallengeModel())
                                        startActivity(intent)
                                    } else {
                                        val intent = Intent(this@MainActivity, JoinChallengeActivity::class.java)
                                        intent.putExtra("challengeArray", prefs!!.getUserChallengeModel())
                                        startActivity(intent)
                                    }
                                }
                            }
                        }

                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else if (model.type.equals("WORK", ignoreCase = true)) {
                    try {
                        event("WORK", true)
                        val intent = Intent(this@MainActivity, WebViewActivity::class.java)
                        intent.putExtra("title", model.title)
                        // Junior profiles open the junior workbook URL; every other age group
                        // opens the senior one.
                        if (prefs!!.getAgeGroup().equals("Junior", ignoreCase = true)) {
                            intent.putExtra("weburl", dashboardModel.response.juniorWorkbook)
                        } else {
                            intent.putExtra("weburl", dashboardModel.response.seniorWorkbook)
                        }
                        startActivity(intent)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else if (model.type.equals("MORE", ignoreCase = true)) {
                    try {
                        event("MORE", true)
                        val intent = Intent(this@MainActivity, WebViewActivity::class.java)
                        intent.putExtra("title", model.title)
                        intent.putExtra("weburl", dashboardModel.response.rapidFireUrl)
                        startActivity(intent)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else if (model.type.equals("JOURNAL", ignoreCase = true)) {
                    try {
                        // The journal description reaches the journal screen through prefs, not
                        // the intent.
                        prefs!!.setJournalDesc(dashboardModel.response.journalDesc)
                        event("JOURNAL", true)
                        startActivity(Intent(this@MainActivity, GraduateJournalActivity::class.java))
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else if (model.type.equals("GAMES", ignoreCase = true)) {
                    try {
                        event("GAMES", true)
                        startActivity(Intent(this@MainActivity, GameListActivity::class.java))
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else if (model.type.equals("POSTCARD", ignoreCase = true)) {
                    try {
                        event("POSTCARD", true)
                        val intent = Intent(this@MainActivity, PostCardActivity::class.java)
                        // The postcard screen gets its image, success image and description from
                        // the last dashboard response.
                        intent.putExtra("PostImage", dashboardModel.response.postcardImage)
                        intent.putExtra("PostSuccessImage", dashboardModel.response.postcardSuccess)
                        intent.putExtra("PostcardDesc", dashboardModel.response.postcardDesc)
                        startActivity(intent)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else if (model.type.equals("REWARDS", ignoreCase = true)) {
                    try {
                        event("REWARDS", true)
                        startActivity(Intent(this@MainActivity, RewardsActivity::class.java))
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else if (model.type.equals("ABILITIES", ignoreCase = true)) {
                    try {
                        event("ABILITIES", true)
                        startActivity(Intent(this@MainActivity, AbilityStartNowActivity::class.java))
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else if (model.type.equals("VIDEOS", ignoreCase = true)) {
                    try {
                        event("VIDEOS", true)
                        startActivity(Intent(this@MainActivity, VideoListActivity::class.java))
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }


            }


        }

        /**
         * Counts every entry, hidden MANTRA cards included.
         */
        override fun getItemCount(): Int {
            return productModel!!.size
        }

        /**
         * Looks up each card view once per holder; the casts throw ClassCastException if
         * item_main's views have other types.
         */
        inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
            var img_logo: ImageView = v.findViewById<View>(R.id.img_logo_senior) as ImageView
            var txtTitle: TextView = v.findViewById<View>(R.id.txtTitle_senior) as TextView

            var cvcardMain: CardView = v.findViewById<View>(R.id.cvcard_senior) as CardView
            var lay_bg: RelativeLayout =
                v.findViewById<View>(R.id.lay_bg) as RelativeLayout
            var animViewSenior: LottieAnimationView =
                v.findViewById<View>(R.id.anim_view_senior) as LottieAnimationView
            var lay_senior: LinearLayoutCompat =
                v.findViewById<View>(R.id.lay_senior) as LinearLayoutCompat
        }
    }



    /**
     * Sets the status bar color and icon tone; isLight true asks for dark icons suited to a light
     * bar, false for light icons.
     */
    fun Window.setStatusBarColorCompat(@ColorInt color: Int, isLight: Boolean) {
        statusBarColor = color
        val insetsController = WindowInsetsControllerCompat(this, decorView)
        insetsController.isAppearanceLightStatusBars = isLight
    }


}
