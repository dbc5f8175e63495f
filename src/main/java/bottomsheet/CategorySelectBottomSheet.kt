/*
 * Shows a modal bottom sheet of post categories under a bold title, one full-width tappable row
 * per category, with the selected one in bold. A tap reports the category through onCategorySelect
 * and then calls onDismissRequest, so the caller closes the sheet by removing it from composition.
 */
package bottomsheet

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.community2.PostCategory

/** A post's category to pick (null [categories]: every one but All); the picked one is bold. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CategorySelectBottomSheet(
    modifier: Modifier?, title: String, categories: List<PostCategory>?, selectedCategory: PostCategory?,
    onDismissRequest: () -> Unit, onCategorySelect: (PostCategory) -> Unit,
) {
    // A null modifier falls back to the empty Modifier. With categories null the rows are every
    // PostCategory entry in declaration order minus All; an empty list shows the title alone.
    // clickable comes before padding, so the padded area is tappable too.
    ModalBottomSheet(onDismissRequest, modifier ?: Modifier) {
        Text(title, Modifier.padding(16.dp), fontWeight = FontWeight.Bold)
        (categories ?: PostCategory.entries - PostCategory.All).forEach { category ->
            Text(stringResource(category.nameResId), Modifier.fillMaxWidth().clickable { onCategorySelect(category); onDismissRequest() }.padding(16.dp),
                fontWeight = if (category == selectedCategory) FontWeight.Bold else FontWeight.Normal)
        }
    }
}
