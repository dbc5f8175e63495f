/*
 * Packs up to three captured values and an integer kind into one two-argument function object, so
 * many call sites can share a single class. Each invoke call picks a branch by kind, casts owner,
 * target and extra to the types that branch needs, and forwards them with p1 and p2 to one target
 * function. Most branches treat p1 as a Composer and p2 as an Int and render a composable. The
 * others launch a coroutine, start a comment report, forward a navigation callback or return an ad
 * adapter call's result. The fields never change after construction, so a mismatch between kind
 * and the captured types only shows up when invoke runs.
 */
package app.dispatch2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.datastore.preferences.protobuf.q1_2
import androidx.lifecycle.viewModelScope
import app.ads.AdBanner
import app.callbacks.ItemState
import app.comment.BalanceRangeContinuation
import popup.ShowUserLevel
import app.comment.detail.CommentViewModel
import app.comment.detail.ReportCommentCoroutine
import app.comment.detail.ReportReplyCoroutine
import app.comment.detail.ReportReplyDialogState
import app.community6.CommunityUi
import app.community.refresh.RefreshIndicatorState
import app.community.ui2.CommunityScreenHelpers
import app.di.AttendanceType
import app.galnenor.ui.GalnenorUiKt
import app.community.navigation2.FarmUiKt
import app.feature.CurrencyType
import app.feature.screens.CommunityTalraRelUiState
import app.feature.screens.NavigateToTalraRelDetail
import app.feed.FeedItem
import app.game.GameItem
import app.invite.ui.InviteComposablesKt
import app.language.LanguageSettingViewModel
import app.language.ui.LanguageSettingScreenKt
import app.layout.ScrollController
import app.layout.measure2.StorageListKt
import app.material.BannerState
import app.model.BadgeInfo
import app.model.ProfileInfo
import app.model.SelectedItem
import app.model.WidgetInfo
import app.modifier.Modifier2
import app.modifier.ModifierCompanion
import app.options.DialogOption
import app.phoneauth.AuthViewModel
import app.quatelin.model.AdRepository
import app.quatelin.model.QuateLinInfo
import app.reward.RewardFilter
import app.reward.RewardState
import app.reward.ui2.RewardScreensKt
import app.screen.ScreenEntry
import app.shop.ui.ShopComposablesKt
import app.show.ui.ShowScreensKt
import app.state.ReactiveState
import app.state2.PagingItems
import app.text.StyledText
import app.theme3.ThemeColors
import app.theme3.ThemeStyle
import app.ui.banner.BannerComposables
import app.ui.cards.CardComposables
import app.ui.graphics.IconResource
import app.ui.helpers.GameUiHelpers
import app.ui.profile.ProfileComposables
import app.ui.screens.ComposeScreensKt
import app.ui.shape.ContentStyle
import app.ui.terms.TermsScreensKt
import app.ui.util.ComposeHelpers
import app.ui.widgets.ComposeWidgets
import app.ui4.DialogComponents
import app.viewmodel.ContentItem
import app.ads4.PageViewModel
import app.webview.SubscriptionViewModel
import com.applovin.mediation.adapter.listeners.MaxInterstitialAdapterListener
import com.applovin.mediation.adapter.listeners.MaxRewardedAdapterListener
import com.applovin.mediation.adapter.parameters.MaxAdapterResponseParameters
import com.applovin.mediation.adapters.MolocoMediationAdapter
import com.moloco.sdk.publisher.InterstitialAd
import com.moloco.sdk.publisher.MolocoAdError
import com.moloco.sdk.publisher.RewardedInterstitialAd
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Keeps the captured values as plain Any? fields, so their real types are fixed only by kind and
 * nothing checks them at construction. Kinds 0 to 28 each have their own branch; every other
 * value, negative ones included, goes to the else branch.
 */
class CallbackDispatcher(
    val owner: Any?,
    val target: Any?,
    val extra: Any?,
    val kind: Int
) : Function2<Any?, Any?, Any?> {

    // The leading flags value is accepted but not stored.
    constructor(flags: Int, kind: Int, owner: Any?, target: Any?, extra: Any?) :
        this(owner, target, extra, kind)

    // The flags value is accepted but not stored.
    constructor(owner: Any?, extra: Function0<*>, target: Any?, flags: Int, kind: Int) :
        this(owner, target, extra, kind)

    /**
     * Returns Unit for every kind except 8 and 9, which return whatever the adapter call gives
     * back. A failed cast throws ClassCastException, so an instance built with the wrong values
     * for its kind fails at its first call, not when it is created.
     */
    override fun invoke(
        p1: Any?,
        p2: Any?
    ): Any? {
        // The branch sets both which fields are used and their parameter position. In kinds 4, 7,
        // 15, 19, 24 and 28, extra is passed before target, so swapping the values at construction
        // would swap those two arguments in the call.
        when (kind) {
            0 -> {
                val composer = p1 as Composer
                // In each composable branch, p2 is cast only to check its type. Its value is not
                // forwarded; the flags argument is built from a fixed constant passed to
                // updateChangedFlags.
                p2 as Int
                // The cast to Function0<Unit> can only check that extra is a Function0, because
                // the return type is erased at run time. A zero-argument lambda with any return
                // type passes here.
                TermsScreensKt.termsScreen(
                    owner as ModifierCompanion,
                    target as TermsAndPolicyViewModel,
                    extra as Function0<Unit>,
                    composer,
                    updateChangedFlags(1)
                )
            }

            1 -> {
                val composer = p1 as Composer
                p2 as Int
                // None of the three captured values is a callback here. The branch only hands data
                // through to the header.
                GalnenorUiKt.GalnenorHeader(
                    owner as ScreenEntry,
                    target as ReactiveState,
                    extra as IconResource,
                    composer,
                    updateChangedFlags(385)
                )
            }

            2 -> {
                // Here p1 and p2 are Floats, not a Composer and an Int. Only the first is used,
                // and the second is cast just to check its type.
                val value = p1 as Float
                p2 as Float
                val entry = extra as ScreenEntry
                val controller = target as ScrollController
                // The block is built with this call's value before launch, so each call keeps its
                // own value even when calls come faster than the launched coroutines run. invoke
                // does not wait for the coroutine, and the coroutine ends if owner's scope is
                // cancelled.
                val block = AttendanceType(value, controller, entry, null)
                (owner as CoroutineScope).launch(block = block)
            }

            3 -> {
                val composer = p1 as Composer
                p2 as Int
                FarmUiKt.FarmAdButton(
                    owner as Modifier2,
                    target as AdRepository,
                    extra as Function0<Unit>,
                    composer,
                    updateChangedFlags(1)
                )
            }

            4 -> {
                val composer = p1 as Composer
                p2 as Int
                CommunityUi.RefreshableContent(
                    owner as Modifier2,
                    extra as Function0<Unit>,
                    target as RefreshIndicatorState,
                    composer,
                    updateChangedFlags(513)
                )
            }

            5 -> {
                val composer = p1 as Composer
                p2 as Int
                // target is a plain String here, not a state object.
                ShopComposablesKt.ShopItem(
                    owner as ModifierCompanion,
                    target as String,
                    extra as ItemState,
                    composer,
                    updateChangedFlags(1)
                )
            }

            6 -> {
                val composer = p1 as Composer
                p2 as Int
                ComposeWidgets.WidgetCard(
                    owner as ModifierCompanion,
                    target as WidgetInfo,
                    extra as Function0<Unit>,
                    composer,
                    updateChangedFlags(1)
                )
            }

            7 -> {
                val composer = p1 as Composer
                p2 as Int
                // The first argument is a view model rather than a modifier, and the two callbacks
                // come from extra and then target, in that order.
                ComposeHelpers.PageControls(
                    owner as PageViewModel,
                    extra as Function0<Unit>,
                    target as Function0<Unit>,
                    composer,
                    updateChangedFlags(1)
                )
            }

            8 -> {
                // p1 and p2 are the created ad and its creation error. The adapter call's result
                // is returned as it is, so this kind does not reach the final Unit.
                val ad = p1 as InterstitialAd
                val error = p2 as MolocoAdError.AdCreateError
                return MolocoMediationAdapter.a(
                    owner as MolocoMediationAdapter,
                    target as MaxInterstitialAdapterListener,
                    extra as MaxAdapterResponseParameters,
                    ad,
                    error
                )
            }

            9 -> {
                // Same shape as kind 8, but for a rewarded ad. It uses a rewarded listener taken
                // from target.
                val ad = p1 as RewardedInterstitialAd
                val error = p2 as MolocoAdError.AdCreateError
                return MolocoMediationAdapter.f(
                    owner as MolocoMediationAdapter,
                    target as MaxRewardedAdapterListener,
                    extra as MaxAdapterResponseParameters,
                    ad,
                    error
                )
            }

            10 -> {
                val composer = p1 as Composer
                p2 as Int
                FarmUiKt.CurrencyBalance(
                    owner as ModifierCompanion,
                    target as CurrencyType,
                    extra as Function0<Unit>,
                    composer,
                    updateChangedFlags(1)
                )
            }

            11 -> {
                // p1 is the chosen report reason and p2 the text entered with it. Both go
                // unchanged to whichever report coroutine runs.
                val reasonType = p1 as SelectedItem
                val reasonText = p2 as String
                val dialogState = owner as ReportReplyDialogState
                val viewModel = target as CommentViewModel
                val isParentComment = dialogState.isParentComment
                // extra is cast first to BalanceRangeContinuation and then to ShowUserLevel inside
                // the branch, so it must be an instance of both types.
                val reportTarget = extra as BalanceRangeContinuation
                // isParentComment is read when the callback runs, not when it is built. True
                // launches ReportCommentCoroutine, false launches ReportReplyCoroutine, and both
                // get the same contentId, reason, text, userId and nickname.
                if (isParentComment) {
                    val item = reportTarget as ShowUserLevel
                    // The report runs in the view model's viewModelScope, so invoke does not wait
                    // for it, and the report is cancelled if the view model is cleared first.
                    viewModel.viewModelScope.launch(
                        block = ReportCommentCoroutine(
                            viewModel,
                            item.contentId,
                            reasonType,
                            reasonText,
                            item.userId,
                            item.nickname,
                            null
                        )
                    )
                } else {
                    val item = reportTarget as ShowUserLevel
                    viewModel.viewModelScope.launch(
                        block = ReportReplyCoroutine(
                            viewModel,
                            item.contentId,
                            reasonType,
                            reasonText,
                            item.userId,
                            item.nickname,
                            null
                        )
                    )
                }
            }

            12 -> {
                val composer = p1 as Composer
                p2 as Int
                CommunityScreenHelpers.GameInfoCard(
                    owner as ModifierCompanion,
                    target as QuateLinInfo,
                    extra as Function0<Unit>,
                    composer,
                    updateChangedFlags(1)
                )
            }

            13 -> {
                val composer = p1 as Composer
                p2 as Int
                BannerComposables.Banner(
                    owner as ModifierCompanion,
                    target as BannerState,
                    extra as Function0<Unit>,
                    composer,
                    updateChangedFlags(7)
                )
            }

            14 -> {
                val composer = p1 as Composer
                p2 as Int
                InviteComposablesKt.SubscriptionSection(
                    owner as ModifierCompanion,
                    target as SubscriptionViewModel,
                    extra as Function0<Unit>,
                    composer,
                    updateChangedFlags(1)
                )
            }

            15 -> {
                val composer = p1 as Composer
                p2 as Int
                DialogComponents.OptionDialog(
                    owner as ModifierCompanion,
                    extra as Function0<Unit>,
                    target as DialogOption,
                    composer,
                    updateChangedFlags(1)
                )
            }

            16 -> {
                // p1 is the trip id and becomes the first argument of the forwarded call. p2 must
                // be a String but is not used.
                val tripId = p1 as String
                p2 as String
                // The trip info is read from extra's current value at call time, so the latest UI
                // state is used. That value must be a CommunityTalraRelUiState.
                val tripInfo = ((extra as d1.w0_2<*>).value as CommunityTalraRelUiState).selectedTripInfo
                val detail = target as NavigateToTalraRelDetail
                // Both indexes are read from the captured detail object when the call happens.
                // owner must then accept four arguments; its result is dropped and Unit is
                // returned.
                val postIndex = detail.selectedPostIndex
                val imageIndex = detail.selectedPostImageIndex
                (owner as Function4<Any?, Any?, Any?, Any?, Any?>).invoke(
                    tripId,
                    tripInfo,
                    postIndex,
                    imageIndex
                )
            }

            17 -> {
                val composer = p1 as Composer
                p2 as Int
                LanguageSettingScreenKt.LanguageSettingScreen(
                    owner as ModifierCompanion,
                    target as LanguageSettingViewModel,
                    extra as Function0<Unit>,
                    composer,
                    updateChangedFlags(1)
                )
            }

            18 -> {
                val composer = p1 as Composer
                p2 as Int
                // Only the fact that extra is a List is checked, not its element type.
                StorageListKt.StorageList(
                    owner as ModifierCompanion,
                    target as ContentStyle,
                    extra as List<*>,
                    composer,
                    updateChangedFlags(1)
                )
            }

            19 -> {
                val composer = p1 as Composer
                p2 as Int
                // The second and third arguments come from extra and then target, matching the
                // order used in kinds 7 and 15.
                q1_2.g(
                    owner as Modifier2,
                    extra as Function0<Unit>,
                    target as Function0<Unit>,
                    composer,
                    updateChangedFlags(1)
                )
            }

            20 -> {
                val composer = p1 as Composer
                p2 as Int
                GameUiHelpers.GameEntry(
                    owner as Modifier2,
                    target as GameItem,
                    extra as Function0<Unit>,
                    composer,
                    updateChangedFlags(1)
                )
            }

            21 -> {
                val composer = p1 as Composer
                p2 as Int
                CardComposables.TextCard(
                    owner as ModifierCompanion,
                    target as StyledText,
                    extra as Function0<Unit>,
                    composer,
                    updateChangedFlags(1)
                )
            }

            22 -> {
                val composer = p1 as Composer
                p2 as Int
                // extra must be a one-argument function. Its parameter type is erased, so what the
                // callee passes to it is not checked here.
                com.bumptech.glide.f_2.e(
                    owner as Modifier2,
                    target as PagingItems,
                    extra as Function1<Any?, Unit>,
                    composer,
                    updateChangedFlags(7)
                )
            }

            23 -> {
                val composer = p1 as Composer
                p2 as Int
                com.moloco.sdk.internal.publisher.g0_2.a(
                    owner as Modifier2,
                    target as AdBanner,
                    extra as ContentStyle,
                    composer,
                    updateChangedFlags(1)
                )
            }

            24 -> {
                val composer = p1 as Composer
                p2 as Int
                // The first argument is the item itself rather than a modifier. The two callbacks
                // follow as extra and then target.
                ComposeScreensKt.ItemScreen(
                    owner as ContentItem,
                    extra as Function0<Unit>,
                    target as Function1<Any?, Unit>,
                    composer,
                    updateChangedFlags(1)
                )
            }

            25 -> {
                val composer = p1 as Composer
                p2 as Int
                ComposeWidgets.WidgetRow(
                    owner as Modifier2,
                    target as ContentItem,
                    extra as FeedItem,
                    composer,
                    updateChangedFlags(1)
                )
            }

            26 -> {
                val composer = p1 as Composer
                p2 as Int
                ProfileComposables.ProfileBadge(
                    owner as ModifierCompanion,
                    target as ProfileInfo,
                    extra as BadgeInfo,
                    composer,
                    updateChangedFlags(1)
                )
            }

            27 -> {
                val composer = p1 as Composer
                p2 as Int
                // The first argument is reward state rather than a modifier, and extra is the
                // one-argument callback.
                RewardScreensKt.RewardList(
                    owner as RewardState,
                    target as RewardFilter,
                    extra as Function1<Any?, Unit>,
                    composer,
                    updateChangedFlags(1)
                )
            }

            28 -> {
                val composer = p1 as Composer
                p2 as Int
                // An auth view model is the first argument. extra is the zero-argument callback
                // and target the one-argument one.
                ShowScreensKt.AuthScreen(
                    owner as AuthViewModel,
                    extra as Function0<Unit>,
                    target as Function1<Any?, Unit>,
                    composer,
                    updateChangedFlags(1)
                )
            }

            else -> {
                // Reached for kind 29 and above and for any negative kind. Here extra must be a
                // two-argument function.
                val composer = p1 as Composer
                p2 as Int
                ComposeScreensKt.ThemedScreen(
                    owner as ThemeColors,
                    target as ThemeStyle,
                    extra as Function2<Any?, Any?, Unit>,
                    composer,
                    updateChangedFlags(385)
                )
            }
        }
        // Composable, coroutine, report and navigation branches all end here. Only kinds 8 and 9
        // return earlier.
        return Unit
    }
}
