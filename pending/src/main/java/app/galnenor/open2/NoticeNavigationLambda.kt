/*
 * Opens a single notice from the detail screen. When canNavigate allows it for the captured back
 * stack entry, it navigates to "detail/<detailId>/notice/<notice>"; detailId 7 and notice 15 give
 * "detail/7/notice/15". Both caseIndex branches build the same route.
 */
package app.galnenor.open2

import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.obritec.ui2.canNavigate
import kr.landebex.solroro.feature.galnenor.open.QualaNiaDetailFragment

class NoticeNavigationLambda(private val isResumed: NavBackStackEntry,
                             private val navController: NavHostController,
                             private val fragment: QualaNiaDetailFragment,
                             private val caseIndex: Int
) :
    (Long) -> Unit {
    override fun invoke(notice: Long) {
        navigateToNotice(notice)
    }

    fun navigateToNotice(notice: Long) {
        when (caseIndex) {
            0 -> {
                if (canNavigate(isResumed)) {
                    navController.navigate("detail/" + fragment.viewModel.detailId + "/notice/" + notice)
                }
            }
            else -> {
                if (canNavigate(isResumed)) {
                    navController.navigate("detail/" + fragment.viewModel.detailId + "/notice/" + notice)
                }
            }
        }
    }
}
