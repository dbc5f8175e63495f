/*
 * Holds a title string, a text style and a click handler, and renders them as a title bar when
 * invoked inside composition.
 */
package offerwall.ui

import androidx.compose.runtime.Composable
import ui.bar.TitleBar

class LabelContent(
    private val text: String,
    textStyle: androidx.compose.material3.h0_2,
    private val onClick: () -> Unit,
) {

    private val textStyle: androidx.compose.material3.f4_2 = textStyle

    @Composable
    operator fun invoke() {

        TitleBar(
            title = text,
            state = textStyle,
            onClick = onClick,
        )

    }

}
