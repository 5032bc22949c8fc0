/*
 * Keeps one private SharedPreferences file and exposes its keys to the app as ordinary Kotlin
 * properties for user, session, playback, location, feed and statistics values. Each property
 * reads one fixed key, falling back to a default, and each setter opens its own editor and calls
 * apply(). Every assignment is therefore a separate asynchronous write, with no grouping across
 * properties. Lists and the Models objects are stored as Gson JSON text and rebuilt on every read,
 * and the list readers turn parse failures into null. The emailId setter also passes the address
 * to Crashlytics and Heap, and the getX/setX functions near the end forward to the same properties
 * under distinct JVM names.
 */
package com.calrotia.prajnayoga.utility

import android.content.Context
import android.content.SharedPreferences
import com.calrotia.prajnayoga.challengemodel.Challenge
import com.calrotia.prajnayoga.pojo.ProfileDetails
import com.calrotia.prajnayoga.pojo.SessionsDetails
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.heapanalytics.android.Heap

/**
 * Any Context can construct this. getSharedPreferences hands back the same in-process instance for
 * the same file name, so separate Prefs objects read and write one shared set of values, and a
 * write through one is visible at once through another.
 */
@Suppress("DEPRECATION")
class Prefs(context: Context) {

    /**
     * Every key below lives in this one file, USER_REGISTERATION, and MODE_PRIVATE limits it to
     * this app. The field is public, so code outside the class can also touch these keys directly.
     * Changing the file name would make all saved values read as their defaults.
     */
    val prefs: SharedPreferences = context.getSharedPreferences("USER_REGISTERATION", Context.MODE_PRIVATE)
    /**
     * The text is stored and returned exactly as given and nothing here parses it, so callers own
     * its format. The trailing elvis only satisfies Kotlin's non-null type, because getString
     * returns the non-null default when the key is absent.
     */
    var dashBoardData: String
        get() = prefs.getString("DashBoardData", "") ?: ""
        set(flag) = prefs.edit().putString("DashBoardData", flag).apply()
    var sessionBulkStore: String
        get() = prefs.getString("SessionBulkStore", "") ?: ""
        set(flag) = prefs.edit().putString("SessionBulkStore", flag).apply()
    /**
     * The key is FCMTOKEN, which is separate from the FCMPushToken key further down. Writing one
     * never updates the other, so callers must pick one consistently.
     */
    var FCMTOKEN: String
        get() = prefs.getString("FCMTOKEN", "") ?: ""
        set(flag) = prefs.edit().putString("FCMTOKEN", flag).apply()

    /**
     * This is one of four shortcut keys (song, guided, chants, playlist). Each holds an
     * independent string, and nothing here keeps the four consistent with each other.
     */
    var shortcutSongValues: String
        get() = prefs.getString("ShortcutSongValues", "") ?: ""
        set(flag) = prefs.edit().putString("ShortcutSongValues", flag).apply()

    var shortcutGuidedValues: String
        get() = prefs.getString("ShortcutGuidedValues", "") ?: ""
        set(flag) = prefs.edit().putString("ShortcutGuidedValues", flag).apply()

    var shortcutChantsValues: String
        get() = prefs.getString("ShortcutChantsValues", "") ?: ""
        set(flag) = prefs.edit().putString("ShortcutChantsValues", flag).apply()

    var shortcutPlayListValues: String
        get() = prefs.getString("ShortcutPlayListValues", "") ?: ""
        set(flag) = prefs.edit().putString("ShortcutPlayListValues", flag).apply()

    /**
     * This key is distinct from showFirstTimeScreens below. Both default to false, and setting one
     * has no effect on the other.
     */
    var firstTimeScreen:Boolean
        get() = prefs.getBoolean("firstTimeScreen", false)
        set(flag) = prefs.edit().putBoolean("firstTimeScreen", flag).apply()


    var isBothAgeGroup: Boolean
        get() = prefs.getBoolean( "isBothAgeGroup", false)
        set(isBothAgeGroup) = prefs.edit().putBoolean("isBothAgeGroup", isBothAgeGroup).apply()

    /**
     * The property is declared nullable so callers may assign null. A null passed to putString
     * removes the key, so the next read returns the default again and the getter itself never
     * yields null.
     */
    var channelId: String?
        get() = prefs.getString("channelId", "") ?: ""
        set(flag) = prefs.edit().putString("channelId", flag).apply()

    /**
     * The property name and the stored key differ: the value lives under USER_ID. Saved values are
     * found by the key string, so a rename of the property must keep USER_ID as it is.
     */
    var userToken: String
        get() = prefs.getString("USER_ID", "") ?: ""
        set(flag) = prefs.edit().putString("USER_ID", flag).apply()

    var identify: String
        get() = prefs.getString("Identify", "") ?: ""
        set(flag) = prefs.edit().putString("Identify", flag).apply()

    var verifyUserName: String
        get() = prefs.getString("verifyUserName", "") ?: ""
        set(userNameFlag) = prefs.edit().putString("verifyUserName", userNameFlag).apply()

    var userMail: String
        get() = prefs.getString("userMail", "") ?: ""
        set(mailFlag) = prefs.edit().putString("userMail", mailFlag).apply()

    /**
     * No default language is written here. Before the first assignment the getter returns its
     * getString default, not the LANGUAGE_ENGLISH constant, and nothing checks the value against a
     * list of codes.
     */
    var language: String
        get() = prefs.getString("LANGUAGE", "") ?: ""
        set(lang) = prefs.edit().putString("LANGUAGE", lang).apply()
    /**
     * The key must stay spelled exactly MEDTITATETYPE, or values saved earlier will no longer be
     * found.
     */
    var meditatetype: String
        get() = prefs.getString("MEDTITATETYPE", "") ?: ""
        set(type) = prefs.edit().putString("MEDTITATETYPE", type).apply()
    var emailFlag: String
        get() = prefs.getString("emailflag", "") ?: ""
        set(emailflag) = prefs.edit().putString("emailflag", emailflag).apply()
    /**
     * This works like channelId: assigning null removes the key, and a read after that returns the
     * getString default.
     */
    var GOOGLE_ADID: String?
        get() = prefs.getString("GOOGLE_ADID", "") ?: ""
        set(GOOGLE_ADID) = prefs.edit().putString("GOOGLE_ADID", GOOGLE_ADID).apply()
    /**
     * This is a plain per-instance constant holding the code "en". It is never written to or read
     * from the preferences file.
     */
    val LANGUAGE_ENGLISH: String = "en"

    /**
     * It overwrites OfflineSattvaModel with empty text instead of calling remove, so the key stays
     * present. No property in this class reads that key back.
     */
    fun clearAllOfflineSattvaModels() {
        prefs.edit().putString("OfflineSattvaModel", "").apply()
    }

    /**
     * The string is stored as is. setReminderStore further down forwards here, so both paths write
     * the same key.
     */
    var reminderStore: String
        get() = prefs.getString("reminderStore","") ?: ""
        set(lang) = prefs.edit().putString("reminderStore", lang).apply()

    var downloadedSongDetails: String
        get() = prefs.getString("DownloadedSongDetails", "") ?: ""
        set(lang) = prefs.edit().putString("DownloadedSongDetails", lang).apply()

    /**
     * The location values (flag, latitude, longitude, city, state, country) are separate text keys
     * with separate writes. Between assigning latitude and longitude, a reader sees the new
     * latitude paired with the old longitude.
     */
    var locationFlag: String
        get() = prefs.getString("locationFlag", "") ?: ""
        set(locationFlag) = prefs.edit().putString("locationFlag", locationFlag).apply()

    /**
     * The coordinate is kept as text, not as a number, so every caller has to parse it before
     * doing arithmetic.
     */
    var latitude: String
        get() = prefs.getString("latitude", "") ?: ""
        set(latitude) = prefs.edit().putString("latitude", latitude).apply()

    var longitude: String
        get() = prefs.getString("longitude", "") ?: ""
        set(longitude) = prefs.edit().putString("longitude", longitude).apply()

    var city: String
        get() = prefs.getString("city", "") ?: ""
        set(city) = prefs.edit().putString("city", city).apply()

    var state: String
        get() = prefs.getString("state", "") ?: ""
        set(state) = prefs.edit().putString("state", state).apply()

    var country: String
        get() = prefs.getString("country", "") ?: ""
        set(country) = prefs.edit().putString("country", country).apply()

    /**
     * Unlike most string keys here, this one defaults to "N". Before anything is written,
     * getIndiaUserFlag() and this getter both return "N".
     */
    var indiaUserFlag: String
        get() = prefs.getString("IndiaUserFlag", "N") ?: ""
        set(emailflag) = prefs.edit().putString("IndiaUserFlag", emailflag).apply()

    /**
     * The age group is free text. isBothAgeGroup above is a separate Boolean key, and nothing
     * keeps the two in agreement.
     */
    var ageGroup: String
        get() = prefs.getString("AgeGroup", "") ?: ""
        set(ageGroup) = prefs.edit().putString("AgeGroup", ageGroup).apply()

    /**
     * The profile id and profile name are written by separate setters. To keep the selected
     * profile consistent, a caller should assign both together.
     */
    var selectProfileId: String
        get() = prefs.getString("SelectProfileId", "") ?: ""
        set(selectProfileId) = prefs.edit().putString("SelectProfileId", selectProfileId).apply()

    var selectProfileName: String
        get() = prefs.getString("SelectProfileName", "") ?: ""
        set(selectProfileName) = prefs.edit().putString("SelectProfileName", selectProfileName).apply()

    /**
     * Kotlin would otherwise name these accessors isNotificatioEnabled and setNotificatioEnabled
     * on the JVM. The explicit names keep Java callers on getIsNotificatioEnabled and
     * setIsNotificatioEnabled, and the key stays IsNotificatioEnabled.
     */
    @get:JvmName("getIsNotificatioEnabled")
    @set:JvmName("setIsNotificatioEnabled")
    var isNotificatioEnabled: Boolean
        get()= prefs.getBoolean("IsNotificatioEnabled", true)
        set(value) = prefs.edit().putBoolean("IsNotificatioEnabled", value).apply()

    var mobileNumber: String
        get() = prefs.getString("mobileNumber", "") ?: ""
        set(mobileNumber) = prefs.edit().putString("mobileNumber", mobileNumber).apply()

    /**
     * The address is stored under USER_EMAIL_ID. Assigning it has side effects beyond storage: it
     * updates the Crashlytics user id and, for longer values, the Heap identity.
     */
    var emailId: String
        get() = prefs.getString("USER_EMAIL_ID", "") ?: ""
        set(emailId) {
            // The write comes first, so the address is kept even if both analytics calls below
            // throw.
            prefs.edit().putString("USER_EMAIL_ID", emailId).apply()
            // Any exception from Crashlytics is caught here, so a failure there never blocks the
            // Heap step or escapes the setter.
            try {
               val crashlytics = FirebaseCrashlytics.getInstance()
                crashlytics.setUserId(emailId)
            }
            catch (e : Exception)
            {
                L.print(" crashlytics init error==>$e")
            }
            // Only values longer than three characters reach Heap. For example, "a@b" (length 3)
            // is skipped, while "a@bc" (length 4) is sent. Crashlytics above receives every value,
            // including short ones.
            if (emailId.length > 3) {
                try {
                    Heap.identify(emailId)
                    // The map carries a single entry, Email, holding the same address that was
                    // passed to identify.
                    val userPropertyDict: MutableMap<String, String> = HashMap()
                    userPropertyDict["Email"] = emailId
                    Heap.addUserProperties(userPropertyDict)
                } catch (e: Exception) {
                    L.print(e.toString())
                }
            }
        }

    /**
     * This flag defaults to false. getProfileUpdate() further down returns the same value.
     */
    var profileUpdate: Boolean
        get() = prefs.getBoolean("profileUpdate", false)
        set(userPrivacyFlag) = prefs.edit().putBoolean("profileUpdate", userPrivacyFlag).apply()

    /**
     * Assigning null removes the key, and the next read returns the getString default.
     */
    var fBSNId: String?
        get() = prefs.getString("FBSNId", "") ?: ""
        set(fbsnId) = prefs.edit().putString("FBSNId", fbsnId).apply()

    var FBConnectFlag: String
        get() = prefs.getString("FBConnectFlag", "") ?: ""
        set(connect) = prefs.edit().putString("FBConnectFlag", connect).apply()

    /**
     * Assigning null removes the key, so the getter never returns null despite the nullable type.
     */
    var profileImage: String?
        get() = prefs.getString("profileImage", "") ?: ""
        set(connect) = prefs.edit().putString("profileImage", connect).apply()

    // Updating alarm Time in 24 hr here

    var alarmTimeIn24Ft:String?
        get() = prefs.getString("alarmTimein24Ft", "08:00")
        set(value) = prefs.edit().putString("alarmTimein24Ft",value).apply()

    // Updating alarm Time in 12 hr here

    var alarmTimeIn12Ft:String?
        get() = prefs.getString("alarmTimeIn12Ft","") ?:""
        set(value) = prefs.edit().putString("alarmTimeIn12Ft",value).apply()

    /**
     * The first name is stored under the key USER_NAME, which differs from the property name, so
     * that key string must be kept.
     */
    var userFirstName: String?
        get() = prefs.getString("USER_NAME", "") ?: ""
        set(userName) = prefs.edit().putString("USER_NAME", userName).apply()

    /**
     * This defaults to "EVERYONE" until a value is stored. The setter accepts any text, and
     * nothing checks it against a set of allowed values.
     */
    var privacy: String
        get() = prefs.getString("Privacy", "EVERYONE") ?: ""
        set(Privacy) = prefs.edit().putString("Privacy", Privacy).apply()

    /**
     * Assigning null removes the key, and getPhraseToken() then returns the getString default.
     */
    var phraseToken: String?
        get() = prefs.getString("PhraseToken", "") ?: ""
        set(phraseToken) = prefs.edit().putString("PhraseToken", phraseToken).apply()

    var fBAccessToken: String?
        get() = prefs.getString("FBAccessToken", "") ?: ""
        set(fbAccessToken) = prefs.edit().putString("FBAccessToken", fbAccessToken).apply()

    /**
     * The purchase flag and the product id use separate keys and separate writes. A caller that
     * sets one must set the other as well if the pair needs to agree.
     */
    var purchaseFlag: Boolean
        get() = prefs.getBoolean("INAPP_FLAG", false)
        set(flag) = prefs.edit().putBoolean("INAPP_FLAG", flag).apply()

    var purchasedProductId: String
        get() = prefs.getString("INAPP_PRODUCT_NAME", "") ?: ""
        set(productId) = prefs.edit().putString("INAPP_PRODUCT_NAME", productId).apply()

    /**
     * The count is stored as an Int with a default of 0. Nothing here increments it, so callers
     * read it and assign the whole new value back.
     */
    var notificationCount: Int
        get() = prefs.getInt("NotificationCount", 0)
        set(flag) = prefs.edit().putInt("NotificationCount", flag).apply()

    /**
     * Song name, URL and image URL are three independent keys. Updating one song needs all three
     * assignments.
     */
    var songName: String
        get() = prefs.getString("SongName", "") ?: ""
        set(title) = prefs.edit().putString("SongName", title).apply()

    var songUrl: String
        get() = prefs.getString("SongUrl", "") ?: ""
        set(url) = prefs.edit().putString("SongUrl", url).apply()

    var songImageUrl: String
        get() = prefs.getString("SongImageUrl", "") ?: ""
        set(image) = prefs.edit().putString("SongImageUrl", image).apply()

    /**
     * The feed text is stored unparsed. Each feed variant has its own key, so refreshing one feed
     * leaves the others as they were.
     */
    var everyoneFeed: String
        get() = prefs.getString("EveryoneFeed", "") ?: ""
        set(feed) = prefs.edit().putString("EveryoneFeed", feed).apply()

    var everyoneComm: String
        get() = prefs.getString("EveryoneComm", "") ?: ""
        set(feed) = prefs.edit().putString("EveryoneComm", feed).apply()

    var meFeed: String
        get() = prefs.getString("MeFeed", "") ?: ""
        set(feed) = prefs.edit().putString("MeFeed", feed).apply()

    var friendsFeed: String
        get() = prefs.getString("FriendsFeed", "") ?: ""
        set(feed) = prefs.edit().putString("FriendsFeed", feed).apply()

    var friendsComm: String
        get() = prefs.getString("FriendsFeed", "") ?: ""
        set(feed) = prefs.edit().putString("FriendsFeed", feed).apply()

    /**
     * This Boolean defaults to false until it is explicitly set.
     */
    var songDownloadedBolFlag: Boolean
        get() = prefs.getBoolean("SongDownloadedBolFlag", false)
        set(flag) = prefs.edit().putBoolean("SongDownloadedBolFlag", flag).apply()

    /**
     * This flag and FTQ_HeartRateBolFlag below both default to false and are written
     * independently.
     */
    var FTQ_StateOfMindBolFlag: Boolean
        get() = prefs.getBoolean("FTQ_StateOfMindBolFlag", false)
        set(flag) = prefs.edit().putBoolean("FTQ_StateOfMindBolFlag", flag).apply()

    var FTQ_HeartRateBolFlag: Boolean
        get() = prefs.getBoolean("FTQ_HeartRateBolFlag", false)
        set(flag) = prefs.edit().putBoolean("FTQ_HeartRateBolFlag", flag).apply()

    var walkThroughScreenVersion: String
        get() = prefs.getString("5", "5") ?: ""
        set(value) = prefs.edit().putString("5", value).apply()

    var songCategory: String
        get() = prefs.getString("SongCategory", "") ?: ""
        set(flag) = prefs.edit().putString("SongCategory", flag).apply()

    var sessionType: String
        get() = prefs.getString("SessionType", "") ?: ""
        set(flag) = prefs.edit().putString("SessionType", flag).apply()

    var encryptKey: String
        get() = prefs.getString("EncryptKey", "") ?: ""
        set(flag) = prefs.edit().putString("EncryptKey", flag).apply()

    /**
     * The value is stored as text. Callers compare the string themselves, since no Boolean
     * conversion happens here.
     */
    var joinChallenge: String
        get() = prefs.getString("JoinChallenge", "") ?: ""
        set(flag) = prefs.edit().putString("JoinChallenge", flag).apply()

    /**
     * The date is kept as text in whatever format the caller writes. Nothing here parses or checks
     * it.
     */
    var lastSessionDate: String
        get() = prefs.getString("lastSessionDate", "") ?: ""
        set(lastSessionDate) = prefs.edit().putString("lastSessionDate", lastSessionDate).apply()

    var eventId: String
        get() = prefs.getString("EventId", "") ?: ""
        set(eventId) = prefs.edit().putString("EventId", eventId).apply()

    var paymentDateFlag: String
        get() = prefs.getString("PaymentDateFlag", "") ?: ""
        set(paymentDateFlag) = prefs.edit().putString("PaymentDateFlag", paymentDateFlag).apply()

    var privacyPolicy: String
        get() = prefs.getString("PrivacyPolicy", "") ?: ""
        set(privacyPolicy) = prefs.edit().putString("PrivacyPolicy", privacyPolicy).apply()

    var terms: String
        get() = prefs.getString("Terms", "") ?: ""
        set(terms) = prefs.edit().putString("Terms", terms).apply()

    /**
     * The list is rebuilt from JSON on every read, so each call returns a new list. Edits to a
     * returned list are not saved until the list is assigned back.
     */
    var profileList: ArrayList<ProfileDetails>?
        get() {
            try {
                val modelString = prefs.getString("ProfileList", "") ?: ""
                // The anonymous TypeToken keeps the ProfileDetails element type at runtime.
                // Without it, Gson would fill the list with generic maps instead of ProfileDetails
                // objects.
                val type = object : TypeToken<ArrayList<ProfileDetails>>() {}.type
                return Gson().fromJson<ArrayList<ProfileDetails>>(modelString, type)
            } catch (e: Exception) {
                e.printStackTrace()
                return null
            }
        }
        set(model) {
            try {
                // A null list is stored as empty text instead of removing the key. A non-null
                // list, including an empty one, is written as its JSON array.
                if (model != null) {
                    val dataString = Gson().toJson(model)
                    prefs.edit().putString("ProfileList", dataString).apply()
                }
                else
                    prefs.edit().putString("ProfileList", "").apply()
            } catch (e: Exception) {
                // Serialization errors are printed and swallowed, so the previously stored list
                // stays in place and the caller gets no signal.
                e.printStackTrace()
            }

        }
    var paymentTypeList: String?
        get() = prefs.getString("PaymentTypeList", "") ?: ""
        set(list) {
            val data =Gson().toJson(list)
            prefs.edit().putString("PaymentTypeList", data).apply()
        }

    /**
     * It accepts any List but stores it as a JSON array, and getUserChallengeModel reads that
     * array back as an ArrayList. A null argument writes empty text.
     */
    fun setUserChallengeModel(model: List<Challenge.UserCompletedModel>?) {
        try {
            if (model != null) {
                val dataString = Gson().toJson(model)
                prefs.edit().putString("UserChallengeModel", dataString).apply()
            }
            else
                prefs.edit().putString("UserChallengeModel", "").apply()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The list is parsed fresh on each call, using a TypeToken to keep
     * Challenge.UserCompletedModel as the element type. A parse error prints the trace and returns
     * null.
     */
    fun getUserChallengeModel(): ArrayList<Challenge.UserCompletedModel>? {
        try {
            val modelString = prefs.getString("UserChallengeModel", "") ?: ""
            val type = object : TypeToken<ArrayList<Challenge.UserCompletedModel>>() {}.type
            return Gson().fromJson<ArrayList<Challenge.UserCompletedModel>>(modelString, type)
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
    }

    /**
     * This mirrors setUserChallengeModel for the SessionList key. Each call replaces the whole
     * stored list, so appending one session means reading, adding and writing back.
     */
    fun setSessionList(model: List<SessionsDetails>?) {
        try {
            if (model != null) {
                val dataString = Gson().toJson(model)
                prefs.edit().putString("SessionList", dataString).apply()
            }
            else
                prefs.edit().putString("SessionList", "").apply()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The list is parsed fresh on each call, and a parse error prints the trace and returns null.
     * The sessionList property below forwards here.
     */
    fun getSessionList(): ArrayList<SessionsDetails>? {
        try {
            val modelString = prefs.getString("SessionList", "")
            val type = object : TypeToken<ArrayList<SessionsDetails>>() {}.type
            return Gson().fromJson<ArrayList<SessionsDetails>>(modelString, type)
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
    }

    /**
     * The name is stored as plain text, and nothing here checks that it refers to anything.
     */
    var endingBellRefName: String
        get() = prefs.getString("EndingBellRefName", "") ?: ""
        set(flag) = prefs.edit().putString("EndingBellRefName", flag).apply()

    /**
     * Unlike the list readers, the stats getters have no try/catch, so malformed stored JSON
     * throws from the getter into the caller. Assigning null makes Gson write the text null, which
     * reads back as null.
     */
    var monthlyStats: Models.FeedList?
        get() = Gson().fromJson(prefs.getString("monthlyStatsModel", "") ?: "", Models.FeedList::class.java)
        set(feedsModel) {
            val statusListData = Gson().toJson(feedsModel)
            prefs.edit().putString("monthlyStatsModel", statusListData).apply()
        }

    /**
     * The object is stored under MonthStats, a different key from monthlyStatsModel above. Each
     * getter parses its own JSON on every read.
     */
    var monthStats: Models.MonthlyStatsModel?
        get() = Gson().fromJson(prefs.getString("MonthStats", "") ?: "", Models.MonthlyStatsModel::class.java)
        set(monthlyStats) {
            val monthlyStatsModel = Gson().toJson(monthlyStats)
            prefs.edit().putString("MonthStats", monthlyStatsModel).apply()
        }

    /**
     * The whole object is serialized on assignment. Changing a field of a read copy saves nothing
     * until the object is assigned back.
     */
    var monthlyStatsCustom: Models.MonthlyStatsCustomModel?
        get() = Gson().fromJson(prefs.getString("MonthlyStatsCustom", "") ?: "", Models.MonthlyStatsCustomModel::class.java)
        set(monthlyStatsCustom) {
            val monthlyStatsCustomModel = Gson().toJson(monthlyStatsCustom)
            prefs.edit().putString("MonthlyStatsCustom", monthlyStatsCustomModel).apply()
        }

    /**
     * Same pattern as the other stats properties: Gson JSON under its own key, parsed into a new
     * object on each read.
     */
    var weeklyStats: Models.WeeklyStatsModel?
        get() = Gson().fromJson(prefs.getString("WeeklyStats", "") ?: "", Models.WeeklyStatsModel::class.java)
        set(weeklyStatsModel) {
            val weeklyStatsModels = Gson().toJson(weeklyStatsModel)
            prefs.edit().putString("WeeklyStats", weeklyStatsModels).apply()
        }

    /**
     * Same pattern: parsed into a new object on every read, and exceptions from a bad parse reach
     * the caller.
     */
    var dailyStats: Models.DailyStatsModel?
        get() = Gson().fromJson(prefs.getString("DailyStats", "") ?: "", Models.DailyStatsModel::class.java)
        set(dailyStatsModel) {
            val dailyStatsModels = Gson().toJson(dailyStatsModel)
            prefs.edit().putString("DailyStats", dailyStatsModels).apply()
        }

    /**
     * The start and end heart-rate values are kept as text. Callers convert them before comparing.
     */
    var hearRateEndValue: String
        get() = prefs.getString("HearRateEndValue", "") ?: ""
        set(flag) = prefs.edit().putString("HearRateEndValue", flag).apply()

    var hearRateStartValue: String
        get() = prefs.getString("HearRateStartValue", "") ?: ""
        set(flag) = prefs.edit().putString("HearRateStartValue", flag).apply()

    /**
     * The start and end mood values are independent keys, so a session needs both assigned.
     */
    var emojiStartMood: String
        get() = prefs.getString("EmojiStartMood", "") ?: ""
        set(flag) = prefs.edit().putString("EmojiStartMood", flag).apply()

    var emojiEndMood: String
        get() = prefs.getString("EmojiEndMood", "") ?: ""
        set(flag) = prefs.edit().putString("EmojiEndMood", flag).apply()

    var songId: String
        get() = prefs.getString("SongId", "") ?: ""
        set(flag) = prefs.edit().putString("SongId", flag).apply()

    var songPrice: String
        get() = prefs.getString("SongPrice", "") ?: ""
        set(flag) = prefs.edit().putString("SongPrice", flag).apply()

    var challengeId: String
        get() = prefs.getString("ChallengeId", "") ?: ""
        set(flag) = prefs.edit().putString("ChallengeId", flag).apply()

    /**
     * The text is stored as given. Nothing verifies the HH:MM:SS layout the name suggests.
     */
    var sessionDurationInFormatHH_MM_SS: String
        get() = prefs.getString("SessionDurationInFormatHH_MM_SS", "") ?: ""
        set(flag) = prefs.edit().putString("SessionDurationInFormatHH_MM_SS", flag).apply()

    /**
     * The value is stored as a Long with a default of 0, so a value can be read before any stop is
     * recorded.
     */
    var chronoTimeWhenStopped: Long
        get() = prefs.getLong("chronoTimeWhenStopped", 0)
        set(flag) = prefs.edit().putLong("chronoTimeWhenStopped", flag).apply()

    var sessionStartTime: String
        get() = prefs.getString("SessionStartTime", "") ?: ""
        set(flag) = prefs.edit().putString("SessionStartTime", flag).apply()

    var songStartTime: String
        get() = prefs.getString("SongStartTime", "") ?: ""
        set(flag) = prefs.edit().putString("SongStartTime", flag).apply()

    var songEndTime: String
        get() = prefs.getString("SongEndTime", "") ?: ""
        set(flag) = prefs.edit().putString("SongEndTime", flag).apply()

    var sessionEndTime: String
        get() = prefs.getString("SessionEndTime", "") ?: ""
        set(flag) = prefs.edit().putString("SessionEndTime", flag).apply()

    /**
     * This defaults to "N" until a value is written. Callers compare the string, since no Boolean
     * is involved.
     */
    var songLoopFlag: String
        get() = prefs.getString("SongLoopFlag", "N") ?: ""
        set(flag) = prefs.edit().putString("SongLoopFlag", flag).apply()

    /**
     * The value is persisted under DurationExceptionFlag, which differs from the property name. It
     * defaults to "N".
     */
    var songDurationExceptionFlag: String
        get() = prefs.getString("DurationExceptionFlag", "N") ?: ""
        set(flag) = prefs.edit().putString("DurationExceptionFlag", flag).apply()

    var sessionCompletedBoolFlag: Boolean
        get() = prefs.getBoolean("SessionCompletedBoolFlag", false)
        set(flag) = prefs.edit().putBoolean("SessionCompletedBoolFlag", flag).apply()

    /**
     * The value is persisted under the key SongPlayDurationPlayFlag and defaults to "N".
     */
    var songPlayDurationFlag: String
        get() = prefs.getString("SongPlayDurationPlayFlag", "N") ?: ""
        set(flag) = prefs.edit().putString("SongPlayDurationPlayFlag", flag).apply()

    var autoCompleteBolFlag: Boolean
        get() = prefs.getBoolean("AutoCompleteBolFlag", false)
        set(flag) = prefs.edit().putBoolean("AutoCompleteBolFlag", flag).apply()

    /**
     * The second-count values below are Ints with a default of 0, each under its own key. Nothing
     * here derives one from another.
     */
    var songDurationInSeconds: Int
        get() = prefs.getInt("SongDurationInSeconds", 0)
        set(flag) = prefs.edit().putInt("SongDurationInSeconds", flag).apply()

    var sessionPausedDurationInSeconds: Int
        get() = prefs.getInt("SessionPausedDurationInSeconds", 0)
        set(flag) = prefs.edit().putInt("SessionPausedDurationInSeconds", flag).apply()

    var songDurationInSecondsSetManually: Int
        get() = prefs.getInt("SongDurationInSecondsSetManually", 0)
        set(flag) = prefs.edit().putInt("SongDurationInSecondsSetManually", flag).apply()

    var songDuration: String
        get() = prefs.getString("SongDuration", "") ?: ""
        set(flag) = prefs.edit().putString("SongDuration", flag).apply()

    var totalSecondsPlayed: Int
        get() = prefs.getInt("TotalSecondsPlayed", 0)
        set(flag) = prefs.edit().putInt("TotalSecondsPlayed", flag).apply()

    var showFirstTimeScreens:Boolean
    get() = prefs.getBoolean("showFirstTimeScreens",false)
        set(value) = prefs.edit().putBoolean("showFirstTimeScreens",value).apply()

    var shownWlakThroughScreens: Boolean
        get() = prefs.getBoolean("AlarmFlag", false)
        set(flag) = prefs.edit().putBoolean("AlarmFlag", flag).apply()

    var alarmFlag: Boolean
        get() = prefs.getBoolean("AlarmFlag", true)
        set(flag) = prefs.edit().putBoolean("AlarmFlag", flag).apply()

    /**
     * The getter returns null until a set is stored. As SharedPreferences requires, treat the
     * returned set as read-only: copy it, change the copy and assign that back. Assigning null
     * removes the key.
     */
    var alarmIds: Set<String>?
        get() = prefs.getStringSet("alarmIds", null)
        set(id) = prefs.edit().putStringSet("alarmIds", id).apply()

    var urbanPushToken: String
        get() = prefs.getString("UrbanPushToken", "") ?: ""
        set(flag) = prefs.edit().putString("UrbanPushToken", flag).apply()

    var nagivationParent: String
        get() = prefs.getString("nagivationParent", "") ?: ""
        set(navParent) = prefs.edit().putString("nagivationParent", navParent).apply()

    /**
     * This key is separate from FCMTOKEN above.
     */
    var FCMPushToken: String
        get() = prefs.getString("FCMPushToken", "")?:""
        set(token) = prefs.edit().putString("FCMPushToken",token).apply()

    /**
     * The id is stored as text. setSessionId further down forwards here.
     */
    var sessionId: String
        get() = prefs.getString("SessionId", "") ?: ""
        set(sessionId) = prefs.edit().putString("SessionId", sessionId).apply()

    var deActivatedFlag: String
        get() = prefs.getString("DeActivatedFlag", "") ?: ""
        set(deActivatedFlag) = prefs.edit().putString("DeActivatedFlag", deActivatedFlag).apply()

    /**
     * The id is kept separately from sessionId, so the two ids can differ at the same time.
     */
    var playlistSessionId: String
        get() = prefs.getString("PlaylistSessionId", "") ?: ""
        set(playlistSessionId) = prefs.edit().putString("PlaylistSessionId", playlistSessionId).apply()

    var autoCompleteConfirmationResponse: String
        get() = prefs.getString("AutoCompleteConfirmationResponse", "")?:""
        set(value) = prefs.edit().putString("AutoCompleteConfirmationResponse",value).apply()


    /**
     * The value lives under LanguageCode, a different key from LANGUAGE used by the language
     * property, so the two can hold different values. Assigning null removes the key.
     */
    var s_Language: String?
        get() = prefs.getString("LanguageCode", "") ?: ""
        set(s_Language) = prefs.edit().putString("LanguageCode", s_Language).apply()

    /**
     * The explicit JVM names keep Java callers on getIsThisQuickStartSession and
     * setIsThisQuickStartSession instead of Kotlin's is-prefixed default accessor names.
     */
    @get:JvmName("getIsThisQuickStartSession")
    @set:JvmName("setIsThisQuickStartSession")
    var isThisQuickStartSession:Boolean
        get() = prefs.getBoolean("isThisQuickStartSession",false)
        set(value) = prefs.edit().putBoolean("isThisQuickStartSession",value).apply()


    /**
     * The text is stored unparsed. setDashPrefs further down writes the same key.
     */
    var dashPrefs: String
        get() = prefs.getString("dashPrefs", "") ?: ""
        set(dashPrefs) = prefs.edit().putString("dashPrefs", dashPrefs).apply()


    var journalDesc:String
    get() = prefs.getString("journalDesc", "")?:""
    set(value) = prefs.edit().putString("journalDesc", value).apply()

    /**
     * The postcard and journal counts are stored as text, not Int, so callers convert them before
     * doing arithmetic.
     */
    var postcardCount: String
        get() = prefs.getString("PostcardCount","")?:""
        set(value) = prefs.edit().putString("PostcardCount",value).apply()

    var journalCount: String
        get() = prefs.getString("JournalCount","")?:""
        set(value) = prefs.edit().putString("JournalCount",value).apply()
    /**
     * This defaults to false until it is set.
     */
    var notificationScreen :Boolean
        get()= prefs.getBoolean("notificationScreen",false)
        set(value) = prefs.edit().putBoolean("notificationScreen",value).apply()

    /**
     * Same save pattern as the other lists: a non-null list becomes JSON under CountryList, and
     * null becomes empty text. The countryList property below forwards here.
     */
    fun setCountryList(model: List<Models.FreeUserDashboardModel.ResponseModel.CountryModel>?) {
        try {
            if (model != null) {
                val dataString = Gson().toJson(model)
                prefs.edit().putString("CountryList", dataString).apply()
            }
            else
                prefs.edit().putString("CountryList", "").apply()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * It parses fresh on each call, with a TypeToken keeping the nested CountryModel element type.
     * A parse error prints the trace and returns null.
     */
    fun getcountryList():ArrayList<Models.FreeUserDashboardModel.ResponseModel.CountryModel>?{
        try {
            val modelString =prefs.getString("CountryList", "")
            val type = object : TypeToken<ArrayList<Models.FreeUserDashboardModel.ResponseModel.CountryModel>>() {}.type
            return Gson().fromJson<ArrayList<Models.FreeUserDashboardModel.ResponseModel.CountryModel>>(modelString, type)
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
    }

    /*
     * Kotlin callers also use the getX()/setX(value) form on the properties above. Kotlin offers
     * that form only for Java classes, so these hand on to the properties; their JVM names differ
     * from the property accessors, which Java keeps calling.
     */
    @JvmName("getUserTokenOf")
    fun getUserToken() = userToken

    @JvmName("getSelectProfileIdOf")
    fun getSelectProfileId() = selectProfileId

    @JvmName("getSelectProfileNameOf")
    fun getSelectProfileName() = selectProfileName

    @JvmName("getAgeGroupOf")
    fun getAgeGroup() = ageGroup

    @JvmName("getLanguageOf")
    fun getLanguage() = language

    /**
     * Each call parses the stored JSON again, so two calls return two separate lists.
     */
    @JvmName("getProfileListOf")
    fun getProfileList() = profileList

    @JvmName("getProfileUpdateOf")
    fun getProfileUpdate() = profileUpdate

    @JvmName("getPhraseTokenOf")
    fun getPhraseToken() = phraseToken

    @JvmName("getSessionStartTimeOf")
    fun getSessionStartTime() = sessionStartTime

    /**
     * Returns "N" before any value is written, following the getString default in the property.
     */
    @JvmName("getIndiaUserFlagOf")
    fun getIndiaUserFlag() = indiaUserFlag

    @JvmName("getMeditatetypeOf")
    fun getMeditatetype() = meditatetype

    @JvmName("getJoinChallengeOf")
    fun getJoinChallenge() = joinChallenge

    @JvmName("getChallengeIdOf")
    fun getChallengeId() = challengeId

    @JvmName("getCityOf")
    fun getCity() = city

    @JvmName("getLatitudeOf")
    fun getLatitude() = latitude

    @JvmName("getLongitudeOf")
    fun getLongitude() = longitude

    @JvmName("getSongNameOf")
    fun getSongName() = songName

    @JvmName("getSongCategoryOf")
    fun getSongCategory() = songCategory

    @JvmName("getEmojiStartMoodOf")
    fun getEmojiStartMood() = emojiStartMood

    @JvmName("getHearRateStartValueOf")
    fun getHearRateStartValue() = hearRateStartValue

    @JvmName("getPostcardCountOf")
    fun getPostcardCount() = postcardCount

    /**
     * The Identify key is written through the property setter, so each call is one separate
     * apply().
     */
    @JvmName("setIdentifyOf")
    fun setIdentify(value: String) { identify = value }

    @JvmName("setSelectProfileIdOf")
    fun setSelectProfileId(value: String) { selectProfileId = value }

    @JvmName("setSelectProfileNameOf")
    fun setSelectProfileName(value: String) { selectProfileName = value }

    @JvmName("setAgeGroupOf")
    fun setAgeGroup(value: String) { ageGroup = value }

    @JvmName("setLanguageOf")
    fun setLanguage(value: String) { language = value }

    /**
     * This goes through profileList's setter, so a null argument stores empty text and a list is
     * stored as its JSON array.
     */
    @JvmName("setProfileListOf")
    fun setProfileList(value: ArrayList<ProfileDetails>?) { profileList = value }

    @JvmName("setSessionStartTimeOf")
    fun setSessionStartTime(value: String) { sessionStartTime = value }

    @JvmName("setSessionIdOf")
    fun setSessionId(value: String) { sessionId = value }

    @JvmName("setIndiaUserFlagOf")
    fun setIndiaUserFlag(value: String) { indiaUserFlag = value }

    @JvmName("setMeditatetypeOf")
    fun setMeditatetype(value: String) { meditatetype = value }

    @JvmName("setReminderStoreOf")
    fun setReminderStore(value: String) { reminderStore = value }

    /**
     * Assigning null through this wrapper removes the alarmIds key, the same as assigning the
     * property.
     */
    @JvmName("setAlarmIdsOf")
    fun setAlarmIds(value: Set<String>?) { alarmIds = value }

    @JvmName("setDashPrefsOf")
    fun setDashPrefs(value: String) { dashPrefs = value }

    @JvmName("setPostcardCountOf")
    fun setPostcardCount(value: String) { postcardCount = value }

    /**
     * The count is stored as text, matching the journalCount property.
     */
    @JvmName("setJournalCountOf")
    fun setJournalCount(value: String) { journalCount = value }

    @JvmName("setJournalDescOf")
    fun setJournalDesc(value: String) { journalDesc = value }

    @JvmName("setPrivacyPolicyOf")
    fun setPrivacyPolicy(value: String) { privacyPolicy = value }

    @JvmName("setTermsOf")
    fun setTerms(value: String) { terms = value }

    /*
     * The stored lists as properties, for Kotlin callers that read and assign them that way.
     */
    @get:JvmName("getUserChallengeModelOf")
    @set:JvmName("setUserChallengeModelOf")
    var userChallengeModel: ArrayList<Challenge.UserCompletedModel>?
        get() = getUserChallengeModel()
        set(model) = setUserChallengeModel(model)

    /**
     * Each read parses the JSON again and each write serializes the whole list. Editing an element
     * of a list you read changes nothing stored until the list is assigned back.
     */
    @get:JvmName("getSessionListOf")
    @set:JvmName("setSessionListOf")
    var sessionList: ArrayList<SessionsDetails>?
        get() = getSessionList()
        set(model) = setSessionList(model)

    /**
     * The getter forwards to getcountryList (lowercase c) and the setter to setCountryList, so
     * both directions share one key and one JSON format.
     */
    @get:JvmName("getCountryListOf")
    @set:JvmName("setCountryListOf")
    var countryList: ArrayList<Models.FreeUserDashboardModel.ResponseModel.CountryModel>?
        get() = getcountryList()
        set(model) = setCountryList(model)

}

/**
 * The shared Prefs for Kotlin callers that use the getter form. It lives here, not in Utils.kt,
 * where the prefs property's own getter already has this JVM name.
 */
fun getPrefs(): Prefs = prefs
