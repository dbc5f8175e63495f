/*
 * Handles the main screen's filter and theme callbacks, with events flowing in a loop. Kind 1
 * opens a filter sheet whose onSelect is a fresh kind 0 handler, so a pick in the sheet comes back
 * into the kind 0 branch. That branch launches FilterListSuspend on the view model only for a new
 * selection.
 */
package app.galnenor.open2

import app.datastore.DataStoreFactory
import app.image.SecondaryApiClients
import app.model.FilterType
import kotlin.jvm.internal.Lambda
import kr.landebex.solroro.extension.ui.ComposableLambdas
import kr.landebex.solroro.feature.galnenor.open.QualaNiaMainViewModel

/**
 * Kind 0 applies a theme/filter selection when it differs from the current one, kind 1 shows the filter
 * bottom sheet, any other kind composes the screen content.
 */
class FilterThemeHandler(val fragment: QualaNiaFragment, val kind: Int) : Lambda<Unit>(2), (Any?, Any?) -> Unit {
  override fun invoke(p1: Any?, p2: Any?) {
    when (kind) {
      0 -> {
        val themeKey = p1 as String
        val filterType = p2 as FilterType
        val viewModel = fragment.qualaNiaMainViewModel.value as QualaNiaMainViewModel
        val state = viewModel.viewState.value as QualaNiaMainViewState
        // The early return needs both the theme key and the filter type to match the state. A
        // change to either one starts the job.
        if (state.selectedThemeId == themeKey && state.selectedFilterType == filterType) return
        mb.c1_2.J(lj.e0_2.W0(viewModel), null, 0, FilterListSuspend(viewModel, themeKey, filterType), 3)
      }
      1 -> {
        val themeKey = p1 as String
        val filterType = p2 as FilterType
        // The sheet reports its selection to a new kind 0 handler on the same fragment, not to
        // this instance.
        val callback = DataStoreFactory.createFilterSheet(themeId = themeKey, filterType = filterType, onSelect = FilterThemeHandler(fragment = fragment, kind = 0))
        val fragmentManager = fragment.childFragmentManager
        callback.show(fragmentManager, "GalnenorFilterBottomSheetDialog")
      }
      else -> {
        val composer = p1 as k0.j_2
        val flags = p2 as Int
        // When this flag test holds and H() returns true, c0() is called and the providers and
        // route below are not built.
        if ((flags and 0xb) == 2) {
          val composerImpl = composer as k0.y_2
          if (composerImpl.H()) {
            composerImpl.c0()
            return
          }
        }
        val navController = f8.l_2.R0(emptyArray<e4.z0_2>(), composer)
        val settings = (fragment.qualaNiaMainViewModel.value as QualaNiaMainViewModel).settings.get()
        val settingsStateProvider = SecondaryApiClients.client.b(settings)
        val localProviders = arrayOf<k0.t1_2>(settingsStateProvider)
        val route = ComposableLambdas.composableLambda(composer, 1045394521, QualaNiaHostRoute(navController, fragment, 1))
        com.bumptech.glide.d_2.c(localProviders, route, composer, 56)
      }
    }
  }
}
