/*
 * Draws a page header as one full-width row: a text back button, then the title in bold at 16sp.
 */
package topbar

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import kr.landebex.solroro.R

/** A page's top bar: the back button and the page's [title]. */
@Composable
fun BackTopBar(title: String, onBackClick: () -> Unit) {
    // Centring aligns the title with the TextButton, which has its own padding and minimum height.
    Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        // The button only calls onBackClick; leaving the page is up to the caller.
        TextButton(onClick = onBackClick) { Text(stringResource(R.string.qualania_back)) }
        Text(title, fontSize = 16.sp, fontWeight = FontWeight.Bold)
    }
}
