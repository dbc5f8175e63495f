/*
 * Holds the default content for a badge: the gift badge drawable, centred in whatever space its
 * parent gives it.
 */
package badge

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import kr.landebex.solroro.R

/** What a badge's round frame shows: the badge mark, centred. */
object BadgeDefaults {
    /**
     * Stored as a composable lambda, so callers can pass it directly as a content slot.
     */
    val content: @Composable () -> Unit = {
        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            // The image has no content description, and the 4dp padding keeps it off the edges of
            // the frame.
            Image(painter = painterResource(R.drawable.ic_gift_badge), contentDescription = null, modifier = Modifier.padding(4.dp))
        }
    }
}
