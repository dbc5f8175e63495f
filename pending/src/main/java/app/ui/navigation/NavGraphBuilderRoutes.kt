/*
 * Holds twenty-seven composable bodies behind one four-argument invoke, chosen by variant, with
 * firstArg and secondArg as the captured values. In twenty-four branches the second argument is an
 * entry of type i_2: a callback is built from that entry and a captured navigator-like value,
 * stored through composer.h0 only when a change check fires or the stored value is k_2.a, and then
 * handed to a screen function. Branches 11, 13, 19 and 25 first get a parent entry from a
 * ParentEntryProvider in firstArg and resolve view models from its viewModelStore, so their
 * navigator comes from secondArg instead. Branches 2 and 14 draw pager pages keyed by an integer
 * page. Branch 17 folds change bits for a Boolean and a click callback into changedArg and
 * forwards them to ToggleButtons.ToggleButton.
 */
package app.ui.navigation

import actionlambdas.ActionLambdas
import callbacks.ComposableInvoker4
import callbacks.Invoker0
import cards.CardWidgets
import catalog.CatalogScreens
import composeoutlines.GroupOutlines
import app.navigation.actions.ContentScreens
import content.ListItems
import core.DestinationActions
import core.DestinationHandler
import core.DestinationNavigator
import core.DestinationRouter
import core.FlowStates
import compose.runtime.internal.k_2
import compose.runtime.internal.n_2
import detailstate.DetailViewModel
import entries.EntryScreens
import entryactions.EntryActions
import entrycallbacks.EntryCallbacks
import entryhandlers.EntryHandlers
import entrylambdas.EntryLambdas
import events.EventScreens
import extrastate.ExtrasViewModel
import flowlambdas.FlowLambdas
import forms.FormScreens
import history.HistoryScreens
import infos.InfoScreens
import items.ItemScreens
import linklambdas.LinkLambdas
import links.LinkNavigator
import lists.ListScreens
import navlambdas.NavLambdas
import nodehelpers.KeyHashUpdater
import notices.NoticeScreens
import app.layout.measure2.j_2
import app.modifier.p_2
import pagerbounds.PageBounds
import pageritems.PagerItem
import pagerlambdas.PagerLambdas
import pages.PageScreens
import palette.AppColors
import panels.PanelScreens
import panelstate.PanelViewModel
import pathlambdas.PathLambdas
import paths.PathNavigator
import players.PlayerWidgets
import app.profile.ProfileScreens
import profilestate.ProfileViewModel
import ui.shape.e_2
import records.RecordScreens
import reports.ReportScreens
import routelambdas.RouteLambdas
import routing.RouteController
import routing.RouteNavigator
import routing.RoutingCallbacks
import scopes.ParentEntryProvider
import screenlambdas.ScreenLambdas
import screennav.ScreenNavigator
import sections.SectionScreens
import settings.SettingsScreens
import shared.SharedCallbacks
import shared.SharedNavigator
import slides.PrimarySlide
import slides.SecondarySlide
import slides.Slide
import steps.StepScreens
import summaries.SummaryScreens
import summarystate.SummaryUiState
import summarystate.SummaryViewModel
import toggles.ToggleButtons
import viewlambdas.ViewLambdas
import viewupdates.ViewUpdates
import z5.i_2

/**
 * Composable route and pager content lambdas; [variant] selects which one runs,
 * [firstArg] and [secondArg] are the values each of them captured.
 */
class NavGraphBuilderRoutes(
    @JvmField val variant: Int,
    @JvmField val firstArg: Any?,
    @JvmField val secondArg: Any?
) : ComposableInvoker4 {

    /**
     * Arguments are typed only by the casts in each branch, so a wrong type for first, second,
     * composerArg, changedArg, firstArg or secondArg throws ClassCastException when that branch
     * runs. Only branches 2 and 17 read changedArg, only branch 17 reads first, and every branch
     * returns Unit. Any variant outside 0 to 25, including negative values, takes the else branch.
     */
    override fun invoke(first: Any?, second: Any?, composerArg: Any?, changedArg: Any?): Any? {
        return when (variant) {
            // Variant 0 expects a RouteNavigator in firstArg and a Function1 in secondArg; the
            // callback is an EntryActions built from the entry and that navigator, and PageScreen
            // receives it as a one-argument function.
            0 -> {
                val entry = second as i_2
                val composer = composerArg as n_2
                // The W(-1633490746) call and the r(false) after the if block bracket the
                // stored-callback read and write; every entry branch keeps this bracket and calls
                // its screen only after r(false), so new steps that touch stored values belong
                // between the two calls.
                composer.W(-1633490746)
                val entryChanged = composer.j(entry)
                val navigator = firstArg as RouteNavigator
                // The Kotlin `or` on Booleans does not short-circuit, so composer.h(navigator)
                // runs even when composer.j(entry) already returned true; switching to || would
                // skip that call whenever the entry check is true.
                val invalid = entryChanged or composer.h(navigator)
                var callback = composer.K()
                // The value returned by composer.K() is replaced only when a check fired or it is
                // the very object k_2.a (identity, not equals). Example: both checks false and K()
                // returning an existing EntryActions means no new instance is built, h0 is not
                // called, and that existing object reaches the screen.
                if (invalid || callback === k_2.a) {
                    callback = EntryActions(6, entry, navigator)
                    composer.h0(callback)
                }
                composer.r(false)
                // The cast checks only that the callback is a Function1; its parameter and return
                // types are erased and not checked at runtime.
                PageScreens.PageScreen(
                    null,
                    null,
                    callback as Function1<Any?, Unit>,
                    secondArg as Function1<Any?, Unit>,
                    composer,
                    0
                )
                Unit
            }
            // Variant 1 expects a PathNavigator and builds an EntryHandlers callback;
            // ContentScreens.EntryScreen takes it as an Invoker0, which is a different screen from
            // EntryScreens.EntryScreen in variant 15.
            1 -> {
                val entry = second as i_2
                val composer = composerArg as n_2
                composer.W(-1633490746)
                val entryChanged = composer.j(entry)
                val navigator = firstArg as PathNavigator
                val invalid = entryChanged or composer.h(navigator)
                var callback = composer.K()
                if (invalid || callback === k_2.a) {
                    callback = EntryHandlers(10, entry, navigator)
                    composer.h0(callback)
                }
                composer.r(false)
                ContentScreens.EntryScreen(
                    null,
                    null,
                    callback as Invoker0,
                    secondArg as Function1<Any?, Unit>,
                    composer,
                    0
                )
                Unit
            }
            2 -> {
                // Page of the looping pager: a full-size box that hosts an Android view for the page's item.
                val page = (second as Number).toInt()
                val composer = composerArg as n_2
                // If changedArg has neither 0x10 nor 0x20 set, the page check fills them: 32 when
                // composer.f(page) returns true, 16 otherwise. A caller that already set either
                // bit keeps its own value. Example: changedArg 0 with f true gives 32; changedArg
                // 16 stays 16 and f is not called.
                var changed = (changedArg as Number).toInt()
                if ((changed and 0x30) == 0) {
                    changed = changed or (if (composer.f(page)) 32 else 16)
                }
                // Masking with 0x91 keeps 0x80, 0x10 and 0x01, and the result is 144 only when
                // 0x80 and 0x10 are set and 0x01 is clear. Example: changed 0x90 gives 144, so
                // composer.A() decides; changed 0xA0 masks to 0x80, so the layout code below
                // always runs. When both tests pass, composer.Q() is the only call made.
                if ((changed and 0x91) == 144 && composer.A()) {
                    composer.Q()
                } else {
                    // p_2.a is the starting modifier for both the full-size box and, further down,
                    // the fixed-size card.
                    val modifier = p_2.a
                    val fillModifier = androidx.compose.foundation.layout.d_2.d(modifier, 1.0f)
                    val measurePolicy = i0.p_2.d(p1.c_2.e, false)
                    // keyHash is read from composer.P before a0() and the m/k0 step, and that same
                    // value is later compared with composer.K() and passed twice to
                    // KeyHashUpdater.
                    val keyHash = composer.P
                    val localMap = composer.n()
                    val materializedModifier = p1.a_2.c(composer, fillModifier)
                    val constructor = j_2.b
                    composer.a0()
                    // composer.O picks between m(constructor) and k0(); the same flag also forces
                    // the KeyHashUpdater call further down regardless of the key comparison.
                    if (composer.O) {
                        composer.m(constructor)
                    } else {
                        composer.k0()
                    }
                    // The three d1.b_2.r calls pass the measure policy, localMap and the
                    // materialized modifier with j_2.g, j_2.f and j_2.d in that order, and the
                    // key-hash step runs between the second and the third.
                    d1.b_2.r(j_2.g, composer, measurePolicy)
                    d1.b_2.r(j_2.f, composer, localMap)
                    val setKeyHash = j_2.j
                    // `!=` on these values calls equals, so a value equal to keyHash but a
                    // distinct object does not trigger the update unless composer.O is true.
                    if (composer.O || composer.K() != keyHash) {
                        KeyHashUpdater.update(keyHash, composer, keyHash, setKeyHash)
                    }
                    d1.b_2.r(j_2.d, composer, materializedModifier)
                    // firstArg must be a List. When ListItems.itemOrNull returns null the card is
                    // skipped, but the W(-1111615585) call on the next line still runs and the
                    // r(false) after the if still closes it, so the pair matches on both outcomes.
                    val item = ListItems.itemOrNull(page, firstArg as List<*>) as PagerItem?
                    composer.W(-1111615585)
                    if (item != null) {
                        // The card is sized 272 by 340 through d_2.j and then passed to
                        // CardWidgets.shadowed, with AppColors.cardShadow given in both color
                        // positions.
                        val sizedModifier = androidx.compose.foundation.layout.d_2.j(modifier, 272, 340)
                        val shadowColor = AppColors.cardShadow
                        val cardModifier = CardWidgets.shadowed(sizedModifier, 5, e_2.a(14), shadowColor, shadowColor, 4)
                        composer.W(5004770)
                        // This stored factory depends on the item alone: a new androidx.room.b0_2
                        // is built only when composer.h(item) returns true or the stored value is
                        // k_2.a; the page and secondArg play no part in it.
                        val itemChanged = composer.h(item)
                        var factory = composer.K()
                        val empty = k_2.a
                        if (itemChanged || factory === empty) {
                            factory = androidx.room.b0_2(item, 4)
                            composer.h0(factory)
                        }
                        composer.r(false)
                        composer.W(-1633490746)
                        // pageChanged reads the page bits set above: (changed and 0x70) == 32
                        // holds only when 0x20 is the single one of 0x10, 0x20 and 0x40 that is
                        // set. Example: changed 32 gives true and rebuilds ViewUpdates; changed 16
                        // gives false and keeps the stored one unless it is k_2.a. secondArg is
                        // not checked, so a different secondArg with the same page bits keeps the
                        // stored ViewUpdates.
                        val pageChanged = (changed and 0x70) == 32
                        var update = composer.K()
                        if (pageChanged || update === empty) {
                            update = ViewUpdates(secondArg as n1.s_2, page, 3)
                            composer.h0(update)
                        }
                        composer.r(false)
                        // The casts on factory and update check only the Function1 class; any
                        // wrong parameter type shows up when the view call invokes them.
                        androidx.compose.ui.viewinterop.a_2.b(
                            factory as Function1<Any?, Any?>,
                            cardModifier,
                            update as Function1<Any?, Unit>,
                            composer,
                            0,
                            0
                        )
                    }
                    // This r(false) closes the W(-1111615585) opened before the item check, and
                    // r(true) follows as the last call of the non-skipped path; the path through
                    // composer.Q() makes neither call.
                    composer.r(false)
                    composer.r(true)
                }
                Unit
            }
            // Variant 3 expects a SharedNavigator in firstArg and builds an EntryHandlers callback
            // that ContentScreens.OverviewScreen receives as an Invoker0, with secondArg as its
            // Function1.
            3 -> {
                val entry = second as i_2
                val composer = composerArg as n_2
                composer.W(-1633490746)
                val entryChanged = composer.j(entry)
                val navigator = firstArg as SharedNavigator
                val invalid = entryChanged or composer.h(navigator)
                var callback = composer.K()
                if (invalid || callback === k_2.a) {
                    callback = EntryHandlers(29, entry, navigator)
                    composer.h0(callback)
                }
                composer.r(false)
                ContentScreens.OverviewScreen(
                    null,
                    null,
                    callback as Invoker0,
                    secondArg as Function1<Any?, Unit>,
                    composer,
                    0
                )
                Unit
            }
            // Variant 4 builds two EntryCallbacks callbacks from the same entry: the first with
            // the DestinationNavigator in firstArg, the second with the DestinationActions in
            // secondArg. Each is stored only when its own checks fire, and InfoScreen receives
            // both as Invoker0 with no Function1 from the captures.
            4 -> {
                val entry = second as i_2
                val composer = composerArg as n_2
                composer.W(-1633490746)
                val entryChanged = composer.j(entry)
                val navigator = firstArg as DestinationNavigator
                val invalid = entryChanged or composer.h(navigator)
                var primary = composer.K()
                // empty is read once and serves the identity checks of both stored callbacks.
                val empty = k_2.a
                if (invalid || primary === empty) {
                    primary = EntryCallbacks(11, entry, navigator)
                    composer.h0(primary)
                }
                val primaryCallback = primary as Invoker0
                // GroupOutlines.endAndRestartChanged is given false, -1633490746 and entry, the
                // same values that r(false), W(-1633490746) and composer.j(entry) take in the
                // single-callback branches. Its Boolean result is combined with
                // composer.h(actions) by the non-short-circuit or, so the actions check always
                // runs.
                val entryChangedAgain = GroupOutlines.endAndRestartChanged(composer, false, -1633490746, entry)
                val actions = secondArg as DestinationActions
                val invalidAgain = entryChangedAgain or composer.h(actions)
                var secondary = composer.K()
                if (invalidAgain || secondary === empty) {
                    secondary = EntryCallbacks(12, entry, actions)
                    composer.h0(secondary)
                }
                val secondaryCallback = secondary as Invoker0
                // A single r(false) follows the second lookup, and the screen call comes after it,
                // as in the single-callback branches.
                composer.r(false)
                InfoScreens.InfoScreen(null, null, primaryCallback, secondaryCallback, composer, 0)
                Unit
            }
            // Variant 5 has the same two-callback shape as variant 4, but its second value is a
            // DestinationHandler from secondArg, and its callback is a RoutingCallbacks cast to
            // Function1. ItemScreen therefore takes an Invoker0 followed by a Function1.
            5 -> {
                val entry = second as i_2
                val composer = composerArg as n_2
                composer.W(-1633490746)
                val entryChanged = composer.j(entry)
                val navigator = firstArg as DestinationNavigator
                val invalid = entryChanged or composer.h(navigator)
                var primary = composer.K()
                val empty = k_2.a
                if (invalid || primary === empty) {
                    primary = EntryCallbacks(13, entry, navigator)
                    composer.h0(primary)
                }
                val primaryCallback = primary as Invoker0
                val entryChangedAgain = GroupOutlines.endAndRestartChanged(composer, false, -1633490746, entry)
                val handler = secondArg as DestinationHandler
                val invalidAgain = entryChangedAgain or composer.h(handler)
                var secondary = composer.K()
                if (invalidAgain || secondary === empty) {
                    secondary = RoutingCallbacks(8, entry, handler)
                    composer.h0(secondary)
                }
                val secondaryCallback = secondary as Function1<Any?, Unit>
                composer.r(false)
                ItemScreens.ItemScreen(null, null, primaryCallback, secondaryCallback, composer, 0)
                Unit
            }
            // Variant 6 expects a SharedNavigator and builds an EntryCallbacks callback for
            // ContentScreens.DetailScreen, with secondArg passed as its Function1.
            6 -> {
                val entry = second as i_2
                val composer = composerArg as n_2
                composer.W(-1633490746)
                val entryChanged = composer.j(entry)
                val navigator = firstArg as SharedNavigator
                val invalid = entryChanged or composer.h(navigator)
                var callback = composer.K()
                if (invalid || callback === k_2.a) {
                    callback = EntryCallbacks(20, entry, navigator)
                    composer.h0(callback)
                }
                composer.r(false)
                ContentScreens.DetailScreen(
                    null,
                    null,
                    callback as Invoker0,
                    secondArg as Function1<Any?, Unit>,
                    composer,
                    0
                )
                Unit
            }
            // Variants 7 and 8 both expect a RouteController and build EntryCallbacks; they differ
            // only in the first constructor argument (23 or 24) and in the screen that is called.
            7 -> {
                val entry = second as i_2
                val composer = composerArg as n_2
                composer.W(-1633490746)
                val entryChanged = composer.j(entry)
                val controller = firstArg as RouteController
                val invalid = entryChanged or composer.h(controller)
                var callback = composer.K()
                if (invalid || callback === k_2.a) {
                    callback = EntryCallbacks(23, entry, controller)
                    composer.h0(callback)
                }
                composer.r(false)
                StepScreens.StepScreen(
                    null,
                    null,
                    callback as Invoker0,
                    secondArg as Function1<Any?, Unit>,
                    composer,
                    0
                )
                Unit
            }
            8 -> {
                val entry = second as i_2
                val composer = composerArg as n_2
                composer.W(-1633490746)
                val entryChanged = composer.j(entry)
                val controller = firstArg as RouteController
                val invalid = entryChanged or composer.h(controller)
                var callback = composer.K()
                if (invalid || callback === k_2.a) {
                    callback = EntryCallbacks(24, entry, controller)
                    composer.h0(callback)
                }
                composer.r(false)
                ListScreens.ListScreen(
                    null,
                    null,
                    callback as Invoker0,
                    secondArg as Function1<Any?, Unit>,
                    composer,
                    0
                )
                Unit
            }
            // Variant 9 expects a ScreenNavigator and builds an EntryLambdas callback for
            // SectionScreen; variant 18 takes the same navigator type but builds a different
            // callback for SectionDetailScreen.
            9 -> {
                val entry = second as i_2
                val composer = composerArg as n_2
                composer.W(-1633490746)
                val entryChanged = composer.j(entry)
                val navigator = firstArg as ScreenNavigator
                val invalid = entryChanged or composer.h(navigator)
                var callback = composer.K()
                if (invalid || callback === k_2.a) {
                    callback = EntryLambdas(5, entry, navigator)
                    composer.h0(callback)
                }
                composer.r(false)
                SectionScreens.SectionScreen(
                    null,
                    null,
                    callback as Invoker0,
                    secondArg as Function1<Any?, Unit>,
                    composer,
                    0
                )
                Unit
            }
            // Variant 10 expects a SharedNavigator and builds a RouteLambdas callback for
            // RecordScreen, with secondArg passed as its Function1.
            10 -> {
                val entry = second as i_2
                val composer = composerArg as n_2
                composer.W(-1633490746)
                val entryChanged = composer.j(entry)
                val navigator = firstArg as SharedNavigator
                val invalid = entryChanged or composer.h(navigator)
                var callback = composer.K()
                if (invalid || callback === k_2.a) {
                    callback = RouteLambdas(1, entry, navigator)
                    composer.h0(callback)
                }
                composer.r(false)
                RecordScreens.RecordScreen(
                    null,
                    null,
                    callback as Invoker0,
                    secondArg as Function1<Any?, Unit>,
                    composer,
                    0
                )
                Unit
            }
            // Here firstArg is a ParentEntryProvider and secondArg is the DestinationNavigator,
            // the reverse of the entry branches above. parentEntry(entry, composer) is called
            // before any W call, and both view models are resolved from that parent entry's
            // viewModelStore, not from the entry itself.
            11 -> {
                val entry = second as i_2
                val composer = composerArg as n_2
                val parentEntry = (firstArg as ParentEntryProvider).parentEntry(entry, composer)
                composer.W(-924953623)
                // Each resolution reads c40.b_2.s(parentEntry) and b70.a_2.a(composer) inside its
                // own W(-924953623)/r(false) pair and passes them, with the class and
                // parentEntry.viewModelStore, to c50.b_2.l. The result is cast to the requested
                // class, so a mismatch throws ClassCastException.
                val extras = c40.b_2.s(parentEntry)
                val scope = b70.a_2.a(composer)
                val resolvedPanel = c50.b_2.l(PanelViewModel::class, parentEntry.viewModelStore, extras, scope)
                composer.r(false)
                val panelViewModel = resolvedPanel as PanelViewModel
                composer.W(-924953623)
                val extrasForSecond = c40.b_2.s(parentEntry)
                val scopeForSecond = b70.a_2.a(composer)
                // The second resolution takes fresh inputs from the same two calls instead of
                // reusing the values read for PanelViewModel.
                val resolvedExtras = c50.b_2.l(ExtrasViewModel::class, parentEntry.viewModelStore, extrasForSecond, scopeForSecond)
                composer.r(false)
                val extrasViewModel = resolvedExtras as ExtrasViewModel
                // The callback's change checks cover only the entry and the navigator; the two
                // view models are not among them.
                composer.W(-1633490746)
                val entryChanged = composer.j(entry)
                val navigator = secondArg as DestinationNavigator
                val invalid = entryChanged or composer.h(navigator)
                var callback = composer.K()
                if (invalid || callback === k_2.a) {
                    callback = RouteLambdas(2, entry, navigator)
                    composer.h0(callback)
                }
                composer.r(false)
                // PanelScreen receives both view models and the callback; no Function1 from the
                // captures is passed in this branch.
                PanelScreens.PanelScreen(null, panelViewModel, extrasViewModel, callback as Invoker0, composer, 0)
                Unit
            }
            // Variant 12 expects a PathNavigator and builds a RouteLambdas callback for
            // EventScreen, with secondArg passed as its Function1.
            12 -> {
                val entry = second as i_2
                val composer = composerArg as n_2
                composer.W(-1633490746)
                val entryChanged = composer.j(entry)
                val navigator = firstArg as PathNavigator
                val invalid = entryChanged or composer.h(navigator)
                var callback = composer.K()
                if (invalid || callback === k_2.a) {
                    callback = RouteLambdas(17, entry, navigator)
                    composer.h0(callback)
                }
                composer.r(false)
                EventScreens.EventScreen(
                    null,
                    null,
                    callback as Invoker0,
                    secondArg as Function1<Any?, Unit>,
                    composer,
                    0
                )
                Unit
            }
            // Variant 13 resolves a SummaryViewModel from the parent entry and reads details from
            // the value that FlowStates.collectState returns for its uiState. The cast to
            // SummaryUiState throws if that value is null or of another type.
            13 -> {
                val entry = second as i_2
                val composer = composerArg as n_2
                val parentEntry = (firstArg as ParentEntryProvider).parentEntry(entry, composer)
                composer.W(-924953623)
                val extras = c40.b_2.s(parentEntry)
                val scope = b70.a_2.a(composer)
                val resolved = c50.b_2.l(SummaryViewModel::class, parentEntry.viewModelStore, extras, scope)
                composer.r(false)
                val details = (FlowStates.collectState((resolved as SummaryViewModel).uiState, composer, 0).value as SummaryUiState).details
                composer.W(-1633490746)
                val entryChanged = composer.j(entry)
                val navigator = secondArg as SharedNavigator
                val invalid = entryChanged or composer.h(navigator)
                var callback = composer.K()
                if (invalid || callback === k_2.a) {
                    callback = RouteLambdas(18, entry, navigator)
                    composer.h0(callback)
                }
                composer.r(false)
                // SummaryScreen takes only null, details, the callback and the composer before the
                // flags, because secondArg served as the navigator.
                SummaryScreens.SummaryScreen(null, details, callback as Invoker0, composer, 0)
                Unit
            }
            // firstArg is cast to o0.d_2 and held as o0.h0_2, and secondArg is a list of Slide
            // values indexed by page. The page must be below the list's size, or List.get throws
            // IndexOutOfBoundsException.
            14 -> {
                val page = (second as Number).toInt()
                val composer = composerArg as n_2
                val pagerState: o0.h0_2 = firstArg as o0.d_2
                val isCurrent = page == pagerState.j()
                // Earlier pages, and the current one until it is scrolled a quarter away, are active.
                val isActive = page < pagerState.j() || (isCurrent && pagerState.d.a() > -0.25)
                val modifier = p_2.a
                composer.W(-1633490746)
                // The stored layer block is checked only against isCurrent (composer.i) and
                // pagerState (composer.h), joined by the non-short-circuit or. isActive goes
                // straight to the cards and is not one of its checks.
                val invalid = composer.i(isCurrent) or composer.h(pagerState)
                var layerBlock = composer.K()
                if (invalid || layerBlock === k_2.a) {
                    layerBlock = PagerLambdas(2, pagerState, isCurrent)
                    composer.h0(layerBlock)
                }
                composer.r(false)
                val pageModifier = androidx.compose.foundation.layout.d_2.m(
                    androidx.compose.ui.graphics.a_2.a(modifier, layerBlock as Function1<Any?, Unit>),
                    PageBounds.DEFAULT
                )
                val slide = (secondArg as List<*>)[page] as Slide
                // A PrimarySlide passes its header and media source to CardWidgets.MediaCard,
                // while a SecondarySlide passes only its media source to PlayerWidgets.PlayerCard.
                // Each call sits inside its own W key (-1340401491 or -1340071496), closed by
                // r(false).
                if (slide is PrimarySlide) {
                    composer.W(-1340401491)
                    CardWidgets.MediaCard(pageModifier, slide.header, slide.media.source, isActive, composer, 0)
                    composer.r(false)
                } else {
                    // Any Slide that is neither subtype reaches GroupOutlines.noMatchingBranch,
                    // and its result is thrown, so each new Slide subtype needs its own branch
                    // here.
                    if (slide !is SecondarySlide) {
                        throw GroupOutlines.noMatchingBranch(-1290166736, composer, false)
                    }
                    composer.W(-1340071496)
                    PlayerWidgets.PlayerCard(pageModifier, slide.media.source, isActive, composer, 0)
                    composer.r(false)
                }
                Unit
            }
            // Variant 15 expects a PathNavigator and builds a PathLambdas callback for
            // EntryScreens.EntryScreen, with secondArg passed as its Function1.
            15 -> {
                val entry = second as i_2
                val composer = composerArg as n_2
                composer.W(-1633490746)
                val entryChanged = composer.j(entry)
                val navigator = firstArg as PathNavigator
                val invalid = entryChanged or composer.h(navigator)
                var callback = composer.K()
                if (invalid || callback === k_2.a) {
                    callback = PathLambdas(29, entry, navigator)
                    composer.h0(callback)
                }
                composer.r(false)
                EntryScreens.EntryScreen(
                    null,
                    null,
                    callback as Invoker0,
                    secondArg as Function1<Any?, Unit>,
                    composer,
                    0
                )
                Unit
            }
            // Variant 16 expects a DestinationNavigator and builds a NavLambdas callback for
            // FormScreen, with secondArg passed as its Function1.
            16 -> {
                val entry = second as i_2
                val composer = composerArg as n_2
                composer.W(-1633490746)
                val entryChanged = composer.j(entry)
                val navigator = firstArg as DestinationNavigator
                val invalid = entryChanged or composer.h(navigator)
                var callback = composer.K()
                if (invalid || callback === k_2.a) {
                    callback = NavLambdas(6, entry, navigator)
                    composer.h0(callback)
                }
                composer.r(false)
                FormScreens.FormScreen(
                    null,
                    null,
                    callback as Invoker0,
                    secondArg as Function1<Any?, Unit>,
                    composer,
                    0
                )
                Unit
            }
            // Variant 17 is the only branch that reads first: it takes a Boolean first and an
            // Invoker0 second, and it takes no entry and stores nothing.
            17 -> {
                val selected = first as Boolean
                val onClick = second as Invoker0
                val composer = composerArg as n_2
                val changed = (changedArg as Number).toInt()
                // Bits 0x06 carry the selected flag's state: if both are clear,
                // composer.i(selected) sets 4 when true and 2 when false; otherwise changedArg's
                // own bits are kept. Bits 0x30 work the same way for onClick through composer.j,
                // setting 32 or 16.
                var dirty = if ((changed and 6) == 0) {
                    (if (composer.i(selected)) 4 else 2) or changed
                } else {
                    changed
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if (composer.j(onClick)) 32 else 16)
                }
                // Masking with 0x93 keeps 0x80, 0x10, 0x02 and 0x01, and 146 requires 0x80, 0x10
                // and 0x02 set with 0x01 clear. Example: changed 0x80 with both checks false gives
                // dirty 0x92 (146), so composer.A() decides. If the onClick check is true instead,
                // dirty is 0xA2, which masks to 0x82, and ToggleButton is always called.
                if ((dirty and 0x93) == 146 && composer.A()) {
                    composer.Q()
                } else {
                    // Shifting left by 6 and masking with 0x1f80 moves dirty bits 0x02 to 0x40 up
                    // to 0x80 to 0x1000 and drops 0x01 and every bit from 0x80 up. Example: dirty
                    // 0x93 becomes 0x24C0 and then 0x480, so the selected bits land at 0x80 to
                    // 0x100 and the onClick bits at 0x400 to 0x800.
                    val forwardedChanged = (dirty shl 6) and 0x1f80
                    val modifier = secondArg as p1.s_2
                    // firstArg is cast to i0.s_2 and secondArg to p1.s_2, and both are passed on
                    // without change checks of their own in this branch.
                    ToggleButtons.ToggleButton(firstArg as i0.s_2, modifier, selected, onClick, composer, forwardedChanged)
                }
                Unit
            }
            // Variant 18 expects a ScreenNavigator and builds a NavLambdas callback for
            // SectionScreens.SectionDetailScreen, with secondArg passed as its Function1.
            18 -> {
                val entry = second as i_2
                val composer = composerArg as n_2
                composer.W(-1633490746)
                val entryChanged = composer.j(entry)
                val navigator = firstArg as ScreenNavigator
                val invalid = entryChanged or composer.h(navigator)
                var callback = composer.K()
                if (invalid || callback === k_2.a) {
                    callback = NavLambdas(17, entry, navigator)
                    composer.h0(callback)
                }
                composer.r(false)
                SectionScreens.SectionDetailScreen(
                    null,
                    null,
                    callback as Invoker0,
                    secondArg as Function1<Any?, Unit>,
                    composer,
                    0
                )
                Unit
            }
            // Variant 19 resolves a ProfileViewModel from the parent entry, takes a LinkNavigator
            // from secondArg and builds a LinkLambdas callback. ProfileScreen receives the
            // callback as its second argument and the view model as its third.
            19 -> {
                val entry = second as i_2
                val composer = composerArg as n_2
                val parentEntry = (firstArg as ParentEntryProvider).parentEntry(entry, composer)
                composer.W(-924953623)
                val extras = c40.b_2.s(parentEntry)
                val scope = b70.a_2.a(composer)
                val resolved = c50.b_2.l(ProfileViewModel::class, parentEntry.viewModelStore, extras, scope)
                composer.r(false)
                val profileViewModel = resolved as ProfileViewModel
                composer.W(-1633490746)
                val entryChanged = composer.j(entry)
                val navigator = secondArg as LinkNavigator
                val invalid = entryChanged or composer.h(navigator)
                var callback = composer.K()
                if (invalid || callback === k_2.a) {
                    callback = LinkLambdas(20, entry, navigator)
                    composer.h0(callback)
                }
                composer.r(false)
                ProfileScreens.ProfileScreen(null, callback as Invoker0, profileViewModel, null, composer, 0)
                Unit
            }
            // Variant 20 expects a SharedNavigator and builds a FlowLambdas callback.
            // SettingsScreen takes a single leading null before the callback and the Function1
            // from secondArg.
            20 -> {
                val entry = second as i_2
                val composer = composerArg as n_2
                composer.W(-1633490746)
                val entryChanged = composer.j(entry)
                val navigator = firstArg as SharedNavigator
                val invalid = entryChanged or composer.h(navigator)
                var callback = composer.K()
                if (invalid || callback === k_2.a) {
                    callback = FlowLambdas(29, entry, navigator)
                    composer.h0(callback)
                }
                composer.r(false)
                SettingsScreens.SettingsScreen(
                    null,
                    callback as Invoker0,
                    secondArg as Function1<Any?, Unit>,
                    composer,
                    0
                )
                Unit
            }
            // Variant 21 expects a DestinationRouter and builds a ScreenLambdas callback for
            // CatalogScreen; variant 22 uses the same callback class with a SharedNavigator and a
            // different first constructor argument.
            21 -> {
                val entry = second as i_2
                val composer = composerArg as n_2
                composer.W(-1633490746)
                val entryChanged = composer.j(entry)
                val router = firstArg as DestinationRouter
                val invalid = entryChanged or composer.h(router)
                var callback = composer.K()
                if (invalid || callback === k_2.a) {
                    callback = ScreenLambdas(21, entry, router)
                    composer.h0(callback)
                }
                composer.r(false)
                CatalogScreens.CatalogScreen(
                    null,
                    null,
                    callback as Invoker0,
                    secondArg as Function1<Any?, Unit>,
                    composer,
                    0
                )
                Unit
            }
            22 -> {
                val entry = second as i_2
                val composer = composerArg as n_2
                composer.W(-1633490746)
                val entryChanged = composer.j(entry)
                val navigator = firstArg as SharedNavigator
                val invalid = entryChanged or composer.h(navigator)
                var callback = composer.K()
                if (invalid || callback === k_2.a) {
                    callback = ScreenLambdas(27, entry, navigator)
                    composer.h0(callback)
                }
                composer.r(false)
                HistoryScreens.HistoryScreen(
                    null,
                    null,
                    callback as Invoker0,
                    secondArg as Function1<Any?, Unit>,
                    composer,
                    0
                )
                Unit
            }
            // Variants 23 and 24 both build ActionLambdas callbacks: 23 with a SharedNavigator for
            // ReportScreen, and 24 with a LinkNavigator for NoticeScreen.
            23 -> {
                val entry = second as i_2
                val composer = composerArg as n_2
                composer.W(-1633490746)
                val entryChanged = composer.j(entry)
                val navigator = firstArg as SharedNavigator
                val invalid = entryChanged or composer.h(navigator)
                var callback = composer.K()
                if (invalid || callback === k_2.a) {
                    callback = ActionLambdas(20, entry, navigator)
                    composer.h0(callback)
                }
                composer.r(false)
                ReportScreens.ReportScreen(
                    null,
                    null,
                    callback as Invoker0,
                    secondArg as Function1<Any?, Unit>,
                    composer,
                    0
                )
                Unit
            }
            24 -> {
                val entry = second as i_2
                val composer = composerArg as n_2
                composer.W(-1633490746)
                val entryChanged = composer.j(entry)
                val navigator = firstArg as LinkNavigator
                val invalid = entryChanged or composer.h(navigator)
                var callback = composer.K()
                if (invalid || callback === k_2.a) {
                    callback = ActionLambdas(21, entry, navigator)
                    composer.h0(callback)
                }
                composer.r(false)
                NoticeScreens.NoticeScreen(
                    null,
                    null,
                    callback as Invoker0,
                    secondArg as Function1<Any?, Unit>,
                    composer,
                    0
                )
                Unit
            }
            // Variant 25 resolves a DetailViewModel from the parent entry and takes a
            // DestinationNavigator from secondArg to build a ViewLambdas callback. The screen call
            // receives the view model second and the callback fourth.
            25 -> {
                val entry = second as i_2
                val composer = composerArg as n_2
                val parentEntry = (firstArg as ParentEntryProvider).parentEntry(entry, composer)
                composer.W(-924953623)
                val extras = c40.b_2.s(parentEntry)
                val scope = b70.a_2.a(composer)
                val resolved = c50.b_2.l(DetailViewModel::class, parentEntry.viewModelStore, extras, scope)
                composer.r(false)
                val detailViewModel = resolved as DetailViewModel
                composer.W(-1633490746)
                val entryChanged = composer.j(entry)
                val navigator = secondArg as DestinationNavigator
                val invalid = entryChanged or composer.h(navigator)
                var callback = composer.K()
                if (invalid || callback === k_2.a) {
                    callback = ViewLambdas(8, entry, navigator)
                    composer.h0(callback)
                }
                composer.r(false)
                com.bumptech.glide.c_2.f(null, detailViewModel, null, callback as Invoker0, composer, 0)
                Unit
            }
            else -> {
                // This is reached for every variant not matched above. firstArg must be a
                // DestinationRouter, and the callback is a SharedCallbacks built from it and the
                // entry.
                val entry = second as i_2
                val composer = composerArg as n_2
                composer.W(-1633490746)
                val entryChanged = composer.j(entry)
                val router = firstArg as DestinationRouter
                val invalid = entryChanged or composer.h(router)
                var callback = composer.K()
                if (invalid || callback === k_2.a) {
                    callback = SharedCallbacks(15, entry, router)
                    composer.h0(callback)
                }
                composer.r(false)
                // The final call uses the same argument layout as the other screen calls: two
                // nulls, the callback as Invoker0, the Function1 from secondArg, the composer and
                // 0.
                com.moloco.sdk.internal.publisher.g0_2.f(
                    null,
                    null,
                    callback as Invoker0,
                    secondArg as Function1<Any?, Unit>,
                    composer,
                    0
                )
                Unit
            }
        }
    }
}
