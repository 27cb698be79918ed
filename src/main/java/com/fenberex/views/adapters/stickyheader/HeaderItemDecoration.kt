package com.fenberex.views.adapters.stickyheader

import android.graphics.Canvas
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * Draws the header of the group the first visible row belongs to, pinned at the top of the list.
 * The next group's header pushes it up as it scrolls into its place.
 */
class HeaderItemDecoration(private val listener: StickyListener) : RecyclerView.ItemDecoration() {

    private var headerLayout: Int? = null
    private var headerView: View? = null

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)
        val topChild = parent.getChildAt(0) ?: return
        val topChildPosition = parent.getChildAdapterPosition(topChild)
        if (topChildPosition == RecyclerView.NO_POSITION) return

        val currentHeaderPosition = listener.getHeaderPositionForItem(topChildPosition) ?: return
        val currentHeader = getHeaderView(currentHeaderPosition, parent) ?: return

        val childInContact = getChildInContact(parent, currentHeader.bottom, currentHeaderPosition)
        val contactPosition = childInContact?.let { parent.getChildAdapterPosition(it) }
        if (childInContact != null && contactPosition != null &&
            contactPosition != RecyclerView.NO_POSITION && listener.isHeader(contactPosition)
        ) {
            drawHeader(c, currentHeader, (childInContact.top - currentHeader.height).toFloat())
        } else {
            drawHeader(c, currentHeader, 0f)
        }
    }

    /**
     * The header view is inflated once per layout and bound again on every draw, so it follows
     * changes in the adapter's data.
     */
    private fun getHeaderView(position: Int, parent: RecyclerView): View? {
        val layoutResId = listener.getHeaderLayout(position) ?: return null
        if (layoutResId != headerLayout || headerView == null) {
            headerView = LayoutInflater.from(parent.context).inflate(layoutResId, parent, false)
            headerLayout = layoutResId
        }
        return headerView?.also {
            listener.bindHeaderData(it, position)
            fixLayoutSize(parent, it)
        }
    }

    private fun drawHeader(c: Canvas, header: View, top: Float) {
        c.save()
        c.translate(0f, top)
        header.draw(c)
        c.restore()
    }

    /**
     * The row under the bottom edge of the pinned header, other than the pinned header's own row.
     */
    private fun getChildInContact(parent: RecyclerView, contactPoint: Int, currentHeaderPos: Int): View? {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (child.bottom > contactPoint && child.top <= contactPoint) {
                return if (parent.getChildAdapterPosition(child) == currentHeaderPos) null else child
            }
        }
        return null
    }

    /**
     * Measures and lays out the header at the list's width, since it is never attached to it.
     */
    private fun fixLayoutSize(parent: ViewGroup, view: View) {
        val widthSpec = View.MeasureSpec.makeMeasureSpec(parent.width, View.MeasureSpec.EXACTLY)
        val heightSpec = View.MeasureSpec.makeMeasureSpec(parent.height, View.MeasureSpec.UNSPECIFIED)
        val childWidthSpec = ViewGroup.getChildMeasureSpec(
            widthSpec, parent.paddingLeft + parent.paddingRight, view.layoutParams.width
        )
        val childHeightSpec = ViewGroup.getChildMeasureSpec(
            heightSpec, parent.paddingTop + parent.paddingBottom, view.layoutParams.height
        )
        view.measure(childWidthSpec, childHeightSpec)
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
    }
}
