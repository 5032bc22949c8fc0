/*
 * Collects a new student's course, name, contact, address and payment details on one screen,
 * validates them in a fixed order, and posts them to the server. onCreate seeds the date fields
 * from the current calendar, presets the course from the launching intent, and wires dialogs for
 * date, payment type and course that write their picks back into the form. The Save handler copies
 * each checked input into the private fields, which AddStudentData then reads to build the request
 * along with the stored event id and user token. A successful reply closes the screen, and a
 * refusal shows the server's message.
 */
package com.calrotia.prajnayoga

import android.os.Bundle
import android.util.Patterns
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.calrotia.prajnayoga.databinding.ActivityAddStudentBinding
import com.calrotia.prajnayoga.dialog.CourseSelectDialog
import com.calrotia.prajnayoga.dialog.DateDialog
import com.calrotia.prajnayoga.dialog.PaymentTypeDialog
import com.calrotia.prajnayoga.utility.GetRetrofit
import com.calrotia.prajnayoga.utility.L
import com.calrotia.prajnayoga.utility.Models
import com.calrotia.prajnayoga.utility.ProgressHUD
import com.calrotia.prajnayoga.utility.dateFormatter
import com.calrotia.prajnayoga.utility.isNetworkAvailable
import com.calrotia.prajnayoga.utility.prefs
import com.calrotia.prajnayoga.utility.toast
import java.text.ParseException
import java.util.Calendar
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class AddStudentActivity : AppCompatActivity() {
    lateinit var binding: ActivityAddStudentBinding

    /**
     * minute and hour are filled from the clock in onCreate, but no shown code reads them after
     * that.
     */
    private var minute = 0
    /**
     * Day, month and year set the date dialog's initial selection; month is kept zero-based as
     * Calendar.MONTH returns it, so January is 0.
     */
    var year = 2019
    var month = 1
    var day = 1

    private var hour:Int = 12
    private var firstName: String = ""
    /**
     * Course id sent to the server; it is set from the intent or the course dialog, and is finally
     * overwritten on Save from the courseId field.
     */
    var course_Id: String = ""
    private var lastName: String = ""
    private var mobiile: String = ""
    private var email: String = ""
    private var address: String = ""
    private var paymenttype: String = ""
    private var paymentamt: String = ""
    private var paymentdate: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAddStudentBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Calendar.getInstance gives the device's current local date and time, so the date dialog
        // opens on today until a date is picked.
        var instance = Calendar.getInstance()
        year = instance[Calendar.YEAR]
        month = instance[Calendar.MONTH]
        day = instance[Calendar.DAY_OF_MONTH]
        hour = instance[Calendar.HOUR_OF_DAY]
        minute = instance[Calendar.MINUTE]

        // A CourseId extra presets the course; a null extra becomes the empty string, which then
        // fails the Save check on courseId.
        if (intent.hasExtra("CourseId")) {
            course_Id = intent.getStringExtra("CourseId") ?: ""
            binding.coursetypeTxt.setText(intent.getStringExtra("CourseName"))
        }
        binding.courseId.setText(course_Id)
        // The payment date field is shown only when the stored flag is exactly "Y"; any other
        // value hides it, and Save then accepts an empty date.
        if (prefs.paymentDateFlag == "Y") {
            binding.paymentDate.visibility = View.VISIBLE
        } else {
            binding.paymentDate.visibility = View.GONE
        }

        binding.imgBack.setOnClickListener {
            onBackPressed()
        }

        binding.paymentDate.setOnClickListener {
            // The dialog opens on the last chosen day, month and year, or on today before any
            // pick.
            DateDialog(this).DisplayDialog(
                "",
                day, month, year,
                object : DateDialog.DateListener() {
                    override fun onDateSet(sDay: String, sMonth: String, sYear: String, iDay: Int, iMonth: Int, iYear: Int) {
                        try {
                            day=iDay
                            // The listener's month is one-based, as the dd-MM-yyyy string below
                            // shows, so one is subtracted to keep the stored month zero-based for
                            // the next opening; for example, iMonth 3 stores 2.
                            month=iMonth-1
                            year=iYear
                            // The pick is rebuilt as dd-MM-yyyy text and reformatted for display;
                            // for example, day 5, month 3, year 2024 becomes "5-3-2024" and then
                            // "05 Mar 2024" in an English locale.
                            binding.paymentDate.setText(dateFormatter("dd MMM yyyy").format(dateFormatter("dd-MM-yyyy").parse("$iDay-$iMonth-$iYear")))
                        } catch (e: ParseException) {
                            e.printStackTrace()
                        }
                    }
                })
        }
        // set payment type
        binding.layPaymentType.setOnClickListener {
            PaymentTypeDialog.setPaymentType(binding.paymenttypeTxt.getText().toString());
            // The dialog opens only once TeacherListActivtity holds payment data; otherwise the
            // tap does nothing.
            if (TeacherListActivtity.paymentListData != null) {
                PaymentTypeDialog.show(
                    this,
                    binding.paymenttypeTxt,
                    object : PaymentTypeDialog.Companion.OnPaymentTypeSelect {
                        override fun OnPaymentTypeSelect(paymentType: String) {
                            binding.paymenttypeTxt.setText(paymentType)
                        }
                    })
            }
        }

        //set course type
        binding.layCourseType.setOnClickListener {
            // The course dialog gets a fixed label before showing, and it opens only when
            // TeacherListActivtity holds a course list.
            CourseSelectDialog.setCourseName("Select Course Id");
            if (TeacherListActivtity.courseListData != null) {
                CourseSelectDialog.show(
                    this,
                    binding.coursetypeTxt,
                    object : CourseSelectDialog.Companion.OnCourseSelect {
                        override fun OnCourseSelect(courseId: String, courseName: String) {
                            // The picked name is shown and course_Id is updated at once, though
                            // Save rereads it from the courseId field.
                            binding.coursetypeTxt.setText(courseName)
                            course_Id = courseId
                            // Save sends the courseId field, so the pick goes there too.
                            binding.courseId.setText(courseId)
                        }
                    })
            }
        }
        binding.Save.setOnClickListener {
            // validation
            if (binding.courseId.text.length > 0) {
                course_Id = binding.courseId.getText().toString()
                if (binding.firstName.length() > 0) {
                    firstName = binding.firstName.getText().toString()
                    if (binding.lstname.length() > 0) {
                        lastName = binding.lstname.getText().toString()
                        if (binding.mobile.length() > 0) {
                            mobiile = binding.mobile.getText().toString()
                            if (binding.emailAdd.length() > 0) {
                                // Email must be non-empty and must also match Android's
                                // EMAIL_ADDRESS pattern; the empty case and the malformed case get
                                // different messages.
                                val isEmailvalid = isValidEmail(binding.emailAdd.getText().toString())
                                if (isEmailvalid) {
                                    email = binding.emailAdd.getText().toString()
                                    if (binding.addressTxt.length() > 0) {
                                        address = binding.addressTxt.getText().toString()
                                        if (binding.paymenttypeTxt.getText() != "Select Payment Type") {
                                            paymenttype = binding.paymenttypeTxt.getText().toString()
                                            if (binding.paymentAmount.length() > 0) {
                                                paymentamt = binding.paymentAmount.getText().toString()
                                                if (binding.paymentDate.length() > 0) {
                                                    paymentdate = binding.paymentDate.getText().toString()
                                                    AddStudentData()
                                                } else {
                                                    // An empty date blocks saving only while the field
                                                    // is visible; when it is hidden, the empty text is
                                                    // sent as the payment date.
                                                    if (binding.paymentDate.visibility != View.GONE) {
                                                        toast(this, resources.getString(R.string.str_valid_payment_date))

                                                    } else {
                                                        paymentdate = binding.paymentDate.getText().toString()
                                                        AddStudentData()
                                                    }
                                                }
                                            } else {
                                                toast(this, resources.getString( R.string.str_valid_payment_amt))
                                            }
                                        } else {
                                            toast(this, resources.getString(R.string.str_valid_payment_type))
                                        }
                                    } else {
                                        toast(this, resources.getString(R.string.str_valid_address))
                                    }
                                } else {
                                    toast(this, resources.getString(R.string.str_valid_email))
                                }
                            } else {
                                toast(this, resources.getString(R.string.str_valid_email_add))
                            }
                        } else {
                            toast(this, resources.getString(R.string.str_valid_phno))
                        }
                    } else {
                        toast(this, resources.getString(R.string.str_valid_lastname))
                    }
                } else {
                    toast(this, resources.getString(R.string.str_valid_firstname))
                }
            } else {
                toast(this, resources.getString(R.string.str_valid_course_id))
            }
        }
    }

    private fun AddStudentData() {
        // Connectivity is checked first, so no request or progress overlay starts offline and the
        // user gets the no-connection toast instead.
        val mconnected = isNetworkAvailable(App.APP_CONTEXT)
        if (mconnected) {
            ProgressHUD.show(this)
            val mGetRetrofit = GetRetrofit.api()
            if (mGetRetrofit != null) {
                // Arguments follow the order of the API method, with the event id and user token
                // read from prefs at call time.
                val callingConstructor =
                    mGetRetrofit.AddStudents(course_Id, firstName, lastName, mobiile, email, address,
                        paymenttype, paymentamt, paymentdate, prefs.eventId, prefs.userToken)
                // enqueue runs the request asynchronously, and Retrofit delivers the callbacks on
                // the Android main thread, so the toasts and finish can run directly inside them.
                callingConstructor?.enqueue(object : Callback<Models.CommonModel> {
                    override fun onResponse(call: Call<Models.CommonModel>, response: Response<Models.CommonModel>) {
                        // The overlay is hidden before any branch so it clears on every reply; a
                        // non-2xx response shows nothing further.
                        ProgressHUD.hide()
                        if (response.isSuccessful) {
                            // Success depends on the body's success flag, compared without case so
                            // "y" also counts; only then does the screen close and return to the
                            // previous one.
                            if (response.body()!!.response.success.equals("Y", ignoreCase = true)) {
                                toast(this@AddStudentActivity, response.body()!!.response.message)
                                L.print(":// response body " + response.body())
                                this@AddStudentActivity.finish()
                            } else {
                                toast(this@AddStudentActivity, response.body()!!.response.message)
                            }
                        }
                    }

                    // A network or conversion failure only clears the overlay and leaves the form
                    // filled for another try.
                    override fun onFailure(call: Call<Models.CommonModel>, t: Throwable) {
                        ProgressHUD.hide()
                    }
                })
            }
        } else {
            toast(this, getString(R.string.noconnection))
        }
    }

    fun isValidEmail(target: CharSequence?): Boolean {
        // Returns false for null; otherwise the whole text must match the pattern, and a match on
        // only part of it does not count.
        return target != null && Patterns.EMAIL_ADDRESS.matcher(target).matches()
    }

    /**
     * This defers to the default back handling, which the back image also triggers.
     */
    override fun onBackPressed() {
        super.onBackPressed()
    }
}
