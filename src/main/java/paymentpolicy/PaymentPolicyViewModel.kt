package paymentpolicy

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.repository.ProjectRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.datetime.Instant
import timber.log.Timber

/** A project's payment policy: when its backers are charged, until when an order can be cancelled, and the backer's consent. */
data class PaymentPolicyUiState(
    val projectId: String,
    val paymentDates: List<Instant> = emptyList(),
    val cancelDate: Instant = Instant.DISTANT_PAST,
    val isAgreed: Boolean = false,
)

/** The payment policy page before a project's reward choice: the route's projectId, the dates from the project's detail. */
class PaymentPolicyViewModel(savedStateHandle: SavedStateHandle, repository: ProjectRepository) : ViewModel() {
    private val state = MutableStateFlow(PaymentPolicyUiState(checkNotNull(savedStateHandle.get<String>("projectId"))))
    val uiState: StateFlow<PaymentPolicyUiState> = state.asStateFlow()

    init {
        viewModelScope.launch {
            repository.getProject(state.value.projectId)
                .onSuccess { p -> state.update { it.copy(paymentDates = p.paymentDateTimes, cancelDate = p.paymentCancelLimitDateTime) } }
                .onFailure { Timber.e(it) }
        }
    }

    fun onCheckedChange(checked: Boolean) = state.update { it.copy(isAgreed = checked) }
}
