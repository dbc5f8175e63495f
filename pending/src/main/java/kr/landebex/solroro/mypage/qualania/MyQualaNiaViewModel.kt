/*
 * Holds the MyQualaNia screen state in one mutable state flow and exposes only a read-only view of
 * it. The starting tab comes from the "tab" saved-state argument. Later calls replace the state
 * with a copy that carries a new tab or new tracking HTML.
 */
package kr.landebex.solroro.mypage.qualania

import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.Serializable
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kr.landebex.solroro.mypage.qualania.ui.MyQualaNiaTabs
import nationdata.Nation
import nationdata.NationType
import openfandingui.MyQualaNiaUiState
import timezone.TimeZoneProvider

@HiltViewModel
class MyQualaNiaViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val timeZoneProvider: TimeZoneProvider,
) : ViewModel() {

    /**
     * Built once at construction, using the tab from saved state and a fixed Nation value.
     */
    private val uiState: MutableStateFlow<MyQualaNiaUiState> =
        MutableStateFlow(
            MyQualaNiaUiState(
                savedStateHandle.tabs,
                Nation(-1L, "", NationType.DEFAULT, "", 2, ""),
                "",
            ),
        )
    val state = uiState.asStateFlow()

    // Reads the "tab" navigation argument, defaulting to the history tab when absent
    private val SavedStateHandle.tabs: MyQualaNiaTabs
        get() {
            if (!contains("tab")) {
                return MyQualaNiaTabs.MY_OPEN_GALNENOR_HISTORY
            }
            // Throws UnsupportedOperationException before any read when the tab type is neither
            // Parcelable nor Serializable.
            if (!Parcelable::class.java.isAssignableFrom(MyQualaNiaTabs::class.java) &&
                !Serializable::class.java.isAssignableFrom(MyQualaNiaTabs::class.java)
            ) {
                throw UnsupportedOperationException(
                    MyQualaNiaTabs::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.",
                )
            }
            // A key that exists but maps to null throws instead of falling back to the default
            // tab.
            return get<MyQualaNiaTabs>("tab")
                ?: throw IllegalArgumentException(
                    "Argument \"tab\" is marked as non-null but was passed a null value",
                )
        }

    /**
     * update applies the copy atomically, so concurrent calls each build on the latest state.
     */
    fun selectTab(tab: MyQualaNiaTabs) = uiState.update { it.copy(tab = tab) }

    fun setTrackingHtml(trackingHtmlData: String) =
        uiState.update { it.copy(trackingHtml = trackingHtmlData) }
}
