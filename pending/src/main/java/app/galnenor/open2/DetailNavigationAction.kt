/*
 * Acts as a no-argument callback from the detail screen that navigates to a route built from the
 * view model's detailId. Index 0 goes to notices, index 1 to comments and any other index to the
 * write-notice screen. Every branch first checks canNavigate on the captured back stack entry. It
 * reads detailId when invoked, not when constructed; for example, detailId 42 with index 0 gives
 * "detail/42/notices".
 */
package app.galnenor.open2

import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.obritec.ui2.canNavigate
import kr.landebex.solroro.feature.galnenor.open.QualaNiaDetailFragment

class DetailNavigationAction(private val isResumed: NavBackStackEntry,
                             private val navController: NavHostController,
                             private val fragment: QualaNiaDetailFragment,
                             private val caseIndex: Int,
                             ) :
    () -> Unit {

    public override fun invoke() {
        navigate()
    }

    fun navigate() {
        when (caseIndex) {
            0 -> {
                if (canNavigate(isResumed)) {
                    val viewModel = fragment.viewModel
                    navController.navigate("detail/" + viewModel.detailId + "/notices")
                }
            }
            1 -> {
                if (canNavigate(isResumed)) {
                    val viewModel = fragment.viewModel
                    // Unlike the other two branches, this route string begins with "nav:".
                    navController.navigate("nav:detail/" + viewModel.detailId + "/comments")
                }
            }

            else -> {
                if (canNavigate(isResumed)) {
                    val viewModel = fragment.viewModel
                    navController.navigate("detail/" + viewModel.detailId + "/writenotice")
                }
            }
        }
    }
}
