/*
 * Shows a popup list of payment types anchored to a given view, and reports the tapped entry to a
 * listener supplied by the caller. All state lives in the companion object, so each call to show
 * rebuilds the inflated view, the copied list and the popup, replacing what the previous call
 * left. show first calls loadPaymentType, which inflates the list and fills it from
 * TeacherListActivtity.paymentListData; it then wraps that view in a CustomPopup and displays it.
 * The adapter ticks the row whose text matches PaymentType, ignoring case, so PaymentType must be
 * assigned before any row is drawn.
 */
package com.calrotia.prajnayoga.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.ListView
import android.widget.TextView
import com.calrotia.prajnayoga.R
import com.calrotia.prajnayoga.TeacherListActivtity
import com.calrotia.prajnayoga.utility.CustomPopup

class PaymentTypeDialog : Dialog {

    constructor(context: Context) : super(context) {

    }

    constructor(context: Context, theme: Int) : super(context, theme) {

    }

    companion object {
        /**
         * Assigned in loadPaymentType and handed to the popup in show, so it must be inflated
         * before setContentView runs.
         */
        private lateinit var moreProfilePopup_view: View
        private lateinit var profileLst: ListView
        private lateinit var inflaterprofile: LayoutInflater
        private lateinit var my_popup: CustomPopup
        private lateinit var paymentTypeList: ArrayList<String>
        /**
         * This is the current selection the adapter marks; because it is lateinit, reading it
         * before any assignment throws UninitializedPropertyAccessException.
         */
        lateinit var PaymentType: String

        // Kotlin callers assign PaymentType through this setter form
        @JvmName("setPaymentTypeOf")
        fun setPaymentType(paymentType: String) {
            PaymentType = paymentType
        }

        fun show(activity: Activity?, view: View,
                 listener: OnPaymentTypeSelect) {

            // With no activity there is no inflater to load from, so the call returns and leaves
            // the previous state untouched.
            if (activity == null) {
                return
            }
            // When the activity is finishing, nothing is loaded or shown.
            if (!activity.isFinishing) {
                // This must run before the popup is built, because it assigns
                // moreProfilePopup_view and installs the click listener that later dismisses
                // my_popup.
                loadPaymentType(activity, listener)
                my_popup = CustomPopup(view)
                my_popup.setContentView(moreProfilePopup_view)
                my_popup.showAt()
            }

        }

        private class AdapterPersons : BaseAdapter() {

            override fun getCount(): Int {
                return paymentTypeList.size
            }

            override fun getItem(i: Int): Any {
                return paymentTypeList[i]

            }

            override fun getItemId(i: Int): Long {
                return i.toLong()
            }

            /**
             * Rows are recycled: a new row stores its holder in the tag and a reused row reads it
             * back. Both paths set the tick's visibility, since a recycled row may still show the
             * previous item's state.
             */
            override fun getView(i: Int, view: View?, viewGroup: ViewGroup): View? {
                var view = view
                val holder: ViewHolder
                if (view == null) {
                    holder = ViewHolder()

                    view = inflaterprofile.inflate(R.layout.item_profile_row, null)
                    holder.textView = view!!.findViewById(R.id.name) as TextView
                    holder.img_select = view!!.findViewById(R.id.img_select) as ImageView
                    holder.img_select!!.setVisibility(View.GONE)
                    view!!.tag = holder
                } else {
                    holder = view!!.tag as ViewHolder
                }

                holder.textView!!.setText(paymentTypeList[i])

                // The match ignores case, so a stored value of "cash" ticks a row labelled "Cash".
                if (PaymentType.equals(paymentTypeList[i], true)) {
                    holder.img_select!!.setVisibility(View.VISIBLE)
                } else {
                    holder.img_select!!.setVisibility(View.GONE)
                }
                return view
            }

            inner class ViewHolder {
                internal var textView: TextView? = null
                internal var img_select: ImageView? = null
            }
        }

        interface OnPaymentTypeSelect {
            fun OnPaymentTypeSelect(paymentType: String)
        }


        private fun loadPaymentType(activity: Activity, listener: OnPaymentTypeSelect) {
            inflaterprofile = activity
                    .getSystemService(Activity.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val layoutInflater = activity
                    .getSystemService(Activity.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            moreProfilePopup_view = layoutInflater.inflate(R.layout.pop_up_profile_list, null)
            profileLst = moreProfilePopup_view.findViewById(R.id.lstview) as ListView
            // A fresh copy is made on each load, so the adapter and the click handler index the
            // same snapshot, even if the source list changes while the popup is open.
            paymentTypeList = ArrayList()
            paymentTypeList.addAll(TeacherListActivtity.paymentListData)
            // Short lists wrap their content; longer ones get a fixed height
            if (paymentTypeList.size <= 7) {
                val params = profileLst.getLayoutParams()
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT
                profileLst.setLayoutParams(params)
            } else {
                val params = profileLst.getLayoutParams()
                // The height is in pixels; for example, 8 entries give a 350 px list that scrolls,
                // while 7 entries still wrap their content.
                params.height = 350
                profileLst.setLayoutParams(params)
            }
            profileLst.adapter = AdapterPersons()
            // The popup is dismissed before the listener is called; position i indexes
            // paymentTypeList, the same list the adapter draws.
            profileLst.setOnItemClickListener { adapterView, view, i, l ->
                my_popup.dismiss()
                val paymentType = paymentTypeList[i]

                listener.OnPaymentTypeSelect(paymentType)
            }
        }
    }
}
