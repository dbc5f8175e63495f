/*
 * Holds every argument for one Card call and replays it when render runs, so a card body can be
 * captured as an object and drawn later inside a composition.
 */
package app.ui.compose2

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.decoration.CardBorder
import app.widgets.Card

class CardContent(
    private val content: @Composable () -> Unit,
    private val modifier: Modifier,
    private val weight: Float,
    private val header: @Composable (() -> Unit)?,
    private val footer: @Composable (() -> Unit)?,
    private val colors: WindowInsets,
    private val shape: CardShape,
    private val enabled: Boolean,
    private val border: CardBorder,
) {
    @Composable
    fun render() {
        // Every stored field is passed positionally, in declaration order.
        Card(
            content, modifier, weight, header, footer, colors,
            shape, enabled, border,
        )
    }
}
