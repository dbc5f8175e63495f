package tab

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.Badge
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch
import kr.landebex.solroro.R
import androidx.compose.material3.TabRow as MaterialTabRow

/**
 * The notification box's tabs (News, Gifts, Friends), one a pager page: a tap turns the pager. News shows a badge
 * while it holds unread news; Gifts and Friends a spinner while their lists load.
 */
@Composable
fun TabRow(isGiftRefreshing: Boolean, isFriendRefreshing: Boolean, hasNormalBadge: Boolean, pagerState: PagerState) {
    val scope = rememberCoroutineScope()
    val tabs = listOf(R.string.tab_item_normal to hasNormalBadge, R.string.tab_item_coupon to false, R.string.tab_item_friend to false)
    MaterialTabRow(selectedTabIndex = pagerState.currentPage) {
        tabs.forEachIndexed { page, (label, badge) ->
            Tab(selected = pagerState.currentPage == page, onClick = { scope.launch { pagerState.animateScrollToPage(page) } }) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text(stringResource(label))
                    if (badge) Badge()
                    if ((page == 1 && isGiftRefreshing) || (page == 2 && isFriendRefreshing)) {
                        CircularProgressIndicator(Modifier.size(12.dp), strokeWidth = 2.dp)
                    }
                }
            }
        }
    }
}
