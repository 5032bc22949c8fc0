/*
 * Scales each visible item of a RecyclerView by how far its centre sits from the centre of the
 * list, after every layout pass and after every scroll along the list's own axis. scaleDownView
 * holds the formula. The three setters only store their values, so a change shows at the next
 * layout or scroll.
 */
package com.calrotia.prajnayoga.utility.horizontal_picker

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * A LinearLayoutManager that shrinks (and, with changeAlpha, fades) each item by its distance
 * from the middle of the list: an item scaleDownDistance (a fraction of half the list's length)
 * or further away is scaled to 1 - scaleDownBy.
 */
class PickerLayoutManager(context: Context, orientation: Int, reverseLayout: Boolean) :
    LinearLayoutManager(context, orientation, reverseLayout) {

    private var scaleDownBy = 0.66f
    private var scaleDownDistance = 0.9f
    private var changeAlpha = true

    fun setChangeAlpha(changeAlpha: Boolean) {
        this.changeAlpha = changeAlpha
    }

    fun setScaleDownBy(scaleDownBy: Float) {
        this.scaleDownBy = scaleDownBy
    }

    fun setScaleDownDistance(scaleDownDistance: Float) {
        this.scaleDownDistance = scaleDownDistance
    }

    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State) {
        super.onLayoutChildren(recycler, state)
        scaleDownView()
    }

    /**
     * LinearLayoutManager scrolls only along its own orientation and returns 0 on the other axis.
     * So the items are rescaled only when the list's own axis moves.
     */
    override fun scrollHorizontallyBy(dx: Int, recycler: RecyclerView.Recycler?, state: RecyclerView.State?): Int {
        val scrolled = super.scrollHorizontallyBy(dx, recycler, state)
        if (orientation == HORIZONTAL) {
            scaleDownView()
        }
        return scrolled
    }

    override fun scrollVerticallyBy(dy: Int, recycler: RecyclerView.Recycler?, state: RecyclerView.State?): Int {
        val scrolled = super.scrollVerticallyBy(dy, recycler, state)
        if (orientation == VERTICAL) {
            scaleDownView()
        }
        return scrolled
    }

    private fun scaleDownView() {
        // The centre is half the manager's width or height. Child centres are measured from the
        // same edge, so the two can be compared directly.
        val mid = (if (orientation == HORIZONTAL) width else height) / 2.0f
        val unitScaleDownDist = scaleDownDistance * mid
        // Before the first measure the size is 0, and the division below would then be by zero. In
        // that case the items keep their current scale.
        if (unitScaleDownDist <= 0f) {
            return
        }
        for (i in 0 until childCount) {
            val child = getChildAt(i) ?: continue
            val childMid = if (orientation == HORIZONTAL) {
                (getDecoratedLeft(child) + getDecoratedRight(child)) / 2.0f
            } else {
                (getDecoratedTop(child) + getDecoratedBottom(child)) / 2.0f
            }
            // With width 1000 and the defaults, mid is 500 and unitScaleDownDist is 450. An item
            // centred at 275 is 225 away, which gives 1 - 0.66 × 225/450 = 0.67. Any item 450 or
            // more away is clamped to 0.34.
            val scale = 1.0f - scaleDownBy * Math.min(unitScaleDownDist, Math.abs(mid - childMid)) / unitScaleDownDist
            child.scaleX = scale
            child.scaleY = scale
            if (changeAlpha) {
                // Alpha follows the scale, so with the defaults the farthest items are drawn at
                // 0.34 opacity.
                child.alpha = scale
            }
        }
    }
}
