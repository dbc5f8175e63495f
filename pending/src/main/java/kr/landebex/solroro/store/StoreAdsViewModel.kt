/*
 * Keeps the store's ad state in adState, exposed read-only as adStateFlow, and an event flow from
 * k_2.s0, exposed as adEventFlow. The second init block connects adRepository.adUpdates to
 * AdsUpdateBlock, bound to this view model, through e_2 calls. resetAdState rewrites the state
 * with a compare-and-set loop.
 */
package kr.landebex.solroro.store

import ads.AdDefaults

import androidx.lifecycle.ViewModel

import com.bumptech.glide.e_2

import concurrent.Dispatcher

import data.DefaultAdConfigRepository
import data.DefaultAdRepository
import data.DefaultUserRepository

import defaults.EmptyItems

import dispatch.AppDispatcher

import flows.ReadOnlyEventFlow
import flows.ReadOnlyValueFlow

import kotlin.jvm.internal.k_2
import kotlin.jvm.internal.w_2

import repository.UserRepository

import states.ValueFlows

import status.ScreenStatus

import storeui.AdsUiState
import storeui.AdsUpdateBlock

class StoreAdsViewModel(
    purchaseUseCase: AppDispatcher,
    val adRepository: DefaultAdRepository,
    val adConfigSource: DefaultAdConfigRepository,
    userRepository: DefaultUserRepository
) : ViewModel() {

    val purchaseUseCase: Dispatcher = purchaseUseCase
    val userRepository: UserRepository = userRepository

    init {
        // Read but not used.
        val defaultValue = AdDefaults.DEFAULT_VALUE
    }

    val adState = ValueFlows.mutableOf(
        AdsUiState(
            false,
            0L,
            0L,
            EmptyItems,
            ScreenStatus.INITIAL
        )
    )
    val adStateFlow = ReadOnlyValueFlow(adState)

    val adEvents = k_2.s0(0, 0, null, 7)
    val adEventFlow = ReadOnlyEventFlow(adEvents)


    /**
     * Kotlin runs initializers in declaration order. Because this block comes after adState and
     * adEvents, both exist before AdsUpdateBlock receives this view model. Moving the block above
     * them would hand over a view model whose fields are still null.
     */
    init {
        e_2.A1(
            e_2.M1(
                AdsUpdateBlock(
                    this@StoreAdsViewModel,
                    w_2(),
                    null
                ),
                adRepository.adUpdates
            ),
            e_2.l1(this@StoreAdsViewModel)
        )
    }

    companion object {
        @JvmStatic
        fun StoreAdsViewModel.resetAdState() {
            // Retries until the status update is applied atomically.
            while (true) {
                val value1 = adState.getValue()
                // The new state has status ACTIVE and both Long fields set to 0L. If adState
                // changed after getValue, compareAndSet fails and the loop reads again.
                if (adState.compareAndSet(
                        value1,
                        AdsUiState.copyWith(value1 as AdsUiState, false,
                            0L, 0L, null, ScreenStatus.ACTIVE, 15))
                ) break
            }
        }
    }
}
