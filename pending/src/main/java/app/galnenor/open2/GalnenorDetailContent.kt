/*
 * Builds the detail screen as nested layers, where each kind wraps the next lower kind. Any kind
 * above 2 passes the MainActivity to k_2.P, kind 2 provides the view model's client through
 * SecondaryApiClients.client, kind 1 applies AppTheme, and kind 0 hosts a bottom sheet. A caller
 * starting at the outermost kind therefore gets every layer in that order, ending in
 * GalnenorBottomSheetContent.
 */
package app.galnenor.open2

import android.content.Intent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.ComposeView
import app.image.SecondaryApiClients
import app.coroutines.rememberSheetState
import app.ui.theme.AppTheme
import app.ui5.BottomSheetNavigatorHost
import kr.landebex.solroro.MainActivity
import kr.landebex.solroro.feature.galnenor.open.QualaNiaDetailFragment

class GalnenorDetailContent(
    private val fragment: QualaNiaDetailFragment,
    private val view: ComposeView,
    private val title: String?,
    private val subtitle: String?,
    private val intent: Intent,
    private val kind: Int,
) {
    @Composable
    fun Content() {
        when (kind) {
            0 -> {
                val scope = rememberCoroutineScope()
                // The scope and sheet state are remembered here and passed down to
                // GalnenorBottomSheetContent kind 0, where title becomes the deep link and
                // subtitle the fallback URL.
                val sheetState = rememberSheetState(true)
                BottomSheetNavigatorHost(sheetState) { bottomSheetNavigator ->
                    GalnenorBottomSheetContent(0, fragment, view, scope, sheetState, title, subtitle, intent)
                        .Content(bottomSheetNavigator)
                }
            }

            1 -> {
                AppTheme {
                    GalnenorDetailContent(fragment, view, title, subtitle, intent, 0).Content()
                }
            }

            2 -> {
                CompositionLocalProvider(
                    SecondaryApiClients.client provides QualaNiaDetailFragment.viewModelOf(fragment).clientProvider.get(),
                ) {
                    GalnenorDetailContent(fragment, view, title, subtitle, intent, 1).Content()
                }
            }

            else -> {
                kotlin.jvm.internal.k_2.P(fragment.requireActivity() as MainActivity) {
                    GalnenorDetailContent(fragment, view, title, subtitle, intent, 2).Content()
                }
            }
        }
    }
}
