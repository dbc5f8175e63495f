// The lines of src/main/java/kr/landebex/solroro/feature/galnenor/main/GalnenorViewModel.kt over data.MainRepository
// (its popups and popupCount stand in no file), verbatim.
import data.MainRepository
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn

    mainRepository: MainRepository,

    /**
     * Both values are an empty string until MainRepository emits, and they stop following it when
     * uncollected.
     */
    val popups: StateFlow<String> = mainRepository.popups.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(),
        initialValue = "",
    )

    val popupCount: StateFlow<String> = mainRepository.popupCount.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(),
        initialValue = "",
    )

