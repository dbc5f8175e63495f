/*
 * Loads cancel reasons through getMallBrands and stores them as dropdown items; a failure resets
 * the state and returns early.
 */
package app.galnenor.cancel

import kr.landebex.solroro.designsystem.component.SolroroLabelDropDownMenuItem
import kr.landebex.solroro.feature.obritec.ui.goodsordercancel.GoodsOrderCancelViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

class LoadBanksLambda(
    private val viewModel: GoodsOrderCancelViewModel,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val result = viewModel.cancelUseCase.getMallBrands()
            .onFailure { with(viewModel) { resetState() } }
            .getOrElse { return }
        viewModel.cancelState.update {
            // Each fetched item maps one to one in the fetched order: its id becomes itemId and
            // its reason becomes itemText.
            it.copy(cancelReasons = result.map { item ->
                SolroroLabelDropDownMenuItem(
                    itemId = item.id,
                    itemText = item.reason,
                )
            })
        }
    }
}
