/*
 * Draws one row of a lazy filter list as a labeled option. The row is marked selected when its id
 * equals selectedId, and a tap passes that id to onSelect.
 */
package app.galnenor.filter

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.model.ArtistTheme
import app.ui5.showLabeledOption
import kr.landebex.solroro.R

class FilterItemsRenderer(
    val filters: List<ArtistTheme>,
    val selectedId: String,
    val onSelect: (String) -> Unit,
    val kind: Int,
) {

    @Composable
    fun LazyItemScope.renderItem( index : Int ) {
        // Kind 0 renders artist themes with the special-cased label, and any other kind shows each
        // item's name as it is, so the two branches differ only in labelling.
        when (kind) {
            0 -> {
                // index must lie within filters, because the list lookup throws an
                // IndexOutOfBoundsException otherwise.
                val artistTheme = filters[index]
                // The theme whose id is "all" shows the localized all_galnenor string instead of
                // its own name.
                showLabeledOption(
                    label = if ( artistTheme.id == "all" ) stringResource(R.string.all_galnenor) else artistTheme.name,
                    isSelected = selectedId == artistTheme.id,
                    onClick =  {
                        onSelect( artistTheme.id )
                    }
                )
            }
            else -> {
                val filterType = filters[index]
                showLabeledOption(
                    label = filterType.name,
                    isSelected = selectedId == filterType.id,
                    onClick =  {
                        onSelect( filterType.id )
                    }
                )
            }
        }
    }

}
