/*
 * Fetches a dashboard description from the server and shows it as a vertical list whose rows are
 * chosen by each item's type string. onCreate inflates the layout and calls getData. The Retrofit
 * callback in getData stores the response in freeUserDataModel and, when the response's success
 * flag is "Y", installs RecyclerAdapter over the response's items. RecyclerAdapter uses one row
 * layout that holds every section and shows only the section matching the item's type. PROMOTION
 * and EXPERIENCE rows nest horizontal lists, driven by PromotionRecyclerAdapter and
 * ExperienceRecyclerAdapter, over that item's own items.
 */
package com.calrotia.prajnayoga.signup

import android.content.Intent
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.graphics.toColorInt
import androidx.core.net.toUri
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.calrotia.prajnayoga.R
import com.calrotia.prajnayoga.activity.GameStartActivity
import com.calrotia.prajnayoga.activity.VideoListActivity
import com.calrotia.prajnayoga.activity.YoutubePlayerActivity
import com.calrotia.prajnayoga.databinding.ActivityFreeUserDashboardBinding
import com.calrotia.prajnayoga.databinding.ItemPromotionBinding
import com.calrotia.prajnayoga.databinding.LayoutExperienceBinding
import com.calrotia.prajnayoga.databinding.LayoutFreeUserBinding
import com.calrotia.prajnayoga.utility.GetRetrofit
import com.calrotia.prajnayoga.utility.L
import com.calrotia.prajnayoga.utility.Models
import com.calrotia.prajnayoga.utility.ProgressHUD
import com.calrotia.prajnayoga.utility.gone
import com.calrotia.prajnayoga.utility.isNetworkAvailable
import com.calrotia.prajnayoga.utility.load
import com.calrotia.prajnayoga.utility.prefs
import com.calrotia.prajnayoga.utility.setSpanWithoutSize
import com.calrotia.prajnayoga.utility.visible
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Holds the state the adapters read: the view binding and the last dashboard response. The three
 * adapters are inner classes, so they can call startActivity and read freeUserDataModel directly.
 */
class FreeUserDashboardActivity : AppCompatActivity() {

    /**
     * Assigned in onCreate before getData runs, so the network callback can reach recyclerView
     * through it.
     */
    private lateinit  var binding : ActivityFreeUserDashboardBinding
    /**
     * Starts as an empty model and is replaced by the response body in onResponse before the list
     * adapter is created. The LOGIN and SIGNUP rows read problemSigninText, problemSigninLink and
     * the two hint texts from this property at bind and click time, not from their own row item.
     */
    var freeUserDataModel = Models.FreeUserDashboardModel()



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFreeUserDashboardBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Nothing is restored from savedInstanceState, so the request is sent again every time the
        // activity is created, including after a configuration change.
        getData()
    }

   /**
    * Sends the dashboard request asynchronously. With no network it returns at once, without
    * showing the progress HUD or any message, and the list stays empty. With a network, the HUD is
    * shown here and each callback path hides it.
    */
   private fun getData() {
       if (isNetworkAvailable(this@FreeUserDashboardActivity)) {
           ProgressHUD.show(this@FreeUserDashboardActivity)
           // The request body is a string map with both flags set to "Y"; the values are fixed, so
           // every call sends the same body.
           val jsonObject = HashMap<String, String>()
           jsonObject["NewCountryFlag"] = "Y"
           jsonObject["IndiaVersionFlag"] = "Y"
           val call: Call<Models.FreeUserDashboardModel> =
               GetRetrofit.api()!!.freeUserDashboard(jsonObject)
           // enqueue runs the call off the main thread, and Retrofit on Android delivers
           // onResponse and onFailure on the main thread, which lets the callbacks touch the
           // views.
           call.enqueue(object : Callback<Models.FreeUserDashboardModel> {
               override fun onResponse(call: Call<Models.FreeUserDashboardModel>,
                   response: Response<Models.FreeUserDashboardModel>) {
                   try {
                       // The HUD is hidden first so it goes away for every HTTP outcome. Error
                       // status codes then fail the isSuccessful check and nothing else happens.
                       ProgressHUD.hide()
                       L.print(":// dashboard response ${response.body()?.response}")
                       if (response.isSuccessful) {
                           // A successful response with an empty body makes this assertion throw.
                           // The catch below then prints the trace and hides the HUD again, and no
                           // list is built.
                           val responseModel = response.body()!!
                           // Stored before the adapter is created because RecyclerAdapter reads
                           // top-level fields from this property rather than from its items list.
                           freeUserDataModel = responseModel
                           L.print(":// response body ${response.body()}")
                           // The country list is saved whenever the call succeeds at the HTTP
                           // level, even if the success flag checked next is not "Y".
                           prefs.setCountryList(responseModel.response.country)
                           // Compared ignoring case, so "y" also counts; any other value leaves
                           // the screen with no list.
                           if (responseModel.response.success.equals("Y", true)) {
                               // A fresh LinearLayoutManager and RecyclerAdapter are set on each
                               // successful response, so the whole list is replaced rather than
                               // updated.
                               binding.recyclerView.setHasFixedSize(true)
                               binding.recyclerView.layoutManager =LinearLayoutManager(this@FreeUserDashboardActivity,
                                      LinearLayoutManager.VERTICAL,
                                      false
                                  )
                               binding.recyclerView.adapter = RecyclerAdapter(responseModel.response.items)
                           }
                       }
                   } catch (e: Exception) {
                       e.printStackTrace()
                       ProgressHUD.hide()
                   }
               }

               // Called for network errors and for failures while building or converting the
               // response. It only hides the HUD and logs, so the user is left on an empty screen
               // with no retry.
               override fun onFailure(call: Call<Models.FreeUserDashboardModel>, t: Throwable) {
                   try {
                       ProgressHUD.hide()
                       L.print(":// dashboard onfailure $t")
                   } catch (e: Exception) {
                       e.printStackTrace()
                   }
               }
           })
       }



    }
    /**
     * One view type serves every row. Each row's layout contains all sections, and binding picks
     * one by comparing item.type ignoring case. The list passed in is the response's own list, so
     * changing it requires notifying this adapter.
     */
    inner class RecyclerAdapter(val items: ArrayList<Models.FreeUserDashboardModel.ResponseModel.ItemsModel>) : RecyclerView.Adapter<RecyclerAdapter.ViewHolder>() {
        /**
         * Wraps the shared row binding and keeps no per-type state, so every bind must set the
         * visibility of all sections.
         */
        inner class ViewHolder(val binding: LayoutFreeUserBinding) : RecyclerView.ViewHolder(binding.root)
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val binding = LayoutFreeUserBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ViewHolder(binding)
        }

        /**
         * Holders are recycled across types, so every branch hides all sections except its own.
         * For example, a holder last bound as VIDEO and now bound as FAQ would otherwise still
         * show the video section. A section added to the layout must be hidden in every other
         * branch, including the final else.
         */
        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val item = items[position]
            // Only the LOGIN and GAME branches set a root click listener, so it is cleared first.
            // Without this, a recycled LOGIN holder bound as FAQ would still open the login
            // screen.
            holder.binding.root.setOnClickListener(null)
            if(item.type.equals("LOGIN",true)){
                holder.binding.layGame.gone()
                holder.binding.layPromotionBg.gone()
                holder.binding.layVideos.gone()
                holder.binding.layWorkshopBg.gone()
                holder.binding.laySignupTop.gone()
                holder.binding.layFaqTop.gone()
                holder.binding.indicator.gone()
                holder.binding.layExperienceBg.gone()
                holder.binding.experienceIndicator.gone()

                holder.binding.layLogin.visible()
                // The link text is hidden when empty. Its click listener below is set either way,
                // but a gone view receives no clicks.
                if(freeUserDataModel.response.problemSigninText.isNotEmpty()){
                    // OR-ing in the underline flag is idempotent, so repeated binds of a recycled
                    // holder do not change the result.
                    holder.binding.tvProblemSignIn.paintFlags = holder.binding.tvProblemSignIn.paintFlags or Paint.UNDERLINE_TEXT_FLAG
                    holder.binding.tvProblemSignIn.visible()
                    holder.binding.tvProblemSignIn.setText(freeUserDataModel.response.problemSigninText)
                }else{
                    holder.binding.tvProblemSignIn.gone()
                }
                holder.binding.tvProblemSignIn.setOnClickListener {
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            freeUserDataModel.response.problemSigninLink.toUri()
                        )
                    )
                }

                // Colour fields arrive as hex digits without the leading '#'; for example,
                // "287797" becomes "#287797". toColorInt accepts six or eight hex digits after '#'
                // and throws IllegalArgumentException for anything else.
                holder.binding.tvTitle.setTextColor(("#" + item.titleColor).toColorInt())
                holder.binding.tvTitle.setText(item.title.setSpanWithoutSize(item.highlightText))
                holder.binding.tvDescription.text = item.description
                holder.binding.tvDescription.setTextColor(("#" + item.descriptionColor).toColorInt())
                holder.binding.tvButton.text = item.button
                holder.binding.layLogin.setBackgroundColor(("#" + item.backgroundColor).toColorInt())

                // The background is reset to the shape resource before it is tinted. The cast
                // requires that resource to inflate to a GradientDrawable, and setColor replaces
                // its fill with the item's button colour. The same reset, cast and setColor steps
                // are used for every tinted background below.
                holder.binding.tvButton.setBackgroundResource(R.drawable.login_button_bg_radius_25)
                val drawable1: Drawable = holder.binding.tvButton.getBackground()
                val shape1 = drawable1 as GradientDrawable
                shape1.setColor(("#" + item.buttonColor).toColorInt())

                holder.binding.tvButton.setTextColor(("#" + item.buttonTextColor).toColorInt())

                // Tapping anywhere on a LOGIN row opens Login. tvButton has no listener of its
                // own, so it only displays the button text and colours.
                holder.binding.root.setOnClickListener {
                    startActivity(Intent(this@FreeUserDashboardActivity, Login::class.java))
                }

            }else  if(item.type.equals("PROMOTION",true)){
                holder.binding.layLogin.gone()
                holder.binding.layGame.gone()
                holder.binding.layVideos.gone()
                holder.binding.layWorkshopBg.gone()
                holder.binding.laySignupTop.gone()
                holder.binding.layFaqTop.gone()
                holder.binding.layExperienceBg.gone()
                holder.binding.experienceIndicator.gone()

                // PROMOTION uses indicator and EXPERIENCE uses experienceIndicator, so each of
                // these branches hides the other's indicator.
                holder.binding.indicator.visible()
                holder.binding.layPromotionBg.visible()


                holder.binding.layPromotion.setBackgroundResource(R.drawable.white_bg_with_10)
                val drawable1: Drawable = holder.binding.layPromotion.getBackground()
                val shape1 = drawable1 as GradientDrawable
                shape1.setColor(("#" + item.carosalColor).toColorInt())

                holder.binding.layPromotionBg.setBackgroundColor(("#" + item.backgroundColor).toColorInt())

                // The nested list's manager and adapter are replaced on every bind. A recycled
                // holder therefore shows the new item's promotions from the start instead of
                // keeping the previous item's adapter.
                holder.binding.recyclerPromotion.setHasFixedSize(true)
                holder.binding.recyclerPromotion.layoutManager =
                    LinearLayoutManager(this@FreeUserDashboardActivity, LinearLayoutManager.HORIZONTAL, false)
                holder.binding.recyclerPromotion.adapter  =PromotionRecyclerAdapter(item.items)
                holder.binding.indicator.attachToRecyclerView(holder.binding.recyclerPromotion)
                // The selected dot colour is a fixed hex value, not one taken from the item.
                holder.binding.indicator.setSelectedDotColor("#287797".toColorInt())

                val snapHelper = LinearSnapHelper()
                // LinearSnapHelper.attachToRecyclerView throws IllegalStateException when the
                // RecyclerView already has an OnFlingListener, which is the case once a recycled
                // holder has been bound before. The null check attaches a helper only on the first
                // bind of each nested list; on later binds the new helper is simply discarded.
                if (holder.binding.recyclerPromotion.onFlingListener == null) snapHelper.attachToRecyclerView(holder.binding.recyclerPromotion)


            }else  if(item.type.equals("EXPERIENCE",true)){
                holder.binding.layLogin.gone()
                holder.binding.layGame.gone()
                holder.binding.layVideos.gone()
                holder.binding.layWorkshopBg.gone()
                holder.binding.laySignupTop.gone()
                holder.binding.layFaqTop.gone()
                holder.binding.indicator.gone()
                holder.binding.layPromotionBg.gone()

                // Only the outer section is tinted with backgroundColor here; unlike the promotion
                // branch, there is no carousel card fill from carosalColor.
                holder.binding.layExperienceBg.visible()
                holder.binding.experienceIndicator.visible()

                holder.binding.layExperienceBg.setBackgroundColor(("#" + item.backgroundColor).toColorInt())

                holder.binding.recyclerExperience.setHasFixedSize(true)
                holder.binding.recyclerExperience.layoutManager =
                    LinearLayoutManager(
                        this@FreeUserDashboardActivity,
                        LinearLayoutManager.HORIZONTAL,
                        false
                    )

                holder.binding.tvExperienceTitle.setTextColor(("#" + item.titleColor).toColorInt())
                holder.binding.tvExperienceTitle.text = item.title.setSpanWithoutSize(item.highlightText)
                // Each bind creates a new ExperienceRecyclerAdapter over this item's own items, so
                // the cards always match the current row.
                holder.binding.recyclerExperience.adapter  =ExperienceRecyclerAdapter(item.items)

                holder.binding.experienceIndicator.attachToRecyclerView(holder.binding.recyclerExperience)
                holder.binding.experienceIndicator.setSelectedDotColor("#287797".toColorInt())

                val snapHelper = LinearSnapHelper()
                // Same guard as the promotion carousel: the snap helper is attached only if the
                // list has no fling listener yet.
                if (holder.binding.recyclerExperience.onFlingListener == null) snapHelper.attachToRecyclerView(holder.binding.recyclerExperience)

            }else  if(item.type.equals("GAME",true)){
                holder.binding.layLogin.gone()
                holder.binding.layPromotionBg.gone()
                holder.binding.layVideos.gone()
                holder.binding.layWorkshopBg.gone()
                holder.binding.laySignupTop.gone()
                holder.binding.layFaqTop.gone()
                holder.binding.indicator.gone()
                holder.binding.layExperienceBg.gone()
                holder.binding.experienceIndicator.gone()

                holder.binding.layGame.visible()


                holder.binding.tvGameTitle.setTextColor(("#" + item.titleColor).toColorInt())
                holder.binding.tvGameDescription.setTextColor(("#" + item.descriptionColor).toColorInt())

                holder.binding.tvGameTitle.text = item.title.setSpanWithoutSize(item.highlightText)
                holder.binding.tvGameDescription.text = item.description

                holder.binding.tvGameButton.text = item.button


                // GAME rows set no outer backgroundColor; only the card fill from carosalColor and
                // the button fill from buttonColor are tinted.
                holder.binding.imgGame.load(item.image)

                holder.binding.layGame.setBackgroundResource(R.drawable.white_bg_with_10)
                val drawable1: Drawable = holder.binding.layGame.getBackground()
                val shape1 = drawable1 as GradientDrawable
                shape1.setColor(("#" + item.carosalColor).toColorInt())

                holder.binding.tvGameButton.setBackgroundResource(R.drawable.login_button_bg_radius_25)
                val drawable2: Drawable = holder.binding.tvGameButton.getBackground()
                val shape2 = drawable2 as GradientDrawable
                shape2.setColor(("#" + item.buttonColor).toColorInt())
                holder.binding.tvGameButton.setTextColor(("#" + item.buttonTextColor).toColorInt())


                // The whole row opens the game screen with a fixed "GameType" extra, whatever the
                // item contains. tvGameButton has no listener, so it is display-only.
                holder.binding.root.setOnClickListener {
                    startActivity(Intent(this@FreeUserDashboardActivity,GameStartActivity::class.java).putExtra("GameType","FindImage"))
                }


            }else  if(item.type.equals("VIDEO",true)){
                holder.binding.layLogin.gone()
                holder.binding.layPromotionBg.gone()
                holder.binding.layGame.gone()
                holder.binding.layWorkshopBg.gone()
                holder.binding.laySignupTop.gone()
                holder.binding.layFaqTop.gone()
                holder.binding.indicator.gone()
                holder.binding.layExperienceBg.gone()
                holder.binding.experienceIndicator.gone()

                holder.binding.layVideos.visible()


                holder.binding.tvVideoTitle.setTextColor(("#" + item.titleColor).toColorInt())
                holder.binding.tvVideoDescription.setTextColor(("#" + item.descriptionColor).toColorInt())

                holder.binding.tvVideoTitle.text = item.title.setSpanWithoutSize(item.highlightText)
                holder.binding.tvVideoDescription.text = item.description

                holder.binding.tvVideoButton.text = item.button
                holder.binding.tvVideoButton.setTextColor(("#" + item.buttonTextColor).toColorInt())
                // The VIDEO row has two separate tap targets, the demo area and this underlined
                // text button, and no root listener.
                holder.binding.tvVideoButton.paintFlags = holder.binding.tvVideoButton.paintFlags or Paint.UNDERLINE_TEXT_FLAG



                holder.binding.imgVideoThump.load(item.image)

                holder.binding.layDemoVideo.setOnClickListener {
                    // The extra key is "Url", but the value sent is the item's youtubeId.
                    startActivity(Intent(this@FreeUserDashboardActivity,YoutubePlayerActivity::class.java).putExtra("Url",item.youtubeId))
                }
                holder.binding.tvVideoButton.setOnClickListener {
                    // The text button opens the full video list and passes no extras.
                    startActivity(Intent(this@FreeUserDashboardActivity,VideoListActivity::class.java))
                }


            }else  if(item.type.equals("WORKSHOP",true)){
                holder.binding.layLogin.gone()
                holder.binding.layPromotionBg.gone()
                holder.binding.layGame.gone()
                holder.binding.layVideos.gone()
                holder.binding.laySignupTop.gone()
                holder.binding.layFaqTop.gone()
                holder.binding.indicator.gone()
                holder.binding.layExperienceBg.gone()
                holder.binding.experienceIndicator.gone()

                holder.binding.layWorkshopBg.visible()


                // WORKSHOP is the only type with two buttons. Each button has its own fill colour
                // and ACTION_VIEW link, and both use buttonTextColor for their text.
                holder.binding.layWorkshop.setBackgroundResource(R.drawable.white_bg_with_10)
                val drawable1: Drawable = holder.binding.layWorkshop.getBackground()
                val shape1 = drawable1 as GradientDrawable
                shape1.setColor(("#" + item.carosalColor).toColorInt())

                holder.binding.layWorkshopBg.setBackgroundColor(("#" + item.backgroundColor).toColorInt())
                holder.binding.imgWorkshop.load(item.image)

                holder.binding.tvWorkshopTitle.setTextColor(("#" + item.titleColor).toColorInt())
                holder.binding.tvWorkshopDescription.setTextColor(("#" + item.descriptionColor).toColorInt())

                holder.binding.tvWorkshopTitle.text = item.title.setSpanWithoutSize(item.highlightText)
                holder.binding.tvWorkshopDescription.text = item.description

                holder.binding.tvWorkshopButton1.text = item.button
                holder.binding.tvWorkshopButton2.text = item.buttonAnother

                holder.binding.tvWorkshopButton1.setBackgroundResource(R.drawable.login_button_bg_radius_25)
                val drawable2: Drawable = holder.binding.tvWorkshopButton1.getBackground()
                val shape2 = drawable2 as GradientDrawable
                shape2.setColor(("#" + item.buttonColor).toColorInt())
                holder.binding.tvWorkshopButton1.setOnClickListener {
                    // The link string is converted to a Uri unchanged. If no installed app can
                    // handle the resulting ACTION_VIEW intent, startActivity throws
                    // ActivityNotFoundException.
                    startActivity(Intent(Intent.ACTION_VIEW,item.buttonLink.toUri()))
                }


                holder.binding.tvWorkshopButton2.setBackgroundResource(R.drawable.login_button_bg_radius_25)
                val drawable3: Drawable = holder.binding.tvWorkshopButton2.getBackground()
                val shape3 = drawable3 as GradientDrawable
                shape3.setColor(("#" + item.buttonAnotherColor).toColorInt())
                holder.binding.tvWorkshopButton2.setOnClickListener {
                    startActivity(Intent(Intent.ACTION_VIEW,item.ButtonAnotherLink.toUri()))
                }

                holder.binding.tvWorkshopButton1.setTextColor(("#" + item.buttonTextColor).toColorInt())
                holder.binding.tvWorkshopButton2.setTextColor(("#" + item.buttonTextColor).toColorInt())

            }else  if(item.type.equals("SIGNUP",true)){
                holder.binding.layLogin.gone()
                holder.binding.layPromotionBg.gone()
                holder.binding.layGame.gone()
                holder.binding.layVideos.gone()
                holder.binding.layWorkshopBg.gone()
                holder.binding.layFaqTop.gone()
                holder.binding.indicator.gone()
                holder.binding.layExperienceBg.gone()
                holder.binding.experienceIndicator.gone()

                holder.binding.laySignupTop.visible()


                holder.binding.laySignup.setBackgroundResource(R.drawable.white_bg_with_10)
                val drawable1: Drawable = holder.binding.laySignup.getBackground()
                val shape1 = drawable1 as GradientDrawable
                shape1.setColor(("#" + item.carosalColor).toColorInt())

                holder.binding.laySignupTop.setBackgroundColor(("#" + item.backgroundColor).toColorInt())

                holder.binding.tvSignupTitle.setTextColor(("#" + item.titleColor).toColorInt())
                holder.binding.tvSignupDescription.setTextColor(("#" + item.descriptionColor).toColorInt())

                holder.binding.tvSignupProgressTitle.text = item.progressTitle
                holder.binding.tvSignupProgressSubtitle.text = item.progressSubTitle


                // The progress title takes the button colour and the progress subtitle takes the
                // title colour; neither has a colour field of its own.
                holder.binding.tvSignupProgressTitle.setTextColor(("#" + item.buttonColor).toColorInt())
                holder.binding.tvSignupProgressSubtitle.setTextColor(("#" + item.titleColor).toColorInt())



                holder.binding.tvSignupTitle.text = item.title.setSpanWithoutSize(item.highlightText)
                holder.binding.tvSignupDescription.text = item.description

                holder.binding.tvSignupButton.text = item.button


                holder.binding.tvSignupButton.setBackgroundResource(R.drawable.login_button_bg_radius_25)
                val drawable2: Drawable = holder.binding.tvSignupButton.getBackground()
                val shape2 = drawable2 as GradientDrawable
                shape2.setColor(("#" + item.buttonColor).toColorInt())

                holder.binding.tvSignupButton.setTextColor(("#" + item.buttonTextColor).toColorInt())
                // Both hint texts come from the top-level response, not from this item, and are
                // passed on unchanged to SignUpWithMail under the keys shown.
                holder.binding.tvSignupButton.setOnClickListener {

              startActivity( Intent(this@FreeUserDashboardActivity,SignUpWithMail::class.java)
                        .putExtra("HintTextOthers",freeUserDataModel.response.hintTextOthers)
                        .putExtra("HintTextIndia",freeUserDataModel.response.hintTextIndia)
                    )
                }

            }else  if(item.type.equals("FAQ",true)){
                holder.binding.layLogin.gone()
                holder.binding.layPromotionBg.gone()
                holder.binding.layGame.gone()
                holder.binding.layVideos.gone()
                holder.binding.layWorkshopBg.gone()
                holder.binding.laySignupTop.gone()
                holder.binding.indicator.gone()
                holder.binding.layExperienceBg.gone()
                holder.binding.experienceIndicator.gone()

                holder.binding.layFaqTop.visible()
                // FAQ rows set no click listeners, and the root listener was cleared at the top of
                // the bind, so the row is display-only. The question text comes from questionTitle
                // and the answer from description.
                holder.binding.imgFaq.load(item.image)


                holder.binding.layFaqQuestion.setBackgroundResource(R.drawable.white_bg_with_10)
                val drawable1: Drawable = holder.binding.layFaqQuestion.getBackground()
                val shape1 = drawable1 as GradientDrawable
                shape1.setColor(("#" + item.carosalColor).toColorInt())

                holder.binding.layFaqTop.setBackgroundColor(("#" + item.backgroundColor).toColorInt())

                holder.binding.tvFaqTitle.setTextColor(("#" + item.titleColor).toColorInt())
                holder.binding.tvFaqTitle.text = item.title.setSpanWithoutSize(item.highlightText)

                holder.binding.tvFaqQuestion.text = item.questionTitle


                holder.binding.tvFaqQuestionDesc.text = item.description
            }else{
                // Unknown types hide every section. The row stays in the list with no visible
                // section instead of stale content from an earlier bind.
                holder.binding.layLogin.gone()
                holder.binding.layGame.gone()
                holder.binding.layPromotionBg.gone()
                holder.binding.indicator.gone()
                holder.binding.layVideos.gone()
                holder.binding.layWorkshopBg.gone()
                holder.binding.laySignupTop.gone()
                holder.binding.layFaqTop.gone()
                holder.binding.layExperienceBg.gone()
                holder.binding.experienceIndicator.gone()

            }
        }

        override fun getItemCount(): Int = items.size
    }
    /**
     * Binds one promotion card per entry of the parent item's items list. The child views of each
     * card are reordered for each item according to item.order.
     */
    inner class PromotionRecyclerAdapter(val items: ArrayList<Models.FreeUserDashboardModel.ResponseModel.ItemsModel>) : RecyclerView.Adapter<PromotionRecyclerAdapter.ViewHolder>() {
        inner class ViewHolder(val binding: ItemPromotionBinding) : RecyclerView.ViewHolder(binding.root) {
            /**
             * Taken in the holder's constructor, before any bind reorders layPromotion, so it
             * keeps the inflated order for the holder's whole life. Views that one item's order
             * leaves out are still held here and can be added back when the holder is rebound for
             * another item.
             */
            val promotionChildren = Array<View?>(binding.layPromotion.childCount) { binding.layPromotion.getChildAt(it) }
        }
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val binding = ItemPromotionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ViewHolder(binding)
        }
        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val item = items[position]
            try{
                // The children are copied out before removeAllViews so they can be added back in
                // the order the server sends. The indices are positions in layPromotion as first
                // inflated: 0 is added for "Title", 1 and 4 for "Image", 2 for
                // "Description" and 3 for "Button". The layout needs at least five children, or
                // the lookup below throws and the catch skips the rest of this bind.
                val childArrayList1  = arrayOfNulls<View>(holder.promotionChildren.size)
                for (m in 0 until holder.promotionChildren.size) {
                    childArrayList1[m] = holder.promotionChildren[m]
                }
                holder.binding.layPromotion.removeAllViews()

                // Children are appended in the order the names appear. For example, order
                // ["Title", "Image", "Button"] gives children 0, 1, 4 and 3, so the description is
                // left out of that card. Names that match no case are skipped, and an empty order
                // leaves the card with no children. A repeated name re-adds a view that already
                // has a parent, which makes addView throw IllegalStateException and ends the bind
                // in the catch.
                for (i in 0 until item.order.size) {
                    when {
                        item.order[i].equals("Image",true) -> {
                            holder.binding.layPromotion.addView(childArrayList1[1])
                            holder.binding.layPromotion.addView(childArrayList1[4])
                        }
                        item.order[i].equals("Title",true) -> {
                            holder.binding.layPromotion.addView(childArrayList1[0])
                        }
                        item.order[i].equals("Description",true) -> {
                            holder.binding.layPromotion.addView(childArrayList1[2])
                        }
                        item.order[i].equals("Button",true) -> {
                            holder.binding.layPromotion.addView(childArrayList1[3])
                        }
                    }
                }

                holder.binding.layPromotion.setBackgroundResource(R.drawable.white_bg_with_10)
                val drawable1: Drawable = holder.binding.layPromotion.getBackground()
                val shape1 = drawable1 as GradientDrawable
                shape1.setColor(("#" + item.carosalColor).toColorInt())



                holder.binding.tvPromoTitle.setTextColor(("#" + item.titleColor).toColorInt())
                holder.binding.tvPromoTitle.text = item.title.setSpanWithoutSize(item.highlightText)
                holder.binding.tvPromoDescription.text = item.description
                holder.binding.tvPromoButton.text = item.button

                // Both images are loaded on every bind; bannerImage then decides which one is
                // shown. A non-empty banner replaces the promo image, and an empty one shows the
                // promo image instead.
                holder.binding.imgPromo.load(item.image)
                holder.binding.imgBanner.load(item.bannerImage)

                if(item.bannerImage.isNotEmpty()){
                    holder.binding.imgPromo.gone()
                    holder.binding.imgBanner.visible()

                }else{
                    holder.binding.imgPromo.visible()
                    holder.binding.imgBanner.gone()

                }

                holder.binding.tvPromoButton.setBackgroundResource(R.drawable.login_button_bg_radius_25)
                val drawable2: Drawable = holder.binding.tvPromoButton.getBackground()
                val shape2 = drawable2 as GradientDrawable
                shape2.setColor(("#" + item.buttonColor).toColorInt())


                holder.binding.tvPromoButton.setTextColor(("#" + item.buttonTextColor).toColorInt())
                // The whole card opens buttonLink with ACTION_VIEW; tvPromoButton has no listener
                // of its own.
                holder.binding.root.setOnClickListener {
                    val intent =  Intent(Intent.ACTION_VIEW)
                    intent.data = item.buttonLink.toUri()
                    startActivity(intent)
                }



            }catch (e:java.lang.Exception){
                // An exception anywhere above, such as a bad colour string or a repeated order
                // entry, stops the bind. The card is then left partly updated, mixing this item's
                // values with those of the holder's previous item.
                e.printStackTrace()
            }
        }

        override fun getItemCount(): Int = items.size
    }
    /**
     * Plain card list for EXPERIENCE rows, with no child reordering and no click handling.
     */
    inner class ExperienceRecyclerAdapter(val items: ArrayList<Models.FreeUserDashboardModel.ResponseModel.ItemsModel>) : RecyclerView.Adapter<ExperienceRecyclerAdapter.ViewHolder>() {
        inner class ViewHolder(val binding: LayoutExperienceBinding) : RecyclerView.ViewHolder(binding.root)
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val binding = LayoutExperienceBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ViewHolder(binding)
        }
        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            try{
                val item = items[position]
                holder.binding.tvExpTitle.setTextColor(("#" + item.titleColor).toColorInt())
                holder.binding.tvExpTitle.setText(item.title.setSpanWithoutSize(item.highlightText))
                // The subtitle has its own colour field, subTextColor. The description's colour is
                // left as the layout sets it.
                holder.binding.tvSubtitle.setTextColor(("#" + item.subTextColor).toColorInt())
                holder.binding.tvSubtitle.setText(item.subText)
                holder.binding.tvExpDescription.setText(item.description)

                holder.binding.imgExperience.load(item.image)
            }catch (e:java.lang.Exception){
                // As in the promotion adapter, a failure mid-bind leaves the remaining views
                // holding values from the holder's previous item.
                e.printStackTrace()
            }
        }
        override fun getItemCount(): Int = items.size
    }
}
