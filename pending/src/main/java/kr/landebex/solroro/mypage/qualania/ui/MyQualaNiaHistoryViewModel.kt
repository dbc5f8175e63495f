/*
 * Holds the state of the history screen. loadData hands three separate loads to c_2.Q0: remittance
 * history, a count, and a list that depends on the current sort type. The companion reset only
 * moves screenStatus to RESET.
 */
package kr.landebex.solroro.mypage.qualania.ui

import androidx.lifecycle.ViewModel

import com.bumptech.glide.c_2
import com.bumptech.glide.e_2

import domain.RemittanceRepository

import domainimpl.RemittanceRepositoryImpl

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

import loading.LoadStatus

import model.OpenFandingSortType

import qualania.LoadQualaNiaCount
import qualania.LoadQualaNiaList
import qualania.LoadRemittanceHistory
import qualania.MyQualaNiaHistoryUiState

import repository.MemberRepository

import repositoryimpl.MemberRepositoryImpl

import status.ScreenStatus

class MyQualaNiaHistoryViewModel(
    repository: RemittanceRepositoryImpl,
    galnenorRepository: MemberRepositoryImpl,
) : ViewModel() {
    val repository: RemittanceRepository = repository
    val galnenorRepository: MemberRepository = galnenorRepository

    /**
     * Starts with zero counters, the flag false, OpenFandingSortType.Latest, and INITIAL load and
     * screen status.
     */
    val mutableState = MutableStateFlow(
        MyQualaNiaHistoryUiState(
            0L,
            0L,
            false,
            OpenFandingSortType.Latest,
            LoadStatus.INITIAL,
            ScreenStatus.INITIAL
        )
    )
    val state = mutableState.asStateFlow()

    /**
     * Each call issues all three loads again; nothing here waits for one load before starting the
     * next.
     */
    fun loadData() {
        c_2.Q0(e_2.l1(this), null, 0, LoadRemittanceHistory(this, null), 3)
        c_2.Q0(e_2.l1(this), null, 0, LoadQualaNiaCount(this, null), 3)
        // The sort type is read when loadData is called, so after the sort changes, loadData must
        // run again before the list follows it. For example, with Latest stored at call time,
        // LoadQualaNiaList receives Latest.
        val sortType = state.value.sortType
        c_2.Q0(e_2.l1(this), null, 0, LoadQualaNiaList(this, sortType, null), 3)
    }

    companion object {
        @JvmStatic
        fun reset(model: MyQualaNiaHistoryViewModel) {
            model.mutableState.update { it.copy(screenStatus = ScreenStatus.RESET) }
        }
    }
}
