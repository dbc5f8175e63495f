package kr.landebex.solroro

import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The home tab's header (AppBarScreen): the search keyword it shows, and the screens and dialogs it
 * asks the home tab to open.
 */
@HiltViewModel
class AppBarViewModel @Inject constructor() : ViewModel() {

    /** What the header asks its host to do. */
    sealed interface UiEvent {
        data class NavigateToScreen(val destinationId: Int, val bundle: Bundle? = null) : UiEvent
        data class ShowDialog(val dialogType: Int) : UiEvent
    }

    private val _uiEvent = MutableSharedFlow<UiEvent>()
    val uiEvent: SharedFlow<UiEvent> = _uiEvent.asSharedFlow()

    /** Links the header opens through the navigation graph's deep links. */
    private val _uiEvent2 = MutableSharedFlow<Uri>()
    val uiEvent2: SharedFlow<Uri> = _uiEvent2.asSharedFlow()

    /** The app bar's scroll-to-top requests (the my-page hub's list follows them). */
    val scrollToTop = MutableSharedFlow<Unit>()

    private val _searchKeyword = MutableStateFlow("")
    val searchKeyword: StateFlow<String> = _searchKeyword.asStateFlow()

    fun setSearchKeyword(keyword: String) {
        _searchKeyword.value = keyword
    }
}
