/*
 * Composable content lambda that draws one of three selectable option layouts, each from the same
 * label, selection flag and click handler. The constructor used decides the layout: the public
 * constructors differ only in parameter order, and each passes its own kind code to the private
 * one. invoke then switches on that code to draw a compact row with an indicator, an outlined
 * full-width card, or a nickname row.
 */
package app.ui7

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.unit.dp
import app.nickname.NicknameRow
import app.ui.border.borderStroke
import app.ui.card.AppCard
import app.theme3.Dimens
import app.ui.compose.LocalThemeColors

class CardContentLambda private constructor(
    private val kind: Int,
    private val selected: Boolean,
    private val onClick: () -> Unit,
    private val text: String,
) : Function2<Composer, Int, Unit> {
    /**
     * The callback-first order selects kind 0, the compact row.
     */
    constructor(onClick: () -> Unit, text: String, selected: Boolean) : this(0, selected, onClick, text)

    /**
     * The text-first order selects kind 2, which the else branch draws as a nickname row.
     */
    constructor(text: String, selected: Boolean, onClick: () -> Unit) : this(2, selected, onClick, text)

    /**
     * The flag-first order selects kind 1, the outlined card.
     */
    constructor(selected: Boolean, onClick: () -> Unit, text: String) : this(1, selected, onClick, text)

    /**
     * Any kind other than 0 or 1 falls through to the nickname row, which gets null as its last
     * argument.
     */
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            // IntrinsicSize.Min sizes the row to its children's minimum width, so the clickable
            // area covers only the label and the indicator.
            0 -> Row(
                modifier = Modifier
                    .width(IntrinsicSize.Min)
                    .clickable(onClick = onClick)
                    .padding(horizontal = 16.dp, vertical = 10.dp),
                horizontalArrangement = Arrangement.spacedBy(16.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The 106 dp minimum stops a short label from making the row narrower than that
                // width.
                Text(text = text, modifier = Modifier.widthIn(min = 106.dp))
                // Always laid out so the row keeps its width; only shown when selected.
                SelectionIndicator(modifier = Modifier.alpha(if (selected) 1f else 0f))
            }
            // The card is clickable whether or not it is selected.
            1 -> AppCard(
                modifier = Modifier.fillMaxWidth(),
                border = borderStroke(LocalThemeColors.current.outline, 1),
                shape = RoundedCornerShape(Dimens.cardCornerRadius),
                color = LocalThemeColors.current.surface,
                onClick = onClick,
            ) {
                OptionLabel(text = text, selected = selected)
            }
            else -> NicknameRow(text, selected, onClick, null)
        }
    }
}
