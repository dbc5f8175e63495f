/*
 * Renders a single padded row: a 36 dp icon on the left, then text that fills all remaining width
 * and is centred within it, then a blank 36 dp box on the right, so the text sits between two
 * blocks of equal size. The values are fixed at construction and drawn each time the instance is
 * invoked.
 */
package app.signin

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.community6.CommunityUi
import app.theme3.FontFamilies

class IconTextRowContent(
    private val iconRes: Int,
    private val text: String,
    private val textColor: Color
) {
    /**
     * Because this is an operator invoke, an instance is called like a composable function, for
     * example content().
     */
    @Composable
    operator fun invoke() {
        Row(
            modifier = Modifier.padding(horizontal = 16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A null contentDescription marks the icon as decorative, so accessibility services
            // skip it.
            Image(
                painter = CommunityUi.loadVectorPainter(iconRes, 0),
                contentDescription = null,
                modifier = Modifier.size(36.dp)
            )
            Spacer(modifier = Modifier.width(8.dp))
            Text(
                text = text,
                modifier = Modifier.weight(1f),
                color = textColor,
                textAlign = TextAlign.Center,
                style = FontFamilies.defaultFont.current.body
            )
            Spacer(modifier = Modifier.width(3.dp))
            // Empty box the size of the icon keeps the text centred
            Box(modifier = Modifier.size(36.dp))
        }
    }
}
