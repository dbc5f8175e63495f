/*
 * Draws an agreement list in one Column: a row that toggles every term, the guide text, then one
 * row per item. It holds no state. The checked flags come from allChecked and each TermsItem, and
 * taps only report back through onAllCheck, onCheck with the item's id, or navigate with the title
 * and link. The caller must therefore update items before a check shows.
 */
package checklist

import agreement.TermsItem
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kr.landebex.solroro.R

/** The terms' checks (the other version's terms screen): one for all, the guide, then each term with its check and, where it has a page, a link to it. */
@Composable
fun TermsCheckList(
    items: List<TermsItem>,
    allChecked: Boolean,
    guide: String,
    onCheck: (String) -> Unit,
    navigate: (String, String) -> Unit,
    onAllCheck: () -> Unit,
) {
    Column {
        // The toggleable covers the whole row so the label is tappable too, and the lambda ignores
        // the new value, leaving the decision to onAllCheck.
        Row(Modifier.fillMaxWidth().toggleable(allChecked) { onAllCheck() }, verticalAlignment = Alignment.CenterVertically) {
            // A null onCheckedChange leaves the Checkbox purely visual, so a tap is handled once,
            // by the row.
            Checkbox(checked = allChecked, onCheckedChange = null)
            Text(stringResource(R.string.terms_agree_all))
        }
        Text(guide, Modifier.padding(vertical = 8.dp))
        items.forEach { item ->
            Row(Modifier.fillMaxWidth().toggleable(item.isChecked) { onCheck(item.id) }, verticalAlignment = Alignment.CenterVertically) {
                Checkbox(checked = item.isChecked, onCheckedChange = null)
                Text(stringResource(if (item.isRequired) R.string.terms_required else R.string.terms_optional, item.title), Modifier.weight(1f))
                // An item with an empty link gets no view action.
                if (item.link.isNotEmpty()) {
                    Text(stringResource(R.string.new_terms_view), Modifier.clickable { navigate(item.title, item.link) }.padding(8.dp))
                }
            }
        }
    }
}
