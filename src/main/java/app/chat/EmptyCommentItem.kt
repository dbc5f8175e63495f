/*
 * Defines the lazy-list item shown when a post has no comments: a full-width message with an icon
 * and two resource strings.
 */
package app.chat

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.home.ui.MessageWithIcon as EmptyState
import kr.landebex.solroro.R

/**
 * The 50 dp vertical padding sits above and below the message, keeping the placeholder tall inside
 * the list.
 */
internal val EmptyCommentItem: @Composable LazyItemScope.() -> Unit = {
    EmptyState(
        Modifier.fillMaxWidth().padding(vertical = 50.dp),
        R.drawable.img_empty_comment,
        stringResource(R.string.none_community_comment),
        stringResource(R.string.induce_community_comment),
    )
}
