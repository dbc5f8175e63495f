/*
 * Backs the my-page screen. pageState starts with five empty strings, false,
 * GoodsType.PAGE_INITIAL and ScreenState.INITIAL. pageFlow passes pageRemote.myPageInfo, an empty
 * MyPageInfo and SharingStarted.WhileSubscribed() to e_2.u2; that policy starts sharing at the
 * first subscriber and stops when the last one leaves. The init block hands two loaders to c_2.Q0,
 * one of them also holding the JwtProvider.
 */
package kr.landebex.solroro.obritec.ui.goodsmypage

import androidx.lifecycle.ViewModel

import com.bumptech.glide.c_2
import com.bumptech.glide.e_2

import dagger.hilt.android.lifecycle.HiltViewModel

import data.GoodsMyPageRepositoryImpl
import data.JwtProvider

import domain.GoodsMyPageRepository

import goods.GoodsType

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

import model.MyPageInfo

import mypage.GoodsMyPageAccountLoader
import mypage.GoodsMyPageLoader
import mypage.GoodsMyPageUiState

import screen.ScreenState

import store.GoodsPageRemote

@HiltViewModel
class GoodsMyPageViewModel @Inject constructor(
    jwtProvider: JwtProvider,
    pageRepository: GoodsMyPageRepositoryImpl,
    pageRemote: GoodsPageRemote
) : ViewModel() {

    /**
     * This field is public and typed as the interface. jwtProvider and pageRemote are used only
     * during construction and are not kept as fields.
     */
    val pageRepository: GoodsMyPageRepository = pageRepository

    val pageState = MutableStateFlow(
        GoodsMyPageUiState("", "", "", "", "", false, GoodsType.PAGE_INITIAL, ScreenState.INITIAL)
    )
    val pageStateFlow: StateFlow<GoodsMyPageUiState> = pageState.asStateFlow()

    // page 데이터만 노출
    val pageFlow = e_2.u2(
        pageRemote.myPageInfo,
        e_2.l1(this),
        SharingStarted.WhileSubscribed(),
        MyPageInfo()
    )

    init {
        // Both loaders are passed in this order and receive this view model after pageState and
        // pageFlow are already initialized.
        c_2.Q0(e_2.l1(this), null, 0, GoodsMyPageLoader(this@GoodsMyPageViewModel, null), 3)
        c_2.Q0(e_2.l1(this), null, 0, GoodsMyPageAccountLoader(jwtProvider, this@GoodsMyPageViewModel, null), 3)
    }

    companion object {
        @JvmStatic
        fun resetState(model: GoodsMyPageViewModel) {
            // Only screenState becomes CHANGED; every other field keeps its value. @JvmStatic
            // exposes this to Java as a static method.
            model.pageState.update { it.copy(screenState = ScreenState.CHANGED) }
        }
    }

}
