/*
 * Draws one tracking row whose layout switches on whether trackingCount is positive. With a count,
 * the whole row is clickable and calls onClick, and the label is pushed apart from a trailing
 * arrow icon. Without one, the row itself ignores taps; an ActionButton passes copyText to onCopy,
 * and the label group copies trackingText to the clipboard through OpenUriContinuation and ends in
 * a copy icon.
 */
package app.content

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.components.ActionButton
import app.ui.components.TintedImage
import app.ui.components.TrackingLabel
import kotlinx.coroutines.launch
import kr.landebex.solroro.R

/** One tracking row; without a count it shows a button and copies the text on click. */
@Composable
private fun TrackingRowComposable(
    trackingCount: Long,
    onClick: () -> Unit,
    onCopy: (String) -> Unit,
    copyText: String,
    trackingText: String,
) {
    // Zero and negative counts are both treated as having no tracking.
    val hasTracking = trackingCount > 0L
    Row(
        modifier =
            Modifier
                .fillMaxWidth()
                .clickable(
                    enabled = hasTracking,
                    onClick = onClick,
                )
                .padding(16.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (!hasTracking) {
            ActionButton(
                icon = { TintedImage(resId = R.drawable.ic_arrow_right_medium_normal) },
                text = stringResource(R.string.order_details_tracking),
                onClick = { onCopy(copyText) },
            )
            // Takes the leftover width so the label group sits at the far end.
            Spacer(modifier = Modifier.weight(1f))
        }
        val clipboard = LocalClipboardManager.current
        val inspectionMode = LocalInspectionMode.current
        // Tied to this composable, so a copy still running is cancelled when the row leaves
        // composition.
        val scope = rememberCoroutineScope()
        Row(
            modifier =
                if (hasTracking) {
                    // No handler here; taps on the label reach the outer row's onClick.
                    Modifier
                } else {
                    Modifier.clickable {
                        // Skipped in inspection mode such as previews, so no clipboard write
                        // happens there.
                        if (!inspectionMode) {
                            scope.launch { OpenUriContinuation(clipboard, trackingText).invoke() }
                        }
                    }
                },
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            TrackingLabel(text = trackingText, count = trackingCount)
            if (hasTracking) {
                Spacer(modifier = Modifier.weight(1f))
            }
            TintedImage(
                resId =
                    if (hasTracking) {
                        R.drawable.ic_arrow_right_medium_normal
                    } else {
                        R.drawable.ic_copy_medium_normal
                    },
            )
        }
    }
}
