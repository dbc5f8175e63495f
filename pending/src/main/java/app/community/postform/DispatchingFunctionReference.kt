/*
 * Routes one untyped argument to a screen-specific action chosen by callbackIndex. invoke casts p1
 * to the type each case expects and casts receiver to the matching view model or handler, so
 * index, argument type and receiver must agree or a ClassCastException is thrown. Most cases
 * replace state through MutableStateFlow.update, which reruns its lambda if the state changes
 * concurrently. Others launch a coroutine in the view model's scope or call one of its methods.
 * Any index without its own case falls to the error-reporting branch.
 */
package app.community.postform

import android.net.Uri
import androidx.lifecycle.viewModelScope
import community.Grade
import community.CommunityComment
import community.CommunityPopularPostItem
import app.community.CommunityMedia
import app.community.ui.removeImage
import app.community.comment.AddKeyCoroutine
import app.community.comment.CommentFilter
import app.community.comment.CommunityPostCommentsUiState
import app.community.comment.DeleteItemJob
import app.community.comment.PageViewModel
import app.community.photo.DismissedItemsReducer
import app.community.photo.SignUpViewModel
import app.community7.ShowImagePicker
import app.community7.UserInfoViewModel
import app.ui.action.ImageType
import app.canvas.LuckySpinViewModel
import app.canvas.ObserveAdsCoroutine
import app.coroutines.ExceptionHandler
import app.currency.exchange.RalveNoExchangeUiState
import app.currency.exchange.CurrencyExchangeViewModel
import app.auth.phoneverification.VoteViewModel
import app.feed.CommunityPopularPostViewModel
import app.feed.PopularPostsLoader
import app.feed.PopularPostsUiState
import app.flow.ops.NoticesViewModel
import app.language.LanguageSettingViewModel
import app.language.LanguageSettingsUiState
import app.model.ArtistTheme
import app.model.Coupon
import app.orderform.OrderDetailViewModel
import app.orderhistory.HistoryViewModel
import app.pages.PageSaverViewModel
import app.quatelin.model.EntryType
import app.quatelin.model.QuateLinType
import app.quatelin.ui.QuateLinMainUiState
import app.quatelin.ui.QuateLinResetCoroutine
import app.quatelin.ui.QuateLinViewModel
import kr.landebex.solroro.MainActivity
import app.searchartist.SearchArtistViewModel
import app.vote.model.Item
import app.coupon.show.ShowCoupon
import popup.ShowComment
import popup.ShowUserLevel
import vote.ui.VoteGroupViewModel
import coupon.ui.PunchProjectSelectCouponUiState
import coupon.ui.PunchProjectSelectCouponViewModel
import callback.Callback
import date.HistoryDate
import app.deeplink.ThemeMode
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.math.min

// Bound function reference that forwards its argument to one of several callbacks, chosen by callbackIndex.
class DispatchingFunctionReference(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val callbackIndex: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (callbackIndex) {
            0 -> {
                val it = p1 as Uri
                val viewModel = receiver as NewsViewModel
                // Only postFormUiState is replaced; every other field carries over through copy.
                viewModel.uiState.update { state -> state.copy(postFormUiState = state.postFormUiState.removeImage(it)) }
            }

            1 -> {
                val it = p1 as ThemeMode
                val viewModel = receiver as LanguageSettingViewModel
                // Reads uiState but writes stateFlow; the comparison skips the update when the
                // chosen value already matches the current selection.
                val current = viewModel.uiState.value as LanguageSettingsUiState
                if (it != current.selectedLanguage) {
                    viewModel.stateFlow.update { state -> state.copy(selectedLanguage = it) }
                }
            }

            2 -> {
                val it = p1 as EntryType
                val viewModel = receiver as LuckySpinViewModel
                when (it) {
                    // None does nothing. Free spins at once when showAd is set and otherwise
                    // launches ObserveAdsCoroutine. RalveNo spins with its amount.
                    EntryType.None -> Unit
                    is EntryType.Free -> if (it.showAd) {
                        viewModel.spin()
                    } else {
                        // The launched block runs in viewModelScope, so it is cancelled when the
                        // view model is cleared.
                        viewModel.viewModelScope.launch(block = ObserveAdsCoroutine(viewModel))
                    }

                    is EntryType.RalveNo -> viewModel.spin(ralveNoAmount = it.ralveNoAmount.value)
                }
            }

            3 -> {
                val it = p1 as Item
                val viewModel = receiver as VoteGroupViewModel
                viewModel.uiState.update { state -> state.copy(voteGroup = it) }
            }

            4 -> {
                val it = p1 as String
                val viewModel = receiver as OrderDetailViewModel
                viewModel.uiState.update { state -> state.copy(serverRegion = it) }
            }

            5 -> {
                val it = p1 as String
                val viewModel = receiver as OrderDetailViewModel
                viewModel.uiState.update { state -> state.copy(lastName = it) }
            }

            6 -> {
                val it = p1 as Coupon
                val viewModel = receiver as PunchProjectSelectCouponViewModel
                // Builds a fresh state holding only the chosen coupon instead of copying the
                // previous one, so any other fields return to their defaults.
                viewModel.uiState.update { PunchProjectSelectCouponUiState(selectedCoupon = ShowCoupon(it)) }
            }

            7 -> {
                val it = p1 as String
                val viewModel = receiver as CurrencyExchangeViewModel
                viewModel.uiState.update { state ->
                    val newInputAmount = "${state.inputAmount}${it}".toLongOrNull() ?: 0L
                    val currentExchangeState = viewModel.exchangeState.value as RalveNoExchangeUiState
                    state.copy(
                        inputAmount = min(
                            newInputAmount,
                            currentExchangeState.inputExchangeableAmount
                        ),
                    )
                }
            }

            8 -> {
                val it = p1 as String
                (receiver as SearchArtistViewModel).updateKeyword(it)
            }

            9 -> {
                val it = p1 as ArtistTheme
                (receiver as SearchArtistViewModel).selectTheme(it)
            }

            10 -> {
                val it = p1 as String
                val viewModel = receiver as SignUpViewModel
                // The string goes to a coroutine in viewModelScope rather than into state
                // directly.
                viewModel.viewModelScope.launch(block = DismissedItemsReducer(viewModel, it))
            }

            11 -> {
                val it = p1 as QuateLinType
                val viewModel = receiver as QuateLinViewModel
                // Ignored while the lucky spin info is loading, so a tap during loading starts no
                // second reset.
                if (!(viewModel.uiState.value as QuateLinMainUiState).isLuckySpinInfoLoading) {
                    viewModel.viewModelScope.launch(block = QuateLinResetCoroutine(viewModel, it))
                }
            }

            12 -> {
                (receiver as Callback).invoke()
            }

            13 -> {
                val it = p1 as Number
                val viewModel = receiver as PageSaverViewModel
                viewModel.state.update { state ->
                    val voteAmount = state.currentVoteAmount + it.toLong()
                    state.copy(
                        currentVoteAmount = minOf(
                            voteAmount,
                            state.type.punchProjectVotingAmount?.let {
                                minOf(it.remainingVotingAmount, state.userRalveNoAmount)
                            } ?: state.userRalveNoAmount,
                        ),
                    )
                }
            }

            14 -> {
                val it = p1 as String
                val viewModel = receiver as VoteViewModel
                viewModel.state.update { state -> state.copy(authenticationCode = it) }
            }

            15 -> {
                val it = p1 as CommunityPopularPostItem
                val viewModel = receiver as CommunityPopularPostViewModel
                // Ignored while post access is being checked, so repeated taps launch only one
                // load.
                if (!(viewModel.uiState.value as PopularPostsUiState).isPostAccessChecking) {
                    viewModel.viewModelScope.launch(block = PopularPostsLoader(viewModel, it))
                }
            }

            16 -> {
                val it = p1 as String
                val viewModel = receiver as UserInfoViewModel
                // The name is changed inside the nested formUiState; the outer state is copied
                // around it.
                viewModel.uiState.update { state -> state.copy(formUiState = state.formUiState.copy(name = it)) }
            }

            17 -> {
                val it = p1 as CommunityMedia
                val viewModel = receiver as UserInfoViewModel
                viewModel.uiState.update { state -> state.copy(formUiState = state.formUiState.copy(media = it)) }
            }

            18 -> {
                val it = p1 as String
                val viewModel = receiver as UserInfoViewModel
                viewModel.uiState.update { state -> state.copy(formUiState = state.formUiState.copy(description = it)) }
            }

            19 -> {
                val it = p1 as ImageType
                val viewModel = receiver as UserInfoViewModel
                // Replaces imagePickerState with a request that carries the image slot.
                viewModel.uiState.update { state -> state.copy(imagePickerState = ShowImagePicker(it)) }
            }

            20 -> {
                val it = p1 as ImageType
                val viewModel = receiver as UserInfoViewModel
                viewModel.uiState.update { state ->
                    state.copy(
                        formUiState = when (it) {
                            ImageType.Main -> state.formUiState.copy(mainImageUri = Uri.EMPTY)
                            ImageType.Thumbnail -> state.formUiState.copy(thumbnailImageUri = Uri.EMPTY)
                        },
                    )
                }
            }

            21 -> {
                val it = p1 as String
                val viewModel = receiver as PageViewModel
                // Sets the community id in uiState; nothing is loaded here.
                viewModel.uiState.update { state -> state.copy(communityId = it) }
            }

            22 -> {
                val it = p1 as String
                val viewModel = receiver as PageViewModel
                // The string is passed to AddKeyCoroutine, which runs in viewModelScope.
                viewModel.viewModelScope.launch(block = AddKeyCoroutine(viewModel, it))
            }

            23 -> {
                val it = p1 as CommunityComment
                val viewModel = receiver as PageViewModel
                // A comment that isMine adds CommentFilter to the event list; any other comment
                // goes to DeleteItemJob in a coroutine.
                if (it.isMine) {
                    viewModel.uiState.update { state ->
                        state.copy(events = state.events + CommentFilter)
                    }
                } else {
                    viewModel.viewModelScope.launch(block = DeleteItemJob(viewModel, it))
                }
            }

            24 -> {
                val it = p1 as CommunityComment
                val viewModel = receiver as PageViewModel
                // The grade comes from authState, which is separate from uiState; Manager and
                // SubManager both count as managers.
                val grade = (viewModel.authState.value as CommunityPostCommentsUiState).myGrade
                val isManager = grade == Grade.Manager || grade == Grade.SubManager
                viewModel.uiState.update { state ->
                    state.copy(
                        deleteCommentDialogState = ShowComment(
                            commentId = it.id,
                            byManager = !it.isMine && isManager,
                        ),
                    )
                }
            }

            25 -> {
                val it = p1 as CommunityComment
                val viewModel = receiver as PageViewModel
                viewModel.uiState.update { state ->
                    state.copy(
                        reportCommentDialogState = ShowUserLevel(
                            userId = it.id,
                            postId = it.postId,
                            contextId = it.contextId,
                            nickname = it.nickname,
                        ),
                    )
                }
            }

            26 -> {
                val it = p1 as String
                (receiver as NoticesViewModel).setKeyword(it)
            }

            27 -> {
                val it = p1 as HistoryDate
                val viewModel = receiver as HistoryViewModel
                // Replaces only selectedDate; other history state carries over.
                viewModel.uiState.update { state -> state.copy(selectedDate = it) }
            }

            28 -> {
                // A nullable cast, unlike the final branch, so a null throwable still reaches
                // handle.
                val it = p1 as Throwable?
                (receiver as ExceptionHandler).handle(it)
            }

            else -> {
                // Every index without its own case lands here, negative ones included; a null p1
                // fails this non-null cast.
                val it = p1 as Throwable
                (receiver as MainActivity).run {
                    // Inside run, viewModel resolves to the activity's own property.
                    viewModel.reportError(it)
                }
            }
        }
    }
}
