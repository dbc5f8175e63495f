/*
 * Lays out each answer string as a full-width tappable row inside a Material 3 modal bottom sheet,
 * with the row whose index equals selectedAnswerIndex drawn in bold.
 */
package answer

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/** The sheet of a question's answers: a tap chooses the correct one (its index) and closes the sheet. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AnswerSelectBottomSheet(answers: List<String>, selectedAnswerIndex: Int?, onDismissRequest: () -> Unit, onAnswerSelect: (Int) -> Unit) {
    // Swiping the sheet down or tapping outside it calls the same onDismissRequest that a row tap
    // calls.
    ModalBottomSheet(onDismissRequest) {
        // Rows keep the list's order, and a null selectedAnswerIndex matches no row.
        // onAnswerSelect runs before onDismissRequest, so the choice is reported before the sheet
        // closes.
        answers.forEachIndexed { index, answer ->
            Text(answer, Modifier.fillMaxWidth().clickable { onAnswerSelect(index); onDismissRequest() }.padding(16.dp),
                fontWeight = if (index == selectedAnswerIndex) FontWeight.Bold else FontWeight.Normal)
        }
    }
}
