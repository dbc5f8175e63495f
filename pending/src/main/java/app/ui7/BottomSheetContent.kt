/*
 * Draws a bottom sheet inside a caller's ColumnScope: a centered column holding the supplied
 * content on the given packed background color, then a strip in the theme's sheet color. The strip
 * has no content of its own, so its height is just bottomPadding in dp. Its background is applied
 * before the padding, so that padded space is painted too.
 */
package app.ui7

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import lambdas.ComposeFunction3
import theme.AppTheme

class BottomSheetContent(val backgroundColor: Long, val content: ComposableLambda, val bottomPadding: Float) : ComposeFunction3 {
    @Composable override fun invoke(scope: Any?) {
        val columnScope = scope as ColumnScope
        // Weight 1 with fill false lets the column take up to the parent's leftover height without
        // being stretched to fill it, so a short sheet stays short.
        val modifier = with(columnScope) {
            Modifier.background(Color(backgroundColor.toULong()), RectangleShape)
                .fillMaxWidth(1.0f)
                .weight(1.0f, false)
        }
        Column(modifier = modifier, horizontalAlignment = Alignment.CenterHorizontally) {
            content.invoke(this, currentComposer, 6)
        }
        // Fills the space below the sheet content
        Spacer(
            Modifier.fillMaxWidth(1.0f)
                .background(AppTheme.colors.sheetBackground, RectangleShape)
                .padding(bottom = bottomPadding.dp)
        )
    }
}
