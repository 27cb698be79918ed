package com.fenberex.views.adapters.stickyheader

import android.view.View

/**
 * Implemented by adapters whose rows are grouped under header rows, so HeaderItemDecoration can
 * pin the current group's header at the top.
 */
interface StickyListener {
    fun getHeaderPositionForItem(itemPosition: Int?): Int?
    fun getHeaderLayout(headerPosition: Int?): Int?
    fun bindHeaderData(header: View?, headerPosition: Int?)
    fun isHeader(itemPosition: Int?): Boolean
}
