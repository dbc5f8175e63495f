/*
 * Loads one inquiry's detail when the view model is created. The route's inquiry id goes to the
 * repository, and the result is written to one of two state flows.
 */
package app.punch.inquiryresult

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import app.punch2.ZenviRexDetail
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import repository.InquiryRepository

/** One project inquiry and its answer (ZenviRexResultNavRoute's inquiryId), null until loaded. */
internal class ZenviRexResultViewModel(savedStateHandle: SavedStateHandle, repository: InquiryRepository) : ViewModel() {
    internal val detail = MutableStateFlow<ZenviRexDetail?>(null)
    internal val error = MutableStateFlow<Throwable?>(null)

    init {
        val inquiryId = savedStateHandle.toRoute<ZenviRexResultNavRoute>().inquiryId
        // A success fills detail and a failure fills error. Neither flow is reset afterwards, and
        // nothing here starts the fetch again.
        viewModelScope.launch { repository.fetchDetail(inquiryId).onSuccess { detail.value = it }.onFailure { error.value = it } }
    }
}
