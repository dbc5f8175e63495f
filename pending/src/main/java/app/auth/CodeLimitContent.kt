/*
 * Renders one of three Compose layouts picked by the constructor's kind, and slot feeds the text
 * in each of them. Kind 0 puts slot into a count string and then puts that count inside a message.
 * Kind 1 builds a centered row with icons, invite text and slot. Any other kind prints a 1-based
 * position. The class holds only these two values, so each recomposition rebuilds the layout from
 * them.
 */
package app.auth

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.unit.dp
import app.community.ui3.StaticDurationProvider
import app.community.ui4.formattedStringResource
import app.community.ui4.stringResource
import app.theme3.FontDefaults
import app.theme3.FontFamilies
import app.ui.counter.drawValueText
import app.ui.rewards.TintedImage
import com.moloco.sdk.internal.publisher.CurrencyComposables
import kr.landebex.solroro.R

/**
 * Composable content selected by [kind]: the code-limit message (0), the
 * invite row (1), or a numbered label (any other kind).
 */
class CodeLimitContent(private val slot: Int, private val kind: Int) {

    @Composable
    operator fun invoke() {
        when (kind) {
            0 -> {
                val text = buildAnnotatedString {
                    // The formatted count is used twice: it becomes the argument of the message
                    // string, and it is also passed separately to appendHighlighted next to the
                    // full message.
                    val count = formattedStringResource(R.string.auth_code_limit_count, arrayOf(slot.toString()))
                    val message = formattedStringResource(R.string.auth_code_limit_message, arrayOf(count))
                    // The highlight color is read from the current pixel font during composition,
                    // so it follows whatever font defaults are in effect where this content is
                    // shown.
                    CurrencyComposables.appendHighlighted(this, SpanStyle(color = FontDefaults.pixelFont.current.highlight), message, count, 24)
                }
                Text(text = text)
            }
            1 -> {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(16.dp),
                    contentAlignment = Alignment.Center
                ) {
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(4.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        TintedImage(iconResId = R.drawable.ic_loveletter_medium_normal)
                        Text(
                            text = stringResource(R.string.community_main_invite),
                            style = FontFamilies.defaultFont.current.colorSlot19,
                            modifier = Modifier.offset(y = (-1).dp)
                        )
                        // slot is the only per-instance value in this row, and it is passed to
                        // drawValueText as its third argument.
                        drawValueText(0, 1, slot)
                        // remember keeps the provider read from the first composition, so later
                        // recompositions reuse it instead of reading the instance again.
                        val provider = remember { StaticDurationProvider.instance }
                        TintedImage(
                            iconResId = R.drawable.ic_arrow_right_medium_normal,
                            tint = provider
                        )
                    }
                }
            }
            else -> {
                // slot counts from zero here, so slot 0 shows "1." and slot 4 shows "5.".
                Text(text = "${slot + 1}.")
            }
        }
    }
}
