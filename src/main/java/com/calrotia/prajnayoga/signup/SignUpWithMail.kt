/*
 * Collects a user name, email and country, then asks the server to send a one-time code before
 * opening SignupWithTimer. onCreate looks up the views and starts a background fetch of the
 * country list into freeUserDataModel. The country picker only opens once that fetch has returned
 * at least one country. Picking a country sets selctedCountryCode, and the send-OTP handler
 * refuses to call getOTP while that code is empty. A reply whose success flag is "Y" starts the
 * timer screen, passing the entered values and the reply's text and subText as extras.
 */
package com.calrotia.prajnayoga.signup

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.AdapterView
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.ListView
import android.widget.PopupWindow
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat

import com.calrotia.prajnayoga.R
import com.calrotia.prajnayoga.databinding.ActivitySignUpWithMailBinding
import com.calrotia.prajnayoga.utility.GetRetrofit
import com.calrotia.prajnayoga.utility.L
import com.calrotia.prajnayoga.utility.Models.FreeUserDashboardModel
import com.calrotia.prajnayoga.utility.Models.OTPModel
import com.calrotia.prajnayoga.utility.ProgressHUD
import com.calrotia.prajnayoga.utility.gone
import com.calrotia.prajnayoga.utility.isNetworkAvailable
import com.calrotia.prajnayoga.utility.isValidEmail
import com.calrotia.prajnayoga.utility.prefs

import org.json.JSONException

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SignUpWithMail : AppCompatActivity() {

    private lateinit var binding: ActivitySignUpWithMailBinding
    var img_back: ImageView? = null
    var txt_sendOtp: TextView? = null
    var edt_UserName: AppCompatEditText? = null
    var edtPhno: AppCompatEditText? = null
    var edt_UserMail: AppCompatEditText? = null
    var txt_signup: TextView? = null
    var txtSignupTitle: TextView? = null
    var tv_country_spinner: AppCompatTextView? = null
    var txt_hintOtp: AppCompatTextView? = null

    /**
     * Starts as an empty model and is replaced only when the dashboard request succeeds; the
     * picker checks its country list size before opening.
     */
    var freeUserDataModel = FreeUserDashboardModel()
    /**
     * Both selection fields stay empty until a popup row is tapped, so an empty code means no
     * country has been chosen yet.
     */
    var selctedCountryName = ""
    var selctedCountryCode = ""
    /**
     * Rebuilt each time the popup opens, with one map per country under the keys "Code" and
     * "Name"; AdapterCountry and the row click handler both index into it.
     */
    private val countrylist: ArrayList<HashMap<String, String>> = ArrayList()
    /**
     * Set in onCreate and used by AdapterCountry.getView to inflate rows.
     */
    private var inflaterprofile: LayoutInflater? = null
    /**
     * Both hint texts come from launch extras and are shown in txt_hintOtp once a country is
     * picked.
     */
    private var HintTextOthers: String = ""
    private var HintTextIndia:String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySignUpWithMailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        inflaterprofile = this.getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // A missing extra becomes an empty string, so setText later never receives null.
        HintTextOthers = intent.getStringExtra("HintTextOthers") ?: ""
        HintTextIndia = intent.getStringExtra("HintTextIndia") ?: ""
        val window = window
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.setStatusBarColor(ContextCompat.getColor(this, R.color.colorPrimary))
        // Views must be looked up before the listeners are attached, because setActionListeners
        // dereferences them with !!. getData only enqueues a request, so onCreate does not wait
        // for the country list.
        getReferenceOfViews()
        getData()
        setActionListeners()
        // The phone field starts hidden. getOTP still sends its text, which is empty unless
        // something filled it.
        edtPhno!!.gone()
        tv_country_spinner!!.setOnClickListener {
            // Before the dashboard reply arrives, or when it has no countries, tapping the country
            // field does nothing.
            if (freeUserDataModel.response.country.size > 0) {
                showPopupWindow(tv_country_spinner)
            }
        }
    }

    private fun setActionListeners() {
        txt_sendOtp!!.setOnClickListener {
            // The first failing check shows its toast and stops there. For example, the name "A"
            // has length 1, which is below 2, so the name toast shows even when the email is
            // valid.
            when {
                edt_UserName!!.text!!.length < 2 -> Toast.makeText(
                    baseContext,
                    "Please Enter Valid UserName",
                    Toast.LENGTH_SHORT
                ).show()

                edt_UserMail!!.text!!.isEmpty() -> Toast.makeText(
                    baseContext,
                    "Please Enter Your Email Id",
                    Toast.LENGTH_SHORT
                ).show()

                !isValidEmail(edt_UserMail!!.text.toString()) -> Toast.makeText(
                    baseContext,
                    "Please Enter Valid Email",
                    Toast.LENGTH_SHORT
                ).show()

                // Stays empty until a country row is tapped in the popup.
                selctedCountryCode.isEmpty() -> Toast.makeText(
                    baseContext,
                    getString(R.string.str_select_any_country),
                    Toast.LENGTH_SHORT
                ).show()

                else -> {
                    // Without a network connection the request is never sent and only the
                    // no-connection toast appears.
                    if (isNetworkAvailable(this)) {
                        // The HUD shown here is hidden in both onResponse and onFailure.
                        ProgressHUD.show(this)
                        // NewCountryFlag is always sent as "Y", matching the dashboard request.
                        GetRetrofit.api()!!.getOTP(
                            Name = edt_UserName!!.text.toString(),
                            Email = edt_UserMail!!.text.toString(),
                            Country = selctedCountryCode,
                            MobileNumber = edtPhno!!.text.toString(),
                            NewCountryFlag = "Y"

                            ).enqueue(object : Callback<OTPModel> {
                            override fun onResponse(
                                call: Call<OTPModel>,
                                response: Response<OTPModel>
                            ) {
                                ProgressHUD.hide()
                                if (response.isSuccessful) {
                                    // The request can succeed at the HTTP level and still be
                                    // refused when the server's flag is not "Y"; in that case the
                                    // server's own text is shown instead.
                                    if (response.body()!!.response.success == "Y") {
                                        // The extras carry the entered values on to the timer
                                        // screen, which presumably needs them to verify the code.
                                        val intent = Intent(this@SignUpWithMail, SignupWithTimer::class.java)
                                            .putExtra("UserMail", edt_UserMail!!.text.toString())
                                            .putExtra("UserName", edt_UserName!!.text.toString())
                                            .putExtra("SelctedCountryCode", selctedCountryCode)
                                            .putExtra("Phno", edtPhno!!.text.toString())
                                        startActivity(
                                            intent.putExtra(
                                                "Text",
                                                response.body()!!.response.text
                                            )
                                                .putExtra(
                                                    "SubText",
                                                    response.body()!!.response.subText
                                                )
                                        )
                                    } else {
                                        Toast.makeText(
                                            this@SignUpWithMail,
                                            response.body()!!.response.text,
                                            Toast.LENGTH_SHORT
                                        ).show()
                                    }
                                } else {
                                    // For a non-2xx reply Retrofit's body() is null, so the
                                    // generic retry message is the usual result here.
                                    Toast.makeText(
                                        this@SignUpWithMail,
                                        response.body()?.reason
                                            ?: resources.getString(R.string.something_went_wrong_try_again),
                                        Toast.LENGTH_SHORT
                                    ).show()
                                }
                            }

                            // Reached on network errors or when the reply cannot be converted to
                            // OTPModel; the user only sees the generic message.
                            override fun onFailure(call: Call<OTPModel>, t: Throwable) {
                                ProgressHUD.hide()
                                Toast.makeText(
                                    this@SignUpWithMail,
                                    resources.getString(R.string.something_went_wrong_try_again),
                                    Toast.LENGTH_SHORT
                                ).show()
                            }

                        })
                    } else {
                        Toast.makeText(
                            this,
                            this.resources.getString(R.string.noconnection),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }
        }
        img_back!!.setOnClickListener {
            onBackPressed()
        }
    }

    /**
     * Must run after setContentView, because findViewById searches the content view set from the
     * binding root.
     */
    private fun getReferenceOfViews() {
        edt_UserName = findViewById(R.id.username)
        edt_UserMail = findViewById(R.id.email)
        img_back = findViewById(R.id.img_back)
        txt_sendOtp = findViewById(R.id.txt_sendOtp)
        txt_signup = findViewById(R.id.signup)
        edtPhno = findViewById(R.id.phno)
        txtSignupTitle = findViewById(R.id.txtSignupTitle)
        tv_country_spinner = findViewById(R.id.tv_country_spinner)
        txt_hintOtp = findViewById(R.id.txt_hintOtp)
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    private fun getData() {
        // When offline nothing is requested, freeUserDataModel keeps no countries and the picker
        // never opens.
        if (isNetworkAvailable(this)) {
            val jsonBody = HashMap<String, String>()
            // Both flags are sent as the request body map of the dashboard call.
            jsonBody.put("NewCountryFlag", "Y")
            jsonBody.put("IndiaVersionFlag", "Y")
            GetRetrofit.api()!!.freeUserDashboard(jsonBody).enqueue(object : Callback<FreeUserDashboardModel> {
                override fun onResponse(call: Call<FreeUserDashboardModel>, response: Response<FreeUserDashboardModel>) {
                    try {
                        L.print("://" + " dashboard response " + response.body()?.response)
                        if (response.isSuccessful) {
                            // Replaces the whole model, so the picker sees the new country list on
                            // its next open. The list is also saved through prefs for other
                            // screens.
                            freeUserDataModel = response.body()!!
                            L.print("://" + " response body " + response.body().toString())
                            prefs.setCountryList(freeUserDataModel.response.country)
                        }

                    } catch (e: Exception) {
                        // Exceptions thrown while handling the reply are caught here, so a bad
                        // reply leaves the previous model in place.
                        e.printStackTrace()
                        ProgressHUD.hide()
                    }
                }

                // A failed fetch is only logged; the picker stays inactive for the life of this
                // screen.
                override fun onFailure(call: Call<FreeUserDashboardModel>, t: Throwable) {
                    try {
                        L.print("://" + " dashboard onfailure " + t)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            })

        }
    }

    /**
     * Builds a fresh popup on every call and fills it from the dashboard countries. Tapping a row
     * stores the choice and closes the popup.
     */
    fun showPopupWindow(anchorView: View?) {
        val inflater =
            getSystemService(AppCompatActivity.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val popupView: View = inflater.inflate(R.layout.layout_dialog_country, null)
        // The last argument makes the popup focusable, so it takes input while it is shown.
        val popupWindow = PopupWindow(
            popupView,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            true
        )
        val lstview: ListView? = popupView.findViewById(R.id.lstview)
        try {
            // Clearing first stops repeated opens from appending duplicate rows. For example,
            // opening twice with 3 countries still gives 3 rows.
            countrylist.clear()
            val len: Int = freeUserDataModel.response.country.size
            // Rows keep the server's order, so a list position maps straight back to the same
            // country.
            for (i in 0 until len) {
                val country =
                    freeUserDataModel.response.country[i]
                val map = HashMap<String, String>()
                map["Code"] = country.countryCode
                map["Name"] = country.country
                countrylist.add(map)
            }
            val country = AdapterCountry()
            lstview?.adapter = country
            lstview!!.onItemClickListener =
                AdapterView.OnItemClickListener { parent, view, position, id ->
                    selctedCountryName =
                        countrylist[position]["Name"]!!
                    // The name is compared ignoring case, so "india" also picks HintTextIndia. The
                    // phone field stays hidden on either branch.
                    if (selctedCountryName.equals("India", ignoreCase = true)) {
                        txt_hintOtp!!.setText(HintTextIndia)
                        edtPhno!!.gone()
                    } else {
                        txt_hintOtp!!.setText(HintTextOthers)
                        edtPhno!!.gone()
                    }
                    // Setting the code here is what lets the send-OTP validation pass.
                    selctedCountryCode = countrylist[position]["Code"]!!
                    tv_country_spinner!!.text = selctedCountryName
                    // Black text marks that a real country has been chosen.
                    tv_country_spinner!!.setTextColor(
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

        // Shows the popup just below the country field, with no offset.
        popupWindow.showAsDropDown(anchorView, 0, 0)
    }

    /**
     * Reads countrylist directly each time, so it reflects whatever showPopupWindow built just
     * before attaching it.
     */
    private inner class AdapterCountry : BaseAdapter() {
        override fun getCount(): Int {
            return countrylist.size
        }

        override fun getItem(i: Int): Any {
            return countrylist[i]
        }

        override fun getItemId(i: Int): Long {
            // The item id is simply the list position.
            return i.toLong()
        }

        /**
         * A row is inflated only when no recycled view is given. Its TextView is cached in a
         * ViewHolder stored in the view's tag, so recycled rows skip findViewById.
         */
        override fun getView(i: Int, view: View?, viewGroup: ViewGroup): View? {
            var view = view
            val holder: ViewHolder
            if (view == null) {
                holder = ViewHolder()
                // Inflated without a parent, so the row's own layout parameters from the XML root
                // are not applied.
                view = inflaterprofile!!.inflate(R.layout.item_country, null)
                holder.tv_countryName = view.findViewById(R.id.country)
                view.tag = holder
            } else {
                holder = view.tag as ViewHolder
            }
            holder.tv_countryName?.text = countrylist[i]["Name"]
            return view
        }

        inner class ViewHolder {
            var tv_countryName: TextView? = null
        }
    }
}
