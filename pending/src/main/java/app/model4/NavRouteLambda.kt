/*
 * Acts as one four-argument callback that receives a scope, a value, a composer and a flags
 * number, and sends the call to one of sixteen bodies picked by the kind value fixed at
 * construction. Most bodies are navigation destinations: they take a back-stack entry, cache up to
 * two callbacks built from that entry, and hand those callbacks plus the stored callback to a
 * screen composable. A cached callback is replaced only when a change check on the entry or its
 * dependency reports true, or when the cached value is the k_2.a marker. Kinds 2, 3 and 5 instead
 * treat the value as a list index and draw one catalog card, tag chip or entry row, and kind 7
 * draws one pager tab page. The stored objects first, second and callback hold different types for
 * each kind, so every creation site must pair a kind with matching objects or a cast in invoke
 * fails. Every body that completes returns b0_2.a.
 */
package app.model4

import actions.IndexedAction
import ads.AdScreens
import bridge.EntryBridge
import browse.BrowseScreens
import callbacks.EntryCallback
import cards.CatalogCards
import catalog.CatalogItem
import chips.TagChips
import co.o_2
import co.p_2
import co.q_2
import com.moloco.sdk.a2_2
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.g_2
import composeutil.ComposerSupport
import compose.runtime.internal.k_2
import compose.runtime.internal.n_2
import detail.DetailNavigator
import detail.DetailScreens
import dispatch.EntryDispatch
import dividers.Dividers
import editing.EditNavigator
import entrylist.EntryItem
import events.EntryEvent
import flows.FlowNavigator
import handlers.EntryHandler
import handlers.EntryResultHandler
import home.HomeScreens
import items.ItemAction
import links.LinkHandler
import linkscreens.LinkScreens
import lists.EntryRows
import lists.ListScreens
import mn.b0_2
import mn.e_2
import app.navigation.BackStackResolver
import navigator.Navigator
import overview.OverviewViewModel
import overviewui.OverviewScreens
import pages.TabPages
import results.ResultAction
import route.RouteHost
import route.RouteNavigator
import route.RouteResults
import routing.RouteAction
import screens.HostedScreens
import screens.StateScreens
import shared.SharedComposables
import sharedstate.SharedStateNavigator
import sharedstate.SharedStateViewModel
import spacing.DividerInset
import steps.StepScreens
import tabs.PagerTab
import tagmodel.TagItem
import wizard.WizardScreens
import z5.i_2

/**
 * Merged composable bodies for navigation routes and lazy list / pager items;
 * [kind] selects which body [invoke] runs.
 */
class NavRouteLambda : q_2 {
    /**
     * Picks the body that invoke runs: 0 to 14 each select their own branch, and any other value,
     * negatives included, falls to the final else branch.
     */
    @JvmField
    val kind: Int

    /**
     * Per-kind dependency, like second and callback: a Navigator, FlowNavigator, RouteNavigator,
     * BackStackResolver, list or f6.c_2 value depending on kind. invoke casts it without a check,
     * so an object that does not fit the kind throws ClassCastException at the first call.
     */
    @JvmField
    val first: Any?

    @JvmField
    val second: Any?

    @JvmField
    val callback: e_2

    /**
     * Stores the three objects in the order first, second, callback. The other constructor takes
     * the function as its second parameter, so callers must order arguments to match the
     * constructor they pick.
     */
    constructor(first: Any?, second: Any?, callback: e_2, kind: Int) {
        this.kind = kind
        this.first = first
        this.second = second
        this.callback = callback
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scopeArg: Any?, valueArg: Any?, composerArg: Any?, flagsArg: Any?): Any? {
        // Every branch casts composerArg to n_2 and reads flagsArg as a Number. In navigation
        // branches valueArg is a back-stack entry of type i_2 and scopeArg is used. In item
        // branches valueArg is an Int index and scopeArg is ignored.
        when (kind) {
            0 -> {
                val scope = scopeArg as a0.q_2
                val entry = valueArg as i_2
                val composer = composerArg as n_2
                a2_2.q(flagsArg as Number, scope, "\$this\$composable", entry, "backStackEntry")
                composer.W(-1633490746)
                val entryChanged = composer.j(entry)
                val navigator = first as Navigator
                val changed = entryChanged or composer.h(navigator)
                var remembered = composer.K()
                val empty = k_2.a
                // The EntryCallback is rebuilt only if the entry or the navigator reports a
                // change, or if nothing usable was cached. Otherwise the same instance is reused,
                // so HostedScreen gets an identical action object from one call to the next.
                if (changed || remembered === empty) {
                    remembered = EntryCallback(18, entry, navigator)
                    composer.h0(remembered)
                }
                val action = remembered as co.a_2
                // The entry is tested again through ComposerSupport for the second cache instead
                // of reusing entryChanged. Each cached callback therefore has its own entry test,
                // paired with its own dependency.
                val entryChangedAgain = ComposerSupport.changedInNextGroup(composer, false, -1633490746, entry)
                val routeHost = second as RouteHost
                val secondChanged = entryChangedAgain or composer.h(routeHost)
                var secondRemembered = composer.K()
                if (secondChanged || secondRemembered === empty) {
                    secondRemembered = EntryHandler(11, entry, routeHost)
                    composer.h0(secondRemembered)
                }
                val secondAction = secondRemembered as p_2
                composer.r(false)
                // The stored callback is passed through uncached, exactly as given at
                // construction, after the two cached actions.
                HostedScreens.HostedScreen(null, null, action, secondAction, callback as Function1<Any?, Unit>, composer, 0)
                return b0_2.a
            }
            1 -> {
                val scope = scopeArg as a0.q_2
                val entry = valueArg as i_2
                val composer = composerArg as n_2
                a2_2.q(flagsArg as Number, scope, "\$this\$composable", entry, "backStackEntry")
                // The view model is looked up from the viewModelStore of the entry that
                // parentEntry returns, not from this route's own entry. Kind 10 uses the same
                // lookup; kind 8 uses rootEntry.
                val viewModelEntry = (first as BackStackResolver).parentEntry(entry, composer)
                composer.W(-924953623)
                val extras = SharedComposables.creationExtras(viewModelEntry)
                val koinScope = b70.a_2.a(composer)
                val viewModel = c50.b_2.l(SharedStateViewModel::class, viewModelEntry.viewModelStore, extras, koinScope)
                composer.r(false)
                val stateViewModel = viewModel as SharedStateViewModel
                composer.W(-1633490746)
                val entryChanged = composer.j(entry)
                val stateNavigator = second as SharedStateNavigator
                val changed = entryChanged or composer.h(stateNavigator)
                var remembered = composer.K()
                if (changed || remembered === k_2.a) {
                    remembered = EntryCallback(19, entry, stateNavigator)
                    composer.h0(remembered)
                }
                val action = remembered as co.a_2
                composer.r(false)
                // Only one callback is cached in this branch. The state view model and the stored
                // callback go to StateScreen directly.
                StateScreens.StateScreen(action, null, stateViewModel, null, callback as Function1<Any?, Unit>, composer, 0)
                return b0_2.a
            }
            2 -> {
                // Item branch: valueArg is the position in a lazy list, and flagsArg carries the
                // bits that decide whether drawing is skipped.
                val index = (valueArg as Number).toInt()
                val composer = composerArg as n_2
                val changedFlags = (flagsArg as Number).toInt()
                // If bits 0x30 of the flags are clear, 32 or 16 is OR-ed in, depending on
                // composer.f(index). The body is skipped only if the masked value equals 144 and
                // composer.A() is true. Example: flags 0 with f false gives 16, and 16 and 0x91 is
                // 16, so the card is drawn. Flags 0x90 keep their value because 0x10 is set, and
                // 0x90 and 0x91 is 144, so composer.A() decides. A skip therefore needs bit 0x80
                // set and bit 0x01 clear in the incoming flags.
                if (((if ((changedFlags and 0x30) == 0) changedFlags or (if (composer.f(index)) 32 else 16) else changedFlags) and 0x91) == 144
                    && composer.A()) {
                    composer.Q()
                } else {
                    // A null result for this index draws nothing but still returns b0_2.a.
                    val item = (first as f6.c_2).b(index) as CatalogItem?
                    if (item != null) {
                        val modifier = androidx.compose.foundation.layout.a_2.o(p1.p_2.a, 16f, 0.0f, 2)
                        val selected = second as CatalogItem?
                        val selectedId = selected?.id
                        // Selection is an id match against second. When second is null, the item's
                        // id is compared with null.
                        val isSelected = item.id == selectedId
                        composer.W(-1633490746)
                        val onItemClick = callback as Function1<Any?, Unit>
                        // The click action is cached per item and rebuilt when the click handler
                        // or the item changes. Each card thus keeps an IndexedAction bound to its
                        // own CatalogItem.
                        val changed = composer.h(onItemClick) or composer.h(item)
                        var remembered = composer.K()
                        if (changed || remembered === k_2.a) {
                            remembered = IndexedAction(16, onItemClick, item)
                            composer.h0(remembered)
                        }
                        val onClick = remembered as co.a_2
                        composer.r(false)
                        val title = item.title
                        CatalogCards.CatalogCard(modifier, isSelected, item.image, item.subtitle, item.leading, item.trailing, title, item.caption, item.footnote, onClick, composer, 6)
                    }
                }
                return b0_2.a
            }
            3 -> {
                val index = (valueArg as Number).toInt()
                val composer = composerArg as n_2
                val changedFlags = (flagsArg as Number).toInt()
                // Same skip test as the catalog branch: bit 0x80 set and bit 0x01 clear in the
                // incoming flags, plus composer.A().
                if (((if ((changedFlags and 0x30) == 0) changedFlags or (if (composer.f(index)) 32 else 16) else changedFlags) and 0x91) == 144
                    && composer.A()) {
                    composer.Q()
                } else {
                    val tagList = first as List<*>
                    val size = tagList.size
                    // An empty list gives size 0, and index % size throws ArithmeticException.
                    // Example: index -1 with size 5 gives remainder -1; (-1 xor 5) and (1 or -1)
                    // is -6, shifted right 31 is -1, so size and -1 adds 5 and the tag at 4 is
                    // used. Index 7 gives remainder 2; (2 xor 5) and (-2 or 2) is 6, shifted gives
                    // 0, so tag 2 is used.
                    val remainder = index % size
                    // floor modulo, so the index wraps around the list
                    val tag = tagList[remainder + (size and (((remainder xor size) and (-remainder or remainder)) shr 31))] as TagItem
                    val tagId = tag.id
                    // A chip is selected when second, read as a set, contains the tag's id. The
                    // stored callback is passed uncached, so every chip drawn by this instance
                    // gets the same callback.
                    TagChips.TagChip(null, tag, (second as Set<*>).contains(tagId), callback as co.a_2, composer, 0)
                }
                return b0_2.a
            }
            4 -> {
                val scope = scopeArg as a0.q_2
                val entry = valueArg as i_2
                val composer = composerArg as n_2
                a2_2.q(flagsArg as Number, scope, "\$this\$composable", entry, "backStackEntry")
                composer.W(-1633490746)
                val entryChanged = composer.j(entry)
                val navigator = first as Navigator
                val changed = entryChanged or composer.h(navigator)
                var remembered = composer.K()
                val empty = k_2.a
                if (changed || remembered === empty) {
                    // Unlike kind 0, both caches here build IndexedAction objects, one bound to
                    // the navigator and one to the link handler, each keyed on the entry.
                    remembered = IndexedAction(23, entry, navigator)
                    composer.h0(remembered)
                }
                val action = remembered as co.a_2
                val entryChangedAgain = ComposerSupport.changedInNextGroup(composer, false, -1633490746, entry)
                val linkHandler = second as LinkHandler
                val secondChanged = entryChangedAgain or composer.h(linkHandler)
                var secondRemembered = composer.K()
                if (secondChanged || secondRemembered === empty) {
                    secondRemembered = IndexedAction(24, entry, linkHandler)
                    composer.h0(secondRemembered)
                }
                val secondAction = secondRemembered as co.a_2
                composer.r(false)
                BrowseScreens.BrowseScreen(null, null, action, secondAction, callback as Function1<Any?, Unit>, composer, 0)
                return b0_2.a
            }
            5 -> {
                val index = (valueArg as Number).toInt()
                val composer = composerArg as n_2
                val changedFlags = (flagsArg as Number).toInt()
                // Same skip test as the catalog and tag branches.
                if (((if ((changedFlags and 0x30) == 0) changedFlags or (if (composer.f(index)) 32 else 16) else changedFlags) and 0x91) == 144
                    && composer.A()) {
                    composer.Q()
                } else {
                    val entryList = first as List<*>
                    // Direct indexing throws IndexOutOfBoundsException when index is past the end
                    // of first; the lastIndex check further down reads the same list.
                    val entryItem = entryList[index] as EntryItem
                    val title = entryItem.title
                    composer.W(-1633490746)
                    val onOpen = second as o_2
                    val changed = composer.h(onOpen) or composer.h(entryItem)
                    var remembered = composer.K()
                    val empty = k_2.a
                    if (changed || remembered === empty) {
                        // Two actions are cached per row, each rebuilt when its handler or the
                        // row's EntryItem changes. onOpen comes from second with trailing argument
                        // 0; onSecondary comes from callback with 1.
                        remembered = ItemAction(onOpen, entryItem, 0)
                        composer.h0(remembered)
                    }
                    val openAction = remembered as co.a_2
                    composer.r(false)
                    composer.W(-1633490746)
                    val onSecondary = callback as o_2
                    val secondChanged = composer.h(onSecondary) or composer.h(entryItem)
                    var secondRemembered = composer.K()
                    if (secondChanged || secondRemembered === empty) {
                        secondRemembered = ItemAction(onSecondary, entryItem, 1)
                        composer.h0(secondRemembered)
                    }
                    val secondaryAction = secondRemembered as co.a_2
                    composer.r(false)
                    // The row is drawn before the divider group, so the divider always follows its
                    // own row.
                    EntryRows.EntryRow(null, title, entryItem.subtitle, entryItem.detail, entryItem.image, openAction, secondaryAction, composer, 0)
                    composer.W(-1237182222)
                    // divider between rows, not after the last one
                    if (index != entryList.lastIndex) {
                        Dividers.Divider(null, DividerInset.HorizontalMargin, composer, 48, 1)
                    }
                    composer.r(false)
                }
                return b0_2.a
            }
            6 -> {
                val scope = scopeArg as a0.q_2
                val entry = valueArg as i_2
                val composer = composerArg as n_2
                a2_2.q(flagsArg as Number, scope, "\$this\$composable", entry, "backStackEntry")
                composer.W(-1633490746)
                val entryChanged = composer.j(entry)
                val flowNavigator = first as FlowNavigator
                val changed = entryChanged or composer.h(flowNavigator)
                var remembered = composer.K()
                val empty = k_2.a
                if (changed || remembered === empty) {
                    // Both caches build RouteAction objects from first and second, which are both
                    // FlowNavigator values and may be different instances. Each is keyed on the
                    // entry and its own navigator.
                    remembered = RouteAction(9, entry, flowNavigator)
                    composer.h0(remembered)
                }
                val action = remembered as co.a_2
                val entryChangedAgain = ComposerSupport.changedInNextGroup(composer, false, -1633490746, entry)
                val secondNavigator = second as FlowNavigator
                val secondChanged = entryChangedAgain or composer.h(secondNavigator)
                var secondRemembered = composer.K()
                if (secondChanged || secondRemembered === empty) {
                    secondRemembered = RouteAction(10, entry, secondNavigator)
                    composer.h0(secondRemembered)
                }
                val secondAction = secondRemembered as co.a_2
                composer.r(false)
                WizardScreens.WizardScreen(null, null, action, secondAction, callback as Function1<Any?, Unit>, composer, 0)
                return b0_2.a
            }
            7 -> {
                val index = (valueArg as Number).toInt()
                val composer = composerArg as n_2
                (flagsArg as Number).toInt()
                // index selects from PagerTab.all and throws past its end. The flags are read but
                // do not gate drawing here, unlike the other item branches.
                val tab = PagerTab.all[index] as PagerTab
                val ordinal = tab.ordinal
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        // Any tab whose ordinal is neither 0 nor 1 ends the call with the
                        // exception built by ComposerSupport.unmatchedBranch, and nothing is
                        // drawn.
                        throw ComposerSupport.unmatchedBranch(1091001216, composer, false)
                    }
                    composer.W(1091010812)
                    TabPages.TabPage(null, tab, second as f6.c_2, callback as Function1<Any?, Unit>, composer, 0)
                    composer.r(false)
                } else {
                    composer.W(1091003968)
                    // Ordinal 0 takes its page data from first, ordinal 1 from second. The stored
                    // callback is shared by both pages.
                    TabPages.TabPage(null, tab, first as f6.c_2, callback as Function1<Any?, Unit>, composer, 0)
                    composer.r(false)
                }
                return b0_2.a
            }
            8 -> {
                val scope = scopeArg as a0.q_2
                val entry = valueArg as i_2
                val composer = composerArg as n_2
                a2_2.q(flagsArg as Number, scope, "\$this\$composable", entry, "backStackEntry")
                // Here the view model comes from the viewModelStore of the entry that rootEntry
                // returns, unlike kinds 1 and 10, which use parentEntry. OverviewViewModel is the
                // requested class.
                val viewModelEntry = (first as BackStackResolver).rootEntry(entry, composer)
                composer.W(-924953623)
                val extras = SharedComposables.creationExtras(viewModelEntry)
                val koinScope = b70.a_2.a(composer)
                val viewModel = c50.b_2.l(OverviewViewModel::class, viewModelEntry.viewModelStore, extras, koinScope)
                composer.r(false)
                val overviewViewModel = viewModel as OverviewViewModel
                composer.W(-1633490746)
                val entryChanged = composer.j(entry)
                val detailNavigator = second as DetailNavigator
                val changed = entryChanged or composer.h(detailNavigator)
                var remembered = composer.K()
                val empty = k_2.a
                if (changed || remembered === empty) {
                    remembered = RouteAction(12, entry, detailNavigator)
                    composer.h0(remembered)
                }
                val action = remembered as co.a_2
                val entryChangedAgain = ComposerSupport.changedInNextGroup(composer, false, -1633490746, entry)
                // In this kind, callback holds a RouteResults rather than a function. It is
                // wrapped with the entry in a cached ResultAction, and that action reaches
                // OverviewScreen as its one-argument function.
                val routeResults = callback as RouteResults
                val secondChanged = entryChangedAgain or composer.h(routeResults)
                var secondRemembered = composer.K()
                if (secondChanged || secondRemembered === empty) {
                    secondRemembered = ResultAction(29, entry, routeResults)
                    composer.h0(secondRemembered)
                }
                val function = secondRemembered as Function1<Any?, Unit>
                composer.r(false)
                // No stored object reaches the screen uncached: first fed the view model lookup,
                // and second and callback fed the two caches.
                OverviewScreens.OverviewScreen(null, overviewViewModel, null, null, action, function, composer, 0)
                return b0_2.a
            }
            9 -> {
                val scope = scopeArg as a0.q_2
                val entry = valueArg as i_2
                val composer = composerArg as n_2
                a2_2.q(flagsArg as Number, scope, "\$this\$composable", entry, "backStackEntry")
                composer.W(-1633490746)
                val entryChanged = composer.j(entry)
                val routeNavigator = first as RouteNavigator
                val changed = entryChanged or composer.h(routeNavigator)
                var remembered = composer.K()
                val empty = k_2.a
                if (changed || remembered === empty) {
                    remembered = RouteAction(15, entry, routeNavigator)
                    composer.h0(remembered)
                }
                val action = remembered as co.a_2
                val entryChangedAgain = ComposerSupport.changedInNextGroup(composer, false, -1633490746, entry)
                // The stored callback is cached inside an EntryResultHandler together with the
                // entry, while second goes to ListScreen as a plain function. This swaps the roles
                // they have in kinds 0, 4 and 6.
                val onResult = callback as Function1<Any?, Unit>
                val secondChanged = entryChangedAgain or composer.h(onResult)
                var secondRemembered = composer.K()
                if (secondChanged || secondRemembered === empty) {
                    secondRemembered = EntryResultHandler(entry, onResult, 10)
                    composer.h0(secondRemembered)
                }
                val function = secondRemembered as Function1<Any?, Unit>
                composer.r(false)
                ListScreens.ListScreen(null, null, action, function, second as Function1<Any?, Unit>, composer, 0)
                return b0_2.a
            }
            10 -> {
                val scope = scopeArg as a0.q_2
                val entry = valueArg as i_2
                val composer = composerArg as n_2
                a2_2.q(flagsArg as Number, scope, "\$this\$composable", entry, "backStackEntry")
                // Same parentEntry-based SharedStateViewModel lookup as kind 1. This branch,
                // however, caches two RouteAction objects, the second bound to callback read as an
                // EditNavigator.
                val viewModelEntry = (first as BackStackResolver).parentEntry(entry, composer)
                composer.W(-924953623)
                val extras = SharedComposables.creationExtras(viewModelEntry)
                val koinScope = b70.a_2.a(composer)
                val viewModel = c50.b_2.l(SharedStateViewModel::class, viewModelEntry.viewModelStore, extras, koinScope)
                composer.r(false)
                val stateViewModel = viewModel as SharedStateViewModel
                composer.W(-1633490746)
                val entryChanged = composer.j(entry)
                val stateNavigator = second as SharedStateNavigator
                val changed = entryChanged or composer.h(stateNavigator)
                var remembered = composer.K()
                val empty = k_2.a
                if (changed || remembered === empty) {
                    remembered = RouteAction(17, entry, stateNavigator)
                    composer.h0(remembered)
                }
                val action = remembered as co.a_2
                val entryChangedAgain = ComposerSupport.changedInNextGroup(composer, false, -1633490746, entry)
                val editNavigator = callback as EditNavigator
                val secondChanged = entryChangedAgain or composer.h(editNavigator)
                var secondRemembered = composer.K()
                if (secondChanged || secondRemembered === empty) {
                    secondRemembered = RouteAction(18, entry, editNavigator)
                    composer.h0(secondRemembered)
                }
                val editAction = secondRemembered as co.a_2
                composer.r(false)
                // DetailScreen gets no uncached function, because the resolver, the state
                // navigator and the edit navigator were all used up by the lookup and the two
                // caches.
                DetailScreens.DetailScreen(null, action, editAction, stateViewModel, null, composer, 0)
                return b0_2.a
            }
            11 -> {
                val scope = scopeArg as a0.q_2
                val entry = valueArg as i_2
                val composer = composerArg as n_2
                a2_2.q(flagsArg as Number, scope, "\$this\$composable", entry, "backStackEntry")
                composer.W(-1633490746)
                val entryChanged = composer.j(entry)
                val flowNavigator = first as FlowNavigator
                val changed = entryChanged or composer.h(flowNavigator)
                var remembered = composer.K()
                val empty = k_2.a
                if (changed || remembered === empty) {
                    // Same shape as kind 9: the first cache binds the navigator, the stored
                    // callback is cached inside EntryResultHandler, and second is passed straight
                    // to StepScreen.
                    remembered = RouteAction(19, entry, flowNavigator)
                    composer.h0(remembered)
                }
                val action = remembered as co.a_2
                val entryChangedAgain = ComposerSupport.changedInNextGroup(composer, false, -1633490746, entry)
                val onResult = callback as Function1<Any?, Unit>
                val secondChanged = entryChangedAgain or composer.h(onResult)
                var secondRemembered = composer.K()
                if (secondChanged || secondRemembered === empty) {
                    secondRemembered = EntryResultHandler(entry, onResult, 11)
                    composer.h0(secondRemembered)
                }
                val function = secondRemembered as Function1<Any?, Unit>
                composer.r(false)
                StepScreens.StepScreen(null, null, action, function, second as Function1<Any?, Unit>, composer, 0)
                return b0_2.a
            }
            12 -> {
                val scope = scopeArg as a0.q_2
                val entry = valueArg as i_2
                val composer = composerArg as n_2
                a2_2.q(flagsArg as Number, scope, "\$this\$composable", entry, "backStackEntry")
                composer.W(-1633490746)
                val entryChanged = composer.j(entry)
                val routeNavigator = first as RouteNavigator
                val changed = entryChanged or composer.h(routeNavigator)
                var remembered = composer.K()
                val empty = k_2.a
                if (changed || remembered === empty) {
                    // Kinds 12, 13, 14 and the else branch all build an EntryEvent for the first
                    // cache. In this branch the second cache is also an EntryEvent, bound to the
                    // link handler.
                    remembered = EntryEvent(3, entry, routeNavigator)
                    composer.h0(remembered)
                }
                val action = remembered as co.a_2
                val entryChangedAgain = ComposerSupport.changedInNextGroup(composer, false, -1633490746, entry)
                val linkHandler = second as LinkHandler
                val secondChanged = entryChangedAgain or composer.h(linkHandler)
                var secondRemembered = composer.K()
                if (secondChanged || secondRemembered === empty) {
                    secondRemembered = EntryEvent(4, entry, linkHandler)
                    composer.h0(secondRemembered)
                }
                val secondAction = secondRemembered as co.a_2
                composer.r(false)
                LinkScreens.LinkScreen(null, null, action, secondAction, callback as Function1<Any?, Unit>, composer, 0)
                return b0_2.a
            }
            13 -> {
                val scope = scopeArg as a0.q_2
                val entry = valueArg as i_2
                val composer = composerArg as n_2
                a2_2.q(flagsArg as Number, scope, "\$this\$composable", entry, "backStackEntry")
                composer.W(-1633490746)
                val entryChanged = composer.j(entry)
                val flowNavigator = first as FlowNavigator
                val changed = entryChanged or composer.h(flowNavigator)
                var remembered = composer.K()
                val empty = k_2.a
                if (changed || remembered === empty) {
                    remembered = EntryEvent(5, entry, flowNavigator)
                    composer.h0(remembered)
                }
                val action = remembered as co.a_2
                val entryChangedAgain = ComposerSupport.changedInNextGroup(composer, false, -1633490746, entry)
                val linkHandler = second as LinkHandler
                val secondChanged = entryChangedAgain or composer.h(linkHandler)
                var secondRemembered = composer.K()
                if (secondChanged || secondRemembered === empty) {
                    // The link handler is wrapped in EntryDispatch here, not in an EntryEvent as
                    // in kind 12, although both branches read second as a LinkHandler.
                    secondRemembered = EntryDispatch(entry, linkHandler, 0)
                    composer.h0(secondRemembered)
                }
                val secondAction = secondRemembered as co.a_2
                composer.r(false)
                // SharedScreen takes three leading nulls, one more than the other screens, before
                // the two cached actions and the stored callback.
                SharedComposables.SharedScreen(null, null, null, action, secondAction, callback as Function1<Any?, Unit>, composer, 0)
                return b0_2.a
            }
            14 -> {
                val scope = scopeArg as a0.q_2
                val entry = valueArg as i_2
                val composer = composerArg as n_2
                a2_2.q(flagsArg as Number, scope, "\$this\$composable", entry, "backStackEntry")
                composer.W(-1633490746)
                val entryChanged = composer.j(entry)
                // first and second are both Navigator values and may be distinct. Each gets its
                // own EntryEvent cache, keyed on the entry and that navigator.
                val navigator = first as Navigator
                val changed = entryChanged or composer.h(navigator)
                var remembered = composer.K()
                val empty = k_2.a
                if (changed || remembered === empty) {
                    remembered = EntryEvent(11, entry, navigator)
                    composer.h0(remembered)
                }
                val action = remembered as co.a_2
                val entryChangedAgain = ComposerSupport.changedInNextGroup(composer, false, -1633490746, entry)
                val secondNavigator = second as Navigator
                val secondChanged = entryChangedAgain or composer.h(secondNavigator)
                var secondRemembered = composer.K()
                if (secondChanged || secondRemembered === empty) {
                    secondRemembered = EntryEvent(12, entry, secondNavigator)
                    composer.h0(secondRemembered)
                }
                val secondAction = secondRemembered as co.a_2
                composer.r(false)
                HomeScreens.HomeScreen(null, null, action, secondAction, callback as Function1<Any?, Unit>, composer, 0)
                return b0_2.a
            }
            else -> {
                // Runs for every kind outside 0 to 14, so an unintended kind draws AdScreen unless
                // a cast of first, second or callback fails first.
                val scope = scopeArg as a0.q_2
                val entry = valueArg as i_2
                val composer = composerArg as n_2
                a2_2.q(flagsArg as Number, scope, "\$this\$composable", entry, "backStackEntry")
                composer.W(-1633490746)
                val entryChanged = composer.j(entry)
                val routeNavigator = first as RouteNavigator
                val changed = entryChanged or composer.h(routeNavigator)
                var remembered = composer.K()
                val empty = k_2.a
                if (changed || remembered === empty) {
                    remembered = EntryEvent(18, entry, routeNavigator)
                    composer.h0(remembered)
                }
                val action = remembered as co.a_2
                val entryChangedAgain = ComposerSupport.changedInNextGroup(composer, false, -1633490746, entry)
                // second must be a g_2 in this branch. Its cached EntryBridge is handed to
                // AdScreen as an o_2, not as a co.a_2.
                val adController = second as g_2
                val secondChanged = entryChangedAgain or composer.h(adController)
                var secondRemembered = composer.K()
                if (secondChanged || secondRemembered === empty) {
                    secondRemembered = EntryBridge(20, entry, adController)
                    composer.h0(secondRemembered)
                }
                val secondAction = secondRemembered as o_2
                composer.r(false)
                AdScreens.AdScreen(null, null, action, secondAction, callback as Function1<Any?, Unit>, composer, 0)
                return b0_2.a
            }
        }
    }

    /**
     * Fills the same fields as the first constructor, but takes the function as the second
     * parameter and stores it in callback. kind still comes last, so invoke behaves the same
     * whichever constructor built the instance.
     */
    constructor(first: Any?, function: Function1<*, *>, second: Any?, kind: Int) {
        this.kind = kind
        this.first = first
        this.callback = function
        this.second = second
    }
}
