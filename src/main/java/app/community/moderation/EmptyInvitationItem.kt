/*
 * Draws a placeholder item for a lazy list. It uses MessageWithIcon with the empty love-letter
 * image and the community_invitation_empty text, 80 dp from the top and full width.
 */
package app.community.moderation

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.home.ui.MessageWithIcon
import kr.landebex.solroro.R

object EmptyInvitationItem
{
    @Composable
    operator fun LazyItemScope.invoke()
    {
        MessageWithIcon(
            modifier = Modifier
                .padding(top = 80.dp)
                .fillMaxWidth(),
            icon = R.drawable.img_empty_loveletter,
            message = stringResource(R.string.community_invitation_empty)
        )
    }
}
