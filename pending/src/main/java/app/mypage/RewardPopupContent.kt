/*
 * Draws one of three reward popup pieces picked by kind, with a shared instance per kind in the
 * companion. Kind 0 stretches the open-package image over the whole area and lays a left-aligned
 * level-up text on top, with an arrow placed inline after the words. Kind 1 draws a small arrow
 * button and any other kind a medium one, each tinted with a lambda from ArrowTints.
 */
package app.mypage

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.unit.dp
import app.graphics.painterResource
import app.resources.stringResource
import app.theme.LocalAppColors
import app.theme.LocalAppTypography
import app.ui.rewards.showArrowButton
import com.bumptech.glide.f_2
import kr.landebex.solroro.R

class RewardPopupContent(private val kind: Int) {

    @Composable
    operator fun invoke() {
        when (kind) {
            0 -> {
                // FillBounds stretches the image to the box without keeping its aspect ratio, so
                // it covers the popup whatever its shape.
                Image(
                    painterResource(R.drawable.img_package_open, 0),
                    null,
                    Modifier.fillMaxSize(),
                    contentScale = ContentScale.FillBounds,
                )
                // Drawn after the image, so the text sits above it, 17 dp in from each side and
                // centred vertically.
                Box(
                    Modifier.fillMaxSize().padding(horizontal = 17.dp),
                    contentAlignment = Alignment.CenterStart,
                ) {
                    val text = buildAnnotatedString {
                        append(stringResource(R.string.levelup_popup))
                        // The id "arrow" must match the key in the inlineContent map below;
                        // otherwise the placeholder is not replaced and the alternate text ">"
                        // stays in the string.
                        appendInlineContent("arrow", ">")
                    }
                    val style = LocalAppTypography.current.body
                    val color = LocalAppColors.current.primaryText
                    // Arrow drawn inline after the text
                    val arrow = InlineTextContent(
                        Placeholder(f_2.l(18), f_2.l(18), PlaceholderVerticalAlign.TextCenter),
                        InlineArrow.CONTENT,
                    )
                    Text(
                        text,
                        color = color,
                        inlineContent = mapOf("arrow" to arrow),
                        style = style,
                    )
                }
            }
            1 -> {
                // remember without a key keeps the first lambda for as long as this call stays in
                // the composition.
                val arrow = remember { ArrowTints.ARROW_SMALL_LAMBDA }
                showArrowButton(iconRes = R.drawable.ic_arrow_right_small_normal, tint = arrow)
            }
            else -> {
                val arrow = remember { ArrowTints.ARROW_MEDIUM_LAMBDA }
                showArrowButton(iconRes = R.drawable.ic_arrow_right_medium_normal, tint = arrow)
            }
        }
    }

    companion object {
        val OPEN_PACKAGE = RewardPopupContent(0)
        val ARROW_SMALL = RewardPopupContent(1)
        val ARROW_MEDIUM = RewardPopupContent(2)
    }
}
