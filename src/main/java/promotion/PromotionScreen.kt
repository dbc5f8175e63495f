/*
 * Builds the promotion fragment's Compose content and uses one saveable flag to switch between the
 * promotion screen and the coupon box. The promotion view model is created in the fragment's store
 * from the application's component: a shop client, a remote service over the promotion API at the
 * stored server, a product repository on the IO dispatcher, and the billing provider. The coupon
 * view model is created only when the box first shows, from the promotion's productId and
 * couponRepository. Both screens send their errors to the activity-scoped main view model.
 */
package promotion

import actions.BillingRepository
import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.navigation.findNavController
import app.api.PromotionApi
import app.coupon.PromotionCouponViewModel
import app.product.ProductRepository
import app.punch.coupon.CouponScreen
import app.remote.RemoteAccountService
import app.ui2.AppComponent
import kotlinx.coroutines.Dispatchers
import kr.landebex.solroro.MainActivityViewModel
import kr.landebex.solroro.SolroroApplication
import kr.landebex.solroro.feature.melmetia.serverUrl
import kr.landebex.solroro.feature.melmetia.shopClient

/**
 * The promotion fragment's screen: the promotion (app.ui.vote.PromotionScreen) of the fragment's promotionId
 * argument, over the promotion API at the stored server; close leaves the fragment, the coupon box (app.punch.coupon.CouponScreen)
 * opens over it (over the same service) and back or "Use a coupon" returns to it; errors go to the activity's view model as the program's fragments do.
 */
@Composable
fun PromotionScreen(fragment: Fragment, composeView: ComposeView) {
    // The application context must be a SolroroApplication whose generated component is an
    // AppComponent, or this cast throws on first composition.
    val component = (fragment.requireContext().applicationContext as SolroroApplication).generatedComponent() as AppComponent
    // Keyed to the fragment's store, so the factory runs once per fragment and every
    // recomposition, and the coupon box, reads the same instance.
    val viewModel: PromotionViewModel = viewModel(viewModelStoreOwner = fragment, factory = viewModelFactory {
        initializer {
            val client = shopClient(component)
            val service = RemoteAccountService(PromotionApi(serverUrl(component), client))
            // The lazy provider is read only when the initializer runs, and its value must be a
            // BillingRepository or the cast throws.
            val billing = component.lazyPermissionProvider.get() as BillingRepository
            // addCloseable ties the client to the view model, so the client is closed when the
            // fragment's store is cleared.
            PromotionViewModel(createSavedStateHandle(), ProductRepository(Dispatchers.IO, service, billing), service).apply { addCloseable(client) }
        }
    })
    // Scoped to the activity, so the handleError passed below reports through the activity's
    // shared view model.
    val mainViewModel: MainActivityViewModel = viewModel(viewModelStoreOwner = fragment.requireActivity())
    // rememberSaveable keeps the box open across configuration changes; setting the flag to false
    // shows the promotion again.
    var couponBox by rememberSaveable { mutableStateOf(false) }
    if (couponBox) {
        // This view model is also fragment-scoped, so reopening the box reuses the first instance,
        // along with the productId it was built with.
        val coupons: PromotionCouponViewModel = viewModel(viewModelStoreOwner = fragment, factory = viewModelFactory {
            initializer { PromotionCouponViewModel(SavedStateHandle(mapOf("promotionId" to viewModel.productId)), viewModel.couponRepository) }
        })
        // Composed only while the box shows, so back closes the box here and does not leave the
        // fragment.
        BackHandler { couponBox = false }
        // Both the navigation button and the use button just close the box, which returns to the
        // promotion.
        CouponScreen(viewModel = coupons, onNavigationClick = { couponBox = false }, onUseClick = { couponBox = false }, handleError = mainViewModel::handleError)
    } else {
        app.ui.vote.PromotionScreen(
            viewModel = viewModel,
            onCloseClick = { composeView.findNavController().popBackStack() },
            navigateToPromotionCouponBox = { couponBox = true },
            handleError = mainViewModel::handleError,
        )
    }
}

