package app.popup

import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.network.vote.VoteType
import app.pagecache.VoteRepository
import app.vote.model.CertificateFilter
import app.vote.model.CertificateType
import app.vote.model.VoteCertificate
import app.vote.model.VoteCertificateInfo
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDate
import kotlinx.datetime.TimeZone
import kotlinx.datetime.atStartOfDayIn
import timber.log.Timber
import kotlin.coroutines.cancellation.CancellationException

/**
 * The other version's vote certificates page (Koin; its screen is screen.BaseScreenEncoder's showVoteScreen), over the app's Ktor vote layer (fandings/cert).
 */
class VoteCertificateViewModel(val repository: VoteRepository) : ViewModel() {
    // The zone the year is read in: the device's until the screen picks a year in its own.
    private var timeZone = TimeZone.currentSystemDefault()

    // One tab per allowed type with no count yet (the votes' kinds), and All selected,
    // which is no entry of the list: its count is the sum.
    val uiState = MutableStateFlow(
        VoteCertificateUiState(Clock.System.now(), false, listOf(CertificateType.Official, CertificateType.QualaNia).map { CertificateFilter(it, 0L) },
            CertificateType.All, emptyList(), null, false, emptyList(), emptyList())
    )

    /** The year's certificates under the tab shown, in the server's order. */
    val certificates: StateFlow<List<VoteCertificate>> = uiState.map { it.tab to it.certificates }.distinctUntilChanged()
        .map { (tab, list) -> list.filter { tab == CertificateType.All || it.type.toBoardCategory() == tab } }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), emptyList())

    init {
        // A new date cancels a load still running, so only the latest year's certificates are counted.
        uiState.map { it.selectedDate }.distinctUntilChanged()
            .transformLatest { date -> emit(loadCertificates(date)) }
            .onEach(::countTypes)
            .launchIn(viewModelScope)
    }

    /** A failed fetch goes to handleError and yields an empty list; isLoading stays true until the count. */
    private suspend fun loadCertificates(date: Instant): List<VoteCertificate> {
        uiState.update { it.copy(isLoading = true) }
        val result = repository.getCertificates(date, timeZone)
        result.exceptionOrNull()?.let(::handleError)
        return result.getOrDefault(emptyList())
    }

    /** All gets the sum over every category; a type with no items gets 0 (2 and 3 items give All 5). */
    private fun countTypes(items: List<VoteCertificate>) {
        val counts = items.groupBy { it.type.toBoardCategory() }.mapValues { (_, list) -> list.size.toLong() }
        val total = counts.values.sum()
        uiState.update { prev ->
            prev.copy(
                isLoading = false,
                items = prev.items.map { CertificateFilter(it.type, if (it.type == CertificateType.All) total else counts[it.type] ?: 0L) },
                certificates = items,
            )
        }
    }

    fun onTabSelected(tab: CertificateType) {
        uiState.update { it.copy(tab = tab) }
    }

    /** The year picker's answer: the picked day in [timeZone] becomes the date whose year loads. */
    fun onYearSelected(date: LocalDate, timeZone: TimeZone) {
        this.timeZone = timeZone
        uiState.update { it.copy(selectedDate = date.atStartOfDayIn(timeZone)) }
    }

    /**
     * A certificate's tap: its info loads to be drawn as a card (capturingCertificate). isSharing clears after
     * success or failure; a failure is handled and the card is left as it was.
     */
    fun onVoteCertificateClick(certificate: VoteCertificate) {
        viewModelScope.launch {
            uiState.update { it.copy(isSharing = true) }
            val result = repository.getCertificateInfo(certificate.voteId, certificate.candidateId)
            result.exceptionOrNull()?.let(::handleError)
            result.onSuccess { info -> uiState.update { it.copy(capturingCertificate = info) } }
            uiState.update { it.copy(isSharing = false) }
        }
    }

    /**
     * The card was drawn and captured: it is no longer drawn (the compiled form's clearError), and its image, where one
     * could be made, is to be shared with the certificate's title.
     */
    fun onCertificateCaptured(info: VoteCertificateInfo, imageUri: Uri?) {
        uiState.update { state ->
            state.copy(capturingCertificate = null, events = if (imageUri == null) state.events else state.events + VoteCertificateShare(info.title, imageUri))
        }
    }

    fun onEventHandled(event: VoteCertificateShare) {
        uiState.update { it.copy(events = it.events - event) }
    }

    /**
     * Every throwable is logged. A CancellationException is never added to errors, so cancelling a coroutine does not
     * show up as an error; the others queue at the end and the screen hands them on one at a time.
     */
    fun handleError(error: Throwable) {
        Timber.d(error)
        if (error is CancellationException) return
        uiState.update { it.copy(errors = it.errors + error) }
    }

    fun onErrorHandled(error: Throwable) {
        uiState.update { it.copy(errors = it.errors - error) }
    }
}

/** The certificates page's state (the compiled form's AddressHolder). */
data class VoteCertificateUiState(
    val selectedDate: Instant,
    val isLoading: Boolean,
    val items: List<CertificateFilter>,
    val tab: CertificateType,
    val certificates: List<VoteCertificate>,
    val capturingCertificate: VoteCertificateInfo?,
    val isSharing: Boolean,
    val events: List<VoteCertificateShare>,
    val errors: List<Throwable>,
)

/** A share of a certificate's image that the screen is to start (the compiled form's certificate request). */
data class VoteCertificateShare(val text: String, val imageUri: Uri)

/** The tab a certificate's vote shows under: an open funding's under QualaNia, every other vote's under Official. */
fun VoteType.toBoardCategory(): CertificateType =
    if (this == VoteType.OpenGalnenor) CertificateType.QualaNia else CertificateType.Official
