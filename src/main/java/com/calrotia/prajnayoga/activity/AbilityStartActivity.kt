/*
 * Collects a user's details (name, email, phone, child name and a date) before an intuitive
 * ability questionnaire opens. Fields are filled either from an IntuitionInfoModel passed as JSON
 * in the "json" extra or, when that model has an empty name, from the server through getUserInfo.
 * On Start the fields are checked in a fixed order, copied into infoModel.response, serialized
 * with Gson and passed to AbilityQuestionScrollActivity under the same "json" key, and this screen
 * closes.
 */
package com.calrotia.prajnayoga.activity

import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.calrotia.prajnayoga.R
import com.calrotia.prajnayoga.databinding.ActivityAbilityStartBinding
import com.calrotia.prajnayoga.utility.L
import com.calrotia.prajnayoga.utility.GetRetrofit
import com.calrotia.prajnayoga.utility.Models.InfoModel
import com.calrotia.prajnayoga.utility.Models.IntuitionInfoModel
import com.calrotia.prajnayoga.utility.ProgressHUD
import com.calrotia.prajnayoga.utility.isNetworkAvailable
import com.calrotia.prajnayoga.utility.isValidPhone
import com.calrotia.prajnayoga.utility.logout
import com.calrotia.prajnayoga.utility.prefs
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class AbilityStartActivity : AppCompatActivity() {

    private lateinit var binding: ActivityAbilityStartBinding
    /**
     * Object sent to the next screen; on Start its response name, email, childName, phone and date
     * are overwritten from the form.
     */
    var infoModel: InfoModel = InfoModel()
    /**
     * Details handed in by the caller; it stays a default instance when the extra is missing or
     * unparseable.
     */
    var i_infoModel: IntuitionInfoModel = IntuitionInfoModel()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAbilityStartBinding.inflate(layoutInflater)
        setContentView(binding.root)


        // A missing extra becomes an empty string, for which Gson.fromJson returns null, so the
        // elvis on the next statement falls back to a default model.
        var str_json = intent.getStringExtra("json")?:""
        val type: Type = object : TypeToken<IntuitionInfoModel>() {}.type
        i_infoModel = Gson().fromJson<IntuitionInfoModel>(str_json, type) ?: IntuitionInfoModel()




        // An empty name is the test for "nothing was passed in", so the details are then loaded
        // over the network instead of from the extra.
        if (i_infoModel.name.length == 0) { getUserInfo() }
        else {
            binding.tvAbilityTitle.text = prefs.selectProfileName + "'s "+getString(R.string.str_intuitive_ability)
            binding.tvAbilityDesc.text = i_infoModel.shortDesc
            binding.edtName.setText(i_infoModel.name)
            binding.edtEmail.setText(i_infoModel.email)
            binding.edtChildName.setText(i_infoModel.childName)
            binding.edtPhone.setText(i_infoModel.phone)
            binding.edtFirstPrajna.setText(i_infoModel.date)

            // Once prefilled, email, child name and date are locked; name and phone stay editable.
            binding.edtEmail.isEnabled=false
            binding.edtEmail.isClickable=false
            binding.edtChildName.isEnabled=false
            binding.edtChildName.isClickable=false
            binding.edtFirstPrajna.isEnabled=false
            binding.edtFirstPrajna.isClickable=false

        }
        binding.imgBack.setOnClickListener {
            onBackPressed()
        }
        binding.tvStart.setOnClickListener {
            // Checks run top to bottom and stop at the first failure, showing one toast. The trim
            // predicate drops every character up to and including space, so a name of only spaces
            // or tabs is rejected.
            if (binding.edtName.text.toString().trim { it <= ' ' }.isEmpty()) {
                Toast.makeText(
                    applicationContext,
                    resources.getString(R.string.str_valid_name),
                    Toast.LENGTH_LONG
                ).show()
            } else if (com.calrotia.prajnayoga.utility.isValidEmail(binding.edtEmail.text.toString()) == false) {
                Toast.makeText(
                    applicationContext,
                    resources.getString(R.string.str_valid_email),
                    Toast.LENGTH_LONG
                ).show()
            } else if (!isValidPhone(binding.edtPhone.text.toString())) {
                Toast.makeText(applicationContext, "Enter Valid Phone Number", Toast.LENGTH_LONG)
                    .show()
            } else if (binding.edtChildName.text.toString().trim { it <= ' ' }.isEmpty()) {
                Toast.makeText(applicationContext, "Enter Child Name", Toast.LENGTH_LONG).show()
            } else if (binding.edtFirstPrajna.text.toString().trim { it <= ' ' }.isEmpty()) {
                Toast.makeText(applicationContext, "Enter Date", Toast.LENGTH_LONG).show()
            } else {

                infoModel.response.name = binding.edtName.text.toString()
                infoModel.response.email = binding.edtEmail.text.toString()
                infoModel.response.childName = binding.edtChildName.text.toString()
                infoModel.response.phone = binding.edtPhone.text.toString()
                infoModel.response.date = binding.edtFirstPrajna.text.toString()

                // The whole InfoModel is serialized; the next activity receives it under the
                // "json" key.
                var str_infoModel: String = Gson().toJson(infoModel)

                // Finishing before starting the next screen removes this form from the back stack,
                // so Back from the questionnaire does not return here.
                finish()
                var intent = Intent(this@AbilityStartActivity, AbilityQuestionScrollActivity::class.java)
                    .putExtra("json", str_infoModel)
                startActivity(intent)

            }
        }


    }

    fun getUserInfo() {
        // With no network nothing is requested and no message is shown, so the form stays empty.
        if (isNetworkAvailable(this@AbilityStartActivity) == true) {
            // Shown before the call and hidden in every callback path below, including errors.
            ProgressHUD.show(this@AbilityStartActivity)
            val params: HashMap<String, String> = HashMap<String, String>()
            params["UserId"] = prefs.userToken
            params["ProfileId"] = prefs.selectProfileId
            params["UpdatedVersionFlag"] = "Y"
            val apiInterface = GetRetrofit.api()!!
            apiInterface.getIntutionInfo(params).enqueue(object : Callback<InfoModel> {
                override fun onResponse(call: Call<InfoModel>, response: Response<InfoModel>) {
                    try {
                        L.print(":// rewards response " + response.body()?.response)
                        if (response.isSuccessful) {
                            // A null body makes the !! throw; the catch below still hides the
                            // progress HUD.
                            val data: InfoModel = response.body()!!
                            // A "Y" flag, in any letter case, logs the user out and the form is
                            // not filled.
                            if (data.response.forceLogoutFlag.equals("Y", true)) {
                                logout(this@AbilityStartActivity)
                            } else {
                                binding.tvAbilityTitle.text = prefs.selectProfileName + "'s "+getString(R.string.str_intuitive_ability)
                                binding.tvAbilityDesc.text = data.response.shortDesc
                                binding.edtName.setText(data.response.name)
                                binding.edtEmail.setText(data.response.email)
                                binding.edtChildName.setText(data.response.childName)
                                binding.edtPhone.setText(data.response.phone)
                                binding.edtFirstPrajna.setText(data.response.date)

                                binding.edtEmail.isEnabled=false
                                binding.edtEmail.isClickable=false
                                binding.edtChildName.isEnabled=false
                                binding.edtChildName.isClickable=false
                                binding.edtFirstPrajna.isEnabled=false
                                binding.edtFirstPrajna.isClickable=false
                            }
                        }
                        // Reached on unsuccessful responses too, so the HUD never stays up after a
                        // non-2xx reply.
                        ProgressHUD.hide()
                    } catch (e: Exception) {
                        e.printStackTrace()
                        ProgressHUD.hide()
                    }
                }

                // Network failure only logs and hides the HUD; the fields stay empty and the user
                // gets no message.
                override fun onFailure(call: Call<InfoModel>, t: Throwable) {
                    try {
                        L.print(":// rewards onfailure $t")
                        ProgressHUD.hide()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            })
        }
    }

    /**
     * Null yields false; otherwise the whole text must match Android's EMAIL_ADDRESS pattern,
     * since matches() requires a full match rather than a substring.
     */
    fun isValidEmail(target: CharSequence?): Boolean {
        return if (target == null) false else android.util.Patterns.EMAIL_ADDRESS.matcher(target)
            .matches()
    }
}
