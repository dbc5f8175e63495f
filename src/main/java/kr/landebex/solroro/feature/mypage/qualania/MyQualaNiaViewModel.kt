/*
 * Holds only the selected tab in a MutableStateFlow. The starting value comes from the saved "tab"
 * entry, or the history tab when there is none, and selectTab replaces it. A present key holding
 * null, or a tab type that is neither Parcelable nor Serializable, makes construction throw.
 */
package kr.landebex.solroro.feature.mypage.qualania

import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import java.io.Serializable
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kr.landebex.solroro.feature.mypage.qualania.ui.MyQualaNiaTabs
import app.nav.qualania.MyQualaNiaFragmentArgs

class MyQualaNiaViewModel(
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    // Reads the "tab" argument, falling back to the history tab when it is absent
    private val myQualaNiaArgs = MyQualaNiaFragmentArgs(
        if (savedStateHandle.contains("tab")) {
            if (!Parcelable::class.java.isAssignableFrom(MyQualaNiaTabs::class.java) &&
                !Serializable::class.java.isAssignableFrom(MyQualaNiaTabs::class.java)
            ) {
                throw UnsupportedOperationException(
                    MyQualaNiaTabs::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            // A key that holds null throws here instead of falling back to the default tab.
            savedStateHandle.get<MyQualaNiaTabs>("tab")
                ?: throw IllegalArgumentException(
                    "Argument \"tab\" is marked as non-null but was passed a null value"
                )
        } else {
            MyQualaNiaTabs.MY_OPEN_GALNENOR_HISTORY
        }
    )

    /**
     * The selected tab, from the arguments.
     */
    private val _myQualaNiaUiState = MutableStateFlow(myQualaNiaArgs.tab)

    /**
     * Read-only view; selectTab is the only writer.
     */
    val state = _myQualaNiaUiState.asStateFlow()

    fun selectTab(tab: MyQualaNiaTabs) {
        // The lambda ignores the previous value, so the new tab always wins, even when it equals
        // the current one.
        _myQualaNiaUiState.update { tab }
    }
}
