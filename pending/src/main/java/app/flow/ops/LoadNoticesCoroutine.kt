package app.flow.ops

import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import app.model.NoticeCategory
import app.search.createSearchUiState
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update

/**
 * Для кожної категорії створює потік сповіщень за поточним списком і кладе результат у noticesMap.
 */
internal suspend fun NoticesViewModel.LoadNoticesCoroutine() {
    mutableState.update {
        // first() suspends inside update's lambda; if update retries after a concurrent change,
        // the list is read again.
        val items = client.listFlow.first()
        it.copy(
            noticesMap = NoticeCategory.entries.associateWith { cat ->
                repository.createSearchUiState(
                    category = cat,
                    items = items,
                ).cachedIn(viewModelScope)
            },
        )
    }
}
