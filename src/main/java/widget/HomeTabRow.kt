package widget

import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.res.stringResource
import kotlinx.coroutines.launch
import kr.landebex.solroro.R

/** The home's three tabs over its pager (HomeScreen's pages 0 home, 1 news, 2 artist); a tab's tap scrolls to its page. */
@Composable
fun HomeTabRow(pagerState: PagerState) {
    val scope = rememberCoroutineScope()
    TabRow(selectedTabIndex = pagerState.currentPage) {
        listOf(R.string.menu_home, R.string.home_tab_news, R.string.home_tab_artists).forEachIndexed { page, label ->
            Tab(selected = pagerState.currentPage == page, onClick = { scope.launch { pagerState.animateScrollToPage(page) } },
                text = { Text(stringResource(label)) })
        }
    }
}
