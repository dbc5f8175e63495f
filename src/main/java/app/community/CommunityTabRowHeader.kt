/*
 * Supplies the content of the community screen's sticky tab row. invoke forwards the tab list, the
 * current selection, both permission flags and both callbacks to CommunityTabRow, then calls
 * showSpacedContent within the same item. It is a class with an invoke operator, so callers build
 * an instance and call it at once, as in CommunityTabRowHeader(...)(this).
 */
package app.community

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.community2.PostCategory as CommunityTab
import app.ui.compose4.showSpacedContent

class CommunityTabRowHeader(
    val tabs: List<CommunityTab>,
    val selectedTab: CommunityTab,
    val isOwner: Boolean,
    val isManager: Boolean,
    val onTabSelect: (CommunityTab) -> Unit,
    val onTabClick: (CommunityTab) -> Unit,
)  {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        CommunityTabRow(
            null,
            tabs = this.tabs,
            selectedTab = this.selectedTab,
            isOwner = this.isOwner,
            isManager = this.isManager,
            onTabSelect = this.onTabSelect,
            onTabClick = this.onTabClick
        )
        showSpacedContent()
    }
}
