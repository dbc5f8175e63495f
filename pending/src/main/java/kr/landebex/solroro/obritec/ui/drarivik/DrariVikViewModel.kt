/*
 * Exposes one notice's UI state. The id is read from saved state, and _noticeState starts with an
 * empty Notice of category GUIDE and ScreenState.INITIAL. The init block hands a
 * GoodsNoticeLoader, holding the repository and this view model, to c_2.Q0. Screens read the
 * read-only noticeStateFlow, while _noticeState stays public.
 */
package kr.landebex.solroro.obritec.ui.drarivik

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

import com.bumptech.glide.c_2
import com.bumptech.glide.e_2

import dagger.hilt.android.lifecycle.HiltViewModel

import data.GoodsNoticeRepository

import entity.Notice
import entity.NoticeCategory

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.datetime.Clock

import notice.GoodsNoticeLoader
import notice.GoodsNoticeUiState

import screen.ScreenState

@HiltViewModel
class DrariVikViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    repository: GoodsNoticeRepository
) : ViewModel() {

    /**
     * The !! throws at construction if the "noticeId" key is absent, so this view model cannot be
     * built without it.
     */
    val noticeId: String = savedStateHandle.get<String>("noticeId")!!

    val _noticeState = MutableStateFlow(
        GoodsNoticeUiState(
            Notice("", NoticeCategory.GUIDE, "", Clock.System.now(), ""),
            ScreenState.INITIAL
        )
    )
    val noticeStateFlow: StateFlow<GoodsNoticeUiState> = _noticeState.asStateFlow()

    init {
        // This block runs after the fields above are initialized, so the loader receives a view
        // model whose _noticeState already exists.
        c_2.Q0(e_2.l1(this), null, 0, GoodsNoticeLoader(repository, this@DrariVikViewModel, null), 3)
    }
}
