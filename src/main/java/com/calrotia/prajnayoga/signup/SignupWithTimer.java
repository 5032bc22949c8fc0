/*
 * Verifies a one-time code sent to the user's email during signup. It reads the email, country
 * code, phone, user name and two display texts from the launching intent. A 60-second countdown
 * controls when the timer label and the resend link are shown. Resend asks the server for a new
 * code with getOTP and restarts the countdown if the server reports success. Continue sends the
 * typed code to verifyOTP, and on success opens SignUp with the email and name and closes this
 * screen.
 */
package com.calrotia.prajnayoga.signup;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatEditText;

import com.calrotia.prajnayoga.R;
import com.calrotia.prajnayoga.utility.GetRetrofit;
import com.calrotia.prajnayoga.utility.Models;
import com.calrotia.prajnayoga.utility.ProgressHUD;
import com.calrotia.prajnayoga.utility.UtilsKt;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SignupWithTimer extends AppCompatActivity {

    AppCompatEditText edt_otpvalue;

    TextView txt_signup, txt_resendOtp, txt_otp_user, txt_continue, txtSignupTitle, txt_otp_not_received, txt_otp_user_mail;

    ImageView img_back;

    /**
     * The country code and phone number default to empty strings, while UserName, Text and SubText
     * stay null until they are read from the intent.
     */
    String selctedCountryCode = "", phno = "", UserName, Text, SubText;

    long totalTimeCountInMilliseconds;
    long timeBlinkInMilliseconds;
    /**
     * Flipped on every tick during the last 20 seconds, so the label alternates between visible
     * and invisible and appears to flash.
     */
    boolean blink;
    TextView tvTimeCount;
    CountDownTimer countDownTimer;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_signup_with_timer);
        edt_otpvalue = findViewById(R.id.edt_otpvalue);
        tvTimeCount = findViewById(R.id.tvTimeCount);
        txt_signup = findViewById(R.id.signup);
        txt_resendOtp = findViewById(R.id.txt_resendOtp);
        txt_otp_user = findViewById(R.id.txt_otp_user);
        txt_otp_user_mail = findViewById(R.id.txt_otp_user_mail);
        txt_continue = findViewById(R.id.txt_continue);
        txtSignupTitle = findViewById(R.id.txtSignupTitle);
        img_back = findViewById(R.id.img_back);
        txt_otp_not_received = findViewById(R.id.txt_otp_not_received);
        // Starts with the normal style; startCountDownTimer sets it again because ticks in the
        // blink window switch the label to blinkText.
        tvTimeCount.setTextAppearance(getApplicationContext(), R.style.normalText);
        txtSignupTitle.setText(getResources().getString(R.string.str_verification_code));

        // Only the email and country code extras are checked; Phno, UserName, Text and SubText are
        // read unchecked and may be null.
        if (getIntent().hasExtra("UserMail") && getIntent().hasExtra("SelctedCountryCode")) {
            txt_otp_user_mail.setText(getIntent().getStringExtra("UserMail"));
            selctedCountryCode = getIntent().getStringExtra("SelctedCountryCode");
            phno = getIntent().getStringExtra("Phno");
            UserName = getIntent().getStringExtra("UserName");
            Text = getIntent().getStringExtra("Text");
            SubText = getIntent().getStringExtra("SubText");
            txt_otp_not_received.setText(SubText);
            txt_otp_user.setText(Text);
            System.out.println(" User Name ==> " + UserName);
        } else {
            finish();
        }

        // Also runs when finish() was called above; onDestroy cancels the timer in that case.
        startCountDownTimer();


        // The email used here is the one shown in txt_otp_user_mail, which was filled from the
        // intent. It must be non-empty and pass UtilsKt.isValidEmail before any request is sent.
        txt_resendOtp.setOnClickListener(v -> {
            if (txt_otp_user_mail.getText().length() > 0) {
                if (UtilsKt.isValidEmail(txt_otp_user_mail.getText().toString())) {
                    // The running timer is cancelled before the request, so it cannot keep
                    // updating the label. A new timer starts only if the server reports success;
                    // otherwise no countdown is running.
                    countDownTimer.cancel();
                    if (UtilsKt.isNetworkAvailable(this)) {
                        ProgressHUD.Companion.show(this);
                        // Besides the email, country code and phone, the call passes an empty
                        // first argument and the flag "Y" exactly as shown.
                        GetRetrofit.INSTANCE.api().getOTP("", txt_otp_user_mail.getText().toString(), selctedCountryCode, phno, "Y").enqueue(new Callback<Models.OTPModel>() {
                            @Override
                            public void onResponse(Call<Models.OTPModel> call, Response<Models.OTPModel> response) {
                                ProgressHUD.Companion.hide();
                                if (response.isSuccessful()) {
                                    Models.OTPModel otpModel = response.body();
                                    // The server signals success with the string "Y"; any other
                                    // value shows the model's reason in a toast.
                                    if (otpModel.getResponse().getSuccess().equals("Y")) {
                                        startCountDownTimer();
                                    } else {
                                        Toast.makeText(SignupWithTimer.this, otpModel.getReason(), Toast.LENGTH_SHORT).show();
                                    }
                                } else {
                                    Toast.makeText(SignupWithTimer.this, getResources().getString(R.string.something_went_wrong_try_again), Toast.LENGTH_SHORT).show();
                                }
                            }

                            @Override
                            public void onFailure(Call<Models.OTPModel> call, Throwable t) {
                                ProgressHUD.Companion.hide();
                                Toast.makeText(SignupWithTimer.this, getResources().getString(R.string.something_went_wrong_try_again), Toast.LENGTH_SHORT).show();

                            }
                        });
                    } else {
                        Toast.makeText(this, getResources().getString(R.string.noconnection), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(getBaseContext(), "Please Enter Valid Email", Toast.LENGTH_SHORT).show();

                }
            } else {
                Toast.makeText(getBaseContext(), "Please Enter Your MailId", Toast.LENGTH_SHORT).show();

            }
        });

        // Requires a non-empty code but does not check its length or format; the email and the
        // typed code are sent to verifyOTP.
        txt_continue.setOnClickListener(v -> {
            if (edt_otpvalue.getText().length() > 0) {
                if (UtilsKt.isNetworkAvailable(this)) {
                    ProgressHUD.Companion.show(this);
                    GetRetrofit.INSTANCE.api().verifyOTP(txt_otp_user_mail.getText().toString(), edt_otpvalue.getText().toString(), "Y").enqueue(new Callback<Models.CommonModel>() {
                        @Override
                        public void onResponse(Call<Models.CommonModel> call, Response<Models.CommonModel> response) {
                            ProgressHUD.Companion.hide();
                            // For a non-2xx response the progress view is hidden and a generic
                            // error is shown.
                            if (response.isSuccessful()) {
                                Models.CommonModel commonModel = response.body();

                                if (commonModel.getResponse().getSuccess().equals("Y")) {
                                    // The email and the name from the intent are passed on to
                                    // SignUp. Calling finish() removes this screen, so pressing
                                    // back from SignUp does not return here.
                                    startActivity(new Intent(SignupWithTimer.this, SignUp.class).putExtra("UserMail", txt_otp_user_mail.getText().toString()).putExtra("UserName", UserName));
                                    finish();
                                } else {
                                    Toast.makeText(SignupWithTimer.this, commonModel.getResponse().getReason(), Toast.LENGTH_SHORT).show();
                                }
                            } else {
                                Toast.makeText(SignupWithTimer.this, getResources().getString(R.string.something_went_wrong_try_again), Toast.LENGTH_SHORT).show();
                            }
                        }

                        @Override
                        public void onFailure(Call<Models.CommonModel> call, Throwable t) {
                            ProgressHUD.Companion.hide();
                            Toast.makeText(SignupWithTimer.this, getResources().getString(R.string.something_went_wrong_try_again), Toast.LENGTH_SHORT).show();

                        }
                    });
                } else {
                    Toast.makeText(this, getResources().getString(R.string.noconnection), Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(getBaseContext(), "Please Enter Your OTP", Toast.LENGTH_SHORT).show();
            }
        });

        // The back icon uses the same path as the system back button.
        img_back.setOnClickListener(v -> {
            onBackPressed();
        });

    }

    /**
     * Each call creates a new 60-second timer that ticks every 500 ms and replaces the
     * countDownTimer field. The earlier timer must already be cancelled, as the resend handler
     * does, or both timers would update the same views.
     */
    private void startCountDownTimer() {
        totalTimeCountInMilliseconds = 60 * 1000;
        timeBlinkInMilliseconds = 20 * 1000;
        tvTimeCount.setTextAppearance(getApplicationContext(), R.style.normalText);
        countDownTimer = new CountDownTimer(totalTimeCountInMilliseconds, 500) { // 500 means, onTick function will be called after 500 milliseconds
            @Override
            public void onFinish() {
                // this function will be called when the timecount is finished
                runOnUiThread(() -> {
                    // When the countdown ends, the label is hidden and the resend link is shown,
                    // so the user can ask for another code.
                    System.out.println("Time Gone resend Visible");
                    tvTimeCount.setVisibility(View.GONE);
                    txt_resendOtp.setVisibility(View.VISIBLE);
                });
            }

            @Override
            public void onTick(long millisUntilFinished) {
                // this function will be called every 500 milliseconds
                long millis = millisUntilFinished / 1000;
                tvTimeCount.setText(String.format("%02d:%02d", millis / 60, millis % 60));
                // Below 20000 ms the label switches to the blink style. Its visibility toggles on
                // each 500 ms tick, so it flashes about once per second.
                if (millisUntilFinished < timeBlinkInMilliseconds) {
                    tvTimeCount.setTextAppearance(getApplicationContext(), R.style.blinkText);
                    tvTimeCount.setVisibility(blink ? View.VISIBLE : View.INVISIBLE);
                    blink = !blink; //toggle boolean
                } else {
                    // Outside the blink window the label is kept visible, which also undoes any
                    // invisible state left over from blinking.
                    tvTimeCount.setVisibility(View.VISIBLE);
                }
                tvTimeCount.setText(String.format("%02d", (millis / 60)) + ":" + String.format("%02d", (millis % 60)));
                // Uses only the seconds part of the time. A first tick near 60000 ms shows "01:00"
                // with seconds 0, so the link appears briefly. From 59 down to 10 it is hidden,
                // and during the last 10 seconds it is visible again.
                if (millis % 60 < 10) {
                    txt_resendOtp.setVisibility(View.VISIBLE);
                } else {
                    txt_resendOtp.setVisibility(View.GONE);
                }

            }
        }.start();
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops pending ticks and onFinish, so they do not update this activity's views
        // after it is destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }
}
