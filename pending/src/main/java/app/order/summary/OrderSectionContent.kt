/*
 * Renders one of two layouts chosen by an integer kind: kinds 0 and 1 draw a SectionHeader, and
 * any other kind draws a text-field decoration with leading content and a hint. Content casts
 * extra back according to kind, so the constructor used must match the kind.
 */
package app.order.summary

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import app.model.DateTime
import app.order.header.SectionHeader
import app.ui.color.provideColor

/**
 * extra holds a DateTime for header kinds and a composable lambda for kind 2; only this private
 * constructor can pair them freely.
 */
class OrderSectionContent private constructor(
    private val kind: Int,
    private val color: Long,
    private val primaryText: String,
    private val secondaryText: String,
    private val extra: Any
) {
    constructor(kind: Int, color: Long, primaryText: String, secondaryText: String, typography: DateTime) :
        this(kind, color, primaryText, secondaryText, typography as Any)

    /**
     * Always produces kind 2, so Content takes the decoration branch and reads extra as the
     * leading composable.
     */
    constructor(primaryText: String, color: Long, leadingContent: @Composable () -> Unit, secondaryText: String) :
        this(2, color, primaryText, secondaryText, leadingContent as Any)

    @Composable
    fun Content(receiver: Any) {
        when (kind) {
            0, 1 -> SectionHeader(null, primaryText, secondaryText, color, extra as DateTime)
            else -> {
                // Text field decoration: the receiver is the inner text field, the hint shows while the text is empty.
                val innerTextField = receiver as @Composable () -> Unit
                val leadingContent = extra as @Composable () -> Unit
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // Leading content is tinted with color while primaryText is empty, the same
                    // color the hint uses, and with w1.r_2.k once text exists.
                    CompositionLocalProvider(
                        provideColor(if (primaryText.length == 0) color else w1.r_2.k, LocalContentColor)
                    ) {
                        leadingContent()
                    }
                    Box(contentAlignment = Alignment.CenterStart) {
                        if (primaryText.length == 0) {
                            Text(
                                text = secondaryText,
                                color = Color(color.toULong()),
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1
                            )
                        }
                        // Drawn after the hint so the inner field stacks above it in the Box,
                        // aligned to the same start edge.
                        innerTextField()
                    }
                }
            }
        }
    }
}
