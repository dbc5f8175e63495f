/*
 * Shows the empty-community message in a lazy list: an icon, a headline and a prompt to create
 * one, spanning the full width with 80dp vertical padding.
 */
package app.community.ui3

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.res.stringResource
import app.home.ui.MessageWithIcon
import kr.landebex.solroro.R

/**
 * invoke is an extension on LazyItemScope, so callers use it inside an item block through
 * with(EmptyCommunityItem).
 */
object EmptyCommunityItem {
    @Composable
    operator fun LazyItemScope.invoke() {
        MessageWithIcon(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 80.dp),
            icon = R.drawable.img_none_community,
            message = stringResource(R.string.induce_community_notihing),
            description = stringResource(R.string.induce_community_create)
        )
    }
}
