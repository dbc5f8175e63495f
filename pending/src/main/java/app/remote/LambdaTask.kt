/*
 * Implements a zero-argument function whose behaviour is chosen by the integer kind, with three
 * untyped slots holding the values each behaviour needs. On every call, invoke branches on kind
 * and casts first, second and third to the types that branch expects. Some branches build and
 * return a value: paging sources, a fetch task, a clamped calendar date or a measured width. Most
 * branches update view-model state flows, call captured callbacks or launch coroutines, then
 * return Unit. Apart from the captured references, calls share no state, so every invoke runs
 * independently.
 */
package app.remote

import android.content.Context
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Density
import androidx.lifecycle.viewModelScope
import app.badge.BadgeViewModel
import app.badge.ProfileBadgeShowState
import calendar.daysInMonth
import app.comments2.CommentViewModel
import app.vote.model.ArticleContent
import app.vote.model.CertificateType
import coupon.CouponViewModel
import couponregister.CouponRegisterViewModel
import couponselect.CouponSelectCoroutine
import couponselect.CouponSelectUiState
import couponselect.CouponSelectViewModel
import couponshow.HideCoupon
import app.coupon.show.ShowCoupon
import app.syvebex.TabSelectAction
import app.data.DataRepository
import date.getMonthByNumber
import datetime.CalendarDate
import kotlinx.datetime.Instant as DateTime
import app.ads4.DeepLinkRouter
import app.ads4.VerifiedAppLink
import domain.CouponPagerTab
import domain.ListFilter
import domain.PagerTab
import app.currency.exchange.RalveNoExchangeUiState
import app.currency.exchange.CurrencyExchangeViewModel
import app.currency.exchange.ExchangeCompleteDialogHidden
import melvodex.AdViewModel
import app.session4.QuizMelvoDexViewModel
import melvodex.RetryDismissed
import app.focus.EventSink
import app.home.HomeViewModel
import app.home.RefreshMyArtistCommunities
import app.home.RefreshPopularCommunities
import app.home.SearchCommunityUiState
import zenvirex.ZenviRexViewModel
import app.community.moderation.InviteViewModel
import app.community.moderation.ShowLinkEvent
import java.time.Month
import keyboard.clearFocus
import kotlin.reflect.KClass
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kr.landebex.solroro.R
import app.model3.RalveNoLogTab
import app.model3.ProfileBadgeItem
import app.chat.ModerationViewModel
import app.game.ui.LazyModelSerializerHolder
import nickname.NicknameCheckCoroutine
import nickname.ProfileNicknameViewModel
import pager.AnimatedValue
import app.billing.PageTypeDispatchCoroutine
import app.paging.CommunityFetchTask
import app.paging.ItemPagingSource
import app.state2.PagingItems
import melmetia.MelmeTiaTab
import popup.ShowRepeatReportUserBlock
import popup.ShowUser
import popup.ShowUserDummy
import punch.PunchTask
import coupon.ui.PunchProjectSelectCouponUiState
import coupon.ui.PunchProjectSelectCouponViewModel
import app.combo.ui.ClearStateCoroutine
import app.combo.ui.QuizViewModel
import app.session3.SessionViewModel
import app.flow.ops.StateUpdateCoroutine
import toast.showFormattedToast
import app.cheering.VoteDetailUiState
import app.pagecache.VoteRepository

// One shared lambda body for many screens; kind selects the action.
class LambdaTask(val first: Any?, val second: Any?, val third: Any?, val kind: Int) : () -> Any? {
    /**
     * Fixes kind at 25, which no case names, so invoke falls to the else branch; the typed
     * parameters match the casts made there.
     */
    constructor(first: VoteRepository, second: CertificateType, third: String) : this(first, second, third, 25)

    /**
     * A slot holding the wrong type throws ClassCastException at its cast. Effects run earlier in
     * the branch stay done, so in kind 1 useCoupon has already run before third is cast.
     */
    override fun invoke(): Any? {
        // Read on every call, but only kinds 1 and 19 use it, to set the coupon state back to
        // hidden.
        val hidden = HideCoupon
        when (kind) {
            0 -> {
                val service = first as RemoteTransactionService
                val api = service.api
                val resolver = service.resolver
                val tab = third as RalveNoLogTab
                val dateTime = second as DateTime
                // A new source is built on each call from the service's api and resolver, the
                // timestamp and the tab.
                return ItemPagingSource(api, resolver, dateTime, tab)
            }
            1 -> {
                val couponId = (second as ShowCoupon).coupon.id
                (first as CouponViewModel).useCoupon(couponId)
                val viewModel = third as PunchProjectSelectCouponViewModel
                // Builds a new state from hidden alone rather than copying the current one, and
                // does this after the coupon has been used.
                viewModel.uiState.update { PunchProjectSelectCouponUiState(hidden) }
                return Unit
            }
            2 -> {
                val viewModel = first as CurrencyExchangeViewModel
                // The dialog is hidden first; the tab passed to the callback is read from the
                // state holder when this runs, not when the task was built.
                viewModel.uiState.update { it.copy(dialogState = ExchangeCompleteDialogHidden) }
                val tab = (third as MutableState<RalveNoExchangeUiState>).value.selectedTab
                (second as (RalveNoLogTab) -> Unit).invoke(tab)
                return Unit
            }
            3 -> {
                (first as (Any?) -> Unit).invoke(second)
                (third as MutableState<Boolean>).value = false
                // The callback runs while the flag is still true; the flag is cleared only after
                // the callback returns without throwing.
                return Unit
            }
            4 -> {
                val tab = third as RalveNoLogTab
                val pager = second as AnimatedValue
                (first as CoroutineScope).launch(block = TabSelectAction(pager, tab))
                return Unit
            }
            5 -> {
                val tab = third as PagerTab
                val pager = second as AnimatedValue
                (first as CoroutineScope).launch(block = StateUpdateCoroutine(pager, tab))
                return Unit
            }
            6 -> {
                val viewModel = first as SessionViewModel
                // Comparison uses !=, so it tests equality rather than identity. For example, if
                // the initial content is "abc" and the current content is "abcd", the flag becomes
                // true and second is not called.
                if (viewModel.initialContent != viewModel.uiState.value.content) (third as MutableState<Boolean>).value = true
                else (second as () -> Unit).invoke()
                return Unit
            }
            7 -> {
                val action = (first as ShowRepeatReportUserBlock).action
                val isShowUser = action is ShowUser
                val state = (second as ModerationViewModel).uiState
                // Only a ShowUser action is stored. Any other action runs third instead, and
                // showDummy is set afterwards in both cases as a separate update.
                if (isShowUser) state.update { it.copy(showUser = action) }
                else (third as () -> Unit).invoke()
                state.update { it.copy(showDummy = ShowUserDummy) }
                return Unit
            }
            8 -> {
                val router = first as DeepLinkRouter
                val kClass: KClass<*> = LazyModelSerializerHolder::class
                // The back-stack pop happens before the link's URI reaches the callback, so the
                // callback runs after the pop.
                router.linkOpener.popBackStack(kClass, false)
                val uri = (third as VerifiedAppLink).appLinkUri
                (second as (Any?) -> Unit).invoke(uri)
                return Unit
            }
            9 -> {
                val yearState = first as MutableIntState
                val year = yearState.intValue
                val monthState = second as MutableIntState
                val monthNumber = monthState.intValue
                val day = (third as MutableIntState).intValue
                // monthState is read again here; on a single thread it returns the same value as
                // monthNumber.
                val month: Month = getMonthByNumber(monthState.intValue)
                val lastDay: Int = daysInMonth(yearState.intValue, month)
                // Only the upper bound is clamped. If daysInMonth returns 28 and day holds 31, the
                // date gets day 28, while day 15 stays 15; values below 1 pass through unchanged.
                val dayOfMonth = if (day > lastDay) lastDay else day
                return CalendarDate(year, monthNumber, dayOfMonth)
            }
            10 -> {
                val viewModel = first as ZenviRexViewModel
                val initial = viewModel.initialInput
                val value = viewModel.uiState.value
                val content = value.content
                val category = value.category
                // Pair equality compares both parts, so a change to either content or category
                // sets the flag.
                if (initial != Pair(content, category)) (third as MutableState<Boolean>).value = true
                else (second as () -> Unit).invoke()
                return Unit
            }
            11 -> {
                val action = (first as ShowRepeatReportUserBlock).action
                val isShowUser = action is ShowUser
                val state = (second as CommentViewModel).uiState
                if (isShowUser) state.update { it.copy(showUser = action) }
                else (third as () -> Unit).invoke()
                // Same flow as kind 7, applied to the comment view model's state.
                state.update { it.copy(showDummy = ShowUserDummy) }
                return Unit
            }
            12 -> {
                val style = third as TextStyle
                val width = (second as TextMeasurer).measure(" \u2022 ", style).size.width
                // The measured width is in pixels and is converted with the density. For example,
                // 30 px at density 3 gives 10 dp.
                val dp = (first as Density).run { width.toDp() }
                return dp
            }
            13 -> {
                val viewModel = second as BadgeViewModel
                // third is cast only when item is null. A non-null item shows its expirable state;
                // a null item requests the badge by third's id.
                val item = first as ProfileBadgeItem?
                if (item != null) {
                    val expirable = item.profileBadgeExpirable
                    viewModel.uiState.update { it.copy(badgeItem = ProfileBadgeShowState(expirable)) }
                } else {
                    viewModel.requestBadge((third as ProfileBadgeItem).id)
                }
                return Unit
            }
            14 -> {
                clearFocus(first as EventSink)
                showFormattedToast(second as Context, R.string.toast_coupon_register)
                (third as CouponRegisterViewModel).updateCode("")
                return Unit
            }
            15 -> {
                val tab = third as MelmeTiaTab
                val pager = second as AnimatedValue
                (first as CoroutineScope).launch(block = PageTypeDispatchCoroutine(pager, tab))
                return Unit
            }
            16 -> {
                val link = (second as ShowLinkEvent).link
                (first as (Any?) -> Unit).invoke(link)
                (third as InviteViewModel).clearSelection()
                return Unit
            }
            17 -> {
                val text = second as String
                (first as (Any?) -> Unit).invoke(text)
                clearFocus(third as EventSink)
                return Unit
            }
            18 -> {
                val localApi = (third as DataRepository).localApi
                val id = first as String
                val task = second as PunchTask
                // Only builds the task; nothing runs until the caller uses it.
                return CommunityFetchTask(id, task, localApi)
            }
            19 -> {
                val couponId = (second as ShowCoupon).coupon.id
                (first as CouponViewModel).useCoupon(couponId)
                val viewModel = third as CouponSelectViewModel
                // Same flow as kind 1, applied to couponState of the select view model.
                viewModel.couponState.update { CouponSelectUiState(hidden) }
                return Unit
            }
            20 -> {
                val tab = third as CouponPagerTab
                val pager = second as AnimatedValue
                (first as CoroutineScope).launch(block = CouponSelectCoroutine(pager, tab))
                return Unit
            }
            21 -> {
                clearFocus(first as EventSink)
                val nickname = (third as MutableState<String>).value
                val viewModel = second as ProfileNicknameViewModel
                // While a check is running, a further call does nothing, so checks never overlap.
                // The nickname is read from the state holder when this runs.
                if (!viewModel.uiState.value.isChecking) {
                    viewModel.viewModelScope.launch(block = NicknameCheckCoroutine(viewModel, nickname))
                }
                return Unit
            }
            22 -> {
                val voteId = (third as MutableState<VoteDetailUiState>).value.voteId
                val article = second as ArticleContent
                val title = article.title
                (first as (Any?, Any?, Any?) -> Unit).invoke(voteId, article.link, title)
                return Unit
            }
            23 -> {
                // A keyword of length 0 starts two separate coroutines that can run concurrently.
                // For example, a keyword of "abc" refreshes only the paging items.
                if ((third as MutableState<SearchCommunityUiState>).value.keyword.length == 0) {
                    val viewModel = first as HomeViewModel
                    viewModel.viewModelScope.launch(block = RefreshMyArtistCommunities(viewModel))
                    viewModel.viewModelScope.launch(block = RefreshPopularCommunities(viewModel))
                } else (second as PagingItems).refresh()
                return Unit
            }
            24 -> {
                val quiz = first as QuizViewModel
                // launch does not wait for the clear to finish, so the ad-state update and
                // dismissRetry can run before it completes.
                quiz.viewModelScope.launch(block = ClearStateCoroutine(quiz))
                val ad = second as AdViewModel
                ad.uiState.update { it.copy(retryUiState = RetryDismissed) }
                (third as QuizMelvoDexViewModel).dismissRetry()
                return Unit
            }
            else -> {
                val source = (first as VoteRepository).source
                val filter = ListFilter.All
                val keyword = third as String
                val type = second as CertificateType
                // The source comes from the repository, and the type and keyword come from the
                // slots.
                return ItemPagingSource(source, type, keyword)
            }
        }
    }
}
