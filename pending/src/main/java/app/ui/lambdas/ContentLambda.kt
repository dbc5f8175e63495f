/*
 * Renders a text item in one of several styles chosen by an integer kind, with the colour passed
 * as a raw Long. Kinds 0 and 1 draw plain body text, kind 2 draws a pill-shaped chip with a
 * leading icon, and every other kind goes to BorderedChip. Each branch builds its Color by
 * reinterpreting the Long's bits as a packed Compose Color value.
 */
package app.ui.lambdas

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import app.ui.chips.BorderedChip
import app.ui.color.ChipBackground
import app.ui.theme.LocalAppTypography

@Composable
fun ContentLambda(kind: Int, text: AnnotatedString, color: Long) {
    // Any kind other than 0, 1 or 2, including negatives, falls through to BorderedChip.
    when (kind) {
        // Color(color.toULong()) treats the Long as a packed Color value, so the caller must pass
        // something like Color.value.toLong() and not an ARGB int.
        0 -> {
            Text(
                text = text,
                color = Color(color.toULong()),
                style = LocalAppTypography.current.body,
            )
        }
        1 -> {
            Text(
                text = text,
                color = Color(color.toULong()),
                style = LocalAppTypography.current.body,
            )
        }
        // In this branch the colour is used only for the border; the label takes the default
        // content colour and the labelLarge style.
        2 -> {
            // Clipping before background keeps the fill inside the rounded shape, and a 100 dp
            // radius gives fully round ends at this height.
            Row(
                modifier = Modifier
                    .defaultMinSize(minHeight = 24.dp)
                    .clip(RoundedCornerShape(100.dp))
                    .background(ChipBackground)
                    .border(2.dp, Color(color.toULong()), RoundedCornerShape(100.dp))
                    .padding(horizontal = 12.dp, vertical = 4.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The icon is decorative, so it has no content description, and it is drawn at a
                // fixed 8 by 12 dp.
                Icon(
                    painter = painterResource(
                        id = app.ui.icon.R.drawable.baseline_add_circle_outline_24,
                    ),
                    contentDescription = null,
                    modifier = Modifier.size(width = 8.dp, height = 12.dp),
                )
                Spacer(modifier = Modifier.width(2.dp))
                Text(
                    text = text,
                    style = MaterialTheme.typography.labelLarge,
                )
            }
        }
        else -> BorderedChip(text, Color(color.toULong()))
    }
}
