/*
 * Renders an empty-state message as a lazy-list item: kind 0 shows NoCommunityPosts and any other
 * kind shows SearchNoResults. The two shared companion instances cover kinds 0 and 1, and invoke
 * follows the composer's skip protocol before it draws anything.
 */
package app.flow.ops

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import app.screen.compose.NoCommunityPosts
import app.screen.compose.SearchNoResults

internal class ItemContent(
    val kind: Int,
) : Function3<LazyItemScope, Composer, Int, Unit> {

    override fun invoke(p1: LazyItemScope, p2: Composer, p3: Int) {
        // Skip the content when nothing changed and the composer allows skipping.
        if ((p3 and 0x11) == 16 && p2.skipping) {
            p2.skipToGroupEnd()
        } else {
            when (kind) {
                0 -> NoCommunityPosts(null, p2, 0)
                else -> SearchNoResults(null, p2, 0)
            }
        }
    }

    companion object {
        @JvmField
        val defaultInstance = ItemContent(0)

        @JvmField
        val compactInstance = ItemContent(1)
    }
}
