/*
 * Foreground service that uploads session data stored offline in preferences. Each start command
 * shows an ongoing notification first: a silent channel on O and later, low priority below. It
 * then stops itself at once when there is no network, no user token, or nothing stored. Otherwise
 * getTimeLineTask wraps the stored JSON array with the user token and starts SubmitSessionTask.
 * That task posts the data to ADD_BULK_SESSION and, only when the response reports success "Y",
 * clears the store and stops the service. The submitTask field keeps repeated start commands from
 * running two uploads at once.
 */
package com.calrotia.prajnayoga.services;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Build;
import android.os.IBinder;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.calrotia.prajnayoga.R;
import com.calrotia.prajnayoga.utility.L;
import com.calrotia.prajnayoga.utility.PostHelper;
import com.calrotia.prajnayoga.utility.UtilsKt;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ForeGroundTimeLineStorageService extends Service {
    public static final String ACTION_START_FOREGROUND_SERVICE = "ACTION_START_FOREGROUND_SERVICE";
    public static final String ACTION_STOP_FOREGROUND_SERVICE = "ACTION_STOP_FOREGROUND_SERVICE";
    NotificationCompat.Builder mBuilder;
    public String CLASS_TAG="TimeLineStorageService";
    /**
     * Fixed id, so each start updates the same ongoing notification instead of adding another.
     */
    private final int myNotificationId = 21;
    private void startForegroundService() {
        try {
            L.m("play","startForegroundService  ");
            Intent notificationIntent = new Intent();

            // FLAG_CANCEL_CURRENT drops any existing PendingIntent with request code 0 and this
            // intent before creating a new one.
            PendingIntent pendingIntent = PendingIntent.getActivity(this.getApplicationContext(), 0,
                    notificationIntent, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);

            // The launcher bitmap is scaled to 128x128 without filtering for the large icon.
            Bitmap bitmapOrg = BitmapFactory.decodeResource(getResources(),
                    R.mipmap.ic_launcher_new);

            NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            String NOTIFICATION_CHANNEL_ID="com.calrotia.prajnayoga";
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // IMPORTANCE_NONE together with the null sound keeps this channel silent. Its id
                // differs from AlarmReceiver's reminder channel.
                NotificationChannel channel = new NotificationChannel(NOTIFICATION_CHANNEL_ID, "NetWorkListnerService",
                        NotificationManager.IMPORTANCE_NONE);
                channel.setSound(null, null);

                notificationManager.createNotificationChannel(channel);
                mBuilder = new NotificationCompat.Builder(this,NOTIFICATION_CHANNEL_ID)
                        .setContentTitle(getResources().getString(R.string.app_name))
                        .setTicker(getResources().getString(R.string.app_name))
                        .setContentText("begins...").setSmallIcon(R.mipmap.ic_launcher_new)
                        .setLargeIcon(Bitmap.createScaledBitmap(bitmapOrg, 128, 128, false))
                        .setContentIntent(pendingIntent).setOngoing(true)

                        .setSound(null).setOnlyAlertOnce(true);
                // On O and later, a service started with Context.startForegroundService must call
                // startForeground promptly. That is why this happens before any network or upload
                // work.
                startForeground(myNotificationId, mBuilder.build());
            }else {

                mBuilder = new NotificationCompat.Builder(this)
                        .setContentTitle(getResources().getString(R.string.app_name))
                        .setTicker(getResources().getString(R.string.app_name))
                        .setContentText("begins...").setSmallIcon(R.mipmap.ic_launcher_new)
                        .setLargeIcon(Bitmap.createScaledBitmap(bitmapOrg, 128, 128, false))
                        .setContentIntent(pendingIntent).setOngoing(true).setPriority
                                (Notification.PRIORITY_LOW).setSound(null);
                Notification notification = mBuilder.build();

                startForeground(myNotificationId, notification);
            }
            // startForeground has already run, so even the early-exit paths post the notification
            // briefly before removing it.
            if(UtilsKt.isNetworkAvailable(getApplicationContext())) {
                if (UtilsKt.getPrefs().getUserToken().isEmpty()) {
                    stopForegroundService();
                    Log.i("User enable log", "There is no active user right now");
                } else {
                    // False only when the store is empty. True means an upload was started or is
                    // already running, or building the request threw; in those cases the service
                    // stays in the foreground.
                    boolean is = getTimeLineTask();
                    L.m("off","is Stop Offline : "+is);

                    if (!is) {
                        L.m("off","Stoping  Offline ");
                        stopForegroundService();
                    }
                }
            }else {
                stopForegroundService();
            }
        }catch (Exception e){
            e.printStackTrace();
            stopForegroundService();
        }
    }
    /**
     * stopForeground(true) removes the ongoing notification, and stopSelf then ends the service.
     */
    private void stopForegroundService() {
        stopForeground(true);
        stopSelf();

    }
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        startForegroundService();
        // The base result is START_STICKY for current target SDKs. The system may therefore
        // restart the service with a null intent, which is harmless because the intent is never
        // read.
        return super.onStartCommand(intent, flags, startId);
    }
    @Override
    public IBinder onBind(Intent intent) {
        throw new UnsupportedOperationException("Not yet implemented");
    }


    /**
     * Last upload task started. It is checked before a new one is created, so only one upload runs
     * at a time.
     */
    AsyncTask<Void, Void, Void> submitTask;


    /**
     * Starts uploading the stored offline sessions.
     * @return false when there is nothing to upload
     */
    private boolean getTimeLineTask(){

        L.m("play","  ----- TimeLine class ------ getTimeLineTask ");
        try {
            // An empty store means nothing to upload; the caller then stops the service.
            if(UtilsKt.getPrefs().getSessionBulkStore().isEmpty()){
                L.m("off","getSessionBulkStore is empty   ");
                return false;
            }
            JSONObject jsonObject=new JSONObject();
            // The stored string must be JSON array text; otherwise a JSONException is printed and
            // true is still returned.
            JSONArray jsonArray=new JSONArray(UtilsKt.getPrefs().getSessionBulkStore());

            // Resulting body: {"UserId": token, "AddSessions": [stored sessions...]}.
            jsonObject.put("UserId",UtilsKt.getPrefs().getUserToken());
            jsonObject.put("AddSessions",jsonArray);
            L.m("off","getSessionBulkStore    "+jsonArray.toString());

            // A new task starts when none exists or the previous one has finished. If one is
            // pending or running, this call only logs and relies on that task.
            if (submitTask == null) {
                submitTask = new SubmitSessionTask(jsonObject.toString()).execute();
            } else if (submitTask.getStatus() == AsyncTask.Status.FINISHED) {

                submitTask = new SubmitSessionTask(jsonObject.toString()).execute();
            } else {
                L.m("play","Add Bulk Reminder is in Running MODE");
            }
        }catch (Exception e){
            e.printStackTrace();
        }
            return true;
    }

    public class SubmitSessionTask extends AsyncTask<Void, Void, Void> {

        /**
         * Full request JSON built by getTimeLineTask.
         */
        String jsonInputVal;
        /**
         * Raw server reply. It stays null if the post throws.
         */
        String regResponse;

        public SubmitSessionTask(String jsonVal) {
            L.m("off","jsonVal length "+jsonVal.length());

            jsonInputVal = jsonVal;
        }

        @Override
        protected void onPreExecute() {
            L.m("play","Add Bulk Reminder STARTED");
        }

        @Override
        protected Void doInBackground(Void... params) {
            try {
                L.m("off","submit -- doInBackground");

                HashMap<String, String> map = new HashMap<String, String>();
                // The whole JSON request travels as the single form field "JsonInput".
                map.put("JsonInput", jsonInputVal);

                PostHelper jsonParser = new PostHelper();
                regResponse = jsonParser.performPostCall(
                        com.calrotia.prajnayoga.utility.Constants.ADD_BULK_SESSION, map, ForeGroundTimeLineStorageService.this);
                L.m("off","submit offline regResponse -- " + regResponse);

            }catch (Exception e){
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            // Runs on the main thread. With no response nothing happens, so the store is kept and
            // the service stays in the foreground.
            if (regResponse != null) {
                try {
                    L.m("play","Add Bulk Reminder Succfull");

                    // Expected reply shape: {"response": {"success": "Y"}}. A missing key throws
                    // JSONException, which is printed, and the store is left untouched.
                    JSONObject jsonObj = new JSONObject(regResponse);
                    JSONObject jsonObjRes = jsonObj.getJSONObject("response");
                    String success = jsonObjRes.getString("success");



                    if (success.equals("Y")) {

                        L.m("off","submit sucess   ");
                        // The store is cleared only after a confirmed success, so a failed upload
                        // is sent again on the next start.
                        UtilsKt.getPrefs().setSessionBulkStore("");
                        stopForegroundService();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        }
    }

}
