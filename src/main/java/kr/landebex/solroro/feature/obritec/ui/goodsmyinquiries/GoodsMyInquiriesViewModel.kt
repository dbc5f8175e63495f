/*
 * Pages the inquiries from the remote source, with a first load of 10 items and then pages of 5,
 * cached in the view model's scope so that a new collector reuses the loaded pages.
 */
package kr.landebex.solroro.feature.obritec.ui.goodsmyinquiries

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import app.goods3.RemoteRequestSource

internal class GoodsMyInquiriesViewModel(
    mainSource: RemoteRequestSource,
) : ViewModel() {

    val inquiries =
        Pager(
            config = PagingConfig(pageSize = 5, initialLoadSize = 10),
        ) {
            mainSource.fetchSummary()
        }.flow.cachedIn(viewModelScope)
}
