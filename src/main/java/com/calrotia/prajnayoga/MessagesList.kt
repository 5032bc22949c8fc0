/*
 * Shows the user's notification messages in a vertical list. onCreate sets up the RecyclerView
 * with an EmptyAdapter placeholder, applies the junior colours if needed and calls loadScreen when
 * a network is available. loadScreen fetches the messages with the user token and, on success,
 * swaps in a RecyclerAdapter built from the response. Each row shows the creation date formatted
 * in Tz and the message text. Rows of the two link types show a forward arrow and open their link
 * when tapped. Exceptions in setup, response handling and binding are printed, not thrown.
 */
package com.calrotia.prajnayoga

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calrotia.prajnayoga.base.BaseActivity
import com.calrotia.prajnayoga.databinding.LayoutItemNotificationBinding
import com.calrotia.prajnayoga.databinding.NotificationAndEventsListBinding
import com.calrotia.prajnayoga.utility.EmptyAdapter
import com.calrotia.prajnayoga.utility.GetRetrofit
import com.calrotia.prajnayoga.utility.Models
import com.calrotia.prajnayoga.utility.ProgressHUD
import com.calrotia.prajnayoga.utility.canOpenUrl
import com.calrotia.prajnayoga.utility.dateFormat
import com.calrotia.prajnayoga.utility.getPrefs
import com.calrotia.prajnayoga.utility.gone
import com.calrotia.prajnayoga.utility.hidden
import com.calrotia.prajnayoga.utility.isNetworkAvailable
import com.calrotia.prajnayoga.utility.toast
import com.calrotia.prajnayoga.utility.visible
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class MessagesList : BaseActivity() {
    private lateinit var binding: NotificationAndEventsListBinding
    /**
     * Time zone id passed to dateFormat for every row. It stays "UTC" unless something assigns it.
     */
    var Tz = "UTC"


    override fun onCreate(savedInstanceState: Bundle?) {
        // The whole setup is wrapped, so any exception is printed and the screen stays as far as
        // it got.
        try {
            super.onCreate(savedInstanceState)
            binding = NotificationAndEventsListBinding.inflate(layoutInflater)
            val view = binding.root
            setContentView(view)
            binding.recyclerView.setHasFixedSize(true)
            binding.recyclerView.setLayoutManager(
                LinearLayoutManager(
                    this, LinearLayoutManager.VERTICAL, false
                )
            )
            // A placeholder until a successful response replaces it in loadScreen.
            binding.recyclerView.setAdapter(EmptyAdapter())
            // The age-group match ignores case.
            if (getPrefs().getAgeGroup().equals("Junior", true)) {
                binding.layMain.setBackgroundResource(R.drawable.junior_gradient_bg)
                window.apply {
                    addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                    clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                    // The status bar colour takes effect only with system-bar drawing enabled and
                    // translucent status cleared, as set just above.
                    statusBarColor = ContextCompat.getColor(this@MessagesList, R.color.junior_top)
                }
            }
            // When offline, only a toast is shown; no request is made and the list stays on the
            // placeholder.
            if (isNetworkAvailable(this)) loadScreen() else toast(
                this,
                getString(R.string.noconnection)
            )
            binding.imageBack.setOnClickListener {
                onBackPressed()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Shows the inline progress bar and fetches the messages asynchronously; both callbacks hide
     * the bar again.
     */
    private fun loadScreen() {

        binding.progressBar.visible()
        val params = HashMap<String, String>()
        params["UserId"] = getPrefs().getUserToken()
        val params1 = RequestBody.create(MultipartBody.FORM, getPrefs().getUserToken())

        GetRetrofit.api()?.getNotifications(getPrefs().getUserToken())?.enqueue(object : Callback<Models.MessageListModel> {
            override fun onFailure(call: Call<Models.MessageListModel>, t: Throwable) {
                ProgressHUD.hide()
                binding.progressBar.hidden()
                println(":// onresponse failure ")
                t.printStackTrace()
            }

            override fun onResponse(call: Call<Models.MessageListModel>, response: Response<Models.MessageListModel>) {
                ProgressHUD.hide()
                // A null body makes the !! below throw. The catch prints it, and the list stays on
                // the placeholder.
                try {
                    println(":// onresponse success ${response.body()}")
                    binding.progressBar.hidden()
                    // A non-2xx response only hides the progress bar; the placeholder adapter
                    // stays.
                    if (response.isSuccessful) {
                        val messagesListModel: Models.MessageListModel = response.body()!!
                        val items = messagesListModel.response.items
                        println(":// messagelist $items")
                        // For example, 0 items shows tvNoData, and the adapter is still replaced
                        // with an empty list. 3 items hide tvNoData and give three rows.
                        if (items.size > 0) binding.tvNoData.gone()
                        else binding.tvNoData.visible()
                        binding.recyclerView.setAdapter(RecyclerAdapter(messagesListModel.response))
                    }

                } catch (e: Exception) {
                    e.printStackTrace()

                }
            }
        })
    }

    /**
     * Keeps the whole response object and reads its items list for both the count and the binding,
     * so the two always agree.
     */
    inner class RecyclerAdapter(val items: Models.MessageListModel.Response) :
        RecyclerView.Adapter<RecyclerAdapter.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val binding = LayoutItemNotificationBinding.inflate(layoutInflater, parent, false)
            return ViewHolder(binding)
        }

        inner class ViewHolder(val binding: LayoutItemNotificationBinding) :
            RecyclerView.ViewHolder(binding.root)

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            /**
             * The position comes from getItemCount over the same list, so it is in range.
             */
            val dataModel = items.items[position]

            try {
                holder.binding.tvDateCreated.setText(dateFormat(dataModel.dateCreated,
                    "MMM dd, h:mm a", Tz))
                holder.binding.tvMessage.setText(dataModel.message)
                val type = dataModel.type
                // The arrow is set both ways because recycled rows keep the previous row's
                // visibility.
                when(type) {
                    "WEBLINK"
                    -> holder.binding.imageForward.visible()
                    "DEEPLINK"
                    -> holder.binding.imageForward.visible()

                    else -> holder.binding.imageForward.gone()
                }

                // Only link-type messages open their link on tap
                holder.binding.root.setOnClickListener {
                    // Both link types go through canOpenUrl in the same way. Other types do
                    // nothing when tapped.
                    when(type) {
                        "WEBLINK"
                        -> {
                            val link = dataModel.link
                            // A blank or whitespace-only link, such as "  ", trims to empty and is
                            // ignored.
                            if (link.trim().isNotEmpty()) canOpenUrl(this@MessagesList, link)
                        }
                        "DEEPLINK"
                        -> {
                            val link = dataModel.link
                            if (link.trim().isNotEmpty()) canOpenUrl(this@MessagesList, link)
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }

        override fun getItemCount(): Int {
            return items.items.size
        }

    }
}
