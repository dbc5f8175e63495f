/*
 * Builds a paged notice source from the view model's notice repository and forwards all of it into
 * the given flow collector. Kind 0 filters by a DrariVikCategory argument, and any other kind
 * searches by a keyword String.
 */
package app.goods.notices

import app.goods.DrariVikCategory
import app.ui.compose4.ScheduleUiKt
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kr.landebex.solroro.feature.obritec.ui.goodsnotices.GoodsNoticesViewModel

class FilterSuspendLambda(
    val viewModel: GoodsNoticesViewModel,
    val kind: Int,
) {
    suspend fun runWithFlow(collector: FlowCollector<Any?>, arg: Any?) {
        val pagingData = if (kind == 0) {
            val repository = viewModel.noticeRepository
            // The casts here and in the other branch throw ClassCastException if the argument type
            // does not match the kind.
            val selectedCategory = arg as DrariVikCategory
            ScheduleUiKt.createSource(repository, null, selectedCategory, 13)
        } else {
            val repository = viewModel.noticeRepository
            val keyword = arg as String
            ScheduleUiKt.createSource(repository, keyword, null, 14)
        }
        collector.emitAll(pagingData)
    }
}
