package inquiry

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.paging.cachedIn
import app.domain.InquiryProvider
import app.model2.Inquiry
import kotlinx.coroutines.flow.Flow

/**
 * The other version's inquiries list (InquiriesNavRoute; its screen community.info.navigation.InquiryScreen): the user's
 * inquiries to the operator, page by page through the program's [InquiryProvider].
 */
class InquiryViewModel(repository: InquiryProvider) : ViewModel() {
    val inquiries: Flow<PagingData<Inquiry>> =
        Pager(PagingConfig(pageSize = PAGE_SIZE)) { InquiryPagingSource(repository) }.flow.cachedIn(viewModelScope)

    private companion object {
        const val PAGE_SIZE = 15
    }
}

/** One page of inquiries after the key's cursor; the last inquiry's cursor is the next key, an empty page the end. */
private class InquiryPagingSource(private val repository: InquiryProvider) : PagingSource<String, Inquiry>() {
    override fun getRefreshKey(state: PagingState<String, Inquiry>): String? = null

    override suspend fun load(params: LoadParams<String>): LoadResult<String, Inquiry> =
        repository.fetchInquiries(params.loadSize, params.key.orEmpty()).fold(
            onSuccess = { page -> LoadResult.Page(page, null, page.lastOrNull()?.cursor) },
            onFailure = { LoadResult.Error(it) },
        )
}
