package app.screen.compose

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.home.ui.MessageWithIcon
import kr.landebex.solroro.R

/** A community's post list with no posts: the empty sheet and the call to write the first. */
@Composable
fun NoCommunityPosts(modifier: Modifier = Modifier) {
    MessageWithIcon(
        modifier.fillMaxWidth().padding(top = 80.dp, bottom = 80.dp),
        R.drawable.img_empty_post,
        stringResource(R.string.none_community_post),
        stringResource(R.string.induce_community_post),
    )
}
