/*
 * Draws one list line: a right-aligned marker in a slot padding dp wide, a 4 dp gap, then the
 * text. Kind 0 uses the fixed marker "1." and keeps the row at its natural width. Any other kind
 * uses a bullet and fills the available width.
 */
package app.ui.game

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

private data class WithdrawLabelContent(
    val kind: Int,
    val padding : Float,
    val text : String,
){

    @Composable
    fun Content() {
        Row(
            modifier = if (kind == 0) Modifier else Modifier.fillMaxWidth(),
        )  {
            Text(
                text = if (kind==0) "1." else " • ",
                modifier = Modifier.width(padding.dp),
                textAlign = TextAlign.End,
            )
            Spacer(
                modifier = Modifier.width(4.dp)
            )
            Text(text = text)
        }
    }
}
