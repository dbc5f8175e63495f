/*
 * Supplies the composable bodies for navigation destinations, list items and pager pages as one
 * Function4. The integer variant picks which body runs, and the three stored values first, second
 * and callback carry its inputs. Route bodies receive an AnimatedScope, a BackStackEntry, the
 * SlotComposer and a Number; they remember actions bound to the entry and hand them to a screen.
 * Item and page bodies receive a scope, an index, the composer and change flags, then look up the
 * element at that index. Each remembered action is rebuilt only when its inputs change or no value
 * is stored yet; variants 20 to 28 delegate to private helpers.
 */
package app.profile.ui

import android.content.Context
import androidx.datastore.preferences.protobuf.q1_2
import app.backstack.BackStackEntry
import app.banners.BannerCarousel
import app.bannerfx.BannerShownEffect
import app.bindings.BindingAction
import app.callbacks.EntryAction
import app.cards.CardScreen
import app.catalog.NoticeItem
import app.catalog.Tabs
import app.choicecards.ChoiceCard
import app.choices.Choice
import app.creators.CreatorScreens
import app.destinations.Destination
import app.details.DetailScreen
import app.dispatchers.EventDispatcher
import app.dividers.ListDivider
import app.editor.EditorAction
import app.editor.EditorScreen
import app.entryfns.EntryFunction
import app.entryhooks.EntryHook
import app.entryhooks.ResultListener
import app.entrylinks.EntryLink
import app.extras.ExtrasFactory
import app.feedrows.FeedRow
import app.filters.FilterSelectAction
import app.filters.FilterViewModel
import app.filterui.FilterScreen
import app.flows.FlowAction
import app.forwards.ForwardAction
import app.groups.GroupSupport
import app.handling.EventHandler
import app.handling.HandlerAction
import app.handling.ResultHandler
import app.handling.StateHandler
import app.hashing.KeyHashSupport
import app.history.HistoryScreen
import app.hooks.HookAction
import app.info.InfoScreen
import app.injection.InjectedUi
import app.interactions.InteractionAction
import app.itemactions.ItemClickAction
import app.itemactions.ItemTapAction
import app.itemactions.PageStateHolder
import app.labels.Labels
import app.lambdas.ComposableBlocks
import app.launch.Launcher
import app.launchui.LaunchScreen
import app.layouts.Arrangements
import app.layouts.BoxPolicies
import app.layouts.ColumnPolicies
import app.library.LibraryViewModel
import app.libraryui.LibraryScreen
import app.listing.HeaderContent
import app.listing.ListingViewModel
import app.listing.RowClickAction
import app.listingui.ListingScreen
import app.lists.ItemScope
import app.loopers.LoopPageScope
import app.media.BannerItem
import app.media.FeedItem
import app.media.MediaType
import app.media.PostItem
import app.members.MembersScreen
import app.messages.MessageScreen
import app.modifiers.Alignments
import app.modifiers.BlankModifier
import app.modifiers.ModifierSupport
import app.navigators.BackNavigator
import app.navigators.DetailNavigator
import app.navigators.HomeNavigator
import app.navigators.Navigator
import app.nodes.NodeOps
import app.notices.NoticeUi
import app.notifications.NotificationAction
import app.notifications.NotificationScreen
import app.openers.Opener
import app.optionlist.OptionListRow
import app.optionrows.OptionRowView
import app.options.OptionItem
import app.options.OptionRow
import app.options.OptionState
import app.pagecontent.PageContent
import app.pagers.PageScope
import app.paging.LoadStatesSnapshot
import app.paging.LoadingState
import app.paging.PageData
import app.paging.PageStatus
import app.pagingui.PagedItems
import app.pagingui.PagingCollector
import app.placeholders.StaticAction
import app.posts.PostCards
import app.posts.PostScreens
import app.quicknav.QuickAction
import app.results.ResultAction
import app.routing.RouteOwner
import app.routing.RouteResult
import app.routing.RouteSelector
import app.scaffolding.EntryScope
import app.scaffolding.SectionHeader
import app.scopes.ScopeLocal
import app.screenactions.ScreenAction
import app.search.SearchViewModel
import app.searchui.SearchScreen
import app.sections.Section
import app.shapes.BasicShapes
import app.slots.SlotComposer
import app.slots.SlotEffects
import app.slots.SlotValues
import app.sorting.SortOption
import app.sortui.SortRow
import app.sortui.SortUiAction
import app.spacing.Spacing
import app.streams.Stream
import app.streams.Streams
import app.tabs.TabContent
import app.theme.Palette
import app.theme.PaletteLocal
import app.transitions.AnimatedScope
import app.upload.UploadViewModel
import app.uploadui.UploadScreen
import com.moloco.sdk.a2_2

/**
 * Composable lambdas for navigation routes, pagers and list items; [variant] selects which one runs.
 */
@Suppress("UNCHECKED_CAST")
class NavRouteLambda : Function4<Any?, Any?, Any?, Any?, Any?> {
    /**
     * Selects the branch of invoke: 0 to 19 run inline, 20 to 28 go to the private build helpers,
     * and any other value, negative ones included, runs the else branch that shows the upload
     * screen. The variant also fixes how first, second and callback are cast, so it must match the
     * objects the caller stored.
     */
    @JvmField
    val variant: Int

    /**
     * Primary input of the chosen variant: a RouteOwner, Destination, Navigator, Launcher,
     * HomeNavigator, EventDispatcher or EntryScope for route variants, and a List, ArrayList, Map
     * or PagedItems for item and page variants. second and callback are cast per variant the same
     * way. A mismatched type only shows up as a ClassCastException when invoke runs that branch.
     * Casts to function types check only the function interface, not its parameter types, so a
     * wrongly typed lambda fails later, when it is called.
     */
    @JvmField
    val first: Any?

    @JvmField
    val second: Any?

    @JvmField
    val callback: Function<*>

    /**
     * Stores the values as given and checks nothing, so a value of the wrong type for variant
     * fails later at a cast inside invoke. Callers must order first, second and callback to match
     * the casts of their variant.
     */
    constructor(first: Any?, second: Any?, callback: Function<*>, variant: Int) {
        this.variant = variant
        this.first = first
        this.second = second
        this.callback = callback
    }

    // Here the callback comes second and the third argument is stored as [second].
    constructor(first: Any?, callback: Function1<*, *>, second: Function<*>, variant: Int) {
        this.variant = variant
        this.first = first
        this.callback = callback
        this.second = second
    }

    /**
     * Variant 20 renders one page of a looping banner pager. The page index picks the BannerItem
     * from first, and the banner's content goes to BannerCarousel with callback. A
     * BannerShownEffect built from second and the banner is then remembered and launched as an
     * effect. An index past the end of the list throws from ArrayList.get.
     */
    private fun buildInfinitePager(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        val scope = p1 as LoopPageScope
        val index = (p2 as Number).toInt()
        val composer = p3 as SlotComposer
        val flags = (p4 as Number).toInt()
        // When neither 0x10 nor 0x20 is set in flags, the index's change state is filled in from
        // changedInt: 32 if it changed, 16 if not. Masking with 0x91 keeps bits 0x80, 0x10 and
        // 0x01, and 144 means 0x80 and 0x10 set with 0x01 clear. For flags 128 and an unchanged
        // index, 128 or 16 is 144, still 144 after masking, so the page may skip. With a changed
        // index, 128 or 32 is 160, which masks to 128, so the body runs.
        val dirty = (if ((flags and 0x30) == 0) flags or (if (composer.changedInt(index)) 32 else 16) else flags) and 0x91
        val unit = Unit
        // The skip returns before first is read, so a skipped pass never touches the banner list.
        if (dirty == 144 && composer.isSkipping()) {
            composer.skipToGroupEnd()
            return unit
        }
        // first must be an ArrayList here, not just any List, and the element at the page index is
        // cast to a non-null BannerItem.
        val banner = (first as ArrayList<Any?>).get(index) as BannerItem
        BannerCarousel.show(null, banner.content, false, callback as Function1<Any?, Unit>, composer, 3072, 5)
        // The effect is rebuilt when second or the banner changes, or when the slot still holds
        // SlotValues.EMPTY on first composition; otherwise the stored instance is reused. The
        // Boolean or is used instead of ||, so both changed checks run on every pass and the
        // number of calls stays the same.
        composer.startGroup(-1633490746)
        val onShown = second as Function2<Any?, Any?, Any?>
        val changed = composer.changed(onShown) or composer.changed(banner)
        var remembered = composer.rememberedValue()
        if (changed || remembered === SlotValues.EMPTY) {
            remembered = BannerShownEffect(onShown, banner, null)
            composer.updateRememberedValue(remembered)
        }
        val effect = remembered as Function2<Any?, Any?, Any?>
        composer.endGroup(false)
        // Unit is the only key given to SlotEffects.launchEffect; the banner and second reach the
        // effect only through the remembered effect object.
        SlotEffects.launchEffect(effect, composer, unit)
        return unit
    }

    /**
     * Variant 21 obtains a SearchViewModel and shows SearchScreen. The view model comes from the
     * viewModelStore of the entry that first, an EntryScope, resolves for this back-stack entry.
     * Creation extras come from ExtrasFactory and the scope from ScopeLocal, all inside one group.
     * The remembered EntryLink(19, entry, second) goes to SearchScreen beside callback.
     */
    private fun buildViewModelScreen(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        val scope = p1 as AnimatedScope
        val entry = p2 as BackStackEntry
        val composer = p3 as SlotComposer
        a2_2.q(p4 as Number, scope, "\$this\$composable", entry, "backStackEntry")
        // The store queried below belongs to the entry returned by resolve, which is computed
        // before the view-model group opens.
        val ownerEntry = (first as EntryScope).resolve(entry, composer)
        composer.startGroup(-924953623)
        val extras = ExtrasFactory.forEntry(ownerEntry)
        val injectionScope = ScopeLocal.current(composer)
        val resolved = InjectedUi.viewModel(SearchViewModel::class, ownerEntry.viewModelStore, extras, injectionScope)
        composer.endGroup(false)
        val viewModel = resolved as SearchViewModel
        composer.startGroup(-1633490746)
        // entry is compared with changedInstance and the navigator with changed; a change in
        // either rebuilds the EntryLink.
        val entryChanged = composer.changedInstance(entry)
        val navigator = second as Navigator
        val changed = entryChanged or composer.changed(navigator)
        var remembered = composer.rememberedValue()
        if (changed || remembered === SlotValues.EMPTY) {
            remembered = EntryLink(19, entry, navigator)
            composer.updateRememberedValue(remembered)
        }
        val onBack = remembered as Function0<Unit>
        composer.endGroup(false)
        SearchScreen.show(null, viewModel, null, onBack, callback as Function1<Any?, Unit>, composer, 0)
        return Unit
    }

    /**
     * Variant 22 builds two remembered actions and passes them to CreatorScreens.main. The first,
     * EntryLink(24, entry, first), is keyed on entry and the Destination in first. The second,
     * EntryFunction(11, entry, second), is keyed on entry and the BackNavigator in second.
     * callback is passed through as the last lambda.
     */
    private fun buildPanelScreen(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        val scope = p1 as AnimatedScope
        val entry = p2 as BackStackEntry
        val composer = p3 as SlotComposer
        a2_2.q(p4 as Number, scope, "\$this\$composable", entry, "backStackEntry")
        composer.startGroup(-1633490746)
        val entryChanged = composer.changedInstance(entry)
        val destination = first as Destination
        val changed = entryChanged or composer.changed(destination)
        // One local holds SlotValues.EMPTY so both remember steps compare against the same marker.
        var firstValue = composer.rememberedValue()
        val empty = SlotValues.EMPTY
        if (changed || firstValue === empty) {
            firstValue = EntryLink(24, entry, destination)
            composer.updateRememberedValue(firstValue)
        }
        val firstAction = firstValue as Function0<Unit>
        // The Boolean returned by GroupSupport.endAndRestartGroup stands where the first group
        // used composer.changedInstance(entry). It is combined with the check on second to decide
        // whether the second action is rebuilt, under the same group key as the first group.
        val entryChangedAgain = GroupSupport.endAndRestartGroup(composer, false, -1633490746, entry)
        val navigator = second as BackNavigator
        val changedAgain = entryChangedAgain or composer.changed(navigator)
        var secondValue = composer.rememberedValue()
        if (changedAgain || secondValue === empty) {
            secondValue = EntryFunction(11, entry, navigator)
            composer.updateRememberedValue(secondValue)
        }
        val secondAction = secondValue as Function1<Any?, Unit>
        composer.endGroup(false)
        CreatorScreens.main(null, null, firstAction, secondAction, callback as Function1<Any?, Unit>, composer, 0)
        return Unit
    }

    /**
     * Variant 23 has the same two-action route shape as variant 22. Here first is a RouteOwner
     * wrapped in EntryLink(25), and second is a RouteResult wrapped in EntryFunction(12). Both go
     * to CardScreen.show with callback.
     */
    private fun buildCardScreen(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        val scope = p1 as AnimatedScope
        val entry = p2 as BackStackEntry
        val composer = p3 as SlotComposer
        a2_2.q(p4 as Number, scope, "\$this\$composable", entry, "backStackEntry")
        composer.startGroup(-1633490746)
        val entryChanged = composer.changedInstance(entry)
        val owner = first as RouteOwner
        val changed = entryChanged or composer.changed(owner)
        var firstValue = composer.rememberedValue()
        val empty = SlotValues.EMPTY
        if (changed || firstValue === empty) {
            firstValue = EntryLink(25, entry, owner)
            composer.updateRememberedValue(firstValue)
        }
        val firstAction = firstValue as Function0<Unit>
        val entryChangedAgain = GroupSupport.endAndRestartGroup(composer, false, -1633490746, entry)
        val result = second as RouteResult
        val changedAgain = entryChangedAgain or composer.changed(result)
        var secondValue = composer.rememberedValue()
        if (changedAgain || secondValue === empty) {
            secondValue = EntryFunction(12, entry, result)
            composer.updateRememberedValue(secondValue)
        }
        val secondAction = secondValue as Function1<Any?, Unit>
        composer.endGroup(false)
        CardScreen.show(null, null, firstAction, secondAction, callback as Function1<Any?, Unit>, composer, 0)
        return Unit
    }

    /**
     * Variant 24 renders one page of a tabbed horizontal pager with a refresh container. The page
     * index selects a tab from Tabs.ALL, and the tab selects a Stream from the map in first. The
     * collected items drive both the loading flag and the page content built by PageContent with
     * callback. There is no skip check: the flags argument is cast and then ignored, so the body
     * runs on every call.
     */
    private fun buildHorizontalPager(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        val scope = p1 as PageScope
        val index = (p2 as Number).toInt()
        val composer = p3 as SlotComposer
        (p4 as Number).toInt()
        // Page positions map to tabs by their position in Tabs.ALL.
        val tab = Tabs.ALL.get(index)
        // When the map has no stream for the tab, an empty stream is built in its place so the
        // page can be collected the same way as a real one. It wraps a LoadStatesSnapshot over an
        // empty list, the empty receiver, the empty hints and PageStatus.NONE. This fallback is a
        // new object on each pass that misses.
        var stream = (first as Map<Any?, Any?>).get(tab) as Stream?
        if (stream == null) {
            PageData.EMPTY_RECEIVER
            val noItems = emptyList<Any?>()
            val states = LoadStatesSnapshot(noItems, null, null)
            val holder = PageStateHolder(states, 11)
            val receiver = PageData.EMPTY_RECEIVER
            val hints = PageData.EMPTY_HINTS
            val status = PageStatus.NONE
            // Streams.of wraps the single PageData, so the collector below receives that one value
            // for this tab.
            stream = Streams.of(PageData(holder, receiver, hints, status))
        }
        // Collection runs on every call, whether the stream came from the map or from the fallback
        // above.
        val items = PagingCollector.collect(stream, composer)
        // Only the refresh load state is checked; loading is true exactly when it is a
        // LoadingState.
        val loading = items.loadStates().refresh is LoadingState
        composer.startGroup(-1633490746)
        val onRefreshTarget = second as Function0<Unit>
        val changed = composer.changed(onRefreshTarget) or composer.changed(items)
        var remembered = composer.rememberedValue()
        if (changed || remembered === SlotValues.EMPTY) {
            // The refresh action is keyed on second and the collected items, so a new items object
            // yields a new SortUiAction(8, second, items).
            remembered = SortUiAction(8, onRefreshTarget, items)
            composer.updateRememberedValue(remembered)
        }
        val onRefresh = remembered as Function0<Unit>
        composer.endGroup(false)
        val onItem = callback as Function1<Any?, Unit>
        // The page body reaches the container as a remembered composable block wrapping
        // PageContent(items, callback, 2), next to the loading flag and the remembered refresh
        // action.
        RefreshContainer.show(
            null, loading, onRefresh, 0.0f,
            ComposableBlocks.remember(-1620243936, composer, PageContent(items, onItem, 2)), composer, 24576, 9
        )
        return Unit
    }

    /**
     * Variant 25 remembers SortUiAction(15, entry, first), with first a Destination, and
     * NotificationAction(entry, second, 0), with second an EventHandler, then shows
     * NoticeUi.screen. The second action is cast to a two-argument function here, unlike the
     * one-argument second action of most route variants.
     */
    private fun buildActionScreen(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        val scope = p1 as AnimatedScope
        val entry = p2 as BackStackEntry
        val composer = p3 as SlotComposer
        a2_2.q(p4 as Number, scope, "\$this\$composable", entry, "backStackEntry")
        composer.startGroup(-1633490746)
        val entryChanged = composer.changedInstance(entry)
        val destination = first as Destination
        val changed = entryChanged or composer.changed(destination)
        var firstValue = composer.rememberedValue()
        val empty = SlotValues.EMPTY
        if (changed || firstValue === empty) {
            firstValue = SortUiAction(15, entry, destination)
            composer.updateRememberedValue(firstValue)
        }
        val firstAction = firstValue as Function0<Unit>
        val entryChangedAgain = GroupSupport.endAndRestartGroup(composer, false, -1633490746, entry)
        val handler = second as EventHandler
        val changedAgain = entryChangedAgain or composer.changed(handler)
        var secondValue = composer.rememberedValue()
        if (changedAgain || secondValue === empty) {
            secondValue = NotificationAction(entry, handler, 0)
            composer.updateRememberedValue(secondValue)
        }
        val secondAction = secondValue as Function2<Any?, Any?, Any?>
        composer.endGroup(false)
        NoticeUi.screen(null, null, firstAction, secondAction, callback as Function1<Any?, Unit>, composer, 0)
        return Unit
    }

    /**
     * Variant 26 remembers Opener(7, entry, first) for the Navigator in first and
     * EntryFunction(24, entry, second) for the RouteSelector in second. It passes both plus
     * callback to q1_2.i in the argument order the other screens use.
     */
    private fun buildSheetScreen(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        val scope = p1 as AnimatedScope
        val entry = p2 as BackStackEntry
        val composer = p3 as SlotComposer
        a2_2.q(p4 as Number, scope, "\$this\$composable", entry, "backStackEntry")
        composer.startGroup(-1633490746)
        val entryChanged = composer.changedInstance(entry)
        val navigator = first as Navigator
        val changed = entryChanged or composer.changed(navigator)
        var firstValue = composer.rememberedValue()
        val empty = SlotValues.EMPTY
        if (changed || firstValue === empty) {
            firstValue = Opener(7, entry, navigator)
            composer.updateRememberedValue(firstValue)
        }
        val firstAction = firstValue as Function0<Unit>
        val entryChangedAgain = GroupSupport.endAndRestartGroup(composer, false, -1633490746, entry)
        val selector = second as RouteSelector
        val changedAgain = entryChangedAgain or composer.changed(selector)
        var secondValue = composer.rememberedValue()
        if (changedAgain || secondValue === empty) {
            secondValue = EntryFunction(24, entry, selector)
            composer.updateRememberedValue(secondValue)
        }
        val secondAction = secondValue as Function1<Any?, Unit>
        composer.endGroup(false)
        q1_2.i(null, null, firstAction, secondAction, callback as Function1<Any?, Unit>, composer, 0)
        return Unit
    }

    /**
     * Variant 27 wraps first, an EventDispatcher, in Opener(22) and second, a ResultHandler, in
     * EntryFunction(29). Both actions go to CreatorScreens.detail with callback.
     */
    private fun buildDialogScreen(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        val scope = p1 as AnimatedScope
        val entry = p2 as BackStackEntry
        val composer = p3 as SlotComposer
        a2_2.q(p4 as Number, scope, "\$this\$composable", entry, "backStackEntry")
        composer.startGroup(-1633490746)
        val entryChanged = composer.changedInstance(entry)
        val dispatcher = first as EventDispatcher
        val changed = entryChanged or composer.changed(dispatcher)
        var firstValue = composer.rememberedValue()
        val empty = SlotValues.EMPTY
        if (changed || firstValue === empty) {
            firstValue = Opener(22, entry, dispatcher)
            composer.updateRememberedValue(firstValue)
        }
        val firstAction = firstValue as Function0<Unit>
        val entryChangedAgain = GroupSupport.endAndRestartGroup(composer, false, -1633490746, entry)
        val handler = second as ResultHandler
        val changedAgain = entryChangedAgain or composer.changed(handler)
        var secondValue = composer.rememberedValue()
        if (changedAgain || secondValue === empty) {
            secondValue = EntryFunction(29, entry, handler)
            composer.updateRememberedValue(secondValue)
        }
        val secondAction = secondValue as Function1<Any?, Unit>
        composer.endGroup(false)
        CreatorScreens.detail(null, null, firstAction, secondAction, callback as Function1<Any?, Unit>, composer, 0)
        return Unit
    }

    /**
     * Variant 28 swaps the roles of the stored values compared with most route variants. callback
     * is not passed straight to the screen; it is wrapped with entry into EntryCallback(entry,
     * callback, 5) as the second action. second is cast to a one-argument function and given to
     * MessageScreen in the position where other variants put callback.
     */
    private fun buildMapScreen(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        val scope = p1 as AnimatedScope
        val entry = p2 as BackStackEntry
        val composer = p3 as SlotComposer
        a2_2.q(p4 as Number, scope, "\$this\$composable", entry, "backStackEntry")
        composer.startGroup(-1633490746)
        val entryChanged = composer.changedInstance(entry)
        val destination = first as Destination
        val changed = entryChanged or composer.changed(destination)
        var firstValue = composer.rememberedValue()
        val empty = SlotValues.EMPTY
        if (changed || firstValue === empty) {
            firstValue = QuickAction(12, entry, destination)
            composer.updateRememberedValue(firstValue)
        }
        val firstAction = firstValue as Function0<Unit>
        val entryChangedAgain = GroupSupport.endAndRestartGroup(composer, false, -1633490746, entry)
        // The change check here is on callback, so a new callback instance rebuilds the
        // EntryCallback.
        val onEvent = callback as Function1<Any?, Unit>
        val changedAgain = entryChangedAgain or composer.changed(onEvent)
        var secondValue = composer.rememberedValue()
        if (changedAgain || secondValue === empty) {
            secondValue = EntryCallback(entry, onEvent, 5)
            composer.updateRememberedValue(secondValue)
        }
        val secondAction = secondValue as Function1<Any?, Unit>
        composer.endGroup(false)
        MessageScreen.show(null, null, firstAction, secondAction, second as Function1<Any?, Unit>, composer, 0)
        return Unit
    }

    /**
     * Dispatches on variant, and every branch returns Unit, so the Any? result carries no data.
     * Route variants take an AnimatedScope, the BackStackEntry, the SlotComposer and a Number.
     * Item and page variants take their scope, the element index as a Number, the composer and an
     * Int of change flags. A branch given arguments of another shape fails at its first cast.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        return when (variant) {
            // This route remembers EntryAction(3, entry, first), keyed on entry and the
            // RouteOwner, and EntryHook(2, entry, second), keyed on entry and the DetailNavigator.
            // EditorScreen receives both with callback.
            0 -> {
                val scope = p1 as AnimatedScope
                val entry = p2 as BackStackEntry
                val composer = p3 as SlotComposer
                a2_2.q(p4 as Number, scope, "\$this\$composable", entry, "backStackEntry")
                composer.startGroup(-1633490746)
                val entryChanged = composer.changedInstance(entry)
                val owner = first as RouteOwner
                val changed = entryChanged or composer.changed(owner)
                var firstValue = composer.rememberedValue()
                val empty = SlotValues.EMPTY
                if (changed || firstValue === empty) {
                    firstValue = EntryAction(3, entry, owner)
                    composer.updateRememberedValue(firstValue)
                }
                val firstAction = firstValue as Function0<Unit>
                val entryChangedAgain = GroupSupport.endAndRestartGroup(composer, false, -1633490746, entry)
                val navigator = second as DetailNavigator
                val changedAgain = entryChangedAgain or composer.changed(navigator)
                var secondValue = composer.rememberedValue()
                if (changedAgain || secondValue === empty) {
                    secondValue = EntryHook(2, entry, navigator)
                    composer.updateRememberedValue(secondValue)
                }
                val secondAction = secondValue as Function1<Any?, Unit>
                composer.endGroup(false)
                EditorScreen.show(null, null, firstAction, secondAction, callback as Function1<Any?, Unit>, composer, 0)
                Unit
            }
            // This feed list item reads the element at index from the PagedItems in first. When it
            // is present, the branch emits a column node with the card background that holds a
            // FeedRow and a divider; a null element emits nothing at that index.
            1 -> {
                val scope = p1 as ItemScope
                val index = (p2 as Number).toInt()
                val composer = p3 as SlotComposer
                val flags = (p4 as Number).toInt()
                // Same skip test as variant 20: the body is skipped only when the masked flags
                // equal 144 and the composer reports that it is skipping.
                if (((if ((flags and 0x30) == 0) flags or (if (composer.changedInt(index)) 32 else 16) else flags) and 0x91) == 144 &&
                    composer.isSkipping()
                ) {
                    composer.skipToGroupEnd()
                } else {
                    // The nullable cast lets get return null for this index; the check below then
                    // leaves the row out.
                    val item = (first as PagedItems).get(index) as FeedItem?
                    if (item != null) {
                        val modifier = BlankModifier.INSTANCE
                        composer.startGroup(-555618389)
                        // The palette is read inside its own group, and its cardBackground becomes
                        // the column's background with a rectangular shape.
                        val palette = composer.consume(PaletteLocal.LOCAL) as Palette
                        composer.endGroup(false)
                        val background = androidx.compose.foundation.a_2.b(modifier, palette.cardBackground, BasicShapes.RECTANGLE)
                        // Children are placed by a column policy built from top arrangement and
                        // start alignment.
                        val policy = ColumnPolicies.create(Arrangements.TOP, Alignments.COLUMN_START, composer, 0)
                        val keyHash = composer.compoundKeyHash
                        val locals = composer.currentLocals()
                        val materialized = ModifierSupport.materialize(composer, background)
                        val factory = NodeOps.CONSTRUCTOR
                        // A new node is created while the composer is inserting, and the existing
                        // one is reused otherwise. The measure policy, locals, key hash and
                        // modifier are then applied in that order before any child is emitted. The
                        // endGroup(true) after the divider closes this node.
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(factory)
                        } else {
                            composer.useNode()
                        }
                        SlotEffects.applyToNode(NodeOps.SET_MEASURE_POLICY, composer, policy)
                        SlotEffects.applyToNode(NodeOps.SET_LOCALS, composer, locals)
                        val setKeyHash = NodeOps.SET_KEY_HASH
                        // The key hash is written only on insert or when the remembered value
                        // differs from it, so an unchanged hash is not rewritten.
                        if (composer.inserting || composer.rememberedValue() != keyHash) {
                            KeyHashSupport.update(keyHash, composer, keyHash, setKeyHash)
                        }
                        SlotEffects.applyToNode(NodeOps.SET_MODIFIER, composer, materialized)
                        // selected tests whether the Set in second contains item.id; an absent id,
                        // or an empty set, renders the row unselected.
                        val selected = (second as Set<Any?>).contains(item.id)
                        composer.startGroup(-1633490746)
                        val onSelect = callback as Function1<Any?, Unit>
                        val changed = composer.changed(onSelect) or composer.changed(item)
                        var remembered = composer.rememberedValue()
                        if (changed || remembered === SlotValues.EMPTY) {
                            // ItemClickAction binds callback to this item and is rebuilt when
                            // either of them changes.
                            remembered = ItemClickAction(onSelect, item, 1)
                            composer.updateRememberedValue(remembered)
                        }
                        val onClick = remembered as Function0<Unit>
                        composer.endGroup(false)
                        val label = item.label
                        val timestamp = item.timestamp
                        FeedRow.show(
                            null, item.imageUrl, item.title, item.subtitle, item.caption, item.badge, label, timestamp,
                            item.count, selected, onClick, composer, 0
                        )
                        // The divider sits inside the column after the row and is drawn for every
                        // present item, the last one included.
                        ListDivider.draw(null, Spacing.HorizontalMargin, composer, 48, 1)
                        composer.endGroup(true)
                    }
                }
                Unit
            }
            // This option list item reads from PagedItems, and a null element emits nothing. Each
            // row remembers two actions: RowClickAction(callback, item, 0) for clicks and
            // EntryHook(7, second, item) for the toggle. Each is keyed on its function and the
            // item, and both go to OptionRowView.
            2 -> {
                val scope = p1 as ItemScope
                val index = (p2 as Number).toInt()
                val composer = p3 as SlotComposer
                val flags = (p4 as Number).toInt()
                if (((if ((flags and 0x30) == 0) flags or (if (composer.changedInt(index)) 32 else 16) else flags) and 0x91) == 144 &&
                    composer.isSkipping()
                ) {
                    composer.skipToGroupEnd()
                } else {
                    val item = (first as PagedItems).get(index) as OptionItem?
                    if (item != null) {
                        composer.startGroup(-1633490746)
                        val onSelect = callback as Function1<Any?, Unit>
                        val changed = composer.changed(onSelect) or composer.changed(item)
                        var firstValue = composer.rememberedValue()
                        val empty = SlotValues.EMPTY
                        if (changed || firstValue === empty) {
                            firstValue = RowClickAction(onSelect, item, 0)
                            composer.updateRememberedValue(firstValue)
                        }
                        val onClick = firstValue as Function0<Unit>
                        composer.endGroup(false)
                        composer.startGroup(-1633490746)
                        // second is cast to a two-argument function here, while the EntryHook
                        // built from it is cast to a one-argument function for the toggle.
                        val onChange = second as Function2<Any?, Any?, Any?>
                        val changedAgain = composer.changed(onChange) or composer.changed(item)
                        var secondValue = composer.rememberedValue()
                        if (changedAgain || secondValue === empty) {
                            secondValue = EntryHook(7, onChange, item)
                            composer.updateRememberedValue(secondValue)
                        }
                        val onToggle = secondValue as Function1<Any?, Unit>
                        composer.endGroup(false)
                        val label = item.label
                        OptionRowView.show(
                            null, item.imageUrl, item.title, item.summary, item.meta, label, item.badge, item.flag,
                            onClick, onToggle, composer, 0
                        )
                    }
                }
                Unit
            }
            // For this Choice card item, first is a plain List, and each element is cast to a
            // non-null Choice. A null element therefore throws instead of being skipped, and an
            // index past the end throws from get. The card is wrapped in a Box node with start
            // alignment. Selection is whether the Set in second contains choice.id, and callback
            // goes to ChoiceCard unchanged.
            3 -> {
                val scope = p1 as ItemScope
                val index = (p2 as Number).toInt()
                val composer = p3 as SlotComposer
                val flags = (p4 as Number).toInt()
                if (((if ((flags and 0x30) == 0) flags or (if (composer.changedInt(index)) 32 else 16) else flags) and 0x91) == 144 &&
                    composer.isSkipping()
                ) {
                    composer.skipToGroupEnd()
                } else {
                    val choice = (first as List<Any?>).get(index) as Choice
                    val modifier = androidx.compose.foundation.layout.a_2.q(
                        androidx.compose.foundation.layout.a_2.o(BlankModifier.INSTANCE, 16.0f, 0.0f, 2),
                        0.0f, 0.0f, 0.0f, 15.0f, 7
                    )
                    val policy = BoxPolicies.create(Alignments.BOX_START, false)
                    val keyHash = composer.compoundKeyHash
                    val locals = composer.currentLocals()
                    val materialized = ModifierSupport.materialize(composer, modifier)
                    val factory = NodeOps.CONSTRUCTOR
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    SlotEffects.applyToNode(NodeOps.SET_MEASURE_POLICY, composer, policy)
                    SlotEffects.applyToNode(NodeOps.SET_LOCALS, composer, locals)
                    val setKeyHash = NodeOps.SET_KEY_HASH
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        KeyHashSupport.update(keyHash, composer, keyHash, setKeyHash)
                    }
                    SlotEffects.applyToNode(NodeOps.SET_MODIFIER, composer, materialized)
                    val key = choice.id
                    ChoiceCard.show(null, choice, (second as Set<Any?>).contains(key), callback as Function1<Any?, Unit>, composer, 0)
                    // Closes the Box node opened by startReusableNode above, after the ChoiceCard
                    // has been emitted inside it.
                    composer.endGroup(true)
                }
                Unit
            }
            // This route remembers EntryAction(16, entry, first) for the HomeNavigator and
            // BindingAction(19, entry, second) for the DetailNavigator. It passes both with
            // callback to com.bumptech.glide.e_2.g in the order the other screens use.
            4 -> {
                val scope = p1 as AnimatedScope
                val entry = p2 as BackStackEntry
                val composer = p3 as SlotComposer
                a2_2.q(p4 as Number, scope, "\$this\$composable", entry, "backStackEntry")
                composer.startGroup(-1633490746)
                val entryChanged = composer.changedInstance(entry)
                val home = first as HomeNavigator
                val changed = entryChanged or composer.changed(home)
                var firstValue = composer.rememberedValue()
                val empty = SlotValues.EMPTY
                if (changed || firstValue === empty) {
                    firstValue = EntryAction(16, entry, home)
                    composer.updateRememberedValue(firstValue)
                }
                val firstAction = firstValue as Function0<Unit>
                val entryChangedAgain = GroupSupport.endAndRestartGroup(composer, false, -1633490746, entry)
                val navigator = second as DetailNavigator
                val changedAgain = entryChangedAgain or composer.changed(navigator)
                var secondValue = composer.rememberedValue()
                if (changedAgain || secondValue === empty) {
                    secondValue = BindingAction(19, entry, navigator)
                    composer.updateRememberedValue(secondValue)
                }
                val secondAction = secondValue as Function1<Any?, Unit>
                composer.endGroup(false)
                com.bumptech.glide.e_2.g(null, null, firstAction, secondAction, callback as Function1<Any?, Unit>, composer, 0)
                Unit
            }
            // Both stored values are Destinations, so both actions are zero-argument EntryActions:
            // 19 for first and 20 for second. Each is keyed on entry plus its own destination, and
            // MembersScreen receives them with callback.
            5 -> {
                val scope = p1 as AnimatedScope
                val entry = p2 as BackStackEntry
                val composer = p3 as SlotComposer
                a2_2.q(p4 as Number, scope, "\$this\$composable", entry, "backStackEntry")
                composer.startGroup(-1633490746)
                val entryChanged = composer.changedInstance(entry)
                val destination = first as Destination
                val changed = entryChanged or composer.changed(destination)
                var firstValue = composer.rememberedValue()
                val empty = SlotValues.EMPTY
                if (changed || firstValue === empty) {
                    firstValue = EntryAction(19, entry, destination)
                    composer.updateRememberedValue(firstValue)
                }
                val firstAction = firstValue as Function0<Unit>
                val entryChangedAgain = GroupSupport.endAndRestartGroup(composer, false, -1633490746, entry)
                val otherDestination = second as Destination
                val changedAgain = entryChangedAgain or composer.changed(otherDestination)
                var secondValue = composer.rememberedValue()
                if (changedAgain || secondValue === empty) {
                    secondValue = EntryAction(20, entry, otherDestination)
                    composer.updateRememberedValue(secondValue)
                }
                val secondAction = secondValue as Function0<Unit>
                composer.endGroup(false)
                MembersScreen.show(null, null, firstAction, secondAction, callback as Function1<Any?, Unit>, composer, 0)
                Unit
            }
            // first is a Launcher wrapped in ScreenAction(0), and second is a DetailNavigator
            // wrapped in HandlerAction(2). LaunchScreen receives both with callback.
            6 -> {
                val scope = p1 as AnimatedScope
                val entry = p2 as BackStackEntry
                val composer = p3 as SlotComposer
                a2_2.q(p4 as Number, scope, "\$this\$composable", entry, "backStackEntry")
                composer.startGroup(-1633490746)
                val entryChanged = composer.changedInstance(entry)
                val launcher = first as Launcher
                val changed = entryChanged or composer.changed(launcher)
                var firstValue = composer.rememberedValue()
                val empty = SlotValues.EMPTY
                if (changed || firstValue === empty) {
                    firstValue = ScreenAction(0, entry, launcher)
                    composer.updateRememberedValue(firstValue)
                }
                val firstAction = firstValue as Function0<Unit>
                val entryChangedAgain = GroupSupport.endAndRestartGroup(composer, false, -1633490746, entry)
                val navigator = second as DetailNavigator
                val changedAgain = entryChangedAgain or composer.changed(navigator)
                var secondValue = composer.rememberedValue()
                if (changedAgain || secondValue === empty) {
                    secondValue = HandlerAction(2, entry, navigator)
                    composer.updateRememberedValue(secondValue)
                }
                val secondAction = secondValue as Function1<Any?, Unit>
                composer.endGroup(false)
                LaunchScreen.show(null, null, firstAction, secondAction, callback as Function1<Any?, Unit>, composer, 0)
                Unit
            }
            // The Destination in first becomes ScreenAction(14), and the DetailNavigator in second
            // becomes EditorAction(entry, second, 0). EditorAction takes entry first and its
            // number last, the reverse of the other action constructors in this class.
            7 -> {
                val scope = p1 as AnimatedScope
                val entry = p2 as BackStackEntry
                val composer = p3 as SlotComposer
                a2_2.q(p4 as Number, scope, "\$this\$composable", entry, "backStackEntry")
                composer.startGroup(-1633490746)
                val entryChanged = composer.changedInstance(entry)
                val destination = first as Destination
                val changed = entryChanged or composer.changed(destination)
                var firstValue = composer.rememberedValue()
                val empty = SlotValues.EMPTY
                if (changed || firstValue === empty) {
                    firstValue = ScreenAction(14, entry, destination)
                    composer.updateRememberedValue(firstValue)
                }
                val firstAction = firstValue as Function0<Unit>
                val entryChangedAgain = GroupSupport.endAndRestartGroup(composer, false, -1633490746, entry)
                val navigator = second as DetailNavigator
                val changedAgain = entryChangedAgain or composer.changed(navigator)
                var secondValue = composer.rememberedValue()
                if (changedAgain || secondValue === empty) {
                    secondValue = EditorAction(entry, navigator, 0)
                    composer.updateRememberedValue(secondValue)
                }
                val secondAction = secondValue as Function1<Any?, Unit>
                composer.endGroup(false)
                DetailScreen.show(null, null, firstAction, secondAction, callback as Function1<Any?, Unit>, composer, 0)
                Unit
            }
            // As in variant 28, callback is wrapped into EntryCallback(entry, callback, 1) as the
            // second action, and second is passed to NotificationScreen directly as a one-argument
            // function. first is a RouteOwner wrapped in ScreenAction(15).
            8 -> {
                val scope = p1 as AnimatedScope
                val entry = p2 as BackStackEntry
                val composer = p3 as SlotComposer
                a2_2.q(p4 as Number, scope, "\$this\$composable", entry, "backStackEntry")
                composer.startGroup(-1633490746)
                val entryChanged = composer.changedInstance(entry)
                val owner = first as RouteOwner
                val changed = entryChanged or composer.changed(owner)
                var firstValue = composer.rememberedValue()
                val empty = SlotValues.EMPTY
                if (changed || firstValue === empty) {
                    firstValue = ScreenAction(15, entry, owner)
                    composer.updateRememberedValue(firstValue)
                }
                val firstAction = firstValue as Function0<Unit>
                val entryChangedAgain = GroupSupport.endAndRestartGroup(composer, false, -1633490746, entry)
                val onEvent = callback as Function1<Any?, Unit>
                val changedAgain = entryChangedAgain or composer.changed(onEvent)
                var secondValue = composer.rememberedValue()
                if (changedAgain || secondValue === empty) {
                    secondValue = EntryCallback(entry, onEvent, 1)
                    composer.updateRememberedValue(secondValue)
                }
                val secondAction = secondValue as Function1<Any?, Unit>
                composer.endGroup(false)
                NotificationScreen.show(null, null, firstAction, secondAction, second as Function1<Any?, Unit>, composer, 0)
                Unit
            }
            // This library route has no remembered actions. The LibraryViewModel comes from the
            // resolved entry's store as in variant 21. second is cast to Navigator and passed
            // straight to LibraryScreen with callback, so each call hands the screen whatever
            // navigator is stored.
            9 -> {
                val scope = p1 as AnimatedScope
                val entry = p2 as BackStackEntry
                val composer = p3 as SlotComposer
                a2_2.q(p4 as Number, scope, "\$this\$composable", entry, "backStackEntry")
                val ownerEntry = (first as EntryScope).resolve(entry, composer)
                composer.startGroup(-924953623)
                val extras = ExtrasFactory.forEntry(ownerEntry)
                val injectionScope = ScopeLocal.current(composer)
                val resolved = InjectedUi.viewModel(LibraryViewModel::class, ownerEntry.viewModelStore, extras, injectionScope)
                composer.endGroup(false)
                LibraryScreen.show(
                    null, null, resolved as LibraryViewModel, second as Navigator,
                    callback as Function1<Any?, Unit>, composer, 0
                )
                Unit
            }
            // Both actions are zero-argument ForwardActions: 8 over the RouteOwner in first and 9
            // over the StateHandler in second. Each is rebuilt when entry or its own value
            // changes, and HistoryScreen gets them with callback.
            10 -> {
                val scope = p1 as AnimatedScope
                val entry = p2 as BackStackEntry
                val composer = p3 as SlotComposer
                a2_2.q(p4 as Number, scope, "\$this\$composable", entry, "backStackEntry")
                composer.startGroup(-1633490746)
                val entryChanged = composer.changedInstance(entry)
                val owner = first as RouteOwner
                val changed = entryChanged or composer.changed(owner)
                var firstValue = composer.rememberedValue()
                val empty = SlotValues.EMPTY
                if (changed || firstValue === empty) {
                    firstValue = ForwardAction(8, entry, owner)
                    composer.updateRememberedValue(firstValue)
                }
                val firstAction = firstValue as Function0<Unit>
                val entryChangedAgain = GroupSupport.endAndRestartGroup(composer, false, -1633490746, entry)
                val handler = second as StateHandler
                val changedAgain = entryChangedAgain or composer.changed(handler)
                var secondValue = composer.rememberedValue()
                if (changedAgain || secondValue === empty) {
                    secondValue = ForwardAction(9, entry, handler)
                    composer.updateRememberedValue(secondValue)
                }
                val secondAction = secondValue as Function0<Unit>
                composer.endGroup(false)
                HistoryScreen.show(null, null, firstAction, secondAction, callback as Function1<Any?, Unit>, composer, 0)
                Unit
            }
            // This post card item reads from PagedItems, and a null element emits nothing. It
            // remembers three actions: a StaticAction(27) with no keys, and two ItemTapActions
            // over the post, one with callback (4) and one with second (5). isGif is true only
            // when the post's media type equals MediaType.Gif.
            11 -> {
                val scope = p1 as ItemScope
                val index = (p2 as Number).toInt()
                val composer = p3 as SlotComposer
                val flags = (p4 as Number).toInt()
                if (((if ((flags and 0x30) == 0) flags or (if (composer.changedInt(index)) 32 else 16) else flags) and 0x91) == 144 &&
                    composer.isSkipping()
                ) {
                    composer.skipToGroupEnd()
                } else {
                    val post = (first as PagedItems).get(index) as PostItem?
                    if (post != null) {
                        val gif = MediaType.Gif
                        val isGif = post.mediaType == gif
                        // This group checks only for SlotValues.EMPTY, so the StaticAction is
                        // created on first composition and kept on every later pass, whatever the
                        // post.
                        composer.startGroup(1849434622)
                        var firstValue = composer.rememberedValue()
                        val empty = SlotValues.EMPTY
                        if (firstValue === empty) {
                            firstValue = StaticAction(27)
                            composer.updateRememberedValue(firstValue)
                        }
                        val firstAction = firstValue as Function0<Unit>
                        composer.endGroup(false)
                        composer.startGroup(-1633490746)
                        val onOpen = callback as Function1<Any?, Unit>
                        val changed = composer.changed(onOpen) or composer.changed(post)
                        var secondValue = composer.rememberedValue()
                        if (changed || secondValue === empty) {
                            secondValue = ItemTapAction(onOpen, post, 4)
                            composer.updateRememberedValue(secondValue)
                        }
                        val secondAction = secondValue as Function0<Unit>
                        composer.endGroup(false)
                        composer.startGroup(-1633490746)
                        val onOther = second as Function1<Any?, Unit>
                        val changedAgain = composer.changed(onOther) or composer.changed(post)
                        var thirdValue = composer.rememberedValue()
                        if (changedAgain || thirdValue === empty) {
                            thirdValue = ItemTapAction(onOther, post, 5)
                            composer.updateRememberedValue(thirdValue)
                        }
                        val thirdAction = thirdValue as Function0<Unit>
                        composer.endGroup(false)
                        // An empty string and fixed true and false values fill the positions after
                        // post.id and post.isSaved; the two trailing Ints are passed to
                        // PostCards.card as they are.
                        PostCards.card(
                            null, post.thumbnailUrl, post.width, post.title, post.subtitle, post.caption, post.id, "",
                            post.duration, post.createdAt, post.likeCount, post.commentCount, isGif,
                            post.isLiked, post.isSaved, true, false, firstAction, secondAction, thirdAction, composer,
                            12582912, 14352384
                        )
                    }
                }
                Unit
            }
            // first is a Launcher wrapped in ForwardAction(25), and second is a StateHandler
            // wrapped in FlowAction(entry, second, 1). Both are zero-argument actions passed to
            // InfoScreen with callback.
            12 -> {
                val scope = p1 as AnimatedScope
                val entry = p2 as BackStackEntry
                val composer = p3 as SlotComposer
                a2_2.q(p4 as Number, scope, "\$this\$composable", entry, "backStackEntry")
                composer.startGroup(-1633490746)
                val entryChanged = composer.changedInstance(entry)
                val launcher = first as Launcher
                val changed = entryChanged or composer.changed(launcher)
                var firstValue = composer.rememberedValue()
                val empty = SlotValues.EMPTY
                if (changed || firstValue === empty) {
                    firstValue = ForwardAction(25, entry, launcher)
                    composer.updateRememberedValue(firstValue)
                }
                val firstAction = firstValue as Function0<Unit>
                val entryChangedAgain = GroupSupport.endAndRestartGroup(composer, false, -1633490746, entry)
                val handler = second as StateHandler
                val changedAgain = entryChangedAgain or composer.changed(handler)
                var secondValue = composer.rememberedValue()
                if (changedAgain || secondValue === empty) {
                    secondValue = FlowAction(entry, handler, 1)
                    composer.updateRememberedValue(secondValue)
                }
                val secondAction = secondValue as Function0<Unit>
                composer.endGroup(false)
                InfoScreen.show(null, null, firstAction, secondAction, callback as Function1<Any?, Unit>, composer, 0)
                Unit
            }
            // In this option row list, first is a List whose elements are cast to OptionRow, and
            // second is a Map from row id to OptionState. A row whose id has no map entry gets a
            // null state. isLast is true only at rows.lastIndex, so for three rows only index 2.
            // HandlerAction(17, callback, row) is remembered per row and passed as the toggle.
            13 -> {
                val scope = p1 as ItemScope
                val index = (p2 as Number).toInt()
                val composer = p3 as SlotComposer
                val flags = (p4 as Number).toInt()
                if (((if ((flags and 0x30) == 0) flags or (if (composer.changedInt(index)) 32 else 16) else flags) and 0x91) == 144 &&
                    composer.isSkipping()
                ) {
                    composer.skipToGroupEnd()
                } else {
                    val rows = first as List<Any?>
                    val row = rows.get(index) as OptionRow
                    val isLast = index == rows.lastIndex
                    val title = row.title
                    val state = (second as Map<Any?, Any?>).get(row.id) as OptionState?
                    composer.startGroup(-1633490746)
                    val onChange = callback as Function2<Any?, Any?, Any?>
                    val changed = composer.changed(onChange) or composer.changed(row)
                    var remembered = composer.rememberedValue()
                    if (changed || remembered === SlotValues.EMPTY) {
                        remembered = HandlerAction(17, onChange, row)
                        composer.updateRememberedValue(remembered)
                    }
                    val onToggle = remembered as Function1<Any?, Unit>
                    composer.endGroup(false)
                    OptionListRow.show(null, title, row.value, state, isLast, onToggle, composer, 0)
                }
                Unit
            }
            // This listing route takes a ListingViewModel from the resolved entry's store. It
            // remembers HookAction(5, entry, second) on entry and the Navigator in second and
            // passes it to ListingScreen with callback.
            14 -> {
                val scope = p1 as AnimatedScope
                val entry = p2 as BackStackEntry
                val composer = p3 as SlotComposer
                a2_2.q(p4 as Number, scope, "\$this\$composable", entry, "backStackEntry")
                val ownerEntry = (first as EntryScope).resolve(entry, composer)
                composer.startGroup(-924953623)
                val extras = ExtrasFactory.forEntry(ownerEntry)
                val injectionScope = ScopeLocal.current(composer)
                val resolved = InjectedUi.viewModel(ListingViewModel::class, ownerEntry.viewModelStore, extras, injectionScope)
                composer.endGroup(false)
                val viewModel = resolved as ListingViewModel
                composer.startGroup(-1633490746)
                val entryChanged = composer.changedInstance(entry)
                val navigator = second as Navigator
                val changed = entryChanged or composer.changed(navigator)
                var remembered = composer.rememberedValue()
                if (changed || remembered === SlotValues.EMPTY) {
                    remembered = HookAction(5, entry, navigator)
                    composer.updateRememberedValue(remembered)
                }
                val onBack = remembered as Function0<Unit>
                composer.endGroup(false)
                ListingScreen.show(null, null, viewModel, onBack, callback as Function1<Any?, Unit>, composer, 0)
                Unit
            }
            // In this notice list item, first is a List of NoticeItem, and second is cast to
            // Context only when the notice has a template.
            15 -> {
                val scope = p1 as ItemScope
                val index = (p2 as Number).toInt()
                val composer = p3 as SlotComposer
                val flags = (p4 as Number).toInt()
                if (((if ((flags and 0x30) == 0) flags or (if (composer.changedInt(index)) 32 else 16) else flags) and 0x91) == 144 &&
                    composer.isSkipping()
                ) {
                    composer.skipToGroupEnd()
                } else {
                    composer.startGroup(1610676184)
                    val notices = first as List<Any?>
                    val notice = notices.get(index) as NoticeItem
                    val text: String
                    // A non-empty template is formatted with the notice's args through
                    // PostCards.format; an empty template falls back to the notice's own text.
                    // When every notice has an empty template, second is never cast, so it only
                    // has to be a Context once some notice has a template.
                    if (notice.template.length > 0) {
                        val args = (notice.args as Collection<String>).toTypedArray()
                        text = PostCards.format(second as Context, notice.template, args)
                    } else {
                        text = notice.text
                    }
                    composer.startGroup(-1633490746)
                    val onOpen = callback as Function1<Any?, Unit>
                    val changed = composer.changed(onOpen) or composer.changed(notice)
                    var remembered = composer.rememberedValue()
                    if (changed || remembered === SlotValues.EMPTY) {
                        remembered = HookAction(19, onOpen, notice)
                        composer.updateRememberedValue(remembered)
                    }
                    val onClick = remembered as Function0<Unit>
                    composer.endGroup(false)
                    NoticeUi.row(null, text, notice.id, notice.isRead, onClick, composer, 0)
                    // The outer group ends after the row but before the divider. The divider is
                    // drawn for every index except the last, so three notices get dividers after
                    // index 0 and 1 only.
                    composer.endGroup(false)
                    if (index != notices.lastIndex) {
                        ListDivider.draw(null, Spacing.HorizontalMargin, composer, 48, 1)
                    }
                }
                Unit
            }
            // For this sort option row, selected is true only when second equals this option, and
            // a null second selects none. The label comes from Labels.of, and the click action
            // FilterSelectAction(callback, option, 1) is remembered per option.
            16 -> {
                val scope = p1 as ItemScope
                val index = (p2 as Number).toInt()
                val composer = p3 as SlotComposer
                val flags = (p4 as Number).toInt()
                if (((if ((flags and 0x30) == 0) flags or (if (composer.changedInt(index)) 32 else 16) else flags) and 0x91) == 144 &&
                    composer.isSkipping()
                ) {
                    composer.skipToGroupEnd()
                } else {
                    val option = (first as List<Any?>).get(index) as SortOption
                    val selected = (second as SortOption?) == option
                    val label = Labels.of(option, composer)
                    composer.startGroup(-1633490746)
                    val onSelect = callback as Function1<Any?, Unit>
                    val changed = composer.changed(onSelect) or composer.changed(option)
                    var remembered = composer.rememberedValue()
                    if (changed || remembered === SlotValues.EMPTY) {
                        remembered = FilterSelectAction(onSelect, option, 1)
                        composer.updateRememberedValue(remembered)
                    }
                    val onClick = remembered as Function0<Unit>
                    composer.endGroup(false)
                    SortRow.show(null, selected, label, option.icon, onClick, composer, 0)
                }
                Unit
            }
            // This filter route takes a FilterViewModel from the resolved entry's store. It
            // remembers HookAction(27, entry, second) on entry and the Navigator and passes it to
            // FilterScreen with callback, in the same argument order as SearchScreen.
            17 -> {
                val scope = p1 as AnimatedScope
                val entry = p2 as BackStackEntry
                val composer = p3 as SlotComposer
                a2_2.q(p4 as Number, scope, "\$this\$composable", entry, "backStackEntry")
                val ownerEntry = (first as EntryScope).resolve(entry, composer)
                composer.startGroup(-924953623)
                val extras = ExtrasFactory.forEntry(ownerEntry)
                val injectionScope = ScopeLocal.current(composer)
                val resolved = InjectedUi.viewModel(FilterViewModel::class, ownerEntry.viewModelStore, extras, injectionScope)
                composer.endGroup(false)
                val viewModel = resolved as FilterViewModel
                composer.startGroup(-1633490746)
                val entryChanged = composer.changedInstance(entry)
                val navigator = second as Navigator
                val changed = entryChanged or composer.changed(navigator)
                var remembered = composer.rememberedValue()
                if (changed || remembered === SlotValues.EMPTY) {
                    remembered = HookAction(27, entry, navigator)
                    composer.updateRememberedValue(remembered)
                }
                val onBack = remembered as Function0<Unit>
                composer.endGroup(false)
                FilterScreen.show(null, viewModel, null, onBack, callback as Function1<Any?, Unit>, composer, 0)
                Unit
            }
            // This header item for a list of sections reads the index but does not use it. Its
            // skip test masks flags with 0x81 instead of the change-based test of the other items.
            // For flags 128 the masked value is 128, so the body may skip; for 129 it is 129, so
            // the body runs.
            18 -> {
                val scope = p1 as ItemScope
                (p2 as Number).toInt()
                val composer = p3 as SlotComposer
                val flags = (p4 as Number).toInt()
                if ((flags and 0x81) == 128 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    composer.startGroup(215689782)
                    val sections = first as List<Any?>
                    val size = sections.size
                    val current = second as Section?
                    if (size > 1) {
                        InjectedUi.tabSelector(
                            sections.indexOf(current), null, null,
                            ComposableBlocks.remember(
                                263894949, composer,
                                TabContent(sections, current, callback as Function1<Any?, Unit>, 2)
                            ),
                            composer, 3072, 6
                        )
                    }
                    composer.endGroup(false)
                    // The header does not depend on the section count: one section with a non-null
                    // current shows only the header, and a null current shows no header.
                    if (current != null) {
                        val header = ComposableBlocks.remember(-2000869164, composer, HeaderContent(current, 7))
                        SectionHeader.show(current.title, 0L, null, header, composer, 3072, 6)
                    }
                }
                Unit
            }
            // The Destination in first becomes EntryLink(7), and the ResultHandler in second
            // becomes ResultAction(entry, second, 0). PostScreens receives both with callback.
            19 -> {
                val scope = p1 as AnimatedScope
                val entry = p2 as BackStackEntry
                val composer = p3 as SlotComposer
                a2_2.q(p4 as Number, scope, "\$this\$composable", entry, "backStackEntry")
                composer.startGroup(-1633490746)
                val entryChanged = composer.changedInstance(entry)
                val destination = first as Destination
                val changed = entryChanged or composer.changed(destination)
                var firstValue = composer.rememberedValue()
                val empty = SlotValues.EMPTY
                if (changed || firstValue === empty) {
                    firstValue = EntryLink(7, entry, destination)
                    composer.updateRememberedValue(firstValue)
                }
                val firstAction = firstValue as Function0<Unit>
                val entryChangedAgain = GroupSupport.endAndRestartGroup(composer, false, -1633490746, entry)
                val handler = second as ResultHandler
                val changedAgain = entryChangedAgain or composer.changed(handler)
                var secondValue = composer.rememberedValue()
                if (changedAgain || secondValue === empty) {
                    secondValue = ResultAction(entry, handler, 0)
                    composer.updateRememberedValue(secondValue)
                }
                val secondAction = secondValue as Function1<Any?, Unit>
                composer.endGroup(false)
                PostScreens.show(null, null, firstAction, secondAction, callback as Function1<Any?, Unit>, composer, 0)
                Unit
            }
            20 -> buildInfinitePager(p1, p2, p3, p4)
            21 -> buildViewModelScreen(p1, p2, p3, p4)
            22 -> buildPanelScreen(p1, p2, p3, p4)
            23 -> buildCardScreen(p1, p2, p3, p4)
            24 -> buildHorizontalPager(p1, p2, p3, p4)
            25 -> buildActionScreen(p1, p2, p3, p4)
            26 -> buildSheetScreen(p1, p2, p3, p4)
            27 -> buildDialogScreen(p1, p2, p3, p4)
            28 -> buildMapScreen(p1, p2, p3, p4)
            else -> {
                // This default branch handles every variant value not matched above and builds the
                // upload route. callback must be a ResultListener here rather than a function. It
                // reaches the screen only through InteractionAction(28, entry, callback), a
                // two-argument action, so UploadScreen never receives callback itself.
                val scope = p1 as AnimatedScope
                val entry = p2 as BackStackEntry
                val composer = p3 as SlotComposer
                a2_2.q(p4 as Number, scope, "\$this\$composable", entry, "backStackEntry")
                val ownerEntry = (first as EntryScope).resolve(entry, composer)
                composer.startGroup(-924953623)
                val extras = ExtrasFactory.forEntry(ownerEntry)
                val injectionScope = ScopeLocal.current(composer)
                // The UploadViewModel comes from the resolved entry's store, as in variants 9, 14,
                // 17 and 21.
                val resolved = InjectedUi.viewModel(UploadViewModel::class, ownerEntry.viewModelStore, extras, injectionScope)
                composer.endGroup(false)
                val viewModel = resolved as UploadViewModel
                composer.startGroup(-1633490746)
                val entryChanged = composer.changedInstance(entry)
                val navigator = second as Navigator
                val changed = entryChanged or composer.changed(navigator)
                var firstValue = composer.rememberedValue()
                val empty = SlotValues.EMPTY
                if (changed || firstValue === empty) {
                    // QuickAction(16, entry, second) over the Navigator is the first action,
                    // rebuilt when entry or the navigator changes.
                    firstValue = QuickAction(16, entry, navigator)
                    composer.updateRememberedValue(firstValue)
                }
                val firstAction = firstValue as Function0<Unit>
                val entryChangedAgain = GroupSupport.endAndRestartGroup(composer, false, -1633490746, entry)
                val listener = callback as ResultListener
                val changedAgain = entryChangedAgain or composer.changed(listener)
                var secondValue = composer.rememberedValue()
                if (changedAgain || secondValue === empty) {
                    secondValue = InteractionAction(28, entry, listener)
                    composer.updateRememberedValue(secondValue)
                }
                val secondAction = secondValue as Function2<Any?, Any?, Any?>
                composer.endGroup(false)
                UploadScreen.show(null, viewModel, null, firstAction, secondAction, composer, 0)
                Unit
            }
        }
    }
}
