/*
 * Streams goods items in pages from GoodsPagingSources with argument 0. The paged flow is cached
 * in the scope from e_2.l1(this) and combined with a list-of-strings state through
 * PagingTransforms(13, null).
 */
package kr.landebex.solroro.obritec.ui.goodsmyercs

import androidx.lifecycle.ViewModel
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn

import com.bumptech.glide.e_2

import dagger.hilt.android.lifecycle.HiltViewModel

import data.GoodsPagingSources
import data.GoodsRepositoryImpl

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine

import pagingext.PagingTransforms

/**
 * contentHolder emits again whenever either the cached PagingData or _state changes. _state starts
 * as an empty list, so the first PagingData can pass through without waiting for a write. The
 * first load asks for 10 items and later loads for 5. _state must stay declared above
 * contentHolder because property initializers run in order.
 */
@HiltViewModel
class GoodsMyERCsViewModel @Inject constructor(
    repository: GoodsRepositoryImpl
) : ViewModel() {

    // UI 상태
    val _state = MutableStateFlow<List<String>>(emptyList())

    // PagingData를 스트리밍 형태로 제공
    val contentHolder = combine(
        Pager(
            config = PagingConfig(pageSize = 5, initialLoadSize = 10),
            pagingSourceFactory = GoodsPagingSources(repository, 0)
        ).flow.cachedIn(e_2.l1(this)),
        _state,
        PagingTransforms(13, null)
    )
}
