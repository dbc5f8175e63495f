/*
 * Routes one UI callback value to one of 29 view-model actions, picked by dispatchId. Each branch
 * casts the value to the type its action expects and the receiver to the view model that owns that
 * action, so a mismatched pairing throws ClassCastException. Most branches replace a single field
 * through the view model's state flow with update. A few call a view-model method or launch a
 * suspending call in viewModelScope, so the work ends when that view model is cleared.
 */
package app.inquiry

import android.net.Uri
import androidx.lifecycle.viewModelScope
import app.ad.banner.AdViewModel
import app.ad.banner.AdLoadTask
import app.quatelin.model.EntryType
import app.address.state.AddressViewModel
import app.artist.ArtistDetailInfo
import app.common.Callback
import app.community.ui3.NicknameViewModel
import app.community.ui4.removeImage
import app.community4.CloseCommunityViewModel
import app.community5.CommunityMyActivityViewModel
import app.content.ShowInvoicesState
import app.content.TrackingViewModel
import app.model.Artist
import app.model.RecipientInfo
import app.pagestate.CommunityViewModel
import app.jalredex.ArtistSearchQuery
import app.jalredex.ArtistSearchViewModel
import app.registration.RecipientItem
import app.registration.RecipientSearchViewModel
import app.community.detail.ShowContent
import app.ui.game.WithdrawViewModel
import app.ui.withdraw.WithdrawReason
import app.vote.VoteScheduleViewModel
import community.CommunityMyComment
import community.CommunityTag
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import shop.coin.exchange.CoinExchangeViewModel

// Bound function reference; dispatchId selects which action runs on the bound receiver.
class ActionDispatcher(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    @JvmField val dispatchId: Int,
) : kotlin.jvm.internal.i_2(arity, flags, owner, receiver, name, signature), Function1<Any, Unit> {

    /**
     * The whole dispatch happens here and returns Unit; nothing is handed back to the caller.
     */
    override fun invoke(value: Any) {
        when (dispatchId) {
            0 -> {
                val s = value as String
                val vm = receiver as StateViewModel
                // update reruns the copy lambda if another writer changed the state first, so only
                // the post form content is replaced and concurrent edits to other fields survive.
                vm.uiState.update { it.copy(postFormUiState = it.postFormUiState.copy(content = s)) }
            }

            1 -> {
                val uri = value as Uri
                val vm = receiver as StateViewModel
                // The current post form state and the uri go to removeImage, and whatever it
                // returns becomes the new post form state.
                vm.uiState.update { it.copy(postFormUiState = removeImage(it.postFormUiState, uri)) }
            }

            2 -> {
                val entry = value as EntryType
                val vm = receiver as AdViewModel
                // Unknown entries do nothing.
                when (entry) {
                    EntryType.Unknown -> Unit

                    is EntryType.Blocked -> {
                        val ready = entry.isReady
                        // A ready entry shows the ad at once; otherwise startAdRotation is
                        // launched as a coroutine instead.
                        if (ready) {
                            vm.showAd()
                        } else {
                            vm.viewModelScope.launch { vm.startAdRotation() }
                        }
                    }

                    is EntryType.Loaded -> {
                        // A loaded entry shows the ad whose id is entry.info.value.
                        vm.showAd(adId = entry.info.value)
                    }
                }
            }

            3 -> {
                val task = value as AdLoadTask
                val vm = receiver as AdViewModel
                // Any pending hideJob is cancelled before the new load is launched; when hideJob
                // is null the cancel is skipped.
                vm.hideJob?.cancel(null)
                vm.viewModelScope.launch {
                    vm.loadAd(task)
                }
            }

            4 -> {
                val s = value as String
                val vm = receiver as CommunityViewModel
                vm.checkCommunityAccess(s)
            }

            5 -> {
                val tag = value as CommunityTag
                val vm = receiver as NicknameViewModel
                // Only tags whose id equals the clicked tag's id flip isSelected. For ids [1, 3,
                // 5] and a click on 3, only 3 flips. When no id matches, the list is copied
                // unchanged.
                vm.stateFlow.update { state ->
                    state.copy(myCommunities = state.myCommunities.map {
                        if (it.id == tag.id) it.withSelected(!it.isSelected) else it
                    })
                }
            }

            6 -> {
                val artist = value as Artist
                val vm = receiver as NicknameViewModel
                vm.stateFlow.update { it.copy(selectedArtist = artist) }
            }

            7 -> {
                // The cast checks only that the value is a List; its elements are not checked
                // here.
                val list = value as List<*>
                val vm = receiver as TrackingViewModel
                vm.state.update { it.copy(invoices = ShowInvoicesState(list)) }
            }

            8 -> {
                val s = value as String
                val vm = receiver as TrackingViewModel
                vm.viewModelScope.launch {
                    vm.startLoading(s)
                }
            }

            9 -> {
                val s = value as String
                val vm = receiver as TrackingViewModel
                vm.state.update { it.copy(deliveryMemo = s) }
            }

            10 -> {
                val s = value as String
                val vm = receiver as RecipientSearchViewModel
                // The JSON string is decoded into RecipientInfo. Its zonecode and roadAddress are
                // appended as a new RecipientItem after the existing ones, with no duplicate
                // check.
                val info = vm.jsonCodec.decode(s, RecipientInfo.serializer())
                vm.state.update {
                    it.copy(
                        recipients = it.recipients + RecipientItem(
                            zipCode = info.zonecode,
                            address = info.roadAddress
                        )
                    )
                }
            }

            11 -> {
                val s = value as String
                val vm = receiver as VoteScheduleViewModel
                vm.state.update { it.copy(selectedScheduleId = s) }
            }

            12 -> {
                val bl = value as Boolean
                val vm = receiver as CloseCommunityViewModel
                vm.uiState.update { it.copy(showClosedDialog = bl) }
            }

            13 -> {
                val reason = value as WithdrawReason
                val vm = receiver as WithdrawViewModel
                vm.uiState.update { it.copy(selectedWithdrawReason = reason) }
            }

            14 -> {
                val s = value as String
                val vm = receiver as WithdrawViewModel
                vm.uiState.update { it.copy(reasonText = s) }
            }

            15 -> {
                val bl = value as Boolean
                val vm = receiver as WithdrawViewModel
                vm.uiState.update { it.copy(showWithdrawDialog = bl) }
            }

            16 -> {
                val s = value as String
                val vm = receiver as WithdrawViewModel
                // A submit starts only while no load is in progress, which keeps a second tap from
                // sending the same reason twice.
                if (!vm.exposedUiState.value.isLoading) {
                    vm.viewModelScope.launch {
                        vm.submit(s)
                    }
                }
            }

            17 -> {
                val l = value as Long
                val vm = receiver as CoinExchangeViewModel
                // The value is added to the amount, not stored in its place. An amount of 1000 and
                // a value of 500 give 1500, and a negative value lowers it.
                vm.uiState.update { it.copy(inputAmount = it.inputAmount + l) }
            }

            // The value is ignored; the receiver itself is invoked.
            18 -> (receiver as Callback).invoke()

            19 -> {
                val s = value as String
                val vm = receiver as CommunityMyActivityViewModel
                vm.state.update {
                    // The opened content is sent as a ShowContent event in the state.
                    it.copy(event = ShowContent(s))
                }
            }

            20 -> {
                val comment = value as CommunityMyComment
                val vm = receiver as CommunityMyActivityViewModel
                // The first matching case wins. A post that is both deleted and reported shows
                // only the deleted dialog. The access check is launched only when neither flag is
                // set and no check is already running; otherwise nothing happens.
                when {
                    comment.isPostDeleted -> vm.state.update { it.copy(showDeletedPostDialog = true) }
                    comment.isPostReported -> vm.state.update { it.copy(showReportedPostDialog = true) }
                    !vm.exposedState.value.isPostCommentAccessChecking ->
                        vm.viewModelScope.launch {
                            vm.checkAccess(comment)
                        }
                }
            }

            21 -> {
                val s = value as String
                val vm = receiver as AddressViewModel
                // Stores the address text directly, unlike case 24, which goes through setAddress.
                vm.mutableState.update { it.copy(address = s) }
            }

            22 -> {
                val bl = value as Boolean
                val vm = receiver as AddressViewModel
                // Sets only the isVerified flag; the other address fields stay as they are.
                vm.mutableState.update { it.copy(isVerified = bl) }
            }

            23 -> {
                val s = value as String
                val vm = receiver as AddressViewModel
                vm.mutableState.update { it.copy(detailAddress = s) }
            }

            24 -> {
                val s = value as String
                val vm = receiver as AddressViewModel
                // Hands the address to the view model's own setAddress rather than writing the
                // field.
                vm.setAddress(s)
            }

            25 -> {
                val s = value as String
                val vm = receiver as AddressViewModel
                vm.mutableState.update { it.copy(postalCode = s) }
            }

            26 -> {
                val s = value as String
                val vm = receiver as AddressViewModel
                vm.mutableState.update { it.copy(extraInfo = s) }
            }

            27 -> {
                val s = value as String
                val vm = receiver as AddressViewModel
                vm.mutableState.update { it.copy(roadAddress = s) }
            }

            28 -> {
                val s = value as String
                val vm = receiver as AddressViewModel
                // Goes through setPostalCode, while case 25 writes postalCode directly.
                vm.setPostalCode(s)
            }

            else -> {
                // Handles every id not matched above, including negative ones. The query is
                // replaced entirely and always paired with ArtistDetailInfo.
                val s = value as String
                val vm = receiver as ArtistSearchViewModel
                vm.queryState.update { ArtistSearchQuery(s, ArtistDetailInfo) }
            }
        }
    }
}
