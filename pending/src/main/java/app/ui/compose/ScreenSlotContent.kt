/*
 * Renders one of several Compose slots from five untyped constructor values, with kind choosing
 * both the layout and how each value is cast. Kinds 0 and 1 forward the values to an artist info
 * section and a ranking list. Kinds 2 and 4 and the fallback branch draw one clickable row per
 * MemberAction, RegionInfo or WriteCategory. Kind 3 draws paged tab content, kind 5 a paged grid
 * with a pull refresh indicator, and kind 6 a separated option list. Callbacks and content lambdas
 * are taken from composer.K() and rebuilt only when a change check on their inputs is true or the
 * value is the empty marker, then passed to composer.h0.
 */
package app.ui.compose

import android.content.Context
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.community.NetworkCommunityReply
import app.community.ui.PagedListContent
import app.community3.ClickActions
import app.model.RankingType
import app.model.WriteCategory
import app.solroro.ui2.drawPagedGrid
import app.solroro.ui2.drawPagedTabContent
import app.solroro.ui2.drawRankingList
import app.punch.ListSectionsLambda
import app.state.RefreshableGridState
import app.store.DataStoreHolder
import app.ui.compose4.showSpacedContent
import app.ui.content2.UiComponents
import app.ui.refresh.pullRefreshIndicator
import app.ui.screen.ComposeScreens
import app.ui4.stringResource
import community.Holder
import community.MemberAction
import community.RegionInfo
import exam.result.ExamResultUi
import kr.landebex.solroro.R
import writepost.CommunityWriteNavigator

/**
 * The meaning and required type of first through fifth depend on kind; passing the wrong types for
 * a kind makes that branch throw when it casts.
 */
class ScreenSlotContent(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    private val fifth: Any?,
    private val kind: Int,
) : (Any?, d1.n_2, Int) -> Unit {
    override fun invoke(scope: Any?, composer: d1.n_2, changed: Int) {
        // Compared by identity with the value from composer.K() to decide whether a fresh callback
        // or content lambda must be built.
        val empty = d1.k_2.a
        when (kind) {
            0 -> {
                // With changed 16, the mask 0x11 leaves 16, so composer.Q() runs when composer.A()
                // is true. With changed 17 or 0 the check fails and the section is drawn.
                if ((changed and 0x11) == 16 && composer.A()) {
                    composer.Q()
                } else {
                    UiComponents.ArtistInfoSection(
                        null,
                        first as String,
                        second as String,
                        third as String,
                        fourth as String,
                        fifth as Holder,
                        composer,
                        0,
                    )
                }
            }
            1 -> {
                if ((changed and 0x11) == 16 && composer.A()) {
                    composer.Q()
                } else {
                    // The ranking list reads first as the item list, second as RankingType, third
                    // as a Set, and fourth and fifth as callbacks.
                    drawRankingList(
                        null,
                        first as List<*>,
                        second as RankingType,
                        third as Set<*>,
                        fourth as Function1<*, *>,
                        fifth as Function1<*, *>,
                        composer,
                        0,
                    )
                }
            }
            2 -> {
                if ((changed and 0x11) == 16 && composer.A()) {
                    composer.Q()
                } else {
                    val entries = first as List<MemberAction>
                    for (current in entries) {
                        // Only ordinals 0 to 3 have a label; any further MemberAction constant
                        // throws NoWhenBranchMatchedException.
                        val labelRes = when (current.ordinal) {
                            0 -> R.string.appoint_deputy_chief
                            1 -> R.string.fire_deputy_chief
                            2 -> R.string.delegate_chief
                            3 -> R.string.drop_out_community
                            else -> throw NoWhenBranchMatchedException()
                        }
                        val text = stringResource(labelRes, composer)
                        composer.W(-1224400529)
                        val coroutineScope = second as oo.d0_2
                        val onAction = third as Function1<*, *>
                        val sheetState = fourth as z0.q2
                        val onDismiss = fifth as () -> Unit
                        // A change in the scope, action callback, ordinal, sheet state or dismiss
                        // callback forces a new ClickActions; if none changed, the earlier
                        // callback is reused.
                        val changedState = composer.j(coroutineScope) or
                            composer.h(onAction) or
                            composer.f(current.ordinal) or
                            composer.h(sheetState) or
                            composer.h(onDismiss)
                        var callback = composer.K()
                        if (changedState || callback === empty) {
                            callback = ClickActions(coroutineScope, onAction, current, sheetState, onDismiss, 0)
                            composer.h0(callback)
                        }
                        composer.r(false)
                        // Member rows pass 384 as the first argument and never mark a row
                        // selected, unlike the RegionInfo and WriteCategory rows, which pass 0.
                        ComposeScreens.showClickableRow(384, callback as () -> Unit, composer, text, null, false)
                    }
                }
            }
            3 -> {
                if ((changed and 0x11) == 16 && composer.A()) {
                    composer.Q()
                } else {
                    // These insets go to drawPagedTabContent together with first, which must be a
                    // k0.b0_2.
                    val insets = i0.e_2.f(i0.d_2.f(composer).e, composer)
                    composer.W(-1224400529)
                    val pagingItems = second as f6.c_2
                    val onTab = third as Function1<*, *>
                    val onItem = fourth as Function1<*, *>
                    val onAction = fifth as Function2<*, *, *>
                    val changedState = composer.h(pagingItems) or
                        composer.h(onTab) or
                        composer.h(onItem) or
                        composer.h(onAction)
                    var content = composer.K()
                    if (changedState || content === empty) {
                        // PagedListContent captures the paging items and three callbacks, and is
                        // rebuilt only when one of those four changes.
                        content = PagedListContent(pagingItems, onTab, onItem, onAction)
                        composer.h0(content)
                    }
                    composer.r(false)
                    drawPagedTabContent(
                        null,
                        first as k0.b0_2,
                        insets,
                        null,
                        null,
                        null,
                        false,
                        content as Function1<*, *>,
                        composer,
                        0,
                        249,
                    )
                }
            }
            4 -> {
                if ((changed and 0x11) == 16 && composer.A()) {
                    composer.Q()
                } else {
                    // One row per RegionInfo constant in declaration order; only ordinals 0 and 1
                    // have labels, so a third constant would throw.
                    for (entry in RegionInfo.entries) {
                        val labelRes = when (entry.ordinal) {
                            0 -> R.string.talrarel_recently
                            1 -> R.string.talrarel_popularity
                            else -> throw NoWhenBranchMatchedException()
                        }
                        val text = stringResource(labelRes, composer)
                        // The row whose constant equals first is shown as selected.
                        val selected = entry == first as RegionInfo
                        composer.W(-1224400529)
                        val coroutineScope = second as oo.d0_2
                        val onAction = third as Function1<*, *>
                        val sheetState = fourth as z0.q2
                        val onDismiss = fifth as () -> Unit
                        val changedState = composer.j(coroutineScope) or
                            composer.h(onAction) or
                            composer.f(entry.ordinal) or
                            composer.h(sheetState) or
                            composer.h(onDismiss)
                        var callback = composer.K()
                        if (changedState || callback === empty) {
                            // Same callback pattern as the member rows, but it carries the
                            // RegionInfo entry and a trailing 3 instead of 0.
                            callback = ClickActions(coroutineScope, onAction, entry, sheetState, onDismiss, 3)
                            composer.h0(callback)
                        }
                        composer.r(false)
                        ComposeScreens.showClickableRow(0, callback as () -> Unit, composer, text, null, selected)
                    }
                }
            }
            5 -> {
                val refreshScope = scope as i0.s_2
                var dirty = changed
                // When bits 6 are clear, dirty gains 4 if composer.h(refreshScope) is true and 2
                // otherwise. For example, changed 16 with a false check becomes 18, which passes
                // the 0x13 test below, so composer.A() decides. Changed 0 becomes 2 and is always
                // drawn.
                if ((dirty and 6) == 0) {
                    dirty = dirty or if (composer.h(refreshScope)) 4 else 2
                }
                if ((dirty and 0x13) == 18 && composer.A()) {
                    composer.Q()
                } else {
                    val context = composer.l(LocalContext) as Context
                    composer.W(5004770)
                    val contextChanged = composer.h(context)
                    var storeValue = composer.K()
                    // The store is fetched again only when the Context differs or nothing has been
                    // stored yet.
                    if (contextChanged || storeValue === empty) {
                        storeValue = DataStoreHolder.getStore(context)
                        composer.h0(storeValue)
                    }
                    val dataStore = storeValue as d8.f_2
                    composer.r(false)
                    val state = first as RefreshableGridState
                    val gridState = state.gridState
                    // The grid uses n0.y_2(130) for its columns and 14 between items, passed both
                    // as a number and through i0.k_2.g. The padding is 16 on the first three
                    // sides, plus the bottom value taken from the insets.
                    val columns = n0.y_2(130)
                    val spacing = 14f
                    val arrangement = i0.k_2.g(spacing)
                    val sidePadding = 16f
                    val bottomPadding = i0.e_2.f(i0.d_2.f(composer).e, composer).a()
                    val contentPadding = i0.i1_2(sidePadding, sidePadding, sidePadding, bottomPadding)
                    composer.W(-1224400529)
                    val onClick = second as () -> Unit
                    val sort = third as RegionInfo
                    val pagingItems = fourth as f6.c_2
                    val onAction = fifth as Function2<*, *, *>
                    // The Context and dataStore also feed this check, so a new Context yields both
                    // a new store and a new ListSectionsLambda.
                    val changedState = composer.h(onClick) or
                        composer.f(sort.ordinal) or
                        composer.h(pagingItems) or
                        composer.h(onAction) or
                        composer.j(context) or
                        composer.j(dataStore)
                    var content = composer.K()
                    if (changedState || content === empty) {
                        content = ListSectionsLambda(pagingItems, onClick, sort, onAction, context, dataStore)
                        composer.h0(content)
                    }
                    composer.r(false)
                    drawPagedGrid(
                        columns,
                        null,
                        gridState,
                        contentPadding,
                        spacing,
                        arrangement,
                        null,
                        false,
                        content as Function1<*, *>,
                        composer,
                        1769472,
                    )
                    // The indicator receives dirty masked by 0xe plus 0x200; for example, dirty 4
                    // passes 516.
                    pullRefreshIndicator(refreshScope, null, state, composer, (dirty and 0xe) or 0x200)
                }
            }
            6 -> {
                if ((changed and 0x11) == 16 && composer.A()) {
                    composer.Q()
                } else {
                    val options = first as List<*>
                    options.forEachIndexed { index, option ->
                        val optionLabel = (second as (Int, d1.n_2, Int) -> String).invoke(index, composer, 0)
                        composer.W(-1746271574)
                        val onSelect = third as Function1<*, *>
                        val expanded = fourth as d1.w0_2
                        // A change in the select callback, the option or the expanded state
                        // rebuilds NetworkCommunityReply for this row.
                        val changedState = composer.h(onSelect) or composer.j(option) or composer.h(expanded)
                        var callback = composer.K()
                        if (changedState || callback === empty) {
                            callback = NetworkCommunityReply(onSelect, option, expanded, 3)
                            composer.h0(callback)
                        }
                        composer.r(false)
                        // An option is marked selected when it equals fifth.
                        ExamResultUi.ExamTopBar(0, callback as () -> Unit, composer, optionLabel, null, option == fifth)
                        composer.W(557354284)
                        // Separators go only between items: three options get separators after
                        // indices 0 and 1, and a single option gets none.
                        if (index != options.lastIndex) {
                            showSpacedContent(Modifier.padding(horizontal = 16.dp), null, composer, 6, 2)
                        }
                        composer.r(false)
                    }
                }
            }
            else -> {
                if ((changed and 0x11) == 16 && composer.A()) {
                    composer.Q()
                } else {
                    // One row per WriteCategory, with its title from
                    // CommunityWriteNavigator.titleRes; the entry equal to first is selected.
                    for (entry in WriteCategory.entries) {
                        val text = stringResource(CommunityWriteNavigator.titleRes(entry), composer)
                        val selected = entry == first as WriteCategory
                        composer.W(-1224400529)
                        val onAction = second as Function1<*, *>
                        val callbackChanged = composer.h(onAction)
                        val coroutineScope = third as oo.d0_2
                        val sheetState = fourth as z0.q2
                        val onDismiss = fifth as () -> Unit
                        val changedState = composer.f(entry.ordinal) or
                            callbackChanged or
                            composer.j(coroutineScope) or
                            composer.h(sheetState) or
                            composer.h(onDismiss)
                        var callback = composer.K()
                        if (changedState || callback === empty) {
                            // ClickActions here takes onAction first and the entry second, the
                            // reverse of kinds 2 and 4, with 10 as the trailing value.
                            callback = ClickActions(onAction, entry, coroutineScope, sheetState, onDismiss, 10)
                            composer.h0(callback)
                        }
                        composer.r(false)
                        ComposeScreens.showClickableRow(0, callback as () -> Unit, composer, text, null, selected)
                    }
                }
            }
        }
    }
}
