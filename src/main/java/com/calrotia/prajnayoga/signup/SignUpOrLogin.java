/*
 * Entry screen for users who are not signed in. It links to email sign-up, to login and to a video
 * channel. It also holds a Facebook check flow: the server's answer is saved as the session
 * details, reminder alarms are set up, and the user is routed to SignUp or SplashScreen.
 * Preference values written here (email, token, name, phrase token, alarm ids) are read by other
 * screens.
 */
package com.calrotia.prajnayoga.signup;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.calrotia.prajnayoga.R;
import com.calrotia.prajnayoga.SplashScreen;
import com.calrotia.prajnayoga.base.BaseActivity;
import com.calrotia.prajnayoga.utility.CommonTasks;
import com.calrotia.prajnayoga.utility.GetRetrofit;
import com.calrotia.prajnayoga.utility.L;
import com.calrotia.prajnayoga.utility.Models;
import com.calrotia.prajnayoga.utility.ProgressHUD;
import com.calrotia.prajnayoga.utility.UtilsKt;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class  SignUpOrLogin extends BaseActivity {

    TextView txt_signup, txt_login;
    LinearLayout facebook_login;
    RelativeLayout lay_play_video;
    boolean newUserFlag;
    DashBoardHelperScreenAdapter mAdapter;
    String videoId = "";
    LayoutInflater mLayoutInflater;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Every setup step runs inside this try. An exception is only printed, and listeners after
        // the failing step are left unset.
        try {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.signup_login);
            L.m("res", "Act Menu 5....");


            mLayoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            txt_signup = (TextView) findViewById(R.id.txt_signup);
            txt_login = (TextView) findViewById(R.id.txt_login);

            lay_play_video = (RelativeLayout) findViewById(R.id.lay_play_video);


            findViewById(R.id.start).setOnClickListener(new View.OnClickListener() {
                public void onClick(View arg0) {

                    Intent intent = new Intent(SignUpOrLogin.this, SplashScreen.class);
                    // CLEAR_TASK together with NEW_TASK empties the current task, so SplashScreen
                    // becomes its only activity and back cannot return here.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                    finish();
                }

            });

            txt_signup.setOnClickListener(new View.OnClickListener() {
                public void onClick(View arg0) {

                    // Started without finish, so back from sign-up returns to this screen.
                    Intent intent = new Intent(SignUpOrLogin.this, SignUpWithMail.class);
                    startActivity(intent);
                }
            });
            txt_login.setOnClickListener(new View.OnClickListener() {
                public void onClick(View arg0) {

                    // Likewise kept on the back stack beneath Login.
                    Intent intent = new Intent(SignUpOrLogin.this, Login.class);
                    startActivity(intent);
                }
            });
            lay_play_video.setOnClickListener(new View.OnClickListener() {
                public void onClick(View arg0) {
                    Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.youtube.com/channel/CHANNEL_ID_PLACEHOLDER"));
                    // Opens the channel link in whatever app handles it. Request code 1234 comes
                    // back through onActivityResult, which only passes it on.
                    startActivityForResult(browserIntent,1234);
                }
            });
            // Hidden once its listener is set, so the start button cannot be tapped unless made
            // visible again.
            findViewById(R.id.start).setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }





    /**
     * Null yields false; otherwise the whole id must match the platform email pattern.
     */
    protected boolean isValidEmailID(final String emailId) {

        if (emailId == null) {
            return false;
        } else {
            return Patterns.EMAIL_ADDRESS.matcher(emailId).matches();
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {


        super.onActivityResult(requestCode, resultCode, data);

    }



    private void checkFbTask(String userID, String accessToken, String emailId) {

        L.m("res", "Network " + UtilsKt.isNetworkAvailable(this));
        // Stored before the network check, so the email is saved even when the request is never
        // sent.
        UtilsKt.getPrefs().setEmailId(emailId);
        if (UtilsKt.isNetworkAvailable(SignUpOrLogin.this)) {
            ProgressHUD.Companion.show(this);
            GetRetrofit.INSTANCE.api().checkFB(userID, accessToken, emailId).enqueue(new Callback<Models.FBCheck>() {
                @Override
                public void onResponse(Call<Models.FBCheck> call, Response<Models.FBCheck> response) {
                    ProgressHUD.Companion.hide();

                    L.m("res", "response "+response.isSuccessful());

                    // A non-2xx response only hides the overlay and shows nothing to the user.
                    if (response.isSuccessful()) {

                        L.m("res", "response1 "+response.body());
                        Models.FBCheck fbCheckModel = response.body();
                        if (fbCheckModel.getResponse().getSuccess().equals("Y")) {
                            // The user id doubles as the session token, so it is not written to the log
                            L.print(":// fb getuserid");
                            UtilsKt.getPrefs().setUserToken(fbCheckModel.getResponse().getDetails().getUserId());
                            UtilsKt.getPrefs().setUserFirstName(fbCheckModel.getResponse().getDetails().getName());
                            UtilsKt.getPrefs().setPhraseToken(fbCheckModel.getResponse().getDetails().getPhraseToken());

                            L.m("res", "action "+fbCheckModel.getResponse().getDetails().getNewUserFlag());
                            // The exact string "N" marks an existing account: its reminders are
                            // restored before moving on.
                            if (fbCheckModel.getResponse().getDetails().getNewUserFlag().equals("N")) {
                                L.print(":// fb existing user");
                                if (fbCheckModel.getResponse().getDetails().getReminders().getReminders().size() != 0) {
                                    List<Models.FBCheck.ResponseModel.DetailsModel.RemindersModel.RemindersSubModel>  remindersSubModelList= new ArrayList<Models.FBCheck.ResponseModel.DetailsModel.RemindersModel.RemindersSubModel>();
                                    remindersSubModelList.addAll(fbCheckModel.getResponse().getDetails().getReminders().getReminders());

                                    // Known alarm ids come from preferences. A reminder whose id
                                    // is already there is skipped, so repeating the login never
                                    // schedules the same reminder twice.
                                    Set<String> alarmids = UtilsKt.getPrefs().getAlarmIds();
                                    for (int i = 0; i < remindersSubModelList.size(); i++) {
                                        if (null != alarmids && alarmids.contains(remindersSubModelList.get(i).getId()))
                                            continue;
                                        // A fresh set is built and saved after each new id. For
                                        // example, stored {"a"} and reminders a and b give a skip
                                        // for a, and {"a","b"} saved for b.
                                        alarmids = null == alarmids ? new HashSet<String>() : new HashSet<String>(alarmids);
                                        alarmids.add(remindersSubModelList.get(i).getId());
                                        // The id is recorded before the enable flag is checked, so
                                        // a reminder that arrives disabled is also marked known
                                        // and skipped on later logins.
                                        UtilsKt.getPrefs().setAlarmIds(alarmids);
                                        if (remindersSubModelList.get(i).getEnableFlag().equals("Y")) {
                                            // A one-character repeat status goes to
                                            // setAlarmfortheday along with that status; any longer
                                            // status goes to setAlarm without it.
                                            if (remindersSubModelList.get(i).getRepeatStatus().length() == 1) {
                                                CommonTasks.setAlarmfortheday(SignUpOrLogin.this, remindersSubModelList.get(i).getId(), remindersSubModelList.get(i).getReminderTime(), remindersSubModelList.get(i).getRepeatStatus(), remindersSubModelList.get(i).getInfo());
                                            } else {
                                                CommonTasks.setAlarm(SignUpOrLogin.this, remindersSubModelList.get(i).getReminderTime(), remindersSubModelList.get(i).getId(), remindersSubModelList.get(i).getInfo());
                                            }
                                        }
                                    }

                                }

                                displayNextAction();

                            } else {
                                L.print(":// fb new user");
                                // Only a new user with email flag "N" is sent to SignUp, tagged
                                // with from_class so that screen knows its caller. This screen
                                // finishes so back does not return here. Every other combination
                                // continues to SplashScreen.
                                if (fbCheckModel.getResponse().getDetails().getNewUserFlag().equals("Y") && fbCheckModel.getResponse().getDetails().getEmailFlag().equals("N")) {
                                    Intent intent = new Intent(SignUpOrLogin.this, SignUp.class);
                                    intent.putExtra("from_class", "signup_orlogin");
                                    startActivity(intent);
                                    finish();
                                } else {
                                    L.print(":// fb email flage "+fbCheckModel.getResponse().getDetails().getEmailFlag());
                                    displayNextAction();
                                }

                            }
                        } else {
                            L.print(":// fb login failure");
                            // A server-side refusal shows the server's own reason text.
                            Toast.makeText(SignUpOrLogin.this, fbCheckModel.getResponse().getReason(), Toast.LENGTH_LONG).show();
                        }
                    }

                }

                @Override
                public void onFailure(Call<Models.FBCheck> call, Throwable t) {
                    ProgressHUD.Companion.hide();
                    // The failure message and call are logged before the user sees a generic short
                    // toast.
                    L.m("res", "OnFailure "+t.getMessage());
                    L.m("res", "OnFailure "+call.toString());
                    Toast.makeText(SignUpOrLogin.this,
                            getResources().getString(R.string.something_went_wrong_try_again), Toast.LENGTH_SHORT)
                            .show();
                }
            });
        } else {
            // Offline gets the same generic message as a failed call, not a connection-specific
            // one.
            Toast.makeText(
                    SignUpOrLogin.this,
                    getResources().getString(
                            R.string.something_went_wrong_try_again),
                    Toast.LENGTH_SHORT).show();
        }

    }

    private void displayNextAction() {
        L.m("res", "displayNextAction"+UtilsKt.getPrefs().getFirstTimeScreen());
        // Both branches start SplashScreen and finish this screen, so the first-time flag only
        // affects the log line above, not where the user goes.
        if (UtilsKt.getPrefs().getFirstTimeScreen()) {
            Intent firstTime = new Intent(SignUpOrLogin.this, SplashScreen.class);
            startActivity(firstTime);

            finish();

        } else {
            Intent firstTime = new Intent(SignUpOrLogin.this, SplashScreen.class);
            startActivity(firstTime);
            finish();
        }
    }

}
