/*
 * Builds the Compose content of the store fragment by rendering StoreScreen with the fragment's
 * view model, its activity and two navigation callbacks. The integer kind decides only how that
 * screen is wrapped, while every branch passes the same arguments.
 */
package app.store

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import app.cydeto.NavigationActionRef
import app.ui.theme.AppTheme
import androidx.navigation.findNavController
import kr.landebex.solroro.MainActivity
import kr.landebex.solroro.feature.store.StoreAdsViewModel
import kr.landebex.solroro.feature.store.StoreFragment

class StoreContentComposable(
    private val fragment: StoreFragment,
    private val composeView: ComposeView,
    private val kind: Int
) {

    @Composable
    fun renderContent() {

        // 0 renders the screen without a theme wrapper, 1 wraps it in AppTheme.Theme, and every
        // other value also wraps it in AppTheme.Theme after casting the activity to MainActivity.
        when (kind) {

            0 -> {
                // requireActivity throws IllegalStateException if the fragment is not attached to
                // an activity, so this must run while the fragment is attached.
                StoreScreen(
                    viewModel = fragment.viewModel.value,
                    activity = fragment.requireActivity(),
                    navigateToAddressForm = NavigationActionRef(composeView.findNavController(), 19),
                    openOfferwall = OfferwallNavigationRef(fragment)
                )
            }

            // Same call as kind 0, but inside AppTheme.Theme, so StoreScreen picks up that theme's
            // values.
            1 -> {
                AppTheme.Theme {
                    StoreScreen(
                        viewModel = fragment.viewModel.value,
                        activity = fragment.requireActivity(),
                        navigateToAddressForm = NavigationActionRef(composeView.findNavController(), 19),
                        openOfferwall = OfferwallNavigationRef(fragment)
                    )
                }
            }

            else -> {
                (fragment.requireActivity() as MainActivity).let {
                    AppTheme.Theme {
                        StoreScreen(
                            viewModel = fragment.viewModel.value,
                            activity = fragment.requireActivity(),
                            navigateToAddressForm = NavigationActionRef(composeView.findNavController(), 19),
                            openOfferwall = OfferwallNavigationRef(fragment)
                        )
                    }
                }
            }
        }
    }
}
