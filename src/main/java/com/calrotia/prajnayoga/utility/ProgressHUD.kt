/*
 * Keeps at most one non-cancelable progress dialog in a companion field. show first calls hide,
 * which dismisses any earlier dialog and clears the reference. Unless the activity is finishing,
 * show then builds a new ProgressHUD with the ProgressHUD style and the progress_hud layout,
 * centers it, dims what lies behind it and shows it. hide can be called any number of times; it
 * dismisses the dialog only while it is showing.
 */
package com.calrotia.prajnayoga.utility

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.view.Gravity
import com.calrotia.prajnayoga.R

class ProgressHUD : Dialog {

    companion object {
        private var progressHUD: ProgressHUD? = null

        fun show(activity: Activity?) {
            if (activity == null) {
                return
            }
            // hide runs before the finishing check, so even a finishing activity clears an older
            // HUD.
            hide()
            if (!activity.isFinishing) {
                progressHUD = ProgressHUD(activity, R.style.ProgressHUD)
                progressHUD?.setTitle("")
                progressHUD?.setContentView(R.layout.progress_hud)
                // With cancelling turned off, the back key and outside taps leave the dialog open,
                // and only hide removes it.
                progressHUD?.setCancelable(false)
                progressHUD?.getWindow()!!.getAttributes().gravity = Gravity.CENTER
                val lp = progressHUD?.getWindow()!!.getAttributes()
                // A dim amount of 0.2 darkens the content behind the dialog by 20 percent.
                lp.dimAmount = 0.2f
                progressHUD?.getWindow()!!.setAttributes(lp)
                progressHUD?.show()
            }
        }

        /**
         * hide progressDIalog
         */
        fun hide() {
            // Dismisses only when a HUD was created and is still showing. The reference is
            // cleared afterwards.
            if (progressHUD != null && progressHUD!!.isShowing) {
                progressHUD!!.dismiss()

            }
            // The field is cleared even when the dialog was not showing, so a later hide does
            // nothing.
            progressHUD = null
        }
    }

    constructor(context: Context) : super(context)
    constructor(context: Context, theme: Int) : super(context, theme)
}
