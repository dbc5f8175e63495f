/*
 * Centres a 64 dp image, a bold 16 sp title and a 13 sp description in one column, with both texts
 * centred across multiple lines. The caller's modifier sizes and places the column. The colours
 * are fixed dark and grey values, not taken from the theme.
 */
package app.ui5

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** A notice in the middle of a screen: its image, a title and a line of explanation. */
@Composable
fun NoticeContent(modifier: Modifier, painter: Painter, title: String, description: String) {
    Column(modifier = modifier, horizontalAlignment = Alignment.CenterHorizontally) {
        // The image has no content description, so screen readers skip it and rely on the texts.
        Image(painter = painter, contentDescription = null, modifier = Modifier.size(64.dp))
        Spacer(Modifier.height(12.dp))
        Text(text = title, fontSize = 16.sp, fontWeight = FontWeight.Bold, color = Color(0xFF1A1A1A), textAlign = TextAlign.Center)
        Spacer(Modifier.height(6.dp))
        Text(text = description, fontSize = 13.sp, color = Color(0xFF6E6E78), textAlign = TextAlign.Center)
    }
}
