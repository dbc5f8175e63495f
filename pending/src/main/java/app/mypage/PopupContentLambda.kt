/*
 * Draws one of two popup pieces chosen by kind. Kind 0 shows the confirm text, and any other kind
 * shows an arrow icon nudged down by half a dp and tinted with the theme's icon colour. The
 * companion holds one shared instance per kind.
 */
package app.mypage

import androidx.compose.foundation.layout.offset
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.resources.stringResource
import app.theme.LocalAppColors
import app.ui.rewards.showArrowButton
import kr.landebex.solroro.R

class PopupContentLambda(private val kind: Int) {

    @Composable
    operator fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                Text(stringResource(R.string.confirm))
            }
            else -> {
                val modifier = Modifier.offset(y = 0.5.dp)
                val iconTint = LocalAppColors.current.iconTint
                // remember keyed on iconTint keeps the same tint lambda across recompositions and
                // builds a new one only when the theme colour changes.
                val tint = remember(iconTint) { { iconTint } }
                showArrowButton(
                    modifier,
                    R.drawable.ic_arrow_right_medium_normal,
                    tint,
                )
            }
        }
    }

    companion object {
        val OPEN_PACKAGE = PopupContentLambda(0)
        val ARROW_CONTENT = PopupContentLambda(1)
    }
}
