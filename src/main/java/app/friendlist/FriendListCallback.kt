package app.friendlist

import kr.landebex.solroro.feature.bradevex.friendlist.FriendListFragment

/**
 * Kind 0 treats the argument as an Event and navigates; any other kind treats it as search text to
 * highlight.
 */
class FriendListCallback(val fragment: FriendListFragment, val kind: Int) : Function1<Any?, kotlin.Unit> {
    override fun invoke(p1: Any?) {
        when (kind) {
            // kind 0 (the send-success result's navigation) waits with its screens: FriendListCallback.2.kt
            else -> {
                val str = p1 as String

                fragment.adapter.highlightText = str

                // Every row is rebound, since any row may contain the new highlight text.
                fragment.adapter.notifyDataSetChanged()
            }
        }
    }
}
