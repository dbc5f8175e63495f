/*
 * Keeps every argument of one TeldeVexScreen call so the call can be run again with only a
 * composer supplied. The stored flag values are reused for each run, not recomputed.
 */
package app.artist

import app.model.Artist
import app.model.ArtistTheme
import app.ui5.TeldeVexScreen
import kr.landebex.solroro.extension.ui.updateChangedFlags

// Calls TeldeVexScreen again with the captured arguments when it is recomposed.
class ArtistScreen(
    private val modifier: v0.m_2,
    private val colors: v1.e_2,
    private val sizeOf: ((Any?, Any?, Any?) -> Any?)?,
    private val onScrollStart: (Any?, Any?) -> Unit,
    private val onScrollEnd: (Any?, Any?) -> Unit,
    private val title: String,
    private val isLoading: Boolean,
    private val items: List<*>,
    private val theme: ArtistTheme,
    private val artists: i4.e_2<Artist>,
    private val selection: TeldeVexState,
    private val item:   ArtistItem,
    private val onRefresh: () -> Unit,
    private val onPrimary: (Any?) -> Unit,
    private val onSecondary: (Any?) -> Unit,
    private val onTertiary: (Any?) -> Unit,
    private val onQuaternary: (Any?) -> Unit,
    private val changed: Int,
    private val changed1: Int,
    private val defaults: Int
) : (k0.j_2, Int) -> Unit {

     /**
      * Before the call, changed has its lowest bit set and goes through updateChangedFlags,
      * changed1 goes through updateChangedFlags unchanged, and defaults is passed as it is.
      */
     override fun invoke(composer: k0.j_2, force: Int) {
        // The arguments are passed by position, so their order has to match the order of
        // TeldeVexScreen's parameters.
        TeldeVexScreen(
            modifier,     colors,   sizeOf,
            onScrollStart, onScrollEnd, title,
            isLoading,   items,
            theme,     artists,
            selection, item,
            onRefresh,     onPrimary,
            onSecondary, onTertiary,
            onQuaternary, composer,
            updateChangedFlags(changed or 1), updateChangedFlags(changed1)
        ,defaults)
    }
}
