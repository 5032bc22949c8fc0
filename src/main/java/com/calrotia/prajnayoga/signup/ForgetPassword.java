/*
 * Password-reset screen. It takes an email address, checks it against the platform email pattern
 * and sends it with the stored user token through an asynchronous Retrofit call. A progress
 * overlay covers the request. The result is reported by toast, and a confirmed request returns the
 * user to Login.
 */
package com.calrotia.prajnayoga.signup;

import android.content.Intent;
import android.os.Bundle;
import android.util.Patterns;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.calrotia.prajnayoga.R;
import com.calrotia.prajnayoga.base.BaseActivity;
import com.calrotia.prajnayoga.utility.GetRetrofit;
import com.calrotia.prajnayoga.utility.Models;
import com.calrotia.prajnayoga.utility.ProgressHUD;
import com.calrotia.prajnayoga.utility.UtilsKt;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ForgetPassword extends BaseActivity {
    EditText user_email_input;
    /**
     * Null gives false instead of reaching the matcher; any other text must match the whole email
     * pattern.
     */
    public static final boolean isValidEmail(CharSequence target) {
        if (target == null) {
            return false;
        } else {
            return Patterns.EMAIL_ADDRESS.matcher(target).matches();
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.forget);
        user_email_input = (EditText) findViewById(R.id.oldpass);
        // Prefills the field when the launching intent carries an "Email" extra, so a caller can
        // pass on an address already typed.
        if (getIntent().getStringExtra("Email") != null) {
            user_email_input.setText(getIntent().getStringExtra("Email"));
        }
        findViewById(R.id.login).setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {

                // The text is trimmed both for the check and for the request, so leading or
                // trailing spaces never reach the server.
                if (!isValidEmail(user_email_input.getText().toString().trim())) {
                    Toast.makeText(getApplicationContext(), getResources().getString(R.string.str_valid_email), Toast.LENGTH_LONG).show();
                } else {
                    forgotPasswordTask(user_email_input.getText().toString().trim());
                }
            }

        });
    }

   /**
    * Back always lands on Login. This screen is then finished, so it is not kept behind Login.
    */
   public void onBackPressed() {
        super.onBackPressed();
        Intent i = new Intent(ForgetPassword.this, Login.class);
        startActivity(i);
        finish();
    }

    private void forgotPasswordTask(String email) {

        // Offline, nothing is sent and only a short no-connection toast appears.
        if (UtilsKt.isNetworkAvailable(ForgetPassword.this)) {
            ProgressHUD.Companion.show(this);
            GetRetrofit.INSTANCE.api().ForgotPassword(email, UtilsKt.getPrefs().getUserToken()).enqueue(new Callback<Models.CommonModel>() {
                @Override
                public void onResponse(Call<Models.CommonModel> call, Response<Models.CommonModel> response) {
                    // Hidden first in both callbacks, so the overlay never stays up whatever the
                    // outcome. Retrofit delivers these callbacks on the Android main thread, where
                    // toasts and activity starts are allowed.
                    ProgressHUD.Companion.hide();

                    if (response != null && response.isSuccessful()) {
                        Models.CommonModel forgotPasswordModel = response.body();
                        // Success is signalled by the exact string "Y". Any other value shows the
                        // server's reason text and leaves the user on this screen to try again.
                        if (forgotPasswordModel.getResponse().getSuccess().equals("Y")) {
                            Toast.makeText(getApplicationContext(), getResources().getString(R.string.Mail_Send_Successfully), Toast.LENGTH_LONG).show();
                            Intent in = new Intent(ForgetPassword.this, Login.class);
                            startActivity(in);
                            finish();
                        } else {
                            Toast.makeText(getApplicationContext(), forgotPasswordModel.getResponse().getReason(), Toast.LENGTH_LONG).show();
                        }
                    } else {
                        // A missing or non-2xx response gets the generic retry message, unlike a
                        // transport failure below.
                        Toast.makeText(getApplicationContext(), getResources().getString(R.string.something_went_wrong_try_again), Toast.LENGTH_LONG).show();
                    }
                }

                @Override
                public void onFailure(Call<Models.CommonModel> call, Throwable t) {
                    ProgressHUD.Companion.hide();
                    // Transport errors such as timeouts or no route report the no-connection
                    // message.
                    Toast.makeText(getApplicationContext(), getResources().getString(R.string.noconnection), Toast.LENGTH_LONG).show();
                }
            });
        } else {
            Toast.makeText(ForgetPassword.this,
                    getResources().getString(R.string.noconnection), Toast.LENGTH_SHORT)
                    .show();
        }

    }
}
