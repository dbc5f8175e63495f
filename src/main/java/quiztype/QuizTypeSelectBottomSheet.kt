/*
 * Lists the given quiz types in a modal bottom sheet, one full-width tappable row each, with the
 * current choice in bold. A tap reports the entry through onQuizTypeInfoSelect and then calls
 * onDismissRequest, so the caller learns the choice before it closes the sheet.
 */
package quiztype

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
import app.callelio.QuizTypeInfo

/** The sheet of the quiz types (question and answer forms): a tap chooses one and closes the sheet. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun QuizTypeSelectBottomSheet(quizTypeInfos: List<QuizTypeInfo>, selectedQuizTypeInfo: QuizTypeInfo?, onDismissRequest: () -> Unit, onQuizTypeInfoSelect: (QuizTypeInfo) -> Unit) {
    ModalBottomSheet(onDismissRequest) {
        // Rows follow the list's order. An empty list gives an empty sheet, and a null selection
        // bolds no row.
        quizTypeInfos.forEach { info ->
            Text(info.name, Modifier.fillMaxWidth().clickable { onQuizTypeInfoSelect(info); onDismissRequest() }.padding(16.dp),
                fontWeight = if (info == selectedQuizTypeInfo) FontWeight.Bold else FontWeight.Normal)
        }
    }
}
