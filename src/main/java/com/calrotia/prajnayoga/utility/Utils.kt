/*
 * Top-level helpers shared across the app: view visibility and slide animations, toasts and
 * dialogs, Picasso image loading, keyboard control, screen navigation with typed intent extras,
 * date and duration formatting, styled text spans, screenshot sharing, and session and logout
 * bookkeeping. Stateful helpers read and write the shared `prefs` object, which is taken from
 * App.prefs on first use, so App must set it before any of them run. Offline session records and
 * downloaded song details are kept as JSON array strings inside prefs and grow by one entry per
 * call. Each @JvmName function forwards to the matching extension so callers can pass the receiver
 * as the first argument. Logout sends a Retrofit call first; only a successful reply lets
 * userlogout wipe prefs and close the task's activities.
 */
package com.calrotia.prajnayoga.utility

import android.app.Activity
import android.app.ActivityManager
import android.app.AlarmManager
import android.app.PendingIntent
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RoundRectShape
import android.media.Ringtone
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.Uri
import android.os.AsyncTask
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.provider.MediaStore
import android.provider.Settings
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.format.DateFormat
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.Log
import android.util.Patterns
import android.view.LayoutInflater
import android.view.PixelCopy
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.calrotia.prajnayoga.App
import com.calrotia.prajnayoga.R
import com.calrotia.prajnayoga.base.BaseActivity
import com.calrotia.prajnayoga.services.AlarmReceiver
import com.calrotia.prajnayoga.signup.FreeUserDashboardActivity
import com.heapanalytics.android.Heap
import com.squareup.picasso.Picasso
import java.io.ByteArrayOutputStream
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.HashSet
import java.util.Locale
import java.util.TimeZone
import java.util.UUID
import kotlin.reflect.KClass
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * File-private, so only functions in this file can reach it; stopMusic stops it when it is set and
 * still playing.
 */
private var ringtone: Ringtone? = null
/**
 * Reads App.prefs on first access and unwraps it with !!; if App.prefs is still null at that
 * moment the access throws, and because lazy caches nothing after a failed initializer, the next
 * access tries again.
 */
val prefs: Prefs by lazy { App.prefs!! }
// Offset in seconds
val deviceOffset: Int by lazy { TimeZone.getDefault().getOffset(Date().time) / 1000 }

//Android id is not read; always returns an empty string
fun Context.getAndroidID(): String {
    return ""
}

//To make visible the view if it's hidden or invisible
fun View.visible() {
    visibility = View.VISIBLE
}

//Same, for callers that pass the view as the first argument
@JvmName("visibleOf")
fun visible(view: View) = view.visible()

//To get current device time stamp
fun getDeviceTimeStamp(): String {
    // Uses Locale.US for ASCII digits and the device's time zone.
    val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
    return dateFormat.format(Date())
}

//Same time stamp, read as a property; recomputed on every read
@get:JvmName("getDeviceTimeStampValue")
val deviceTimeStamp: String
    get() = getDeviceTimeStamp()

//To show toast message on view with failed theme
fun Activity.toastFailed(message: CharSequence?) {
    // A null message shows nothing at all.
    message?.let {
        val toastView = Toast.makeText(this, message, Toast.LENGTH_LONG)
        val view = toastView.view
        // Every step of the lookup allows null: when Toast.view is null the text keeps its default
        // colour, but the toast is still shown.
        val text = view?.findViewById<TextView>(android.R.id.message)
        text?.setTextColor(Color.BLUE)
        toastView.show()
    }
}

//To make the view invisible
fun View.hidden() {
    visibility = View.INVISIBLE
}

//To hide the view and remove it from the layout
fun View.gone() {
    visibility = View.GONE
}

//Same, for callers that pass the view as the first argument
@JvmName("goneOf")
fun gone(view: View) = view.gone()

//Slide anim view up
fun View.slideUp() {
    // The animation starts by itself on the next frame without start(); translationY is an
    // absolute target, so repeated calls never move the view past -50.
    this.animate().translationY(-50f).setDuration(1000)
}

//Slide anim view down
fun View.slideDown() {
    // Mirrors slideUp with a +50 target; calling slideDown after slideUp moves the view 100 pixels
    // in total, from -50 to 50.
    this.animate().translationY(50f).setDuration(1000)
}

//Change view background color with round corder
fun setBackgroundRoundCorner(color: String, size: Int): Drawable {

    // RoundRectShape takes eight radii, an x and a y value for each of the four corners, so
    // repeating size rounds every corner by size pixels; the null inset and inner radii give a
    // solid shape with no hole.
    val shape = RoundRectShape(
        floatArrayOf(
            size.toFloat(),
            size.toFloat(),
            size.toFloat(),
            size.toFloat(),
            size.toFloat(),
            size.toFloat(),
            size.toFloat(),
            size.toFloat()
        ), null, null
    )
    val shapeDrawable = ShapeDrawable(shape)
    // Color.parseColor throws IllegalArgumentException for a string it cannot parse, and nothing
    // here catches it.
    shapeDrawable.paint.color = Color.parseColor(color)

    return shapeDrawable
}

/**
 * Rewrites a yyyy-MM-dd HH:mm:ss stamp as 24-hour time plus an AM/PM marker, so a stamp whose time
 * is 18:05:00 becomes 18:05 PM; on ParseException the trace is printed and an empty string is
 * returned.
 */
fun changeDateFormateAtSuprise(inputdate: String): String {
    try {
        // Both formats use the default locale and time zone, so the time of day is copied across
        // without any zone shift.
        val originalFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        val targetFormat = SimpleDateFormat("HH:mm a")
        val convertDate = originalFormat.parse(inputdate)
        return targetFormat.format(convertDate)

    } catch (e: ParseException) {
        e.printStackTrace()
    }
    return ""
}

/**
 * Fixed 15-pixel corners on every side; the paint keeps its default fill style, so the shape is
 * drawn filled and the stroke width set below does not change how it looks.
 */
fun setBackgroundRoundCorner(color: String): Drawable {

    val shape = RoundRectShape(
        floatArrayOf(
            15f,
            15f,
            15f,
            15f,
            15f,
            15f,
            15f,
            15f
        ), null, null
    )
    val shapeDrawable = ShapeDrawable(shape)
    shapeDrawable.paint.color = Color.parseColor(color)
    shapeDrawable.paint.strokeWidth = 2f
    return shapeDrawable
}

/**
 * Outline counterpart of setBackgroundRoundCorner: the corner radii are built the same way, but
 * the paint only draws a border.
 */
fun setEmptyRoundCorner(colorString: String, size: Int): Drawable {
    val shape = RoundRectShape(
        floatArrayOf(
            size.toFloat(),
            size.toFloat(),
            size.toFloat(),
            size.toFloat(),
            size.toFloat(),
            size.toFloat(),
            size.toFloat(),
            size.toFloat()
        ), null, null
    )


    val shapeDrawable = ShapeDrawable(shape)
    val paint: Paint = shapeDrawable.paint
    paint.color = Color.parseColor(colorString)
    // STROKE draws only the 5-pixel border in the given colour and leaves the inside clear.
    paint.style = Paint.Style.STROKE
    paint.strokeWidth = 5f

    return shapeDrawable
}

/**
 * Builds a relative label such as 3 Hours ago for how far anDate lies before serverDate, with both
 * parsed as yyyy-MM-dd HH:mm:ss in the default zone. Null or empty input returns an empty string,
 * and so does an anDate later than serverDate, which only writes a verbose log.
 */
fun getAnnouceTime(serverDate: String?, anDate: String?): String {
    val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")

    var timings = ""
    val cal1 = Calendar.getInstance()
    val cal2 = Calendar.getInstance()

    if (serverDate != null && anDate != null && serverDate != "" && anDate != "") {
        try {
            // If either parse fails, the trace is printed and that calendar keeps the current time
            // from getInstance, so the comparison below still runs.
            cal1.time = dateFormat.parse(serverDate)
            cal2.time = dateFormat.parse(anDate)
        } catch (e: ParseException) {
            e.printStackTrace()
        }

        // Calendar implements Comparable, so >= compares the two instants.
        if (cal1 >= cal2) {
            // Each unit comes from integer division of the one above it: 90061 seconds gives min
            // 1501, hrs 25 and day 1, so the day branch is taken and the label is built from
            // dates.
            val sec = (cal1.timeInMillis - cal2.timeInMillis) / 1000
            val min = sec / 60
            val hrs = min / 60
            val day = hrs / 24
            if (day > 0) {

                if (day >= 365) {
                    // From 365 days on, the label counts calendar years rather than elapsed ones:
                    // a 400-day gap from March of one year to April of the next gives year 1 and
                    // the text 1 Year ago.
                    val year = cal1.get(Calendar.YEAR) - cal2.get(Calendar.YEAR)

                    if (year > 1)
                        timings = year.toString() + " Years ago"
                    else
                        timings = year.toString() + " Year ago "
                } else if (day >= 30) {
                    // If the month difference is zero or negative, the year gap is added back.
                    // Example: February against the previous November gives 1*12 + (1 - 10) = 3.
                    // Within one calendar month the count is at least 1.
                    var month = cal1.get(Calendar.MONTH) - cal2.get(Calendar.MONTH)
                    if (month <= 0) {
                        month = (cal1.get(Calendar.YEAR) - cal2.get(Calendar.YEAR)) * 12
                        month += cal1.get(Calendar.MONTH) - cal2.get(Calendar.MONTH)
                    }
                    if (month < 1) month = 1
                    if (month > 1)
                        timings = month.toString() + " Months ago"
                    else
                        timings = month.toString() + " Month ago "
                } else {
                    // Days use the difference in day of month; when it turns negative across a
                    // month end, the elapsed day count is used instead, so going from the 28th to
                    // the 3rd with 6 days elapsed gives 6 Days ago.
                    var date = cal1.get(Calendar.DATE) - cal2.get(Calendar.DATE)
                    if (date < 0) {
                        date = day.toInt()
                    }
                    if (date > 1)
                        timings = date.toString() + " Days ago"
                    else
                        timings = date.toString() + " Day ago "
                }
            } else {
                // Under a full day the largest whole unit wins: 2 hours 40 minutes shows 2 Hours
                // ago, 59 minutes shows 59 Mins ago.
                if (hrs > 0) {
                    if (hrs > 1)
                        timings = hrs.toString() + " Hours ago"
                    else
                        timings = hrs.toString() + " Hour ago "
                } else if (min > 0) {
                    if (min > 1)
                        timings = min.toString() + " Mins ago"
                    else
                        timings = min.toString() + " Min ago "
                } else {
                    // Any gap under 60 seconds, including identical stamps, ends up here.
                    timings = "Just now"

                }
            }
        } else
            Log.v("cal", "gret")

    }

    return timings
}

/**
 * Slides the view up by its own height, but only when it sits at its rest position, so repeated
 * calls during an exit do not restart the animation.
 */
fun View.slideExit() {
    if (translationY == 0f)
        animate().translationY(-height.toFloat())
}

/**
 * Brings the view back to rest only when it is above that position; a view pushed down by
 * slideDown is left as it is.
 */
fun View.slideEnter() {
    if (translationY < 0f)
        animate().translationY(0f)
}

/*simple toast message*/
fun Activity.toast(message: CharSequence?) {
    message?.let { Toast.makeText(this, message, Toast.LENGTH_LONG).show() }

}

/*simple toast message, for callers that pass the activity as the first argument*/
@JvmName("toastOf")
fun toast(activity: Activity, message: CharSequence?) = activity.toast(message)

/*simple toast message*/
fun Fragment.toast(message: CharSequence?) {
    // Shows nothing when the fragment is detached, because activity is then null, or when the
    // message is null.
    activity?.let { if (message != null) Toast.makeText(it, message, Toast.LENGTH_LONG).show() }
}

/* Verbose logger*/
fun fbLog(tag: String, message: String) {
    Log.v(tag, message)
}

/** Load Profile Image
 *
 * */
fun ImageView.load(url: String?) {
    try {
        // A null or blank url skips the network and loads only the placeholder drawable.
        if (url != null && url.trim() != "") {
            var ProfileUrl = url
            if (ProfileUrl.contains("http:")) {
                ProfileUrl = url.replaceFirst("http", "https")
            }

            L.m("ProfileUrl", ProfileUrl)

            // The upgraded https address is used only while a network is reported; offline, the
            // unmodified url goes to Picasso.
            if (this.context.isNetworkAvailable()) {
                Picasso.get().load(ProfileUrl).placeholder(R.drawable.no_image_opbg)
                    .error(R.drawable.no_image_opbg).into(this)
            } else
                Picasso.get().load(url).placeholder(R.drawable.no_image_opbg)
                    .error(R.drawable.no_image_opbg).into(this)
        } else {
            try {
                // This inner catch keeps a failure to load the placeholder from reaching the outer
                // handler; both handlers only print the trace.
                Picasso.get().load(R.drawable.no_image_opbg).into(this)
            }catch (e: Exception){e.printStackTrace()}
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }


}

/** Load Profile Image, for callers that pass the image view as the first argument
 *
 * */
@JvmName("loadOf")
fun load(imageView: ImageView, url: String?) = imageView.load(url)

/** Tells that a reward was not saved and offers [retry]: the scratch screens' answer to an offline or failed save. */
fun Activity.showSaveError(retry: () -> Unit) {
    // Does nothing for an activity that is finishing or destroyed, because a dialog cannot be
    // shown on a window that is going away.
    if (isFinishing || isDestroyed) return
    // The dialog cannot be cancelled by the back key or an outside tap, so it closes only through
    // Retry, which runs retry, or Cancel, which only closes it.
    AlertDialog.Builder(this)
        .setMessage("Could not save your reward. Please check your connection and try again.")
        .setCancelable(false)
        .setPositiveButton("Retry") { _, _ -> retry() }
        .setNegativeButton("Cancel", null)
        .show()
}

/** Load Drawable Image
 *
 * */
fun ImageView.load(resource: Int) {
    try {
        // Resource ids go straight to Picasso; any error is printed and the view keeps the image
        // it already shows.
        Picasso.get().load(resource).into(this)
    } catch (e: Exception) {
        e.printStackTrace()
    }


}

/** Load With Cache
 *
 * */
fun ImageView.loadWithCache(url: String?) {
    // A null or empty url does nothing and leaves the current image; fit() scales the image to the
    // view's measured size, so Picasso waits until the view has been laid out.
    if (url != null && url.isNotEmpty())
        Picasso.get().load(url).fit().into(this)

}

@JvmName("loadWithCacheOf")
fun loadWithCache(imageView: ImageView, url: String?) = imageView.loadWithCache(url)

/** Inflate a layout into this parent without attaching it
 *
 * */
fun ViewGroup.inflate(layoutRes: Int): View {
    // Passing this as the root with attachToRoot false gives the inflated view layout params from
    // this parent type without adding it, so the caller must add the returned view.
    return LayoutInflater.from(context).inflate(layoutRes, this, false)
}

/** Extension Method to show keyboard
 *
 * */
fun View.showKeyboard() {
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // Focus is requested first because showSoftInput targets the focused view; flag 0 asks for no
    // special behaviour.
    this.requestFocus()
    imm.showSoftInput(this, 0)
}

/** Extension Method for Activity to hide keyboard
 *
 * */

fun Activity.hideSoftKeyboard() {
    // Without a focused view there is no window token to pass, so the call does nothing.
    if (currentFocus != null) {
        val inputMethodManager =
            getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(currentFocus!!.windowToken, 0)
    }
}

/** Extension Method for fragment to hide keyboard
 *
 * */

fun Fragment.hideSoftKeyboard() {
    // Does nothing while the fragment is detached, since activity is then null.
    activity?.hideSoftKeyboard()
}

/** Extension Method for view to hide keyboard
 *
 * */

fun View.hideKeyboard() {
    this.apply {
        val inputMethodManager =
            context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Only this view's window token is passed, so any view attached to the same window can
        // close the keyboard.
        inputMethodManager.hideSoftInputFromWindow(windowToken, 0)
    }
}

fun Int.twoDigit(): String {
    // Pads a single digit to two characters, so 7 gives 07; longer numbers are never cut, so 123
    // stays 123.
    return if (this < 10) "0$this" else "$this"
}

fun String.isValidEmail(): Boolean {
    // The whole string must match the platform e-mail pattern, so leading or trailing spaces make
    // it fail.
    return Patterns.EMAIL_ADDRESS.matcher(this).matches()
}

@JvmName("isValidEmailOf")
fun isValidEmail(text: String) = text.isValidEmail()

fun String.isValidPhone(): Boolean {
    // Patterns.PHONE checks only the shape of the string: digits with optional spaces, dashes,
    // dots, brackets and a leading plus sign.
    return Patterns.PHONE.matcher(this).matches()
}

@JvmName("isValidPhoneOf")
fun isValidPhone(text: String) = text.isValidPhone()

// Prefs util
fun SharedPreferences.edit(func: SharedPreferences.Editor.() -> Unit) {
    // The zero-argument edit() inside still resolves to the member SharedPreferences.edit; apply()
    // updates memory at once and writes to disk in the background.
    edit().apply(func).apply()
}

fun Activity.gotoActivity(
    cls: KClass<out Activity>, extras: Map<String, Any>? = null,
    finish: Boolean = false
) {
    val intent = Intent(this, cls.java)
    // Extras go through addExtra, so any value of a type it does not handle is dropped without an
    // error.
    extras?.forEach { intent.addExtra(it.key, it.value) }
    startActivity(intent)
    // finish runs after startActivity, so the new screen is already launched when this one leaves
    // the back stack.
    if (finish) finish()
}

@JvmName("gotoActivityOf")
fun gotoActivity(
    activity: Activity, cls: KClass<out Activity>, extras: Map<String, Any>?,
    finish: Boolean
) = activity.gotoActivity(cls, extras, finish)


/** Go to new Activity Clear Back Stack
 *
 * No Back History
 * */
fun Activity.gotoActivityClearAll(
    cls: KClass<out Activity>, extras: Map<String, Any>? = null
) {
    val intent = Intent(this, cls.java)
    extras?.forEach { intent.addExtra(it.key, it.value) }
    // finishAffinity closes this activity and those below it in the task that share its affinity
    // before the launch, so the new screen has none of them under it.
    finishAffinity()
    startActivity(intent)
}

fun Intent.addExtra(key: String, value: Any?) {
    // Only these seven types are stored; anything else, null included, is skipped, since a when
    // used as a statement needs no else branch.
    when (value) {
        is Long -> putExtra(key, value)
        is String -> putExtra(key, value)
        is Boolean -> putExtra(key, value)
        is Float -> putExtra(key, value)
        is Double -> putExtra(key, value)
        is Int -> putExtra(key, value)
        is Parcelable -> putExtra(key, value)
    }
}

/** Get extras from old Activity
 *
 *
 * */
inline fun <reified T> Activity.getExtra(extra: String): T {
    // Because T is reified, both casts are checked here: a missing key returns an empty string,
    // which fits only when T is String or a supertype, and any other T throws ClassCastException.
    return if (intent.hasExtra(extra)) {
        (intent.extras?.get(extra) as T)
    } else {
        ("" as T)
    }
}

/** Get Network Availability
 *
 *
 * */
fun Context.isNetworkAvailable(): Boolean {
    // Returns true only when the active network is CONNECTED or CONNECTING; no manager or no
    // active network gives false, and any exception is printed and also gives false.
    try {
        var isNetworkAvailable = false
        try {
            val connectivityManager =
                getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // activeNetworkInfo is read again on each access, and the null checks in front of it
            // protect the !! reads that follow.
            if (connectivityManager.activeNetworkInfo != null && connectivityManager.activeNetworkInfo!!.state != null)
                isNetworkAvailable =
                    connectivityManager.activeNetworkInfo!!.state ==
                            NetworkInfo.State.CONNECTED
                            || connectivityManager.activeNetworkInfo!!.state ==
                            NetworkInfo.State.CONNECTING
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return isNetworkAvailable
    } catch (e: Exception) {
        e.printStackTrace()
        return false
    }
}

/** Get Network Availability, for callers that pass the context as the first argument
 *
 * */
@JvmName("isNetworkAvailableOf")
fun isNetworkAvailable(context: Context): Boolean = context.isNetworkAvailable()

/** Get Ms 500 Font
 *
 *
 * */

fun Activity.getMs500TypeFace(): Typeface {
    // A new Typeface is created from the assets on every call with no caching here, and a missing
    // font file throws.
    return Typeface.createFromAsset(assets, "fonts/ms500.ttf")
}


/** Simple Alert Box
 *
 *
 * */
fun Activity.alert(title: String = resources.getString(R.string.app_name), message: String) {
    // The default title is read from this activity's resources when the call is made; any error
    // while building or showing the dialog is printed instead of crashing.
    try {
        AlertDialog.Builder(this@alert).setTitle(title).setMessage(message)
            .setPositiveButton("Close") { di, _ -> di.dismiss() }.show()
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/** Detect Do not Disturb is on or off
 *
 *
 * */
fun Activity.canMakeSound(): Boolean {
    try {
        // Reads the global zen_mode setting by name, where 0 means Do Not Disturb is off; if the
        // read fails the function returns false, so sound counts as not allowed.
        return Settings.Global.getInt(contentResolver, "zen_mode") == 0
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return false
}

/** Stop Notification tone
 *
 *
 * */
fun stopMusic() {
    // Stops only a ringtone that is set and still playing; otherwise the call does nothing.
    ringtone?.let { if (it.isPlaying) it.stop() }
}


// Logging is disabled; the message is ignored
fun String.print(tag: String) {
}

// The same, called as print(text, tag)
@JvmName("printOf")
fun print(text: String, tag: String) = text.print(tag)

fun String.print() {
    // Passes a fixed tag to the one-argument print, which does nothing.
    this.print("PrajnaYoga")
}

fun DeviceId(): String {
    // Settings.Secure.getString can return null, and then a new random UUID is returned, so that
    // fallback differs on every call; App.APP_CONTEXT must be set before this runs.
    return Settings.Secure.getString(
        App.APP_CONTEXT.contentResolver,
        Settings.Secure.ANDROID_ID
    )
        ?: UUID.randomUUID().toString()
}

fun event(eventName: String, isPaidUser: Boolean) {
    try {
        val heapDataMap: HashMap<String, String> = HashMap()
        // Reading prefs here can throw while App.prefs is unset; the catch below also covers that
        // case, so the event is just not sent.
        heapDataMap["USER_TOKEN"] = prefs.userToken
        heapDataMap["EMAIL"] = prefs.emailId
        heapDataMap["PURCHASED"] = if (isPaidUser) "PAID" else "FREE"
        Heap.track(eventName, heapDataMap)
    } catch (e: Exception) {
        L.print(e.toString())
    }
}

/**
 * Resets the per-session prefs fields to empty, false or 0 so the next session starts without
 * values from the last one; userlogout calls it as part of logout.
 */
fun resetSessionValues() {
    prefs.songCategory = ""
    prefs.playlistSessionId = ""
    prefs.sessionId = ""
    prefs.sessionStartTime = ""
    prefs.songDownloadedBolFlag = false
    prefs.autoCompleteConfirmationResponse = ""
    prefs.songDurationInSeconds = 0
    prefs.songName = ""
    prefs.songUrl = ""
    prefs.songImageUrl = ""
    prefs.songPlayDurationFlag = ""
    prefs.endingBellRefName = ""
    prefs.songDownloadedBolFlag = false
    prefs.sessionStartTime = ""
    prefs.songCategory = ""
    prefs.autoCompleteBolFlag = false
    prefs.hearRateEndValue = ""
    prefs.hearRateStartValue = ""
    prefs.sessionEndTime = ""
    prefs.chronoTimeWhenStopped = 0
    prefs.sessionDurationInFormatHH_MM_SS = ""
    prefs.sessionPausedDurationInSeconds = 0
    prefs.songDurationInSecondsSetManually = 0
    prefs.sessionCompletedBoolFlag = false
    prefs.totalSecondsPlayed = 0
    prefs.challengeId = ""
    prefs.emojiStartMood = ""
    prefs.emojiEndMood = ""
    prefs.isThisQuickStartSession = false
    prefs.songLoopFlag = ""
    prefs.songId = ""

}

/**
 * Converts a yyyy-MM-dd HH:mm:ss stamp to day, short month and 12-hour time, so a time of 18:05:00
 * shows as 06:05 PM.
 */
fun dateTimeConversion(date: String): String {
    val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
    val targetFormat = SimpleDateFormat("dd MMM hh:mm a")
    return try {
        val convertDate = dateFormat.parse(date)
        targetFormat.format(convertDate)

    } catch (e: ParseException) {
        e.printStackTrace()
        // Unlike the other converters in this file, a parse failure returns the input unchanged
        // rather than an empty string.
        return date
    }

}

fun addShare(
    context: Context,
    userId: String,
    sessionId: String,
    type: String
) {

    // Posts the share record on an AsyncTask background thread and returns to the caller at once;
    // the result is never reported back.
    object : AsyncTask<String, Void, Void>() {
        override fun doInBackground(vararg params: String): Void? {
            val sharingInputs = HashMap<String, String?>()
            // The params come from execute in the order userId, sessionId, type, and each maps to
            // its own request key.
            sharingInputs["UserId"] = params[0]
            sharingInputs["SessionId"] = params[1]
            sharingInputs["Type"] = params[2]
            PostHelper().performPostCall(
                Constants.SET_SHARE,
                sharingInputs, App.APP_CONTEXT
            )
            return null
        }
    }.execute(userId, sessionId, type)
}

/**
 * Spells out H:M:S or M:S and leaves out a zero hour or minute part: 1:05:30 gives 1 hour 05
 * minutes 30 seconds, and 0:45 gives 45 seconds; a part that is not a number throws
 * NumberFormatException.
 */
fun convertDuration(duration: String): String {
    val timeTaken = StringBuffer()
    // dropLastWhile removes trailing empty pieces, so 5: counts as one part and gives 5 seconds.
    val temp = duration.split(":".toRegex()).dropLastWhile { it.isEmpty() }
    val ss = temp.toTypedArray()
    if (ss.size == 3) {
        if (ss[0].toInt() == 1) {
            timeTaken.append(ss[0] + " hour ")
        } else if (ss[0].toInt() > 1) {
            timeTaken.append(ss[0] + " hours ")
        }
        if (ss[1].toInt() == 1) {
            timeTaken.append(ss[1] + " minute ")
        } else if (ss[1].toInt() > 1) {
            timeTaken.append(ss[1] + " minutes ")
        }
        // The seconds part always uses the plural and keeps any leading zero, so 1:01 gives 1
        // minute 01 seconds.
        timeTaken.append(ss[2] + " seconds")
    } else if (ss.size == 2) {
        if (ss[0].toInt() == 1) {
            timeTaken.append(ss[0] + " minute ")
        } else if (ss[0].toInt() > 1) {
            timeTaken.append(ss[0] + " minutes ")
        }
        timeTaken.append(ss[1] + " seconds")
    } else {
        timeTaken.append(ss[0] + " seconds")
    }

    return timeTaken.toString()
}

/*
* Check Service is Running or not
* */
fun isMyServiceRunning(serviceClass: Class<*>, context: Context): Boolean {
    val manager: ActivityManager =
        context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
    // On newer platforms getRunningServices returns only the caller's own services, so this can
    // only find services of this app there.
    for (service in manager.getRunningServices(Int.MAX_VALUE)) {
        // The running service is matched by its fully qualified class name.
        if (serviceClass.name == service.service.className) {
            return true
        }
    }
    return false
}

/*To check deveice time formate*/
fun get24HourMode(ctx: Context): Boolean {
    return DateFormat.is24HourFormat(ctx)
}

/**
 * Compresses the bitmap to JPEG in memory, then stores the bitmap in the shared image collection
 * under the title Title and returns the content URI of the new entry.
 */
fun Activity.getImageUri(inImage: Bitmap): Uri {
    val bytes = ByteArrayOutputStream()
    inImage.compress(Bitmap.CompressFormat.JPEG, 100, bytes)
    // Each call adds a new entry to the device gallery; nothing here deletes it after sharing.
    val path =
        MediaStore.Images.Media.insertImage(this@getImageUri.contentResolver, inImage, "Title", null)
    return Uri.parse(path)
}


fun Activity.isLocationEnabled(): Boolean {
    try {
        // Any location mode other than OFF counts as enabled, and a missing setting counts as
        // disabled.
        return Settings.Secure.getInt(
            contentResolver,
            Settings.Secure.LOCATION_MODE
        ) != Settings.Secure.LOCATION_MODE_OFF
    } catch (e: Settings.SettingNotFoundException) {
        return false
    }

}

/**
 * Bolds only the first case-insensitive match of text, so Hello World with world bolds indices 6
 * to 11; a blank text, or one that is not found, returns the plain string.
 */
fun String.bold(text: String): SpannableStringBuilder {
    val builder = SpannableStringBuilder()
    if (text.trim().length > 0) {
        // indexOf returns -1 when there is no match, which sends control to the plain-text else
        // branch below.
        val bdstartndex: Int = this.indexOf(text, 0, true)
        val bdendIndex: Int = bdstartndex.plus(text.length)

        if (bdstartndex >= 0 && bdendIndex >= 0) {
            if (bdstartndex >= 0 && bdendIndex >= 0) {

                builder.apply {
                    append(this@bold)
                    setSpan(
                        StyleSpan(Typeface.BOLD),
                        bdstartndex,
                        bdendIndex,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }
        } else {
            builder.append(this@bold)
        }
    } else {
        builder.append(this)
    }
    return builder
}

/**
 * Parses the stamp in the given time zone and prints it in the device zone, so with the defaults a
 * UTC stamp at 10:00 shows as 03:30 PM on a device five and a half hours ahead; any failure, a bad
 * pattern included, returns an empty string.
 */
fun String.dateFormat(
    from: String = "yyyy-MM-dd HH:mm:ss",
    to: String = "MMM dd hh:mm a",
    timeZone: TimeZone = TimeZone.getDefault()
): String {
    try {
        val dateFormat = SimpleDateFormat(from)
        // Only the parser takes the caller's zone; the printer stays on the device zone, which is
        // where the shift between them comes from.
        dateFormat.timeZone = timeZone
        val targetFormat = SimpleDateFormat(to)
        targetFormat.timeZone = TimeZone.getDefault()
        val convertDate = dateFormat.parse(this)
        return targetFormat.format(convertDate)

    } catch (e: Exception) {
        e.printStackTrace()
    }
    return ""
}

@JvmName("dateFormatOf")
fun dateFormat(date: String, from: String, to: String, timeZone: TimeZone): String =
    date.dateFormat(from, to, timeZone)

/**
 * Same conversion with a fixed yyyy-MM-dd HH:mm:ss source and the source zone given by its ID.
 */
fun String.dateFormat(to: String, timeZone: String): String {
    try {
        val from = "yyyy-MM-dd HH:mm:ss"
        val dateFormat = SimpleDateFormat(from)
        // TimeZone.getTimeZone returns GMT for an ID it does not know, so a wrong zone name shifts
        // the time instead of throwing.
        dateFormat.timeZone = TimeZone.getTimeZone(timeZone)
        val targetFormat = SimpleDateFormat(to)
        targetFormat.timeZone = TimeZone.getDefault()
        val convertDate = dateFormat.parse(this)
        return targetFormat.format(convertDate)

    } catch (e: Exception) {
        e.printStackTrace()
    }
    return ""
}

@JvmName("dateFormatOf")
fun dateFormat(date: String, to: String, timeZone: String): String = date.dateFormat(to, timeZone)

/**
 * Appends one session record to the JSON array held in prefs.sessionBulkStore and creates the
 * array when the stored string is empty; the stored list only grows here.
 */
fun storeSession(alist: HashMap<String, String>) {

    val input_data = JSONArray()

    val input_Obj = JSONObject()
    input_Obj.put("StartTime", alist["StartTime"])
    input_Obj.put("EndTime", alist["EndTime"])
    input_Obj.put("StartHeartRate", alist["StartHeartRate"])
    input_Obj.put("EndHeartRate", alist["EndHeartRate"])
    input_Obj.put("StartMood", alist["StartMood"])
    input_Obj.put("EndMood", alist["EndMood"])

    input_Obj.put("Duration", alist["Duration"])
    input_Obj.put("MusicId", alist["MusicId"])
    input_Obj.put("Notes", alist["Notes"])
    input_Obj.put("Location", alist["Location"])
    input_Obj.put("Latitude", alist["Latitude"])
    input_Obj.put("Longitude", alist["Longitude"])
    input_Obj.put("MusicType", alist["MusicType"])
    input_Obj.put("SessionId", alist["SessionId"])
    input_Obj.put("EncryptKey", alist["EncryptKey"])
    input_Obj.put("ProfileId", alist["ProfileId"])
    input_Obj.put("MusicCategory", alist["MusicCategory"])

    // Keys missing from alist come back as null, and JSONObject.put with a null value stores
    // nothing, so absent fields are left out of the record.
    val sessionBulkStore = prefs.sessionBulkStore
    if (sessionBulkStore.length == 0) {
        input_data.put(input_Obj)

        L.m("off", ":// offline JsonInput new  ${input_data}")

        prefs.sessionBulkStore = input_data.toString()
    } else {
        // A stored value that is not a valid JSON array makes this constructor throw
        // JSONException, and nothing here catches it.
        val data = JSONArray(sessionBulkStore)
        data.put(input_Obj)

        L.m("off", ":// offline JsonInput exist ${data}")

        prefs.sessionBulkStore = data.toString()
        L.m("off", "JsonInput ${prefs.sessionBulkStore}")
    }


}


/**
 * Cancels an alarm by rebuilding a matching PendingIntent: the same receiver class with alarmID as
 * the request code; alarmID must parse as an Int, or toInt throws NumberFormatException.
 */
fun BaseActivity.cancelAlarm(alarmID: String) {
    L.m("rem", "cancel this alamr $alarmID")

    val intent = Intent(this, AlarmReceiver::class.java)


    // getBroadcast finds the existing PendingIntent when the request code and the intent's action,
    // data and component are equal, so extras set when scheduling do not matter here.
    val pIntent =
        PendingIntent.getBroadcast(this, alarmID.toInt(), intent, PendingIntent.FLAG_IMMUTABLE)
    val alarm = getSystemService(Context.ALARM_SERVICE) as AlarmManager
    alarm.cancel(pIntent)



}

@JvmName("cancelAlarmOf")
fun cancelAlarm(activity: BaseActivity, alarmID: String) = activity.cancelAlarm(alarmID)


/**
 * Appends one song entry to the JSON array in prefs.downloadedSongDetails; a stored value that
 * cannot be parsed throws JSONException to the caller, as the annotation declares.
 */
@Throws(JSONException::class)
fun setDownloadedSongDetails(map: HashMap<String, String>) {

    val downloadedSongDetails = prefs.downloadedSongDetails
    L.print(":// setDownloadedSongDetails ${downloadedSongDetails}")
    // The empty check makes the first call start a new array instead of parsing an empty string.
    val input_data: JSONArray = if (downloadedSongDetails.isEmpty()) {
        JSONArray()
    } else {
        JSONArray(prefs.downloadedSongDetails)
    }

    val input_Obj = JSONObject()
    input_Obj.put("Id", map["Id"])
    input_Obj.put("Duration", map["Duration"])
    input_Obj.put("Price", map["Price"])
    input_Obj.put("Image", map["Image"])
    input_Obj.put("LoopFlag", map["LoopFlag"])
    input_Obj.put("MusicCategory", map["MusicCategory"])
    input_Obj.put("AndroidUrl", map["AndroidUrl"])
    input_Obj.put("Name", map["Name"])
    input_Obj.put("DurationExceptionFlag", map["DurationExceptionFlag"])
    // Entries are never deduplicated, so saving the same Id twice keeps both records.
    input_data.put(input_Obj)

    prefs.downloadedSongDetails = input_data.toString()

}


/**
 * Maps a short ending-bell reference name to its display label; the comparison is case-sensitive.
 */
fun getEndingBellString(songRefName: String): String {

    // Any unknown name, including an empty one, falls back to the same label as aar.
    return if (songRefName.equals("aar")) {
        "Aarav"
    } else if (songRefName.equals("gan")) {
        "Gandharv"
    } else if (songRefName.equals("ill")) {
        "Illumina"
    } else if (songRefName.equals("loka")) {
        "Loka Samastha"
    } else if (songRefName.equals("min")) {
        "Mingun"
    } else if (songRefName.equals("v1")) {
        "Sri sris voice 1"
    } else if (songRefName.equals("v2")) {
        "Sri sris voice 2"
    } else if (songRefName.equals("res")) {
        "Resona"
    } else {
        "Aarav"
    }


}

/**
 * Tries the market: scheme first, which a store app handles, and opens the web store page when no
 * activity can take that intent.
 */
fun redirectToPlayStore(context: Context, appPackageName: String) {
    try {
        context.startActivity(
            Intent(
                Intent.ACTION_VIEW,
                Uri.parse("market://details?id=$appPackageName")
            )
        )
    } catch (anfe: ActivityNotFoundException) {
        // This fallback is not guarded, so an ActivityNotFoundException raised here reaches the
        // caller.
        context.startActivity(
            Intent(
                Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=$appPackageName")
            )
        )
    }
}

/**
 * Gives back a bitmap of the view's size; a view with zero width or height makes createBitmap
 * throw before any copy starts.
 */
fun Activity.captureView(view: View, bitmapCallback: (Bitmap) -> Unit) {
    val bitmap: Bitmap
    // From API 26, PixelCopy reads the window's pixels inside the view's on-screen rectangle, so
    // content rendered in hardware is captured too.
    if (Build.VERSION.SDK_INT >= 26) {
        bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        val locations = IntArray(2)
        view.getLocationInWindow(locations)
        val locX = locations[0]
        val locY = locations[1]
        val window = this@captureView.window
        // The copy runs asynchronously and calls back on the main looper; a failed copy never
        // calls bitmapCallback.
        PixelCopy.request(
            window,
            Rect(locX, locY, locX + view.width, locY + view.height),
            bitmap,
            { result ->
                if (result == PixelCopy.SUCCESS) {
                    bitmapCallback(bitmap)
                }
            },
            Handler(Looper.getMainLooper())
        )
    } else {
        // Older versions draw the view straight into an RGB_565 bitmap, which has no alpha, so
        // transparent areas come out black, and the callback runs at once.
        bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.RGB_565)
        val canvas = Canvas(bitmap)
        view.draw(canvas)
        canvas.setBitmap(null)
        bitmapCallback(bitmap)
    }
}

/**
 * Waits for the storage-permission callback; with a view it shares a captured image plus an
 * optional subject and text, without one it sends a text share.
 */
fun BaseActivity.shareAndroid13(view: View?, title: String? = null, content: String? = null) {
    // Which of the two callbacks runs, and when, is decided by enableStoragePermissionAndroid13.
    enableStoragePermissionAndroid13(object : BaseActivity.CallBack {
        override fun onDone() {
            val teamShareIntent = Intent(Intent.ACTION_SEND)

            if (view != null) {
                // The chooser opens from inside the capture callback, so it appears later, and
                // only if the capture succeeds.
                this@shareAndroid13.captureView(view) { bitmap ->
                    teamShareIntent.type = "image/*"

                    if (title != null) {
                        teamShareIntent.putExtra(Intent.EXTRA_SUBJECT, title)
                    }

                    if (content != null) {
                        teamShareIntent.putExtra(Intent.EXTRA_TEXT, content)
                    }

                    teamShareIntent.putExtra(
                        Intent.EXTRA_STREAM,
                        this@shareAndroid13.getImageUri(bitmap)
                    )

                    this@shareAndroid13.startActivity(
                        Intent.createChooser(
                            teamShareIntent,
                            "Share via"
                        )
                    )
                }
            } else {
                // The text-only path builds the chooser at once with the same optional subject and
                // text.
                teamShareIntent.type = "text/*"

                if (title != null) {
                    teamShareIntent.putExtra(Intent.EXTRA_SUBJECT, title)
                }

                if (content != null) {
                    teamShareIntent.putExtra(Intent.EXTRA_TEXT, content)
                }

                this@shareAndroid13.startActivity(
                    Intent.createChooser(
                        teamShareIntent,
                        "Share via"
                    )
                )
            }
        }

        override fun onCancel() {
            println(":// onCancel ")
            // toast here is the Activity extension, reached through the enclosing BaseActivity.
            toast("Storage Permission Denied")
        }
    })
}

@JvmName("shareAndroid13Of")
fun shareAndroid13(activity: BaseActivity, view: View?, title: String?, content: String?) =
    activity.shareAndroid13(view, title, content)


/**
 * Unlike shareAndroid13, the view is captured synchronously and shared as JPEG under
 * enableStoragePermission.
 */
fun BaseActivity.shareBG(view: View, title: String? = null, content: String? = null) {

    enableStoragePermission(object : BaseActivity.CallBack {
        override fun onDone() {
            val teamShareIntent = Intent(Intent.ACTION_SEND)
            teamShareIntent.type = "image/jpeg"

            if (title != null) {
                teamShareIntent.putExtra(Intent.EXTRA_SUBJECT, title)
            }

            if (content != null) {
                teamShareIntent.putExtra(Intent.EXTRA_TEXT, content)
            }

            // The bitmap is unwrapped with !! below, so a null result from getBitmapFromView
            // throws inside onDone.
            val bitmap: Bitmap? = getBitmapFromView(view)
            teamShareIntent.putExtra(
                Intent.EXTRA_STREAM,
                this@shareBG.getImageUri(bitmap!!)
            )


            this@shareBG.startActivity(
                Intent.createChooser(
                    teamShareIntent,
                    "Share via"
                )
            )
        }

        override fun onCancel() {
            // A denied permission shows the failed-style toast instead of the plain one.
            toastFailed("Storage Permission Denied")
        }
    })
}

@JvmName("shareBGOf")
fun shareBG(activity: BaseActivity, view: View, title: String?, content: String?) =
    activity.shareBG(view, title, content)

/**
 * Returns whether the package is installed; when it is not, the package's store page is opened as
 * a side effect before false comes back.
 */
fun Activity.appInstalledOrNot(uri: String): Boolean {
    val pm: PackageManager = packageManager
    val app_installed: Boolean
    app_installed = try {
        pm.getPackageInfo(uri, PackageManager.GET_ACTIVITIES)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        try {
            // Launch errors for the store page are only printed, so the caller still gets false.
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$uri")))
        } catch (e1: Exception) {
            e1.printStackTrace()
        }
        false
    }
    return app_installed
}

/**
 * Each custom scheme opens only when its matching package is installed; otherwise
 * appInstalledOrNot sends the user to the store instead, and any other link, web URLs included,
 * goes straight to ACTION_VIEW.
 */
fun Activity.canOpenUrl(eventLink: String) {

    try {
        when {
            eventLink.startsWith("sattva://") -> {
                // The scheme prefix chooses which package must be installed before the link itself
                // is opened.
                if (appInstalledOrNot("com.milerex.tracker.android")) {
                    val sattva = Intent(Intent.ACTION_VIEW, Uri.parse(eventLink))
                    startActivity(sattva)
                }
            }
            eventLink.startsWith("cosmicinsight://") -> {
                if (appInstalledOrNot("gman.vedicastro")) {
                    val cosmic = Intent(Intent.ACTION_VIEW, Uri.parse(eventLink))
                    startActivity(cosmic)
                }
            }
            eventLink.startsWith("japa108://") -> {
                if (appInstalledOrNot("com.gman.japa")) {
                    val japa = Intent(Intent.ACTION_VIEW, Uri.parse(eventLink))
                    startActivity(japa)
                }
            }
            eventLink.startsWith("align27://") -> {
                if (appInstalledOrNot("com.dailyinsights")) {
                    val align = Intent(Intent.ACTION_VIEW, Uri.parse(eventLink))
                    startActivity(align)
                }
            }
            eventLink.startsWith("seven://") -> {
                if (appInstalledOrNot("aol.meditation.tracker.android")) {
                    val seven = Intent(Intent.ACTION_VIEW, Uri.parse(eventLink))
                    startActivity(seven)
                }
            }

            else -> {
                // Errors such as having no handler for the URI are caught by the outer block and
                // printed.
                val relatedIntent =
                    Intent(Intent.ACTION_VIEW, Uri.parse(eventLink))
                startActivity(relatedIntent)
            }
        }


    } catch (e: Exception) {
        e.printStackTrace()
    }

}

@JvmName("canOpenUrlOf")
fun canOpenUrl(activity: Activity, eventLink: String) = activity.canOpenUrl(eventLink)

/**
 * Locale.US keeps digits and month names from following the device language.
 */
fun dateFormatter(format: String) = SimpleDateFormat(format, Locale.US)


/**
 * Sets the first case-insensitive match of each non-blank entry to 40dp, the true flag meaning dp
 * rather than pixels; an empty list returns the plain text, and any exception also falls back to
 * plain text.
 */
fun String.setSpan(listString: List<String>): SpannableStringBuilder {
    return try {
        if (listString.size == 0) {

            val builder = SpannableStringBuilder().apply {
                append(this@setSpan)


            }
            return builder
        }
        val builder = SpannableStringBuilder().apply {
            append(this@setSpan)

            setSpan(
                StyleSpan(Typeface.NORMAL),
                0, this@setSpan.length.dec(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            for (bd: String in listString) {
                if (bd.trim().isNotEmpty()) {
                    // Only the first occurrence is styled, so a word repeated later in the text
                    // keeps the normal size.
                    val bdstartndex: Int = this@setSpan.indexOf(bd, 0, true)
                    val bdendIndex: Int =
                        bdstartndex.plus(bd.length)
                    if (bdstartndex >= 0 && bdendIndex >= 0) {
                        setSpan(
                            AbsoluteSizeSpan(40, true),
                            bdstartndex,
                            bdendIndex,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                }
            }
        }

        builder
    } catch (e: Exception) {
        val builder = SpannableStringBuilder().apply {
            append(this@setSpan)
        }
        return builder
    }
}

@JvmName("setSpanOf")
fun setSpan(text: String, listString: List<String>) = text.setSpan(listString)

/**
 * Same matching as setSpan, but each match is made bold instead of larger.
 */
fun String.setSpanWithoutSize(listString: List<String>): SpannableStringBuilder {
    return try {
        if (listString.size == 0) {

            val builder = SpannableStringBuilder().apply {
                append(this@setSpanWithoutSize)
            }
            return builder
        }
        val builder = SpannableStringBuilder().apply {
            append(this@setSpanWithoutSize)

            setSpan(
                StyleSpan(Typeface.NORMAL),
                0, this@setSpanWithoutSize.length.dec(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            for (bd: String in listString) {
                if (bd.trim().isNotEmpty()) {
                    val bdstartndex: Int = this@setSpanWithoutSize.indexOf(bd, 0, true)
                    val bdendIndex: Int =
                        bdstartndex.plus(bd.length)
                    if (bdstartndex >= 0 && bdendIndex >= 0) {
                        setSpan(
                            StyleSpan(Typeface.BOLD),
                            bdstartndex,
                            bdendIndex,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                }
            }
        }

        builder
    } catch (e: Exception) {
        val builder = SpannableStringBuilder().apply {
            append(this@setSpanWithoutSize)
        }
        return builder
    }
}

@JvmName("setSpanWithoutSizeOf")
fun setSpanWithoutSize(text: String, listString: List<String>) = text.setSpanWithoutSize(listString)

/**
 * Each match gets bold, a 20dp size and the journal colour, so three spans cover the same range.
 */
fun String.setSpanHighlight(listString: List<String>): SpannableStringBuilder {
    return try {
        if (listString.size == 0) {

            val builder = SpannableStringBuilder().apply {
                append(this@setSpanHighlight)
            }
            return builder
        }
        val builder = SpannableStringBuilder().apply {
            append(this@setSpanHighlight)

            setSpan(
                StyleSpan(Typeface.NORMAL),
                0, this@setSpanHighlight.length.dec(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            for (bd: String in listString) {
                if (bd.trim().isNotEmpty()) {

                    val bdstartndex: Int = this@setSpanHighlight.indexOf(bd, 0, true)
                    val bdendIndex: Int =
                        bdstartndex.plus(bd.length)
                    if (bdstartndex >= 0 && bdendIndex >= 0) {
                        setSpan(
                            StyleSpan(Typeface.BOLD),
                            bdstartndex,
                            bdendIndex,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        setSpan(
                            AbsoluteSizeSpan(20, true),
                            bdstartndex,
                            bdendIndex,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        // The colour is read through App.APP_CONTEXT, so App must be set up before
                        // this runs.
                        setSpan(
                            ForegroundColorSpan(
                                ContextCompat.getColor(
                                    App.APP_CONTEXT,
                                    R.color.journal_color
                                )
                            ), bdstartndex, bdendIndex,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )


                    }
                }
            }
        }

        builder
    } catch (e: Exception) {
        val builder = SpannableStringBuilder().apply {
            append(this@setSpanHighlight)
        }
        return builder
    }
}

@JvmName("setSpanHighlightOf")
fun setSpanHighlight(text: String, listString: List<String>) = text.setSpanHighlight(listString)

/**
 * Each match gets bold and the black_opa_sixty colour, with no size change.
 */
fun String.setSpanHighlightOnly(listString: List<String>): SpannableStringBuilder {
    return try {
        if (listString.size == 0) {

            val builder = SpannableStringBuilder().apply {
                append(this@setSpanHighlightOnly)
            }
            return builder
        }
        val builder = SpannableStringBuilder().apply {
            append(this@setSpanHighlightOnly)

            setSpan(
                StyleSpan(Typeface.NORMAL),
                0, this@setSpanHighlightOnly.length.dec(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            for (bd: String in listString) {
                if (bd.trim().isNotEmpty()) {


                    val bdstartndex: Int = this@setSpanHighlightOnly.indexOf(bd, 0, true)
                    val bdendIndex: Int =
                        bdstartndex.plus(bd.length)
                    if (bdstartndex >= 0 && bdendIndex >= 0) {
                        setSpan(
                            StyleSpan(Typeface.BOLD),
                            bdstartndex,
                            bdendIndex,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )

                        setSpan(
                            ForegroundColorSpan(
                                ContextCompat.getColor(
                                    App.APP_CONTEXT,
                                    R.color.black_opa_sixty
                                )
                            ), bdstartndex, bdendIndex,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )


                    }
                }

            }
        }

        builder
    } catch (e: Exception) {
        val builder = SpannableStringBuilder().apply {
            append(this@setSpanHighlightOnly)
        }
        return builder
    }
}

@JvmName("setSpanHighlightOnlyOf")
fun setSpanHighlightOnly(text: String, listString: List<String>) = text.setSpanHighlightOnly(listString)


/**
 * Converts H:M:S or M:S to seconds: 1:02:03 gives 3600 + 120 + 3 = 3723 and 2:30 gives 150; a
 * single part counts as plain seconds, and a part that is not a number throws
 * NumberFormatException.
 */
fun convertToSeconds(value: String?): Int {
    // A null value gives 10.
    if (value == null) return 10
    // Dots are turned into colons first, so 2.30 gives 150 just as 2:30 does; after that the two
    // branches compute alike.
    if (value.contains(".")) {
        var valueH = ""
        valueH = value.replace(".", ":")
        val temp = valueH.split(":".toRegex()).dropLastWhile { it.isEmpty() }
        val ss = temp.toTypedArray()
        return if (ss.size == 3) {
            val seconds = (ss[0].toInt() * 3600) +
                    (ss[1].toInt() * 60)
            seconds + ss[2].toInt()
        } else if (ss.size == 2) {
            val seconds = (ss[0].toInt() * 60)
            seconds + ss[1].toInt()
        } else {
            ss[0].toInt()
        }
    } else {
        val temp = value.split(":".toRegex()).dropLastWhile { it.isEmpty() }
        val ss = temp.toTypedArray()
        return if (ss.size == 3) {
            val seconds = (ss[0].toInt() * 3600) +
                    (ss[1].toInt() * 60)
            seconds + ss[2].toInt()
        } else if (ss.size == 2) {
            val seconds = (ss[0].toInt() * 60)
            seconds + ss[1].toInt()
        } else {
            ss[0].toInt()
        }
    }
}

/**
 * Needs a network: the progress spinner is shown before the call, and both callbacks hide it
 * again.
 */
fun logout(activity: Activity) {
    if (activity.isNetworkAvailable()) {
        var call: Call<Models.CommonModel>?
        ProgressHUD.show(activity)


        // Any identify value equal to Student, ignoring case, calls LogoutAPI with the token and
        // push token; every other value calls LogoutAPITeacher, which also sends the email.
        if (prefs.identify.equals("Student", true)) {
            call = GetRetrofit.api()?.LogoutAPI(prefs.userToken, prefs.urbanPushToken)

            // Only a successful response whose body has success Y clears local data and opens the
            // dashboard; any other reply just hides the spinner.
            call?.enqueue(object : Callback<Models.CommonModel> {
                override fun onResponse(call: Call<Models.CommonModel>, response: Response<Models.CommonModel>) {
                    ProgressHUD.hide()
                    if (response.isSuccessful) {
                        val commonModel = response.body()
                        if (commonModel != null) {
                            if (commonModel.response.success == "Y") {
                                userlogout(activity)
                                val intent =
                                    Intent(activity, FreeUserDashboardActivity::class.java)
                                // CLEAR_TASK takes effect only together with NEW_TASK, so both are
                                // set; the task is emptied before the dashboard starts.
                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                activity.startActivity(intent)
                                activity.finish()
                            }
                        }
                    }
                }

                // A network failure leaves the stored login as it is and only hides the spinner.
                override fun onFailure(call: Call<Models.CommonModel>, t: Throwable) {
                    ProgressHUD.hide()
                }
            })
        } else {
            call =
                GetRetrofit.api()?.LogoutAPITeacher(
                    prefs.userToken,
                    prefs.emailId,
                    prefs.urbanPushToken
                )
            call?.enqueue(object : Callback<Models.CommonModel> {
                override fun onResponse(
                    call: Call<Models.CommonModel>,
                    response: Response<Models.CommonModel>
                ) {
                    ProgressHUD.hide()
                    if (response.isSuccessful) {
                        val commonModel = response.body()
                        if (commonModel != null) {
                            if (commonModel.response.success == "Y") {
                                userlogout(activity)
                                val intent =
                                    Intent(activity, FreeUserDashboardActivity::class.java)
                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                activity.startActivity(intent)
                                activity.finish()
                            }
                        }
                    }
                }

                override fun onFailure(call: Call<Models.CommonModel>, t: Throwable) {
                    ProgressHUD.hide()
                }
            })
        }
    } else {
        // Offline, no local data is cleared; the user sees only the no-connection toast.
        ProgressHUD.hide()
        Toast.makeText(
            activity,
            activity.getString(R.string.noconnection),
            Toast.LENGTH_SHORT
        ).show()
    }

}

/**
 * Clears the identity and account fields in prefs, the per-session values through
 * resetSessionValues, and the CREATE_SESSION_PARAMS preferences file, then closes the task's
 * activities.
 */
fun userlogout(activity: Activity) {

    prefs.userToken = ""
    prefs.userFirstName = ""
    prefs.fBAccessToken = ""
    prefs.phraseToken = ""
    prefs.emailId = ""

    prefs.reminderStore = ""
    prefs.fBSNId = ""
    prefs.profileImage = ""
    prefs.urbanPushToken = ""
    prefs.language = ""
    prefs.verifyUserName = ""
    prefs.ageGroup = ""
    prefs.selectProfileId = ""
    prefs.selectProfileName = ""
    prefs.joinChallenge = ""
    prefs.lastSessionDate = ""
    prefs.identify = ""
    prefs.userChallengeModel = null
    prefs.sessionList = null
    prefs.profileList = null
    // The alarm ids are reset to a new empty set rather than null.
    prefs.alarmIds = HashSet()

    resetSessionValues()
    // commit writes synchronously, so the file is already empty on disk before finishAffinity
    // runs.
    activity.getSharedPreferences("CREATE_SESSION_PARAMS", Context.MODE_PRIVATE).edit()
        .clear().commit()

    // finishAffinity runs after the dashboard was started in logout, which clears the old task.
    activity.finishAffinity()
}
