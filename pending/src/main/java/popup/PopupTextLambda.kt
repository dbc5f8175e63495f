/*
 * Shows a Long value in a popup in one of three layouts, picked by variant when the instance is
 * invoked inside a composition. Variant 0 puts the formatted value into the popup_max_image string
 * in the theme's popup text colour. Variant 1 hands the value to ValueLabel. Any other variant
 * shows "Lv." beside the raw value.
 */
package popup

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kr.landebex.solroro.R
import app.ui.compose2.formatNumber
import app.community.screen.ValueLabel
import app.theme3.LocalThemeColors

class PopupTextLambda(
    private val value: Long,
    private val variant: Int
) {

    @Composable
    operator fun invoke() {
        when (variant) {
            0 -> Text(
                stringResource(
                    R.string.popup_max_image,
                    (value).formatNumber()
                ),
                color = LocalThemeColors.current.popupText
            )

            1 -> ValueLabel(null, value)

            else -> {
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(
                        text = "Lv."
                    )
                    // The 4 dp gap separates the label from the number, so a value of 12 reads as
                    // "Lv." then "12" on one centred row.
                    Spacer(Modifier.width(4.dp))
                    Text(
                        text = value.toString()
                    )
                }
            }
        }
    }
}
