/*
 * Draws a modal bottom sheet with a bold heading and one full-width tappable text per category, in
 * the list's order. A tap only reports the category, so closing the sheet is left to the caller
 * through onDismissRequest.
 */
package app.ui.category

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
import app.model.SelectedCategory
import kr.landebex.solroro.R
import zenvirex.ZenviRexCategory

/**
 * The inquiry categories to pick from (for the inquiry form): [brand] heads the sheet
 * when given; the selected one is bold; a pick goes to [onSelectItem].
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CategoryModalBottomSheet(
    brand: String?,
    categories: List<ZenviRexCategory>,
    selectedCategory: SelectedCategory?,
    onDismissRequest: () -> Unit,
    onSelectItem: (ZenviRexCategory) -> Unit,
) {
    ModalBottomSheet(onDismissRequest) {
        // With no brand, the heading falls back to the inquiry category hint string.
        Text(brand ?: stringResource(R.string.inquiry_category_hint), Modifier.padding(16.dp), fontWeight = FontWeight.Bold)
        // Bold marks the category whose id equals the selected one's; with no selection, each id
        // is compared with null.
        categories.forEach { category ->
            Text(category.label, Modifier.fillMaxWidth().clickable { onSelectItem(category) }.padding(16.dp),
                fontWeight = if (category.id == selectedCategory?.id) FontWeight.Bold else FontWeight.Normal)
        }
    }
}
