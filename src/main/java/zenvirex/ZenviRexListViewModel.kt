package zenvirex

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.model.Inquiry
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import repository.InquiryRepository

/** The user's project inquiries (PunchInquiriesNavRoute): the first page of the punch inquiry list, null until loaded. */
internal class ZenviRexListViewModel(private val repository: InquiryRepository) : ViewModel() {
    internal val inquiries = MutableStateFlow<List<Inquiry>?>(null)
    internal val error = MutableStateFlow<Throwable?>(null)

    /** Loads the list again (each time the screen shows, so an inquiry sent from the form is on it). */
    internal fun load() {
        viewModelScope.launch { repository.fetchList(20, "").onSuccess { inquiries.value = it }.onFailure { error.value = it } }
    }
}
