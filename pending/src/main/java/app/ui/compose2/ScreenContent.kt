/*
 * Shows message through exactly one composable, which caseId selects. The options are a single
 * line, padded boxed text, a block, a resolved-text switch, an HTML view, an image renderer or one
 * further call. The choice depends only on the two constructor values.
 */
package app.ui.compose2

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.checkout.ui.HtmlView
import app.text.TextResolver
import app.textformat.TextFieldSpacing
import app.ui.compose4.renderGlideImage
import app.ui.messages.MessageBlock
import app.ui.messages.MessageLine
import app.ui4.StatefulSwitch

/**
 * Renders [message] with one of several layouts, picked by [caseId].
 */
class ScreenContent(
    private val message: String,
    private val caseId: Int
) {
    @Composable
    fun renderContent() {
        // Case 1 is matched here, before the inner when, so the inner when never receives 1.
        when (caseId) {
            1 -> MessageLine(message)

            else -> {
                when (caseId) {
                    0 -> {
                        // Places plain message text in a box padded by 12 dp horizontally and 5 dp
                        // vertically, with the content aligned inside it.
                        Box(
                            modifier = androidx.compose.foundation.layout.c_2.b(Modifier, 0.0f, 28f, 1)
                                .padding(horizontal = 12.dp, vertical = 5.dp),
                            contentAlignment = s6.d_2.l
                        ) {
                            Text(text = message)
                        }
                    }

                    2 -> MessageBlock(message)

                    3 -> kotlin.jvm.internal.k_2.l0(message)

                    // The message is first resolved through TextResolver and used as the label,
                    // and the switch always starts unchecked.
                    4 -> StatefulSwitch(text = TextResolver.resolve(message), checked = false)

                    5 -> HtmlView(message)

                    else -> {
                        // Every caseId outside 0 to 5, for example 7 or -1, falls through to this
                        // branch, which passes message as the first argument of renderGlideImage.
                        renderGlideImage(
                            message,
                            androidx.compose.foundation.layout.a_2.g(
                                Modifier.fillMaxWidth(1.0f),
                                1.0f
                            ),
                            TextFieldSpacing.smallSpacing,
                            TextFieldSpacing.largeSpacing,
                            null
                        )
                    }
                }
            }
        }
    }
}
