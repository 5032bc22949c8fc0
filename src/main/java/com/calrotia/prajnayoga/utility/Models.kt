/*
 * Declares, inside the Models object, the data classes that Gson fills from JSON replies and that
 * some calls build to send. Most top-level models wrap a response object, which in turn nests item
 * classes, so parsed data is read from the outside in: outer fields such as server_current_time,
 * then response, then its lists of items. @SerializedName maps a camelCase property to its
 * capitalised JSON key, while a property without it is matched by its own spelling under Gson's
 * default naming. The classes share no state and need no call order. FeedList alone reaches across
 * to the top-level Response, Timeline, Highlight and Badges classes, which form one chain.
 */
package com.calrotia.prajnayoga.utility

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

/**
 * Models only groups the types. Its nested classes are not inner, so each is built without a
 * Models instance and is named as Models.X or imported.
 */
object Models {

    /**
     * Every parameter here and in the nested classes has a default, so Kotlin also emits a no-arg
     * constructor. AddFriendsSearchModel() yields an empty response, an empty Users list and ""
     * for server_current_time.
     */
    data class AddFriendsSearchModel(

        val response: responseModel = responseModel(),
        val server_current_time: String = ""
    ) {

        /**
         * count, start and end arrive as text and are not checked against Users.size. A JSON with
         * fewer users than count still parses.
         */
        data class responseModel(

            val success: String = "",
            val count: String = "",
            val start: String = "",
            val end: String = "",
            val Users: List<UsersModel> = ArrayList()
        ) {

            /**
             * RequestTxt and SelectedFlag are var, so they can change after parsing. A data class
             * puts every constructor property into equals and hashCode, so flipping SelectedFlag
             * from "N" changes the entry's hash, and a copy held in a HashSet or as a map key is
             * no longer found.
             */
            data class UsersModel(

                val Id: String = "",
                val Name: String = "",
                val ProfileImage: String = "",
                var RequestTxt: String = "",
                var SelectedFlag: String = "N"
            )
        }
    }

    /**
     * With the no-arg constructor, Gson keeps a default for a missing key but writes null over it
     * when the key is present with a JSON null. An absent "response" leaves an empty
     * ResponseModel, while "response": null leaves null in a non-null property.
     */
    data class AbilitiesListModel(

        val response: ResponseModel = ResponseModel()
    ) {

        /**
         * intuitionInfo is typed as the top-level IntuitionInfoModel declared further down. Any
         * change to that class also changes what is read from "IntuitionInfo" here.
         */
        data class ResponseModel(

            val success: String = "",
            val ForceLogoutFlag: String = "",
            @SerializedName("Items")
            val items: ArrayList<ItemsModel> = ArrayList(),
            @SerializedName("IntuitionInfo")
            val intuitionInfo: IntuitionInfoModel = IntuitionInfoModel()
        ) {

            /**
             * userDateTime and time are kept as raw text. No date or time format is parsed or
             * checked, so callers must parse them before comparing or sorting.
             */
            data class ItemsModel(

                @SerializedName("Id")
                val id: String = "",
                @SerializedName("Title")
                val title: String = "",
                @SerializedName("UserDateTime")
                val userDateTime: String = "",
                @SerializedName("Time")
                val time: String = ""
            )
        }
    }

    // Nested data models for journal, notes and playlist responses.

   //region journal
    data class AddJournalModel(
        val response: ResponseModel = ResponseModel()
    ){
        /**
         * Only message is renamed, from "Message". success, Title, SubTitle and Reason are matched
         * by their exact spelling, so their case in JSON must match the property case shown.
         */
        data class ResponseModel(
            val success:String = "",
            @SerializedName("Message")
            val message : String = "",
            val Title : String = "",
            val SubTitle : String = "",
            val Reason : String = "",

        )
    }

    //end region journal

    //________________________________________________Notes Model_______________________________________

    data class AddNotesModel(
        val Timezone: String,
        val Tz: String,
        val meta: String,
        val response: Response,
        val server_current_time: String
    ){
        /**
         * AddNotesModel and its nested types have no defaults, so Kotlin emits no no-arg
         * constructor. Gson then allocates them without running a constructor, and a key absent
         * from the JSON leaves its property null despite the non-null type.
         */
        data class Response(
            val Details: DetailsModel,
            val success: String
        ){
             /**
              * AfterEmoji and EndHeartRate are typed Any, so Gson fills them with whatever JSON
              * shape arrives: a String for text, a Double for a number, a map for an object, a
              * list for an array. Check the runtime type before use.
              */
             data class DetailsModel(
                val AfterEmoji: Any,
                val EndHeartRate: Any,
                val Notes: String,

            )
        }
    }

    //end region Notes

    //________________________________________________PlaylistModel_______________________

    data class AddPlaylistModel(
        val response: responseModel = responseModel(),
        val server_current_time: String = ""
    ){
        /**
         * PlaylistId defaults to "", so an absent key and an empty id look the same. Check it for
         * emptiness before using it as an identifier.
         */
        data class responseModel(
            val success: String = "",
            val PlaylistId: String = "",
        )
    }

    //end region Playlist model

    data class ArticleDetailModel(
            val Timezone: String,
            val Tz: String,
            val meta: String,
            val response: Response,
            val server_current_time: String
    ) {
        /**
         * This nested Response hides the top-level Models.Response inside ArticleDetailModel. The
         * response property above therefore refers to this class, not the feed response used by
         * FeedList.
         */
        data class Response(
                val Desc: String,
                val Details: List<Detail>,
                val Image: String,
                val Name: String,
                val success: String
        ) {
            /**
             * Each of the seven fields is required and text, with no default. TotalDuration stays
             * a string, so callers convert it before doing arithmetic.
             */
            data class Detail(
                    val Description: String,
                    val Id: String,
                    val Image: String,
                    val Name: String,
                    val Privacy: String,
                    val TotalDuration: String,
                    val Type: String
            )
        }
    }

    /**
     * Badges is declared at top level so Models.Timeline can list it under "Badges". name,
     * unlockImage and description are renamed; the remaining keys keep the capitalised spelling of
     * their property names.
     */
    data class Badges(
            val Id: String,
            @SerializedName("Name")
            val name: String,
            val Image: String,
            val ScratchImage: String,
            val LockImage: String,
            @SerializedName("UnlockImage")
            val unlockImage: String,
            val UnlockFlag: String,
            val UnlockCoinCount: String,
            @SerializedName("Description")
            val description: String,
            val ShareTxt: String,
            val ScratchDisplayFlag: String
    )

    // Nested data models for challenge details, common responses and session creation.

    data class CreateSessionModel(
        val response: responseModel = responseModel(),
        val server_current_time: String = ""
    ) {
        /**
         * sessionId is read from "SessionId", while PlaylistSessionId keeps its own spelling. Both
         * default to "", so a reply carrying only one of them leaves the other empty.
         */
        data class responseModel(
            val success: String = "",
            @SerializedName("SessionId")
            val sessionId: String = "",
            val PlaylistSessionId: String = ""
        )
    }

    /**
     * Timezone, Tz, meta and server_current_time sit beside response at the top level. Like
     * response, none has a default, so every one must be passed when built in Kotlin.
     */
    data class ChallengeDetailModel(
        val Timezone: String,
        val Tz: String,
        val meta: String,
        val response: Response,
        val server_current_time: String
    ) {
        /**
         * Details here is a single object rather than a list, unlike ArticleDetailModel's Details.
         * Reading it needs no index and cannot go out of bounds.
         */
        data class Response(
            val Details: DetailsModel,
            val success: String
        ) {
            /**
             * AcceptFlag and LockFlag are strings, not Booleans, and TopColorCode and
             * BottomColorCode are raw text. Comparisons and colour parsing are left to the caller.
             */
            data class DetailsModel(
                val AcceptFlag: String,
                val BottomColorCode: String,
                val ChallengeId: String,
                val Description: String,
                val Image: String,
                val LockFlag: String,
                val Subtitle: String,
                val Title: String,
                val TopColorCode: String,
            )
        }
    }

    /**
     * CommonModel and its ResponseModel default every field, so CommonModel() builds a blank reply
     * with "" in each string.
     */
    data class CommonModel(
        val response: ResponseModel = ResponseModel()
    ) {
        data class ResponseModel(
            val success: String = "",
            val message: String = "",
            @SerializedName("Title")
            val title: String = "",
            @SerializedName("SubTitle")
            val subTitle: String = "",
            @SerializedName("Reason")
            val reason: String = ""
        )
    }

    /**
     * Both outer fields default, so an empty or partial reply still yields a response with a
     * non-null, empty Details object.
     */
    data class CreateSessionShortcutModel(
        val response: responseModel = responseModel(),
        val server_current_time: String = ""
    ) {

        /**
         * Details defaults to DetailsModel(), so reading Details.MusicId when "Details" is missing
         * gives "" and not a null dereference. An explicit JSON null still replaces it.
         */
        data class responseModel(
            val success: String = "",
            val Details: DetailsModel = DetailsModel()
        ) {

            /**
             * Duration and Url are text, and Type is not limited to any set of values here.
             * ShortCutId defaults to "".
             */
            data class DetailsModel(
                val MusicId: String = "",
                val Name: String = "",
                val Duration: String = "",
                val Url: String = "",
                val Type: String = "",
                val ShortCutId: String = ""
            )
        }
    }

    /**
     * server_current_time and response both default, so DailyStatsModel() needs no arguments.
     */
    data class DailyStatsModel(
        val response: responseModel = responseModel(),
        val server_current_time : String = ""
    ){
        /**
         * Stats is a list although its entries hold totals. Reading Stats[0] on an empty default
         * ArrayList throws IndexOutOfBoundsException, so check isEmpty() or use firstOrNull()
         * first.
         */
        data class responseModel(
            val success: String = "",
            val count : String = "",
            val start : String = "",
            val end : String = "",
            val Timeline: List<TimelineModel> = ArrayList(),
            val Stats:List<StatsModel>  = ArrayList()
        ){
            /**
             * TopDays defaults to emptyList(), a read-only list, whereas Timeline and Stats above
             * default to ArrayList. The numeric-looking fields such as TotalTime and
             * BestDayMinutes stay text.
             */
            data class StatsModel(
                val BestDaySoFar : String  ="",
                val BestDayofWeek : String = "",
                val AvgDay : String = "",
                val BestDayWeekNumber : String = "",
                val BestDayMinutes : String = "",
                val TopDays : List<TopDaysModel> = emptyList(),
                val TotalTime : String = "",
                val LongestSession : String = "",
            ){
                /**
                 * Date and TotalMinutes are both strings. Ranking days by minutes needs a
                 * conversion, for example "45" to 45, before comparing.
                 */
                data class TopDaysModel(
                    val Date: String = "",
                    val TotalMinutes : String = ""
                )
            }

            /**
             * IntCount is a parsed Int beside the textual Count, so a JSON value of 7 is read as 7
             * with no conversion. WeekDate, StartMonth, WeekYear and StartDateFeed are var, can be
             * set after parsing, and still count in equals and hashCode.
             */
            data class TimelineModel(
                val StartDate : String = "",
                val Count : String = "",
                val IntCount: Int = 0,
                var WeekDate : String = "",
                var StartMonth : String = "",
                var WeekYear : String = "",
                var StartDateFeed :String = ""

            )
        }
    }


    /**
     * This reply shape is built entirely from defaults, so DeleteModel() yields a blank
     * ResponseModel.
     */
    data class DeleteModel(
        val response: ResponseModel = ResponseModel()
    ) {
        /**
         * The field names and key spellings are the same as in AddJournalModel.ResponseModel, but
         * the two are distinct types. A value of one cannot be assigned to the other without
         * copying each field.
         */
        data class ResponseModel(
            val success: String = "",
            @SerializedName("Message")
            val message: String = "",
            val Title: String = "",
            val SubTitle: String = "",
            val Reason: String = ""
        )
    }

    /**
     * Both outer fields default, and Reminders inside defaults to an empty mutable list.
     */
    data class DownloadedSongModel(
        val response: responseModel = responseModel(),
        val server_current_time: String = ""
    ) {
        /**
         * Reminders is a MutableList defaulting to arrayListOf(), so entries can be added or
         * removed in place on the parsed object without copying.
         */
        data class responseModel(
            val success: String = "",
            val Reminders: MutableList<RemindersModel> = arrayListOf()
        ) {
            /**
             * Every property is var, so an entry can be edited in place. Each edit changes equals
             * and hashCode, so edited entries break lookups in hash-based collections.
             */
            data class RemindersModel(
                var Id: String = "",
                var Name: String = "",
                var Duration: String = "",
                var Url: String = "",
                var SubTitle: String = "",
                var Price: String = "",
                var LoopFlag: String = "",
                var Type: String = "",
                var Image: String = "",
                var NewSongAddedFlag: String = "",
                var DurationExceptionFlag: String = ""
            )
        }
    }

    /**
     * Each key is named explicitly even where it equals the property name. response resolves to
     * the top-level Models.Response, because FeedList declares no nested Response of its own.
     */
    data class FeedList(
        @SerializedName("Timezone") val timezone: String,
        @SerializedName("Tz") val tz: String,
        @SerializedName("meta") val meta: String,
        @SerializedName("response") val response: Response,
        @SerializedName("server_current_time") val serverCurrentTime: String
    )

    /**
     * Both fields default, and so do all nested classes, so FBCheck() builds a full empty tree.
     */
    data class FBCheck(val response: ResponseModel = ResponseModel(),
                       val server_current_time:String = "")
    {
        /**
         * Reason sits beside Details in the same object, so one reply can carry both a details
         * object and a reason string.
         */
        data class ResponseModel(val success:String = "",
                                 val Details:DetailsModel = DetailsModel(),
                                 val Reason:String = "")
        {
            /**
             * Reminders here is an object holding a count and a list, not a plain list as in
             * LoginModel's DetailsModel, so the entries are read through Reminders.Reminders.
             */
            data class DetailsModel(val NewUserFlag:String = "",
                                    val EmailFlag:String = "",
                                    val Name:String = "",
                                    val Email:String = "",
                                    val InitialSettingsFlag:String = "",
                                    val WebSubscriptionFlag:String = "",
                                    val Reminders:RemindersModel = RemindersModel(),
                                    val PhraseToken:String = "",
                                    val UserId:String = "")
            {
                /**
                 * This nested RemindersModel hides the top-level Models.RemindersModel inside
                 * FBCheck. count is text and is not checked against Reminders.size.
                 */
                data class RemindersModel(val count:String = "",
                                          val Reminders:List<RemindersSubModel> = ArrayList())
                {
                    /**
                     * Days, RepeatStatus and RepeatWeekly are kept as raw strings. No day list or
                     * repeat rule is decoded here, and EnableFlag is text rather than a Boolean.
                     */
                    data class RemindersSubModel(val Id:String = "",
                                                 val ReminderTime:String = "",
                                                 val EnableFlag:String = "",
                                                 val Days:String = "",
                                                 val Info:String = "",
                                                 val RepeatStatus:String = "",
                                                 val RepeatWeekly:String = "")
                }
            }
        }
    }

    /**
     * response defaults to an empty ResponseModel, so the dashboard fields read "" and the lists
     * are empty when the key is absent.
     */
    data class FreeUserDashboardModel(
        val response : ResponseModel = ResponseModel()
    ){
        /**
         * items and country default to empty ArrayLists. The trailing comma after country is legal
         * Kotlin and does not add a parameter.
         */
        data class ResponseModel(
            val success : String = "",
            @SerializedName("ProblemSigninText")
            val problemSigninText : String = "",
            @SerializedName("ProblemSigninLink")
            val problemSigninLink : String = "",
            @SerializedName("HelpLink")
            val helpLink : String = "",
            @SerializedName("HelpText")
            val helpText : String = "",
            @SerializedName("HintTextOthers")
            val hintTextOthers : String = "",
            @SerializedName("HintTextIndia")
            val hintTextIndia : String = "",
            @SerializedName("Items")
            val items : ArrayList<ItemsModel> = ArrayList(),
            @SerializedName("Country")
            val country : ArrayList<CountryModel> = ArrayList(),
        ){
            /**
             * Both fields default to "". The property name country is also used by the list on
             * ResponseModel, so refer to each by its owner.
             */
            data class CountryModel(
                @SerializedName("CountryCode")
                val countryCode : String = "",
                @SerializedName("Country")
                val country : String = ""
            )

            /**
             * items is a list of this same ItemsModel, so an item can nest further items as deep
             * as the JSON goes. highlightText and order have no defaults, so Kotlin emits no
             * no-arg constructor, and when Gson parses this class the other defaults are not
             * applied to keys that are missing.
             */
            data class ItemsModel(
                @SerializedName("Title")
                val title: String = "",
                @SerializedName("HighlightText")
                val highlightText: List<String>,
                @SerializedName("Order")
                val order: List<String>,
                @SerializedName("TitleColor")
                val titleColor: String = "",
                @SerializedName("SubTextColor")
                val subTextColor: String = "",
                @SerializedName("SubText")
                val subText: String = "",
                @SerializedName("CarosalColor")
                val carosalColor: String = "",
                @SerializedName("BackgroundColor")
                val backgroundColor: String = "",
                @SerializedName("ProgressTitle")
                val progressTitle: String = "",
                @SerializedName("ProgressSubTitle")
                val progressSubTitle: String = "",
                @SerializedName("Image")
                val image: String = "",
                @SerializedName("BannerImage")
                val bannerImage: String = "",
                @SerializedName("QuestionTitle")
                val questionTitle: String = "",
                @SerializedName("Description")
                val description: String = "",
                @SerializedName("YoutubeId")
                val youtubeId: String = "",
                @SerializedName("DescriptionColor")
                val descriptionColor: String = "",
                @SerializedName("Type")
                val type: String = "",
                @SerializedName("Items")
                val items: ArrayList<ItemsModel> = ArrayList(),
                @SerializedName("Button")
                val button: String = "",
                @SerializedName("ButtonLink")
                val buttonLink: String = "",
                @SerializedName("ButtonColor")
                val buttonColor: String = "",
                @SerializedName("ButtonAnother")
                val buttonAnother: String = "",
                val ButtonAnotherLink: String = "",
                @SerializedName("ButtonAnotherColor")
                val buttonAnotherColor: String = "",
                @SerializedName("ButtonTextColor")
                val buttonTextColor: String = ""
            )
        }
    }

    /**
     * response and server_current_time both default. The trailing comma after server_current_time
     * is legal and adds no parameter.
     */
    data class FriendsListModel(
        val response: responseModel = responseModel(),
        val server_current_time: String = "",

        ) {
        // Friends list response model and its nested request, highlight, notification and user
        // models, with their default values.

        data class responseModel (val success: String = "",
                                  val MaximumUserSelections:String= "",
                                  val TotalFriendsData:String= "",
                                  val count:String= "",
                                  val start:String= "",
                                  val end:String= "",
                                  val FriendRequests:String= "",
                                  val FBConnectFlag:String= "",
                                  val FriendRequestsArray: List<FriendRequestsArrayModel> = listOf(),
                                  val Users:MutableList<UsersModel> = mutableListOf()) {

            /**
             * SelectedFlag is var and starts at "N", so a selection can be recorded on the parsed
             * entry. TotalMinutes and CurrentStreak are text.
             */
            data class UsersModel(
                val Id: String = "",
                val Name: String = "",
                val ProfileImage: String = "",
                val TotalMinutes: String = "",
                val CurrentStreak: String = "",
                var SelectedFlag: String = "N"
            )

            /**
             * HighlightArray defaults to listOf() and NotificationDetails to an empty object, so a
             * request without them still yields non-null values to read.
             */
            data class FriendRequestsArrayModel(
                val Id:String = "",
                val Message:String = "",
                val Type:String = "",
                val DateCreated:String = "",
                val HighlightArray: List<HighlightArrayModel> = listOf(),
                val NotificationDetails: NotificationDetailsModel = NotificationDetailsModel()) {

                /**
                 * Each field defaults to "". ReadStatus is a string flag and is not converted to a
                 * Boolean.
                 */
                data class NotificationDetailsModel(
                    val FromUserId: String = "",
                    val ProfileImage:String= "",
                    val UserName:String= "",
                    val ReadStatus: String = "")

                /**
                 * This wraps one HighlightTxt string. It reads the same key as Models.Highlight,
                 * but keeps the capitalised property name instead of renaming it.
                 */
                data class HighlightArrayModel(val HighlightTxt:String= "")
            }

        }
    }

    /*
     * Friends request list model, its response model and the user entries inside that response.
     */
    data class FriendsRequestlistModel(
        val response: responseModel = responseModel(),
        val server_current_time: String = ""
    ) {
        /**
         * The fields match AddFriendsSearchModel.responseModel field for field, but the two are
         * distinct types.
         */
        data class responseModel(
            val success: String = "",
            val count: String = "",
            val start: String = "",
            val end: String = "",
            val Users: List<UsersModel> = ArrayList()
        ) {
            /**
             * The property list matches AddFriendsSearchModel's UsersModel, with SelectedFlag
             * again defaulting to "N". The two types are still not interchangeable.
             */
            data class UsersModel(
                    val Id: String = "",
                    val Name: String = "",
                    val ProfileImage: String = "",
                    var RequestTxt: String = "",
                    var SelectedFlag: String = "N"
            )
        }
    }

    // Holds the game confirmation model with its nested response, highlight and unlock badge
    // types, and the games answer model.

    data class GameConfirmationModel(val response: ResponseModel = ResponseModel()) {
        /**
         * highlightArray is read as plain strings, even though a HighlightArrayModel type is also
         * nested here. score and scoreTitle are text.
         */
        data class ResponseModel(
            val success: String = "", val message: String = "", @SerializedName("Score") val score: String = "",
            @SerializedName("ScoreTitle") val scoreTitle: String = "", @SerializedName("HighlightArray") val highlightArray: List<String> = listOf(),
            @SerializedName("UnlockBadges") val unlockBadges: List<UnlockBadgesModel> = listOf(), @SerializedName("ScoreTxt") val scoreTxt: String = ""
        ) {
            /**
             * badgeName, message and badgeShareImage are renamed, and the other keys keep their
             * spelling. Every field defaults to "".
             */
            data class UnlockBadgesModel(
                val Id: String = "", @SerializedName("BadgeName") val badgeName: String = "",
                val Image: String = "", @SerializedName("Message") val message: String = "", val Type: String = "",
                val Description: String = "", val Title: String = "", @SerializedName("BadgeShareImage") val badgeShareImage: String = ""
            )

            /**
             * HighlightTxt defaults to "". The class is nested beside UnlockBadgesModel.
             */
            data class HighlightArrayModel(
                val HighlightTxt: String = ""
            )
        }
    }

    /**
     * Every property is var with a "" default, so an answer can be built empty and filled field by
     * field. F_AnswerId keeps its underscore spelling as the JSON key.
     */
    data class GamesAnswerModel(
        @SerializedName("QuestionId") var questionId: String = "", @SerializedName("AnswerId") var answerId: String = "",
        @SerializedName("UserAnswerId") var userAnswerId: String = "", var F_AnswerId: String = "", @SerializedName("GameType") var gameType: String = ""
    )

    //region Game list Models with key names
    data class GamesListModel(val Timezone: String, val Tz: String, val meta: String, val response: Response, val server_current_time: String){
        /**
         * items, forceLogoutFlag and score are renamed; success is not. No parameter has a
         * default, so the object cannot be built without every value.
         */
        data class Response(@SerializedName("Items") val items: List<ItemsModel>, val success:String, @SerializedName("ForceLogoutFlag") val forceLogoutFlag:String, @SerializedName("Score") val score:String){
            /**
             * Each property carries its key name, case included, in @SerializedName.
             */
            data class ItemsModel(@SerializedName("HeaderTxt") val headerTxt:String, @SerializedName("Title") val title:String, @SerializedName("Image") val image:String, @SerializedName("BackgroundColorCode") val backgroundColorCode:String, @SerializedName("CircleColorCode") val circleColorCode:String, @SerializedName("GameType") val gameType:String, @SerializedName("ButtonTxt") val buttonTxt:String)
        }
    }
    //endregion

    //region GamesTypeListModel with key names
    data class GamesTypeListModel(val Timezone: String, val Tz: String, val meta: String, val response: Response, val server_current_time: String){
        /**
         * ValidationMsg, CorrectAnswerHeader and IncorrectAnswerHeader keep their capitalised
         * spelling while the rest are renamed. Nothing here has a default.
         */
        data class Response(@SerializedName("Details") val details:List<DetailsModel>, @SerializedName("IntroScreen") val introScreen:IntroScreenModel, val ValidationMsg:String, @SerializedName("PlayTxt") val playTxt:String, @SerializedName("ListenTxt") val listenTxt:String, val CorrectAnswerHeader:String, val IncorrectAnswerHeader:String, @SerializedName("IntuitionCorrectPopup") val intuitionCorrectPopup:String, val success:String){
            /**
             * Only questionCount, BackgroundColorCode, correctAnswerTxt, incorrectAnswerTxt and
             * meaningTxt have defaults, so no no-arg constructor exists. correctAnswerTxt and
             * incorrectAnswerTxt are var and can be replaced after parsing.
             */
            data class DetailsModel(
                @SerializedName("QuestionId")
                val questionId: String,
                @SerializedName("QuestionCount")
                val questionCount: String = "",
                @SerializedName("GridSize")
                val gridSize: String,
                val GridType: String,
                @SerializedName("GameType")
                val gameType: String,
                @SerializedName("DisplayYesNo")
                val displayYesNo: String,
                @SerializedName("BottomButtonTxt")
                val bottomButtonTxt: String,
                @SerializedName("MultiAnswer")
                val multiAnswer: String,
                @SerializedName("Image")
                val image: String,
                @SerializedName("BluredWord")
                val bluredWord: String,
                val BackgroundImage: String,
                val BackgroundColorCode: String = "",
                @SerializedName("MultiAnswerCount")
                val multiAnswerCount: String,
                @SerializedName("Title")
                val title: String,
                @SerializedName("HeaderTitle")
                val headerTitle: String,
                @SerializedName("SubTitle")
                val subTitle: String,
                @SerializedName("CorrectFile")
                val correctFile: String,
                @SerializedName("InCorrectFile")
                val inCorrectFile: String,
                @SerializedName("PopupTitle")
                val popupTitle: String,
                @SerializedName("PopupPlaceholder")
                val popupPlaceholder: String,
                @SerializedName("PopupValidationTxt")
                val popupValidationTxt: String,

                @SerializedName("CorrectAnswerTxt")
                var correctAnswerTxt: String = "",
                @SerializedName("IncorrectAnswerTxt")
                var incorrectAnswerTxt: String = "",

                val HighlightAnswer: List<String>,
                @SerializedName("PopupDesc")
                val popupDesc: String,
                @SerializedName("PopupButtonTxt")
                val popupButtonTxt: String,
                @SerializedName("CorrectAnswer")
                val correctAnswer: String,
                @SerializedName("CorrectAnswerHeader")
                val correctAnswerHeader: String,
                @SerializedName("MeaningTxt")
                val meaningTxt: String = "",
                @SerializedName("IncorrectAnswerHeader")
                val incorrectAnswerHeader: String,
                @SerializedName("HighlightArray")
                val highlightArray: List<String>,
                @SerializedName("MeaningHighlightArray")
                val meaningHighlightArray: List<String>,
                @SerializedName("Answers")
                val answers: List<AnswerModel>,
            ) {
                /*
                * Answer Model Contains 12 Fields based on Question Id Response Come From Api Req by GamesTypeListModel
                * */
                data class AnswerModel(@SerializedName("Id") val id: String,
                                       val QuestionId: String,
                                       @SerializedName("Answer")
                                       val answer: String = "",
                                       @SerializedName("AnswerColorCode")
                                       val answerColorCode: String = "",
                                       @SerializedName("Type")
                                       val type: String,
                                       @SerializedName("RevealFlag")
                                       var revealFlag: String = "N",
                                       @SerializedName("CorrectAnswer")
                                       val correctAnswer: String,
                                       @SerializedName("SelectAnswer")
                                       var selectAnswer: String = "N",
                                       @SerializedName("CorrectAnswerTxt")
                                       var correctAnswerTxt: String = "",
                                       @SerializedName("IncorrectAnswerTxt")
                                       var incorrectAnswerTxt: String = "",
                                       @SerializedName("HighlightText")
                                       val highlightText: List<String>,
                                       val HighlightAnswer: List<String>
                )

                // InnerItemsModel has no renaming, so JournalText, Date, ShowTime and JournalId
                // must appear in the JSON with exactly this case.
                data class InnerItemsModel(val JournalText: String,
                                           val Date: String,
                                           val ShowTime: String,
                                           val JournalId: String)
            }

            /**
             * backgroundColorCode is renamed, while CircleColorCode, StartButtonTxt, Instruction
             * and InstructionTxt keep their spelling. None has a default.
             */
            data class IntroScreenModel(
                @SerializedName("BackgroundColorCode")
                val backgroundColorCode: String,
                val CircleColorCode: String,
                @SerializedName("Image")
                val image: String,
                @SerializedName("DetailImage")
                val detailImage: String,
                @SerializedName("Title")
                val title: String,
                @SerializedName("SubTitle")
                val subTitle: String,
                val StartButtonTxt: String,
                val Instruction: String,
                @SerializedName("InstructionButtonTxt")
                val instructionButtonTxt: String,
                @SerializedName("InstructionLink")
                val instructionLink: String,
                val InstructionTxt:  String
            )
        }
    }
    //endregion

    data class GuidedMeditationChallengeModel(
        val response: responseModel = responseModel(),val server_current_time: String = ""
    ) {
        /**
         * ChallengeDetails, Details and ChallengePredDetails are nullable with non-null defaults.
         * A missing key keeps the default, but an explicit JSON null stores null, so read them
         * with ?. rather than !!.
         */
        data class responseModel(val ChallengeDetails: ChallengeDetailsModel? = ChallengeDetailsModel(),val success: String = "",val LeaderboardFlag: String = "",val LeaderboardLink: String = "",val Details: DetailModel? = DetailModel(),val ChallengePredDetails: List<ChallengePredDetailsModel>? = arrayListOf(), val ShareTxt: String = "") {

            // Challenge details model nested inside the guided meditation challenge response model.
            // Every field defaults to an empty string.
            data class ChallengeDetailsModel(
                    val ChallengeId: String = "",
                    val FeedChallengeId: String = "",
                    val ChallengeName: String = "",
                    val ChallengeImage: String = "",
                    val ChallengeCount: String = "",
                    val BadgeType: String = "",
                    val Description: String = "",
                    val DetailFlag: String = "",
                    val DefinedFlag: String = "",
                    val CurrentDayText:String = ""
            )

            // Holds the nested data model for the challenge details of the guided meditation challenge response.
            data class ChallengePredDetailsModel(
                val ChallengeName: String = "",
                val DashboardImage: String = "",
                val Description: String = "",
                val ParticipatedFlag: String = "",
                val CompletedDays: String = "",
                val CurrentDay: String = "",
                val TopColorCode: String = "",
                val BottomColorCode: String = "",
                val ChallengeCount: String = "",
                val LockFlag: String = "",
                val ChallengeId: String = "",
                val DayCompleteText: String = "",
                val UnitsValue: String = "",
                val BadgeType: String = "",
                val Count: String = "",
                val MusicId: String = "",
                val Name: String = "",
                val Url: String = "",
                val Duration: String = "",
                val Type: String = "",
                val LyricsUrl: String = "",
                val NewSongAddedFlag: String = "",
                val Image: String = "",
                val TodayDoneFlag: String = "",
                val TodayFlag: String = "",
                val LoopFlag: String = "",
                val DurationExceptionFlag: String = ""
            )

            /**
             * Every DetailModel field defaults to "", so DetailModel() builds with no arguments and an
             * omitted field holds "" rather than null.
             */
            // Text fields of a guided meditation challenge response.
            data class DetailModel(
                val Description: String = "",
                val Id: String= "",
                val ChallengeId: String= "",
                val Image: String= "",
                val Name: String= "",
                val Privacy: String= "",
                val TopColorCode: String= "",
                val BottomColorCode: String= "",
                val TotalDuration: String= "",
                val LockFlag: String= "" ,
                val Title: String= "" ,
                val Subtitle: String= "" ,
                val Type: String= ""

            )
        }
    }

   /**
    * Both fields default, so GuidedMusicModel() gives empty Reminders and BannersImages lists.
    */
   data class GuidedMusicModel (
        val response: responseModel = responseModel(),
        val server_current_time: String = ""
    ) {
        /**
         * Reminders and BannersImages are exposed as read-only List although they default to
         * arrayListOf(). count, start and end are text.
         */
        data class responseModel (
            val success: String = "",
            val count: String = "",
            val start: String = "",
            val end: String = "",
            val Reminders: List<RemindersModel> = arrayListOf(),
            val BannersImages: List<BannersImagesModel> = arrayListOf()
        ) {
            /**
             * Each field defaults to "". BannerType and DetailsId are plain strings with no set of
             * allowed values here.
             */
            data class BannersImagesModel (
                val Image: String = "",
                val BannerType: String = "",
                val Title: String = "",
                val DetailsId: String = "",
                val Description: String = ""
            )

            /**
             * AlreadySelectedFlag and BannerType are var and default to "N", so they can be set
             * per entry after parsing. Note that BannersImagesModel.BannerType defaults to ""
             * instead.
             */
            data class RemindersModel (
                val Id: String = "",
                val Name: String = "",
                val Duration: String = "",
                val Url: String = "",
                val SubTitle: String = "",
                val Price: String = "",
                var AlreadySelectedFlag: String = "N",
                val Image: String = "",
                var BannerType: String = "N",
                val SelectedImage: String = "",
                val NewSongAddedFlag: String = "",
                val DurationExceptionFlag: String = ""
            )
        }
    }

    /**
     * highlightTxt is read from "HighlightTxt" and has no default. Models.Timeline holds a list of
     * these under "Highlights".
     */
    data class Highlight (
        @SerializedName("HighlightTxt")
        val highlightTxt: String
    )

    /**
     * response defaults to ResponseModel(), so InfoModel() is valid with no arguments.
     */
    data class InfoModel(
        val response: ResponseModel = ResponseModel()
    ) {
        /**
         * name, email, phone, childName, date and Desc are var, so edited values can be written
         * back into the parsed object. SendUserInfoModel maps the same first four keys.
         */
        data class ResponseModel(
            val success: String = "",
            @SerializedName("Name")
            var name: String = "",
            @SerializedName("Email")
            var email: String = "",
            @SerializedName("Phone")
            var phone: String = "",
            @SerializedName("ChildName")
            var childName: String = "",
            @SerializedName("ForceLogoutFlag")
            val forceLogoutFlag: String = "",
            @SerializedName("Date")
            var date: String = "",
            var Desc: String = "",
            @SerializedName("StartNowDesc")
            val startNowDesc: String = "",
            @SerializedName("ShortDesc")
            val shortDesc: String  = "",
            val ValidationTxt: String  = "",
            val FeedbackTxt: String  = ""
        )
    }

    /**
     * The nested models all default, so InfoQuestionModel() builds with empty question lists.
     */
    data class InfoQuestionModel(val response: ResponseModel = ResponseModel()) {
        /**
         * The nesting runs questions → QuestionsModel → SubQuestionModel → InnerItemsModel, three
         * ArrayList levels deep, each defaulting to empty.
         */
        data class ResponseModel(val success: String = "", @SerializedName("ForceLogoutFlag") val forceLogoutFlag: String = "",
                                 @SerializedName("ValidationTxt")
                                 val validationTxt: String = "",
                                 @SerializedName("Questions")
                                 val questions: ArrayList<QuestionsModel> = arrayListOf()) {

            /**
             * subQuestion defaults to an empty ArrayList, so a question with no sub-questions
             * iterates zero times rather than failing on null.
             */
            data class QuestionsModel(@SerializedName("MainQuestionId") val mainQuestionId: String = "",
                                      @SerializedName("MainQuestion")
                                      val mainQuestion: String = "",
                                      @SerializedName("ColorCode")
                                      val colorCode: String = "",
                                      @SerializedName("SubText") val subText: String = "", @SerializedName("CommentTxt") val commentTxt: String = "",
                                      @SerializedName("Type")
                                      val type: String = "",
                                      @SerializedName("SubQuestion")
                                      val subQuestion: ArrayList<SubQuestionModel> = arrayListOf()) {

                /**
                 * innerItems holds the answer choices of one sub-question and defaults to an empty
                 * ArrayList.
                 */
                data class SubQuestionModel(@SerializedName("SubQuestionId") val subQuestionId: String = "",
                                            @SerializedName("SubQuestion")
                                            val subQuestion: String = "",
                                            @SerializedName("SubTitle")
                                            val subTitle: String = "",
                                            @SerializedName("InnerItems")
                                            val innerItems: ArrayList<InnerItemsModel> = arrayListOf()) {
                    /**
                     * IsSelected is var and defaults to "" rather than "N", unlike the other
                     * selection flags in this object. A check against "N" therefore misses a new
                     * entry.
                     */
                    data class InnerItemsModel(@SerializedName("Id") val id: String = "", @SerializedName("Answer") val answer: String = "",
                                               var IsSelected: String = "")
                }
            }
        }
    }

    /**
     * This top-level model is what AbilitiesListModel reads under "IntuitionInfo". Compared with
     * InfoModel.ResponseModel, it adds infoDesc and title and drops Desc.
     */
    data class IntuitionInfoModel(
        val success: String = "",
        @SerializedName("Name")
        var name: String = "",
        @SerializedName("Email")
        var email: String = "",
        @SerializedName("Phone")
        var phone: String = "",
        @SerializedName("ChildName")
        var childName: String = "",
        val ForceLogoutFlag: String = "",
        @SerializedName("Date")
        var date: String = "",
        @SerializedName("StartNowDesc")
        val startNowDesc: String = "",
        @SerializedName("ShortDesc")
        val shortDesc: String = "",
        val ValidationTxt: String = "",
        @SerializedName("InfoDesc")
        val infoDesc: String = "",
        @SerializedName("Title")
        val title: String = "",
        val FeedbackTxt: String = ""
    )

    /**
     * response defaults to an empty ResponseModel, so every field reads "" when nothing is parsed.
     */
    data class IntutionSaveModel(
        val response: ResponseModel = ResponseModel()
    ) {

        /**
         * message reads the lowercase key "message", while title, id and reason are renamed from
         * capitalised keys. SubTitle and UserDateTime keep their spelling.
         */
        data class ResponseModel(
            val success: String = "",
            val message: String = "",
            @SerializedName("Title")
            val title: String = "",
            val SubTitle: String = "",
            @SerializedName("Id")
            val id: String = "",
            val UserDateTime: String = "",
            @SerializedName("Reason")
            val reason: String = ""
        )
    }

    /**
     * None of the outer fields has a default, so all five must be present when built in Kotlin.
     */
    data class JournalDetailModel(
        val Timezone: String,
        val Tz: String,
        val meta: String,
        val response: Response,
        val server_current_time: String
    ) {
        /**
         * journalText is a list of typed pieces, not one string. Only date has a default, so the
         * class has no no-arg constructor.
         */
        data class Response(
            @SerializedName("JournalText")
            val journalText: List<JournalItemModel>,
            @SerializedName("Date")
            val date: String = "",
            val success: String
        ) {
            /**
             * Type labels each piece and value holds its content. No set of Type values is defined
             * here, so callers branch on the raw string.
             */
            data class JournalItemModel(
                val Type: String,
                @SerializedName("Value")
                val value: String
            )
        }
    }

    /**
     * The outer wrapper mirrors JournalDetailModel's: Timezone, Tz, meta, response and
     * server_current_time, with no defaults.
     */
    data class JournalListModel(
        val Timezone: String,
        val Tz: String,
        val meta: String,
        val response: Response,
        val server_current_time: String
    ) {
        /**
         * details is a list of titled groups, each holding its own entries. success is matched by
         * its own lowercase spelling.
         */
        data class Response(
            @SerializedName("Details")
            val details: List<DetailsModel>,
            val success: String
        ) {
            /**
             * title heads a group and innerItems holds that group's entries. Neither has a
             * default.
             */
            data class DetailsModel(
                @SerializedName("Title")
                val title: String,
                @SerializedName("InnerItems")
                val innerItems: List<InnerItemsModel>
            ) {
                /**
                 * Id and journalId are separate properties read from "Id" and "JournalId".
                 * postCard and showTime are text.
                 */
                data class InnerItemsModel(
                    @SerializedName("JournalText")
                    val journalText: String,
                    @SerializedName("PostCard")
                    val postCard: String,
                    @SerializedName("Date")
                    val date: String,
                    @SerializedName("ShowTime")
                    val showTime: String,
                    val Id: String,
                    @SerializedName("JournalId")
                    val journalId: String
                )
            }
        }
    }

    /**
     * Both fields default, so LeaderBoardCitiesModel() yields an empty Users list.
     */
    data class LeaderBoardCitiesModel(val response: responseModel = responseModel(),
                                      val server_current_time: String = "") {

        /**
         * Users defaults to emptyList(), a read-only list.
         */
        data class responseModel(val success: String = "",
                                 val Users: List<UsersModel> = emptyList<UsersModel>()) {

            /**
             * City and Count are both text, so ordering cities by Count needs a numeric conversion
             * first.
             */
            data class UsersModel(val City: String = "",
                                  val Count: String = "")

        }

    }

    /**
     * Both fields default, so the model builds with no arguments.
     */
    data class LeaderBoardFriendsModel(val response: responseModel = responseModel(),
                                       val server_current_time: String = "") {

        /**
         * Users is a MutableList defaulting to ArrayList, so entries can be added or removed in
         * place.
         */
        data class responseModel(val success: String = "",
                                 val count: String = "",
                                 val start: String = "",
                                 val end: String = "",
                                 val Users: MutableList<UsersModel> = ArrayList<UsersModel>()) {

            /**
             * Sum is text, and SattvaMinutes defaults to "N" rather than "".
             */
            data class UsersModel(val Id: String = "",
                                  val Name: String = "",
                                  val Rank: String = "",
                                  val ProfileImage: String = "",
                                  val Email: String = "",
                                  val Sum: String = "",
                                  val SattvaMinutes: String = "N")

        }

    }

    // Holds the LeaderBoardUserModel with its nested responseModel and UsersModel data classes
    // for leaderboard user data.

    data class LeaderBoardUserModel(
        val response: responseModel = responseModel(),
        val server_current_time:String = ""

        ){
        /**
         * Users defaults to listOf(), which is read-only and empty.
         */
        data class responseModel(
            val success: String = "",
            val Users: List<UsersModel> = listOf()
        ) {
            @Keep
            data class UsersModel(
                val Id: String = "",
                val Name: String = "",
                val Rank: String = "",
                val ProfileImage: String = "",
                val Email: String = "",
                val SattvaMinutes: String = "N",

            )
        }
    }

    /**
     * Both fields default, so LoginModel() builds an empty reply with a blank DetailsModel.
     */
    data class LoginModel(
        val response: ResponseModel = ResponseModel(),
        val server_current_time: String = ""
    ) {
        /**
         * details and reason are renamed from "Details" and "Reason". details defaults to an empty
         * DetailsModel rather than null.
         */
        data class ResponseModel(
            val success: String = "",
            @SerializedName("Details")
            val details: DetailsModel = DetailsModel(),
            @SerializedName("Reason")
            val reason: String = ""
        ) {
            /**
             * reminders is a plain list here, unlike FBCheck where reminders are wrapped in an
             * object with a count. WebSubscriptionFlag keeps its spelling.
             */
            data class DetailsModel(
                @SerializedName("UserId")
                val userId: String = "",
                @SerializedName("Name")
                val name: String = "",
                @SerializedName("Email")
                val email: String = "",
                @SerializedName("ProfileImage")
                val profileImage: String = "",
                val WebSubscriptionFlag: String = "",
                @SerializedName("Reminders")
                val reminders: List<RemindersModel> = arrayListOf(),
                @SerializedName("PhraseToken")
                val phraseToken: String = "",
                @SerializedName("AgeGroup")
                val ageGroup: String = "",
                @SerializedName("IndiaUserFlag")
                val indiaUserFlag: String = ""
            ) {
                /**
                 * id, title and enableFlag are renamed, while ReminderTime, Days, Info,
                 * RepeatStatus and RepeatWeekly keep their spelling. The trailing comma adds no
                 * parameter.
                 */
                data class RemindersModel(
                    @SerializedName("Id")
                    val id: String = "",
                    @SerializedName("Title")
                    val title: String = "",
                    val ReminderTime: String = "",
                    @SerializedName("EnableFlag")
                    val enableFlag: String = "",
                    val Days: String = "",
                    val Info: String = "",
                    val RepeatStatus: String = "",
                    val RepeatWeekly: String = "",
                )
            }
        }
    }

    /**
     * Every key is named explicitly, so the Kotlin property names can be changed without affecting
     * parsing. Nothing has a default.
     */
    data class MessageListModel(
        @SerializedName("meta")
        val meta: String,
        @SerializedName("response")
        val response: Response,
        @SerializedName("server_current_time")
        val serverCurrentTime: String,
        @SerializedName("Timezone")
        val timezone: String,
        @SerializedName("Tz")
        val tz: String
    ) {
        /**
         * count, start and end are text. items holds the entries shown below.
         */
        data class Response(
            @SerializedName("count")
            val count: String,
            @SerializedName("end")
            val end: String,
            @SerializedName("Items")
            val items: List<Item>,
            @SerializedName("start")
            val start: String,
            @SerializedName("success")
            val success: String
        ) {
            /**
             * Each entry carries id, message, link, type and dateCreated, all required text.
             */
            data class Item(
                @SerializedName("DateCreated")
                val dateCreated: String,
                @SerializedName("Id")
                val id: String,
                @SerializedName("Link")
                val link: String,
                @SerializedName("Message")
                val message: String,
                @SerializedName("Type")
                val type: String
            )
        }
    }

    /**
     * Both fields default, so the custom monthly stats build empty.
     */
    data class MonthlyStatsCustomModel(
        val response: ResponseModel = ResponseModel(),
        val server_current_time: String = ""
    ) {
        /**
         * stats defaults to an empty ArrayList. As with other stats lists here, index it only
         * after checking it is non-empty.
         */
        data class ResponseModel(
            val success: String = "",
            @SerializedName("Stats")
            val stats: List<StatsModel> = arrayListOf(),
        ) {
            /**
             * A property without @SerializedName is named by its JSON key, so renaming one silently
             * drops its data.
             */
            data class StatsModel(
                val MediateWithFriendsSince: String = "",
                @SerializedName("MediateWithFriends")
                val mediateWithFriends: List<MediateWithFriendsModel> = emptyList(),
                @SerializedName("TopGuidedMusic")
                val topGuidedMusic: List<TopGuidedMusicModel> = emptyList(),
                @SerializedName("TopChantsMusic")
                val topChantsMusic: List<TopChantsMusicModel> = listOf(),
                @SerializedName("CustomStreak")
                val customStreak: MutableList<CustomStreakModel> = arrayListOf(),
                @SerializedName("TimeArray")
                val timeArray: List<TimeArrayModel> = emptyList()
            ) {
                /**
                 * Count and OrderTxt keep their spelling, and the rest are renamed. percentage is
                 * text, so "25" must be converted before any arithmetic.
                 */
                data class TimeArrayModel(
                    @SerializedName("TimeText")
                    val timeText: String = "",
                    val Count: String = "",
                    @SerializedName("ScopeTxt")
                    val scopeTxt: String = "",
                    val OrderTxt: String = "",
                    @SerializedName("Percentage")
                    val percentage: String = "",
                    @SerializedName("Keyword")
                    val keyword: String = ""
                )
                /**
                 * UserId keeps its spelling, while name, profileImage and count are renamed.
                 */
                data class MediateWithFriendsModel(
                    @SerializedName("Name")
                    val name: String = "",
                    val UserId: String = "",
                    @SerializedName("ProfileImage")
                    val profileImage: String = "",
                    @SerializedName("Count")
                    val count: String = ""
                )
                /**
                 * MusicId keeps its spelling, and the other three are renamed from capitalised
                 * keys.
                 */
                data class TopGuidedMusicModel(
                    @SerializedName("Name")
                    val name: String = "",
                    @SerializedName("Image")
                    val image: String = "",
                    @SerializedName("Count")
                    val count: String = "",
                    val MusicId: String = ""
                )
                /**
                 * The fields and key spellings match TopGuidedMusicModel, but the two are distinct
                 * types.
                 */
                data class TopChantsMusicModel(
                    @SerializedName("Name")
                    val name: String = "",
                    @SerializedName("Image")
                    val image: String = "",
                    @SerializedName("Count")
                    val count: String = "",
                    val MusicId: String = ""
                )
                /**
                 * Every field is renamed and defaults to "". It includes streakType, which
                 * MonthlyStatsModel's CustomStreakModel does not have.
                 */
                data class CustomStreakModel(
                    @SerializedName("CurrentStreak")
                    val currentStreak: String = "",
                    @SerializedName("BestStreak")
                    val bestStreak: String = "",
                    @SerializedName("Name")
                    val name: String = "",
                    @SerializedName("Image")
                    val image: String = "",
                    @SerializedName("StreakType")
                    val streakType: String = "",
                    @SerializedName("StreakId")
                    val streakId: String = ""
                )
            }
        }
    }

    /**
     * Both fields default, so MonthlyStatsModel() builds with empty timeline and stats lists.
     */
    data class MonthlyStatsModel(val response: responseModel = responseModel(),
                                 val server_current_time : String = "") {
        /**
         * forceLogoutFlag, timeline and stats are renamed; success, count, start and end keep
         * their spelling.
         */
        data class responseModel(
            val success:String="",
            @SerializedName("ForceLogoutFlag")
            val forceLogoutFlag:String="",
            val count:String="",
            val start:String="",
            val end:String="",
            @SerializedName("Timeline")
            val timeline:List<TimelineModel> = arrayListOf(),
            @SerializedName("Stats")
            val stats:List<StatsModel> = arrayListOf()
        ) {
            /**
             * This class mixes renamed and raw-named properties. For example, currentStreak reads
             * "CurrentStreak" while TotalDays reads "TotalDays" directly. The trailing lists
             * default to empty.
             */
            data class StatsModel(
                @SerializedName("TotalSessions")
                val totalSessions:String="",
                @SerializedName("TotalTime")
                val totalTime:String="",
                val StartDate:String="",
                val TotalPlaces:String="",
                val Longest:String="",
                val AverageSession:String="",
                @SerializedName("AvgStartHeartRate")
                val avgStartHeartRate:String="",
                @SerializedName("AvgEndHeartRate")
                val avgEndHeartRate:String="",
                val AvgStartMood:String="",
                val AvgEndMood:String="",
                val EncodedString:String="",
                val MaxLevelPoint:String="",
                val MaxTimeCount:String="",
                val MinLevelPoint:String="",
                @SerializedName("CurrentStreak")
                val currentStreak:String="",
                @SerializedName("BestStreak")
                val bestStreak:String="",
                val ProfileImage:String="",
                val TotalDays:String="",
                val ShareMessage:String="",
                val RankText:String="",
                val MediateWithFriendsSince:String="",
                val MediateWithFriends:List<MediateWithFriendsModel> = emptyList(),
                val TopGuidedMusic:List<TopGuidedMusicModel> = emptyList(),
                val TopChantsMusic:List<TopChantsMusicModel> = emptyList(),
                val CustomStreak:List<CustomStreakModel> = arrayListOf(),
                val TimeArray:List<TimeArrayModel> = emptyList(),
                val RankHighlightText:String="",
                val BeforeEmojiName:String="",
                @SerializedName("BeforeEmojiImage")
                val beforeEmojiImage:String="",
                val AfterEmojiName:String="",
                @SerializedName("AfterEmojiImage")
                val afterEmojiImage:String=""
                ) {
                // There is no StreakType field here, unlike the custom stats model, so that key is
                // ignored when parsed into this class.
                data class CustomStreakModel(
                        val CurrentStreak: String = "",
                        val BestStreak: String = "",
                        val Name: String = "",
                        val Image: String = "",
                        val StreakId: String = ""
                )

                // The fields match MonthlyStatsCustomModel's MediateWithFriendsModel, but there is
                // no renaming, so the Kotlin names equal the JSON keys.
                data class MediateWithFriendsModel(
                        val Name: String = "",
                        val UserId: String = "",
                        val ProfileImage: String = "",
                        val Count: String = ""
                )

                // Every field is raw-named text. Percentage, for instance, arrives as a string.
                data class TimeArrayModel(
                        val TimeText: String = "",
                        val Count: String = "",
                        val ScopeTxt: String = "",
                        val OrderTxt: String = "",
                        val Percentage: String = "",
                        val Keyword: String = ""
                )

                // The field list matches TopGuidedMusicModel below, with all four properties
                // defaulting to "".
                data class TopChantsMusicModel(
                    val Name: String = "", val Image: String = "", val Count: String = "",
                    val MusicId: String = ""
                )

                // The fields match TopChantsMusicModel above, but the two remain distinct types.
                data class TopGuidedMusicModel(
                    val Name: String = "", val Image: String = "", val Count: String = "",
                    val MusicId: String = ""
                )
            }

            /**
             * weekYear and weekDate are renamed and var, and StartMonth is var without renaming.
             * intCount is an Int, while count stays text.
             */
            data class TimelineModel(
                @SerializedName("StartDate") val startDate: String = "", @SerializedName("Count") val count: String = "",
                @SerializedName("IntCount") val intCount: Int = 0, @SerializedName("WeekYear") var weekYear: String = "", var StartMonth: String = "",
                @SerializedName("WeekDate")
                var weekDate: String = ""
            )
        }
    }

    /**
     * Both fields default. Reminders inside is a single object here, not a list.
     */
    data class MusicDetailsModel(
        val response: ResponseModel = ResponseModel(),
        val server_current_time: String = ""
    ) {
        /**
         * Reminders holds one RemindersModel and defaults to an empty one, so reading its fields
         * never hits null unless the JSON sends null.
         */
        data class ResponseModel(
            val success: String = "",
            val Reminders: RemindersModel = RemindersModel()
        ) {

            /**
             * ShortCutFlag and ShortCutId are var, so they can be updated in place after parsing.
             * The other fields are fixed once parsed.
             */
            data class RemindersModel(
                val Id: String = "",
                val Name: String = "",
                val Duration: String = "",
                val Url: String = "",
                val Description: String = "",
                val Price: String = "",
                val Image: String = "",
                val ShareUrl: String = "",
                val AndroidUrl: String = "",
                val LowBitRateUrl: String = "",
                val LyricsFlag: String = "",
                val LoopFlag: String = "",
                val DurationExceptionFlag: String = "",
                val UnlockFlag: String = "",
                val Author: String = "",
                val NewSongAddedFlag: String = "",
                val LyricsUrl: String = "",
                val AuthorImage: String = "",
                val AuthorDesc: String = "",
                val TotalNoOfPlays: String = "",
                val TotalNoOfMyPlays: String = "",
                val Lyrics: String = "",
                var ShortCutFlag: String = "",
                var ShortCutId: String = "",
                val MusicCategory: String = ""
            )
        }
    }

    /**
     * reason sits beside response at the top level, not inside it as in LoginModel, so it is read
     * from the outer object.
     */
    data class OTPModel(
        val response: ResponseModel = ResponseModel(),
        @SerializedName("Reason")
        val reason: String = ""
    ) {
        /**
         * text and subText are renamed from "Text" and "SubText" and default to "".
         */
        data class ResponseModel(
            val success: String = "",
            @SerializedName("Text")
            val text: String = "",
            @SerializedName("SubText")
            val subText: String = ""
        )
    }

    /**
     * Both fields default, so the profile builds with a blank HomeScreenModel.
     */
    data class ProfileNewDetailsModel(
        val response: ResponseModel = ResponseModel(),
        val server_current_time: String = ""
    ) {
        /**
         * HomeScreen defaults to an empty HomeScreenModel. The trailing comma is legal and adds no
         * parameter.
         */
        data class ResponseModel(
            val success: String = "",
            val HomeScreen: HomeScreenModel = HomeScreenModel(),
        ) {
            /**
             * Every field is text with a "" default, including counts such as TotalFriends and
             * flags such as FriendsFlag. Convert them before arithmetic or comparison.
             */
            data class HomeScreenModel(
                val TotalTime: String = "",
                val ProfileImage: String = "",
                val Name: String = "",
                val UserId: String = "",
                val Trophies: String = "",
                val LoungeId: String = "",
                val LastSessionDate: String = "",
                val ChallengeCount: String = "",
                val LastSessionDuration: String = "",
                val CurrentStreak: String = "",
                val BestStreak: String = "",
                val StartTime: String = "",
                val TotalPlaylists: String = "",
                val TotalFriends: String = "",
                val TotalSecrets: String = "",
                val HeartRateDisplay: String = "",
                val StateofMindDisplay: String = "",
                val FBConnectFlag: String = "",
                val FavouriteQuotes: String = "",
                val WebLink: String = "",
                val TipsTricks: String = "",
                val MeditationSince: String = "",
                val MeditationType: String = "",
                val FriendsFlag: String = "",
                val FriendRequestFlag: String = ""
            )
        }
    }

    // Nested data models for the random question list response.

    data class RandomQuestionListModel(

        val Timezone : String,
        val Tz : String,
        val meta : String,
        val response : Response,
        val server_current_time : String
    ) {
        /**
         * details is a single DetailsModel, not a list, and has no default.
         */
        data class Response(
            @SerializedName("Details")
            val details : DetailsModel,
            val success : String
            ) {
            /**
             * answers holds the choices for this one question. gridSize is text.
             */
            data class DetailsModel(
                @SerializedName("Question")
                val question : String,
                @SerializedName("QuestionId")
                val questionId : String,
                @SerializedName("GridSize")
                val gridSize : String,
                @SerializedName("Answers")
                val answers : List<InnerItemsModel>
            ) {
                /**
                 * selectAnswer is var and defaults to "", so a pick can be recorded on the entry
                 * after parsing. The other fields are required.
                 */
                data class InnerItemsModel(
                    @SerializedName("Id")
                    val id : String,
                    val QuestionId : String,
                    @SerializedName("Answer")
                    val answer : String,
                    @SerializedName("CorrectAnswer")
                    val correctAnswer : String,
                    @SerializedName("SelectAnswer")
                    var selectAnswer: String="",
                    @SerializedName("HighlightText")
                    val highlightText: List<String>,
                )
            }
        }

    }

    /**
     * response defaults to ResponseModel(), so ReverseAudioModel() builds with every audio field
     * "".
     */
    data class ReverseAudioModel(
        val response: ResponseModel = ResponseModel()
    ) {
        /**
         * A property without @SerializedName is named by its JSON key; renaming one breaks parsing.
         */
        data class ResponseModel(
            val success: String = "",
            @SerializedName("OriginalAudio")
            val originalAudio: String = "",
            @SerializedName("ReverseAudio")
            val reverseAudio: String = "",
            val Title: String = "",
            val SubTitle: String = "",
        )
    }

    /**
     * This top-level RemindersModel is hidden by the nested RemindersModel classes inside other
     * models. Within those models, the bare name refers to the nested class.
     */
    data class RemindersModel(
        val response: responseModel = responseModel(),
        val server_current_time: String = ""
    ) {
        /**
         * reminders is a MutableList defaulting to ArrayList and is read from "Reminders".
         */
        data class responseModel(
            val success: String = "",
            val count: String = "",
            val start: String = "",
            val end: String = "",
            @SerializedName("Reminders")
            val reminders: MutableList<Reminder> = ArrayList()
        ) {
            /**
             * enableFlag is the only var, so a reminder can be toggled in place. Days and
             * RepeatWeekly keep their spelling.
             */
            data class Reminder(
                @SerializedName("Id")
                val id: String = "",
                @SerializedName("Title")
                val title: String = "",
                @SerializedName("ReminderTime")
                val reminderTime: String = "",
                @SerializedName("EnableFlag")
                var enableFlag: String = "",
                val Days: String = "",
                val RepeatWeekly: String = "",
                val Info: String = "",
                @SerializedName("RepeatStatus")
                val repeatStatus: String = ""
            )
        }
    }

    /**
     * This top-level Response is what FeedList.response refers to. Each key is named explicitly,
     * and timeline holds Models.Timeline entries.
     */
    data class Response(
        @SerializedName("PageDateCreated")
        val pageDateCreated: String,
        @SerializedName("PageType")
        val pageType: String,
        @SerializedName("Timeline")
        val timeline: List<Timeline>,
        @SerializedName("count")
        val count: String,
        @SerializedName("end")
        val end: String,
        @SerializedName("start")
        val start: String,
        @SerializedName("success")
        val success: String
    )

    // Rewards
    data class RewardsModel(val Timezone: String,
                            val Tz: String,
                            val meta: String,
                            val response: Response,
                            val server_current_time:String){

        /**
         * No parameter has a default, so every field must be supplied. RewardTxt keeps its
         * spelling while the others are renamed.
         */
        data class Response(@SerializedName("CoinImage") val coinImage:String,
                            val RewardTxt:String,
                            @SerializedName("CoinCount")
                            val coinCount:String,
                            @SerializedName("Score")
                            val score:String,
                            @SerializedName("ForceLogoutFlag")
                            val forceLogoutFlag:String,
                            @SerializedName("Items")
                            val items:ArrayList<ItemsModel>,
                            val success:String
                            ){

            /**
             * innerItems holds the entries of one group. viewAllFlag and trophyType are text.
             */
            data class ItemsModel(@SerializedName("Title") val title:String,
                                  @SerializedName("Type")
                                  val type:String,
                                  @SerializedName("ViewAllFlag")
                                  val viewAllFlag:String,
                                  @SerializedName("TrophyType")
                                  val trophyType:String,
                                  @SerializedName("InnerItems")
                                  val innerItems:ArrayList<InnerItemsModel>){

                /**
                 * Unlike its parent classes, every field here defaults to "", so InnerItemsModel()
                 * builds empty. jsonIMageUrl reads "JsonIMageUrl" with that exact case.
                 */
                data class InnerItemsModel(@SerializedName("Id") val id:String="",
                                           @SerializedName("Name")
                                           val name:String="",
                                           @SerializedName("BadgeName")
                                           val badgeName:String="",
                                           @SerializedName("Image")
                                           val image:String="",
                                           @SerializedName("ScratchImage")
                                           val scratchImage:String="",
                                           @SerializedName("HeaderTitle")
                                           val headerTitle:String="",
                                           @SerializedName("HeaderSubTitle")
                                           val headerSubTitle:String="",
                                           @SerializedName("LockImage")
                                           val lockImage:String="",
                                           @SerializedName("UnlockImage")
                                           val unlockImage:String="",
                                           @SerializedName("UnlockFlag")
                                           val unlockFlag:String="",
                                           @SerializedName("UnlockCoinCount")
                                           val unlockCoinCount:String="",
                                           @SerializedName("Description")
                                           val description:String="",
                                           @SerializedName("ShareTxt")
                                           val shareTxt:String="",
                                           @SerializedName("JsonAvailable")
                                           val jsonAvailable:String="",
                                           @SerializedName("JsonIMageUrl")
                                           val jsonIMageUrl:String="",
                                           @SerializedName("ScratchDisplayFlag")
                                           val scratchDisplayFlag:String="")
            }
        }
    }

    /**
     * Both fields default, so an empty search reply yields an empty Reminders list.
     */
    data class SearchGuidedMusicModel(
        val response: responseModel = responseModel(),
        val server_current_time: String = ""
    )
    {
        /**
         * The Reminders default spells out the full nested type path,
         * Models.SearchGuidedMusicModel.responseModel.RemindersModel, which names this class's own
         * nested model.
         */
        data class responseModel(
            val success: String = "",
            val count: String = "",
            val start: String = "",
            val end: String = "",
            val Reminders : List<RemindersModel> = arrayListOf<Models.SearchGuidedMusicModel.responseModel.RemindersModel>()
        )
        {
            /**
             * Type is var and the rest are val. LoopFlag defaults to "" like the other flags here.
             */
            data class RemindersModel(
                val Id: String = "",
                val Name: String = "",
                val Duration: String = "",
                val Url: String = "",
                val SubTitle: String = "",
                val Price: String = "",
                var Type: String = "",
                val Image: String = "",
                val NewSongAddedFlag: String = "",
                val DurationExceptionFlag: String = "",
                val LoopFlag: String = ""
            )
        }
    }

    /**
     * Both fields default, so SearchPlayListModel() gives an empty Users list.
     */
    data class SearchPlayListModel(
            val response: responseModel = responseModel(),
            val server_current_time: String = ""
    ) {
        /**
         * Users holds playlists despite its name. count, start and end are text.
         */
        data class responseModel(
                val success: String = "",
                val count: String = "",
                val start: String = "",
                val end: String = "",
                val Users: List<UsersModel> = ArrayList()
        ) {
            /**
             * Privacy and TrackersEnableFlag are strings, and TotalDuration stays text.
             */
            data class UsersModel(
                    val Id: String = "",
                    val Name: String = "",
                    val Description: String = "",
                    val Privacy: String = "",
                    val TrackersEnableFlag: String = "",
                    val TotalDuration: String = "",
                    val Image: String = "",
                    val NewSongAddedFlag: String = ""
            )
        }
    }

    /**
     * Both fields default, so an empty reply gives an empty Reminders list.
     */
    data class SearchSongModel(
        val response: responseModel = responseModel(),
        val server_current_time: String = ""
    )
    {
        /**
         * Reminders groups results by Type, and each group holds its own Values list.
         */
        data class responseModel(
            val success : String="",
            val count : String="",
            val start:String="",
            val end : String="",
            val Reminders: List<RemindersModel> = ArrayList()
        )
        {
            /**
             * Type labels the group and Values holds its entries. Both default, to "" and an empty
             * ArrayList.
             */
            data class RemindersModel(
                val Type : String = "",
                val Values : List<ValuesModel> = ArrayList()
            )
            {
                /**
                 * The fields match notificationsModel's ValuesModel classes, but the types are
                 * distinct.
                 */
                data class ValuesModel(
                    val Id : String = "",
                    val Name : String = "",
                    val Duration : String = "",
                    val Type : String = "",
                    val Image : String = "",
                    val SubTitle : String = "",
                    val Url : String = "",
                    val NewSongAddedFlag : String = "",
                    val DurationExceptionFlag : String = ""
                )
            }
        }
    }

    /**
     * Each property is var with a "" default, so a record can be built empty and filled field by
     * field before Gson writes it with the three capitalised keys.
     */
    data class SendInfoModel(
        @SerializedName("MainQuestionId")
        var mainQuestionId : String="",
        @SerializedName("SubQuestionId")
        var subQuestionId : String="",
        @SerializedName("AnswerId")
        var answerId : String=""
    )
    /**
     * The first four keys match InfoModel.ResponseModel, and prajnaYogaJoinDate adds one more.
     * Each property is var and defaults to "".
     */
    data class SendUserInfoModel(
        @SerializedName("Name")
        var name : String="",
        @SerializedName("Email")
        var email : String="",
        @SerializedName("Phone")
        var phone : String="",
        @SerializedName("ChildName")
        var childName : String="",
        @SerializedName("PrajnaYogaJoinDate")
        var prajnaYogaJoinDate : String=""
    )

    /**
     * No outer field has a default.
     */
    data class ShortcutRemoveModel(
        val Timezone: String,
        val Tz: String,
        val meta: String,
        val response: Response,
        val server_current_time: String
    ) {
        /**
         * The reply carries only success, with no default.
         */
        data class Response(
            val success: String
        )
    }

    /**
     * response defaults to ResponseModel(). The trailing comma adds no parameter.
     */
    data class StorePushTokenToServer(
        val response: ResponseModel = ResponseModel(),
    ) {
        /**
         * Reason keeps its spelling and defaults to "", as does success.
         */
        data class ResponseModel(
            val success: String = "",
            val Reason: String = ""
        )
    }
    /**
     * Both fields default, so the student list builds empty.
     */
    data class StudentListModel(
        val response: ResponseModel = ResponseModel(),
        val server_current_time: String = ""
    ) {
        /**
         * Each list defaults to an empty ArrayList. paymentMethod holds bare strings, while
         * details, workbook and courses hold objects.
         */
        data class ResponseModel(
            val success: String = "",
            @SerializedName("Title")
            val title: String = "",
            @SerializedName("SubTitle")
            val subTitle: String = "",
            @SerializedName("ForceLogoutFlag")
            val forceLogoutFlag: String = "",
            @SerializedName("Details")
            val details: ArrayList<DetailsModel> = ArrayList<DetailsModel>(),
            @SerializedName("PrivacyPolicy")
            val privacyPolicy: String = "",
            @SerializedName("Terms")
            val terms: String = "",
            @SerializedName("PaymentMethod")
            val paymentMethod: ArrayList<String> = ArrayList<String>(),
            @SerializedName("Workbook")
            val workbook: ArrayList<WorkbookModel> = ArrayList<WorkbookModel>(),
            @SerializedName("Courses")
            val courses: ArrayList<CourseModel> = ArrayList<CourseModel>(),
            @SerializedName("PaymentDateFlag")
            val paymentDateFlag: String = "",
            @SerializedName("EmptyDataMessage")
            val emptyDataMessage: String = "",
            @SerializedName("EventId")
            val eventId: String = "",
            @SerializedName("CourseSelectHide")
            val courseSelectHide: String = "",
            @SerializedName("AddStudentHide")
            val addStudentHide: String = "",
            @SerializedName("Reason")
            val reason: String = "",
        ) {
            /**
             * participantId and courseJoied are var, so they can be updated after parsing.
             * StudentId keeps its spelling.
             */
            data class DetailsModel(
                val StudentId: String = "",
                @SerializedName("Name")
                val name: String = "",
                @SerializedName("Email")
                val email: String = "",
                @SerializedName("CourseId")
                val courseId: String = "",
                @SerializedName("EmailSent")
                val emailSent: String = "",
                @SerializedName("ParticipantId")
                var participantId: String = "",
                @SerializedName("CourseJoied")
                var courseJoied: String = ""
            )
            /**
             * id and name are renamed from "Id" and "Name" and default to "".
             */
            data class CourseModel(
                @SerializedName("Id")
                val id: String = "",
                @SerializedName("Name")
                val name: String = ""
            )
            /**
             * title and url are renamed and default to "".
             */
            data class WorkbookModel(
                @SerializedName("Title")
                val title: String = "",
                @SerializedName("Url")
                val url: String = ""
            )
        }
    }

    /**
     * Both fields default. The trailing comma after server_current_time adds no parameter.
     */
    data class ThemesModel(
        val response: responseModel = responseModel(),
        val server_current_time: String = "",
    )  {

        /**
         * Items defaults to listOf(), a read-only list. count is text.
         */
        data class responseModel(
            val success: String = "",
            val count: String = "",
            val Items: List<ItemsModel> = listOf(),
        )  {
            /**
             * Title, RequestTxt and OrderFlag are var. OrderFlag starts at "N", and those edits
             * count in equals and hashCode.
             */
            data class ItemsModel(
                var Title: String = "",
                val Image: String = "",
                val LockFlag: String = "",
                var RequestTxt: String = "",
                var OrderFlag: String = "N",
            )
        }
    }

    /**
     * Each entry of Models.Response's timeline is one of these. highlights and badges hold the
     * top-level Highlight and Badges types, and nothing here has a default.
     */
    data class Timeline(
        @SerializedName("ColorCode")
        val colorCode: String,
        @SerializedName("Duration")
        val duration: String,
        @SerializedName("EndDateTime")
        val endDateTime: String,
        @SerializedName("FriendName")
        val friendName: String,
        @SerializedName("Highlights")
        val highlights: List<Highlight>,

        @SerializedName("Id")
        val id: String,
        @SerializedName("MusicDuration")
        val musicDuration: String,
        @SerializedName("MusicId")
        val musicId: String,
        @SerializedName("MusicImage")
        val musicImage: String,
        @SerializedName("MusicType")
        val musicType: String,
        @SerializedName("SentenceType")
        val sentenceType: String,
        @SerializedName("SentencedText")
        val sentencedText: String,
        @SerializedName("StartDateTime")
        val startDateTime: String,
        @SerializedName("Badges")
        val badges: List<Badges>,

        )

    /**
     * None of the outer fields has a default.
     */
    data class UserShortcutDetails(val Timezone:String,
                                   val Tz:String,
                                   val meta:String,
                                   val response: Response,
                                   val server_current_time:String){
        /**
         * Details is a list, and count, start and end are text. None has a default.
         */
        data class Response(val Details:List<Detail>,
                            val count:String,
                            val end:String,
                            val start:String,
                            val success:String){

            /**
             * The seven required fields match ArticleDetailModel's Detail, but the two are
             * distinct types.
             */
            data class Detail(val Description:String,
                              val Id:String,
                              val Image:String,
                              val Name:String,
                              val Privacy:String,
                              val TotalDuration:String,
                              val Type:String)
        }
    }

    /**
     * None of the outer fields has a default.
     */
    data class VideosModel(val Timezone:String,
                           val Tz:String,
                           val meta:String,
                           val response: Response,
                           val server_current_time:String){
        /**
         * forceLogoutFlag and items are renamed, while success keeps its spelling.
         */
        data class Response(@SerializedName("ForceLogoutFlag") val forceLogoutFlag:String,
                            @SerializedName("Items")
                            val items:ArrayList<ItemsModel>,
                            val success:String){
            /**
             * items reads the key "Items" at this level too, so the same key name appears on both
             * Response and ItemsModel.
             */
            data class ItemsModel(@SerializedName("Title") val title:String,
                                  val Type:String,
                                  @SerializedName("Items")
                                  val items:ArrayList<InnerItemsModel>){
                /**
                 * Name and DateCreated keep their spelling, while id, title and image are renamed.
                 * None has a default.
                 */
                data class InnerItemsModel(@SerializedName("Id") val id:String,
                                           val Name:String,
                                           @SerializedName("Title")
                                           val title:String,
                                           @SerializedName("Image")
                                           val image:String,
                                           val DateCreated:String)
            }
        }
    }

    /**
     * Both fields default, so WeeklyStatsModel() builds empty.
     */
    data class WeeklyStatsModel(val response: responseModel = responseModel(),
                                val server_current_time:String = "")
    {
        /**
         * Timeline and Stats default to empty ArrayLists. Stats is a list even though it holds
         * totals, so check it before indexing.
         */
        data class responseModel(
                val success: String = "",
                val count: String = "",
                val start: String = "",
                val end: String = "",
                val Timeline: List<TimelineModel> = ArrayList(),
                val Stats: List<StatsModel> = ArrayList()
        ){
            /**
             * IntCount is an Int while Count is text. WeekDate, StartMonth, EndMonth and WeekYear
             * are var and can be set after parsing.
             */
            data class TimelineModel(

                    val StartDate: String = "",
                    val EndDate: String = "",
                    val Count: String = "",
                    val IntCount: Int = 0,
                    var WeekDate: String = "",
                    var StartMonth: String = "",
                    var EndMonth: String = "",
                    var WeekYear: String = ""
            ){

            };

            /**
             * TopWeeks defaults to emptyList(), and EncodedString is kept as raw text.
             */
            data class StatsModel(
                    val BestWeekStartDate: String = "",
                    val BestWeekEndDate: String = "",
                    val AvgDurationWeek: String = "",
                    val BestWeekTotalMinutes: String = "",
                    val TotalTime: String = "",
                    val TopWeeks: List<TopWeeksModel> = emptyList(),
                    val TotalPlaces: String = "",
                    val EncodedString: String = "") {
                /**
                 * IntCount here is a String, unlike TimelineModel's Int IntCount, so a number read
                 * into it arrives as text.
                 */
                data class TopWeeksModel(
                        val StartDate: String = "",
                        val EndDate: String = "",
                        val Count: String = "",
                        val IntCount: String = ""
                )
            };
        }
    }

    /**
     * Both fields default, so notificationsModel() yields empty FriendReq and Friends lists.
     */
    data class notificationsModel(val response:responseModel = responseModel(),val server_current_time:String = ""){
        /**
         * FriendReq and Friends are separate lists, each defaulting to an empty ArrayList.
         */
        data class responseModel(
            val success:String="",
            val count:String="",
            val start:String="",
            val end:String="",
            val FriendReq:List<FriendReqModel> = ArrayList(),
            val Friends:List<FriendsModel> = ArrayList()){

            /**
             * Values holds the items attached to one request, and DateCreated is text.
             */
            data class FriendReqModel(
                val Id:String="",
                val Message:String="",
                val Type:String="",
                val DateCreated:String="",
                val Values:List<ValuesModel> = ArrayList()
            ){

                /**
                 * This nested ValuesModel belongs to FriendReqModel. Its fields match
                 * FriendsModel's ValuesModel, but the two are distinct types.
                 */
                data class ValuesModel(
                    val Id:String="",
                    val Name:String="",
                    val Duration:String="",
                    val Type:String="",
                    val Image:String="",
                    val SubTitle:String="",
                    val Url:String="",
                    val NewSongAddedFlag:String="",
                    val DurationExceptionFlag:String=""
                )
                {
                }
            }

            /**
             * Type labels the group and Values holds its entries. Both default.
             */
            data class FriendsModel(
                val Type: String="",
                val Values:List<ValuesModel> = ArrayList()
            ){
                /**
                 * Each field defaults to "". This ValuesModel is separate from the one under
                 * FriendReqModel despite the same fields.
                 */
                data class ValuesModel(
                    val Id: String="",
                    val Name: String="",
                    val Duration: String="",
                    val Type: String="",
                    val Image: String="",
                    val SubTitle: String="",
                    val Url: String="",
                    val NewSongAddedFlag:String="",
                    val DurationExceptionFlag: String=""
                )
            }
        }
    }
}
