/*
 * Lists the user's requests page by page, hiding any request whose id is in ercListState.
 */
package kr.landebex.solroro.feature.obritec.ui.goodsmyercs

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import androidx.paging.filter
import app.goods3.RemoteRequestSource
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine

class GoodsMyERCsViewModel(
  userSession: RemoteRequestSource
) : ViewModel() {
  /**
   * Each new list refilters the current paging data, so setting ["a"] hides the request with id
   * "a" without reloading.
   */
  val ercListState = MutableStateFlow<List<String>>(emptyList())

  /**
   * The first load asks for 10 items, and each later load asks for 5.
   */
  val ercList = Pager(
    config = PagingConfig(
      pageSize = 5,
      initialLoadSize = 10
    ),
    pagingSourceFactory = {
      userSession.fetchMyErcs()
    }
  ).flow.cachedIn(viewModelScope)
    .combine(ercListState) { pagingData, ercIds ->
      pagingData.filter { erc -> erc.id !in ercIds }
    }
}
