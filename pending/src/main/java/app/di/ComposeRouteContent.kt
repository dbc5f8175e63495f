/*
 * Renders the body of one of twelve navigation destinations or list cells, picked by routeId
 * inside a single invoke that receives a scope, a back stack entry or item index, the composer and
 * an int. Most branches turn the captured values plus the current entry into click callbacks, then
 * pass them with onAction to one screen composable. Each callback is remembered in a composer slot
 * and rebuilt only when the entry or its captured value changes. Two branches draw paged list or
 * grid items and can skip their group when nothing they read has changed. Branches 3 and 8 first
 * look up a DeliveryViewModel. Each startGroup must stay paired with its endGroup, and slots must
 * be read and written in the same order on every pass.
 */
package app.di

import androidx.compose.foundation.lazy.layout.LazyLayoutAnimateItemElement
import androidx.room.a1_2
import app.actions.ActionCallbackFactory
import app.actions2.EntryAction
import app.animation.LocaleHolder
import animation.SpecFactory
import app.artist.navigation.EntryNavigator
import app.artist.navigation.StringNavAdapter
import app.artist.navigation.TransferNavAdapter
import app.navigation.BackStackResolver
import app.callbacks.ListItemScope
import app.callbacks2.FilteredCallback
import app.community.navigation.ConditionalActionRunnable
import app.community.navigation.DispatchLambda
import app.community.navigation.NoArgNavAction
import app.community.navigation.OneArgNavAction
import app.community.userinfo.UserBanActionLambda
import app.community4.DispatchedAction
import app.community6.CommunityActionLambda
import app.compose.screens.ComposeScreens
import app.compose.util.ComposeUtils
import app.density.PackedOffset
import app.focus.EventSink
import app.functions.Callback0
import app.functions.Callback2
import app.functions.ComposableInvoker4
import app.functions.ComposeFunction3
import app.layout.measure.LayoutMeasureHelpers
import app.model.Artist
import app.model.ProfileBadge
import app.navigation.BackStackEntry
import app.navigation.actions.NavigationFunctionAdapter
import app.navigation.actions.StoreActionAdapter
import app.navigation.actions.StoreNavigationAdapter
import app.navigation.solroro.NavControllerActionReference
import app.syroro.ActionLambda
import app.search.artist.ArtistClickHandler
import app.search.artist.Marker
import app.search.artist.SearchResultComponents
import app.search.artist.SelectedArtist
import app.share.DispatchAction
import app.state2.PagingItems
import app.transition.RouteAnimationScope
import app.ui.choice.ChoiceLambda
import app.ui.actions.GuardedAction
import app.ui.actions.ReceiverActionAdapter
import app.ui.rewards.TalsaRiaKt
import app.ui.screens2.ConditionalInvokeLambda
import app.ui.screens2.ScreenDispatchLambda
import app.ui.common2.ComposeScreensKt
import app.ui.compose4.ComposeUiKt
import app.ui.grid.GridItemScope
import app.ui7.MarginSizes
import app.serialization.GuardedCallback1
import app.serialization.GuardedCallback3
import app.flows.ActionDispatcher
import app.profile.ProfileScreensKt
import app.screen.compose.CommunityComposeKt
import app.screen.compose.CommunityScreens
import app.game.ui.GameComposablesKt
import app.checkout.ui.CheckoutScreensKt
import app.delivery.DeliveryViewModel
import app.viewmodel.ViewModelOwnerProvider
import ralveno.log.nav.ScreenComponents
import store.MapState
import community.CommunityUserToInvite
import com.bumptech.glide.f_2
import com.moloco.sdk.a2_2
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.g_2
import compose.runtime.internal.ComposeSnapshotState
import compose.runtime.internal.ComposeState
import compose.runtime.internal.ComposerEmpty
import compose.runtime.internal.LocaleState
import compose.runtime.internal.SlotComposer

/**
 * Composable bodies for several routes and list items, picked by [routeId].
 * The five captured values mean something different for each route.
 */
class ComposeRouteContent(
    val stateHolder: Any,
    val routeKey: Any,
    val viewModelHolder: Any,
    val navigator: Any,
    val onAction: Any,
    val routeId: Int,
) : ComposableInvoker4 {

    /**
     * Dispatches on routeId and returns Unit from every branch. arg4 is cast to Number in each
     * branch: it is the changed bitmask in branches 1 and 9, and is passed to a2_2.q in the route
     * branches. A captured value of the wrong type for the chosen routeId throws
     * ClassCastException at its cast, so each routeId must be paired with the value types its
     * branch expects.
     */
    override fun invoke(arg1: Any?, arg2: Any?, arg3: Any?, arg4: Any?): Any {
        when (routeId) {
            0 -> {
                val scope = arg1 as RouteAnimationScope
                // Declared var because branch 0 may replace it with the matching list element or
                // with null before it is used.
                var targetEntry = arg2 as BackStackEntry?
                val composer = arg3 as SlotComposer
                (arg4 as Number).toInt()
                val holder = stateHolder as LocaleHolder
                // The holder's current state is read as a LocaleState. Its value is compared with
                // routeKey by ==, so isActive is also true when both are null.
                val localeState = holder.currentState as LocaleState
                val isActive = localeState.getValue() == routeKey as BackStackEntry?
                val isSkipped = (navigator as ComposeState<*>).getValue() as Boolean
                // While not current, keep the entry only if it is still in the list, searching from the end
                if (!isSkipped && !isActive) {
                    // The list comes from onAction's snapshot state. An empty list starts idx at
                    // -1, so the loop ends at once and the entry is dropped.
                    val list = (onAction as ComposeSnapshotState<*>).getValue() as List<*>
                    var idx = list.size - 1
                    // Scans from the last index down. With list [A, B, C] and targetEntry B, it
                    // checks C at 2, matches at 1 and stops. With targetEntry D, it reaches -1 and
                    // sets targetEntry to null.
                    while (true) {
                        if (idx < 0) {
                            targetEntry = null
                            break
                        }
                        val entry = list.get(idx)
                        // Elements are compared with ==, and the matched list element replaces
                        // targetEntry. That only makes a difference when equal entries are
                        // distinct objects.
                        val entry2 = entry as BackStackEntry?
                        if (targetEntry == entry2) {
                            targetEntry = entry2
                            break
                        }
                        idx--
                    }
                }
                // Both paths open and close a group with different keys, so the composer can tell
                // which path ran on the previous pass; the else group holds nothing.
                if (targetEntry != null) {
                    composer.startGroup(-1520603531)
                    // The remembered lambda captures the entry and the animation scope.
                    // ProvideEntryOwners receives it together with viewModelHolder, which must be
                    // a MapState in this branch.
                    val lambdaFactory = ComposeUtils.rememberComposableLambdaCached(-1263531443, composer, PostRef(targetEntry, scope, 2))
                    CommunityComposeKt.ProvideEntryOwners(targetEntry, viewModelHolder as MapState, lambdaFactory, composer, 384)
                    composer.endGroup(false)
                } else {
                    composer.startGroup(105930796)
                    composer.endGroup(false)
                }
                return Unit
            }
            1 -> {
                val lazyScope = arg1 as ListItemScope
                val index = (arg2 as Number).toInt()
                val composer = arg3 as SlotComposer
                var bitmask0 = (arg4 as Number).toInt()
                // Record in the low bits whether the scope and index changed since the last pass
                if (bitmask0 and 6 == 0) {
                    // Together, bits 4 and 2 form mask 6: 4 means the scope changed and 2 means it
                    // did not. The guard above leaves them alone when the caller has already set
                    // either bit.
                    bitmask0 = bitmask0 or if (composer.changed(lazyScope)) 4 else 2
                }
                // The same rule applies to the index in mask 48: 32 means changed and 16 means
                // unchanged.
                if (bitmask0 and 48 == 0) {
                    bitmask0 = bitmask0 or if (composer.changedInt(index)) 32 else 16
                }
                // Skips only while the composer is skipping and bitmask0 and 147 equals 146, that
                // is, bits 128, 16 and 2 set and bit 1 clear. Example: an incoming 128 with
                // unchanged scope and index becomes 146 and skips. A changed index gives 162, and
                // 162 and 147 is 130, so the item recomposes.
                if (!(bitmask0 and 147 != 146 || !composer.isSkipping())) {
                    composer.skipGroup()
                    return Unit
                }
                // When the paging items return null at this index, nothing is drawn for it and the
                // branch still returns Unit.
                val artist = (stateHolder as PagingItems).get(index) as Artist?
                if (artist != null) {
                    composer.startGroup(5004770)
                    val artistChanged = composer.changed(artist)
                    // The click handler lives in the next slot and is reused across passes. It is
                    // rebuilt only when the artist differs or the slot still holds
                    // ComposerEmpty.VALUE, which is compared by identity.
                    var callback = composer.nextSlot()
                    if (artistChanged || callback === ComposerEmpty.VALUE) {
                        callback = ArtistClickHandler(navigator as EventSink, onAction as Function1<*, *>, 0)
                        composer.updateSlot(callback)
                    }
                    val onClick = callback as Function1<*, *>
                    composer.endGroup(false)
                    // All three specs use 400.0f. The first and third pass null and 5, while the
                    // middle one carries the packed offset and 1; they become the three arguments
                    // of the item element below, in this order.
                    val animationSpec = SpecFactory.createSpec(400.0f, null, 5)
                    // Threshold of 1 on both axes, x in the high and y in the low half of the long
                    val threshold = 1L
                    // With threshold 1, (1 and 0xffffffff) or (1 shl 32) is 4294967297, which is 1
                    // in each 32-bit half.
                    val offsetSpec = SpecFactory.createSpec(400.0f, PackedOffset(threshold and 0xffffffffL or (threshold shl 32)), 1)
                    val shrinkSpec = SpecFactory.createSpec(400.0f, null, 5)
                    val animateItem = LazyLayoutAnimateItemElement(animationSpec, offsetSpec, shrinkSpec)
                    val markerState = viewModelHolder as Marker
                    // Needs both a SelectedArtist marker and equal ids. The marker is shared by
                    // all rows, so any other Marker value leaves every row unselected.
                    val isSelected = markerState is SelectedArtist && markerState.artist.id == artist.id
                    SearchResultComponents.SearchResultRow(animateItem, artist, routeKey as String, isSelected, onClick, composer, 0)
                }
                return Unit
            }
            2 -> {
                val scope = arg1 as RouteAnimationScope
                val entry = arg2 as BackStackEntry
                val composer = arg3 as SlotComposer
                a2_2.q(arg4 as Number, scope, "\$this\$composable", entry, "backStackEntry")
                // The callbacks below share one group, each held in its own slot. Their order must
                // not change, because slots are read back by position.
                composer.startGroup(-1633490746)
                // changedInstance on the entry runs once, here. Each later callback instead ORs
                // the result of setFlagAndCheck with the change check of its own captured value.
                val changed0 = composer.changedInstance(entry)
                val nav = stateHolder as EntryNavigator
                val changed1 = composer.changed(nav)
                var action0 = composer.nextSlot()
                // The first callback is rebuilt when the entry or the EntryNavigator changed, or
                // the slot is empty; otherwise last pass's instance is reused.
                if (changed0 or changed1 || action0 === ComposerEmpty.VALUE) {
                    action0 = CommunityActionLambda(entry, nav, 0)
                    composer.updateSlot(action0)
                }
                var callback0 = action0 as Callback0<*>
                val changed2 = LayoutMeasureHelpers.setFlagAndCheck(composer, false, -1633490746, entry)
                val nav2 = routeKey as NoArgNavAction
                val changed3 = changed2 or composer.changed(nav2)
                var action1 = composer.nextSlot()
                if (changed3 || action1 === ComposerEmpty.VALUE) {
                    // DispatchedAction gets 21, 22 and 23 for routeKey, viewModelHolder and
                    // navigator respectively, giving each of the three NoArgNavActions its own
                    // callback.
                    action1 = DispatchedAction(21, entry, nav2)
                    composer.updateSlot(action1)
                }
                var callback1 = action1 as Callback0<*>
                val changed4 = LayoutMeasureHelpers.setFlagAndCheck(composer, false, -1633490746, entry)
                val nav3 = viewModelHolder as NoArgNavAction
                val changed5 = changed4 or composer.changed(nav3)
                var action2 = composer.nextSlot()
                if (changed5 || action2 === ComposerEmpty.VALUE) {
                    action2 = DispatchedAction(22, entry, nav3)
                    composer.updateSlot(action2)
                }
                var callback2 = action2 as Callback0<*>
                val changed6 = LayoutMeasureHelpers.setFlagAndCheck(composer, false, -1633490746, entry)
                val nav4 = navigator as NoArgNavAction
                val changed7 = changed6 or composer.changed(nav4)
                var action3 = composer.nextSlot()
                if (changed7 || action3 === ComposerEmpty.VALUE) {
                    action3 = DispatchedAction(23, entry, nav4)
                    composer.updateSlot(action3)
                }
                var callback3 = action3 as Callback0<*>
                // The fifth callback checks the same EntryNavigator from stateHolder instead of a
                // new value. It differs from the first one only by the int 1 instead of 0.
                val changed8 = LayoutMeasureHelpers.setFlagAndCheck(composer, false, -1633490746, entry) or composer.changed(nav)
                var action4 = composer.nextSlot()
                if (changed8 || action4 === ComposerEmpty.VALUE) {
                    action4 = CommunityActionLambda(entry, nav, 1)
                    composer.updateSlot(action4)
                }
                var callback4 = action4 as Callback0<*>
                composer.endGroup(false)
                // The five callbacks fill the middle parameters in creation order, and onAction
                // comes last before the composer. They share the Callback0 type, so swapping two
                // would swap the screen's handlers without a compile error.
                ComposeScreens.ActionsScreen(null, null, callback0, callback1, callback2, callback3, callback4, onAction as Function1<*, *>, composer, 0)
                return Unit
            }
            3 -> {
                val scope = arg1 as RouteAnimationScope
                val entry = arg2 as BackStackEntry
                val composer = arg3 as SlotComposer
                a2_2.q(arg4 as Number, scope, "\$this\$composable", entry, "backStackEntry")
                // The view model is looked up in the view model store of the outer entry that
                // stateHolder resolves, not in entry's own store.
                val outerEntry = (stateHolder as BackStackResolver).resolveOuterEntry(entry, composer)
                composer.startGroup(-924953623)
                val extras = GameComposablesKt.extrasFor(outerEntry)
                // rememberOwner and the extras from extrasFor both go into getViewModel. This
                // lookup has its own group, closed before the callback group opens.
                val owner = ViewModelOwnerProvider.rememberOwner(composer)
                val vm = app.compose.getViewModel(DeliveryViewModel::class, outerEntry.getViewModelStore(), extras, owner)
                composer.endGroup(false)
                // Cast after the lookup group is closed; a different type from getViewModel fails
                // here.
                val deliveryVm = vm as DeliveryViewModel
                composer.startGroup(-1633490746)
                val chg0 = composer.changedInstance(entry)
                val adapter0 = routeKey as StoreActionAdapter
                val chg1 = chg0 or composer.changed(adapter0)
                var cb0 = composer.nextSlot()
                if (chg1 || cb0 === ComposerEmpty.VALUE) {
                    // UserBanActionLambda gets 3 for routeKey and 4 for navigator. Both are
                    // StoreActionAdapters, so the two callbacks differ only by that int and the
                    // adapter they capture.
                    cb0 = UserBanActionLambda(3, entry, adapter0)
                    composer.updateSlot(cb0)
                }
                var callback0 = cb0 as Callback0<*>
                val chg2 = LayoutMeasureHelpers.setFlagAndCheck(composer, false, -1633490746, entry)
                val adapter1 = viewModelHolder as StringNavAdapter
                val chg3 = chg2 or composer.changed(adapter1)
                var cb1 = composer.nextSlot()
                if (chg3 || cb1 === ComposerEmpty.VALUE) {
                    // viewModelHolder's StringNavAdapter becomes a one-argument function, unlike
                    // the two no-argument callbacks on either side of it.
                    cb1 = DispatchLambda(21, entry, adapter1)
                    composer.updateSlot(cb1)
                }
                var callback1 = cb1 as Function1<*, *>
                val chg4 = LayoutMeasureHelpers.setFlagAndCheck(composer, false, -1633490746, entry)
                val adapter2 = navigator as StoreActionAdapter
                val chg5 = chg4 or composer.changed(adapter2)
                var cb2 = composer.nextSlot()
                if (chg5 || cb2 === ComposerEmpty.VALUE) {
                    cb2 = UserBanActionLambda(4, entry, adapter2)
                    composer.updateSlot(cb2)
                }
                var callback2 = cb2 as Callback0<*>
                composer.endGroup(false)
                // The delivery screen takes the view model second and three nulls before the
                // callbacks; onAction follows them as in the other routes.
                ComposeScreensKt.DeliveryScreen(null, deliveryVm, null, null, null, callback0, callback1, callback2, onAction as Function1<*, *>, composer, 0)
                return Unit
            }
            4 -> {
                val scope = arg1 as RouteAnimationScope
                val entry = arg2 as BackStackEntry
                val composer = arg3 as SlotComposer
                a2_2.q(arg4 as Number, scope, "\$this\$composable", entry, "backStackEntry")
                composer.startGroup(-1633490746)
                val changed0 = composer.changedInstance(entry)
                // stateHolder's EntryNavigator is wrapped with 14 and navigator's NoArgNavAction
                // with 15, both by UserBanActionLambda, making the first and last no-argument
                // callbacks.
                val nav = stateHolder as EntryNavigator
                val changed1 = composer.changed(nav)
                var action0 = composer.nextSlot()
                if (changed0 or changed1 || action0 === ComposerEmpty.VALUE) {
                    action0 = UserBanActionLambda(14, entry, nav)
                    composer.updateSlot(action0)
                }
                var callback0 = action0 as Callback0<*>
                val changed2 = LayoutMeasureHelpers.setFlagAndCheck(composer, false, -1633490746, entry)
                val adapter1 = routeKey as g_2
                val changed3 = changed2 or composer.changed(adapter1)
                var cb1 = composer.nextSlot()
                if (changed3 || cb1 === ComposerEmpty.VALUE) {
                    // routeKey, cast to g_2, becomes a two-argument callback. ScreenDispatchLambda
                    // gets 0 here and 18 in branch 6.
                    cb1 = ScreenDispatchLambda(0, entry, adapter1)
                    composer.updateSlot(cb1)
                }
                var callback1 = cb1 as Callback2<*, *, *>
                val changed4 = LayoutMeasureHelpers.setFlagAndCheck(composer, false, -1633490746, entry)
                // viewModelHolder is cast to a1_2 here and wrapped by ConditionalInvokeLambda with
                // 0. Branch 6 builds the same kind with 1 from navigator.
                val dispatcher = viewModelHolder as a1_2
                val changed5 = changed4 or composer.changed(dispatcher)
                var cb3 = composer.nextSlot()
                if (changed5 || cb3 === ComposerEmpty.VALUE) {
                    cb3 = ConditionalInvokeLambda(entry, dispatcher, 0)
                    composer.updateSlot(cb3)
                }
                var callback2 = cb3 as Function1<*, *>
                val changed6 = LayoutMeasureHelpers.setFlagAndCheck(composer, false, -1633490746, entry)
                val nav2 = navigator as NoArgNavAction
                val changed7 = changed6 or composer.changed(nav2)
                var action1 = composer.nextSlot()
                if (changed7 || action1 === ComposerEmpty.VALUE) {
                    action1 = UserBanActionLambda(15, entry, nav2)
                    composer.updateSlot(action1)
                }
                var callback3 = action1 as Callback0<*>
                composer.endGroup(false)
                // EntryScreen takes three leading nulls, then the four callbacks in creation order
                // and onAction.
                ScreenComponents.EntryScreen(null, null, null, callback0, callback1, callback2, callback3, onAction as Function1<*, *>, composer, 0)
                return Unit
            }
            5 -> {
                val scope = arg1 as RouteAnimationScope
                val entry = arg2 as BackStackEntry
                val composer = arg3 as SlotComposer
                a2_2.q(arg4 as Number, scope, "\$this\$composable", entry, "backStackEntry")
                composer.startGroup(-1633490746)
                val changed0 = composer.changedInstance(entry)
                // ActionCallbackFactory gets 16 and 17 for stateHolder and routeKey, whose types
                // differ: a NavControllerActionReference here and a DispatchAction below.
                val ref0 = stateHolder as NavControllerActionReference
                val changed1 = composer.changed(ref0)
                var action0 = composer.nextSlot()
                if (changed0 or changed1 || action0 === ComposerEmpty.VALUE) {
                    action0 = ActionCallbackFactory(16, entry, ref0)
                    composer.updateSlot(action0)
                }
                var callback0 = action0 as Callback0<*>
                val changed2 = LayoutMeasureHelpers.setFlagAndCheck(composer, false, -1633490746, entry)
                val action1Holder = routeKey as DispatchAction
                val changed3 = changed2 or composer.changed(action1Holder)
                var action1 = composer.nextSlot()
                if (changed3 || action1 === ComposerEmpty.VALUE) {
                    action1 = ActionCallbackFactory(17, entry, action1Holder)
                    composer.updateSlot(action1)
                }
                var callback1 = action1 as Callback0<*>
                val changed4 = LayoutMeasureHelpers.setFlagAndCheck(composer, false, -1633490746, entry)
                val bridge = viewModelHolder as g_2
                val changed5 = changed4 or composer.changed(bridge)
                var adapter1 = composer.nextSlot()
                if (changed5 || adapter1 === ComposerEmpty.VALUE) {
                    // PostRef is the class branch 0 uses with 2. Here it gets the entry, the g_2
                    // value and 13, with the int last, and serves as a two-argument callback.
                    adapter1 = PostRef(entry, bridge, 13)
                    composer.updateSlot(adapter1)
                }
                var callback2 = adapter1 as Callback2<*, *, *>
                val changed6 = LayoutMeasureHelpers.setFlagAndCheck(composer, false, -1633490746, entry)
                val navAction = navigator as OneArgNavAction
                val changed7 = changed6 or composer.changed(navAction)
                var action2 = composer.nextSlot()
                if (changed7 || action2 === ComposerEmpty.VALUE) {
                    // ActionLambda with 7 wraps the OneArgNavAction. Branch 7 uses the same class
                    // with 26 for a NavigationFunctionAdapter.
                    action2 = ActionLambda(7, entry, navAction)
                    composer.updateSlot(action2)
                }
                var callback3 = action2 as Function1<*, *>
                composer.endGroup(false)
                // ProfileRoute takes two nulls, then four callbacks of three different shapes in
                // creation order, then onAction.
                ProfileScreensKt.ProfileRoute(null, null, callback0, callback1, callback2, callback3, onAction as Function1<*, *>, composer, 0)
                return Unit
            }
            6 -> {
                val scope = arg1 as RouteAnimationScope
                val entry = arg2 as BackStackEntry
                val composer = arg3 as SlotComposer
                a2_2.q(arg4 as Number, scope, "\$this\$composable", entry, "backStackEntry")
                composer.startGroup(-1633490746)
                val changed0 = composer.changedInstance(entry)
                val adapter0 = stateHolder as StoreNavigationAdapter
                val changed1 = composer.changed(adapter0)
                var action0 = composer.nextSlot()
                if (changed0 or changed1 || action0 === ComposerEmpty.VALUE) {
                    // ConditionalActionRunnable takes its int last, after the entry and the
                    // StoreNavigationAdapter, unlike most wrappers here.
                    action0 = ConditionalActionRunnable(entry, adapter0, 3)
                    composer.updateSlot(action0)
                }
                var callback0 = action0 as Callback0<*>
                val changed2 = LayoutMeasureHelpers.setFlagAndCheck(composer, false, -1633490746, entry)
                val adapter1 = routeKey as g_2
                val changed3 = changed2 or composer.changed(adapter1)
                var cb1 = composer.nextSlot()
                if (changed3 || cb1 === ComposerEmpty.VALUE) {
                    cb1 = ScreenDispatchLambda(18, entry, adapter1)
                    composer.updateSlot(cb1)
                }
                var callback1 = cb1 as Callback2<*, *, *>
                val changed4 = LayoutMeasureHelpers.setFlagAndCheck(composer, false, -1633490746, entry)
                val adapter2 = viewModelHolder as TransferNavAdapter
                val changed5 = changed4 or composer.changed(adapter2)
                var cb2 = composer.nextSlot()
                if (changed5 || cb2 === ComposerEmpty.VALUE) {
                    // GuardedCallback3 with 10 turns the TransferNavAdapter into a three-argument
                    // callback, the only one of that shape in this class.
                    cb2 = GuardedCallback3(10, entry, adapter2)
                    composer.updateSlot(cb2)
                }
                var callback2 = cb2 as ComposeFunction3<*, *, *, *>
                val changed6 = LayoutMeasureHelpers.setFlagAndCheck(composer, false, -1633490746, entry)
                val dispatcher = navigator as a1_2
                val changed7 = changed6 or composer.changed(dispatcher)
                var cb3 = composer.nextSlot()
                if (changed7 || cb3 === ComposerEmpty.VALUE) {
                    cb3 = ConditionalInvokeLambda(entry, dispatcher, 1)
                    composer.updateSlot(cb3)
                }
                var callback3 = cb3 as Function1<*, *>
                composer.endGroup(false)
                // CommunityRoute receives no-argument, two-argument, three-argument and
                // one-argument callbacks, in that order, then onAction.
                CommunityScreens.CommunityRoute(null, null, callback0, callback1, callback2, callback3, onAction as Function1<*, *>, composer, 0)
                return Unit
            }
            7 -> {
                val scope = arg1 as RouteAnimationScope
                val entry = arg2 as BackStackEntry
                val composer = arg3 as SlotComposer
                a2_2.q(arg4 as Number, scope, "\$this\$composable", entry, "backStackEntry")
                composer.startGroup(-1633490746)
                val changed0 = composer.changedInstance(entry)
                val ref0 = stateHolder as NavControllerActionReference
                val changed1 = composer.changed(ref0)
                var action0 = composer.nextSlot()
                if (changed0 or changed1 || action0 === ComposerEmpty.VALUE) {
                    // DispatchAction gets 11, 12 and 13 here. stateHolder and viewModelHolder are
                    // both NavControllerActionReferences, so only the int and the captured
                    // reference tell callback0 and callback2 apart.
                    action0 = DispatchAction(11, entry, ref0)
                    composer.updateSlot(action0)
                }
                var callback0 = action0 as Callback0<*>
                val changed2 = LayoutMeasureHelpers.setFlagAndCheck(composer, false, -1633490746, entry)
                val action1Holder = routeKey as NoArgNavAction
                val changed3 = changed2 or composer.changed(action1Holder)
                var action1 = composer.nextSlot()
                if (changed3 || action1 === ComposerEmpty.VALUE) {
                    action1 = DispatchAction(12, entry, action1Holder)
                    composer.updateSlot(action1)
                }
                var callback1 = action1 as Callback0<*>
                val changed4 = LayoutMeasureHelpers.setFlagAndCheck(composer, false, -1633490746, entry)
                val action1Holder2 = viewModelHolder as NavControllerActionReference
                val changed5 = changed4 or composer.changed(action1Holder2)
                var action2 = composer.nextSlot()
                if (changed5 || action2 === ComposerEmpty.VALUE) {
                    action2 = DispatchAction(13, entry, action1Holder2)
                    composer.updateSlot(action2)
                }
                var callback2 = action2 as Callback0<*>
                val changed6 = LayoutMeasureHelpers.setFlagAndCheck(composer, false, -1633490746, entry)
                val navAction = navigator as NavigationFunctionAdapter
                val changed7 = changed6 or composer.changed(navAction)
                var adapter1 = composer.nextSlot()
                if (changed7 || adapter1 === ComposerEmpty.VALUE) {
                    adapter1 = ActionLambda(26, entry, navAction)
                    composer.updateSlot(adapter1)
                }
                var callback3 = adapter1 as Function1<*, *>
                composer.endGroup(false)
                // Called with the same argument layout as the other routes: two nulls, four
                // callbacks, onAction, the composer and 0.
                f_2.a(null, null, callback0, callback1, callback2, callback3, onAction as Function1<*, *>, composer, 0)
                return Unit
            }
            8 -> {
                val scope = arg1 as RouteAnimationScope
                val entry = arg2 as BackStackEntry
                val composer = arg3 as SlotComposer
                a2_2.q(arg4 as Number, scope, "\$this\$composable", entry, "backStackEntry")
                // Same view model lookup as branch 3, so both branches get a DeliveryViewModel
                // through the outer entry that stateHolder resolves.
                val outerEntry = (stateHolder as BackStackResolver).resolveOuterEntry(entry, composer)
                composer.startGroup(-924953623)
                val extras = GameComposablesKt.extrasFor(outerEntry)
                val owner = ViewModelOwnerProvider.rememberOwner(composer)
                val vm = app.compose.getViewModel(DeliveryViewModel::class, outerEntry.getViewModelStore(), extras, owner)
                composer.endGroup(false)
                val deliveryVm = vm as DeliveryViewModel
                composer.startGroup(-1633490746)
                val chg0 = composer.changedInstance(entry)
                val action1Holder = routeKey as StoreActionAdapter
                val chg1 = chg0 or composer.changed(action1Holder)
                var cb0 = composer.nextSlot()
                if (chg1 || cb0 === ComposerEmpty.VALUE) {
                    // For the same three captured types as branch 3, EntryAction with 19 and 20
                    // and FilteredCallback with 23 take the place of UserBanActionLambda and
                    // DispatchLambda.
                    cb0 = EntryAction(19, entry, action1Holder)
                    composer.updateSlot(cb0)
                }
                var callback0 = cb0 as Callback0<*>
                val chg2 = LayoutMeasureHelpers.setFlagAndCheck(composer, false, -1633490746, entry)
                val action1Holder2 = viewModelHolder as StringNavAdapter
                val chg3 = chg2 or composer.changed(action1Holder2)
                var cb1 = composer.nextSlot()
                if (chg3 || cb1 === ComposerEmpty.VALUE) {
                    cb1 = FilteredCallback(23, entry, action1Holder2)
                    composer.updateSlot(cb1)
                }
                var callback1 = cb1 as Function1<*, *>
                val chg4 = LayoutMeasureHelpers.setFlagAndCheck(composer, false, -1633490746, entry)
                val adapter2 = navigator as StoreActionAdapter
                val chg5 = chg4 or composer.changed(adapter2)
                var cb2 = composer.nextSlot()
                if (chg5 || cb2 === ComposerEmpty.VALUE) {
                    cb2 = EntryAction(20, entry, adapter2)
                    composer.updateSlot(cb2)
                }
                var callback2 = cb2 as Callback0<*>
                composer.endGroup(false)
                // CheckoutScreen gets the same argument layout as DeliveryScreen in branch 3.
                CheckoutScreensKt.CheckoutScreen(null, deliveryVm, null, null, null, callback0, callback1, callback2, onAction as Function1<*, *>, composer, 0)
                return Unit
            }
            9 -> {
                val gridScope = arg1 as GridItemScope
                val index = (arg2 as Number).toInt()
                val composer = arg3 as SlotComposer
                var bitmask0 = (arg4 as Number).toInt()
                // Record in the low bits whether the index changed since the last pass
                if (bitmask0 and 48 == 0) {
                    // Only the index is checked here, so bits 4 and 2 stay as the caller passed
                    // them.
                    bitmask0 = bitmask0 or if (composer.changedInt(index)) 32 else 16
                }
                // Skips while the composer is skipping and bits 128 and 16 are set with bit 1
                // clear. Example: an incoming 128 with an unchanged index gives 144, and 144 and
                // 145 is 144, so the cell skips. A changed index gives 160, and 160 and 145 is
                // 128, so it recomposes.
                if (!(bitmask0 and 145 != 144 || !composer.isSkipping())) {
                    composer.skipGroup()
                    return Unit
                }
                val user = (stateHolder as PagingItems).get(index) as CommunityUserToInvite?
                if (user != null) {
                    // Selection is whether the Set taken from viewModelHolder contains the user's
                    // id.
                    val isSelected = (viewModelHolder as Set<*>).contains(user.id)
                    composer.startGroup(-1633490746)
                    // The no-argument callback captures navigator's Function1 and the user, so it
                    // is rebuilt when either changes; ChoiceLambda gets 2.
                    val talvoTix = navigator as Function1<*, *>
                    val changed1 = composer.changed(talvoTix)
                    val changed2 = composer.changed(user)
                    var action1 = composer.nextSlot()
                    if (changed1 or changed2 || action1 === ComposerEmpty.VALUE) {
                        action1 = ChoiceLambda(2, talvoTix, user)
                        composer.updateSlot(action1)
                    }
                    var callback0 = action1 as Callback0<*>
                    composer.endGroup(false)
                    // A second group with the same key holds the one-argument callback. It is
                    // rebuilt when the Callback2 from onAction or the user changes.
                    composer.startGroup(-1633490746)
                    val nav2 = onAction as Callback2<*, *, *>
                    val changed3 = composer.changed(nav2)
                    val changed4 = composer.changed(user)
                    var action2 = composer.nextSlot()
                    if (changed3 or changed4 || action2 === ComposerEmpty.VALUE) {
                        action2 = ActionDispatcher(1, nav2, user)
                        composer.updateSlot(action2)
                    }
                    var callback1 = action2 as Function1<*, *>
                    composer.endGroup(false)
                    // routeKey is passed as the same String to every row.
                    val metadata = routeKey as String
                    val profileBadge: ProfileBadge? = user.badge
                    ComposeScreens.UserInviteRow(null, user.name, user.imageUrl, profileBadge, metadata, user.description, isSelected, callback0, callback1, composer, 0)
                    // Each row is followed by a horizontal-margin spacer. A null user gets neither
                    // the row nor the spacer.
                    ComposeUiKt.MarginSpacer(null, MarginSizes.HorizontalMargin, composer, 48, 1)
                }
                return Unit
            }
            10 -> {
                val scope = arg1 as RouteAnimationScope
                val entry = arg2 as BackStackEntry
                val composer = arg3 as SlotComposer
                a2_2.q(arg4 as Number, scope, "\$this\$composable", entry, "backStackEntry")
                composer.startGroup(-1633490746)
                val changed0 = composer.changedInstance(entry)
                // stateHolder, viewModelHolder and navigator are all ReceiverActionAdapters,
                // wrapped by ChoiceLambda with 19, 20 and 21 respectively.
                val adapter0 = stateHolder as ReceiverActionAdapter
                val changed1 = composer.changed(adapter0)
                var action0 = composer.nextSlot()
                if (changed0 or changed1 || action0 === ComposerEmpty.VALUE) {
                    action0 = ChoiceLambda(19, entry, adapter0)
                    composer.updateSlot(action0)
                }
                var callback0 = action0 as Callback0<*>
                val changed2 = LayoutMeasureHelpers.setFlagAndCheck(composer, false, -1633490746, entry)
                val adapter1 = routeKey as NavigationFunctionAdapter
                val changed3 = changed2 or composer.changed(adapter1)
                var cb1 = composer.nextSlot()
                if (changed3 || cb1 === ComposerEmpty.VALUE) {
                    // routeKey's NavigationFunctionAdapter is the only value here made into a
                    // one-argument callback, through ActionDispatcher with 7.
                    cb1 = ActionDispatcher(7, entry, adapter1)
                    composer.updateSlot(cb1)
                }
                var callback1 = cb1 as Function1<*, *>
                val changed4 = LayoutMeasureHelpers.setFlagAndCheck(composer, false, -1633490746, entry)
                val adapter2 = viewModelHolder as ReceiverActionAdapter
                val changed5 = changed4 or composer.changed(adapter2)
                var cb2 = composer.nextSlot()
                if (changed5 || cb2 === ComposerEmpty.VALUE) {
                    cb2 = ChoiceLambda(20, entry, adapter2)
                    composer.updateSlot(cb2)
                }
                var callback2 = cb2 as Callback0<*>
                val changed6 = LayoutMeasureHelpers.setFlagAndCheck(composer, false, -1633490746, entry)
                val action1Holder = navigator as ReceiverActionAdapter
                val changed7 = changed6 or composer.changed(action1Holder)
                var action1 = composer.nextSlot()
                if (changed7 || action1 === ComposerEmpty.VALUE) {
                    action1 = ChoiceLambda(21, entry, action1Holder)
                    composer.updateSlot(action1)
                }
                var callback3 = action1 as Callback0<*>
                composer.endGroup(false)
                // GameRoute takes two nulls, then the callbacks in creation order and onAction.
                GameComposablesKt.GameRoute(null, null, callback0, callback1, callback2, callback3, onAction as Function1<*, *>, composer, 0)
                return Unit
            }
            else -> {
                // Any routeId outside 0 to 10, negative values included, ends up here and renders
                // the reward route.
                val scope = arg1 as RouteAnimationScope
                val entry = arg2 as BackStackEntry
                val composer = arg3 as SlotComposer
                a2_2.q(arg4 as Number, scope, "\$this\$composable", entry, "backStackEntry")
                composer.startGroup(-1633490746)
                val changed0 = composer.changedInstance(entry)
                val adapter0 = stateHolder as ReceiverActionAdapter
                val changed1 = composer.changed(adapter0)
                var action0 = composer.nextSlot()
                if (changed0 or changed1 || action0 === ComposerEmpty.VALUE) {
                    // GuardedAction gets 12 for stateHolder and 13 for navigator, both
                    // ReceiverActionAdapters.
                    action0 = GuardedAction(12, entry, adapter0)
                    composer.updateSlot(action0)
                }
                var callback0 = action0 as Callback0<*>
                val changed2 = LayoutMeasureHelpers.setFlagAndCheck(composer, false, -1633490746, entry)
                val dispatcher = routeKey as a1_2
                val changed3 = changed2 or composer.changed(dispatcher)
                var cb0 = composer.nextSlot()
                if (changed3 || cb0 === ComposerEmpty.VALUE) {
                    // ActionDispatcher with 9 turns routeKey, cast to a1_2, into a one-argument
                    // callback.
                    cb0 = ActionDispatcher(9, entry, dispatcher)
                    composer.updateSlot(cb0)
                }
                var callback1 = cb0 as Function1<*, *>
                val changed4 = LayoutMeasureHelpers.setFlagAndCheck(composer, false, -1633490746, entry)
                // viewModelHolder must already be a Function1. GuardedCallback1 takes it with the
                // entry and 14, with the int last.
                val adapter2 = viewModelHolder as Function1<*, *>
                val changed5 = changed4 or composer.changed(adapter2)
                var adapter3 = composer.nextSlot()
                if (changed5 || adapter3 === ComposerEmpty.VALUE) {
                    adapter3 = GuardedCallback1(entry, adapter2, 14)
                    composer.updateSlot(adapter3)
                }
                var callback2 = adapter3 as Function1<*, *>
                val changed6 = LayoutMeasureHelpers.setFlagAndCheck(composer, false, -1633490746, entry)
                val action1Holder = navigator as ReceiverActionAdapter
                val changed7 = changed6 or composer.changed(action1Holder)
                var action1 = composer.nextSlot()
                if (changed7 || action1 === ComposerEmpty.VALUE) {
                    action1 = GuardedAction(13, entry, action1Holder)
                    composer.updateSlot(action1)
                }
                var callback3 = action1 as Callback0<*>
                composer.endGroup(false)
                // Like EntryScreen, RewardRoute takes three leading nulls before the four
                // callbacks and onAction.
                TalsaRiaKt.RewardRoute(null, null, null, callback0, callback1, callback2, callback3, onAction as Function1<*, *>, composer, 0)
                return Unit
            }
        }
    }
}
