/*
 * Serves as the composable content for a navigation destination, choosing the screen by the branch
 * number given at construction. Branch 0 shows MyInquiriesScreen. Any other value gets a
 * LightBoxViewModel from the current ViewModelStoreOwner and shows GoodsMyInquiryScreen with it.
 * In both cases the back action is an ActionLambda over the same NavControllerHolder.
 */
package app.navigation.graph

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavBackStackEntry
import app.compat.internal.ComposeUtils
import galnenor.notice.comments.LightBoxScreenCallbacks
import app.goods.inquiry.GoodsMyInquiryScreen
import app.inquiry.MyInquiriesScreen
import app.callback2.CallbackAdapter
import kr.landebex.solroro.ui.lightbox.LightBoxViewModel

class ComposableScreen(private val target: NavControllerHolder, private val branch: Int) : (AnimatedContentScope, NavBackStackEntry, Composer, Int) -> Unit {
    override fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry, composer: Composer, ignored: Int) {
        when (branch) {
            0 -> {
                MyInquiriesScreen(null, ActionLambda(target, 0), CallbackAdapter(target, 15), null, composer, 0, 9)
            }
            else -> {
                composer.startReplaceableGroup(-550968255)
                val storeOwner = LocalViewModelStoreOwner.current
                // With no owner in the composition, error() throws IllegalStateException, so this
                // branch needs an owner provided higher up the tree.
                if (storeOwner == null) {
                    error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                }
                val viewModel = ComposeUtils.viewModel(storeOwner, composer, 564614654, LightBoxViewModel::class.java, storeOwner, composer, false, false) as LightBoxViewModel
                GoodsMyInquiryScreen(null, ActionLambda(target, 1), LightBoxScreenCallbacks(6, viewModel, target), null, composer, 0, 9)
            }
        }
    }
}
