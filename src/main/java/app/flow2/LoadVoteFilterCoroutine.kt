/*
 * Refreshes banners for a filter name with isBannerRefreshing raised around the fetch. A failed
 * fetchProfile goes to reportError, and a success stores its three banner lists and restarts the
 * coupon job.
 */
package app.flow2

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

suspend fun loadVoteFilterCoroutine(viewModel: PopupViewModel, filterName: String){
    viewModel.state.update { it.copy(isBannerRefreshing = true) }

    val result = viewModel.userRepository.fetchProfile(filterName)
    result.exceptionOrNull()?.let { viewModel.reportError(it) }

    result.onSuccess {
        viewModel.timedCoupons = it.mainBanners
        viewModel.sessionCoupons = it.waitingBanners
        viewModel.cardCoupons = it.inProgressBanners

        // Cancelling the earlier job before launching leaves at most one fetchCoupons job
        // uncancelled after the lists are replaced.
        viewModel.couponJob?.cancel()
        viewModel.couponJob = viewModel.viewModelScope.launch(viewModel.dispatcher) {
            viewModel.fetchCoupons()
        }
    }

    viewModel.state.update { it.copy(isBannerRefreshing = false) }
}
