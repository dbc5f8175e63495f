/*
 * Turns an integer action code and a view-model receiver into a no-argument callback, so one class
 * can stand for many separate actions. invoke casts the receiver to the view-model type its kind
 * expects. It then does one of three things: rewrites one field of that model's state flow through
 * a compare-and-set retry loop, launches a coroutine job in the model's viewModelScope, or calls a
 * method on the model directly. The receiver passed in must match the kind, and instances share
 * nothing beyond the view models they point at.
 */
package app.feed2

import androidx.lifecycle.viewModelScope
import community.dropFirstImage
import app.coupon.CouponViewModel
import couponstate.CouponCodeErrorDialogState
import couponstate.UserRewards
import app.delivery2.DeliveryInfoUpdater
import app.delivery2.DeliveryViewModel
import kotlinx.coroutines.launch
import app.phoneauth.AuthCodeVerifier
import app.phoneauth.AuthViewModel
import app.phoneauth.PhoneNumberRequester
import app.popup.VotePageViewModel
import app.ui.profile.CheckMembership
import app.ui.profile.CommunityInfoViewModel
import app.ui.profile.LoadCommunityInfo
import zenvirex.ZenviRexFormUiState
import zenvirex.ZenviRexViewModel
import zenvirex.SubmitInquiryJob
import app.state3.StateViewModel
import app.viewmodel.ResettableViewModel

// Bound reference to a view-model action; [kind] selects which action runs.
class ActionReference(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val kind: Int,
) : kotlin.jvm.internal.i_2(arity, flags, owner, receiver, name, signature), Function0<Unit> {

    /**
     * Convenience constructor for a FeedViewModel receiver, with arity and flags fixed at 0 and
     * the name and signature taken from the companion helpers keyed on kind. Kinds whose invoke
     * branch casts to another view model need the primary constructor with that receiver instead.
     */
    constructor(receiver: FeedViewModel, kind: Int) : this(
        0,
        receiver,
        FeedViewModel::class.java,
        actionName(kind),
        actionSignature(kind),
        0,
        kind,
    )

    override fun invoke() {
        // Each branch casts receiver to one view-model type, so a receiver of the wrong type for
        // its kind throws ClassCastException. Any kind outside 0 to 28 falls through to the else
        // branch and therefore needs a StateViewModel.
        when (kind) {
            0 -> {
                val flow = (receiver as FeedViewModel).uiState
                // This compare-and-set loop recurs throughout. It reads the current state, builds
                // a copy with one field changed, and writes it only if the flow still holds the
                // value it read. If another writer changed the value in between, compareAndSet
                // returns false and the copy is rebuilt from the newer value, so that other update
                // is not lost.
                while (true) {
                    val prev = flow.value
                    val next = prev.copy(
                        communityBannedDialog = null,
                    )
                    if (flow.compareAndSet(prev, next)) break
                }
            }

            1 -> {
                val flow = (receiver as FeedViewModel).uiState
                while (true) {
                    val prev = flow.value
                    val next = prev.copy(
                        eventSlideState = EventSlideItemSet,
                    )
                    if (flow.compareAndSet(prev, next)) break
                }
            }

            2 -> {
                val vm = receiver as AuthViewModel
                // Starts the phone-number request as a coroutine in viewModelScope, so it is
                // cancelled when the view model is cleared; invoke returns without waiting for it.
                vm.viewModelScope.launch(block = PhoneNumberRequester(vm, null))
            }

            3 -> {
                val flow = (receiver as AuthViewModel).stateFlow
                while (true) {
                    val prev = flow.value
                    val next = prev.copy(
                        authCodeDialogShown = false,
                    )
                    if (flow.compareAndSet(prev, next)) break
                }
            }

            4 -> {
                val vm = receiver as AuthViewModel
                vm.viewModelScope.launch(block = PhoneNumberRequester(vm, null))
            }

            5 -> {
                val flow = (receiver as AuthViewModel).stateFlow
                while (true) {
                    val prev = flow.value
                    // Both error fields are cleared in a single copy, so observers never see one
                    // error cleared while the other is still set.
                    val next = prev.copy(
                        networkAuthError = null,
                        authErrorMessage = null,
                    )
                    if (flow.compareAndSet(prev, next)) break
                }
            }

            6 -> {
                val vm = receiver as AuthViewModel
                vm.viewModelScope.launch(block = AuthCodeVerifier(vm, null))
            }

            7 -> {
                val flow = (receiver as ResettableViewModel).uiState
                while (true) {
                    val prev = flow.value
                    val next = prev.copy(
                        selectedColorKey = null,
                    )
                    if (flow.compareAndSet(prev, next)) break
                }
            }

            8 -> {
                val flow = (receiver as ZenviRexViewModel).uiState
                while (true) {
                    val prev = flow.value
                    // Kinds 8 and 10 set categoryFrame to false and true; kinds 9 and 11 do the
                    // same for contentFrame.
                    val next = prev.copy(categoryFrame = false)
                    if (flow.compareAndSet(prev, next)) break
                }
            }

            9 -> {
                val flow = (receiver as ZenviRexViewModel).uiState
                while (true) {
                    val prev = flow.value
                    val next = prev.copy(contentFrame = false)
                    if (flow.compareAndSet(prev, next)) break
                }
            }

            10 -> {
                val flow = (receiver as ZenviRexViewModel).uiState
                while (true) {
                    val prev = flow.value
                    val next = prev.copy(categoryFrame = true)
                    if (flow.compareAndSet(prev, next)) break
                }
            }

            11 -> {
                val flow = (receiver as ZenviRexViewModel).uiState
                while (true) {
                    val prev = flow.value
                    val next = prev.copy(contentFrame = true)
                    if (flow.compareAndSet(prev, next)) break
                }
            }

            12 -> {
                val flow = (receiver as ZenviRexViewModel).uiState
                while (true) {
                    val prev = flow.value
                    // dropFirstImage runs on prev inside the loop, so a retry recomputes the
                    // images from the newer state instead of reusing a result built from a stale
                    // one.
                    val next = prev.copy(
                        imageBytes = dropFirstImage(prev.postFormUiState),
                    )
                    if (flow.compareAndSet(prev, next)) break
                }
            }

            13 -> {
                val vm = receiver as ZenviRexViewModel
                // The submit job is launched only when the current form state is not sending; a
                // call made while isSending is true does nothing. The state value must be a
                // ZenviRexFormUiState or the cast throws.
                if (!(vm.readOnlyUiState.value as ZenviRexFormUiState).isSending) {
                    vm.viewModelScope.launch(block = SubmitInquiryJob(vm, null))
                }
            }

            14 -> {
                val flow = (receiver as CouponViewModel).state
                while (true) {
                    val prev = flow.value
                    val next = prev.copy(
                        codeActionError = CouponCodeErrorDialogState.Hidden,
                    )
                    if (flow.compareAndSet(prev, next)) break
                }
            }

            15 -> {
                val flow = (receiver as CouponViewModel).state
                while (true) {
                    val prev = flow.value
                    val next = prev.copy(
                        rewards = UserRewards.Empty,
                    )
                    if (flow.compareAndSet(prev, next)) break
                }
            }

            16 -> {
                val flow = (receiver as CouponViewModel).state
                while (true) {
                    val prev = flow.value
                    val next = prev.copy(
                        participatedEvents = emptyList(),
                    )
                    if (flow.compareAndSet(prev, next)) break
                }
            }

            17 -> {
                val vm = receiver as CommunityInfoViewModel
                vm.viewModelScope.launch(block = LoadCommunityInfo(vm, null))
            }

            18 -> {
                val vm = receiver as CommunityInfoViewModel
                vm.viewModelScope.launch(block = CheckMembership(vm, null))
            }

            19 -> {
                val vm = receiver as DeliveryViewModel
                // confirmDelivery gets a DeliveryInfoUpdater built with 1 here and with 0 in kind
                // 20; that argument is the only difference between the two kinds.
                vm.confirmDelivery(DeliveryInfoUpdater(vm, 1))
            }

            20 -> {
                val vm = receiver as DeliveryViewModel
                vm.confirmDelivery(DeliveryInfoUpdater(vm, 0))
            }

            21 -> (receiver as VotePageViewModel).clearError()
            22 -> (receiver as VotePageViewModel).clearError()
            // Kinds 23, 25 and 26 differ only in the step passed to advanceOffset: 100, 1000 and
            // 10000.
            23 -> (receiver as StateViewModel).advanceOffset(100L)
            24 -> {
                val flow = (receiver as StateViewModel).stateFlow
                while (true) {
                    val prev = flow.value
                    val next = prev.copy(
                        isChecking = false,
                    )
                    if (flow.compareAndSet(prev, next)) break
                }
            }

            25 -> (receiver as StateViewModel).advanceOffset(1000L)
            26 -> (receiver as StateViewModel).advanceOffset(10000L)
            27 -> {
                val flow = (receiver as StateViewModel).stateFlow
                while (true) {
                    val prev = flow.value
                    // Copies the current transferableAmount into transferAmount; kind 28 resets it
                    // to 0.
                    val next = prev.copy(
                        transferAmount = prev.transferableAmount,
                    )
                    if (flow.compareAndSet(prev, next)) break
                }
            }

            28 -> {
                val flow = (receiver as StateViewModel).stateFlow
                while (true) {
                    val prev = flow.value
                    val next = prev.copy(
                        transferAmount = 0L,
                    )
                    if (flow.compareAndSet(prev, next)) break
                }
            }

            else -> {
                val vm = receiver as StateViewModel
                val flow = vm.stateFlow
                while (true) {
                    val prev = flow.value
                    // Drops the last character of inputAmount's text. For example, 1234 becomes
                    // "123", and 123 then passes through clampToLimit before being stored as
                    // transferAmount. If what remains does not parse as a Long, toLongOrNull
                    // yields null and the amount becomes 0.
                    val str = prev.inputAmount.toString()
                    // A single remaining digit clears the amount to zero.
                    val rawAmount = if (str.length == 1) {
                        0L
                    } else {
                        str.dropLast(1).toLongOrNull() ?: 0L
                    }
                    val next = prev.copy(
                        transferAmount = vm.clampToLimit(rawAmount),
                    )
                    if (flow.compareAndSet(prev, next)) break
                }
            }
        }
    }

    companion object {
        /**
         * Only kind 1 gets its own name; every other kind, including those for non-feed view
         * models, reports the communityBannedDialogShown name.
         */
        private fun actionName(kind: Int): String = when (kind) {
            1 -> "eventSlideViewPagerItemSet"
            else -> "communityBannedDialogShown"
        }

        /**
         * Mirrors actionName and adds the JVM descriptor ()V, meaning no parameters and a void
         * return.
         */
        private fun actionSignature(kind: Int): String = when (kind) {
            1 -> "eventSlideViewPagerItemSet()V"
            else -> "communityBannedDialogShown()V"
        }
    }
}
