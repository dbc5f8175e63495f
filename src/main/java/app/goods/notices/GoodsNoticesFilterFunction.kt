/*
 * Updates the goods-notices filter state as a one-argument callback. Kind 0 sets the keyword from
 * a String, and any other kind sets the selected NoticeCategory. Each branch retries compareAndSet
 * on a fresh copy until it succeeds, so a concurrent change to another field is kept.
 */
package app.goods.notices

import app.model2.NoticeCategory
import kr.landebex.solroro.feature.obritec.ui.goodsnotices.GoodsNoticesViewModel

class GoodsNoticesFilterFunction(
    val viewModel: GoodsNoticesViewModel,
    val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(arg: Any?) {
        val stateFlow = viewModel.filterState
        if (kind == 0) {
            val keyword = arg as String
            while (true) {
                val current = stateFlow.value
                if (stateFlow.compareAndSet(current, current.copy(keyword = keyword))) {
                    return
                }
            }
        } else {
            val category = arg as NoticeCategory
            while (true) {
                val current = stateFlow.value
                if (stateFlow.compareAndSet(current, current.copy(selectedCategory = category))) {
                    return
                }
            }
        }
    }
}
