/*
 * Pushes the tab's category into filterState, then reloads posts for it in a new coroutine.
 */
package torrevel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kr.landebex.solroro.feature.community.home.TorreVelViewModel

private suspend fun TorreVelViewModel.emitTabAndLoad(tab: TabItem) {
        // The cast throws if the tab is not a PostCategoryTab.
        filterState.emit((tab as PostCategoryTab).data)
        viewModelScope.launch { selectTabAndLoad() }
    }
