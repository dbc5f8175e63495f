/*
 * Loads one notice by the id held in the saved state and exposes it as a read-only UI state. The
 * init block makes one repository call in the view model's scope. A success replaces the
 * placeholder detail, and a failure flags the network error.
 */
package kr.landebex.solroro.feature.obritec.ui.drarivik

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.drarivik.viewmodel.DrariVikUiState
import app.goods.DrariVikDetail
import app.model2.NoticeCategory
import app.payment.ui.NetworkErrorState
import app.repository.NoticesRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.datetime.Clock

/** One notice of the shop's notices. */
class DrariVikViewModel(
    savedStateHandle: SavedStateHandle,
    productRepository: NoticesRepository
) : ViewModel() {

    /**
     * A missing key makes the !! throw while the view model is built.
     */
    private val noticeId: String = savedStateHandle.get<String>("noticeId")!!

    /** An empty notice until it loads; a failed load shows the network error until its OK. */
    val mutableState = MutableStateFlow(
        DrariVikUiState(DrariVikDetail("", NoticeCategory.Guide, "", Clock.System.now(), ""), NetworkErrorState.None)
    )

    val state = mutableState.asStateFlow()

    init {
        viewModelScope.launch {
            // toLong throws on an id that is not a number, such as "12a". A success keeps the
            // current error state and stores the fetched id back as a string.
            productRepository.getNoticeById(noticeId.toLong())
                .onSuccess { n -> mutableState.update { DrariVikUiState(DrariVikDetail(n.id.toString(), n.category, n.title, n.publishDateTime, n.content), it.networkErrorState) } }
                .onFailure { mutableState.update { DrariVikUiState(it.drariVikDetail, NetworkErrorState.Network) } }
        }
    }
}
