/*
 * Routes a two-argument result callback for a TorreVelFragment by the kind fixed at construction:
 * kind 0 reloads the home view model's data, and any other kind shows a level-up dialog.
 */
package torrevel

import android.os.Bundle
import app.galnenor.ui.getViewModelCoroutineScope
import kotlinx.coroutines.launch
import kr.landebex.solroro.dialog.solroro.DialogSolroroLevelUp
import kr.landebex.solroro.feature.community.home.TorreVelFragment

class HomeResultListener(private val kind: Int, private val fragment: TorreVelFragment) {
    operator fun invoke(first: Any, second: Any) {
        when (kind) {
            0 -> {
                // These casts only check the argument types; a mismatch throws ClassCastException.
                first as String
                second as Bundle
                val viewModel = fragment.getHomeViewModel()
                viewModel.loadCommunity(null)
                viewModel.loadInitialData()
                // The two routines are launched separately in the view model's scope, so neither
                // waits for the other.
                getViewModelCoroutineScope(viewModel).launch { LoadFilteredPostsRoutine(viewModel).run() }
                getViewModelCoroutineScope(viewModel).launch { SelectTabAndLoadRoutine(viewModel).run() }
            }
            else -> {
                first as Int
                second as Long
                (DialogSolroroLevelUp(first as Int, second as Long)).show(fragment.childFragmentManager, null as String?)
            }
        }
    }
}
