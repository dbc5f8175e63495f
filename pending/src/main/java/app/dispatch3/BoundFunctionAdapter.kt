/*
 * Routes a two-argument call to one of many handlers chosen by caseIndex, using the bound receiver
 * as the target object. Each branch casts both arguments and the receiver to the types that branch
 * expects. Most branches then do one of two things: launch a coroutine in the receiver's
 * viewModelScope, or rewrite an immutable state value held in a flow through a compare-and-set
 * retry loop. A few branches compute a value and return it: the encoder branch, the
 * serial-descriptor branch and the grid-lane branch. caseIndex is fixed at construction, so an
 * instance takes the same branch on every call, and any index above 28 falls through to the
 * grid-lane calculation.
 */
package app.dispatch3

import app.ui3.AddRewardViewModel
import app.address.state.AddressViewModel
import android.content.Context
import android.net.Uri
import androidx.lifecycle.viewModelScope
import authstate.PhoneAuthCodeSent
import authstate.PhoneAuthIdle
import app.ad.banner.CountdownTimer
import banner.ShowAd
import app.certificate.CertificationViewModel
import app.certificate.ShareImageLoadLambda
import checks.Checks
import app.comment.detail.CommentViewModel
import app.community.LoadPostCountContinuation
import app.community.PostDetailViewModel
import app.coroutines.CoroutineBuilders
import app.ui.action.CreateCommunityViewModel
import app.punch.delivery.DeliveryInfoViewModel
import encoding.PairEncoder
import focus.FocusState
import focus.FocusStateImpl
import focusable.FocusableNode
import focusable.OnFocusedCoroutine
import grid.GridState
import app.inquiry.StateViewModel
import interaction.FocusInteraction
import interaction.UnfocusInteraction
import jsonread.ElementNullTracker
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Ref
import kotlinx.serialization.descriptors.SerialDescriptor
import app.community5.CommunityMyActivityViewModel
import app.community.postform.NewsViewModel
import node.NodeEffects
import observer.ObservedReadBlock
import app.orderform.OrderDetailViewModel
import app.community.photo.LoadInitialImageIndex
import app.community.photo.LoadPostOwnerState
import app.community.photo.SaveCommunityImage
import app.community.photo.SignUpViewModel
import app.feature.screens.CommunityTalraRelViewModel
import app.feature.screens.LoadTalraRelCoroutine
import pinning.PinHandle
import app.syroro.PlaybackViewModel
import app.community.ui4.CommunityScreensKt
import posterror.PostFormError
import app.quatelin.model.BattleSevenPrize
import app.punch.ProjectListViewModel
import app.punch.PunchProjectsRequestCoroutine
import app.combo.ui.QuizViewModel
import report.ReportTarget
import app.punch2.Goods2
import app.punch2.PunchProjectRewardOptionItem
import app.school.QuizAnswer
import settings.SettingOption
import settingsui.SettingsViewModel
import notification.UpdateSettingsEffect
import app.auth.phoneverification.VoteViewModel
import app.vote.model.LiveVoteCertificateInfo
import app.comment.detail.VoteRepliesUiState
import app.pages.ShowAdsCoroutine
import app.pages.VotingUiState
import app.pages.VotingViewModel

/**
 * Bound function reference whose [invoke] forwards to one of several referenced
 * functions, selected by [caseIndex].
 */
class BoundFunctionAdapter(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val caseIndex: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (Any?, Any?) -> Any? {

    /**
     * Returns Unit for side-effect branches; branch 2 returns the encoder's result, branch 27 a
     * Boolean and the fallback branch an IntArray. If the arguments or the receiver do not match
     * the branch's expected types, the casts throw ClassCastException before any state changes.
     */
    override fun invoke(first: Any?, second: Any?): Any? {
        when (caseIndex) {
            0 -> {
                // Casting to Number and then calling toInt accepts any boxed numeric argument, not
                // only an Int.
                val intValue = (first as Number).toInt()
                val answer = second as QuizAnswer
                (receiver as QuizViewModel).submitAnswer(intValue, answer)
                return Unit
            }
            1 -> {
                val text = first as String
                val intValue = (second as Number).toInt()
                val receiver = this.receiver as PostDetailViewModel
                // The load coroutine is launched only when startObservers() returns true;
                // otherwise the call has no effect.
                if (receiver.startObservers()) {
                    CoroutineBuilders.launch(receiver.viewModelScope, null, null, LoadPostCountContinuation(receiver, text, intValue, null), 3)
                }
                return Unit
            }
            2 -> {
                val firstText = first as String
                val secondText = second as String
                // This is one of the few branches whose result the caller receives, here whatever
                // encode returns for the two strings.
                return (this.receiver as PairEncoder).encode(firstText, secondText)
            }
            3 -> {
                val text = first as String
                val flag = second as Boolean
                val receiver = this.receiver as ProjectListViewModel
                // The coroutine takes the flag before the text, the reverse of the order invoke
                // receives them in.
                CoroutineBuilders.launch(receiver.viewModelScope, null, null, PunchProjectsRequestCoroutine(receiver, flag, text, null), 3)
                return Unit
            }
            4 -> {
                val info = first as LiveVoteCertificateInfo
                val uri = second as Uri
                val receiver = this.receiver as CertificationViewModel
                // While the current state reports isLoading, the call is ignored, so a call made
                // during a load starts no second share job.
                if (!receiver.stateFlow.value.isLoading) {
                    CoroutineBuilders.launch(receiver.viewModelScope, null, null, ShareImageLoadLambda(receiver, info, uri, null), 3)
                }
                return Unit
            }
            5 -> {
                val previousState = first as FocusState
                val newState = second as FocusState
                val receiver = this.receiver as FocusableNode
                // A detached node ignores focus changes completely, including the callback,
                // pinning and interaction events.
                if (receiver.isAttached) {
                    val isFocused = (newState as FocusStateImpl).isFocused()
                    // Work below runs only when the focused flag actually flips; a change between
                    // two focused states, or between two unfocused ones, does nothing.
                    if (isFocused != (previousState as FocusStateImpl).isFocused()) {
                        receiver.onFocusChange?.invoke(isFocused)
                        if (isFocused) {
                            CoroutineBuilders.launch(receiver.coroutineScope(), null, null, OnFocusedCoroutine(receiver, null), 3)
                            // The observed block stores the handle to pin into the ref.
                            val pinnedHandleRef = Ref.ObjectRef<PinHandle>()
                            // The handle is filled in through the ref inside observeReads, so it
                            // must be read back from pinnedHandleRef afterwards rather than
                            // returned.
                            NodeEffects.observeReads(receiver, ObservedReadBlock(8, pinnedHandleRef, receiver))
                            val pinnedHandle: PinHandle? = pinnedHandleRef.element
                            // The handle is pinned and then stored on the node, so the
                            // loss-of-focus branch can find it and release it.
                            pinnedHandle?.pin()
                            receiver.pinnedHandle = pinnedHandle
                            val coordinates = receiver.layoutCoordinates
                            // On gaining focus the bounds observer is told only when coordinates
                            // exist and their node is attached; otherwise no bounds are reported
                            // on this transition.
                            if (coordinates != null && coordinates.node().isAttached) {
                                receiver.focusedBoundsObserver()?.onFocusBoundsChanged(receiver.layoutCoordinates)
                            }
                        } else {
                            // Releasing and then clearing the stored handle keeps each pin paired
                            // with exactly one release.
                            receiver.pinnedHandle?.release()
                            receiver.pinnedHandle = null
                            receiver.focusedBoundsObserver()?.onFocusBoundsChanged(null)
                        }
                        // Semantics are invalidated after both gaining and losing focus, once the
                        // pin and bounds state are updated.
                        NodeEffects.invalidateSemantics(receiver)
                        val interactionSource = receiver.interactionSource
                        if (interactionSource != null) {
                            if (isFocused) {
                                // A leftover focus interaction is closed with a matching
                                // UnfocusInteraction before a new FocusInteraction is emitted, so
                                // the source never sees two open focus interactions from this
                                // node.
                                val focusInteraction = receiver.focusInteraction
                                if (focusInteraction != null) {
                                    receiver.emitInteraction(interactionSource, UnfocusInteraction(focusInteraction))
                                    receiver.focusInteraction = null
                                }
                                val newInteraction = FocusInteraction()
                                receiver.emitInteraction(interactionSource, newInteraction)
                                receiver.focusInteraction = newInteraction
                            } else {
                                // On losing focus the stored interaction is closed and cleared; if
                                // none was stored, nothing is emitted.
                                val focusInteraction = receiver.focusInteraction
                                if (focusInteraction != null) {
                                    receiver.emitInteraction(interactionSource, UnfocusInteraction(focusInteraction))
                                    receiver.focusInteraction = null
                                }
                            }
                        }
                    }
                }
                return Unit
            }
            6 -> {
                val text = first as String
                val secondText = second as String
                val receiver = this.receiver as CommentViewModel
                // Read the current state, build a copy with the mention fields replaced, and retry
                // if another writer changed the flow in between, so concurrent updates to other
                // fields are not lost.
                do {
                    val current = receiver.state.value
                } while (!receiver.state.compareAndSet(current, current.copy(mentionUserId = text, mentionUserNickname = secondText)))
                return Unit
            }
            7 -> {
                val text = first as String
                val flag = second as Boolean
                val receiver = this.receiver as StateViewModel
                do {
                    // Same retry pattern; the email text and its isEmailInit flag are always
                    // written together in one copy.
                    val value = receiver.uiStateFlow.value
                } while (!receiver.uiStateFlow.compareAndSet(value, value.copy(email = text, isEmailInit = flag)))
                return Unit
            }
            8 -> {
                val prize = first as BattleSevenPrize
                val otherPrize = second as BattleSevenPrize
                val receiver = this.receiver as CountdownTimer
                // For round 7 the first prize drives a load task; for any other round an ad
                // coroutine receives both prizes.
                if (prize.round == 7L) {
                    // Any running job is cancelled first, but in this branch the newly launched
                    // task is not stored in job, so a later call cannot cancel it through job.
                    receiver.job?.cancel(null)
                    CoroutineBuilders.launch(receiver.viewModelScope, null, null, CountdownTimer.LoadTask(receiver, prize, null), 3)
                } else {
                    receiver.job?.cancel(null)
                    // Storing the new job lets the next call cancel it before starting another.
                    receiver.job = CoroutineBuilders.launch(receiver.viewModelScope, null, null, ShowAd(receiver, otherPrize, prize, null), 3)
                }
                return Unit
            }
            9 -> {
                val text = first as String
                val secondText = second as String
                val receiver = this.receiver as CommunityMyActivityViewModel
                // The ReportTarget built from both strings replaces deletePostDialogState in one
                // atomic update.
                do {
                    val value = receiver.state.value
                } while (!receiver.state.compareAndSet(value, value.copy(deletePostDialogState = ReportTarget(text, secondText))))
                return Unit
            }
            10 -> {
                val goods = first as Goods2
                val item = second as PunchProjectRewardOptionItem
                val receiver = this.receiver as AddRewardViewModel
                do {
                    val current = receiver.uiState.value
                    // The option map is copied on every attempt, so a retried loop starts again
                    // from the latest map and never mutates the map held by the current state.
                    val map = LinkedHashMap(current.selectedOptionItemMap)
                    map[goods.goodsId] = item
                    var count = current.count
                    val limit = item.stockCount
                    // The count is capped at the chosen item's stock; for example a count of 5
                    // with stockCount 3 is stored as 3, while 2 with stock 3 stays 2.
                    if (count > limit) count = limit
                } while (!receiver.uiState.compareAndSet(current, current.copy(selectedOptionItemMap = map, count = count)))
                return Unit
            }
            11 -> {
                val text = first as String
                val flag = second as Boolean
                val receiver = this.receiver as AddressViewModel
                // The address text is stored together with the isPhoneNumberValid flag in one
                // copy.
                do {
                    val value = receiver.mutableState.value
                } while (!receiver.mutableState.compareAndSet(value, value.copy(address = text, isPhoneNumberValid = flag)))
                return Unit
            }
            12 -> {
                val text = first as String
                val flag = second as Boolean
                val receiver = this.receiver as AddressViewModel
                // The postal code and its validity flag are replaced together, leaving the rest of
                // the address state untouched.
                do {
                    val value = receiver.mutableState.value
                } while (!receiver.mutableState.compareAndSet(value, value.copy(postalCode = text, isPostalValid = flag)))
                return Unit
            }
            13 -> {
                val text = first as String
                val flag = second as Boolean
                val receiver = this.receiver as CreateCommunityViewModel
                // Only the nested formUiState is rebuilt, with name and isNameValid replaced; the
                // outer copy carries every other field over.
                do {
                    val current = receiver.uiState.value
                } while (!receiver.uiState.compareAndSet(current, current.copy(formUiState = current.formUiState.copy(name = text, isNameValid = flag))))
                return Unit
            }
            14 -> {
                val text = first as String
                val flag = second as Boolean
                val receiver = this.receiver as DeliveryInfoViewModel
                // The address text is stored together with the isPostalCodeValid flag.
                do {
                    val value = receiver.state.value
                } while (!receiver.state.compareAndSet(value, value.copy(address = text, isPostalCodeValid = flag)))
                return Unit
            }
            15 -> {
                val text = first as String
                val flag = second as Boolean
                val receiver = this.receiver as DeliveryInfoViewModel
                // The phone number and its validity flag are written as one pair.
                do {
                    val value = receiver.state.value
                } while (!receiver.state.compareAndSet(value, value.copy(phoneNumber = text, isPhoneNumberValid = flag)))
                return Unit
            }
            16 -> {
                val text = first as String
                val flag = second as Boolean
                val receiver = this.receiver as PlaybackViewModel
                // The last name and its validity flag are written together; branch 17 does the
                // same for the first name.
                do {
                    val value = receiver.uiState.value
                } while (!receiver.uiState.compareAndSet(value, value.copy(lastName = text, isLastNameValid = flag)))
                return Unit
            }
            17 -> {
                val text = first as String
                val flag = second as Boolean
                val receiver = this.receiver as PlaybackViewModel
                do {
                    val value = receiver.uiState.value
                } while (!receiver.uiState.compareAndSet(value, value.copy(firstName = text, isFirstNameValid = flag)))
                return Unit
            }
            18 -> {
                val text = first as String
                val intValue = (second as Number).toInt()
                val receiver = this.receiver as CommunityTalraRelViewModel
                // The string and the converted Int are passed in the same order invoke receives
                // them.
                CoroutineBuilders.launch(receiver.viewModelScope, null, null, LoadTalraRelCoroutine(receiver, text, intValue, null), 3)
                return Unit
            }
            19 -> {
                val uri = first as Uri
                val doubleValue = (second as Number).toDouble()
                val receiver = this.receiver as NewsViewModel
                // The size limit is read once from uiState before either loop, and the update is
                // written to mutableUiState.
                val max = receiver.uiState.value.postFormUiState.maxImageSizeMB
                val state = receiver.mutableUiState
                // The comparison is strict: with a limit of 10, a size of 12.5 takes the
                // ImageSizeExceeded path, while exactly 10 takes the uri path.
                if (doubleValue > max) {
                    do {
                        val value = state.value
                    } while (!state.compareAndSet(value, value.copy(postFormUiState = CommunityScreensKt.showSnsIcon(value.postFormUiState, PostFormError.ImageSizeExceeded))))
                } else {
                    do {
                        val value = state.value
                    } while (!state.compareAndSet(value, value.copy(postFormUiState = CommunityScreensKt.showImageError(value.postFormUiState, uri))))
                }
                return Unit
            }
            20 -> {
                val text = first as String
                val flag = second as Boolean
                val receiver = this.receiver as OrderDetailViewModel
                // The last name and its validity flag are written together; branch 21 does the
                // same for the email.
                do {
                    val current = receiver.uiState.value
                } while (!receiver.uiState.compareAndSet(current, current.copy(lastName = text, isLastNameValid = flag)))
                return Unit
            }
            21 -> {
                val text = first as String
                val flag = second as Boolean
                val receiver = this.receiver as OrderDetailViewModel
                do {
                    val current = receiver.uiState.value
                } while (!receiver.uiState.compareAndSet(current, current.copy(email = text, isEmailValid = flag)))
                return Unit
            }
            22 -> {
                val text = first as String
                val secondText = second as String
                val receiver = this.receiver as SignUpViewModel
                // The coroutine is launched without any guard, so repeated calls start repeated
                // loads.
                CoroutineBuilders.launch(receiver.viewModelScope, null, null, LoadInitialImageIndex(receiver, text, secondText, null), 3)
                return Unit
            }
            23 -> {
                val text = first as String
                val secondText = second as String
                val receiver = this.receiver as SignUpViewModel
                // The call is ignored while isLikeRequesting is set.
                if (!receiver.filterState.value.isLikeRequesting) {
                    // The second string is passed before the first, the reverse of invoke's order.
                    CoroutineBuilders.launch(receiver.viewModelScope, null, null, LoadPostOwnerState(receiver, secondText, text, null), 3)
                }
                return Unit
            }
            24 -> {
                val context = first as Context
                val text = second as String
                val receiver = this.receiver as SignUpViewModel
                val scope = receiver.viewModelScope
                val saveCommunityImage = SaveCommunityImage(text, context, receiver, null)
                // Unlike the other launches, this one passes receiver.artistSource as the second
                // launch argument and a different final argument.
                CoroutineBuilders.launch(scope, receiver.artistSource, null, saveCommunityImage, 2)
                return Unit
            }
            25 -> {
                val info = first as SettingOption
                val flag = second as Boolean
                val receiver = this.receiver as SettingsViewModel
                // The option, the flag and the view model go straight into the coroutine; no state
                // is checked first.
                CoroutineBuilders.launch(receiver.viewModelScope, null, null, UpdateSettingsEffect(info, flag, receiver, null), 3)
                return Unit
            }
            26 -> {
                val info = first as VoteRepliesUiState
                val flag = second as Boolean
                val receiver = this.receiver as VotingViewModel
                val value = receiver.readonlyUiState.value
                // Nothing happens while a vote request is in progress; the state value read here
                // also supplies the selection used for the ad path.
                if (!value.isVotingRequesting) {
                    // The dialog is reset to Empty before either path runs.
                    do {
                        val current = receiver.votingState.value
                    } while (!receiver.votingState.compareAndSet(current, current.copy(dialogState = VotingUiState.Empty)))
                    // When the flag is true, the vote is recorded directly from the reply's
                    // fields; when it is false, an ad coroutine is launched with the selection and
                    // the reply.
                    if (flag) {
                        val targetName = info.targetName
                        val price = info.price
                        receiver.recordVote(info.targetId, info.optionId, null, targetName, price)
                    } else {
                        CoroutineBuilders.launch(receiver.viewModelScope, null, null, ShowAdsCoroutine(receiver, value.selection, info, null), 3)
                    }
                }
                return Unit
            }
            27 -> {
                val descriptor = first as SerialDescriptor
                val intValue = (second as Number).toInt()
                val receiver = this.receiver as ElementNullTracker
                // The result is true only when the element at this index is not optional and b()
                // on its element descriptor returns true; it is both stored on the tracker and
                // returned.
                val nullableAbsent = !descriptor.isElementOptional(intValue) && descriptor.getElementDescriptor(intValue).b()
                receiver.nullableElementAbsent = nullableAbsent
                return nullableAbsent
            }
            28 -> {
                val text = first as String
                val flag = second as Boolean
                val receiver = this.receiver as VoteViewModel
                // The selector is read once before the phone number is updated, so the check below
                // uses the value from the moment of the call.
                val authState = receiver.state.value.countryCallingCodeSelector
                do {
                    val value = receiver.mutableState.value
                } while (!receiver.mutableState.compareAndSet(value, value.copy(phoneNumber = text, isValidPhoneNumber = flag)))
                // Editing the number after a code was sent drops the pending verification: the
                // auth state returns to idle, the code and verification id are cleared, and the
                // running job is cancelled and forgotten.
                if (authState == PhoneAuthCodeSent) {
                    do {
                        val value = receiver.mutableState.value
                    } while (!receiver.mutableState.compareAndSet(value, value.copy(phoneAuthState = PhoneAuthIdle, authCode = "", verificationId = "")))
                    val job = receiver.job
                    job?.cancel(null)
                    receiver.job = null
                }
                return Unit
            }
            else -> {
                // The fallback computes, for the given item, one index per lane and returns them
                // as an array of laneCount entries.
                val itemIndex = (first as Number).toInt()
                val laneCount = (second as Number).toInt()
                val receiver = this.receiver as GridState
                val result = IntArray(laneCount)
                // An item listed in the layout info's items fills every lane slot with its own
                // index; for example item 4 with 3 lanes gives [4, 4, 4].
                val fullSpan = receiver.layoutInfo.value.itemsInfo.contains(itemIndex)
                var lane = 0
                if (!fullSpan) {
                    val laneInfo = receiver.laneInfo
                    // Capacity is ensured before laneOf is called, so the lookup covers indices up
                    // to itemIndex + laneCount.
                    laneInfo.ensureCapacity(itemIndex + laneCount)
                    val assignedLane = laneInfo.laneOf(itemIndex)
                    // Both -1 and -2 leave lane at 0; any other value is treated as the item's
                    // lane.
                    if (assignedLane != -2 && assignedLane != -1) {
                        // Any other negative lane is reported through Checks.fail.
                        if (assignedLane < 0) {
                            Checks.fail("Expected positive lane number, got $assignedLane instead.")
                        }
                        // The assigned lane is capped at laneCount; lanes 0 up to laneCount - 1
                        // index into the result directly.
                        lane = minOf(assignedLane, laneCount)
                    }
                    // Walk the lanes before the item's lane backwards.
                    var index = itemIndex
                    for (previousLane in lane - 1 downTo 0) {
                        index = laneInfo.previousIndexInLane(index, previousLane)
                        result[previousLane] = index
                        // When an earlier lane has no previous index, that lane and every lane
                        // below it get -1; fill stops before previousLane, which already holds -1.
                        if (index == -1) {
                            result.fill(-1, toIndex = previousLane)
                            break
                        }
                    }
                    // The item's own lane always holds itemIndex itself; for example with 3 lanes,
                    // item 10 in lane 1 and previous lane-0 item 8, the result so far is [8, 10,
                    // 0].
                    result[lane] = itemIndex
                    // Walk the lanes after the item's lane forwards.
                    var cur = itemIndex
                    // cur carries over between lanes, so each later lane's search starts just
                    // after the index found for the lane before it.
                    while (++lane < laneCount) {
                        cur++
                        val end = laneInfo.offset + (laneInfo.laneValues as IntArray).size
                        while (true) {
                            if (cur < end) {
                                // Indices within the tracked range are skipped until one belongs
                                // to the current lane.
                                if (!laneInfo.isInLane(cur, lane)) { cur++; continue }
                            } else {
                                // Past the tracked range, the lane gets the first index beyond it;
                                // for example with offset 0 and 20 lane values, the lane receives
                                // 20.
                                cur = laneInfo.offset + (laneInfo.laneValues as IntArray).size
                            }
                            result[lane] = cur
                            break
                        }
                    }
                    return result
                }
                result.fill(itemIndex)
                return result
            }
        }
    }
}
