/*
 * Builds the store screen state by combining the user repository's userFlow with the local
 * storeState in a CombinedFlow. The result is exposed as storeStateFlow, with StoreUiState() as
 * its initial value. The init block connects purchaseUpdates to BillingUpdateBlock and then calls
 * observePurchases, which passes StoreLoadBlock to c_2.Q0. resetStoreState rewrites storeState
 * with a compare-and-set loop.
 */
package kr.landebex.solroro.store

import androidx.lifecycle.ViewModel

import billing.BillingRepository
import billing.DefaultBillingRepository

import com.bumptech.glide.c_2
import com.bumptech.glide.e_2

import combiners.CombineFunctions

import data.DefaultUserRepository

import flows.CombinedFlow

import sharing.SharingPolicies

import states.ValueFlows

import status.ScreenStatus

import storedata.StoreRepository

import storeui.BillingUpdateBlock
import storeui.StoreLoadBlock
import storeui.StoreUiState

class StoreViewModel(
    userRepository: DefaultUserRepository,
    val storeRepository: StoreRepository,
    val billingRepository: BillingRepository
) : ViewModel() {

    /**
     * storeState is the writable source, and readers get storeStateFlow, which also reflects
     * userFlow.
     */
    val storeState = ValueFlows.mutableOf(StoreUiState())
    val storeStateFlow = e_2.u2(
        CombinedFlow(
            userRepository.userFlow,
            storeState,
            CombineFunctions(18, null)
        ),
        e_2.l1(this@StoreViewModel),
        SharingPolicies.whileSubscribed(0L, 3),
        StoreUiState()
    )

    init {
        // This requires billingRepository to be a DefaultBillingRepository; any other
        // implementation makes the cast throw ClassCastException during construction. The block
        // runs after storeState and storeStateFlow are initialized.
        e_2.A1(
            e_2.M1(
                BillingUpdateBlock(
                    this@StoreViewModel,
                    null
                ),
                (billingRepository as DefaultBillingRepository).purchaseUpdates
            ),
            e_2.l1(this@StoreViewModel)
        )
        // observePurchases is public, so each extra call passes another StoreLoadBlock to c_2.Q0.
        observePurchases()
    }

    fun observePurchases() {
        c_2.Q0(
            e_2.l1(this@StoreViewModel),
            null,
            0,
            StoreLoadBlock(
                this@StoreViewModel,
                null
            ),
            3
        )
    }
    companion object {
        @JvmStatic
        fun StoreViewModel.resetStoreState() {
            // Retries until the status update is applied atomically.
            while (true) {
                val value1 = storeState.getValue()
                // If storeState changed after getValue, compareAndSet fails and the loop reads
                // again. The final status is always ScreenStatus.ACTIVE.
                if (storeState.compareAndSet(
                        value1,
                        StoreUiState.copyWith(value1 as StoreUiState, false,
                            null, null, null, false, ScreenStatus.ACTIVE, 63))
                ) break
            }
        }
    }
}
