/*
 * Fetches mall coupons; failure resets the goods error, success rebuilds the goods state from the
 * result.
 */
package app.goodsmain

import app.domain.GoodsMainSource
import kotlinx.coroutines.flow.update
import kr.landebex.solroro.feature.obritec.ui.goodsmain.GoodsMainViewModel

suspend fun GoodsMainRefreshContinuation(source: GoodsMainSource, viewModel: GoodsMainViewModel) {
    val result = source.getMallCoupons()
    result.onFailure { viewModel.resetGoodsError() }
    result.onSuccess { mall ->
        viewModel.goodsState.update {
            // Only imageUrl changes; networkErrorState carries over.
            GoodsMainUiState(mall.imageUrl, it.networkErrorState)
        }
    }
}
