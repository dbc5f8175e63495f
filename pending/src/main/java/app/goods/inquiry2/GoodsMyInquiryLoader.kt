package app.goods.inquiry2

import app.goods.GoodsMyInquiryDetail
import app.goods3.RemoteRequestSource
import app.network.NetworkErrorState
import kotlinx.coroutines.flow.update
import kr.landebex.solroro.feature.obritec.ui.goodsmyinquiry.GoodsMyInquiryViewModel

class GoodsMyInquiryLoader(
    private val requestSource: RemoteRequestSource<GoodsMyInquiryDetail>,
    private val viewModel: GoodsMyInquiryViewModel
) {
    /**
     * inquiryId is read each time load runs.
     */
    suspend fun load() {
        val id = viewModel.inquiryId
        // On failure only the error state is set; any detail already in state is kept.
        requestSource.fetchInfo(id).fold(
            onSuccess = { it ->
                viewModel.mutableState.update { it1 ->
                    it1.copy(goodsMyInquiryDetail = it)
                }
            },
            onFailure = {
                viewModel.mutableState.update { it.copy(networkErrorState = NetworkErrorState.ERROR) }
            }
        )
    }
}
