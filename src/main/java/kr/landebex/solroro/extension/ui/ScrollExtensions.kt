package kr.landebex.solroro.extension.ui

import androidx.recyclerview.widget.RecyclerView

/** Lets the list scroll with its parent's nested scrolling, or keeps it from it. */
fun RecyclerView.setScrollEnabled(enabled: Boolean) {
    isNestedScrollingEnabled = enabled
}
