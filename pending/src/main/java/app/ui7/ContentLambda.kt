/*
 * Wraps a row of composable content in a centered text style so it can be passed wherever a plain
 * composable lambda is expected. On invocation it reads the current default-font theme, copies its
 * colorSlot15 style with centered text, and lays the content out in a padded row centered on both
 * axes.
 */
package app.ui7

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ProvideTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import app.theme3.FontFamilies

/**
 * scope is applied as the row's padding, and content runs with RowScope as its receiver.
 */
class ContentLambda(
    private val scope: PaddingValues,
    private val content: @Composable RowScope.() -> Unit,
) : @Composable  () -> Unit {

    @Composable
    override fun invoke() {
        return ProvideTextStyle(
            FontFamilies.defaultFont.current.let { theme ->
                theme.colorSlot15.copy(
                    textAlign = TextAlign.Center,
                )
            },
            content = {
                Row(
                    modifier = Modifier.padding(scope),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically,
                    content = content
                )

            }
        )
    }
}
