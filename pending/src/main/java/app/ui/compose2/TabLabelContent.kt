/*
 * Renders a single tab label as a lambda that takes a ColumnScope, a Composer and an Int, drawing
 * adBadgeOverlay centred in a full-width box.
 */
package app.ui.compose2

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlin.jvm.internal.Lambda

class TabLabelContent(
    val adSpaceSlot: Int,
    val adBadgeOverlay: String,
    val requestManager: Boolean
) : Lambda<Unit>(3), Function3<ColumnScope, Composer, Int, Unit> {
    override fun invoke(p1: ColumnScope, p2: Composer, p3: Int) {
        // defaultMinSize lets the row grow past 48dp for tall text but never shrink below it.
        // requestManager true picks labelLarge, and false picks bodyMedium.
        Box(
            modifier = Modifier.fillMaxWidth().defaultMinSize(minHeight = 48.dp),
            contentAlignment = Alignment.Center
        ) {
            // The selected tab uses a different text style than the others.
            Text(
                text = adBadgeOverlay,
                style = if (requestManager) MaterialTheme.typography.labelLarge else MaterialTheme.typography.bodyMedium
            )
        }
    }
}
