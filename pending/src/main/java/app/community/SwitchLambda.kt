/*
 * Packs up to four untyped captured values and an integer kind into one zero-argument callable.
 * invoke switches on kind to run one of eighteen actions: list refreshes, view-model state updates
 * or resets, building ItemPagingSource instances, handing coroutine objects to oo.g0_2.H, relaying
 * report text, and ad-network calls. Each branch casts the fields it reads, so the constructor
 * arguments must match what the chosen kind expects, or invoke throws. Most branches return Unit,
 * but kinds 1, 2, 6, 9 and 10 return the result of the call or constructor they make.
 */
package app.community

import android.app.Activity
import android.content.Context

import com.fyber.fairbid.common.lifecycle.FetchOptions
import com.fyber.fairbid.cq
import com.fyber.fairbid.mediation.abstr.NetworkAdapter
import com.fyber.fairbid.mediation.request.MediationRequest
import com.fyber.fairbid.re_2
import com.fyber.fairbid.sa_2
import com.fyber.fairbid.v8_2
import com.tnkfactory.ad.off.AdEventHandler
import com.tnkfactory.ad.off.AdEventListener
import com.tnkfactory.ad.off.data.AdJoinInfoVo
import com.tnkfactory.ad.off.data.AdListVo

import app.community.mapping.DataRepository

import event.ScreenEvent
import focus.FocusUtils
import guide.GuideLoadCoroutine
import app.permission.GuideViewModel
import app.feature.SaveImageCoroutine
import invitation.ShowHandlerCoroutine
import invite.InviteHandler
import app.community3.CommunityMemberUiState
import member.CommunityMemberViewModel
import model.NetworkNoticeItem
import model.ProjectListItem
import app.model.SelectedItem
import option.SelectOption
import app.paging.ItemPagingSource
import process.AppCurrencyValue
import process.BoolValue
import process.ProcessInfo
import process.QuizEmpty
import app.model3.InvitationInfo
import app.model3.RegisterInfo
import reason.ReportReason
import register.RegisterViewModel
import reply.RepeatReportReplyViewModel
import app.comment.detail.RepeatReportUserBlockReplyDialogState
import app.comment.detail.ReportConfirmReplyDialogState
import app.comment.detail.VoteRepliesUiState
import report.RepeatReported
import report.ReportResponseSuccess
import select.SelectOptionCoroutine
import strings.ReasonStrings
import toast.ToastUtils
import app.pages.FixedVotingUiState
import vote.FixedVotingViewModel
import app.pages.InputVotingUiState
import vote.InputVotingViewModel
import app.pages.VotingUiState
import app.pages.VotingViewModel

import kr.landebex.solroro.R
import app.remote.DetailRepository

/**
 * Zero-argument action shared by several screens; [kind] selects which captured values are used and how.
 */
@Suppress("UNCHECKED_CAST")
class SwitchLambda : Function0<Any?> {
    /**
     * Fixed at construction and used only to pick the branch in invoke. Any value above 16 takes
     * the last branch.
     */
    @JvmField val kind: Int
    @JvmField val third: Any?
    @JvmField val first: Any?
    @JvmField val second: Any?
    @JvmField val fourth: Any?

    constructor(viewModel: CommunityMemberViewModel, emptyQueryItems: f6.c_2, queryItems: f6.c_2, uiState: d1.w0_2) {
        kind = 5
        this.third = viewModel
        this.first = emptyQueryItems
        this.second = queryItems
        this.fourth = uiState
    }

    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                // An Attendance header calls e() on first, and any other event calls it on second.
                // In both cases the PostDetailViewModel in third refreshes afterwards.
                if (((fourth as d1.w0_2).value as HeaderState).event == ScreenEvent.Attendance) {
                    (first as f6.c_2).e()
                } else {
                    (second as f6.c_2).e()
                }
                (third as PostDetailViewModel).refresh()
                Unit
            }
            // Returns whatever NetworkAdapter.a returns. fourth may be null, because it is cast to
            // Int?.
            1 -> {
                val options = third as FetchOptions
                val index = fourth as Int?
                NetworkAdapter.a(first as sa_2, second as NetworkAdapter, options, index)
            }
            2 -> {
                val request = third as MediationRequest
                val listener = fourth as cq
                v8_2.a(first as v8_2, second as re_2, request, listener)
            }
            3 -> {
                val images = second as ArrayList<*>
                val pagerState = third as ps.r_2
                val context = fourth as Context
                val saveImageCoroutine = SaveImageCoroutine(images, pagerState, context, null)
                oo.g0_2.H(first as oo.d0_2, null, null, saveImageCoroutine, 3)
                Unit
            }
            4 -> {
                val result = (first as ReportResponseSuccess).result
                val isRepeated = result is RepeatReported
                val viewModel = second as RepeatReportReplyViewModel
                val dialogState = third as ReportConfirmReplyDialogState
                val uiState = viewModel.uiState
                val confirmed = dialogState.confirmed
                // A repeated report stores the user-block dialog with the confirmed flag and the
                // result, and fourth is not invoked even when confirmed. A first report invokes
                // fourth only if confirmed.
                if (isRepeated) {
                    // The loop rereads uiState.value and repeats until j returns true, so the copy
                    // is always built from the latest value.
                    do {
                        val value = uiState.value
                    } while (!uiState.j(value, (value as VoteRepliesUiState).copy(userBlockDialog = RepeatReportUserBlockReplyDialogState(confirmed, result))))
                } else if (confirmed) {
                    (fourth as Function0<*>).invoke()
                }
                // Runs on every path, replacing confirmDialog with a fresh
                // ReportConfirmReplyDialogState after the report is handled.
                do {
                    val value = uiState.value
                } while (!uiState.j(value, (value as VoteRepliesUiState).copy(confirmDialog = ReportConfirmReplyDialogState())))
                Unit
            }
            5 -> {
                (third as CommunityMemberViewModel).refresh()
                if (((fourth as d1.w0_2).value as CommunityMemberUiState).query.length == 0) {
                    (first as f6.c_2).e()
                } else {
                    (second as f6.c_2).e()
                }
                Unit
            }
            6 -> {
                // Builds and returns a new paging source on each call, from the repository's api,
                // the key, the query and the onLoaded callback.
                val api = (first as DataRepository).api
                val onLoaded = fourth as Function1<*, *>
                val key = second as String
                val query = third as String
                ItemPagingSource(api, key, query, onLoaded)
            }
            7 -> {
                val reason = first as ReportReason?
                if (reason != null) {
                    // Other uses the free text in third, and every other reason uses its title
                    // resource resolved through the Context in fourth. A null reason skips the
                    // callback entirely.
                    val text: String = when (reason) {
                        ReportReason.Other -> third as String
                        else -> {
                            val titleRes = ReasonStrings.titleRes(reason)
                            (fourth as Context).getString(titleRes)
                        }
                    }
                    (second as Function1<Any?, Any?>).invoke(text)
                }
                Unit
            }
            8 -> {
                val invitation = first as InvitationInfo
                // Nothing happens unless the code is non-empty and an Activity is present. Only
                // then is a ShowHandlerCoroutine passed to oo.g0_2.H with third.
                if (invitation.code.length > 0) {
                    val activity = second as Activity?
                    if (activity != null) {
                        val handler = fourth as InviteHandler
                        val showHandlerCoroutine = ShowHandlerCoroutine(handler, activity, invitation, null)
                        oo.g0_2.H(third as oo.d0_2, null, null, showHandlerCoroutine, 3)
                    }
                }
                Unit
            }
            9 -> {
                val joinInfo = third as AdJoinInfoVo
                val listener = fourth as AdEventListener
                com.tnkfactory.ad.off.r_2.a(first as AdEventHandler, second as AdListVo, joinInfo, listener)
            }
            10 -> {
                // Only the notice ids are passed on, in list order, together with the key, the
                // selected item and the repository's network.
                val ids = (third as List<NetworkNoticeItem>).map { it.id }
                val network = (fourth as DetailRepository).network
                val key = first as String
                val selectedItem = second as SelectedItem
                ItemPagingSource(key, selectedItem, ids, network)
            }
            11 -> {
                // The page number from second indexes the image list, so a page outside the list
                // bounds throws IndexOutOfBoundsException.
                val page = (second as ps.r_2).c()
                val imageUrl = ((first as ArrayList<*>)[page] as CommunityPhotoPostImage).imageUrl
                (third as Function2<Any?, Any?, Any?>).invoke(fourth as Context?, imageUrl)
                Unit
            }
            12 -> {
                // All three voting states are reset to their default constructors before fourth
                // runs, so the callback runs after the reset.
                val votingState = (first as VotingViewModel).votingState
                do {
                    val value = votingState.value
                } while (!votingState.j(value, VotingUiState()))
                val fixedVotingState = (second as FixedVotingViewModel).uiState
                do {
                    val value = fixedVotingState.value
                } while (!fixedVotingState.j(value, FixedVotingUiState()))
                val inputVotingState = (third as InputVotingViewModel).uiState
                do {
                    val value = inputVotingState.value
                } while (!inputVotingState.j(value, InputVotingUiState()))
                (fourth as Function0<*>).invoke()
                Unit
            }
            13 -> {
                val detailText: d1.q2 = fourth as d1.w0_2
                // Text under 15 characters only shows the popup_report_detail toast. For example,
                // 14 characters gives the toast, while 15 or more passes the ProjectListItem,
                // which may be null, and the text to second.
                if ((detailText.value as String).length < 15) {
                    ToastUtils.showToast(first as Context?, R.string.popup_report_detail)
                } else {
                    val target = (third as d1.w0_2).value as ProjectListItem?
                    val text = detailText.value as String
                    (second as Function2<Any?, Any?, Any?>).invoke(target, text)
                }
                Unit
            }
            14 -> {
                // Focus is cleared and the nickname is copied into RegisterInfo before third runs.
                FocusUtils.clear(first as u1.i_2)
                val nickname = (fourth as d1.w0_2).value as String
                val viewModel = second as RegisterViewModel
                do {
                    val uiState = viewModel.uiState
                    val value = uiState.value
                } while (!uiState.j(value, (value as RegisterInfo).copy(nickname = nickname)))
                (third as Function0<*>).invoke()
                Unit
            }
            15 -> {
                val permissions: d1.q2 = fourth as d1.w0_2
                // An empty permission list hands a GuideLoadCoroutine to oo.g0_2.H. Otherwise the
                // list is converted to an array and passed to launcher.a.
                if ((permissions.value as List<*>).isEmpty()) {
                    val guideViewModel = first as GuideViewModel
                    oo.g0_2.H(androidx.lifecycle.c1_2.i(guideViewModel), null, null, GuideLoadCoroutine(guideViewModel, null), 3)
                } else {
                    val showRationale = (permissions.value as List<String>).any { permission ->
                        val activity = third as Activity?
                        if (activity != null) b4.b_2.a(activity, permission) else false
                    }
                    val launcher = second as f.l
                    if (showRationale) {
                        launcher.a((permissions.value as List<String>).toTypedArray())
                    } else {
                        launcher.a((permissions.value as List<String>).toTypedArray())
                    }
                }
                Unit
            }
            16 -> {
                val state = (first as ProcessInfo).state
                // Each state type routes to its own callback. A state matching none of the three
                // cases calls nothing.
                when (state) {
                    is BoolValue -> (second as Function1<Any?, Any?>).invoke(state.value)
                    is AppCurrencyValue -> (third as Function1<Any?, Any?>).invoke(state.amount)
                    QuizEmpty -> (fourth as Function0<*>).invoke()
                }
                Unit
            }
            else -> {
                val option = third as SelectOption
                val listState = fourth as o0.d_2
                // The selection coroutine is handed to oo.g0_2.H before second is called with the
                // same option.
                val selectOptionCoroutine = SelectOptionCoroutine(listState, option, null)
                oo.g0_2.H(first as oo.d0_2, null, null, selectOptionCoroutine, 3)
                (second as Function1<Any?, Any?>).invoke(option)
                Unit
            }
        }
    }

    /**
     * The same mapping as the general constructor, except fourth must be a d1.w0_2, as branches 0,
     * 5, 13, 14 and 15 cast it.
     */
    constructor(first: Any?, second: Any?, state: d1.w0_2, third: Any?, kind: Int) {
        this.kind = kind
        this.first = first
        this.second = second
        this.fourth = state
        this.third = third
    }

    /**
     * General form: the arguments map to the fields with the same names, and kind must match the
     * casts its branch applies to them.
     */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, kind: Int) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
    }
}
