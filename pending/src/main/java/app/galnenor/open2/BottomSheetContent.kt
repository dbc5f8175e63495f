/*
 * Composes one of three screens inside the detail bottom sheet. Each branch gets the fragment's
 * view model, a LaunchDispatchLambda built from service and scope, and
 * androidx.navigation.compose.p_2 wrapping navController, with a number that differs per branch.
 */
package app.galnenor.open2

import app.actions.LaunchDispatchLambda
import app.header.HeaderComposables
import app.ui4.detailScreen
import kotlin.jvm.internal.Lambda
import kr.landebex.solroro.feature.galnenor.open.QualaNiaDetailFragment

/**
 * Bottom sheet content of the open-galnenor detail screen; [kind] selects which sheet is composed.
 */
class BottomSheetContent(val fragment: QualaNiaDetailFragment, val scope: lj.d0_2, val service: g0.y2_2, val navController: e4.l0_2, val kind: Int) : Lambda<Unit>(4), (Any?, Any?, Any?, Any?) -> Unit {
  override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?) {
    val mod = p1 as v.z_2
    val details = p2 as e4.p_2
    val composer = p3 as k0.j_2
    // Only the composer (p3) is passed on. Kind 0 gives detailScreen and kind 1 gives
    // headerScreen. Any other value, negatives included, falls to the else branch.
    when (kind) {
      0 -> detailScreen(null, QualaNiaDetailFragment.obtainViewModel(fragment), LaunchDispatchLambda(3, service, scope), androidx.navigation.compose.p_2(navController, 6), composer, 64, 1)
      1 -> HeaderComposables.headerScreen(null, QualaNiaDetailFragment.obtainViewModel(fragment), LaunchDispatchLambda(5, service, scope), androidx.navigation.compose.p_2(navController, 8), composer, 64, 1)
      else -> kotlin.jvm.internal.k_2.U(null, QualaNiaDetailFragment.obtainViewModel(fragment), LaunchDispatchLambda(6, service, scope), androidx.navigation.compose.p_2(navController, 13), composer, 64, 1)
    }
  }
}
