/*
 * Shows the stats screen for the profile chosen in prefs. It has a horizontal bar timeline of
 * session counts, overall totals, custom streak rows, top-three lists, a time-of-day breakdown and
 * a paged feed of recent sessions. onCreate sets up the views and then starts three independent
 * Retrofit requests: loadStatsData for the first feed page, loaddata for the timeline and totals,
 * and loadCustomData for the custom stats. Each accepted reply is stored in prefs and then drawn
 * from there by loadStats, loadCustomStats or the feed mapping. Feed entries become string maps in
 * everyOneListData, which both MeFeedAdapter and FeedAdapter read, while
 * badgesIncludeTimeLineListModel holds the matching timeline objects at the same indexes for the
 * badge strips. The timeline bars read overallModel and are scaled against weekMax, and setStrak
 * rebuilds the custom streak rows after every custom load or delete.
 */
package com.calrotia.prajnayoga

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Typeface
import android.location.LocationManager
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calrotia.prajnayoga.activity.BadgesViewActivity
import com.calrotia.prajnayoga.base.BaseActivity
import com.calrotia.prajnayoga.databinding.ActivityStatsBinding
import com.calrotia.prajnayoga.databinding.StatsOvStreaksBinding
import com.calrotia.prajnayoga.shapes.PolygonImageView
import com.calrotia.prajnayoga.stats.MeFeedAdapter
import com.calrotia.prajnayoga.utility.CircularImageView
import com.calrotia.prajnayoga.utility.CustomTypefaceSpan
import com.calrotia.prajnayoga.utility.GetRetrofit
import com.calrotia.prajnayoga.utility.L
import com.calrotia.prajnayoga.utility.Models
import com.calrotia.prajnayoga.utility.ProgressHUD
import com.calrotia.prajnayoga.utility.UpdateLocation
import com.calrotia.prajnayoga.utility.gone
import com.calrotia.prajnayoga.utility.isNetworkAvailable
import com.calrotia.prajnayoga.utility.load
import com.calrotia.prajnayoga.utility.logout
import com.calrotia.prajnayoga.utility.prefs
import com.calrotia.prajnayoga.utility.visible
import com.google.gson.Gson
import com.handmark.pulltorefresh.library.PullToRefreshListView
import java.io.File
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Collections
import java.util.Date
import org.json.JSONArray
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

// Stats screen of the selected profile: timeline, feed and profile picture.
class StatsActivity : BaseActivity() {
    /**
     * Inflated at the start of onCreate. Every network callback, adapter and helper below reaches
     * its views through it, so none of them can run before onCreate has set it.
     */
    private lateinit var binding: ActivityStatsBinding


    private var flagLoading = false
    private var statsflagLoading = false
    /**
     * Total number of timeline entries reported by the server. loaddata zeroes it before each
     * request and loadStats sets it by parsing response.count as text, so a non-numeric count
     * throws there.
     */
    private var totalCount = 0
    /**
     * Feed entry count from the latest accepted FeedList reply. loadMoreStatsData zeroes it before
     * its request, so after an undelivered page it reads 0 rather than keeping the previous count.
     */
    private var statstotalCount = 0
    /**
     * Timeline page sent to MonthlyStatsAPI. It is converted to a string together with limit, and
     * it starts at 1.
     */
    var page = 1
    /**
     * Feed page number. loadStatsData resets it to 1, and the Load more tap adds one before
     * loadMoreStatsData runs. That method subtracts one again on every path that does not deliver
     * a page, so the same page is requested on the next tap.
     */
    var feedpage = 1
    /**
     * Page sizes of the two requests: limit entries per timeline page and feedLimit entries per
     * feed page, both sent as text.
     */
    var limit = 50
    var feedLimit = 15
    /**
     * Largest intCount among the current timeline entries, recomputed by loadStats.
     * TimeLineAdapter divides each entry's count by it to size the bars, and 0 leaves every bar at
     * its 10dp minimum.
     */
    var weekMax = 0
    /**
     * Timeline and totals last drawn. loaddata and loadStatsData replace it with an empty model
     * when their request starts, and loadStats fills it from prefs.monthStats. TimeLineAdapter and
     * the scroll listener both index its timeline, so the adapter has to be notified whenever its
     * content changes.
     */
    private var overallModel = Models.MonthlyStatsModel()
    /**
     * Custom stats last drawn. loadCustomStats copies it from prefs.monthlyStatsCustom, and
     * setStrak and DeleteStreaktask then read and edit its customStreak list in place.
     */
    private var customModel = Models.MonthlyStatsCustomModel()

    /**
     * Bar adapter of the horizontal timeline. It keeps no list of its own and reads overallModel
     * on every bind.
     */
    private val adapter = TimeLineAdapter()
    /**
     * Vertical feed adapter. Its rows come from everyOneListData and its badge strips from
     * badgesIncludeTimeLineListModel at the same position.
     */
    private var feedAdapter = FeedAdapter()

    /**
     * These three formats turn a timeline startDate in year-month-day form into the month
     * abbreviation shown under a bar and the four-digit year used by the scroll label. They use
     * the device's default locale, so month names follow the device language.
     */
    private var recvFormat = SimpleDateFormat("yyyy-MM-dd")
    private var needMonFormat = SimpleDateFormat("MMM")
    private var needYearFormat = SimpleDateFormat("yyyy")

    /**
     * Timeline objects of every loaded feed page, in the same order as the maps in
     * everyOneListData, so index n in both lists describes the same session. It is lateinit and
     * only created by loadStatsData, so loadMoreStatsData, timelineDeleted and FeedAdapter binding
     * need that call to have run first.
     */
    lateinit var badgesIncludeTimeLineListModel: ArrayList<Models.Timeline>

    // location updates
    private var myLocation: UpdateLocation? = null

    /**
     * Filled only by locationRequest, from the application context's location service.
     */
    private var locationManager: LocationManager? = null


    /**
     * True when the starting intent carries an isFromPush extra, whatever its value. onBackPressed
     * then opens MainActivity in a fresh task instead of just closing.
     */
    var isOpenFromPush = false

    /**
     * Horizontal manager of the timeline list. The scroll listener asks it for the visible range
     * to choose the year label.
     */
    lateinit var linearLayoutManager: LinearLayoutManager
    /**
     * Recreated on every accepted feed reply, just before it is set on feedListView.
     */
    lateinit var feedLayoutManager: LinearLayoutManager


    /**
     * Last profile bitmap decoded from the private IntutionProfile folder. It is lateinit, so it
     * only holds a value after a matching file was found and decoded.
     */
    lateinit var thePic: Bitmap

    /**
     * Builds the screen in a fixed order: the binding and timeline list, the profile header and
     * Junior theme, the year label listener, the Load more tap, the stored profile picture, and
     * then the three requests. Everything sits in one outer try, so an exception in any step
     * prints its trace and skips every later step, including the requests.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            L.print(":// oncrate begin")
            super.onCreate(savedInstanceState)
            binding = ActivityStatsBinding.inflate(layoutInflater)
            setContentView(binding.root)

            // The timeline list's own size does not depend on its items, so RecyclerView can skip
            // relayout of the list itself when the bar data changes.
            binding.recyclerView.setHasFixedSize(true)
            // Found by id rather than through the binding. It has to be assigned before
            // loadStatsData's reply hands it a MeFeedAdapter, which this order guarantees.
            every_one_list_view = findViewById(R.id.every_one_list_view)
            // Uses the application context. Bars are laid out left to right, not reversed, and the
            // manager is kept in a field for the scroll listener.
            linearLayoutManager = LinearLayoutManager(
                App.APP_CONTEXT,
                LinearLayoutManager.HORIZONTAL,
                false
            )
            binding.recyclerView.layoutManager = linearLayoutManager
            binding.recyclerView.adapter = adapter

            // Only the presence of the extra is tested, so any value, including false, marks the
            // screen as opened from a notification.
            if (intent.hasExtra("isFromPush")) {
                isOpenFromPush = true
            }
            binding.imgBack.setOnClickListener { onBackPressed() }

            // Header texts come from prefs: the selected profile's name, and the app name followed
            // by one space and the stored age group.
            binding.txtProfileName.text = prefs.selectProfileName
            binding.txtProfileGroup.text = resources.getString(R.string.app_name) + " " + prefs.ageGroup
            // Junior profiles get their own gradient background and a matching status bar colour.
            // The match ignores case, so "junior" and "JUNIOR" both qualify.
            if (prefs.ageGroup.equals("Junior", ignoreCase = true)) {
                binding.layMain.setBackgroundResource(R.drawable.junior_gradient_bg)
                val w = window
                // statusBarColor only takes effect while the window draws the system bar
                // backgrounds and the status bar is not translucent, so both flags are set before
                // the colour.
                w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                w.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                w.statusBarColor = ContextCompat.getColor(this@StatsActivity, R.color.junior_top)
            }
            L.print(":// oncrate mid")
            // On each scroll the label above the bars shows the years of the visible range: one
            // year when the first and last visible bars share weekYear, otherwise "B - A" with the
            // last visible bar's year B first. Nothing changes while the timeline is empty, and
            // weekYear is only filled in by loadStats.
            binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    val visibleItemCount = linearLayoutManager!!.childCount
                    val totalItemCount = linearLayoutManager!!.itemCount
                    val firstVisibleItemPosition = linearLayoutManager!!.findFirstVisibleItemPosition()
                    if (adapter != null) {
                        if (overallModel.response.timeline.size > 0) {
                            // Example: with bars 0 to 5 visible, first is 0 and visibleItemCount
                            // is 6, so entries 0 and 5 are compared; if entry 0 reads A and entry
                            // 5 reads B, the label becomes "B - A".
                            if (overallModel.response.timeline[firstVisibleItemPosition].weekYear == overallModel.response.timeline[firstVisibleItemPosition + visibleItemCount - 1].weekYear) {
                                binding!!.statsTvMonth.text =
                                    overallModel.response.timeline[firstVisibleItemPosition].weekYear
                            } else {
                                binding!!.statsTvMonth.text =
                                    "" + overallModel.response.timeline[firstVisibleItemPosition + visibleItemCount - 1].weekYear + " - " + overallModel.response.timeline[firstVisibleItemPosition].weekYear
                            }
                            // Asks for a new layout pass so the label's width follows its changed
                            // text.
                            binding!!.statsTvMonth.requestLayout()
                        }
                    }
                }
            })


            // The tap advances feedpage before the request. loadMoreStatsData sends that page and
            // steps back again if the page does not arrive.
            binding.tvLoadMore.setOnClickListener {
                feedpage++
                loadMoreStatsData()
            }
            L.print(":// oncrate end")


    //get profile image
            try {
                // getDir creates the private folder when it is missing. The picture searched for
                // is named after selectProfileId with ".jpg" appended.
                val dir = getDir("IntutionProfile", Context.MODE_PRIVATE)
                val dirPath = dir.absolutePath

                L.m("Files", "Path: $dirPath")
                val directory = File(dirPath)
                // listFiles returns null when the path cannot be listed. The !! then throws, and
                // the catch below only logs it, so the layout's default picture stays.
                val files = directory.listFiles()
                L.m("Files", "Size: " + files!!.size)
                if (files!!.size > 0) {
                    for (i in files.indices) {
                        L.m("Files", "FileName:" + files[i].name)

                        // The first file whose name equals the profile id plus ".jpg" is decoded
                        // and shown, and the loop stops there; with no match the view keeps its
                        // layout picture.
                        if (prefs.selectProfileId + ".jpg" == files[i].name) {
                            //to display in image view
                            thePic = BitmapFactory.decodeFile(
                                dirPath + "/" + files[i].name,
                                provideCompressionBitmapFactoryOptions()
                            )

                            binding.imgProfile.setImageBitmap(thePic)
                            break
                        }
                    }
                }
            } catch (e: Exception) {
                // Any failure while finding or decoding the picture is logged and the screen
                // continues to the requests.
                L.m("error", e.toString())
            }

            // The three requests start back to back and their replies may arrive in any order.
            // loaddata and loadStatsData both reset overallModel, max_list and weekMax when
            // called, and both resets happen here before either reply arrives.
            loadStatsData()

            loaddata()

            loadCustomData()
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }


    /**
     * intCount of every timeline entry loadStats has processed, used to find weekMax. loaddata and
     * loadStatsData clear it when their requests start.
     */
    internal var max_list = ArrayList<Int>()

    /**
     * Decodes at full size, because bounds-only mode is off, but in RGB_565, which uses two bytes
     * per pixel and no alpha. For example, a 1000 x 1000 picture takes about 2 MB instead of the 4
     * MB of the default ARGB_8888.
     */
    private fun provideCompressionBitmapFactoryOptions(): BitmapFactory.Options {
        val opt = BitmapFactory.Options()
        opt.inJustDecodeBounds = false
        opt.inPreferredConfig = Bitmap.Config.RGB_565
        return opt
    }



    /**
     * Replaced by a new MeFeedAdapter over everyOneListData after every accepted feed page.
     */
    lateinit var mEveryonAdapter: MeFeedAdapter
    /**
     * One string map per loaded feed entry, in server order, appended page after page. Nothing in
     * this class clears it, so it has to stay index-aligned with badgesIncludeTimeLineListModel
     * for FeedAdapter's badge lookup.
     */
    internal var everyOneListData = ArrayList<HashMap<String, String>>()

    //pull to refresh
    lateinit var every_one_list_view: PullToRefreshListView
    /**
     * Scratch field for the row being built. Each loop turn assigns a fresh map before filling it;
     * without that, every row in everyOneListData would be the same object and show the last
     * entry.
     */
    lateinit var hashMap: HashMap<String, String>

    /**
     * Requests timeline page `page` of size `limit` for the selected profile, after resetting the
     * timeline state and showing the progress overlay. A reply with success "Y" is stored in
     * prefs.monthStats and drawn by loadStats, unless its forceLogoutFlag is "Y", which logs the
     * user out instead. Failures and any other reply only hide the overlay and leave the views as
     * they were.
     */
    fun loaddata() {

        if (isNetworkAvailable(App.APP_CONTEXT)) {
            // Until loadStats fills it, the timeline adapter and scroll listener see this empty
            // model; the adapter is not notified at this point.
            overallModel = Models.MonthlyStatsModel()


            totalCount = 0
            flagLoading = false
            max_list.clear()
            weekMax = 0
            // Shown before the call is queued and hidden as the first step of either callback.
            ProgressHUD.show(this)

            val retrofit = GetRetrofit.api()
            // Every argument goes as a string: the user token, the selected profile id, page and
            // limit.
            var call = retrofit?.MonthlyStatsAPI(
                prefs.userToken,
                prefs.selectProfileId, page.toString(), limit.toString()
            )

            call?.enqueue(object : Callback<Models.MonthlyStatsModel> {
                // A network failure only removes the overlay; the timeline keeps whatever it
                // showed, or stays empty after the reset above.
                override fun onFailure(call: Call<Models.MonthlyStatsModel>, t: Throwable) {

                    ProgressHUD.hide()

                }

                override fun onResponse(
                    call: Call<Models.MonthlyStatsModel>,
                    response: Response<Models.MonthlyStatsModel>
                ) {
                    // Hidden before the body is inspected, so the overlay is gone even when the
                    // reply is rejected.
                    ProgressHUD.hide()
                    if (response.isSuccessful) {
                        val res = response.body()
                        L.print(":// response body " + response.body().toString())
                        if (res != null) {

                            // success is compared case-sensitively and forceLogoutFlag
                            // case-insensitively, so a lower-case "y" counts only for the logout
                            // flag.
                            if (res.response.success.equals("Y")) {
                                if (res.response.forceLogoutFlag.equals("Y", true)) {
                                    logout(this@StatsActivity)

                                } else {

                                    // Stored first, and loadStats then reads it back from
                                    // prefs.monthStats, so the stored copy and the drawn timeline
                                    // come from the same reply.
                                    prefs.monthStats = res
                                    loadStats()
                                }
                            }


                        }
                    }
                }

            })


        }
        else
        {
            // Offline, nothing is reset or requested, and the previous timeline and totals stay on
            // screen.
            L.print(":// loaddata no net")
        }
    }

    /**
     * Fetches the custom stats with the user token and fixed arguments, stores a "Y" reply in
     * prefs.monthlyStatsCustom and draws it with loadCustomStats. Offline it draws whatever copy
     * prefs already holds. A failed or rejected reply leaves the screen as it was.
     */
    fun loadCustomData() {
        if (isNetworkAvailable(App.APP_CONTEXT)) {
            // Reset now, but loadCustomStats overwrites it from prefs before anything reads it.
            customModel = Models.MonthlyStatsCustomModel()

            val retrofit = GetRetrofit.api()
            // Unlike the timeline and feed requests, this one sends no profile id: only the token
            // and three literal values.
            val call: Call<Models.MonthlyStatsCustomModel>? = retrofit?.MonthlyStatsCustomAPI(
                prefs.userToken,
                "1", "20", "Y"
            )
            // This request shows no progress overlay, so its failure callback has nothing to undo.
            call?.enqueue(object : Callback<Models.MonthlyStatsCustomModel> {
                override fun onFailure(call: Call<Models.MonthlyStatsCustomModel>, t: Throwable) {

                }

                override fun onResponse(
                    call: Call<Models.MonthlyStatsCustomModel>,
                    response: Response<Models.MonthlyStatsCustomModel>
                ) {
                    // Only an HTTP success with a body and success "Y" is stored and drawn;
                    // anything else is dropped silently.
                    if (response.isSuccessful) {
                        val res = response.body()
                        if (res != null) {

                            if (res.response.success.equals("Y")) {
                                // The accepted reply replaces the stored copy first, so an offline
                                // call later draws this same data.
                                prefs.monthlyStatsCustom = res
                                loadCustomStats()
                            }
                        }
                    }
                }

            })
        } else {
            // Offline drawing uses the last stored copy, or draws nothing when prefs has none.
            loadCustomStats()
        }
    }

    /**
     * Loads feed page 1 of size feedLimit for the selected profile. It resets feedpage, the
     * timeline state and the badge list. On a "Y" reply it appends each timeline entry to
     * badgesIncludeTimeLineListModel and a row map to everyOneListData, stores the reply in
     * prefs.monthlyStats, gives every_one_list_view a fresh MeFeedAdapter and attaches FeedAdapter
     * to feedListView. Offline it does nothing at all, so the badge list stays uncreated.
     */
    fun loadStatsData()
    {

        // Checked with the activity as context, whereas the other requests use the application
        // context.
        if (isNetworkAvailable(this)) {
            feedpage = 1
            // Clearing overallModel here also blanks the bar data until loaddata's reply is drawn.
            overallModel = Models.MonthlyStatsModel()


            statstotalCount = 0
            statsflagLoading = false
            max_list.clear()
            weekMax = 0
            // A new empty badge list. This method is only called from onCreate, while
            // everyOneListData is still empty, so the two parallel lists start aligned.
            badgesIncludeTimeLineListModel = ArrayList()
            ProgressHUD.show(this)

            val retrofit = GetRetrofit.api()

            // Token, profile id, feed page 1 and feedLimit, all as strings.
            var call =retrofit?.FeedlistApi(
                prefs.userToken,
                prefs.selectProfileId, feedpage.toString(), feedLimit.toString()
            )

            call?.enqueue(object : Callback<Models.FeedList> {
                // Failure hides the overlay and leaves the feed empty; the badge list stays
                // created but empty.
                override fun onFailure(call: Call<Models.FeedList>, t: Throwable) {

                    ProgressHUD.hide()
                    L.print(":// mosnthlyapi failure ")

                }

                override fun onResponse(
                    call: Call<Models.FeedList>,
                    response: Response<Models.FeedList>
                ) {
                    ProgressHUD.hide()

                    // All reply handling sits in one try. An exception while mapping stops the
                    // page partway, keeps the rows already appended, prints the trace and hides
                    // the overlay.
                    try {
                        L.print(":// mosnthlyapi response " + response.body().toString())
                        if (response.isSuccessful) {
                            val res = response.body()
                            if (res != null) {
                                if (res.response.success.equals("Y")) {

                                    L.print(":// " + res.response.timeline.size)
                                    // Timeline objects go in first and the maps after, both in
                                    // server order, so FeedAdapter finds each row's badges at the
                                    // row's own position.
                                    badgesIncludeTimeLineListModel.addAll(res.response.timeline)
                                    val statstotalSize = res.response.timeline.size
                                    // count arrives as text, and a non-numeric value throws here
                                    // and is caught below before any row is added.
                                    statstotalCount = res.response.count.toInt()

                                    // Stored under monthlyStats, which is separate from the
                                    // monthStats key the timeline request writes.
                                    prefs.monthlyStats = res

                                    // One row map per timeline entry, with the keys MeFeedAdapter reads
                                    for (i in 0..(statstotalSize - 1)) {
                                        hashMap = HashMap()
                                        // Fields the timeline entry carries are copied, and every
                                        // other key gets an empty string, so readers of the map
                                        // find all keys present. FriendProfileImage and Highlights
                                        // are both empty here, which sends FeedAdapter to the
                                        // default avatar and the plain two-font sentence.
                                        hashMap["Id"] = res.response.timeline[i].id
                                        hashMap["StartDateTime"] = res.response.timeline[i].startDateTime
                                        hashMap["EndDateTime"] = res.response.timeline[i].endDateTime
                                        hashMap["Duration"] = res.response.timeline[i].duration
                                        hashMap["Notes"] = ""
                                        hashMap["Location"] = ""
                                        hashMap["MusicType"] = res.response.timeline[i].musicType
                                        hashMap["Quotes"] = ""
                                        hashMap["AuthorName"] = ""
                                        hashMap["MusicCategory"] = ""
                                        hashMap["FriendName"] = res.response.timeline[i].friendName
                                        hashMap["QuotesBackgroundImage"] = ""
                                        hashMap["FriendProfileImage"] = ""
                                        hashMap["FriendUserId"] = ""
                                        hashMap["MusicImage"] = res.response.timeline[i].musicImage
                                        hashMap["SentencedText"] = res.response.timeline[i].sentencedText
                                        hashMap["SentenceType"] = res.response.timeline[i].sentenceType
                                        hashMap["ReplyCount"] = ""
                                        hashMap["PlaylistDetails"] = ""
                                        hashMap["MusicId"] = res.response.timeline[i].musicId
                                        hashMap["Badges"] = ""
                                        hashMap["Milestones"] = ""
                                        hashMap["Highlights"] = ""
                                        hashMap["FeedType"] = ""
                                        hashMap["MusicColorCode"] = ""
                                        hashMap["MusicDuration"]= ""
                                        hashMap["MantraDetails"] = ""
                                        L.print(":// music image ac ${res.response.timeline[i].musicImage}")


                                        // Appended at the end, so earlier entries stay on top and
                                        // positions keep matching the badge list.
                                        everyOneListData.add(hashMap)

                                    }

                                    // Hides the "your sessions" heading when no rows exist even
                                    // after this page, for example after a "Y" reply with an empty
                                    // timeline.
                                    if (everyOneListData.size <= 0){

                                        binding.txtYourSession.gone()
                                    }
                                    // A new MeFeedAdapter is built over the same shared list on
                                    // every page instead of notifying the old one, so the
                                    // pull-to-refresh list always shows everything loaded so far.
                                    mEveryonAdapter = MeFeedAdapter(this@StatsActivity, everyOneListData)
                                    every_one_list_view.setAdapter(mEveryonAdapter)

                                    mEveryonAdapter.notifyDataSetChanged()


                                    // The feed list gets a new vertical manager and the same
                                    // FeedAdapter again on each page. Setting them again makes
                                    // RecyclerView lay out every row afresh from everyOneListData.
                                    binding.feedListView.setHasFixedSize(true)
                                    feedLayoutManager = LinearLayoutManager(
                                        App.APP_CONTEXT,
                                        LinearLayoutManager.VERTICAL,
                                        false
                                    )
                                    binding.feedListView.layoutManager = feedLayoutManager
                                    binding.feedListView.adapter = feedAdapter
                                    L.print(":// adapter assigned ot adapter ")


                                    ProgressHUD.hide()



                                }
                            }
                        }

                    } catch (e: Exception) {
                        e.printStackTrace()
                        ProgressHUD.hide()
                    }
                }

            })


        }
    }

    /**
     * Sends the feed request for the current feedpage, which the Load more tap has already
     * advanced, and appends the reply exactly as loadStatsData does. It keeps the timeline state
     * and the badge list. Every path that fails to deliver a "Y" page steps feedpage back:
     * offline, network failure, an unsuccessful status or a success other than "Y". Example: at
     * page 2 a tap asks for page 3; a timeout returns feedpage to 2, so the next tap asks for 3
     * again.
     */
    fun loadMoreStatsData() {
        if (isNetworkAvailable(this)) {


            statstotalCount = 0
            // With no rows at all, Load more is hidden before the request. FeedAdapter shows it
            // again only when it binds the last row.
            if (everyOneListData.size==0){
                binding.tvLoadMore.gone()
            }
            statsflagLoading = false
            // Shown for the request and hidden at the start of either callback.
            ProgressHUD.show(this)

            val retrofit = GetRetrofit.api()

            // Same request as the first page, but with the advanced page number.
            var call =retrofit?.FeedlistApi(
                prefs.userToken,
                prefs.selectProfileId, feedpage.toString(), feedLimit.toString()
            )

            call?.enqueue(object : Callback<Models.FeedList> {
                override fun onFailure(call: Call<Models.FeedList>, t: Throwable) {

                    ProgressHUD.hide()
                    // Undoes the tap's increment after hiding the overlay.
                    feedpage--
                    L.print(":// mosnthlyapi failure ")

                }

                override fun onResponse(
                    call: Call<Models.FeedList>,
                    response: Response<Models.FeedList>
                ) {
                    ProgressHUD.hide()
                    // Uses null-safe access so a missing body or inner response also counts as not
                    // delivered. This check runs outside the try, so an exception during mapping
                    // later does not undo the page step.
                    if (!response.isSuccessful || response.body()?.response?.success != "Y") {
                        feedpage--
                    }

                    try {
                        L.print(":// mosnthlyapi response " + response.body().toString())
                        if (response.isSuccessful) {
                            val res = response.body()
                            if (res != null) {
                                if (res.response.success.equals("Y")) {

                                    L.print(":// " + res.response.timeline.size)
                                    // New timeline objects follow those already held, in the same
                                    // order as the maps added below, keeping the two lists
                                    // aligned.
                                    badgesIncludeTimeLineListModel.addAll(res.response.timeline)
                                    val statstotalSize = res.response.timeline.size
                                    statstotalCount = res.response.count.toInt()

                                    // Overwrites monthlyStats with this page alone, not with all
                                    // pages loaded so far.
                                    prefs.monthlyStats = res

                                    // Same key set and empty values as in loadStatsData. A key
                                    // added to one mapping has to be added to the other, or rows
                                    // from later pages will lack it.
                                    for (i in 0..(statstotalSize - 1)) {
                                        hashMap = HashMap()
                                        hashMap["Id"] = res.response.timeline[i].id
                                        hashMap["StartDateTime"] = res.response.timeline[i].startDateTime
                                        hashMap["EndDateTime"] = res.response.timeline[i].endDateTime
                                        hashMap["Duration"] = res.response.timeline[i].duration
                                        hashMap["Notes"] = ""
                                        hashMap["Location"] = ""
                                        hashMap["MusicType"] = res.response.timeline[i].musicType
                                        hashMap["Quotes"] = ""
                                        hashMap["AuthorName"] = ""
                                        hashMap["MusicCategory"] = ""
                                        hashMap["FriendName"] = res.response.timeline[i].friendName
                                        hashMap["QuotesBackgroundImage"] = ""
                                        hashMap["FriendProfileImage"] = ""
                                        hashMap["FriendUserId"] = ""
                                        hashMap["MusicImage"] = res.response.timeline[i].musicImage
                                        hashMap["SentencedText"] = res.response.timeline[i].sentencedText
                                        hashMap["SentenceType"] = res.response.timeline[i].sentenceType
                                        hashMap["ReplyCount"] = ""
                                        hashMap["PlaylistDetails"] = ""
                                        hashMap["MusicId"] = res.response.timeline[i].musicId
                                        hashMap["Badges"] = ""
                                        hashMap["Milestones"] = ""
                                        hashMap["Highlights"] = ""
                                        hashMap["FeedType"] = ""
                                        hashMap["MusicColorCode"] = ""
                                        hashMap["MusicDuration"]= ""

                                        hashMap["MantraDetails"]= ""

                                        L.print(":// music image ac ${res.response.timeline[i].musicImage}")


                                        everyOneListData.add(hashMap)

                                    }


                                    // Same heading rule as the first page: it is hidden only while
                                    // the list is still empty.
                                    if (everyOneListData.size <= 0){

                                        binding.txtYourSession.gone()
                                    }
                                    // Rebuilt over the grown list, so the pull-to-refresh list
                                    // shows every page loaded so far.
                                    mEveryonAdapter = MeFeedAdapter(this@StatsActivity, everyOneListData)
                                    every_one_list_view.setAdapter(mEveryonAdapter)



                                    mEveryonAdapter.notifyDataSetChanged()


                                    // Same refresh of the feed list as after the first page, so
                                    // FeedAdapter rebinds all rows, including the new ones.
                                    binding.feedListView.setHasFixedSize(true)
                                    feedLayoutManager = LinearLayoutManager(
                                        App.APP_CONTEXT,
                                        LinearLayoutManager.VERTICAL,
                                        false
                                    )
                                    binding.feedListView.layoutManager = feedLayoutManager
                                    binding.feedListView.adapter = feedAdapter
                                    L.print(":// adapter assigned ot adapter ")


                                    ProgressHUD.hide()



                                }
                            }
                        }

                    } catch (e: Exception) {
                        e.printStackTrace()
                        ProgressHUD.hide()
                    }
                }

            })


        } else {
            // Offline the tap's increment is undone at once, without any request.
            feedpage--
        }
    }

    /**
     * Screen that shows the user's monthly stats from the copy held in prefs.monthlyStatsCustom. Every
     * block below reads only the first entry of response.stats; any further entries are never shown.
     *
     * Fills four blocks of includeStatsOverall in a fixed order: top guided, top chants, friends,
     * then time of day. All four share one try, so the first exception stops every later block.
     * That exception can be a null hit by !! or an index past the end of a list. Views set before
     * the failure keep their new values, and the rest keep whatever they showed before.
     */
    private fun loadCustomStats() {
        try {
            // With no stored copy nothing is drawn, not even the streak rows, and every block
            // keeps its previous state.
            if (prefs.monthlyStatsCustom != null) {
                // The stored copy becomes customModel, so setStrak and the blocks below read the
                // same object that DeleteStreaktask later edits.
                customModel = prefs.monthlyStatsCustom!!
                // Streak rows are rebuilt first, before any of the top lists can throw.
                setStrak()

                // Guided block: no entries hide it. One entry fills the Two slot and uses the
                // string resource title; two fill One and Two; three or more fill One, Two and
                // Three, and any later entries are ignored. Slots that are not written keep their
                // earlier content, and their visibility is not changed here.
                if (customModel.response!!.stats[0].topGuidedMusic!!.size == 0) {
                    binding.includeStatsOverall.ovTopGuidedParent.visibility = View.GONE
                } else {
                    binding.includeStatsOverall.ovTopGuidedParent.visibility = View.VISIBLE
                    if (customModel.response!!.stats[0].topGuidedMusic!!.size == 1) {

                        binding.includeStatsOverall.topGuidedTitle.text =
                            getString(R.string.Top_Guided_Meditations)
                        binding.includeStatsOverall.ovTopTwoGuidedIcon.load(
                            customModel.response!!.stats[0].topGuidedMusic!!.get(
                                0
                            ).image
                        )
                        binding.includeStatsOverall.ovTopTwoGuidedName.text =
                            customModel.response!!.stats[0].topGuidedMusic!!.get(0).name

                        // Counts are shown as "<count> times", so a count of 4 reads "4 times".
                        binding.includeStatsOverall.ovTopTwoGuidedDays.text =
                            "${customModel.response!!.stats[0].topGuidedMusic!!.get(0).count} times"


                    } else if (customModel.response!!.stats[0].topGuidedMusic!!.size == 2) {
                        // For two or more entries the title is a literal string, while the
                        // single-entry title comes from resources.
                        binding.includeStatsOverall.topGuidedTitle.text =
                            "Top 2 Guided Meditations"
                        binding.includeStatsOverall.ovTopOneGuidedIcon.load(
                            customModel.response!!.stats[0].topGuidedMusic!!.get(
                                0
                            ).image
                        )
                        binding.includeStatsOverall.ovTopOneGuidedName.text =
                            customModel.response!!.stats[0].topGuidedMusic!!.get(0).name
                        binding.includeStatsOverall.ovTopOneGuidedDays.text =
                            "${customModel.response!!.stats[0].topGuidedMusic!!.get(0).count} times"

                        binding.includeStatsOverall.ovTopTwoGuidedIcon.load(
                            customModel.response!!.stats[0].topGuidedMusic!!.get(
                                1
                            ).image
                        )
                        binding.includeStatsOverall.ovTopTwoGuidedName.text =
                            customModel.response!!.stats[0].topGuidedMusic!!.get(1).name
                        binding.includeStatsOverall.ovTopTwoGuidedDays.text =
                            "${customModel.response!!.stats[0].topGuidedMusic!!.get(1).count} times"


                    } else {
                        // Reached for any size of 3 or more; entries 0, 1 and 2 are read.
                        binding.includeStatsOverall.topGuidedTitle.text =
                            "Top 3 Guided Meditations"
                        L.m(
                            "res",
                            "Image Top 3 Guided Med " + customModel.response!!.stats
                                .get(0).topGuidedMusic!!.get(0).image
                        )

                        binding.includeStatsOverall.ovTopOneGuidedIcon.load(
                            customModel.response!!.stats[0].topGuidedMusic!!.get(
                                0
                            ).image
                        )
                        binding.includeStatsOverall.ovTopOneGuidedName.text =
                            customModel.response!!.stats[0].topGuidedMusic!!.get(0).name
                        binding.includeStatsOverall.ovTopOneGuidedDays.text =
                            "${customModel.response!!.stats[0].topGuidedMusic!!.get(0).count} times"
                        binding.includeStatsOverall.ovTopTwoGuidedIcon.load(
                            customModel.response!!.stats[0].topGuidedMusic!!.get(
                                1
                            ).image
                        )
                        binding.includeStatsOverall.ovTopTwoGuidedName.text =
                            customModel.response!!.stats[0].topGuidedMusic!!.get(1).name
                        binding.includeStatsOverall.ovTopTwoGuidedDays.text =
                            "${customModel.response!!.stats[0].topGuidedMusic!!.get(1).count} times"
                        binding.includeStatsOverall.ovTopThreeGuidedIcon.load(
                            customModel.response!!.stats[0].topGuidedMusic
                                .get(2)!!.image
                        )
                        binding.includeStatsOverall.ovTopThreeGuidedName.text =
                            customModel.response!!.stats[0].topGuidedMusic
                                .get(2)!!.name
                        binding.includeStatsOverall.ovTopThreeGuidedDays.text =
                            "${customModel.response!!.stats[0].topGuidedMusic
                                .get(2)!!.count} times"

                    }
                }

                // Chants block, with the same layout rule as the guided one: no entries hide it,
                // one fills the Two slot, two fill One and Two, and three or more fill all three
                // slots. Every chants title here is a literal string.
                if (customModel.response!!.stats[0].topChantsMusic.size == 0) {
                    binding.includeStatsOverall.ovTopChantsParent.visibility = View.GONE
                } else {
                    binding.includeStatsOverall.ovTopChantsParent.visibility = View.VISIBLE
                    if (customModel.response!!.stats[0].topChantsMusic.size == 1) {
                        binding.includeStatsOverall.topChantsTitle.text = "Top Chants Meditations"
                        // A single entry goes to the middle slot, so the One and Three slots keep
                        // their earlier content.
                        binding.includeStatsOverall.ovTopTwoChantsIcon.load(
                            customModel.response!!.stats[0].topChantsMusic
                                .get(0)!!.image
                        )
                        binding.includeStatsOverall.ovTopTwoChantsName.text =
                            customModel.response!!.stats[0].topChantsMusic
                                .get(0)!!.name
                        binding.includeStatsOverall.ovTopTwoChantsDays.text =
                            "${customModel.response!!.stats[0].topChantsMusic
                                .get(0)!!.count} times"
                    } else if (customModel.response!!.stats[0].topChantsMusic.size == 2) {
                        binding.includeStatsOverall.topChantsTitle.text = "Top 2 Chants Meditations"

                        binding.includeStatsOverall.ovTopOneChantsIcon.load(
                            customModel.response!!.stats[0].topChantsMusic
                                .get(0)!!.image
                        )
                        binding.includeStatsOverall.ovTopOneChantsName.text =
                            customModel.response!!.stats[0].topChantsMusic
                                .get(0)!!.name
                        binding.includeStatsOverall.ovTopOneChantsDays.text =
                            "${customModel.response!!.stats[0].topChantsMusic
                                .get(0)!!.count} times"

                        binding.includeStatsOverall.ovTopTwoChantsIcon.load(
                            customModel.response!!.stats[0].topChantsMusic
                                .get(1)!!.image
                        )
                        binding.includeStatsOverall.ovTopTwoChantsName.text =
                            customModel.response!!.stats[0].topChantsMusic
                                .get(1)!!.name
                        binding.includeStatsOverall.ovTopTwoChantsDays.text =
                            "${customModel.response!!.stats[0].topChantsMusic
                                .get(1)!!.count} times"


                    } else {
                        binding.includeStatsOverall.topChantsTitle.text = "Top 3 Chants Meditations"

                        // Entries 0, 1 and 2 go to the One, Two and Three slots in that order; a
                        // fourth entry is never read.
                        binding.includeStatsOverall.ovTopOneChantsIcon.load(
                            customModel.response!!.stats[0].topChantsMusic
                                .get(0)!!.image
                        )
                        binding.includeStatsOverall.ovTopOneChantsName.text =
                            customModel.response!!.stats[0].topChantsMusic
                                .get(0)!!.name
                        binding.includeStatsOverall.ovTopOneChantsDays.text =
                            "${customModel.response!!.stats[0].topChantsMusic
                                .get(0)!!.count} times"

                        binding.includeStatsOverall.ovTopTwoChantsIcon.load(
                            customModel.response!!.stats[0].topChantsMusic
                                .get(1)!!.image
                        )
                        binding.includeStatsOverall.ovTopTwoChantsName.text =
                            customModel.response!!.stats[0].topChantsMusic
                                .get(1)!!.name
                        binding.includeStatsOverall.ovTopTwoChantsDays.text =
                            "${customModel.response!!.stats[0].topChantsMusic
                                .get(1)!!.count} times"

                        binding.includeStatsOverall.ovTopThreeChantsIcon.load(
                            customModel.response!!.stats[0].topChantsMusic
                                .get(2)!!.image
                        )
                        binding.includeStatsOverall.ovTopThreeChantsName.text =
                            customModel.response!!.stats[0].topChantsMusic
                                .get(2)!!.name
                        binding.includeStatsOverall.ovTopThreeChantsDays.text =
                            "${customModel.response!!.stats[0].topChantsMusic
                                .get(2)!!.count} times"

                    }


                }

                // Friends block: no title is set, profileImage is loaded instead of image, and a
                // single friend again lands in the Two slot.
                if (customModel.response!!.stats[0].mediateWithFriends
                        .size == 0
                ) {
                    binding.includeStatsOverall.ovTopFriendsParent.visibility = View.GONE
                } else {
                    binding.includeStatsOverall.ovTopFriendsParent.visibility = View.VISIBLE
                    if (customModel.response!!.stats[0].mediateWithFriends
                            .size == 1
                    ) {
                        // Only the Two slot is written for one friend; the One and Three slots
                        // keep their earlier content.
                        binding.includeStatsOverall.ovTopTwoFriendsIcon.load(
                            customModel.response!!.stats[0].mediateWithFriends
                                .get(0)!!.profileImage
                        )
                        binding.includeStatsOverall.ovTopTwoFriendsName.text =
                            customModel.response!!.stats[0].mediateWithFriends
                                .get(0)!!.name
                        binding.includeStatsOverall.ovTopTwoFriendsDays.text = "${
                            customModel.response!!.stats[0].mediateWithFriends
                                .get(0)!!.count
                        } times"

                    } else if (customModel.response!!.stats[0].mediateWithFriends
                            .size == 2
                    ) {

                        // Two friends fill the One and Two slots; the Three slot keeps its earlier
                        // content.
                        binding.includeStatsOverall.ovTopOneFriendsIcon.load(
                            customModel.response!!.stats[0].mediateWithFriends
                                .get(0)!!.profileImage
                        )
                        binding.includeStatsOverall.ovTopOneFriendsName.text =
                            customModel.response!!.stats[0].mediateWithFriends
                                .get(0)!!.name
                        binding.includeStatsOverall.ovTopOneFriendsDays.text =
                            "${customModel.response!!.stats[0].mediateWithFriends
                                .get(0)!!.count} times"

                        binding.includeStatsOverall.ovTopTwoFriendsIcon.load(
                            customModel.response!!.stats[0].mediateWithFriends
                                .get(1)!!.profileImage
                        )
                        binding.includeStatsOverall.ovTopTwoFriendsName.text =
                            customModel.response!!.stats[0].mediateWithFriends
                                .get(1)!!.name
                        binding.includeStatsOverall.ovTopTwoFriendsDays.text =
                            "${customModel.response!!.stats[0].mediateWithFriends
                                .get(1)!!.count} times"
                    } else if (customModel.response!!.stats[0].mediateWithFriends
                            .size == 2
                    ) {

                        binding.includeStatsOverall.ovTopOneFriendsIcon.load(
                            customModel.response!!.stats[0].mediateWithFriends
                                .get(0)!!.profileImage
                        )
                        binding.includeStatsOverall.ovTopOneFriendsName.text =
                            customModel.response!!.stats[0].mediateWithFriends
                                .get(0)!!.name
                        binding.includeStatsOverall.ovTopOneFriendsDays.text =
                            "${customModel.response!!.stats[0].mediateWithFriends
                                .get(0)!!.count} times"

                        binding.includeStatsOverall.ovTopTwoFriendsIcon.load(
                            customModel.response!!.stats[0].mediateWithFriends
                                .get(1)!!.profileImage
                        )
                        binding.includeStatsOverall.ovTopTwoFriendsName.text =
                            customModel.response!!.stats[0].mediateWithFriends
                                .get(1)!!.name
                        binding.includeStatsOverall.ovTopTwoFriendsDays.text =
                            "${customModel.response!!.stats[0].mediateWithFriends
                                .get(1)!!.count} times"


                        binding.includeStatsOverall.ovTopTwoFriendsIcon.load(
                            customModel.response!!.stats[0].mediateWithFriends
                                .get(2)!!.profileImage
                        )
                        binding.includeStatsOverall.ovTopTwoFriendsName.text =
                            customModel.response!!.stats[0].mediateWithFriends
                                .get(2)!!.name
                        binding.includeStatsOverall.ovTopTwoFriendsDays.text =
                            "${customModel.response!!.stats[0].mediateWithFriends
                                .get(2)!!.count} times"
                    } else {

                        // Any size other than 0, 1 or 2 reaches this branch, which reads entries 0
                        // to 2 into the One, Two and Three slots.
                        binding.includeStatsOverall.ovTopOneFriendsIcon.load(
                            customModel.response!!.stats[0].mediateWithFriends
                                .get(0)!!.profileImage
                        )
                        binding.includeStatsOverall.ovTopOneFriendsName.text =
                            customModel.response!!.stats[0].mediateWithFriends
                                .get(0)!!.name
                        binding.includeStatsOverall.ovTopOneFriendsDays.text =
                            "${customModel.response!!.stats[0].mediateWithFriends
                                .get(0)!!.count} times"

                        binding.includeStatsOverall.ovTopTwoFriendsIcon.load(
                            customModel.response!!.stats[0].mediateWithFriends
                                .get(1)!!.profileImage
                        )
                        binding.includeStatsOverall.ovTopTwoFriendsName.text =
                            customModel.response!!.stats[0].mediateWithFriends
                                .get(1)!!.name
                        binding.includeStatsOverall.ovTopTwoFriendsDays.text =
                            "${customModel.response!!.stats[0].mediateWithFriends
                                .get(1)!!.count} times"


                        binding.includeStatsOverall.ovTopThreeFriendsIcon.load(
                            customModel.response!!.stats[0].mediateWithFriends
                                .get(2)!!.profileImage
                        )
                        binding.includeStatsOverall.ovTopThreeFriendsName.text =
                            customModel.response!!.stats[0].mediateWithFriends
                                .get(2)!!.name
                        binding.includeStatsOverall.ovTopThreeFriendsDays.text =
                            "${customModel.response!!.stats[0].mediateWithFriends
                                .get(2)!!.count} times"
                    }
                }

                // Each visible time row takes the strip and icon of the keyword found at its position
                if (customModel.response!!.stats[0].timeArray.size == 0) {
                    // Rows in layout order are earlyMorning, morning, afternoon, evening, night
                    // and lateNight. With n entries the first n rows are shown and filled with
                    // entries 0 to n-1, and the rest are hidden. More than six entries match no
                    // branch, so the block becomes visible while its rows keep their previous
                    // state.
                    binding.includeStatsOverall.ovTopTimearrayParent.visibility = View.GONE
                } else {
                    binding.includeStatsOverall.ovTopTimearrayParent.visibility = View.VISIBLE
                    // Example: a single entry with keyword NIGHT and percentage 40 shows only the
                    // first row, with strip five, the night icon and "40 %".
                    if (customModel.response!!.stats[0].timeArray.size == 1) {
                        binding.includeStatsOverall.earlyMorning.visibility = View.VISIBLE

                        // Keywords map to drawables the same way in every branch: EARLY_MORNING
                        // gives strip one, MORNING two, AFTERNOON three, EVENING four, NIGHT five
                        // and LATE_NIGHT six, and EARLY_MORNING and EVENING share the
                        // ov_evening_moring icon. An unknown keyword matches nothing, so the row
                        // keeps its previous strip and icon while its texts are still replaced.
                        if (customModel.response!!.stats[0].timeArray
                                .get(0)!!.keyword == "EARLY_MORNING"
                        ) {
                            binding.includeStatsOverall.earlyMorning.setBackgroundResource(R.drawable.ov_strip_one)
                            binding.includeStatsOverall.dayEarlyMorningIcon.setImageResource(R.drawable.ov_evening_moring)
                        } else if (customModel.response!!.stats[0].timeArray
                                .get(0)!!.keyword == "MORNING"
                        ) {
                            binding.includeStatsOverall.earlyMorning.setBackgroundResource(R.drawable.ov_strip_two)
                            binding.includeStatsOverall.dayEarlyMorningIcon.setImageResource(R.drawable.ov_morning)
                        } else if (customModel.response!!.stats[0].timeArray
                                .get(0)!!.keyword == "AFTERNOON"
                        ) {
                            binding.includeStatsOverall.earlyMorning.setBackgroundResource(R.drawable.ov_strip_three)
                            binding.includeStatsOverall.dayEarlyMorningIcon.setImageResource(R.drawable.ov_afternoon)
                        } else if (customModel.response!!.stats[0].timeArray
                                .get(0)!!.keyword == "EVENING"
                        ) {
                            binding.includeStatsOverall.earlyMorning.setBackgroundResource(R.drawable.ov_strip_four)
                            binding.includeStatsOverall.dayEarlyMorningIcon.setImageResource(R.drawable.ov_evening_moring

                            )
                        } else if (customModel.response!!.stats[0].timeArray
                                .get(0)!!.keyword == "NIGHT"
                        ) {
                            binding.includeStatsOverall.earlyMorning.setBackgroundResource(R.drawable.ov_strip_five)
                            binding.includeStatsOverall.dayEarlyMorningIcon.setImageResource(R.drawable.ov_night

                            )
                        } else if (customModel.response!!.stats[0].timeArray
                                .get(0)!!.keyword == "LATE_NIGHT"
                        ) {
                            binding.includeStatsOverall.earlyMorning.setBackgroundResource(R.drawable.ov_strip_six)
                            binding.includeStatsOverall.dayEarlyMorningIcon.setImageResource(R.drawable.ov_latenight

                            )
                        }

                        binding.includeStatsOverall.morning.visibility = View.GONE

                        binding.includeStatsOverall.afternoon.visibility = View.GONE

                        binding.includeStatsOverall.evening.visibility = View.GONE

                        binding.includeStatsOverall.night.visibility = View.GONE

                        binding.includeStatsOverall.lateNight.visibility = View.GONE

                        // The entry's scopeTxt, timeText and percentage go into the row's three
                        // text views; the percentage is printed with toString and " %" appended.
                        binding.includeStatsOverall.dayEarlyMorning.text =
                            customModel.response!!.stats[0]
                                .timeArray.get(0)!!.scopeTxt
                        binding.includeStatsOverall.timeEarlyMorning.text =
                            customModel.response!!.stats[0]
                                .timeArray.get(0)!!.timeText
                        binding.includeStatsOverall.ctEarlyMorning.text = customModel.response!!.stats[0]
                            .timeArray.get(0)!!.percentage
                            .toString() + " %"


                    } else if (customModel.response!!.stats[0].timeArray.size == 2) {

                        // Two entries: the first row takes entry 0 and the second row entry 1,
                        // whatever their keywords. For example, [EVENING, MORNING] gives strip
                        // four on the first row and strip two on the second.
                        binding.includeStatsOverall.earlyMorning.visibility = View.VISIBLE


                        binding.includeStatsOverall.morning.visibility = View.VISIBLE

                        binding.includeStatsOverall.afternoon.visibility = View.GONE

                        binding.includeStatsOverall.evening.visibility = View.GONE

                        binding.includeStatsOverall.night.visibility = View.GONE

                        binding.includeStatsOverall.lateNight.visibility = View.GONE

                        if (customModel.response!!.stats[0].timeArray
                                .get(0)!!.keyword == "EARLY_MORNING"
                        ) {
                            binding.includeStatsOverall.earlyMorning.setBackgroundResource(R.drawable.ov_strip_one)
                            binding.includeStatsOverall.dayEarlyMorningIcon.setImageResource(R.drawable.ov_evening_moring)
                        } else if (customModel.response!!.stats[0].timeArray
                                .get(0)!!.keyword == "MORNING"
                        ) {
                            binding.includeStatsOverall.earlyMorning.setBackgroundResource(R.drawable.ov_strip_two)
                            binding.includeStatsOverall.dayEarlyMorningIcon.setImageResource(R.drawable.ov_morning

                            )
                        } else if (customModel.response!!.stats[0].timeArray
                                .get(0)!!.keyword == "AFTERNOON"
                        ) {
                            binding.includeStatsOverall.earlyMorning.setBackgroundResource(R.drawable.ov_strip_three)
                            binding.includeStatsOverall.dayEarlyMorningIcon.setImageResource(R.drawable.ov_afternoon

                            )
                        } else if (customModel.response!!.stats[0].timeArray
                                .get(0)!!.keyword == "EVENING"
                        ) {
                            binding.includeStatsOverall.earlyMorning.setBackgroundResource(R.drawable.ov_strip_four)
                            binding.includeStatsOverall.dayEarlyMorningIcon.setImageResource(R.drawable.ov_evening_moring

                            )
                        } else if (customModel.response!!.stats[0].timeArray
                                .get(0)!!.keyword == "NIGHT"
                        ) {
                            binding.includeStatsOverall.earlyMorning.setBackgroundResource(R.drawable.ov_strip_five)
                            binding.includeStatsOverall.dayEarlyMorningIcon.setImageResource(R.drawable.ov_night)
                        } else if (customModel.response!!.stats[0].timeArray
                                .get(0)!!.keyword == "LATE_NIGHT"
                        ) {
                            binding.includeStatsOverall.earlyMorning.setBackgroundResource(R.drawable.ov_strip_six)
                            binding.includeStatsOverall.dayEarlyMorningIcon.setImageResource(R.drawable.ov_latenight


                            )
                        }


                        // The second row applies the same keyword table to entry 1.
                        if (customModel.response!!.stats[0].timeArray
                                .get(1)!!.keyword == "EARLY_MORNING"
                        ) {
                            binding.includeStatsOverall.morning.setBackgroundResource(R.drawable.ov_strip_one)
                            binding.includeStatsOverall.dayMorningIcon.setImageResource(R.drawable.ov_evening_moring

                            )
                        } else if (customModel.response!!.stats[0].timeArray
                                .get(1)!!.keyword == "MORNING"
                        ) {
                            binding.includeStatsOverall.morning.setBackgroundResource(R.drawable.ov_strip_two)
                            binding.includeStatsOverall.dayMorningIcon.setImageResource(R.drawable.ov_morning)
                        } else if (customModel.response!!.stats[0].timeArray
                                .get(1)!!.keyword == "AFTERNOON"
                        ) {
                            binding.includeStatsOverall.morning.setBackgroundResource(R.drawable.ov_strip_three)
                            binding.includeStatsOverall.dayMorningIcon.setImageResource(R.drawable.ov_afternoon

                            )
                        } else if (customModel.response!!.stats[0].timeArray
                                .get(1)!!.keyword == "EVENING"
                        ) {
                            binding.includeStatsOverall.morning.setBackgroundResource(R.drawable.ov_strip_four)
                            binding.includeStatsOverall.dayMorningIcon.setImageResource(R.drawable.ov_evening_moring

                            )
                        } else if (customModel.response!!.stats[0].timeArray
                                .get(1)!!.keyword == "NIGHT"
                        ) {
                            binding.includeStatsOverall.morning.setBackgroundResource(R.drawable.ov_strip_five)
                            binding.includeStatsOverall.dayMorningIcon.setImageResource(R.drawable.ov_night)
                        } else if (customModel.response!!.stats[0].timeArray
                                .get(1)!!.keyword == "LATE_NIGHT"
                        ) {
                            binding.includeStatsOverall.morning.setBackgroundResource(R.drawable.ov_strip_six)
                            binding.includeStatsOverall.dayMorningIcon.setImageResource(R.drawable.ov_latenight


                            )
                        }



                        // Texts for both rows are written after their drawables, entry 0 into the
                        // first row and entry 1 into the second.
                        binding.includeStatsOverall.dayEarlyMorning.text =
                            customModel.response!!.stats[0]
                                .timeArray.get(0)!!.scopeTxt
                        binding.includeStatsOverall.timeEarlyMorning.text =
                            customModel.response!!.stats[0]
                                .timeArray.get(0)!!.timeText
                        binding.includeStatsOverall.ctEarlyMorning.text = customModel.response!!.stats[0]
                            .timeArray.get(0)!!.percentage
                            .toString() + " %"

                        binding.includeStatsOverall.dayMorning.text = customModel.response!!
                            .stats.get(0).timeArray.get(1)!!.scopeTxt
                        binding.includeStatsOverall.timeMorning.text =
                            customModel.response!!.stats[0]
                                .timeArray.get(1)!!.timeText
                        binding.includeStatsOverall.ctMorning.text = customModel.response!!.stats[0]
                            .timeArray.get(1)!!.percentage
                            .toString() + " %"

                    } else if (customModel.response!!.stats[0].timeArray.size == 3) {
                        // Three entries: the first three rows are shown, and the evening, night
                        // and lateNight rows are hidden after they are styled.
                        binding.includeStatsOverall.earlyMorning.visibility = View.VISIBLE


                        binding.includeStatsOverall.morning.visibility = View.VISIBLE

                        binding.includeStatsOverall.afternoon.visibility = View.VISIBLE


                        if (customModel.response!!.stats[0].timeArray
                                .get(0)!!.keyword == "EARLY_MORNING"
                        ) {
                            binding.includeStatsOverall.earlyMorning.setBackgroundResource(R.drawable.ov_strip_one)
                            binding.includeStatsOverall.dayEarlyMorningIcon.setImageResource(R.drawable.ov_evening_moring

                            )
                        } else if (customModel.response!!.stats[0].timeArray
                                .get(0)!!.keyword == "MORNING"
                        ) {
                            binding.includeStatsOverall.earlyMorning.setBackgroundResource(R.drawable.ov_strip_two)
                            binding.includeStatsOverall.dayEarlyMorningIcon.setImageResource(R.drawable.ov_morning)
                        } else if (customModel.response!!.stats[0].timeArray
                                .get(0)!!.keyword == "AFTERNOON"
                        ) {
                            binding.includeStatsOverall.earlyMorning.setBackgroundResource(R.drawable.ov_strip_three)
                            binding.includeStatsOverall.dayEarlyMorningIcon.setImageResource(R.drawable.ov_afternoon )
                        } else if (customModel.response!!.stats[0].timeArray
                                .get(0)!!.keyword == "EVENING"
                        ) {
                            binding.includeStatsOverall.earlyMorning.setBackgroundResource(R.drawable.ov_strip_four)
                            binding.includeStatsOverall.dayEarlyMorningIcon.setImageResource(R.drawable.ov_evening_moring

                            )
                        } else if (customModel.response!!.stats[0].timeArray
                                .get(0)!!.keyword == "NIGHT"
                        ) {
                            binding.includeStatsOverall.earlyMorning.setBackgroundResource(R.drawable.ov_strip_five)
                            binding.includeStatsOverall.dayEarlyMorningIcon.setImageResource(R.drawable.ov_night

                            )
                        } else if (customModel.response!!.stats[0].timeArray
                                .get(0)!!.keyword == "LATE_NIGHT"
                        ) {
                            binding.includeStatsOverall.earlyMorning.setBackgroundResource(R.drawable.ov_strip_six)
                            binding.includeStatsOverall.dayEarlyMorningIcon.setImageResource(R.drawable.ov_latenight

                            )
                        }


                        if (customModel.response!!.stats[0].timeArray
                                .get(1)!!.keyword == "EARLY_MORNING"
                        ) {
                            binding.includeStatsOverall.morning.setBackgroundResource(R.drawable.ov_strip_one)
                            binding.includeStatsOverall.dayMorningIcon.setImageResource(R.drawable.ov_evening_moring

                            )
                        } else if (customModel.response!!.stats[0].timeArray
                                .get(1)!!.keyword == "MORNING"
                        ) {
                            binding.includeStatsOverall.morning.setBackgroundResource(R.drawable.ov_strip_two)
                            binding.includeStatsOverall.dayMorningIcon.setImageResource(R.drawable.ov_morning)
                        } else if (customModel.response!!.stats[0].timeArray
                                .get(1)!!.keyword == "AFTERNOON"
                        ) {
                            binding.includeStatsOverall.morning.setBackgroundResource(R.drawable.ov_strip_three)
                            binding.includeStatsOverall.dayMorningIcon.setImageResource(R.drawable.ov_afternoon)
                        } else if (customModel.response!!.stats[0].timeArray
                                .get(1)!!.keyword == "EVENING"
                        ) {
                            binding.includeStatsOverall.morning.setBackgroundResource(R.drawable.ov_strip_four)
                            binding.includeStatsOverall.dayMorningIcon.setImageResource(R.drawable.ov_evening_moring

                            )
                        } else if (customModel.response!!.stats[0].timeArray
                                .get(1)!!.keyword == "NIGHT"
                        ) {
                            binding.includeStatsOverall.morning.setBackgroundResource(R.drawable.ov_strip_five)
                            binding.includeStatsOverall.dayMorningIcon.setImageResource(R.drawable.ov_night

                            )
                        } else if (customModel.response!!.stats[0].timeArray
                                .get(1)!!.keyword == "LATE_NIGHT"
                        ) {
                            binding.includeStatsOverall.morning.setBackgroundResource(R.drawable.ov_strip_six)
                            binding.includeStatsOverall.dayMorningIcon.setImageResource(R.drawable.ov_latenight


                            )
                        }



                        // Entry 2 styles the afternoon row, whatever its keyword says.
                        if (customModel.response!!.stats[0].timeArray
                                .get(2)!!.keyword == "EARLY_MORNING"
                        ) {
                            binding.includeStatsOverall.afternoon.setBackgroundResource(R.drawable.ov_strip_one)
                            binding.includeStatsOverall.dayAfternoonIcon.setImageResource(R.drawable.ov_evening_moring

                            )
                        } else if (customModel.response!!.stats[0].timeArray
                                .get(2)!!.keyword == "MORNING"
                        ) {
                            binding.includeStatsOverall.afternoon.setBackgroundResource(R.drawable.ov_strip_two)
                            binding.includeStatsOverall.dayAfternoonIcon.setImageResource(R.drawable.ov_morning

                            )
                        } else if (customModel.response!!.stats[0].timeArray
                                .get(2)!!.keyword == "AFTERNOON"
                        ) {
                            binding.includeStatsOverall.afternoon.setBackgroundResource(R.drawable.ov_strip_three)
                            binding.includeStatsOverall.dayAfternoonIcon.setImageResource(R.drawable.ov_afternoon)
                        } else if (customModel.response!!.stats[0].timeArray
                                .get(2)!!.keyword == "EVENING"
                        ) {
                            binding.includeStatsOverall.afternoon.setBackgroundResource(R.drawable.ov_strip_four)
                            binding.includeStatsOverall.dayAfternoonIcon.setImageResource(R.drawable.ov_evening_moring

                            )
                        } else if (customModel.response!!.stats[0].timeArray
                                .get(2)!!.keyword == "NIGHT"
                        ) {
                            binding.includeStatsOverall.afternoon.setBackgroundResource(R.drawable.ov_strip_five)
                            binding.includeStatsOverall.dayAfternoonIcon.setImageResource(R.drawable.ov_night

                            )
                        } else if (customModel.response!!.stats[0].timeArray
                                .get(2)!!.keyword == "LATE_NIGHT"
                        ) {
                            binding.includeStatsOverall.afternoon.setBackgroundResource(R.drawable.ov_strip_six)
                            binding.includeStatsOverall.dayAfternoonIcon.setImageResource(R.drawable.ov_latenight)
                        }

                        // Hidden after the three styled rows, so rows left visible by an earlier,
                        // longer array do not stay on screen.
                        binding.includeStatsOverall.evening.visibility = View.GONE

                        binding.includeStatsOverall.night.visibility = View.GONE

                        binding.includeStatsOverall.lateNight.visibility = View.GONE

                        binding.includeStatsOverall.dayEarlyMorning.text =
                            customModel.response!!.stats[0]
                                .timeArray.get(0)!!.scopeTxt
                        binding.includeStatsOverall.timeEarlyMorning.text =
                            customModel.response!!.stats[0]
                                .timeArray.get(0)!!.timeText
                        binding.includeStatsOverall.ctEarlyMorning.text = customModel.response!!
                            .stats[0].timeArray.get(0)!!.percentage
                            .toString() + " %"

                        binding.includeStatsOverall.dayMorning.text = customModel.response!!
                            .stats[0].timeArray.get(1)!!.scopeTxt
                        binding.includeStatsOverall.timeMorning.text =
                            customModel.response!!.stats[0]
                                .timeArray.get(1)!!.timeText
                        binding.includeStatsOverall.ctMorning.text = customModel.response!!
                            .stats[0].timeArray.get(1)!!.percentage
                            .toString() + " %"

                        binding.includeStatsOverall.dayAfternoon.text = customModel.response!!
                            .stats[0].timeArray.get(2)!!.scopeTxt
                        binding.includeStatsOverall.timeAfternoon.text =
                            customModel.response!!.stats[0]
                                .timeArray.get(2)!!.timeText
                        binding.includeStatsOverall.ctAfternoon.text =
                            customModel.response!!.stats[0]
                                .timeArray.get(2)!!.percentage
                                .toString() + " %"

                    } else if (customModel.response!!.stats[0].timeArray.size == 4) {
                        // Four entries: the first four rows are shown and styled, and night and
                        // lateNight are hidden.
                        binding.includeStatsOverall.earlyMorning.visibility = View.VISIBLE


                        binding.includeStatsOverall.morning.visibility = View.VISIBLE


                        binding.includeStatsOverall.afternoon.visibility = View.VISIBLE


                        binding.includeStatsOverall.evening.visibility = View.VISIBLE


                        if (customModel.response!!.stats[0].timeArray
                                .get(0)!!.keyword == "EARLY_MORNING"
                        ) {
                            binding.includeStatsOverall.earlyMorning.setBackgroundResource(R.drawable.ov_strip_one)
                            binding.includeStatsOverall.dayEarlyMorningIcon.setImageResource(R.drawable.ov_evening_moring)
                        } else if (customModel.response!!.stats[0].timeArray
                                .get(0)!!.keyword == "MORNING"
                        ) {
                            binding.includeStatsOverall.earlyMorning.setBackgroundResource(R.drawable.ov_strip_two)
                            binding.includeStatsOverall.dayEarlyMorningIcon.setImageResource(R.drawable.ov_morning)
                        } else if (customModel.response!!.stats[0].timeArray
                                .get(0)!!.keyword == "AFTERNOON"
                        ) {
                            binding.includeStatsOverall.earlyMorning.setBackgroundResource(R.drawable.ov_strip_three)
                            binding.includeStatsOverall.dayEarlyMorningIcon.setImageResource(R.drawable.ov_afternoon)
                        } else if (customModel.response!!.stats[0].timeArray
                                .get(0)!!.keyword == "EVENING"
                        ) {
                            binding.includeStatsOverall.earlyMorning.setBackgroundResource(R.drawable.ov_strip_four)
                            binding.includeStatsOverall.dayEarlyMorningIcon.setImageResource(R.drawable.ov_evening_moring)
                        } else if (customModel.response!!.stats[0].timeArray
                                .get(0)!!.keyword == "NIGHT"
                        ) {
                            binding.includeStatsOverall.earlyMorning.setBackgroundResource(R.drawable.ov_strip_five)
                            binding.includeStatsOverall.dayEarlyMorningIcon.setImageResource(R.drawable.ov_night)
                        } else if (customModel.response!!.stats[0].timeArray
                                .get(0)!!.keyword == "LATE_NIGHT"
                        ) {
                            binding.includeStatsOverall.earlyMorning.setBackgroundResource(R.drawable.ov_strip_six)
                            binding.includeStatsOverall.dayEarlyMorningIcon.setImageResource(R.drawable.ov_latenight)
                        }


                        if (customModel.response!!.stats[0].timeArray
                                .get(1)!!.keyword == "EARLY_MORNING"
                        ) {
                            binding.includeStatsOverall.morning.setBackgroundResource(R.drawable.ov_strip_one)
                            binding.includeStatsOverall.dayMorningIcon.setImageResource(R.drawable.ov_evening_moring)
                        } else if (customModel.response!!.stats[0].timeArray
                                .get(1)!!.keyword == "MORNING"
                        ) {
                            binding.includeStatsOverall.morning.setBackgroundResource(R.drawable.ov_strip_two)
                            binding.includeStatsOverall.dayMorningIcon.setImageResource(R.drawable.ov_morning)
                        } else if (customModel.response!!.stats[0].timeArray
                                .get(1)!!.keyword == "AFTERNOON"
                        ) {
                            binding.includeStatsOverall.morning.setBackgroundResource(R.drawable.ov_strip_three)
                            binding.includeStatsOverall.dayMorningIcon.setImageResource(R.drawable.ov_afternoon)
                        } else if (customModel.response!!.stats[0].timeArray
                                .get(1)!!.keyword == "EVENING"
                        ) {
                            binding.includeStatsOverall.morning.setBackgroundResource(R.drawable.ov_strip_four)
                            binding.includeStatsOverall.dayMorningIcon.setImageResource(R.drawable.ov_evening_moring)
                        } else if (customModel.response!!.stats[0].timeArray
                                .get(1)!!.keyword == "NIGHT"
                        ) {
                            binding.includeStatsOverall.morning.setBackgroundResource(R.drawable.ov_strip_five)
                            binding.includeStatsOverall.dayMorningIcon.setImageResource(R.drawable.ov_night)
                        } else if (customModel.response!!.stats[0].timeArray
                                .get(1)!!.keyword == "LATE_NIGHT"
                        ) {
                            binding.includeStatsOverall.morning.setBackgroundResource(R.drawable.ov_strip_six)
                            binding.includeStatsOverall.dayMorningIcon.setImageResource(R.drawable.ov_latenight

                            )
                        }



                        if (customModel.response!!.stats[0].timeArray
                                .get(2)!!.keyword == "EARLY_MORNING"
                        ) {
                            binding.includeStatsOverall.afternoon.setBackgroundResource(R.drawable.ov_strip_one)
                            binding.includeStatsOverall.dayAfternoonIcon.setImageResource(R.drawable.ov_evening_moring)
                        } else if (customModel.response!!.stats[0].timeArray
                                .get(2)!!.keyword == "MORNING"
                        ) {
                            binding.includeStatsOverall.afternoon.setBackgroundResource(R.drawable.ov_strip_two)
                            binding.includeStatsOverall.dayAfternoonIcon.setImageResource(R.drawable.ov_morning)
                        } else if (customModel.response!!.stats[0].timeArray
                                .get(2)!!.keyword == "AFTERNOON"
                        ) {
                            binding.includeStatsOverall.afternoon.setBackgroundResource(R.drawable.ov_strip_three)
                            binding.includeStatsOverall.dayAfternoonIcon.setImageResource(R.drawable.ov_afternoon)
                        } else if (customModel.response!!.stats[0].timeArray
                                .get(2)!!.keyword == "EVENING"
                        ) {
                            binding.includeStatsOverall.afternoon.setBackgroundResource(R.drawable.ov_strip_four)
                            binding.includeStatsOverall.dayAfternoonIcon.setImageResource(R.drawable.ov_evening_moring)
                        } else if (customModel.response!!.stats[0].timeArray
                                .get(2)!!.keyword == "NIGHT"
                        ) {
                            binding.includeStatsOverall.afternoon.setBackgroundResource(R.drawable.ov_strip_five)
                            binding.includeStatsOverall.dayAfternoonIcon.setImageResource(R.drawable.ov_night

                            )
                        } else if (customModel.response!!.stats[0].timeArray
                                .get(2)!!.keyword == "LATE_NIGHT"
                        ) {
                            binding.includeStatsOverall.afternoon.setBackgroundResource(R.drawable.ov_strip_six)
                            binding.includeStatsOverall.dayAfternoonIcon.setImageResource(R.drawable.ov_latenight)
                        }


                        // Entry 3 styles the evening row; for example, keyword MORNING there gives
                        // it strip two and the morning icon.
                        if (customModel.response!!.stats[0].timeArray
                                .get(3)!!.keyword == "EARLY_MORNING"
                        ) {
                            binding.includeStatsOverall.evening.setBackgroundResource(R.drawable.ov_strip_one)
                            binding.includeStatsOverall.dayEveningIcon.setImageResource(R.drawable.ov_evening_moring)
                        } else if (customModel.response!!.stats[0].timeArray
                                .get(3)!!.keyword == "MORNING"
                        ) {
                            binding.includeStatsOverall.evening.setBackgroundResource(R.drawable.ov_strip_two)
                            binding.includeStatsOverall.dayEveningIcon.setImageResource(R.drawable.ov_morning)
                        } else if (customModel.response!!.stats[0].timeArray
                                .get(3)!!.keyword == "AFTERNOON"
                        ) {
                            binding.includeStatsOverall.evening.setBackgroundResource(R.drawable.ov_strip_three)
                            binding.includeStatsOverall.dayEveningIcon.setImageResource(R.drawable.ov_afternoon)
                        } else if (customModel.response!!.stats[0].timeArray
                                .get(3)!!.keyword == "EVENING"
                        ) {
                            binding.includeStatsOverall.evening.setBackgroundResource(R.drawable.ov_strip_four)
                            binding.includeStatsOverall.dayEveningIcon.setImageResource(R.drawable.ov_evening_moring)
                        } else if (customModel.response!!.stats[0].timeArray
                                .get(3)!!.keyword == "NIGHT"
                        ) {
                            binding.includeStatsOverall.evening.setBackgroundResource(R.drawable.ov_strip_five)
                            binding.includeStatsOverall.dayEveningIcon.setImageResource(R.drawable.ov_night)
                        } else if (customModel.response!!.stats[0].timeArray
                                .get(3)!!.keyword == "LATE_NIGHT"
                        ) {
                            binding.includeStatsOverall.evening.setBackgroundResource(R.drawable.ov_strip_six)
                            binding.includeStatsOverall.dayEveningIcon.setImageResource(R.drawable.ov_latenight

                            )
                        }

                        // The two unused rows are hidden so an earlier five- or six-entry array
                        // leaves nothing behind.
                        binding.includeStatsOverall.night.visibility = View.GONE

                        binding.includeStatsOverall.lateNight.visibility = View.GONE

                        binding.includeStatsOverall.dayEarlyMorning.text =
                            customModel.response!!.stats[0]
                                .timeArray.get(0)!!.scopeTxt
                        binding.includeStatsOverall.timeEarlyMorning.text =
                            customModel.response!!.stats[0]
                                .timeArray.get(0)!!.timeText
                        binding.includeStatsOverall.ctEarlyMorning.text = customModel.response!!
                            .stats[0].timeArray.get(0)!!.percentage
                            .toString() + " %"

                        binding.includeStatsOverall.dayMorning.text = customModel.response!!
                            .stats[0].timeArray.get(1)!!.scopeTxt
                        binding.includeStatsOverall.timeMorning.text =
                            customModel.response!!.stats[0]
                                .timeArray.get(1)!!.timeText
                        binding.includeStatsOverall.ctMorning.text = customModel.response!!
                            .stats[0].timeArray.get(1)!!.percentage
                            .toString() + " %"

                        binding.includeStatsOverall.dayAfternoon.text = customModel.response!!
                            .stats[0].timeArray.get(2)!!.scopeTxt
                        binding.includeStatsOverall.timeAfternoon.text =
                            customModel.response!!.stats[0]
                                .timeArray.get(2)!!.timeText
                        binding.includeStatsOverall.ctAfternoon.text =
                            customModel.response!!.stats[0]
                                .timeArray.get(2)!!.percentage
                                .toString() + " %"

                        binding.includeStatsOverall.dayEvening.text = customModel.response!!
                            .stats[0].timeArray.get(3)!!.scopeTxt
                        binding.includeStatsOverall.timeEvening.text =
                            customModel.response!!.stats[0]
                                .timeArray.get(3)!!.timeText
                        binding.includeStatsOverall.ctEvening.text =
                            customModel.response!!.stats[0]
                                .timeArray.get(3)!!.percentage
                                .toString() + " %"

                    } else if (customModel.response!!.stats[0].timeArray.size == 5) {
                        // Five entries: every row but lateNight is shown, and lateNight is hidden
                        // after styling.
                        binding.includeStatsOverall.earlyMorning.visibility = View.VISIBLE


                        binding.includeStatsOverall.morning.visibility = View.VISIBLE


                        binding.includeStatsOverall.afternoon.visibility = View.VISIBLE


                        binding.includeStatsOverall.evening.visibility = View.VISIBLE


                        binding.includeStatsOverall.night.visibility = View.VISIBLE


                        if (customModel.response!!.stats[0].timeArray
                                .get(0)!!.keyword == "EARLY_MORNING"
                        ) {
                            binding.includeStatsOverall.earlyMorning.setBackgroundResource(R.drawable.ov_strip_one)
                            binding.includeStatsOverall.dayEarlyMorningIcon.setImageResource(R.drawable.ov_evening_moring)
                        } else if (customModel.response!!.stats[0].timeArray
                                .get(0)!!.keyword == "MORNING"
                        ) {
                            binding.includeStatsOverall.earlyMorning.setBackgroundResource(R.drawable.ov_strip_two)
                            binding.includeStatsOverall.dayEarlyMorningIcon.setImageResource(R.drawable.ov_morning)
                        } else if (customModel.response!!.stats[0].timeArray
                                .get(0)!!.keyword == "AFTERNOON"
                        ) {
                            binding.includeStatsOverall.earlyMorning.setBackgroundResource(R.drawable.ov_strip_three)
                            binding.includeStatsOverall.dayEarlyMorningIcon.setImageResource(R.drawable.ov_afternoon)
                        } else if (customModel.response!!.stats[0].timeArray
                                .get(0)!!.keyword == "EVENING"
                        ) {
                            binding.includeStatsOverall.earlyMorning.setBackgroundResource(R.drawable.ov_strip_four)
                            binding.includeStatsOverall.dayEarlyMorningIcon.setImageResource(R.drawable.ov_evening_moring)
                        } else if (customModel.response!!.stats[0].timeArray
                                .get(0)!!.keyword == "NIGHT"
                        ) {
                            binding.includeStatsOverall.earlyMorning.setBackgroundResource(R.drawable.ov_strip_five)
                            binding.includeStatsOverall.dayEarlyMorningIcon.setImageResource(R.drawable.ov_night)
                        } else if (customModel.response!!.stats[0].timeArray
                                .get(0)!!.keyword == "LATE_NIGHT"
                        ) {
                            binding.includeStatsOverall.earlyMorning.setBackgroundResource(R.drawable.ov_strip_six)
                            binding.includeStatsOverall.dayEarlyMorningIcon.setImageResource(R.drawable.ov_latenight)
                        }


                        if (customModel.response!!.stats[0].timeArray
                                .get(1)!!.keyword == "EARLY_MORNING"
                        ) {
                            binding.includeStatsOverall.morning.setBackgroundResource(R.drawable.ov_strip_one)
                            binding.includeStatsOverall.dayMorningIcon.setImageResource(R.drawable.ov_evening_moring

                            )
                        } else if (customModel.response!!.stats[0].timeArray
                                .get(1)!!.keyword == "MORNING"
                        ) {
                            binding.includeStatsOverall.morning.setBackgroundResource(R.drawable.ov_strip_two)
                            binding.includeStatsOverall.dayMorningIcon.setImageResource(R.drawable.ov_morning)
                        } else if (customModel.response!!.stats[0].timeArray
                                .get(1)!!.keyword == "AFTERNOON"
                        ) {
                            binding.includeStatsOverall.morning.setBackgroundResource(R.drawable.ov_strip_three)
                            binding.includeStatsOverall.dayMorningIcon.setImageResource(R.drawable.ov_afternoon)
                        } else if (customModel.response!!.stats[0].timeArray
                                .get(1)!!.keyword == "EVENING"
                        ) {
                            binding.includeStatsOverall.morning.setBackgroundResource(R.drawable.ov_strip_four)
                            binding.includeStatsOverall.dayMorningIcon.setImageResource(R.drawable.ov_evening_moring)
                        } else if (customModel.response!!.stats[0].timeArray
                                .get(1)!!.keyword == "NIGHT"
                        ) {
                            binding.includeStatsOverall.morning.setBackgroundResource(R.drawable.ov_strip_five)
                            binding.includeStatsOverall.dayMorningIcon.setImageResource(R.drawable.ov_night)
                        } else if (customModel.response!!.stats[0].timeArray
                                .get(1)!!.keyword == "LATE_NIGHT"
                        ) {
                            binding.includeStatsOverall.morning.setBackgroundResource(R.drawable.ov_strip_six)
                            binding.includeStatsOverall.dayMorningIcon.setImageResource(R.drawable.ov_latenight)
                        }


                        if (customModel.response!!.stats[0].timeArray
                                .get(2)!!.keyword == "EARLY_MORNING"
                        ) {
                            binding.includeStatsOverall.afternoon.setBackgroundResource(R.drawable.ov_strip_one)
                            binding.includeStatsOverall.dayAfternoonIcon.setImageResource(R.drawable.ov_evening_moring

                            )
                        } else if (customModel.response!!.stats[0].timeArray
                                .get(2)!!.keyword == "MORNING"
                        ) {
                            binding.includeStatsOverall.afternoon.setBackgroundResource(R.drawable.ov_strip_two)
                            binding.includeStatsOverall.dayAfternoonIcon.setImageResource(R.drawable.ov_morning)
                        } else if (customModel.response!!.stats[0].timeArray
                                .get(2)!!.keyword == "AFTERNOON"
                        ) {
                            binding.includeStatsOverall.afternoon.setBackgroundResource(R.drawable.ov_strip_three)
                            binding.includeStatsOverall.dayAfternoonIcon.setImageResource(R.drawable.ov_afternoon)
                        } else if (customModel.response!!.stats[0].timeArray
                                .get(2)!!.keyword == "EVENING"
                        ) {
                            binding.includeStatsOverall.afternoon.setBackgroundResource(R.drawable.ov_strip_four)
                            binding.includeStatsOverall.dayAfternoonIcon.setImageResource(R.drawable.ov_evening_moring)
                        } else if (customModel.response!!.stats[0].timeArray
                                .get(2)!!.keyword == "NIGHT"
                        ) {
                            binding.includeStatsOverall.afternoon.setBackgroundResource(R.drawable.ov_strip_five)
                            binding.includeStatsOverall.dayAfternoonIcon.setImageResource(R.drawable.ov_night)
                        } else if (customModel.response!!.stats[0].timeArray
                                .get(2)!!.keyword == "LATE_NIGHT"
                        ) {
                            binding.includeStatsOverall.afternoon.setBackgroundResource(R.drawable.ov_strip_six)
                            binding.includeStatsOverall.dayAfternoonIcon.setImageResource(R.drawable.ov_latenight)
                        }



                        if (customModel.response!!.stats[0].timeArray
                                .get(3)!!.keyword == "EARLY_MORNING"
                        ) {
                            binding.includeStatsOverall.evening.setBackgroundResource(R.drawable.ov_strip_one)
                            binding.includeStatsOverall.dayEveningIcon.setImageResource(R.drawable.ov_evening_moring)
                        } else if (customModel.response!!.stats[0].timeArray
                                .get(3)!!.keyword == "MORNING"
                        ) {
                            binding.includeStatsOverall.evening.setBackgroundResource(R.drawable.ov_strip_two)
                            binding.includeStatsOverall.dayEveningIcon.setImageResource(R.drawable.ov_morning)
                        } else if (customModel.response!!.stats[0].timeArray
                                .get(3)!!.keyword == "AFTERNOON"
                        ) {
                            binding.includeStatsOverall.evening.setBackgroundResource(R.drawable.ov_strip_three)
                            binding.includeStatsOverall.dayEveningIcon.setImageResource(R.drawable.ov_afternoon)
                        } else if (customModel.response!!.stats[0].timeArray
                                .get(3)!!.keyword == "EVENING"
                        ) {
                            binding.includeStatsOverall.evening.setBackgroundResource(R.drawable.ov_strip_four)
                            binding.includeStatsOverall.dayEveningIcon.setImageResource(R.drawable.ov_evening_moring)
                        } else if (customModel.response!!.stats[0].timeArray
                                .get(3)!!.keyword == "NIGHT"
                        ) {
                            binding.includeStatsOverall.evening.setBackgroundResource(R.drawable.ov_strip_five)
                            binding.includeStatsOverall.dayEveningIcon.setImageResource(R.drawable.ov_night)
                        } else if (customModel.response!!.stats[0].timeArray
                                .get(3)!!.keyword == "LATE_NIGHT"
                        ) {
                            binding.includeStatsOverall.evening.setBackgroundResource(R.drawable.ov_strip_six)
                            binding.includeStatsOverall.dayEveningIcon.setImageResource(R.drawable.ov_latenight

                            )
                        }



                        // Entry 4 styles the night row.
                        if (customModel.response!!.stats[0].timeArray
                                .get(4)!!.keyword == "EARLY_MORNING"
                        ) {
                            binding.includeStatsOverall.night.setBackgroundResource(R.drawable.ov_strip_one)
                            binding.includeStatsOverall.dayNightIcon.setImageResource(R.drawable.ov_evening_moring

                            )
                        } else if (customModel.response!!.stats[0].timeArray
                                .get(4)!!.keyword == "MORNING"
                        ) {
                            binding.includeStatsOverall.night.setBackgroundResource(R.drawable.ov_strip_two)
                            binding.includeStatsOverall.dayNightIcon.setImageResource(R.drawable.ov_morning

                            )
                        } else if (customModel.response!!.stats[0].timeArray
                                .get(4)!!.keyword == "AFTERNOON"
                        ) {
                            binding.includeStatsOverall.night.setBackgroundResource(R.drawable.ov_strip_three)
                            binding.includeStatsOverall.dayNightIcon.setImageResource(R.drawable.ov_afternoon

                            )
                        } else if (customModel.response!!.stats[0].timeArray
                                .get(4)!!.keyword == "EVENING"
                        ) {
                            binding.includeStatsOverall.night.setBackgroundResource(R.drawable.ov_strip_four)
                            binding.includeStatsOverall.dayNightIcon.setImageResource(R.drawable.ov_evening_moring

                            )
                        } else if (customModel.response!!.stats[0].timeArray
                                .get(4)!!.keyword == "NIGHT"
                        ) {
                            binding.includeStatsOverall.night.setBackgroundResource(R.drawable.ov_strip_five)
                            binding.includeStatsOverall.dayNightIcon.setImageResource(R.drawable.ov_night

                            )
                        } else if (customModel.response!!.stats[0].timeArray
                                .get(4)!!.keyword == "LATE_NIGHT"
                        ) {
                            binding.includeStatsOverall.night.setBackgroundResource(R.drawable.ov_strip_six)
                            binding.includeStatsOverall.dayNightIcon.setImageResource(R.drawable.ov_latenight)
                        }

                        binding.includeStatsOverall.lateNight.visibility = View.GONE

                        binding.includeStatsOverall.dayEarlyMorning.text =
                            customModel.response!!.stats[0]
                                .timeArray.get(0)!!.scopeTxt
                        binding.includeStatsOverall.timeEarlyMorning.text =
                            customModel.response!!.stats[0]
                                .timeArray.get(0)!!.timeText
                        binding.includeStatsOverall.ctEarlyMorning.text = customModel.response!!
                            .stats[0].timeArray.get(0)!!.percentage
                            .toString() + " %"

                        binding.includeStatsOverall.dayMorning.text = customModel.response!!
                            .stats[0].timeArray.get(1)!!.scopeTxt
                        binding.includeStatsOverall.timeMorning.text =
                            customModel.response!!.stats[0]
                                .timeArray.get(1)!!.timeText
                        binding.includeStatsOverall.ctMorning.text = customModel.response!!
                            .stats[0].timeArray.get(1)!!.percentage
                            .toString() + " %"

                        binding.includeStatsOverall.dayAfternoon.text = customModel.response!!
                            .stats[0].timeArray.get(2)!!.scopeTxt
                        binding.includeStatsOverall.timeAfternoon.text =
                            customModel.response!!.stats[0]
                                .timeArray.get(2)!!.timeText
                        binding.includeStatsOverall.ctAfternoon.text =
                            customModel.response!!.stats[0]
                                .timeArray.get(2)!!.percentage
                                .toString() + " %"

                        binding.includeStatsOverall.dayEvening.text = customModel.response!!
                            .stats[0].timeArray.get(3)!!.scopeTxt
                        binding.includeStatsOverall.timeEvening.text =
                            customModel.response!!.stats[0]
                                .timeArray.get(3)!!.timeText
                        binding.includeStatsOverall.ctEvening.text =
                            customModel.response!!.stats[0]
                                .timeArray.get(3)!!.percentage
                                .toString() + " %"

                        binding.includeStatsOverall.dayNight.text = customModel.response!!
                            .stats[0].timeArray.get(4)!!.scopeTxt
                        binding.includeStatsOverall.timeNight.text =
                            customModel.response!!.stats[0]
                                .timeArray.get(4)!!.timeText
                        binding.includeStatsOverall.ctNight.text =
                            customModel.response!!.stats[0]
                                .timeArray.get(4)!!.percentage
                                .toString() + " %"

                    } else if (customModel.response!!.stats[0].timeArray.size == 6) {
                        // Six entries: all rows are shown, and each takes the entry at its own
                        // position. For example, a server order starting with LATE_NIGHT puts
                        // strip six on the earlyMorning row.
                        binding.includeStatsOverall.earlyMorning.visibility = View.VISIBLE


                        binding.includeStatsOverall.morning.visibility = View.VISIBLE


                        binding.includeStatsOverall.afternoon.visibility = View.VISIBLE


                        binding.includeStatsOverall.evening.visibility = View.VISIBLE


                        binding.includeStatsOverall.night.visibility = View.VISIBLE


                        binding.includeStatsOverall.lateNight.visibility = View.VISIBLE

                        if (customModel.response!!.stats[0].timeArray
                                .get(0)!!.keyword == "EARLY_MORNING"
                        ) {
                            binding.includeStatsOverall.earlyMorning.setBackgroundResource(R.drawable.ov_strip_one)
                            binding.includeStatsOverall.dayEarlyMorningIcon.setImageResource(R.drawable.ov_evening_moring)
                        } else if (customModel.response!!.stats[0].timeArray
                                .get(0)!!.keyword == "MORNING"
                        ) {
                            binding.includeStatsOverall.earlyMorning.setBackgroundResource(R.drawable.ov_strip_two)
                            binding.includeStatsOverall.dayEarlyMorningIcon.setImageResource(R.drawable.ov_morning)
                        } else if (customModel.response!!.stats[0].timeArray
                                .get(0)!!.keyword == "AFTERNOON"
                        ) {
                            binding.includeStatsOverall.earlyMorning.setBackgroundResource(R.drawable.ov_strip_three)
                            binding.includeStatsOverall.dayEarlyMorningIcon.setImageResource(R.drawable.ov_afternoon)
                        } else if (customModel.response!!.stats[0].timeArray
                                .get(0)!!.keyword == "EVENING"
                        ) {
                            binding.includeStatsOverall.earlyMorning.setBackgroundResource(R.drawable.ov_strip_four)
                            binding.includeStatsOverall.dayEarlyMorningIcon.setImageResource(R.drawable.ov_evening_moring)
                        } else if (customModel.response!!.stats[0].timeArray
                                .get(0)!!.keyword == "NIGHT"
                        ) {
                            binding.includeStatsOverall.earlyMorning.setBackgroundResource(R.drawable.ov_strip_five)
                            binding.includeStatsOverall.dayEarlyMorningIcon.setImageResource(R.drawable.ov_night)
                        } else if (customModel.response!!.stats[0].timeArray
                                .get(0)!!.keyword == "LATE_NIGHT"
                        ) {
                            binding.includeStatsOverall.earlyMorning.setBackgroundResource(R.drawable.ov_strip_six)
                            binding.includeStatsOverall.dayEarlyMorningIcon.setImageResource(R.drawable.ov_latenight)
                        }


                        if (customModel.response!!.stats[0].timeArray
                                .get(1)!!.keyword == "EARLY_MORNING"
                        ) {
                            binding.includeStatsOverall.morning.setBackgroundResource(R.drawable.ov_strip_one)
                            binding.includeStatsOverall.dayMorningIcon.setImageResource(R.drawable.ov_evening_moring

                            )
                        } else if (customModel.response!!.stats[0].timeArray
                                .get(1)!!.keyword == "MORNING"
                        ) {
                            binding.includeStatsOverall.morning.setBackgroundResource(R.drawable.ov_strip_two)
                            binding.includeStatsOverall.dayMorningIcon.setImageResource(R.drawable.ov_morning)
                        } else if (customModel.response!!.stats[0].timeArray
                                .get(1)!!.keyword == "AFTERNOON"
                        ) {
                            binding.includeStatsOverall.morning.setBackgroundResource(R.drawable.ov_strip_three)
                            binding.includeStatsOverall.dayMorningIcon.setImageResource(R.drawable.ov_afternoon)
                        } else if (customModel.response!!.stats[0].timeArray
                                .get(1)!!.keyword == "EVENING"
                        ) {
                            binding.includeStatsOverall.morning.setBackgroundResource(R.drawable.ov_strip_four)
                            binding.includeStatsOverall.dayMorningIcon.setImageResource(R.drawable.ov_evening_moring)
                        } else if (customModel.response!!.stats[0].timeArray
                                .get(1)!!.keyword == "NIGHT"
                        ) {
                            binding.includeStatsOverall.morning.setBackgroundResource(R.drawable.ov_strip_five)
                            binding.includeStatsOverall.dayMorningIcon.setImageResource(R.drawable.ov_night)
                        } else if (customModel.response!!.stats[0].timeArray
                                .get(1)!!.keyword == "LATE_NIGHT"
                        ) {
                            binding.includeStatsOverall.morning.setBackgroundResource(R.drawable.ov_strip_six)
                            binding.includeStatsOverall.dayMorningIcon.setImageResource(R.drawable.ov_latenight)
                        }


                        if (customModel.response!!.stats[0].timeArray
                                .get(2)!!.keyword == "EARLY_MORNING"
                        ) {
                            binding.includeStatsOverall.afternoon.setBackgroundResource(R.drawable.ov_strip_one)
                            binding.includeStatsOverall.dayAfternoonIcon.setImageResource(R.drawable.ov_evening_moring)
                        } else if (customModel.response!!.stats[0].timeArray
                                .get(2)!!.keyword == "MORNING"
                        ) {
                            binding.includeStatsOverall.afternoon.setBackgroundResource(R.drawable.ov_strip_two)
                            binding.includeStatsOverall.dayAfternoonIcon.setImageResource(R.drawable.ov_morning)
                        } else if (customModel.response!!.stats[0].timeArray
                                .get(2)!!.keyword == "AFTERNOON"
                        ) {
                            binding.includeStatsOverall.afternoon.setBackgroundResource(R.drawable.ov_strip_three)
                            binding.includeStatsOverall.dayAfternoonIcon.setImageResource(R.drawable.ov_afternoon)
                        } else if (customModel.response!!.stats[0].timeArray
                                .get(2)!!.keyword == "EVENING"
                        ) {
                            binding.includeStatsOverall.afternoon.setBackgroundResource(R.drawable.ov_strip_four)
                            binding.includeStatsOverall.dayAfternoonIcon.setImageResource(R.drawable.ov_evening_moring)
                        } else if (customModel.response!!.stats[0].timeArray
                                .get(2)!!.keyword == "NIGHT"
                        ) {
                            binding.includeStatsOverall.afternoon.setBackgroundResource(R.drawable.ov_strip_five)
                            binding.includeStatsOverall.dayAfternoonIcon.setImageResource(R.drawable.ov_night)
                        } else if (customModel.response!!.stats[0].timeArray
                                .get(2)!!.keyword == "LATE_NIGHT"
                        ) {
                            binding.includeStatsOverall.afternoon.setBackgroundResource(R.drawable.ov_strip_six)
                            binding.includeStatsOverall.dayAfternoonIcon.setImageResource(R.drawable.ov_latenight)
                        }



                        if (customModel.response!!.stats[0].timeArray
                                .get(3)!!.keyword == "EARLY_MORNING"
                        ) {
                            binding.includeStatsOverall.evening.setBackgroundResource(R.drawable.ov_strip_one)
                            binding.includeStatsOverall.dayEveningIcon.setImageResource(R.drawable.ov_evening_moring)
                        } else if (customModel.response!!.stats[0].timeArray
                                .get(3)!!.keyword == "MORNING"
                        ) {
                            binding.includeStatsOverall.evening.setBackgroundResource(R.drawable.ov_strip_two)
                            binding.includeStatsOverall.dayEveningIcon.setImageResource(R.drawable.ov_morning)
                        } else if (customModel.response!!.stats[0].timeArray
                                .get(3)!!.keyword == "AFTERNOON"
                        ) {
                            binding.includeStatsOverall.evening.setBackgroundResource(R.drawable.ov_strip_three)
                            binding.includeStatsOverall.dayEveningIcon.setImageResource(R.drawable.ov_afternoon)
                        } else if (customModel.response!!.stats[0].timeArray
                                .get(3)!!.keyword == "EVENING"
                        ) {
                            binding.includeStatsOverall.evening.setBackgroundResource(R.drawable.ov_strip_four)
                            binding.includeStatsOverall.dayEveningIcon.setImageResource(R.drawable.ov_evening_moring)
                        } else if (customModel.response!!.stats[0].timeArray
                                .get(3)!!.keyword == "NIGHT"
                        ) {
                            binding.includeStatsOverall.evening.setBackgroundResource(R.drawable.ov_strip_five)
                            binding.includeStatsOverall.dayEveningIcon.setImageResource(R.drawable.ov_night)
                        } else if (customModel.response!!.stats[0].timeArray
                                .get(3)!!.keyword == "LATE_NIGHT"
                        ) {
                            binding.includeStatsOverall.evening.setBackgroundResource(R.drawable.ov_strip_six)
                            binding.includeStatsOverall.dayEveningIcon.setImageResource(R.drawable.ov_latenight

                            )
                        }


                        if (customModel.response!!.stats[0].timeArray
                                .get(4)!!.keyword == "EARLY_MORNING"
                        ) {
                            binding.includeStatsOverall.night.setBackgroundResource(R.drawable.ov_strip_one)
                            binding.includeStatsOverall.dayNightIcon.setImageResource(R.drawable.ov_evening_moring

                            )
                        } else if (customModel.response!!.stats[0].timeArray
                                .get(4)!!.keyword == "MORNING"
                        ) {
                            binding.includeStatsOverall.night.setBackgroundResource(R.drawable.ov_strip_two)
                            binding.includeStatsOverall.dayNightIcon.setImageResource(R.drawable.ov_morning

                            )
                        } else if (customModel.response!!.stats[0].timeArray
                                .get(4)!!.keyword == "AFTERNOON"
                        ) {
                            binding.includeStatsOverall.night.setBackgroundResource(R.drawable.ov_strip_three)
                            binding.includeStatsOverall.dayNightIcon.setImageResource(R.drawable.ov_afternoon

                            )
                        } else if (customModel.response!!.stats[0].timeArray
                                .get(4)!!.keyword == "EVENING"
                        ) {
                            binding.includeStatsOverall.night.setBackgroundResource(R.drawable.ov_strip_four)
                            binding.includeStatsOverall.dayNightIcon.setImageResource(R.drawable.ov_evening_moring

                            )
                        } else if (customModel.response!!.stats[0].timeArray
                                .get(4)!!.keyword == "NIGHT"
                        ) {
                            binding.includeStatsOverall.night.setBackgroundResource(R.drawable.ov_strip_five)
                            binding.includeStatsOverall.dayNightIcon.setImageResource(R.drawable.ov_night)
                        } else if (customModel.response!!.stats[0].timeArray
                                .get(4)!!.keyword == "LATE_NIGHT"
                        ) {
                            binding.includeStatsOverall.night.setBackgroundResource(R.drawable.ov_strip_six)
                            binding.includeStatsOverall.dayNightIcon.setImageResource(R.drawable.ov_latenight)
                        }



                        // Entry 5 styles the lateNight row, the last row the layout has.
                        if (customModel.response!!.stats[0].timeArray
                                .get(5)!!.keyword == "EARLY_MORNING"
                        ) {
                            binding.includeStatsOverall.lateNight.setBackgroundResource(R.drawable.ov_strip_one)
                            binding.includeStatsOverall.dayLatenightIcon.setImageResource(R.drawable.ov_evening_moring

                            )
                        } else if (customModel.response!!.stats[0].timeArray
                                .get(5)!!.keyword == "MORNING"
                        ) {
                            binding.includeStatsOverall.lateNight.setBackgroundResource(R.drawable.ov_strip_two)
                            binding.includeStatsOverall.dayLatenightIcon.setImageResource(R.drawable.ov_morning

                            )
                        } else if (customModel.response!!.stats[0].timeArray
                                .get(5)!!.keyword == "AFTERNOON"
                        ) {
                            binding.includeStatsOverall.lateNight.setBackgroundResource(R.drawable.ov_strip_three)
                            binding.includeStatsOverall.dayLatenightIcon.setImageResource(R.drawable.ov_afternoon

                            )
                        } else if (customModel.response!!.stats[0].timeArray
                                .get(5)!!.keyword == "EVENING"
                        ) {
                            binding.includeStatsOverall.lateNight.setBackgroundResource(R.drawable.ov_strip_four)
                            binding.includeStatsOverall.dayLatenightIcon.setImageResource(R.drawable.ov_evening_moring

                            )
                        } else if (customModel.response!!.stats[0].timeArray
                                .get(5)!!.keyword == "NIGHT"
                        ) {
                            binding.includeStatsOverall.lateNight.setBackgroundResource(R.drawable.ov_strip_five)
                            binding.includeStatsOverall.dayLatenightIcon.setImageResource(R.drawable.ov_night

                            )
                        } else if (customModel.response!!.stats[0].timeArray
                                .get(5)!!.keyword == "LATE_NIGHT"
                        ) {
                            binding.includeStatsOverall.lateNight.setBackgroundResource(R.drawable.ov_strip_six)
                            binding.includeStatsOverall.dayLatenightIcon.setImageResource(R.drawable.ov_latenight)
                        }


                        // Texts for all six rows follow, with entry n going into row n.
                        binding.includeStatsOverall.dayEarlyMorning.text =
                            customModel.response!!.stats[0]
                                .timeArray.get(0)!!.scopeTxt
                        binding.includeStatsOverall.timeEarlyMorning.text =
                            customModel.response!!.stats[0]
                                .timeArray.get(0)!!.timeText
                        binding.includeStatsOverall.ctEarlyMorning.text = customModel.response!!
                            .stats[0].timeArray.get(0)!!.percentage
                            .toString() + " %"

                        binding.includeStatsOverall.dayMorning.text = customModel.response!!
                            .stats.get(0).timeArray.get(1)!!.scopeTxt
                        binding.includeStatsOverall.timeMorning.text =
                            customModel.response!!.stats[0]
                                .timeArray.get(1)!!.timeText
                        binding.includeStatsOverall.ctMorning.text = customModel.response!!
                            .stats[0].timeArray.get(1)!!.percentage
                            .toString() + " %"

                        binding.includeStatsOverall.dayAfternoon.text = customModel.response!!
                            .stats[0].timeArray.get(2)!!.scopeTxt
                        binding.includeStatsOverall.timeAfternoon.text =
                            customModel.response!!.stats[0]
                                .timeArray.get(2)!!.timeText
                        binding.includeStatsOverall.ctAfternoon.text =
                            customModel.response!!.stats[0]
                                .timeArray.get(2)!!.percentage
                                .toString() + " %"

                        binding.includeStatsOverall.dayEvening.text = customModel.response!!
                            .stats[0].timeArray.get(3)!!.scopeTxt
                        binding.includeStatsOverall.timeEvening.text =
                            customModel.response!!.stats[0]
                                .timeArray.get(3)!!.timeText
                        binding.includeStatsOverall.ctEvening.text =
                            customModel.response!!.stats[0]
                                .timeArray.get(3)!!.percentage
                                .toString() + " %"

                        binding.includeStatsOverall.dayNight.text = customModel.response!!
                            .stats[0].timeArray.get(4)!!.scopeTxt
                        binding.includeStatsOverall.timeNight.text =
                            customModel.response!!.stats[0]
                                .timeArray.get(4)!!.timeText
                        binding.includeStatsOverall.ctNight.text = customModel.response!!
                            .stats[0].timeArray.get(4)!!.percentage
                            .toString() + " %"

                        binding.includeStatsOverall.dayLateNight.text =
                            customModel.response!!.stats[0]
                                .timeArray.get(5)!!.scopeTxt
                        binding.includeStatsOverall.timeLateNight.text =
                            customModel.response!!.stats[0]
                                .timeArray.get(5)!!.timeText
                        binding.includeStatsOverall.ctLateNight.text = customModel.response!!
                            .stats[0].timeArray.get(5)!!.percentage
                            .toString() + " %"

                    }


                }


            }
        } catch (e: Exception) {
            // Any exception ends the remaining drawing and is only printed.
            e.printStackTrace()
        }


    }

    private fun getMoreTimeLine() {
        App.APP_CONTEXT.isNetworkAvailable()
    }


    // Fills the overall stats from the cached monthly stats
    private fun loadStats() {

        // loaddata stores each accepted reply just before calling this, so the reply drawn here is
        // that latest one.
        if (prefs.monthStats != null) {
            this.overallModel = prefs.monthStats!!
            //time log list init
            this.totalCount = overallModel.response.count.toInt()
            L.print(":// pojo array ${overallModel.response.timeline}")
                    // For each entry, intCount goes to max_list, and startDate is parsed again
                    // into weekDate, the month abbreviation under the bar, and weekYear, the year
                    // for the scroll label. The entries are edited in place inside overallModel,
                    // which both adapters read. A startDate not in year-month-day form throws
                    // ParseException out of the loop, so later entries get no labels.
                    for (timelinedata in overallModel.response.timeline) {

                        this.max_list.add(timelinedata.intCount)
                        L.print(":// startdate ${timelinedata.startDate}")
                        // Example: a startDate whose month part is 06 gives weekDate "Jun" in an
                        // English locale, and weekYear gives its four-digit year.
                        val date1 = recvFormat.parse(timelinedata.startDate)
                        timelinedata.weekDate = needMonFormat.format(date1)
                        timelinedata.weekYear = needYearFormat.format(date1)
                    }
            // Collections.max throws NoSuchElementException on an empty list, so an empty
            // timeline leaves weekMax at 0. max_list is never cleared here, so a repeated call also
            // counts the values added by earlier calls.
            this.weekMax = if (this.max_list.isNotEmpty()) Collections.max(this.max_list) else 0
            L.m("res","weekMax $weekMax")
            L.m("res","over $overallModel")
            // Notified only after weekMax is final, because each bar's height is computed at bind
            // time from weekMax.
            adapter.notifyDataSetChanged()

            // Only the first stats entry is shown. With none, the totals, heart rates and mood
            // images keep their earlier content.
            if(overallModel.response.stats.size > 0) {
                // totalTime, totalSessions, currentStreak and bestStreak go into ovTotalMins,
                // ovTotalSession, ovAvgMinsDay and ovPlaces exactly as the server sends them,
                // without formatting.
                binding.ovTotalMins.text = overallModel.response.stats[0].totalTime
                binding.ovTotalSession.text = overallModel.response.stats[0].totalSessions
                binding.ovAvgMinsDay.text = overallModel.response.stats[0].currentStreak
                binding.ovPlaces.text = overallModel.response.stats[0].bestStreak

                // An empty or "0" average heart rate shows "--". For example, "0" before and "72"
                // after display as "--" and "72".
                if (overallModel.response.stats[0].avgStartHeartRate != "" && overallModel.response.stats[0].avgStartHeartRate != "0") {
                    binding.includeStatsOverall.tvOverallAvgheartbfr.setText((overallModel.response.stats[0].avgStartHeartRate))
                }else{
                    binding.includeStatsOverall.tvOverallAvgheartbfr.setText((("--")))
                }

                if (overallModel.response.stats[0].avgEndHeartRate != "" && overallModel.response.stats[0].avgEndHeartRate != "0") {
                    binding.includeStatsOverall.tvOverallAvgheartaftr.setText((overallModel.response.stats[0].avgEndHeartRate))
                }else{
                    binding.includeStatsOverall.tvOverallAvgheartaftr.setText((("--")))
                }

                // Before and after mood images are loaded from their URLs through the load
                // extension.
                binding.includeStatsOverall.beforeMindStateVal.load(overallModel.response.stats[0].beforeEmojiImage)
                binding.includeStatsOverall.afterMindStateVal.load(overallModel.response.stats[0].afterEmojiImage)
            }

        }



    }


    override fun onStart() {
        super.onStart()
    }


    override fun onResume() {
        super.onResume()
    }

    private fun locationRequest() {
        try {
            locationManager = applicationContext.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onPause() {
        super.onPause()
    }


    /**
     * Rebuilds the custom streak rows from customModel: it empties the container, inflates one
     * StatsOvStreaksBinding row per customStreak entry, and then appends the add row. It runs
     * after every loadCustomStats and after each successful delete, so each row's tag matches its
     * entry's current index. stats[0] is read without a check, so an empty stats list throws
     * before any row is added.
     */
    private fun setStrak(){

        // Cleared first so repeated calls replace the rows instead of adding a second set.
        binding.includeStatsOverall.otherOvAdditions.removeAllViews()
        val inflater = App.APP_CONTEXT.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // With no custom streaks no streak rows are inflated, and only the add row appears.
        val size = customModel.response.stats[0].customStreak.size
        (0 until size).forEach { i ->

            val streakBinding : StatsOvStreaksBinding = StatsOvStreaksBinding.inflate(layoutInflater)
            val headerView : View = streakBinding.root
            streakBinding.streakName.text = customModel.response.stats[0].customStreak[i].name
            streakBinding.deleteStreak.visibility = View.VISIBLE
            // The row's index is kept as text on its delete button; DeleteStreaktask parses it
            // back to find the streakId.
            streakBinding.deleteStreak.tag = i.toString()

            // The unit word depends on streakType: EVERYWEEK gives week or weeks, EVERYDAY gives
            // day or days, and any other type gives month or months. A value of exactly "1" takes
            // the singular, so EVERYDAY with "1" shows "day" and with "3" shows "days". An empty
            // value leaves the layout's default word.
            if (customModel.response.stats[0].customStreak[i].streakType.equals("EVERYWEEK")){
                if (customModel.response.stats[0].customStreak[i].currentStreak.isNotEmpty()) {
                    // The comparison is on the text, so "01" counts as plural.
                    if (customModel.response.stats[0].customStreak[i].currentStreak.toString().equals("1")) {
                        streakBinding.streaktypeCurrent.text = "week"
                    } else {
                        streakBinding.streaktypeCurrent.text = "weeks"
                    }
                }
                if (customModel.response.stats[0].customStreak[i].bestStreak.isNotEmpty()) {
                    if (customModel.response.stats[0].customStreak[i].bestStreak.toString().equals("1")) {
                        streakBinding.streaktypeBest.text = "week"
                    } else {
                        streakBinding.streaktypeBest.text = "weeks"
                    }
                }
            }else if (customModel.response.stats[0].customStreak[i].streakType.equals("EVERYDAY")){
                if (customModel.response.stats[0].customStreak[i].currentStreak.isNotEmpty()) {
                    if (customModel.response.stats[0].customStreak[i].currentStreak.toString().equals("1")) {
                        streakBinding.streaktypeCurrent.text = "day"
                    } else {
                        streakBinding.streaktypeCurrent.text = "days"
                    }
                }
                if (customModel.response.stats[0].customStreak[i].bestStreak.isNotEmpty()) {
                    if (customModel.response.stats[0].customStreak[i].bestStreak.toString().equals("1")) {
                        streakBinding.streaktypeBest.text = "day"
                    } else {
                        streakBinding.streaktypeBest.text = "days"
                    }
                }
            }else{
                // Any type other than the two above, an empty one included, is treated as monthly.
                if (customModel.response.stats[0].customStreak[i].currentStreak.isNotEmpty()) {
                    if (customModel.response.stats[0].customStreak[i].currentStreak.toString().equals("1")) {
                        streakBinding.streaktypeCurrent.text = "month"
                    } else {
                        streakBinding.streaktypeCurrent.text = "months"
                    }
                }
                if (customModel.response.stats[0].customStreak[i].bestStreak.isNotEmpty()) {
                    if (customModel.response.stats[0].customStreak[i].bestStreak.toString().equals("1")) {
                        streakBinding.streaktypeBest.text = "month"
                    } else {
                        streakBinding.streaktypeBest.text = "months"
                    }
                }
            }

            // Offline the tap only shows the no-connection toast; online it starts the delete for
            // this row's index.
            streakBinding.deleteStreak.setOnClickListener {
                if (!App.APP_CONTEXT.isNetworkAvailable()) {
                    Toast.makeText(App.APP_CONTEXT, getString(R.string.noconnection), Toast.LENGTH_SHORT).show()
                } else
                    DeleteStreaktask(streakBinding.deleteStreak.tag.toString())
            }

            // image may be null or empty, in which case the layout's icon stays.
            val iconUrl = customModel.response.stats[0].customStreak[i].image

            (headerView.findViewById<View>(R.id.streak_icon) as PolygonImageView).apply {
                // The view with id streak_icon is cast to PolygonImageView, so a different type in
                // the layout would throw here. The load itself goes through the binding's
                // reference to that same view.
                if ((iconUrl != null) && iconUrl.isNotEmpty()) {
                    streakBinding.streakIcon.load(iconUrl)
                }

            }


            // A streak of "" or "0" leaves the layout's text in place; any other value is shown as
            // sent.
            val currentStreaks = customModel.response.stats[0].customStreak[i].currentStreak
            if (currentStreaks.isNotEmpty() && currentStreaks != "0") {
                streakBinding.ovCurrentdays.text = customModel.response.stats[0].customStreak[i].currentStreak
            }
            val bestStreaks = customModel.response.stats[0].customStreak[i].bestStreak
            if (bestStreaks.isNotEmpty() && bestStreaks != "0") {
                streakBinding.ovBestdays.text = customModel.response.stats[0].customStreak[i].bestStreak
            }

            // Rows are added in list order, so entry 0 appears first.
            binding.includeStatsOverall.otherOvAdditions.addView(headerView)
            L.m("res", "header View $i")

        }
        // Trailing entry for adding a custom streak
        val streakBinding : StatsOvStreaksBinding = StatsOvStreaksBinding.inflate(layoutInflater)
        val headerView : View = streakBinding.root
        // The add row shows the add_streak drawable in streakIcon and hides streakIcon1. Its
        // delete button keeps the layout's default visibility and gets no tag or handler.
        streakBinding.streakIcon1.visibility = View.GONE
        streakBinding.streakIcon.visibility = View.VISIBLE
        streakBinding.streakIcon.setImageResource(R.drawable.add_streak)
        streakBinding.streakName.text = "Add a custom streak"
        streakBinding.streakIcon.setOnClickListener {
         }
        // Added after the loop, so it always sits below the streak rows.
        binding.includeStatsOverall.otherOvAdditions.addView(headerView)

    }

    /**
     * MeFeedAdapter deleted the feed entry at position: the badge list drops it too, so the feed
     * rows keep their badges, and the totals, bars and custom stats are asked for again.
     */
    fun timelineDeleted(position: Int) {
        // position indexes badgesIncludeTimeLineListModel, which lines up with the feed rows;
        // removeAt throws for an index past its end.
        badgesIncludeTimeLineListModel.removeAt(position)
        feedAdapter.notifyDataSetChanged()
        // The timeline bars, totals and custom stats are requested again from the server, while
        // the feed itself is not fetched again.
        loaddata()
        loadCustomData()
    }

    // region Custom streak

    fun DeleteStreaktask(id: String) {

        //Show loader
        ProgressHUD.show(this@StatsActivity)

        // id is the row index from the delete button's tag. The streakId at that index is sent, so
        // the index has to still match customModel when the button is tapped.
        val api = GetRetrofit.api()
        val call = api?.DeleteCustomStreakAPI(
                prefs.userToken,
                customModel.response.stats[0].customStreak[id.toInt()].streakId)
        call?.enqueue(object : Callback<Models.CommonModel> {
            override fun onResponse(call: Call<Models.CommonModel>, response: Response<Models.CommonModel>) {
                ProgressHUD.hide()

                L.m("res", "Delete Streak response $response")

                // Only a successful HTTP reply with success "Y" removes the entry locally. Any
                // other outcome leaves the rows unchanged and shows no message.
                if (response.isSuccessful) {
                    val modelCommon = response.body()
                    if (modelCommon != null && modelCommon.response.success.equals("Y")) {
                        // The same index is removed and the rows rebuilt, which renumbers the tags
                        // of the rows below it: deleting index 1 of three turns the old index 2
                        // into 1.
                        customModel.response.stats[0].customStreak.removeAt(id.toInt())
                        setStrak()
                    }
                }
            }

            override fun onFailure(call: Call<Models.CommonModel>, t: Throwable) {
                //Hide loader
                ProgressHUD.hide()
            }
        })
    }

    // endregion

    // region Base / lifecycle overrides

    override fun onBackPressed() {
        // When opened from a notification, back starts MainActivity with NEW_TASK and CLEAR_TASK,
        // which drop whatever was on the stack, and then closes this screen. Back therefore leads
        // to the main screen.
        if (isOpenFromPush) {
            val intent = Intent(this, MainActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            startActivity(intent)
            finish()
        } else {
            super.onBackPressed()
        }
    }

    // endregion

    // region Recent feed

    inner class FeedAdapter : RecyclerView.Adapter<FeedAdapter.ViewHolder>() {

        /**
         * Looks up the five views of an everyone_recentfeeds row once per holder, so binds reuse
         * them.
         */
        inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {

            var time_date_text_view: TextView = v.findViewById(R.id.time_date_text_view)
            var feed_username_with_detail: TextView = v.findViewById(R.id.feed_username_with_detail)
            var user_image: CircularImageView = v.findViewById(R.id.user_image)
            var user_profile_txt: TextView = v.findViewById(R.id.user_profile_txt)
            var recyclerBadges: RecyclerView = v.findViewById(R.id.recycler_badges)
        }

        /**
         * Every row is inflated from everyone_recentfeeds, whatever view type RecyclerView passes
         * in.
         */
        override fun onCreateViewHolder(parent: ViewGroup, position: Int): ViewHolder {
            val v = LayoutInflater.from(parent.context).inflate(R.layout.everyone_recentfeeds, parent, false)
            return ViewHolder(v)
        }

        /**
         * Shared fonts for the sentence spans: mediumTypeface marks the friend name and any
         * highlighted tail, and RobotoLight marks the rest.
         */
        lateinit var mediumTypeface: Typeface
        lateinit var RobotoLight: Typeface
        /**
         * Counts the shared map list, so rows appended by either feed request appear once the
         * adapter is set again.
         */
        override fun getItemCount(): Int { return everyOneListData.size }

        /**
         * Fills one feed row: the session time range, the avatar, the badge strip and the
         * sentence. Badges are read from badgesIncludeTimeLineListModel at the same position, so
         * that list needs at least as many entries as everyOneListData.
         */
        override fun onBindViewHolder(holder: ViewHolder, position1: Int) {

            // Both fonts are created from assets on every bind, and the fields hold the latest
            // pair for all rows.
            mediumTypeface = Typeface.createFromAsset(this@StatsActivity.assets, "fonts/MS_500.ttf")
            RobotoLight = Typeface.createFromAsset(this@StatsActivity.assets, "fonts/Roboto-Light.ttf")

            // Binding the last row shows Load more and binding any other row hides it, so the
            // button follows the most recently bound row.
            if (position1 == everyOneListData.size - 1) {
                binding.tvLoadMore.visible()
            } else {
                binding.tvLoadMore.gone()
            }

            // convertion_date formats the start and end pair; the !! requires both keys to hold a
            // value.
            holder.time_date_text_view.text = convertion_date(everyOneListData[position1]["StartDateTime"]!!, everyOneListData[position1]["EndDateTime"]!!)

            @Suppress("UNUSED_VARIABLE") val IMAGEFOLDER = prefs.selectProfileName

            // Both feed mappings store FriendProfileImage as an empty string, so rows built by
            // them start with the default circle image.
            if (everyOneListData[position1]["FriendProfileImage"] != null && everyOneListData[position1]["FriendProfileImage"].toString() != "") {
                holder.user_profile_txt.text = ""
                holder.user_image.load(everyOneListData[position1]["FriendProfileImage"])
            } else {
                holder.user_image.setImageResource(R.drawable.profile_circle)
            }

            // A row whose timeline entry has badges gets a horizontal strip with its own
            // RecyclerBadgesAdapter; otherwise the strip is hidden. The layout manager and adapter
            // are recreated on every bind.
            if (badgesIncludeTimeLineListModel[position1].badges.size > 0) {
                val badges = badgesIncludeTimeLineListModel[position1].badges
                holder.recyclerBadges.visible()
                holder.recyclerBadges.setHasFixedSize(true)
                holder.recyclerBadges.layoutManager = LinearLayoutManager(this@StatsActivity, LinearLayoutManager.HORIZONTAL, false)
                holder.recyclerBadges.adapter = RecyclerBadgesAdapter(badges)
            } else {
                holder.recyclerBadges.gone()
            }

            // A locally stored picture of the selected profile replaces the loaded image
            try {
                // The same IntutionProfile folder as in onCreate is listed again on every bind. A
                // match shows the decoded picture. When no file matches, the last loop turn sets
                // the default circle, and an empty folder sets it too.
                val directory = getDir("IntutionProfile", Context.MODE_PRIVATE)
                L.m("Files", "Path: " + directory.absolutePath)
                // A null listing throws on the !! below and is only logged, leaving whatever
                // avatar was set above.
                val directoryEntryFiles = File(directory.absolutePath).listFiles()
                L.m("Files", "Size: " + directoryEntryFiles!!.size)
                if (directoryEntryFiles.size > 0) {
                    for (i in directoryEntryFiles.indices) {
                        L.m("Files", "FileName:" + directoryEntryFiles[i].name)
                        if ((prefs.selectProfileId + ".jpg").equals(directoryEntryFiles[i].name)) {
                            // Each bind decodes the file again with the RGB_565 options and keeps
                            // the result in thePic.
                            thePic = BitmapFactory.decodeFile(directory.absolutePath + "/" + directoryEntryFiles[i].name, provideCompressionBitmapFactoryOptions())
                            holder.user_image.setImageBitmap(thePic)
                            break
                        } else if (i == directoryEntryFiles.size - 1)
                            holder.user_image.setImageResource(R.drawable.profile_circle)
                    }
                } else {
                    holder.user_image.setImageResource(R.drawable.profile_circle)
                }
            } catch (e: Exception) {
                L.m("error", e.toString())
            }



            // SentencedText must be present. Trimming drops code points up to space, so a sentence
            // of only spaces or control characters counts as empty and the row shows just
            // FriendName.
            var sentence = everyOneListData[position1]["SentencedText"]

            sentence = sentence!!.trim { it <= ' ' }

            if (sentence.length != 0) {
                try {
                    var hightlightsArray: JSONArray? = null
                    // Highlights is parsed as a JSON array only when non-empty. Both mappings
                    // store "", so the array stays null and the plain branch is taken.
                    if (everyOneListData[position1]["Highlights"] != null && everyOneListData[position1]["Highlights"] != "")
                        hightlightsArray = JSONArray(everyOneListData[position1]["Highlights"])
                    // The shown text is FriendName, one space, then the untrimmed SentencedText.
                    val sentenceData = everyOneListData[position1]["FriendName"] + " " + everyOneListData[position1]["SentencedText"]
                    // With exactly one highlight, its HighlightTxt length is taken as the tail to
                    // emphasise. Example: a 5-character FriendName and a 20-character
                    // SentencedText give a 26-character text; an 8-character highlight gives norm
                    // = 20 + 5 - 8 = 17, so the medium span covers 18 to 26, the last 8
                    // characters.
                    if (hightlightsArray != null && hightlightsArray.length() == 1) {
                        val len = hightlightsArray.getJSONObject(0).getString("HighlightTxt").length
                        val norm = everyOneListData[position1]["SentencedText"]!!.length + everyOneListData[position1]["FriendName"]!!.length - len

                        L.m("hhh", "norm $norm")
                        val spanrtext = SpannableStringBuilder(sentenceData.toString())
                        // The medium font covers the name from 0 to its length, and the light font
                        // runs from just after the space to the end; the third span then lays the
                        // medium font over the tail.
                        spanrtext.setSpan(CustomTypefaceSpan("", mediumTypeface), 0, everyOneListData[position1]["FriendName"]!!.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
                        spanrtext.setSpan(CustomTypefaceSpan("", RobotoLight), everyOneListData[position1]["FriendName"]!!.length + 1, sentenceData.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
                        spanrtext.setSpan(CustomTypefaceSpan("", mediumTypeface), norm + 1, sentenceData.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)

                        holder.feed_username_with_detail.text = spanrtext
                    } else {
                        // With zero or several highlights, the name is in the medium font and the
                        // rest light; a 5-character name gives spans 0 to 5 and 6 to the end.
                        val spanrtext = SpannableStringBuilder(sentenceData.toString())
                        spanrtext.setSpan(CustomTypefaceSpan("", mediumTypeface), 0, everyOneListData[position1]["FriendName"]!!.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
                        spanrtext.setSpan(CustomTypefaceSpan("", RobotoLight), everyOneListData[position1]["FriendName"]!!.length + 1, sentenceData.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
                        holder.feed_username_with_detail.text = spanrtext
                    }
                } catch (e: Exception) {
                    // A JSON or span error falls back to the bare friend name.
                    e.printStackTrace()
                    holder.feed_username_with_detail.text = everyOneListData[position1]["FriendName"]
                }

            } else {
                holder.feed_username_with_detail.text = everyOneListData[position1]["FriendName"]
            }
        }

        /**
         * Formats a session's time range from two "yyyy-MM-dd HH:mm:ss" strings, in 12-hour time.
         * When both fall on the same calendar day the result is "MMM dd, hh:mm aa to hh:mm aa", so
         * 06:30:00 to 07:05:00 gives "<month> <day>, 06:30 AM to 07:05 AM". On different days both
         * sides carry month and day. Any unparseable value returns an empty string, and the
         * default locale and time zone apply.
         */
        fun convertion_date(date: String, date1: String): String {
            var startDate: Date? = null
            var endDate: Date? = null
            val formatter = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            val sdfnowtime = SimpleDateFormat("yyyy-MM-dd")
            try {
                if (date1 != "") {
                    val dateNow = sdfnowtime.format(formatter.parse(date))
                    val dateNow1 = sdfnowtime.format(formatter.parse(date1))
                    // The full calendar date is compared, so the end shows just its time when
                    // both fall on the same day and the full month and day otherwise.
                    if (dateNow == dateNow1) {
                        startDate = formatter.parse(date)
                        endDate = formatter.parse(date1)
                        val formatter1 = SimpleDateFormat("MMM dd, hh:mm aa")
                        val formatter2 = SimpleDateFormat("hh:mm aa")
                        val newFormat1 = formatter1.format(startDate)
                        val newFormat2 = formatter2.format(endDate)
                        return "$newFormat1 to $newFormat2"
                    } else {
                        startDate = formatter.parse(date)
                        endDate = formatter.parse(date1)
                        val formatter1 = SimpleDateFormat("MMM dd, hh:mm aa")
                        val formatter2 = SimpleDateFormat("MMM dd, hh:mm aa")
                        val newFormat1 = formatter1.format(startDate)
                        val newFormat2 = formatter2.format(endDate)
                        return "$newFormat1 to $newFormat2"
                    }
                } else {
                    // With no end time only the start is shown; a start of 21:00:00 gives "<month>
                    // <day>, 09:00 PM".
                    startDate = formatter.parse(date)
                    val todaydate = sdfnowtime.format(startDate)
                    val formatter1 = SimpleDateFormat("MMM dd, hh:mm aa")
                    return formatter1.format(startDate)
                }
            } catch (ex: ParseException) {
                ex.printStackTrace()
                return ""
            }

        }
        // endregion
    }

    /**
     * Horizontal strip of one feed row's badges; items is the badges list of that row's timeline
     * entry.
     */
    private inner class RecyclerBadgesAdapter(var items: List<Models.Badges>) :
        RecyclerView.Adapter<RecyclerBadgesAdapter.ViewHolder>() {
        inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
            var tv_badge_name: AppCompatTextView
            var tv_badge_desc: AppCompatTextView
            var border_view: View
            var badge_icon: AppCompatImageView

            init {
                tv_badge_name = v.findViewById<View>(R.id.tv_badge_name) as AppCompatTextView
                tv_badge_desc = v.findViewById<View>(R.id.tv_badge_desc) as AppCompatTextView
                border_view = v.findViewById(R.id.border_view)
                badge_icon = v.findViewById<View>(R.id.badge_icon) as AppCompatImageView
            }
        }

        /**
         * Each badge is drawn from the feed_badge layout, not attached to the parent at inflation.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val v = LayoutInflater.from(parent.context)
                .inflate(R.layout.feed_badge, parent, false)
            return ViewHolder(v)
        }

        /**
         * Shows the badge's name, description and unlock image. A tap opens BadgesViewActivity
         * with the whole badge serialized by Gson under the extra "json".
         */
        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val badges = items[position]
            holder.tv_badge_name.text = badges.name
            holder.tv_badge_desc.text = badges.description
            holder.badge_icon.load(badges.unlockImage)
            holder.itemView.setOnClickListener { v: View? ->
                val gson = Gson()
                val json = gson.toJson(badges)
                startActivity(Intent(this@StatsActivity, BadgesViewActivity::class.java)
                    .putExtra("json", json)
                )
            }
        }

        override fun getItemCount(): Int {
            return items.size
        }
    }

    /**
     * Draws one bar per overallModel timeline entry, in list order, and reads overallModel at bind
     * time. It has to be notified after overallModel or weekMax changes.
     */
    private inner class TimeLineAdapter : RecyclerView.Adapter<TimeLineAdapter.ViewHolder>() {
        inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
            var bar: TextView
            var month: TextView
            var count: TextView

            init {
                bar =
                    v.findViewById<View>(R.id.bar) as TextView
                month =
                    v.findViewById<View>(R.id.month) as TextView
                count =
                    v.findViewById<View>(R.id.count) as TextView
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

            return ViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.timeline_row_bar_stats,
                    parent,
                    false
                )
            )
        }

        /**
         * Bar height in dp is 10 plus the entry's share of weekMax scaled to 100. With weekMax 8,
         * a count of 4 gives 100 * 4 / 8 = 50, so a 60dp by 18dp bar, and a count equal to weekMax
         * gives 110dp. count is text and has to parse as a number.
         */
        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val timeLine = overallModel.response.timeline[position]

            var barHeight = 0f
            // Guards the division: with weekMax 0, every non-zero count still gets the 10dp
            // minimum.
            if (weekMax > 0) {
                barHeight = 100 * (timeLine.count.toFloat() / weekMax)
            }
            L.m("res", "Barhesight $barHeight")
            L.m("res", "Barhesight weekMax$weekMax")
            holder.month.text = timeLine.weekDate
            L.m("res", "position " + timeLine.weekDate)
            // A zero count gives an empty label and a 10dp white stub with wrapped width instead
            // of the 18dp bar.
            if (timeLine.count.toInt() > 0) {
                holder.count.text = timeLine.count
                // Bar height in dp, with a 10dp minimum
                val height = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 1 * (barHeight + 10f),
                    resources.displayMetrics
                ).toInt()

                val width = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 18f,
                    resources.displayMetrics
                ).toInt()

                val params = LinearLayout.LayoutParams(width, height)
                // Layout params and background are set on every bind, because holders are reused
                // between tall bars and empty stubs.
                holder.bar.layoutParams = params
                holder.bar.setBackgroundResource(R.drawable.ic_stats_bar)
            } else {
                val height = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 1 * 10f,
                    resources.displayMetrics
                ).toInt()
                val params = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    height
                )
                holder.count.text = ""
                holder.bar.layoutParams = params
                holder.bar.setBackgroundResource(R.drawable.white)
            }
        }

        /**
         * Size follows overallModel, which loaddata and loadStatsData swap for an empty model when
         * their requests start.
         */
        override fun getItemCount(): Int {
            return overallModel.response.timeline.size
        }

    }
}
