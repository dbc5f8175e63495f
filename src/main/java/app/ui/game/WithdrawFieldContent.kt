/*
 * Draws a withdrawal form field in one of two layouts chosen by kind. Kind 0 puts the optional
 * content in a padded box and shows a hint string only while text is empty. Any other kind lays
 * the content and text out in a row, with the text drawn in the label style.
 */
package app.ui.game

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.res.stringResource
import app.theme3.FontDefaults
import app.theme3.FontFamilies
import kr.landebex.solroro.R

private data class WithdrawFieldContent(
    val kind: Int,
    val content: @Composable (() -> Unit)?,
    val text: String,
){

    @Composable
    fun Content() {
        // Only 0 selects the input layout; any other value, such as 1, takes the row branch.
        if (kind == 0){
            Box(
                modifier = Modifier.padding(
                    PaddingValues(
                        horizontal = 12.dp,
                        vertical = 3.dp
                    )
                ),
                contentAlignment = Alignment.CenterStart,
            ) {
                // The hint is drawn after the content in the same start-aligned box, so it sits
                // over an empty input.
                content?.invoke()

                if (text.isEmpty()) {
                    Text(
                        text = stringResource(R.string.reason_for_withdrawal_input),
                        color = FontDefaults.pixelFont.current.hintText,
                    )
                }
            }
        }else{
            Row(
                modifier = Modifier
                    .padding(
                        horizontal = 10.dp,
                        vertical = 6.dp,
                    ),
                horizontalArrangement = Arrangement.spacedBy(2.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Content, if given, comes before the label, with 2 dp spacing between them.
                content?.invoke()
                Text(
                    text = text,
                    style = FontFamilies.defaultFont.current.labelStyle,
                )
            }
        }
    }
}
