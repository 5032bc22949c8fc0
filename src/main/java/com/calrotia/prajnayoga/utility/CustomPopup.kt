package com.calrotia.prajnayoga.utility

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow

/**
 * A popup window that drops down from its anchor view. A touch outside it closes it.
 */
class CustomPopup(private val anchor: View) {

    private val window: PopupWindow = PopupWindow(anchor.context)

    init {
        window.width = ViewGroup.LayoutParams.WRAP_CONTENT
        window.height = ViewGroup.LayoutParams.WRAP_CONTENT
        window.isTouchable = true
        window.isFocusable = true
        window.isOutsideTouchable = true
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    fun setContentView(root: View) {
        window.contentView = root
    }

    /**
     * Shows the content below the anchor, or above it when there is no room below.
     */
    fun showAt() {
        window.showAsDropDown(anchor)
    }

    fun dismiss() {
        window.dismiss()
    }
}
