/*
 * Provides the paged inquiry list as a flow of PagingData from GoodsPagingSources with argument 1.
 */
package kr.landebex.solroro.obritec.ui.goodsmyinquiries

import androidx.lifecycle.ViewModel
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn

import com.bumptech.glide.e_2

import dagger.hilt.android.lifecycle.HiltViewModel

import data.GoodsPagingSources
import data.GoodsRepositoryImpl

import javax.inject.Inject

@HiltViewModel
class GoodsMyInquiriesViewModel @Inject constructor(
    repository: GoodsRepositoryImpl
) : ViewModel() {

  /**
   * The first load requests 10 items, then 5 per page. cachedIn keeps loaded pages in the scope
   * from e_2.l1(this), so a new collector gets them instead of starting over.
   */
  val inquiries = Pager(
        config = PagingConfig(
            pageSize = 5,
            initialLoadSize = 10
        ),
        pagingSourceFactory = GoodsPagingSources(repository, 1)
    ).flow.cachedIn(e_2.l1(this))
}
