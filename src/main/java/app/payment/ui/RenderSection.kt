package app.payment.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.model.ArtistTheme
import app.model.FilterType
import filters.FilterTypeLabels
import kr.landebex.solroro.R

/**
 * The vote filter sheet's content (GalnenorFilterBottomSheet; GalnenorGridContent and BottomSheetContent in compiled
 * form): its header with the close, the artist themes ("all" as all_galnenor) and the filter types, the selected ones in
 * bold; a pick selects it, Apply hands the selected theme id and type to [onSelectionsChange], Reset goes to [onApplyRequest].
 */
@Composable
fun renderSection(
    modifier: Modifier,
    isLoading: Boolean,
    artistThemes: List<ArtistTheme>,
    filterTypes: List<FilterType>,
    selectedThemeId: String,
    selectedFilterType: FilterType,
    onDismissRequest: () -> Unit,
    onThemeSelected: (String) -> Unit,
    onFilterTypeSelected: (FilterType) -> Unit,
    onApplyRequest: () -> Unit,
    onSelectionsChange: (Pair<String, FilterType>) -> Unit,
) {
    Column(modifier.padding(16.dp).verticalScroll(rememberScrollState())) {
        // The sheet's header: its title and its close.
        Row {
            Text(stringResource(R.string.filter_sheet_title), Modifier.weight(1f), fontWeight = FontWeight.Bold)
            TextButton(onClick = onDismissRequest) { Text(stringResource(R.string.close)) }
        }
        if (isLoading) CircularProgressIndicator()
        artistThemes.forEach { theme ->
            Option(if (theme.id == "all") stringResource(R.string.all_galnenor) else theme.name, theme.id == selectedThemeId) {
                onThemeSelected(theme.id)
            }
        }
        filterTypes.forEach { type ->
            Option(stringResource(FilterTypeLabels.titleRes(type)), type == selectedFilterType) { onFilterTypeSelected(type) }
        }
        Row {
            TextButton(onClick = onApplyRequest) { Text(stringResource(R.string.galnenor_filter_reset)) }
            Button(onClick = { onSelectionsChange(selectedThemeId to selectedFilterType) }) {
                Text(stringResource(R.string.galnenor_filter_apply))
            }
        }
    }
}

@Composable
private fun Option(label: String, selected: Boolean, onClick: () -> Unit) {
    Text(
        label,
        Modifier.fillMaxWidth().clickable(onClick = onClick).padding(vertical = 10.dp),
        fontWeight = if (selected) FontWeight.Bold else FontWeight.Normal,
    )
}
