/*
 * Renders one row of a lazy country list by showing the country at the given index in an InfoRow.
 */
package countryselect

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.model.AppCountry
import app.profile.ui2.InfoRow

@Composable
fun LazyItemScope.CountryItemContent(
    index: Int,
    items: List<AppCountry>,
    keyword: String,
    onItemClick: (AppCountry) -> Unit,
) {
    // The index must lie within the bounds of items, or the lookup throws.
    InfoRow(
        item = items[index],
        keyword = keyword,
        onClick = onItemClick,
    )
}
