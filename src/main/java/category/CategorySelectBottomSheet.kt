/*
 * Lists each quiz category by name in a modal bottom sheet, the selected one in bold; a tap
 * reports it through onCategorySelect and then asks the caller to dismiss.
 */
package category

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
import app.callelio.QuizCategory

/** The sheet of the quizzes' subjects: a tap chooses one and closes the sheet. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CategorySelectBottomSheet(categories: List<QuizCategory>, selectedCategory: QuizCategory?, onDismissRequest: () -> Unit, onCategorySelect: (QuizCategory) -> Unit) {
    // The sheet has no title row and takes no modifier, so an empty categories list opens an empty
    // sheet.
    ModalBottomSheet(onDismissRequest) {
        // Selection is matched by equality, so a selectedCategory that is not in the list leaves
        // every row at normal weight.
        categories.forEach { category ->
            Text(category.name, Modifier.fillMaxWidth().clickable { onCategorySelect(category); onDismissRequest() }.padding(16.dp),
                fontWeight = if (category == selectedCategory) FontWeight.Bold else FontWeight.Normal)
        }
    }
}
