/*
 * Shows one centered message from string resources inside the app theme, as the comment list's
 * empty state.
 */
package kr.landebex.solroro.feature.galnenor.detail.comment

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.ui.theme.AppTheme
import kr.landebex.solroro.R

/** The comment screen's empty state, shown while the vote has no comments. */
@Composable
fun GalnenorCommentAction() {
    AppTheme.Theme {
        // Full width with centered text keeps the message in the middle of the list area, and the
        // 32dp padding spaces it from the edges.
        Text(stringResource(R.string.comment_empty), Modifier.fillMaxWidth().padding(32.dp), textAlign = TextAlign.Center)
    }
}
