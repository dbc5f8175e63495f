package app.artist

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import kr.landebex.solroro.R

/** The artist page's top bar title. */
@Composable
fun CommunityTopBarTitle() = Text(stringResource(R.string.community_top_bar_title))
