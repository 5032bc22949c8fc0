package com.calrotia.prajnayoga

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.location.LocationManager
import android.os.Bundle
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calrotia.prajnayoga.base.BaseActivity
import com.calrotia.prajnayoga.databinding.ActivityStatsBinding
import com.calrotia.prajnayoga.stats.MeFeedAdapter
import com.calrotia.prajnayoga.utility.L
import com.calrotia.prajnayoga.utility.Models
import com.calrotia.prajnayoga.utility.UpdateLocation
import com.calrotia.prajnayoga.utility.prefs
import com.handmark.pulltorefresh.library.PullToRefreshListView
import java.io.File
import java.text.SimpleDateFormat

// Stats screen of the selected profile: timeline, feed and profile picture.
class StatsActivity : BaseActivity() {
    private lateinit var binding: ActivityStatsBinding


    private var flagLoading = false
    private var statsflagLoading = false
    private var totalCount = 0
    private var statstotalCount = 0
    var page = 1
    var feedpage = 1
    var limit = 50
    var feedLimit = 15
    var weekMax = 0
    private var overallModel = Models.MonthlyStatsModel()
    private var customModel = Models.MonthlyStatsCustomModel()

    private val adapter = TimeLineAdapter()
    private var feedAdapter = FeedAdapter()

    private var recvFormat = SimpleDateFormat("yyyy-MM-dd")
    private var needMonFormat = SimpleDateFormat("MMM")
    private var needYearFormat = SimpleDateFormat("yyyy")

    lateinit var badgesIncludeTimeLineListModel: ArrayList<Models.Timeline>

    // location updates
    private var myLocation: UpdateLocation? = null

    private var locationManager: LocationManager? = null


    var isOpenFromPush = false

    lateinit var linearLayoutManager: LinearLayoutManager
    lateinit var feedLayoutManager: LinearLayoutManager


    lateinit var thePic: Bitmap

    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            L.print(":// oncrate begin")
            super.onCreate(savedInstanceState)
            binding = ActivityStatsBinding.inflate(layoutInflater)
            setContentView(binding.root)

            binding.recyclerView.setHasFixedSize(true)
            every_one_list_view = findViewById(R.id.every_one_list_view)
            linearLayoutManager = LinearLayoutManager(
                App.APP_CONTEXT,
                LinearLayoutManager.HORIZONTAL,
                false
            )
            binding.recyclerView.layoutManager = linearLayoutManager
            binding.recyclerView.adapter = adapter

            // Only the extra's presence counts; its value is ignored.
            if (intent.hasExtra("isFromPush")) {
                isOpenFromPush = true
            }
            binding.imgBack.setOnClickListener { onBackPressed() }

            binding.txtProfileName.text = prefs.selectProfileName
            binding.txtProfileGroup.text = resources.getString(R.string.app_name) + " " + prefs.ageGroup
            if (prefs.ageGroup.equals("Junior", ignoreCase = true)) {
                binding.layMain.setBackgroundResource(R.drawable.junior_gradient_bg)
                val w = window
                // The status bar colour only applies when the window draws the system bar
                // backgrounds and is not translucent, hence both flag changes.
                w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                w.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                w.statusBarColor = ContextCompat.getColor(this@StatsActivity, R.color.junior_top)
            }
            L.print(":// oncrate mid")
            binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // Layout positions are used directly as indexes into
                    // overallModel.response.timeline, so the adapter's rows must stay in the same
                    // order as that list.
                    val visibleItemCount = linearLayoutManager!!.childCount
                    val totalItemCount = linearLayoutManager!!.itemCount
                    val firstVisibleItemPosition = linearLayoutManager!!.findFirstVisibleItemPosition()
                    if (adapter != null) {
                        if (overallModel.response.timeline.size > 0) {
                            // When the first and last visible entries share a weekYear, only that
                            // label is shown. Otherwise it reads "last - first", so the entry at
                            // the right end comes first.
                            if (overallModel.response.timeline[firstVisibleItemPosition].weekYear == overallModel.response.timeline[firstVisibleItemPosition + visibleItemCount - 1].weekYear) {
                                binding!!.statsTvMonth.text =
                                    overallModel.response.timeline[firstVisibleItemPosition].weekYear
                            } else {
                                binding!!.statsTvMonth.text =
                                    "" + overallModel.response.timeline[firstVisibleItemPosition + visibleItemCount - 1].weekYear + " - " + overallModel.response.timeline[firstVisibleItemPosition].weekYear
                            }
                            binding!!.statsTvMonth.requestLayout()
                        }
                    }
                }
            })


            binding.tvLoadMore.setOnClickListener {
                // The page is bumped before the call so that the load asks for the next page, not
                // the one already shown.
                feedpage++
                loadMoreStatsData()
            }
            L.print(":// oncrate end")


    //get profile image
            try {
                val dir = getDir("IntutionProfile", Context.MODE_PRIVATE)
                val dirPath = dir.absolutePath

                L.m("Files", "Path: $dirPath")
                val directory = File(dirPath)
                val files = directory.listFiles()
                // listFiles() returns null when the directory can't be listed. The !! then throws
                // into the catch below, so the screen goes on with no picture.
                L.m("Files", "Size: " + files!!.size)
                if (files!!.size > 0) {
                    for (i in files.indices) {
                        L.m("Files", "FileName:" + files[i].name)

                        // The picture is stored as "<selectProfileId>.jpg" in the private
                        // "IntutionProfile" directory. The first match wins and the loop stops.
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
                // Image failures are caught here so that loadStatsData() and loaddata() still run.
                L.m("error", e.toString())
            }

            loadStatsData()

            loaddata()
        } catch (e: Exception) {
            // Any failure during setup is logged, leaving the screen partly built instead of
            // crashing the activity.
            e.printStackTrace()
        }

    }


    internal var max_list = ArrayList<Int>()

    private fun provideCompressionBitmapFactoryOptions(): BitmapFactory.Options {
        val opt = BitmapFactory.Options()
        // A full decode is wanted, not just the bounds, because the result is shown at once.
        opt.inJustDecodeBounds = false
        // RGB_565 takes 2 bytes per pixel instead of 4 for ARGB_8888. This halves the bitmap's
        // memory but drops alpha.
        opt.inPreferredConfig = Bitmap.Config.RGB_565
        return opt
    }



    lateinit var mEveryonAdapter: MeFeedAdapter
    internal var everyOneListData = ArrayList<HashMap<String, String>>()

    //pull to refresh
    lateinit var every_one_list_view: PullToRefreshListView
    lateinit var hashMap: HashMap<String, String>
}
