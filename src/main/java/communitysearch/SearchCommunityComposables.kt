package communitysearch

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import kr.landebex.solroro.R

/** The community search's top bar title (app/home HomeSectionContent kind 4). */
object SearchCommunityComposables {
    val title: @Composable () -> Unit = { Text(text = stringResource(R.string.search_community)) }
}
