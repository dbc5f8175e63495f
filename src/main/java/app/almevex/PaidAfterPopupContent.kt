/*
 * Draws a centered ad popup. A top row holds an "AD" badge and, at the far end, either a close
 * icon or a message counting paidSeconds; below it come an image loaded by Coil from label and
 * then a 30 dp gap. Clicking the icon calls onAction and clicking the image calls onClose. Both
 * are passed in by the caller, so the composable keeps no state of its own.
 */
package app.almevex

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.material3.minimumInteractiveComponentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import kr.landebex.solroro.R
import app.theme.ColorSchemeHolder
import app.theme.Typography

/**
 * showCloseIcon picks between the icon and the seconds message; paidSeconds is read only in the
 * message branch.
 */
class PaidAfterPopupContent(
    private val onClose: () -> Unit,
    private val label: String,
    private val showCloseIcon: Boolean,
    private val onAction: () -> Unit,
    private val paidSeconds: Int
) {
    @Composable
    operator fun invoke() {
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            Column {
                Row(
                    modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Box(
                        modifier = Modifier
                            .background(Color(0xFF333333), CircleShape)
                            .padding(horizontal = 8.dp, vertical = 4.dp),
                        contentAlignment = Alignment.Center
                    ) {
                        Text(text = "AD", color = Color.White, fontSize = 13.sp)
                    }
                    // Weight 1 takes all leftover row width, pushing the icon or message to the
                    // right edge.
                    Spacer(modifier = Modifier.weight(1f))
                    if (showCloseIcon) {
                        // The icon draws at 24 dp, while minimumInteractiveComponentSize widens
                        // its touch area to the Material minimum.
                        Image(
                            painter = painterResource(R.drawable.ic_x_fill),
                            contentDescription = null,
                            modifier = Modifier
                                .size(24.dp, 24.dp)
                                .minimumInteractiveComponentSize()
                                .clickable(onClick = onAction)
                        )
                    } else {
                        val text = buildAnnotatedString {
                            val seconds = paidSeconds.toString()
                            val message = stringResource(R.string.popup_paid_after_seconds, seconds)
                            // indexOf finds the first occurrence, so the same digits appearing
                            // earlier in the text would be styled instead. If the number is
                            // missing, no highlight is added.
                            val start = message.indexOf(seconds)
                            // Highlights the number of seconds inside the message.
                            if (start != -1) {
                                // The highlight keeps the title5 text style but swaps in the
                                // theme's accent text color.
                                val highlight = Typography.resolver.current.title5.toSpanStyle()
                                    .copy(color = ColorSchemeHolder.colorSchemeLocal.current.accentText)
                                // The offsets match message because it is the only text appended,
                                // starting at 0. For a message like "Reward in 5 s", start is 10
                                // and the style spans 10 to 11.
                                addStyle(highlight, start, start + seconds.length)
                            }
                            append(message)
                        }
                        Text(
                            text = text,
                            color = Color(0xFF888888),
                            style = Typography.resolver.current.body4
                        )
                    }
                }
                // FillHeight scales the image, keeping its aspect ratio, to match the height it is
                // given.
                AsyncImage(
                    model = label,
                    contentDescription = null,
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable(onClick = onClose),
                    contentScale = ContentScale.FillHeight
                )
                Spacer(modifier = Modifier.height(30.dp))
            }
        }
    }
}
