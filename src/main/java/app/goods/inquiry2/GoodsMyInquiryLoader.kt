/*
 * Fetches the inquiry for the view model's inquiryId and writes the outcome into its state. A
 * success stores the detail and clears the network error. A failure only sets the network error
 * and keeps any inquiry loaded earlier.
 */
package app.goods.inquiry2

import app.goods.GoodsMyInquiryDetail
import app.goods3.RemoteRequestSource
import app.payment.ui.NetworkErrorState
import kotlinx.coroutines.flow.update
import kr.landebex.solroro.feature.obritec.ui.goodsmyinquiry.GoodsMyInquiryViewModel

internal class GoodsMyInquiryLoader(
    private val requestSource: RemoteRequestSource,
    private val viewModel: GoodsMyInquiryViewModel
) {
    suspend fun load() {
        val id = viewModel.inquiryId
        // update applies each copy to the current state value, so other state fields are carried
        // over unchanged.
        requestSource.fetchInfo(id).map { it as GoodsMyInquiryDetail }.fold(
            onSuccess = { it ->
                viewModel.mutableState.update { it1 ->
                    it1.copy(inquiry = it, networkErrorState = NetworkErrorState.None)
                }
            },
            onFailure = {
                viewModel.mutableState.update { it.copy(networkErrorState = NetworkErrorState.Network) }
            }
        )
    }
}
