/*
 * Fetches store details for the view model's inquiryId and writes them into its UI state. On
 * success it copies six store fields; on failure it sets a network error.
 */
package app.qualania.callbacks

import app.payment.ui.NetworkErrorState
import kotlinx.coroutines.flow.update
import kr.landebex.solroro.feature.mypage.qualania.ui.OrderInquiryViewModel

suspend fun loadOrderInquiry(viewModel: OrderInquiryViewModel) {
    viewModel.galnenorRepository.fetchStoreInfo(viewModel.inquiryId).apply {
        // fold handles both outcomes, so a failure carried in the returned value does not throw
        // here, and copy keeps the other state fields.
        fold(
            onSuccess = { storeInfo ->
                viewModel._uiState.update { it.copy(storeName = storeInfo.name, contact = storeInfo.officeNumber, kakaoUrl = storeInfo.kakaoUrl, email = storeInfo.email, officeHour = storeInfo.officeHour, notice = storeInfo.notice) }
            },
            onFailure = { viewModel._uiState.update { it.copy(networkErrorState = NetworkErrorState.Network) } },
        )
    }
}
