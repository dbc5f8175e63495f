package bradevex

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.fragments.ErrorViewModel
import app.model2.SolroroLog
import app.model2.SolroroLogType
import app.repository.FavoriteArtistRepository
import app.repository.PodcastRepository
import app.stream.SettingsRepository
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class SolroroViewModel(
    private val userRepository: FavoriteArtistRepository,
    private val logRepository: PodcastRepository,
    solroroViewModel: BradeVexViewModel,
    val timeZoneProvider: SettingsRepository
) : ErrorViewModel() {
    val periodState = solroroViewModel.dateSelection
    /**
     * Cursor for the next page of logs; LogPageAppender keeps it when a page comes back empty.
     */
    var query = ""

    val logsLiveData = MutableLiveData<ArrayList<SolroroLog>>()

    // Emits a copy so observers receive a new list after in-place appends
    val logs: LiveData<List<SolroroLog>> = logsLiveData.asFlow().map { it.toList() }.asLiveData()

    var isFetching = false
    lateinit var currentLogType: SolroroLogType

    init {
        // drop(1) skips the first emission, so reset runs only on later period changes.
        periodState
            .drop(1)
            .onEach { reset() }
            .catch { reportError(it) }
            .launchIn(viewModelScope)
    }

    /**
     * Both loads run in separate coroutines, with no ordering between them.
     */
    override fun reset() {
        viewModelScope.launch {
            loadInitialLogs()
        }
        // Read once here, so the user-log load uses the period selected when reset was called.
        val period = periodState.value
        viewModelScope.launch {
            loadUserLogs(period)
        }
    }

    /** The first page of the current list type's logs of the selected month, in place of what was shown. */
    suspend fun loadInitialLogs() {
        val period = periodState.value
        isFetching = true
        fetchLogs(period.year, period.monthNumber, 15, "", currentLogType)
            .onFailure { reportError(it) }
            .onSuccess {
                logsLiveData.value = ArrayList(it)
                query = it.firstOrNull()?.cursor.orEmpty()
            }
        isFetching = false
    }

    /** The user's profile as the server has it now (the balances the logs change). */
    suspend fun loadUserLogs(period: kotlinx.datetime.LocalDate) {
        userRepository.saveThemes().onFailure { reportError(it) }
    }

    suspend fun fetchLogs(year: Int, month: Int, size: Int, cursor: String?, type: SolroroLogType) =
        logRepository.loadItemsByType(size, year, month, cursor.orEmpty(), type)
}
