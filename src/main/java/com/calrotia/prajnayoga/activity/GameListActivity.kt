/*
 * Lists the games returned by gamesList for the stored user token and selected profile, showing
 * the score and one row per item. A forceLogoutFlag of "Y", in any case, logs the user out
 * instead. Tapping a row stores its game type and colour codes on the activity and opens
 * GameStartActivity with them. Companion fields are shared state that onResume checks in order: a
 * pending confirmation string opens GameScoreConfirmationActivity once, isRefresh reloads the
 * list, and isStartAgain relaunches the last tapped game. When the launching intent has an
 * "isFromPush" extra, back restarts MainActivity in a cleared task instead of returning.
 */
package com.calrotia.prajnayoga.activity

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calrotia.prajnayoga.MainActivity
import com.calrotia.prajnayoga.R
import com.calrotia.prajnayoga.databinding.ActivityGameListBinding
import com.calrotia.prajnayoga.utility.L
import com.calrotia.prajnayoga.utility.GetRetrofit
import com.calrotia.prajnayoga.utility.Models
import com.calrotia.prajnayoga.utility.ProgressHUD
import com.calrotia.prajnayoga.utility.prefs
import com.calrotia.prajnayoga.utility.isNetworkAvailable
import com.calrotia.prajnayoga.utility.load
import com.calrotia.prajnayoga.utility.logout
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class GameListActivity : AppCompatActivity() {

    private lateinit var binding: ActivityGameListBinding

    /**
     * Set by the mere presence of the "isFromPush" extra, whatever its value.
     */
    var isOpenFromPush = false

    /**
     * Companion fields are shared by every instance for the life of the process, so values set
     * while another screen is on top are seen here in onResume.
     */
    companion object {
        /**
         * An empty string means there is no pending result to show.
         */
        var gameConfirmationResponseString: String = ""
        /**
         * Cleared at the start of each online fetch, so one true value causes one reload.
         */
        var isRefresh = false
        /**
         * Consumed and cleared by onResume before it relaunches the game.
         */
        var isStartAgain = false

    }

    /**
     * These three hold the last tapped row and feed the isStartAgain relaunch; they are empty
     * until a row is tapped in this instance.
     */
    var gameType = ""
    var BackgroundColorCode = ""
    var CircleColorCode = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityGameListBinding.inflate(layoutInflater)
        setContentView(binding.root)

        getGamesList()

        binding.imgBack.setOnClickListener {
            onBackPressed()
        }

        if (intent.hasExtra("isFromPush")) {
            isOpenFromPush = true
        }
    }

    override fun onBackPressed() {
        if (isOpenFromPush) {
            // NEW_TASK together with CLEAR_TASK clears the current task, so MainActivity becomes
            // its root and this screen is not returned to.
            var intent = Intent(this, MainActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            startActivity(intent)
            finish()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * When offline nothing happens: no HUD, no message, and isRefresh keeps its value.
     */
    fun getGamesList() {
        if (this.isNetworkAvailable()) {
            ProgressHUD.show(this)

            val map: HashMap<String, String> =
                HashMap<String, String>()
            map["UserId"] = prefs.userToken
            map["ProfileId"] = prefs.selectProfileId
            // Because this runs before onResume, a true isRefresh at launch is cleared here, and
            // onResume does not fetch a second time while online.
            isRefresh = false
            GetRetrofit
                .api()!!
                .gamesList(map)
                .enqueue(object : Callback<Models.GamesListModel?> {
                    override fun onResponse(
                        call: Call<Models.GamesListModel?>,
                        response: Response<Models.GamesListModel?>
                    ) {
                        try {
                            val data = response.body()
                            L.print(":// games response " + response.body()?.response)
                            // The HUD is hidden before parsing, so it closes even if the code
                            // below throws; a non-successful reply then shows nothing.
                            ProgressHUD.hide()
                            if (response.isSuccessful) {
                                if (data!!.response.forceLogoutFlag.equals("Y", true)) {
                                    logout(this@GameListActivity)
                                } else {
                                    binding.tvScore.setText(data!!.response.score)
                                    // Each reload replaces the layout manager and the adapter with
                                    // fresh ones.
                                    binding.recyclerList.setHasFixedSize(true)
                                    binding.recyclerList.layoutManager = LinearLayoutManager(
                                        this@GameListActivity, RecyclerView.VERTICAL, false
                                    )
                                    binding.recyclerList.adapter =
                                        GamesListAdapter(data!!.response.items)

                                }
                            }

                        } catch (e: Exception) {
                            e.printStackTrace()
                            ProgressHUD.hide()
                        }

                    }

                    override fun onFailure(call: Call<Models.GamesListModel?>, t: Throwable) {
                        try {
                            L.print(":// games onfailure $t")
                            ProgressHUD.hide()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                });
        }
    }

    /**
     * Declared inner so it can write the activity's fields and start activities from row clicks.
     */
    private inner class GamesListAdapter(var items: List<Models.GamesListModel.Response.ItemsModel>) :
        RecyclerView.Adapter<GamesListAdapter.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            return ViewHolder(inflater.inflate(R.layout.item_games_list, parent, false))
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val data = items[position]
            holder.txt_title1.text = data.headerTxt
            holder.txt_title2.text = data.title
            holder.tv_btn.text = data.buttonTxt
            load(holder.img_game, data.image)

            // The last row gets no divider line
            if (position == items.size - 1) {
                holder.view_line.setBackgroundColor(
                    ContextCompat.getColor(
                        this@GameListActivity, android.R.color.transparent
                    )
                )
            } else {
                // Both branches set a colour because rows are recycled; with 5 items, position 4
                // is transparent, and a recycled view bound at position 2 gets the line colour
                // back.
                holder.view_line.setBackgroundColor(
                    ContextCompat.getColor(
                        this@GameListActivity, R.color.journal_arrow_color
                    )
                )
            }

            holder.itemView.setOnClickListener {
                // Clears any pending result so an older confirmation is not shown when this screen
                // resumes after the new game.
                gameConfirmationResponseString = ""
                // Stored so that onResume can restart the same game when isStartAgain is set.
                gameType = data.gameType
                BackgroundColorCode = data.backgroundColorCode
                CircleColorCode = data.circleColorCode
                startActivity(
                    Intent(
                        this@GameListActivity, GameStartActivity::class.java
                    )
                        .putExtra("GameType", data.gameType)
                        .putExtra("BackgroundColorCode", data.backgroundColorCode)
                        .putExtra("CircleColorCode", data.circleColorCode)
                )
            }
        }

        override fun getItemCount(): Int {
            return items.size
        }

        inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
            var txt_title1: AppCompatTextView = v.findViewById(R.id.txt_title1)
            var txt_title2: AppCompatTextView = v.findViewById(R.id.txt_title2)
            var tv_btn: AppCompatTextView = v.findViewById(R.id.tv_btn)
            var img_game: AppCompatImageView = v.findViewById(R.id.img_game)
            var view_line: View = v.findViewById(R.id.view_line)
        }
    }

    /**
     * This also runs right after onCreate, so a non-empty string or a set flag acts on first
     * display as well.
     */
    override fun onResume() {
        super.onResume()
        L.print("response ==> $gameConfirmationResponseString")
        // A non-empty string opens the confirmation screen and is then cleared, so returning from
        // that screen does not open it again.
        if (gameConfirmationResponseString.length > 0) {
            startActivity(
                Intent(this, GameScoreConfirmationActivity::class.java)
                    .putExtra("Response", gameConfirmationResponseString)
            )
            gameConfirmationResponseString = ""
        }

        // Not cleared here; getGamesList clears it only when online, so offline it stays true and
        // is checked again on each resume.
        if (isRefresh) {
            getGamesList()
        }

        if (isStartAgain) {
            // Cleared before the start so the relaunch happens only once per request.
            isStartAgain = false
            startActivity(
                Intent(this@GameListActivity, GameStartActivity::class.java)
                    .putExtra("GameType", gameType)
                    .putExtra("BackgroundColorCode", BackgroundColorCode)
                    .putExtra("CircleColorCode", CircleColorCode)
            )
        }

    }
}
