/*
 * Draws a picture over a message, with an optional description below, all centred. The message
 * uses the theme's secondary text colour in title3 style, and the description uses the tertiary
 * colour in body4, so the description reads as the quieter of the two.
 */
package app.home.ui

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import theme.AppTheme

/** The empty state of a list: a picture, a message and, when given, a line under it. */
@Composable
fun MessageWithIcon(modifier: Modifier = Modifier, @DrawableRes icon: Int, message: String, description: String? = null) {
    // The column's width comes from the caller's modifier, and each child is centred within that
    // width.
    Column(modifier = modifier, horizontalAlignment = Alignment.CenterHorizontally) {
        // The content description is null, so accessibility services skip the picture and read
        // only the texts.
        Image(painter = painterResource(icon), contentDescription = null)
        Spacer(Modifier.height(12.dp))
        Text(text = message, color = AppTheme.colors.secondaryText, style = AppTheme.typography.title3, textAlign = TextAlign.Center)
        // With a null description, neither the 4dp spacer nor the second text is laid out, so the
        // block ends at the message.
        if (description != null) {
            Spacer(Modifier.height(4.dp))
            Text(text = description, color = AppTheme.colors.tertiaryText, style = AppTheme.typography.body4, textAlign = TextAlign.Center)
        }
    }
}
