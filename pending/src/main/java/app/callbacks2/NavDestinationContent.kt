/*
 * Renders one of ten navigation screens, or one item of a vote ranking list, and serves as the
 * four-argument function a navigation graph or lazy list calls with a back-stack entry (or an
 * index) and a Composer. The `caseIndex` field picks the branch in `invoke`. Each branch casts
 * `owner`, `extra` and `state` to the handler types its screen needs. Each branch then wraps those
 * objects together with the back-stack entry into callback objects. Every callback is remembered
 * in its own replace group, so its identity survives recomposition until the entry or the wrapped
 * object changes. `onAction` reaches every branch, directly or, in case 6, through an
 * `EntryForwardingCallback`.
 */
package app.callbacks2

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavBackStackEntry
import androidx.room.a1_2
import app.actions2.DispatchAction
import app.comments.CommentComposables
import app.community.model.PostModerationAnalysis
import app.community.navigation.ConditionalActionRunnable
import app.community.navigation.LightBoxOpener
import app.community.navigation.TwoArgNavAction
import app.community.navigation3.CommunityComposables
import app.community.navigation3.EntryCallback
import app.compose.screens.UiComposables
import app.entryactions.EntryAction
import app.flows.ActionDispatcher
import app.flows.InviteUserViewModel
import app.forwarding.EntryForwardingCallback
import app.game.ui.DispatchingAction
import app.game.ui.TermsScreen
import app.handleractions.HandlerAction
import app.handlers.ActionHandler
import app.handlers.SelectionHandler
import app.inquiry2.InquiryComposables
import app.invite.InviteScreens
import app.model.RewardMarker
import app.navigate.NavigateCallback
import app.navigation.BackStackResolver
import app.navigation.actions.ImageUrlsHandler
import app.navigation.actions.NavigationFunctionAdapter
import app.navigation.actions.StoreCommand
import app.navigation.actions.StoreNavigationAdapter
import app.navroute.ui.ConditionalInvokeAction
import app.profile.getCreationExtras
import app.punch.coupon.ComposeScreens
import app.routing.RouteNavigator
import app.scope.ViewModelOwnerProvider
import app.screen.compose.VoteItem
import app.search.SearchScreens
import app.shop.ui.createViewModel
import app.ui.compose2.ZenviRexScreen
import app.ui.screens2.ConditionalInvokeLambda
import app.ui.screens2.DispatchLambda
import app.viewmodel.ResettableViewModel
import app.vote.model.VoteRankingItem
import alrolio.navigation.OrderScreenComponents
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.g_2
import mn.e_2

/**
 * Composable destination content; [caseIndex] selects which screen is shown.
 */
@Suppress("UNCHECKED_CAST")
class NavDestinationContent : Function4<Any?, Any?, Any?, Any?, Any?> {
    /**
     * Chooses the branch in `invoke`. The values 0 through 9 have their own branches, and any
     * other value, negatives included, falls through to the community search branch.
     */
    @JvmField
    val caseIndex: Int

    /**
     * `owner`, `extra` and `state` have no fixed type, and each branch casts them differently. In
     * case 0, `owner` and `extra` are `StoreNavigationAdapter`s and `state` is a
     * `SelectionHandler`. In case 9, `owner` is a `RewardMarker`, `extra` is a String title and
     * `state` is a List. A mismatch only shows up as a `ClassCastException` when `invoke` runs
     * that branch.
     */
    @JvmField
    val owner: Any?

    @JvmField
    val extra: Any?

    @JvmField
    val onAction: Function1<Any?, Unit>

    /**
     * In cases 6 and 8, `state` is handed straight to the screen as a one-argument function
     * instead of being wrapped with the entry.
     */
    @JvmField
    val state: Any?

    constructor(
        caseIndex: Int,
        owner: Any?,
        onAction: Function1<Any?, Unit>,
        state: Function1<Any?, Unit>,
        extra: e_2
    ) {
        // All five fields are vals, so each constructor must assign every one of them, and the
        // branch and captured objects are fixed for the life of the instance.
        this.caseIndex = caseIndex
        this.owner = owner
        this.extra = extra
        this.onAction = onAction
        this.state = state
    }

    /**
     * In the screen branches, `p2` must be the `NavBackStackEntry` and `p3` the `Composer`. In
     * case 9, `p2` is the list index and `p4` is the change bitmask. Every branch returns Unit
     * after emitting its content.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val entry = p2 as NavBackStackEntry
                val composer = p3 as Composer
                // Each callback is built inside its own replace group opened and closed in strict
                // sequence, so each `rememberedValue` call reads the slot belonging to that group
                // and not a neighbouring one.
                composer.startReplaceGroup(-1633490746)
                val navigation = owner as StoreNavigationAdapter
                // `or` is used instead of `||` so both checks always run.
                // `changed`/`changedInstance` store the argument in a slot, and skipping one would
                // shift the slot layout between compositions. `changedInstance` compares the entry
                // by reference, while `changed` compares the adapter with equals.
                var invalid = composer.changedInstance(entry) or composer.changed(navigation)
                var firstCached = composer.rememberedValue()
                // On first composition the slot holds `Composer.Empty`, so the callback is
                // created. Later it is rebuilt only when a check reports a change. For example, a
                // different back-stack entry yields a new `DispatchAction`, while a recomposition
                // with the same entry and adapter reuses the stored one.
                if (invalid || firstCached === Composer.Empty) {
                    firstCached = DispatchAction(25, entry, navigation)
                    composer.updateRememberedValue(firstCached)
                }
                // At runtime this cast only checks that the stored object is a `Function0`; the
                // suppressed unchecked warning covers the erased return type.
                val firstAction = firstCached as () -> Unit
                val secondNavigation = extra as StoreNavigationAdapter
                composer.endReplaceGroup()
                composer.startReplaceGroup(-1633490746)
                invalid = composer.changedInstance(entry) or composer.changed(secondNavigation)
                var secondCached = composer.rememberedValue()
                if (invalid || secondCached === Composer.Empty) {
                    // Same entry, different adapter taken from `extra`, so this callback is keyed
                    // and stored independently of the first even when `owner` and `extra` are the
                    // same object.
                    secondCached = DispatchAction(26, entry, secondNavigation)
                    composer.updateRememberedValue(secondCached)
                }
                val secondAction = secondCached as () -> Unit
                val selectionHandler = state as SelectionHandler
                composer.endReplaceGroup()
                composer.startReplaceGroup(-1633490746)
                invalid = composer.changedInstance(entry) or composer.changed(selectionHandler)
                var thirdCached = composer.rememberedValue()
                if (invalid || thirdCached === Composer.Empty) {
                    // The selection callback is the one-argument function the screen receives,
                    // built from the entry and the `SelectionHandler` held in `state`.
                    thirdCached = FilteredCallback(0, entry, selectionHandler)
                    composer.updateRememberedValue(thirdCached)
                }
                val selectionCallback = thirdCached as (Any?) -> Unit
                composer.endReplaceGroup()
                // The screen gets the two zero-argument actions, the selection callback and the
                // raw `onAction`, after two leading nulls.
                ZenviRexScreen(null, null, firstAction, secondAction, selectionCallback, onAction, composer, 0)
                return Unit
            }
            1 -> {
                val entry = p2 as NavBackStackEntry
                val composer = p3 as Composer
                composer.startReplaceGroup(-1633490746)
                val navigation = owner as StoreNavigationAdapter
                var invalid = composer.changedInstance(entry) or composer.changed(navigation)
                var firstCached = composer.rememberedValue()
                if (invalid || firstCached === Composer.Empty) {
                    // `ConditionalActionRunnable` takes the entry first and its integer last, the
                    // reverse argument order of `DispatchAction`.
                    firstCached = ConditionalActionRunnable(entry, navigation, 4)
                    composer.updateRememberedValue(firstCached)
                }
                val action = firstCached as () -> Unit
                val navAction = extra as TwoArgNavAction
                composer.endReplaceGroup()
                composer.startReplaceGroup(-1633490746)
                invalid = composer.changedInstance(entry) or composer.changed(navAction)
                var secondCached = composer.rememberedValue()
                if (invalid || secondCached === Composer.Empty) {
                    secondCached = DispatchLambda(25, entry, navAction)
                    composer.updateRememberedValue(secondCached)
                }
                // The two callbacks in this branch are cast to two-argument functions, so the post
                // editor calls them with two values.
                val firstCallback = secondCached as (Any?, Any?) -> Unit
                val lightBoxOpener = state as LightBoxOpener
                composer.endReplaceGroup()
                composer.startReplaceGroup(-1633490746)
                invalid = composer.changedInstance(entry) or composer.changed(lightBoxOpener)
                var thirdCached = composer.rememberedValue()
                if (invalid || thirdCached === Composer.Empty) {
                    thirdCached = DispatchLambda(26, entry, lightBoxOpener)
                    composer.updateRememberedValue(thirdCached)
                }
                val secondCallback = thirdCached as (Any?, Any?) -> Unit
                composer.endReplaceGroup()
                // The editor screen receives one action, two two-argument callbacks and
                // `onAction`.
                CommunityComposables.PostEditorScreen(null, null, action, firstCallback, secondCallback, onAction, composer, 0)
                return Unit
            }
            2 -> {
                val entry = p2 as NavBackStackEntry
                val composer = p3 as Composer
                // The ViewModel is resolved through the entry returned by
                // `rememberCurrentBackStackEntry` rather than `entry` itself. Its `ViewModelStore`
                // and creation extras therefore come from that returned entry.
                val parentEntry = (owner as BackStackResolver).rememberCurrentBackStackEntry(entry, composer)
                // A separately keyed group wraps the ViewModel lookup, keeping its slots apart
                // from the callback groups that follow.
                composer.startReplaceGroup(-924953623)
                val extras = getCreationExtras(parentEntry)
                val scope = ViewModelOwnerProvider.currentScope(composer)
                // The scope from `ViewModelOwnerProvider.currentScope` and the extras from
                // `getCreationExtras` are passed along with the store; the class literal selects
                // `ResettableViewModel`.
                val resolved = createViewModel(ResettableViewModel::class, parentEntry.viewModelStore, extras, scope)
                composer.endReplaceGroup()
                val viewModel = resolved as ResettableViewModel
                composer.startReplaceGroup(-1633490746)
                val analysis = extra as PostModerationAnalysis
                var invalid = composer.changedInstance(entry) or composer.changed(analysis)
                var firstCached = composer.rememberedValue()
                if (invalid || firstCached === Composer.Empty) {
                    // The first remembered action wraps the `PostModerationAnalysis` taken from
                    // `extra`.
                    firstCached = EntryAction(0, entry, analysis)
                    composer.updateRememberedValue(firstCached)
                }
                val action = firstCached as () -> Unit
                val handler = state as g_2
                composer.endReplaceGroup()
                composer.startReplaceGroup(-1633490746)
                invalid = composer.changedInstance(entry) or composer.changed(handler)
                var secondCached = composer.rememberedValue()
                if (invalid || secondCached === Composer.Empty) {
                    secondCached = EntryCallback(2, entry, handler)
                    composer.updateRememberedValue(secondCached)
                }
                val callback = secondCached as (Any?, Any?) -> Unit
                composer.endReplaceGroup()
                // The exam screen gets the resolved ViewModel as its second argument, then the
                // action, the two-argument callback and `onAction`.
                OrderScreenComponents.showExamScreen(null, viewModel, null, action, callback, onAction, composer, 0)
                return Unit
            }
            3 -> {
                val entry = p2 as NavBackStackEntry
                val composer = p3 as Composer
                composer.startReplaceGroup(-1633490746)
                val navigation = owner as StoreNavigationAdapter
                var invalid = composer.changedInstance(entry) or composer.changed(navigation)
                var firstCached = composer.rememberedValue()
                if (invalid || firstCached === Composer.Empty) {
                    // All three callbacks in this branch are keyed on the same entry, each with
                    // its own captured object: the adapter, the `StoreCommand` and the
                    // `ImageUrlsHandler`.
                    firstCached = EntryAction(1, entry, navigation)
                    composer.updateRememberedValue(firstCached)
                }
                val firstAction = firstCached as () -> Unit
                val command = extra as StoreCommand
                composer.endReplaceGroup()
                composer.startReplaceGroup(-1633490746)
                invalid = composer.changedInstance(entry) or composer.changed(command)
                var secondCached = composer.rememberedValue()
                if (invalid || secondCached === Composer.Empty) {
                    secondCached = EntryCallback(3, entry, command)
                    composer.updateRememberedValue(secondCached)
                }
                val callback = secondCached as (Any?, Any?) -> Unit
                val imageUrlsHandler = state as ImageUrlsHandler
                composer.endReplaceGroup()
                composer.startReplaceGroup(-1633490746)
                invalid = composer.changedInstance(entry) or composer.changed(imageUrlsHandler)
                var thirdCached = composer.rememberedValue()
                if (invalid || thirdCached === Composer.Empty) {
                    thirdCached = EntryAction(2, entry, imageUrlsHandler)
                    composer.updateRememberedValue(thirdCached)
                }
                val secondAction = thirdCached as () -> Unit
                composer.endReplaceGroup()
                // Argument order matters: the first action, then the two-argument callback, then
                // the image action, then `onAction`.
                InquiryComposables.InquiryScreen(null, null, firstAction, callback, secondAction, onAction, composer, 0)
                return Unit
            }
            4 -> {
                val entry = p2 as NavBackStackEntry
                val composer = p3 as Composer
                composer.startReplaceGroup(-1633490746)
                val navigation = owner as StoreNavigationAdapter
                var invalid = composer.changedInstance(entry) or composer.changed(navigation)
                var firstCached = composer.rememberedValue()
                if (invalid || firstCached === Composer.Empty) {
                    // Same runnable type as case 1 but with a different trailing integer, so the
                    // two branches build different runnables from one class.
                    firstCached = ConditionalActionRunnable(entry, navigation, 6)
                    composer.updateRememberedValue(firstCached)
                }
                val action = firstCached as () -> Unit
                val handler = extra as g_2
                composer.endReplaceGroup()
                composer.startReplaceGroup(-1633490746)
                invalid = composer.changedInstance(entry) or composer.changed(handler)
                var secondCached = composer.rememberedValue()
                if (invalid || secondCached === Composer.Empty) {
                    secondCached = EntryCallback(9, entry, handler)
                    composer.updateRememberedValue(secondCached)
                }
                val callback = secondCached as (Any?, Any?) -> Unit
                val dispatcher = state as a1_2
                composer.endReplaceGroup()
                composer.startReplaceGroup(-1633490746)
                invalid = composer.changedInstance(entry) or composer.changed(dispatcher)
                var thirdCached = composer.rememberedValue()
                if (invalid || thirdCached === Composer.Empty) {
                    // `ConditionalInvokeLambda` also takes the entry first and its integer last;
                    // the result is used as a one-argument callback.
                    thirdCached = ConditionalInvokeLambda(entry, dispatcher, 3)
                    composer.updateRememberedValue(thirdCached)
                }
                val invokeCallback = thirdCached as (Any?) -> Unit
                composer.endReplaceGroup()
                // The comment screen receives three leading nulls, then the action, the
                // two-argument callback, the one-argument callback and `onAction`.
                CommentComposables.commentScreen(null, null, null, action, callback, invokeCallback, onAction, composer, 0)
                return Unit
            }
            5 -> {
                val entry = p2 as NavBackStackEntry
                val composer = p3 as Composer
                composer.startReplaceGroup(-1633490746)
                // Here `owner` is a `LightBoxOpener` and `extra` a plain zero-argument function,
                // so the field roles differ from the adapter-based branches.
                val lightBoxOpener = owner as LightBoxOpener
                var invalid = composer.changedInstance(entry) or composer.changed(lightBoxOpener)
                var firstCached = composer.rememberedValue()
                if (invalid || firstCached === Composer.Empty) {
                    firstCached = EntryCallback(10, entry, lightBoxOpener)
                    composer.updateRememberedValue(firstCached)
                }
                val callback = firstCached as (Any?, Any?) -> Unit
                val block = extra as () -> Unit
                composer.endReplaceGroup()
                composer.startReplaceGroup(-1633490746)
                // `changed(block)` compares the lambda with equals, which for ordinary lambdas is
                // reference equality. Passing a fresh lambda object on each call would rebuild the
                // wrapping action on every recomposition.
                invalid = composer.changedInstance(entry) or composer.changed(block)
                var secondCached = composer.rememberedValue()
                if (invalid || secondCached === Composer.Empty) {
                    secondCached = ConditionalInvokeAction(entry, block, 1)
                    composer.updateRememberedValue(secondCached)
                }
                val firstAction = secondCached as () -> Unit
                val navigator = state as RouteNavigator
                composer.endReplaceGroup()
                composer.startReplaceGroup(-1633490746)
                invalid = composer.changedInstance(entry) or composer.changed(navigator)
                var thirdCached = composer.rememberedValue()
                if (invalid || thirdCached === Composer.Empty) {
                    thirdCached = EntryAction(25, entry, navigator)
                    composer.updateRememberedValue(thirdCached)
                }
                val secondAction = thirdCached as () -> Unit
                composer.endReplaceGroup()
                // `TermsScreen` takes the two-argument callback before the two zero-argument
                // actions.
                TermsScreen(null, callback, firstAction, secondAction, onAction, composer, 0)
                return Unit
            }
            6 -> {
                val entry = p2 as NavBackStackEntry
                val composer = p3 as Composer
                composer.startReplaceGroup(-1633490746)
                val navigation = owner as StoreNavigationAdapter
                var invalid = composer.changedInstance(entry) or composer.changed(navigation)
                var firstCached = composer.rememberedValue()
                if (invalid || firstCached === Composer.Empty) {
                    // In case 6 the first action comes from `DispatchingAction`, unlike the
                    // adapter branches 0, 3 and 4.
                    firstCached = DispatchingAction(1, entry, navigation)
                    composer.updateRememberedValue(firstCached)
                }
                val action = firstCached as () -> Unit
                val command = extra as StoreCommand
                composer.endReplaceGroup()
                composer.startReplaceGroup(-1633490746)
                invalid = composer.changedInstance(entry) or composer.changed(command)
                var secondCached = composer.rememberedValue()
                if (invalid || secondCached === Composer.Empty) {
                    secondCached = EntryCallback(11, entry, command)
                    composer.updateRememberedValue(secondCached)
                }
                val callback = secondCached as (Any?, Any?) -> Unit
                composer.endReplaceGroup()
                composer.startReplaceGroup(-1633490746)
                // `onAction` itself is part of the key because the forwarding callback captures
                // it; a different `onAction` instance rebuilds the wrapper.
                invalid = composer.changedInstance(entry) or composer.changed(onAction)
                var thirdCached = composer.rememberedValue()
                if (invalid || thirdCached === Composer.Empty) {
                    thirdCached = EntryForwardingCallback(entry, onAction, 9)
                    composer.updateRememberedValue(thirdCached)
                }
                val forwardingCallback = thirdCached as (Any?) -> Unit
                composer.endReplaceGroup()
                // Where other branches pass `onAction`, this screen gets `state` cast to a
                // one-argument function. `onAction` reaches the screen only through the forwarding
                // callback.
                ComposeScreens.showDetailScreen(null, null, action, callback, forwardingCallback, state as (Any?) -> Unit, composer, 0)
                return Unit
            }
            7 -> {
                val entry = p2 as NavBackStackEntry
                val composer = p3 as Composer
                composer.startReplaceGroup(-1633490746)
                val navigator = owner as RouteNavigator
                var invalid = composer.changedInstance(entry) or composer.changed(navigator)
                var firstCached = composer.rememberedValue()
                if (invalid || firstCached === Composer.Empty) {
                    firstCached = DispatchingAction(13, entry, navigator)
                    composer.updateRememberedValue(firstCached)
                }
                val action = firstCached as () -> Unit
                val functionAdapter = extra as NavigationFunctionAdapter
                composer.endReplaceGroup()
                composer.startReplaceGroup(-1633490746)
                invalid = composer.changedInstance(entry) or composer.changed(functionAdapter)
                var secondCached = composer.rememberedValue()
                if (invalid || secondCached === Composer.Empty) {
                    secondCached = NavigateCallback(entry, functionAdapter, 1)
                    composer.updateRememberedValue(secondCached)
                }
                val navigateCallback = secondCached as (Any?) -> Unit
                val handler = state as g_2
                composer.endReplaceGroup()
                composer.startReplaceGroup(-1633490746)
                invalid = composer.changedInstance(entry) or composer.changed(handler)
                var thirdCached = composer.rememberedValue()
                if (invalid || thirdCached === Composer.Empty) {
                    thirdCached = EntryCallback(15, entry, handler)
                    composer.updateRememberedValue(thirdCached)
                }
                val callback = thirdCached as (Any?, Any?) -> Unit
                composer.endReplaceGroup()
                UiComposables.showCommentScreen(null, null, action, navigateCallback, callback, onAction, composer, 0)
                return Unit
            }
            8 -> {
                val entry = p2 as NavBackStackEntry
                val composer = p3 as Composer
                // Same lookup as case 2, but it resolves an `InviteUserViewModel` from the store
                // of the entry returned by the resolver.
                val parentEntry = (owner as BackStackResolver).rememberCurrentBackStackEntry(entry, composer)
                composer.startReplaceGroup(-924953623)
                val extras = getCreationExtras(parentEntry)
                val scope = ViewModelOwnerProvider.currentScope(composer)
                val resolved = createViewModel(InviteUserViewModel::class, parentEntry.viewModelStore, extras, scope)
                composer.endReplaceGroup()
                val viewModel = resolved as InviteUserViewModel
                composer.startReplaceGroup(-1633490746)
                val navigator = extra as RouteNavigator
                // This branch remembers a single callback, so `invalid` is a val rather than a
                // reused var.
                val invalid = composer.changedInstance(entry) or composer.changed(navigator)
                var cached = composer.rememberedValue()
                if (invalid || cached === Composer.Empty) {
                    cached = DispatchingAction(14, entry, navigator)
                    composer.updateRememberedValue(cached)
                }
                val action = cached as () -> Unit
                composer.endReplaceGroup()
                // Both `onAction` and `state` reach the invite screen as separate one-argument
                // functions after the remembered action.
                InviteScreens.inviteUserScreen(null, viewModel, action, onAction, state as (Any?) -> Unit, composer, 0)
                return Unit
            }
            9 -> {
                // The index and change flags arrive as Numbers, so any numeric boxing is accepted
                // and converted with `toInt`.
                val index = (p2 as Number).toInt()
                val composer = p3 as Composer
                // When bits 0x30 of `changed` are clear, the index is probed and adds 32 if it
                // changed or 16 if not. The item is skipped only if the result masked with 0x91
                // equals 0x90. For example, `changed` 0x80 with an unchanged index gives 0x90 and
                // skips while `composer.skipping`. A changed index gives 0xA0, which masks to
                // 0x80, so the item recomposes. A `changed` of 0 can never reach 0x90.
                val changed = (p4 as Number).toInt()
                // skip the item when its inputs are unchanged
                if ((((if ((changed and 0x30) == 0) changed or (if (composer.changed(index)) 32 else 16) else changed)) and 0x91) == 144 &&
                    composer.skipping
                ) {
                    // Skipping leaves the content emitted by the previous composition of this item
                    // in place.
                    composer.skipToGroupEnd()
                } else {
                    // A new padding modifier of 16 dp on each side horizontally is created each
                    // time the item actually composes.
                    val modifier = Modifier.padding(horizontal = 16.dp)
                    // `state` must be a List whose element at `index` is a `VoteRankingItem`; an
                    // index outside the list throws `IndexOutOfBoundsException` before anything is
                    // emitted.
                    val item = (state as List<*>).get(index) as VoteRankingItem
                    val title = extra as String
                    // `owner` is passed as the `RewardMarker` and `extra` as the title string,
                    // together with the item and `onAction`.
                    VoteItem(modifier, owner as RewardMarker, title, item, onAction, composer, 6)
                }
                return Unit
            }
            else -> {
                // Every `caseIndex` outside 0–9 lands here and shows the community search screen.
                val entry = p2 as NavBackStackEntry
                val composer = p3 as Composer
                composer.startReplaceGroup(-1633490746)
                val firstHandler = owner as ActionHandler
                var invalid = composer.changedInstance(entry) or composer.changed(firstHandler)
                var firstCached = composer.rememberedValue()
                if (invalid || firstCached === Composer.Empty) {
                    // Both `HandlerAction` callbacks use the same class with different integers
                    // and handlers, and each lives in its own group, so they are stored separately
                    // even if `owner` and `state` are one object.
                    firstCached = HandlerAction(18, entry, firstHandler)
                    composer.updateRememberedValue(firstCached)
                }
                val firstAction = firstCached as () -> Unit
                val selectionHandler = extra as SelectionHandler
                composer.endReplaceGroup()
                composer.startReplaceGroup(-1633490746)
                invalid = composer.changedInstance(entry) or composer.changed(selectionHandler)
                var secondCached = composer.rememberedValue()
                if (invalid || secondCached === Composer.Empty) {
                    // The selection callback comes from `ActionDispatcher` wrapping the
                    // `SelectionHandler` in `extra`, and is used as a one-argument function.
                    secondCached = ActionDispatcher(11, entry, selectionHandler)
                    composer.updateRememberedValue(secondCached)
                }
                val selectionCallback = secondCached as (Any?) -> Unit
                val secondHandler = state as ActionHandler
                composer.endReplaceGroup()
                composer.startReplaceGroup(-1633490746)
                invalid = composer.changedInstance(entry) or composer.changed(secondHandler)
                var thirdCached = composer.rememberedValue()
                if (invalid || thirdCached === Composer.Empty) {
                    thirdCached = HandlerAction(19, entry, secondHandler)
                    composer.updateRememberedValue(thirdCached)
                }
                val secondAction = thirdCached as () -> Unit
                composer.endReplaceGroup()
                // The search screen gets three leading nulls, then the first action, the selection
                // callback, the second action and `onAction`.
                SearchScreens.communitySearchScreen(null, null, null, firstAction, selectionCallback, secondAction, onAction, composer, 0)
                return Unit
            }
        }
    }

    /**
     * This constructor assigns the same five fields with `caseIndex` moved last and `owner`,
     * `extra` and `state` left untyped. The two overloads differ in parameter types, so a call
     * picks one by argument order.
     */
    constructor(
        owner: Any?,
        extra: Any?,
        state: Any?,
        onAction: Function1<Any?, Unit>,
        caseIndex: Int
    ) {
        // Assignment order has no effect, since none of the fields is derived from another.
        this.caseIndex = caseIndex
        this.owner = owner
        this.extra = extra
        this.state = state
        this.onAction = onAction
    }
}
