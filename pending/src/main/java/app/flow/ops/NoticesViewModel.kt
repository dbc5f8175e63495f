/*
 * Keeps the notices screen state in a MutableStateFlow that is exposed read-only, and builds
 * notices from a debounced string flow derived from that state together with client.listFlow. On
 * creation it launches LoadNoticesCoroutine, which fills noticesMap once from the first list.
 * setKeyword changes only the keyword.
 */
package app.flow.ops

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import app.data.DataSourceRef
import app.data.NoticeRepository
import app.flows.DerivedFlow
import app.flows.FlowLambda
import app.selectors.SelectorLambda
import app.transforms.TransformLambda
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class NoticesViewModel(
    val repository: NoticeRepository,
    val client: DataSourceRef,
) : ViewModel() {

    val mutableState = MutableStateFlow(
        NoticesUiState(
            keyword = "",
            noticesMap = emptyMap(),
            errors = emptyList(),
        ),
    )
    val state: StateFlow<NoticesUiState> = mutableState.asStateFlow()

    /**
     * combine emits only after each source has emitted, and it pairs the latest string and list
     * through NoticeItemFactory; transformLatest cancels the work for an older pair as soon as a
     * newer one arrives, and stateIn keeps the string upstream running only while it has
     * subscribers, starting from an empty string.
     */
    val notices: Flow<Any> = combine(
        flow<String> {
            StateCollectCoroutine(
                DerivedFlow(state, 25).distinctUntilChanged(),
                this,
            )
        }
            .debounce(SelectorLambda(19))
            .transformLatest(TransformLambda(3, null, 15))
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), ""),
        client.listFlow,
        NoticeItemFactory.instance,
    )
        .transformLatest(FlowLambda(null, this, 22))
        .cachedIn(viewModelScope)

    init {
        viewModelScope.launch {
            LoadNoticesCoroutine()
        }
    }

    /**
     * Оновити пошуковий запит.
     */
    fun setKeyword(keyword: String) {
        // update retries its compare-and-set, so a noticesMap written at the same moment is not
        // lost.
        mutableState.update { it.copy(keyword = keyword) }
    }
}
