/*
 * Declares the Retrofit service contract the app uses to reach its backend for dashboards,
 * profiles, music and playlists, logins and OTP checks, friends, stats, sessions, journals,
 * rewards, games and journeys. A Retrofit instance built elsewhere turns this interface into an
 * implementation. That instance resolves every relative path against its base URL and parses each
 * response body with its configured converter into the Dashboard or Models type named by the
 * method. Calling a method only builds a Call: nothing is sent until the caller runs execute() or
 * enqueue(). A Call can run once, so a retry needs clone() or a fresh method call.
 */
package com.calrotia.prajnayoga.utility

import com.calrotia.prajnayoga.pojo.Dashboard

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface API {


    /**
     * Each filter entry becomes one URL-encoded query parameter, in the map's iteration order.
     * With no fixed arguments, the caller alone decides which keys reach the endpoint. The reply
     * is parsed as the pojo Dashboard type rather than a Models type.
     */
    @GET("dashboard/getdashboard")
    abstract fun getHomepageDetails(@QueryMap filter: Map<String, String>):Call<Dashboard>

    @POST("dashboard/getvideos")
    abstract fun getVideos(@QueryMap filter: Map<String, String>):Call<Models.VideosModel>

    /**
     * Multipart upload. The three text parts take their names from the annotations. Image is a
     * MultipartBody.Part with no annotation name, so the part itself must carry its form-data name
     * and headers. The caller builds every RequestBody and the Part before calling.
     */
    @Multipart
    @POST("user/editprofile")
    fun EditProfileImageWithDeatils(
            @Part("UserId") userId: RequestBody,
            @Part("ProfileId") profileId: RequestBody,
            @Part("ProfileName") profileName: RequestBody,
            @Part Image: MultipartBody.Part
    )
            : Call<Models.CommonModel>

    /**
     * Same path as the multipart method above, but as a GET with three query parameters and no
     * image part. ProfileName is percent-encoded into the URL by Retrofit.
     */
    @GET("user/editprofile")
    abstract fun EditProfileAPI(
            @Query("UserId") userId: String,
            @Query("ProfileId") profileId: String,
            @Query("ProfileName") profileName: String
    )
            : Call<Models.CommonModel>

    /**
     * Own-profile lookup by UserId. FriendProfileDetailsAPI parses its reply into this same
     * ProfileNewDetailsModel.
     */
    @GET("user/getprofiledetails")
    abstract fun ProfileNewDetailsAPI(
            @Query("UserId") UserId: String
    )
            : Call<Models.ProfileNewDetailsModel>

    /**
     * The music/getguidedmusic path is also used by GetMantrasGuidedMusicAPI,
     * SelectMusicForSessionAPI and SelectSongForShortCutAPI, each sending a different set of
     * parameters. Parameters a method does not declare are absent from its URL. This method and
     * the Mantras one parse the reply as GuidedMusicModel; the two Select methods parse it as
     * SearchGuidedMusicModel, so the JSON must fit whichever model the caller picked.
     */
    @GET("music/getguidedmusic")
    abstract fun GetGuidedMusicAPI(
            @Query("Type") Type: String,
            @Query("SubType") SubType: String,
            @Query("NewVersionFlag") NewVersionFlag: String,
            @Query("UserId") UserId: String,
            @Query("UpdatedFlag") UpdatedFlag: String
    )
            : Call<Models.GuidedMusicModel>

    /**
     * The same five parameters as GetGuidedMusicAPI plus Page and Limit. Both paging values are
     * strings, so the caller converts numbers first, for example Page "2" and Limit "10".
     */
    @GET("music/getguidedmusic")
    abstract fun GetMantrasGuidedMusicAPI(
            @Query("Type") Type: String,
            @Query("SubType") SubType: String,
            @Query("NewVersionFlag") NewVersionFlag: String,
            @Query("UserId") UserId: String,
            @Query("UpdatedFlag") UpdatedFlag: String,
            @Query("Page") Page: String,
            @Query("Limit") Limit: String
    )
            : Call<Models.GuidedMusicModel>

    /**
     * Searches all music with a free-text Keyword sent in the URL; the reply is parsed as
     * SearchSongModel.
     */
    @GET("music/getsearchallmusic")
    abstract fun SearchSongAPI(
            @Query("UserId") UserId: String,
            @Query("Keyword") Keyword: String
    )
            : Call<Models.SearchSongModel>

    /**
     * The path has no folder prefix, so it resolves directly under the base URL, unlike the music/
     * paths above.
     */
    @GET("getSearchGuidedMusic")
    abstract fun SearchGuidedMusicAPI(
            @Query("NewVersionFlag") NewVersionFlag: String,
            @Query("UpdatedFlag") UpdatedFlag: String,
            @Query("Type") Type: String,
            @Query("UserId") UserId: String
    )
            : Call<Models.SearchGuidedMusicModel>

    /**
     * Sends only paging, Type and UserId to the guided-music path. It leaves out SubType and both
     * flags.
     */
    @GET("music/getguidedmusic")
    abstract fun SelectMusicForSessionAPI(
            @Query("Page") Page: String,
            @Query("Limit") Limit: String,
            @Query("Type") Type: String,
            @Query("UserId") UserId: String
    )
            : Call<Models.SearchGuidedMusicModel>

    /**
     * Paged playlist lookup filtered by ListType and Keyword, parsed as SearchPlayListModel.
     */
    @GET("playlist/getplaylists")
    abstract fun SelectPlayListForShortCutAPI(
            @Query("Page") Page: String,
            @Query("Limit") Limit: String,
            @Query("ListType") ListType: String,
            @Query("UserId") UserId: String,
            @Query("Keyword") Keyword: String
    )
            : Call<Models.SearchPlayListModel>

    /**
     * Same request as SelectMusicForSessionAPI plus a Keyword, hitting the same path and parsed
     * into the same model.
     */
    @GET("music/getguidedmusic")
    abstract fun SelectSongForShortCutAPI(
            @Query("Page") Page: String,
            @Query("Limit") Limit: String,
            @Query("Type") Type: String,
            @Query("UserId") UserId: String,
            @Query("Keyword") Keyword: String
    )
            : Call<Models.SearchGuidedMusicModel>

    /**
     * Every filter entry, card content included, is placed in the URL; this POST sends no body, so
     * larger values make the URL longer.
     */
    @POST("user/addpostcard")
    abstract fun addPostCard(@QueryMap filter: Map<String, String>
    )
            : Call<Models.CommonModel>

    /**
     * Records a purchase id and ProductType through a GET. The reply is only CommonModel, so the
     * caller reads success from that model.
     */
    @GET("user/AddStorePurchases")
    abstract fun addStorePurchaseAPI(
            @Query("UserId") UserId: String,
            @Query("PurchaseId") PurchaseId: String,
            @Query("ProductType") ProductType: String
    )
            : Call<Models.CommonModel>

    /**
     * First OTP step: sends name, email, country, mobile number and NewCountryFlag. verifyOTP
     * later takes the Email and NewCountryFlag keys again, along with the entered code.
     */
    @GET("user/getotp")
    abstract fun getOTP(
            @Query("Name") Name: String,
            @Query("Email") Email: String,
            @Query("Country") Country: String,
            @Query("MobileNumber") MobileNumber: String,
            @Query("NewCountryFlag") NewCountryFlag: String
    )
            : Call<Models.OTPModel>

    /**
     * Second OTP step; the reply is CommonModel, whereas the mobile OTP check below returns
     * LoginModel.
     */
    @GET("user/verifyotp")
    abstract fun verifyOTP(
            @Query("Email") Email: String,
            @Query("OTP") OTP: String,
            @Query("NewCountryFlag") NewCountryFlag: String
    )
            : Call<Models.CommonModel>

    @FormUrlEncoded
    @POST("user/userlogin")
    abstract fun UserLogin(
            @Field("Email") Email: String,
            @Field("Password") Password: String,
            @Field("Country") Country: String
    )
            : Call<Models.LoginModel>

    /**
     * The teacher counterpart of UserLogin: same fields and model, different path.
     */
    @FormUrlEncoded
    @POST("user/teacherlogin")
    abstract fun TeacherLogin(
            @Field("Email") Email: String,
            @Field("Password") Password: String,
            @Field("Country") Country: String
    )
            : Call<Models.LoginModel>

    /**
     * Eleven query strings carry a full student record, payment data included. PaymentAmount and
     * PaymentDate reach the server in whatever text format the caller built.
     */
    @GET("user/addstudents")
    abstract fun AddStudents(
            @Query("CourseCode") CourseCode: String,
            @Query("FirstName") FirstName: String,
            @Query("LastName") LastName: String,
            @Query("Mobile") Mobile: String,
            @Query("Email") Email: String,
            @Query("Address") Address: String,
            @Query("PaymentType") PaymentType: String,
            @Query("PaymentAmount") PaymentAmount: String,
            @Query("PaymentDate") PaymentDate: String,
            @Query("EventId") EventId: String,
            @Query("UserId") UserId: String
    )
            : Call<Models.CommonModel>

    /**
     * Requests a mobile OTP for a number and country. The reply is parsed as LoginModel, the same
     * type as the verification step.
     */
    @GET("user/getmobileotp")
    abstract fun GetMobileOtp(
            @Query("MobileNumber") MobileNumber: String
            ,@Query("Country") Country: String
    )
            : Call<Models.LoginModel>

    /**
     * Checks a mobile OTP and parses the reply into LoginModel, unlike verifyOTP, which returns
     * CommonModel.
     */
    @GET("user/verifymobileotp")
    abstract fun VertifyOtp(
            @Query("MobileNumber") MobileNumber: String,
            @Query("OTP") OTP: String
    )
            : Call<Models.LoginModel>
    /**
     * Social sign-in check: SNId, the access token and Email travel in a form body, and the reply
     * is parsed as FBCheck.
     */
    @FormUrlEncoded
    @POST("user/fbsignin")
    abstract fun checkFB(
            @Field("SNId") SNId: String,
            @Field("SNAccessToken") SNAccessToken: String,
            @Field("Email") Email: String
    )
            : Call<Models.FBCheck>


    /**
     * Paged student list narrowed by Email, Keyword and CourseCode.
     */
    @GET("user/studentlist")
    abstract fun StudentList(
            @Query("Email") Email: String,
            @Query("UserId") UserId: String,
            @Query("Keyword") Keyword: String,
            @Query("CourseCode") CourseCode: String,
            @Query("Page") Page: String,
            @Query("Limit") Limit: String
    )
            : Call<Models.StudentListModel>

    /**
     * This method and addFriendsTrackerAPI below declare the same path, parameters and return
     * type, so they build identical requests. FriendUserJson is a whole JSON text passed as one
     * query value, which Retrofit percent-encodes, so braces and quotes arrive encoded in the URL.
     */
    @GET("dashboard/addfriendstracker")
    abstract fun addfriendstrackerAPI(
            @Query("UserId") UserId: String,
            @Query("FriendUserJson") FriendUserJson: String
    )
            : Call<Models.CommonModel>

    /**
     * Builds exactly the same request as addfriendstrackerAPI.
     */
    @GET("dashboard/addfriendstracker")
    abstract fun addFriendsTrackerAPI(
            @Query("UserId") UserId: String,
            @Query("FriendUserJson") FriendUserJson: String
    )
            : Call<Models.CommonModel>

    /**
     * Removal counterpart of the tracker add, using the same JSON-in-query shape.
     */
    @GET("dashboard/removefriendstracker")
    abstract fun removeFriendsTrackerAPI(@Query("UserId") UserId: String,
                                         @Query("FriendUserJson") FriendUserJson: String)
            : Call<Models.CommonModel>

    /**
     * Takes UserId, FromUserId and ToUserId, and parses the reply into the own-profile model.
     */
    @GET("user/getfriendprofiledetails")
    abstract fun FriendProfileDetailsAPI(@Query("UserId") UserId: String,@Query("FromUserId") FromUserId: String,
                                         @Query("ToUserId") ToUserId: String)
            : Call<Models.ProfileNewDetailsModel>

    /**
     * Daily, weekly and monthly stats all page with Page and Limit strings, and each parses into
     * its own model.
     */
    @GET("stats/getdailystats")
    abstract fun DailyStatsAPI(@Query("UserId") UserId: String,@Query("Page") Page: String,
                               @Query("Limit") Limit: String)
            : Call<Models.DailyStatsModel>

    @GET("stats/getweeklystats")
    abstract fun WeeklyStatsAPI(@Query("UserId") UserId: String,@Query("Page") Page: String,
                                @Query("Limit") Limit: String)
            : Call<Models.WeeklyStatsModel>

    /**
     * The custom monthly variant adds UpdatedVersionFlag. MonthlyStatsAPI takes ProfileId instead.
     */
    @GET("stats/getmonthlystatscustom")
    abstract fun MonthlyStatsCustomAPI(@Query("UserId") UserId: String,@Query("Page") Page: String,
                                       @Query("Limit") Limit: String,@Query("UpdatedVersionFlag") UpdatedVersionFlag: String)
            : Call<Models.MonthlyStatsCustomModel>

    @GET("stats/getmonthlystats")
    abstract fun MonthlyStatsAPI(@Query("UserId") UserId: String,@Query("ProfileId") ProfileId: String,
                                 @Query("Page") Page: String,@Query("Limit") Limit: String)
            : Call<Models.MonthlyStatsModel>

    /**
     * Widget data goes as a JSON string in ValuesJson, percent-encoded into the URL, next to
     * WidgetType.
     */
    @GET("dashboard/addwidgetvalues")
    abstract fun AddWidgetValuesAPI(@Query("ValuesJson") ValuesJson: String,
                                    @Query("WidgetType") WidgetType: String,
                                    @Query("UserId") UserId: String)
            : Call<Models.CommonModel>

    /**
     * Same parameter list as GetFriendsListAPI, but a different path and model.
     */
    @GET("friends/getfriendsearch")
    abstract fun AddFriendsSearchAPI(@Query("UserId") UserId: String,
                                     @Query("Keyword") Keyword: String,
                                     @Query("Page") Page: String,
                                     @Query("Limit") Limit: String,
                                     @Query("Type") Type: String)
            : Call<Models.AddFriendsSearchModel>

    /**
     * Paged friends list filtered by Keyword and Type.
     */
    @GET("friends/getfriendslist")
    abstract fun GetFriendsListAPI(@Query("UserId") UserId: String,
                                   @Query("Keyword") Keyword: String,
                                   @Query("Page") Page: String,
                                   @Query("Limit") Limit: String,
                                   @Query("Type") Type: String)
            : Call<Models.FriendsListModel>

    /**
     * Friend-request calls identify both users with FromUserId and ToUserId, alongside the
     * caller's UserId.
     */
    @GET("friends/sentfriendrequest")
    abstract fun sentfriendRequestAPI(@Query("UserId") UserId: String,
                                      @Query("FromUserId") FromUserId: String,
                                      @Query("ToUserId") ToUserId: String)
            : Call<Models.CommonModel>

    /**
     * Same three ids as sending a request, plus ProcessFlag.
     */
    @GET("friends/processfriendrequest")
    abstract fun processfriendrequestAPI(@Query("UserId") UserId: String,
                                     @Query("FromUserId") FromUserId: String,
                                         @Query("ToUserId") ToUserId: String,
                                         @Query("ProcessFlag") ProcessFlag: String)
            : Call<Models.CommonModel>


    /**
     * Same three-id shape as the request calls; the reply is CommonModel.
     */
    @GET("friends/unfriend")
    abstract fun UnFriendAPI(@Query("UserId") UserId: String,
                                         @Query("FromUserId") FromUserId: String,
                                         @Query("ToUserId") ToUserId: String)
            : Call<Models.CommonModel>


    /**
     * Paged list of incoming requests, parsed as FriendsRequestlistModel.
     */
    @GET("friends/getfriendsrequestlist")
    abstract fun FriendsRequestlistAPI(@Query("UserId") UserId: String,
                                         @Query("Page") Page: String,
                                         @Query("Limit") Limit: String)
            : Call<Models.FriendsRequestlistModel>

    /**
     * Same path and parameters as detailGuidedMeditationChallengeAPI near the end, but parsed as
     * ChallengeDetailModel.
     */
    @GET("journey/journeyDetails")
    abstract fun detailChallengeAPI(@Query("UserId") UserId: String,@Query("JourneyId") JourneyId: String)
            : Call<Models.ChallengeDetailModel>

    /**
     * Playlist themes for one user.
     */
    @GET("playlist/getplaylistthemes")
    abstract fun ThemeslistAPI(@Query("UserId") UserId: String)
            : Call<Models.ThemesModel>

    /**
     * Creates a playlist. Name and Description travel in the URL, so long descriptions lengthen
     * it.
     */
    @GET("playlist/addplaylist")
        abstract fun AddPlaylistAPI(@Query("UserId") UserId: String,
                                @Query("Privacy") Privacy: String,
                                @Query("Name") Name: String,
                                @Query("Description") Description: String)
            : Call<Models.AddPlaylistModel>

    /**
     * Adds MusicId to an existing PlaylistId, with Type sent alongside.
     */
    @GET("playlist/addexistingplaylist")
    abstract fun AddExistingPlaylistAPI(@Query("UserId") UserId: String,
                                    @Query("PlaylistId") PlaylistId: String,
                                    @Query("MusicId") MusicId: String,
                                        @Query("Type") Type: String)
            : Call<Models.CommonModel>

    /**
     * Article lookup by ArticleId and Type, hitting a playlist/ path.
     */
    @GET("playlist/getArticleDetails")
    abstract fun ArticleDetail(@Query("UserId") UserId: String,
                                        @Query("ArticleId") ArticleId: String,
                                        @Query("Type") Type: String)
            : Call<Models.ArticleDetailModel>

    /**
     * Single-track details for a MusicId.
     */
    @GET("music/getmusicdetails")
    abstract fun GetMusicDetailsAPI(@Query("MusicId") MusicId: String,
                                   @Query("UserId") UserId: String)
            : Call<Models.MusicDetailsModel>

    /**
     * The user and city leaderboards take only UserId; the friends leaderboard below also pages.
     */
    @GET("leaderboard/getuserleaderboard")
    abstract fun LeaderBoardUserAPI(@Query("UserId") UserId: String)
            : Call<Models.LeaderBoardUserModel>
    /**
     * City leaderboard for the user, parsed as LeaderBoardCitiesModel.
     */
    @GET("leaderboard/getcityleaderboard")
    abstract fun LeaderBoardCitiesAPI(@Query("UserId") UserId: String)
            : Call<Models.LeaderBoardCitiesModel>

    /**
     * Paged friends leaderboard.
     */
    @GET("leaderboard/getfriendsleaderboard")
    abstract fun LeaderBoardFriendsAPI(@Query("UserId") UserId: String,@Query("Page") Page: String,
                                       @Query("Limit") Limit: String)
            : Call<Models.LeaderBoardFriendsModel>

    /**
     * Notifications for a user are parsed into MessageListModel.
     */
    @GET("notifications/getnotifications")
    abstract fun getNotifications(@Query("UserId") UserId: String)
            : Call<Models.MessageListModel>

    /**
     * Challenge progress is sent as strings, including CompletedDays and LastSession, with
     * AgeGroup and ProfileId.
     */
    @GET("user/challengeupdate")
    abstract fun challengeUpdate(@Query("UserId") UserId: String,@Query("AgeGroup") AgeGroup: String,
                                 @Query("ProfileId") ProfileId: String,@Query("CompletedDays") CompletedDays: String,
                                 @Query("LastSession") LastSession: String)
            : Call<Models.CommonModel>

    /**
     * Sends MeditateLanguage for the user.
     */
    @GET("user/languageupdate")
    abstract fun languageUpdate(@Query("UserId") UserId: String,
                                @Query("MeditateLanguage") MeditateLanguage: String)
            : Call<Models.CommonModel>

    /**
     * ProfileData is one string value placed in the URL.
     */
    @GET("user/listeditprofile")
    abstract fun listEditProfile(@Query("UserId") UserId: String,
                                 @Query("ProfileData") ProfileData: String)
            : Call<Models.CommonModel>

    /**
     * User logout sends the PushToken with the UserId.
     */
    @GET("user/logout")
    abstract fun LogoutAPI(@Query("UserId") UserId: String,
                           @Query("PushToken") PushToken: String)
            : Call<Models.CommonModel>
    /**
     * Teacher logout adds Email to the user logout parameters.
     */
    @GET("user/teacherlogout")
    abstract fun LogoutAPITeacher(@Query("UserId") UserId: String,
                           @Query("Email") Email: String,   @Query("PushToken") PushToken: String)
            : Call<Models.CommonModel>

    /**
     * Quits the challenge for one ProfileId of the user.
     */
    @GET("user/quitchallenge")
    abstract fun quitChallenge(@Query("UserId") UserId: String,
                               @Query("ProfileId") ProfileId: String)
            : Call<Models.CommonModel>

    /**
     * The whole reminder payload travels in one JsonInput query value. Unlike GetRemindersAPI,
     * there is no separate UserId parameter.
     */
    @GET("reminders/addbulkreminders")
    abstract fun AddBulkRemedersAPI(@Query("JsonInput") JsonInput: String)
            : Call<Models.CommonModel>
    /**
     * Form-encoded, so both passwords go in the request body rather than the URL.
     */
    @FormUrlEncoded
    @POST("user/changepassword")
    abstract fun changePasswordAPI(@Field("UserId") UserId: String,
                                   @Field("OldPassword") OldPassword: String,
                                   @Field("NewPassword") NewPassword: String)
            : Call<Models.CommonModel>
    /**
     * Paged reminder list.
     */
    @GET("reminders/getReminders")
    abstract fun GetRemindersAPI(@Query("UserId") UserId: String,
                                   @Query("Page") Page: String,
                                   @Query("Limit") Limit: String)
            : Call<Models.RemindersModel>
    /**
     * CreateSessionAPI and CreateSessionNewAPI share session/createsession. Both send coordinates
     * and StartTime as strings.
     */
    @GET("session/createsession")
    abstract fun CreateSessionAPI(@Query("UserId") UserId: String,
                                 @Query("Latitude") Latitude: String,
                                   @Query("Longitude") Longitude: String,
                                 @Query("Location") Location: String,
                                 @Query("StartTime") StartTime: String)
            : Call<Models.CreateSessionModel>

    /**
     * Adds eight more values to the older session call, among them MusicId, ProfileId,
     * ChallengeId, StartHeartRate and BeforeEmoji.
     */
    @GET("session/createsession")
    abstract fun CreateSessionNewAPI(@Query("UserId") UserId: String,
                                       @Query("Latitude") Latitude: String,
                                       @Query("Longitude") Longitude: String,
                                       @Query("Location") Location: String,
                                       @Query("MusicId") MusicId: String,
                                       @Query("ProfileId") ProfileId: String,
                                       @Query("ChallengeId") ChallengeId: String,
                                       @Query("MusicType") MusicType: String,
                                       @Query("MusicCategory") MusicCategory: String,
                                       @Query("StartHeartRate") StartHeartRate: String,
                                       @Query("BeforeEmoji") BeforeEmoji: String,
                                       @Query("StartTime") StartTime: String)
            : Call<Models.CreateSessionModel>


    /**
     * Adds notes to a session identified by SessionId, sending EndHeartRate and AfterEmoji next to
     * StartHeartRate and BeforeEmoji, which CreateSessionNewAPI sends.
     */
    @GET("session/addnotes")
    abstract fun addNotes(@Query("SessionId") SessionId: String,
                          @Query("UserId") UserId: String,
                                         @Query("Notes") Notes: String,
                                 @Query("EndHeartRate") EndHeartRate: String,
                                        @Query("AfterEmoji") AfterEmoji: String)
            : Call<Models.AddNotesModel>

    /**
     * Sends ShortCutId to music/removefavourites. The add counterpart, CreateSessionShortcutAPI,
     * uses music/addfavourites.
     */
    @GET("music/removefavourites")
    abstract fun DeleteSessionShortcutAPI(@Query("ShortCutId") ShortCutId: String,
                           @Query("UserId") UserId: String)
            : Call<Models.CommonModel>


    /**
     * Deletes one streak by StreakId for the user.
     */
    @GET("stats/deletecustomstreak")
    abstract fun DeleteCustomStreakAPI(@Query("UserId") UserId: String,
                                      @Query("StreakId") StreakId: String)
            : Call<Models.CommonModel>

    /**
     * Adds a favourite from MusicId and MusicCategory, parsed into CreateSessionShortcutModel.
     */
    @GET("music/addfavourites")
    abstract fun CreateSessionShortcutAPI(@Query("MusicId") MusicId: String,
                                          @Query("MusicCategory") MusicCategory: String,
                                          @Query("UserId") UserId: String)
            : Call<Models.CreateSessionShortcutModel>

    /**
     * Sends Meditate, Achieved and MeditatePractice for a user.
     */
    @GET("user/initialsettings")
    abstract fun InitialSettings(@Query("Meditate") Meditate: String,
                                          @Query("Achieved") Achieved: String,
                                 @Query("MeditatePractice") MeditatePractice: String,
                                          @Query("UserId") UserId: String)
            : Call<Models.CommonModel>
    /**
     * Registers a PushToken for the user.
     */
    @GET("user/addpushtoken")
    abstract fun AddPushTokenAPI(@Query("UserId") UserId: String,
                                 @Query("PushToken") PushToken: String)
            : Call<Models.CommonModel>

    /**
     * Sends its five parameters to user/registercourse.
     */
    @GET("user/registercourse")
    abstract fun UnRegister(@Query("Email") Email: String,
                                 @Query("ParticipantId") ParticipantId: String,
                                 @Query("Name") Name: String,
                            @Query("CourseType") CourseType: String,
                                 @Query("UserId") UserId: String)
            : Call<Models.CommonModel>
    /**
     * Sends Type and EnableFlag to user/updateheartstate.
     */
    @GET("user/updateheartstate")
    abstract fun UpdateHeartRateOrMindSettings(@Query("Type") Type: String,
                            @Query("EnableFlag") EnableFlag: String,
                            @Query("UserId") UserId: String)
            : Call<Models.CommonModel>


    /**
     * Sends Privacy, HeartRate and StateOfMind for the user.
     */
    @GET("user/updateprivacysettings")
    abstract fun UpdatePrivacySettings(@Query("Privacy") Privacy: String,
                                       @Query("HeartRate") HeartRate: String,
                                       @Query("StateOfMind") StateOfMind: String,
                                       @Query("UserId") UserId: String)
            : Call<Models.CommonModel>
    /**
     * Paged feed for one ProfileId.
     */
    @GET("stats/getfeeddetails")
    abstract fun FeedlistApi(@Query("UserId")UserId:String,@Query("ProfileId")ProfileId:String,
                             @Query("Page")Page:String,@Query("Limit")Limit:String)
            : Call<Models.FeedList>
    /**
     * Sends Email and UserId to user/forgotpassword.
     */
    @GET("user/forgotpassword")
    abstract fun ForgotPassword(@Query("Email") Email: String,
                            @Query("UserId") UserId: String)
            : Call<Models.CommonModel>

    //Intution Abilities
    @POST("user/intuitionabilities")
    abstract fun getIntutionQuestions(@QueryMap filter: Map<String, String>):Call<Models.InfoQuestionModel>

    /**
     * Parsed into the same InfoQuestionModel as getIntutionQuestions above.
     */
    @POST("user/intuitionabilitiesdetails")
    abstract fun getIntuitionAbilitiesDetails(@QueryMap filter: Map<String, String>):Call<Models.InfoQuestionModel>

    /**
     * Intuition info as InfoModel; the filter entries go in the URL.
     */
    @POST("user/getintuitioninfo")
    abstract fun getIntutionInfo(@QueryMap filter: Map<String, String>):Call<Models.InfoModel>

    /**
     * Sends Id and Type to dashboard/removeshortcut, a different path from music/removefavourites.
     */
    @GET("dashboard/removeshortcut")
    abstract fun removeShortcuts(@Query("UserId") UserId: String, @Query("Id") Id: String,
                                 @Query("Type") Type: String):Call<Models.ShortcutRemoveModel>

    /**
     * Shortcuts for a user, parsed as UserShortcutDetails.
     */
    @GET("playlist/getshortcuts")
    abstract fun getShortCuts(@Query("UserId") UserId: String)
            : Call<Models.UserShortcutDetails>

    //Journal
    @POST("journal/addjournal")
    abstract fun addJournal(@QueryMap filter: Map<String, String>):Call<Models.AddJournalModel>

    /**
     * Journal calls send their filter maps as URL parameters on POST; list, detail and delete each
     * parse into a separate model.
     */
    @POST("journal/journallist")
    abstract fun journalList(@QueryMap filter: Map<String, String>):Call<Models.JournalListModel>

    /**
     * Journal detail; the caller's map chooses which entry is returned.
     */
    @POST("journal/journaldetail")
    abstract fun detailJournal(@QueryMap filter: Map<String, String>):Call<Models.JournalDetailModel>

    /**
     * Delete returns DeleteModel rather than CommonModel.
     */
    @POST("journal/journaldelete")
    abstract fun journalDelete(@QueryMap filter: Map<String, String>):Call<Models.DeleteModel>

    /**
     * The postcard list reuses JournalListModel, so both lists share one reply shape.
     */
    @POST("user/postcardlist")
    abstract fun postcardList(@QueryMap filter: Map<String, String>):Call<Models.JournalListModel>

    //Introduction question

    @POST("question/questionlist")
    abstract fun randomQuestionList(@QueryMap filter: Map<String, String>):Call<Models.RandomQuestionListModel>

    /**
     * Reverse-audio request, parsed as ReverseAudioModel.
     */
    @POST("question/reverseaudio")
    abstract fun getReverseAudio(@QueryMap filter: Map<String, String>):Call<Models.ReverseAudioModel>

    /**
     * Sends an answer to question/getanswer; the reply is only CommonModel.
     */
    @POST("question/getanswer")
    abstract fun saveAnswer(@QueryMap filter: Map<String, String>):Call<Models.CommonModel>

    /**
     * Feedback submit and feedback dismiss both return CommonModel.
     */
    @POST("user/addfeedback")
    abstract fun addFeedBack(@QueryMap filter: Map<String, String>):Call<Models.CommonModel>

    /**
     * Dismisses feedback through URL parameters.
     */
    @POST("user/feedbackdismiss")
    abstract fun userFeedBackDismiss(@QueryMap filter: Map<String, String>):Call<Models.CommonModel>

    /**
     * Saving intuition abilities returns IntutionSaveModel, unlike the dismiss call below.
     */
    @POST("user/addintuitionabilities")
    abstract fun addIntuitionAbilities(@QueryMap filter: Map<String, String>):Call<Models.IntutionSaveModel>

    /**
     * Dismiss call with a CommonModel reply.
     */
    @POST("user/intuitiveabilitiesdismiss")
    abstract fun userIntutiveAbilityDismiss(@QueryMap filter: Map<String, String>):Call<Models.CommonModel>

    /**
     * Ability list, parsed as AbilitiesListModel.
     */
    @POST("user/listintuitionabilities")
    abstract fun listIntuitionAbilities(@QueryMap filter: Map<String, String>):Call<Models.AbilitiesListModel>

    /**
     * getRewards and getRewardsAll call different paths but parse into the same RewardsModel.
     */
    @POST("reward/getrewards")
    abstract fun getRewards(@QueryMap filter: Map<String, String>):Call<Models.RewardsModel>

    /**
     * Detailed rewards use the same model as getRewards.
     */
    @POST("reward/getrewardsdetail")
    abstract fun getRewardsAll(@QueryMap filter: Map<String, String>):Call<Models.RewardsModel>

    //-----------Games------------//
    @POST("game/introanswerdata")
    abstract fun saveAnswerIntro(@QueryMap filter: Map<String, String>):Call<Models.GameConfirmationModel>

    /**
     * Game answer saves parse into GameConfirmationModel, as does the intro variant above.
     */
    @POST("game/answerdata")
    abstract fun saveAnswerNew(@QueryMap filter: Map<String, String>):Call<Models.GameConfirmationModel>

    /**
     * saveRewardCoin and rewardCoin below hit the same path. This one parses the reply as
     * CommonModel; the other parses it as GameConfirmationModel.
     */
    @POST("reward/rewardcoin")
    abstract fun saveRewardCoin(@QueryMap filter: Map<String, String>):Call<Models.CommonModel>

    /**
     * Same request as saveRewardCoin, with the richer GameConfirmationModel reply.
     */
    @POST("reward/rewardcoin")
    abstract fun rewardCoin(@QueryMap filter: Map<String, String>):Call<Models.GameConfirmationModel>

    /**
     * Games list, parsed as GamesListModel.
     */
    @POST("game/getgameslist")
    abstract fun gamesList(@QueryMap filter: Map<String, String>):Call<Models.GamesListModel>

    /**
     * gamesTypeList and gameIntro use different paths but share GamesTypeListModel.
     */
    @POST("game/getgamesupdated")
    abstract fun gamesTypeList(@QueryMap filter: Map<String, String>):Call<Models.GamesTypeListModel>

    /**
     * Game intro request reusing the type-list model.
     */
    @POST("game/getgamesintro")
    abstract fun gameIntro(@QueryMap filter: Map<String, String>):Call<Models.GamesTypeListModel>


    //---------------Free User Dashboard----------------//
    @POST("dashboard/introlistupdated")
    abstract fun freeUserDashboard(@QueryMap filter: Map<String, String>):Call<Models.FreeUserDashboardModel>

    /**
     * Same request as detailChallengeAPI, parsed into GuidedMeditationChallengeModel instead.
     */
    @GET("journey/journeyDetails")
    abstract fun detailGuidedMeditationChallengeAPI(@Query("UserId")UserId : String, @Query("JourneyId") JourneyId : String):Call<Models.GuidedMeditationChallengeModel>

    /**
     * Join and leave take the same UserId and JourneyId pair and return CommonModel.
     */
    @GET("journey/joinJourney")
    abstract fun joinGuidedMeditationChallengeAPI(@Query("UserId")UserId : String, @Query("JourneyId") JourneyId : String):Call<Models.CommonModel>

    /**
     * Leave counterpart of joinJourney, with the same parameters.
     */
    @GET("journey/leaveJourney")
    abstract fun quitGuidedMeditationChallengeAPI(@Query("UserId")UserId : String, @Query("JourneyId") JourneyId : String):Call<Models.CommonModel>

}
