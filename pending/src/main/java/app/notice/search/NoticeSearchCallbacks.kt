package app.notice.search

import androidx.core.view.isVisible
import app.model2.Notice
import kr.landebex.solroro.feature.mypage.notice.NoticeSearchFragment

/**
 * Callbacks of [NoticeSearchFragment], selected by [kind].
 *
 * kind 0: back-press handler; clears the search text after a search, otherwise navigates up.
 * kind 1: search text listener; hands the text to the adapter as its keyword.
 * other kinds: observer of the result list; toggles the no-result view and refreshes the adapter.
 */
class NoticeSearchCallbacks(private val fragment: NoticeSearchFragment, private val kind: Int) : (Any) -> Unit {
    override fun invoke(p1: Any) {
        when (kind) {
            1 -> {
                // The cast throws if a kind 1 callback receives anything but a String.
                val s = p1 as String
                fragment.adapter.keyword = s
            }
            0 -> {
                if (fragment.hasSearched) {
                    // After a search, back clears the text and stays on this screen instead of
                    // navigating up.
                    fragment.binding.searchText.setText("")
                    return
                }
                fragment.navigateUp()
            }
            else -> {
                // Result list observer
                @Suppress("UNCHECKED_CAST")
                val list = p1 as ArrayList<Notice>
                fragment.binding.llNoResult.isVisible = list.isEmpty()
                fragment.adapter.submitList(list)
                // Forces a full redraw, even when the same list instance is submitted again.
                fragment.adapter.notifyDataSetChanged()
            }
        }
    }
}
