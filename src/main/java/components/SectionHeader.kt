/*
 * Draws a section as its title, a 12dp gap and then its contents, all padded 16dp at the sides and
 * 20dp above and below.
 */
package components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import theme.AppTheme

/** A section of the community detail: its title, then its contents below. */
@Composable
fun SectionHeader(modifier: Modifier?, title: String, contents: @Composable () -> Unit) {
    // A null modifier counts as the empty Modifier. The caller's modifiers come before the width
    // and padding added here.
    Column((modifier ?: Modifier).fillMaxWidth().padding(horizontal = 16.dp, vertical = 20.dp)) {
        Text(title, style = AppTheme.typography.title)
        Spacer(Modifier.height(12.dp))
        contents()
    }
}
