package app.paging

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import app.model3.NewsType
import app.remote.NewsCallback
import kotlinx.coroutines.flow.Flow

/** A news list's pages of 20; a new source on each refresh, as Paging cannot reuse an invalidated one. */
fun NewsCallback.newsPagingFlow(newsType: NewsType): Flow<PagingData<Any>> =
    Pager(PagingConfig(pageSize = 20)) { KeywordPagingSource(newsType, favoriteApi) }.flow
