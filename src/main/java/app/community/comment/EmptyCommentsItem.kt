/*
 * Shows the empty-comments message as a lazy list item: a full-width MessageWithIcon with an icon,
 * a title and a hint, all from resources. As a LazyItemScope extension, it can only be called
 * inside an item block.
 */
package app.community.comment

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.res.stringResource
import app.home.ui.MessageWithIcon
import kr.landebex.solroro.R

object EmptyCommentsItem {
    @Composable
    fun LazyItemScope.invoke() {
        // The 80 dp vertical padding leaves space above and below the message.
        MessageWithIcon(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 0.dp, vertical = 80.dp),
            icon = R.drawable.img_empty_comment,
            message = stringResource(R.string.none_community_comment),
            description = stringResource(R.string.induce_community_comment),
        )
    }
}
