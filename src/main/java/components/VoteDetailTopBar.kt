package components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Email
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorProducer
import androidx.compose.ui.unit.dp
import app.model.InProgress
import app.model.RewardMarker
import app.ui.component.AppIconButton
import app.ui.theme.AppTheme
import kotlinx.coroutines.delay
import kotlinx.datetime.Clock
import kr.landebex.solroro.R

/**
 * The vote detail's top bar over its ranking (as VoteDetailContent calls it): back, comments and share. It is
 * see-through over the vote's image until [isSolid]; a running vote ([status] InProgress) calls [onTimerFinish] at its end.
 */
@Composable
fun VoteDetailTopBar(
    modifier: Modifier,
    status: RewardMarker?,
    isSolid: Boolean,
    onNavigationClick: () -> Unit,
    onCommentsClick: () -> Unit,
    onSharingClick: () -> Unit,
    onTimerFinish: () -> Unit,
) {
    if (status is InProgress) {
        LaunchedEffect(status.endDateTime) {
            delay(status.endDateTime - Clock.System.now())
            onTimerFinish()
        }
    }
    val tint = AppTheme.colors.textPrimary
    Row(
        modifier = modifier.fillMaxWidth().height(56.dp).background(if (isSolid) AppTheme.colors.background else Color.Transparent),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The back and comment marks are the library's icons (the project's art for them is no vector).
        IconButton(onClick = onNavigationClick) { Icon(Icons.AutoMirrored.Filled.ArrowBack, null, tint = tint) }
        Spacer(Modifier.weight(1f))
        IconButton(onClick = onCommentsClick) { Icon(Icons.Filled.Email, null, tint = tint) }
        AppIconButton(R.drawable.ic_share_medium_normal, ColorProducer { tint }, onSharingClick)
    }
}
