/*
 * Builds one of several screen previews each time it is invoked as a two-argument function with a
 * d1.n_2 object and a numeric changed value, and screenId picks which one. Every branch first
 * tests the low two bits of changed together with composer.A(); when both agree it calls
 * composer.Q() and draws nothing. Otherwise it turns a sample list into paging items through
 * e6.t0_2, ax.z1_2, e6.p2_2, ro.w_2.c and f6.h_2.a. Next it reads or creates its callback objects
 * between composer.W and composer.r(false), then passes data and callbacks to SearchScreen,
 * SelectScreen, ManageScreen or PanelScreen, or, for id 4, to z0.t3_2.b. The class keeps no state
 * besides screenId, and the sixteen companion instances cover ids 0 to 15.
 */
package app.community3

import kr.landebex.solroro.R
import manage.ManageScreens
import model.ListEntry
import panel.PanelScreens
import sample.SampleItems
import sample.SampleLists
import search.SearchScreens
import select.SelectScreens
import shared.ActionLambda

/**
 * Preview content lambdas for the community screens; [screenId] selects which preview is composed.
 */
@Suppress("UNCHECKED_CAST")
class ScreenLambda(@JvmField val screenId: Int) : Function2<Any?, Any?, Any?> {

    /**
     * Runs the id-14 preview for invoke. It matches branch 12 except for three things: rows come
     * from SampleLists.secondPage instead of firstPage, the query is the non-empty literal that
     * the other query previews use instead of "", and the four panel callbacks are PanelCallback
     * 11 to 14. It always returns Unit, and invoke hands that back unchanged.
     */
    private fun showPanelWithQuery(composerArg: Any?, changed: Any?): Any? {
        // An argument that is not a d1.n_2 throws ClassCastException here. A null or non-Number
        // changed throws on the next line, before any paging items or callbacks are built.
        val composer = composerArg as d1.n_2
        // Only the two lowest bits of changed are tested. For changed 6, 6 and 3 = 2, so the skip
        // depends on composer.A(). For changed 1 or 7 the result is 1 or 3, A() is never
        // evaluated, and the screen is built. When skipping, composer.Q() is the only call made
        // and no callback object is read or created.
        if (((changed as Number).toInt() and 3) == 2 && composer.A()) {
            composer.Q()
        } else {
            // The same list object feeds both e6.t0_2 and e6.o2_2 below, so both steps of the
            // chain work on one data set; changing only one of them would pair values from two
            // different lists.
            val pageData = SampleLists.secondPage
            val staticEvent = e6.t0_2(pageData, null, null)
            // The constant 11 and the receivers e6.p2_2.e and e6.p2_2.f are identical in every
            // paging chain of this class, so between previews only the list and the cached value
            // vary.
            val eventFlow = ax.z1_2(staticEvent, 11)
            val uiReceiver = e6.p2_2.e
            val hintReceiver = e6.p2_2.f
            // Non-empty sources pass the list with 0 to e6.o2_2, while empty sources use the fixed
            // e6.n2_2.d instead; every branch in this class keeps to that split.
            val cachedEvent = e6.o2_2(pageData, 0)
            // The paging items are built before composer.W is called, so this f6.h_2.a call, which
            // also receives the composer, sits outside the W to r(false) span that holds the
            // callbacks.
            val pagingItems = f6.h_2.a(ro.w_2.c(e6.p2_2(eventFlow, uiReceiver, hintReceiver, cachedEvent)), composer)
            // nn.x_2.a is read in each branch and passed to every screen call; in search, manage
            // and panel screens it sits right after the paging items.
            val selected = nn.x_2.a
            // Opens the span in which callback objects are read or stored. The same constant is
            // passed here and as the first argument of each lk.b_2.C read below, and
            // composer.r(false) closes the span just before the screen call.
            composer.W(1849434622)
            // Only the first read in the span calls composer.K() directly; each later read goes
            // through lk.b_2.C with the same constant, the composer and false.
            var remembered = composer.K()
            // The sentinel is fetched once and reused for all seven identity comparisons in this
            // span.
            val empty = d1.k_2.a
            // The test uses identity (===). An object is created and stored with composer.h0 only
            // when the read returns exactly d1.k_2.a; any other returned value is used as is and
            // then cast.
            if (remembered === empty) {
                // All three zero-argument actions in this preview are ActionLambda(27), but each
                // store creates its own instance, so they are distinct objects with the same id.
                remembered = ActionLambda(27)
                composer.h0(remembered)
            }
            // Only the raw Function0 interface is checked at run time, because the Unit type
            // argument is erased; the class-level UNCHECKED_CAST suppression covers that. A
            // returned value that is not a function throws ClassCastException here.
            val firstAction = remembered as Function0<Unit>
            // Each later read is treated exactly like the first: the value is kept unless it is
            // identical to the sentinel, in which case a new object is made and stored.
            remembered = lk.b_2.C(1849434622, composer, false)
            if (remembered === empty) {
                // PanelCallback ids 11 to 14 appear only in this method. Across the file, each
                // PanelCallback id from 0 to 18 is used exactly once.
                remembered = PanelCallback(11)
                composer.h0(remembered)
            }
            // As with the action casts, a result that is not a Function1 throws here, before
            // PanelScreen is reached.
            val firstCallback = remembered as Function1<Any?, Unit>
            remembered = lk.b_2.C(1849434622, composer, false)
            if (remembered === empty) {
                // The second action is a separate ActionLambda(27) instance, placed between the
                // first and second callbacks to match PanelScreen's parameter order.
                remembered = ActionLambda(27)
                composer.h0(remembered)
            }
            val secondAction = remembered as Function0<Unit>
            remembered = lk.b_2.C(1849434622, composer, false)
            if (remembered === empty) {
                remembered = PanelCallback(12)
                composer.h0(remembered)
            }
            val secondCallback = remembered as Function1<Any?, Unit>
            remembered = lk.b_2.C(1849434622, composer, false)
            if (remembered === empty) {
                remembered = PanelCallback(13)
                composer.h0(remembered)
            }
            // The third and fourth callbacks sit next to each other in the screen call, so
            // swapping these two reads swaps which handler each panel slot receives.
            val thirdCallback = remembered as Function1<Any?, Unit>
            remembered = lk.b_2.C(1849434622, composer, false)
            if (remembered === empty) {
                remembered = PanelCallback(14)
                composer.h0(remembered)
            }
            val fourthCallback = remembered as Function1<Any?, Unit>
            remembered = lk.b_2.C(1849434622, composer, false)
            if (remembered === empty) {
                remembered = ActionLambda(27)
                composer.h0(remembered)
            }
            // The third action is again ActionLambda(27) and fills PanelScreen's last callback
            // position.
            val thirdAction = remembered as Function0<Unit>
            // Closes the span opened at composer.W. All seven reads happen inside it, and the
            // screen is composed only after it closes.
            composer.r(false)
            // Argument order matters because neighbouring parameters share a kind: actions and
            // callbacks run action, callback, action, callback, callback, callback, action. The
            // literals 1234000L, 920325552, 438 and 1 are the same as in branches 12, 13 and else.
            PanelScreens.PanelScreen(
                null, false, "\uB124", 1234000L, pagingItems, selected, firstAction, firstCallback, secondAction,
                secondCallback, thirdCallback, fourthCallback, thirdAction, composer, 920325552, 438, 1
            )
        }
        // Always Unit, whether the screen was composed or skipped.
        return Unit
    }

    /**
     * Each call runs the whole branch for screenId again and keeps nothing in the instance between
     * calls; callback objects persist only through the composer reads. Ids 0 to 14 have their own
     * branches. Every other value, including 15 and any negative number, runs the else branch. The
     * result is Unit for every id.
     */
    override fun invoke(composerArg: Any?, changed: Any?): Any? {
        when (screenId) {
            // Search preview with no rows and an empty query string; its callbacks are
            // ListCallback 3 to 5.
            0 -> {
                val composer = composerArg as d1.n_2
                // Skip when the composer reports that nothing changed
                if (((changed as Number).toInt() and 3) == 2 && composer.A()) {
                    composer.Q()
                } else {
                    // A fresh empty list. With no rows, the cached value comes from e6.n2_2.d
                    // rather than e6.o2_2.
                    val noEntries = emptyList<Any?>()
                    val staticEvent = e6.t0_2(noEntries, null, null)
                    val eventFlow = ax.z1_2(staticEvent, 11)
                    val uiReceiver = e6.p2_2.e
                    val hintReceiver = e6.p2_2.f
                    val cachedEvent = e6.n2_2.d
                    // The same chain as in every other branch, fed here by the empty list, so the
                    // screen receives paging items with nothing in them.
                    val pagingItems = f6.h_2.a(ro.w_2.c(e6.p2_2(eventFlow, uiReceiver, hintReceiver, cachedEvent)), composer)
                    val selected = nn.x_2.a
                    // Four reads happen in this span: one action and three ListCallback objects.
                    composer.W(1849434622)
                    var remembered = composer.K()
                    val empty = d1.k_2.a
                    if (remembered === empty) {
                        // SearchScreen takes a single action, so ActionLambda(27) appears once
                        // here.
                        remembered = ActionLambda(27)
                        composer.h0(remembered)
                    }
                    val action = remembered as Function0<Unit>
                    remembered = lk.b_2.C(1849434622, composer, false)
                    if (remembered === empty) {
                        // ListCallback ids 3 to 29 are each used in exactly one branch of this
                        // file.
                        remembered = ListCallback(3)
                        composer.h0(remembered)
                    }
                    val firstCallback = remembered as Function1<Any?, Unit>
                    remembered = lk.b_2.C(1849434622, composer, false)
                    if (remembered === empty) {
                        remembered = ListCallback(4)
                        composer.h0(remembered)
                    }
                    val secondCallback = remembered as Function1<Any?, Unit>
                    remembered = lk.b_2.C(1849434622, composer, false)
                    if (remembered === empty) {
                        remembered = ListCallback(5)
                        composer.h0(remembered)
                    }
                    val thirdCallback = remembered as Function1<Any?, Unit>
                    // Closes the callback span before SearchScreen runs.
                    composer.r(false)
                    // SearchScreen receives ten values before the composer: null, false, the
                    // query, 1234000L, the paging items, the nn.x_2.a value, one action and three
                    // callbacks. The composer is followed by 920325552 and 1. All four search
                    // branches pass the same constants and differ only in data, query and callback
                    // ids.
                    SearchScreens.SearchScreen(
                        null, false, "", 1234000L, pagingItems, selected, action, firstCallback, secondCallback,
                        thirdCallback, composer, 920325552, 1
                    )
                }
            }
            // Same as id 0 except that the query is the non-empty literal, so the screen gets a
            // query but no rows; its callbacks are ListCallback 6 to 8.
            1 -> {
                val composer = composerArg as d1.n_2
                if (((changed as Number).toInt() and 3) == 2 && composer.A()) {
                    composer.Q()
                } else {
                    // As in id 0, the empty list pairs with e6.n2_2.d.
                    val noEntries = emptyList<Any?>()
                    val staticEvent = e6.t0_2(noEntries, null, null)
                    val eventFlow = ax.z1_2(staticEvent, 11)
                    val uiReceiver = e6.p2_2.e
                    val hintReceiver = e6.p2_2.f
                    val cachedEvent = e6.n2_2.d
                    val pagingItems = f6.h_2.a(ro.w_2.c(e6.p2_2(eventFlow, uiReceiver, hintReceiver, cachedEvent)), composer)
                    val selected = nn.x_2.a
                    // Reads follow the same order as id 0: the action first, then three callbacks.
                    composer.W(1849434622)
                    var remembered = composer.K()
                    val empty = d1.k_2.a
                    if (remembered === empty) {
                        remembered = ActionLambda(27)
                        composer.h0(remembered)
                    }
                    val action = remembered as Function0<Unit>
                    remembered = lk.b_2.C(1849434622, composer, false)
                    if (remembered === empty) {
                        remembered = ListCallback(6)
                        composer.h0(remembered)
                    }
                    val firstCallback = remembered as Function1<Any?, Unit>
                    remembered = lk.b_2.C(1849434622, composer, false)
                    if (remembered === empty) {
                        remembered = ListCallback(7)
                        composer.h0(remembered)
                    }
                    val secondCallback = remembered as Function1<Any?, Unit>
                    remembered = lk.b_2.C(1849434622, composer, false)
                    if (remembered === empty) {
                        remembered = ListCallback(8)
                        composer.h0(remembered)
                    }
                    val thirdCallback = remembered as Function1<Any?, Unit>
                    composer.r(false)
                    // A non-empty query over empty paging items; the values after the composer are
                    // unchanged from id 0.
                    SearchScreens.SearchScreen(
                        null, false, "\uB124", 1234000L, pagingItems, selected, action, firstCallback, secondCallback,
                        thirdCallback, composer, 920325552, 1
                    )
                }
            }
            // Search preview with the query literal and rows from SampleLists.secondPage; its
            // callbacks are ListCallback 9 to 11.
            2 -> {
                val composer = composerArg as d1.n_2
                if (((changed as Number).toInt() and 3) == 2 && composer.A()) {
                    composer.Q()
                } else {
                    // secondPage feeds both e6.t0_2 and e6.o2_2(pageData, 0).
                    val pageData = SampleLists.secondPage
                    val staticEvent = e6.t0_2(pageData, null, null)
                    val eventFlow = ax.z1_2(staticEvent, 11)
                    val uiReceiver = e6.p2_2.e
                    val hintReceiver = e6.p2_2.f
                    val cachedEvent = e6.o2_2(pageData, 0)
                    val pagingItems = f6.h_2.a(ro.w_2.c(e6.p2_2(eventFlow, uiReceiver, hintReceiver, cachedEvent)), composer)
                    val selected = nn.x_2.a
                    composer.W(1849434622)
                    var remembered = composer.K()
                    val empty = d1.k_2.a
                    if (remembered === empty) {
                        remembered = ActionLambda(27)
                        composer.h0(remembered)
                    }
                    val action = remembered as Function0<Unit>
                    remembered = lk.b_2.C(1849434622, composer, false)
                    if (remembered === empty) {
                        remembered = ListCallback(9)
                        composer.h0(remembered)
                    }
                    val firstCallback = remembered as Function1<Any?, Unit>
                    remembered = lk.b_2.C(1849434622, composer, false)
                    if (remembered === empty) {
                        remembered = ListCallback(10)
                        composer.h0(remembered)
                    }
                    val secondCallback = remembered as Function1<Any?, Unit>
                    remembered = lk.b_2.C(1849434622, composer, false)
                    if (remembered === empty) {
                        remembered = ListCallback(11)
                        composer.h0(remembered)
                    }
                    val thirdCallback = remembered as Function1<Any?, Unit>
                    composer.r(false)
                    // This is the only search branch that pairs a non-empty query with non-empty
                    // rows.
                    SearchScreens.SearchScreen(
                        null, false, "\uB124", 1234000L, pagingItems, selected, action, firstCallback, secondCallback,
                        thirdCallback, composer, 920325552, 1
                    )
                }
            }
            // Search preview with rows from SampleLists.firstPage and an empty query; its
            // callbacks are ListCallback 12 to 14.
            3 -> {
                val composer = composerArg as d1.n_2
                if (((changed as Number).toInt() and 3) == 2 && composer.A()) {
                    composer.Q()
                } else {
                    // firstPage is also the row source for ids 5, 6, 7 and 12.
                    val pageData = SampleLists.firstPage
                    val staticEvent = e6.t0_2(pageData, null, null)
                    val eventFlow = ax.z1_2(staticEvent, 11)
                    val uiReceiver = e6.p2_2.e
                    val hintReceiver = e6.p2_2.f
                    val cachedEvent = e6.o2_2(pageData, 0)
                    val pagingItems = f6.h_2.a(ro.w_2.c(e6.p2_2(eventFlow, uiReceiver, hintReceiver, cachedEvent)), composer)
                    val selected = nn.x_2.a
                    composer.W(1849434622)
                    var remembered = composer.K()
                    val empty = d1.k_2.a
                    if (remembered === empty) {
                        remembered = ActionLambda(27)
                        composer.h0(remembered)
                    }
                    val action = remembered as Function0<Unit>
                    remembered = lk.b_2.C(1849434622, composer, false)
                    if (remembered === empty) {
                        remembered = ListCallback(12)
                        composer.h0(remembered)
                    }
                    val firstCallback = remembered as Function1<Any?, Unit>
                    remembered = lk.b_2.C(1849434622, composer, false)
                    if (remembered === empty) {
                        remembered = ListCallback(13)
                        composer.h0(remembered)
                    }
                    val secondCallback = remembered as Function1<Any?, Unit>
                    remembered = lk.b_2.C(1849434622, composer, false)
                    if (remembered === empty) {
                        remembered = ListCallback(14)
                        composer.h0(remembered)
                    }
                    val thirdCallback = remembered as Function1<Any?, Unit>
                    composer.r(false)
                    SearchScreens.SearchScreen(
                        null, false, "", 1234000L, pagingItems, selected, action, firstCallback, secondCallback,
                        thirdCallback, composer, 920325552, 1
                    )
                }
            }
            // Id 4 draws only text from a string resource. It builds no paging items, opens no
            // callback span and reads nothing through composer.K or lk.b_2.C.
            4 -> {
                val composer = composerArg as d1.n_2
                if (((changed as Number).toInt() and 3) == 2 && composer.A()) {
                    composer.Q()
                } else {
                    // The text is resolved with h00.d_2.y from R.string.community_management and
                    // the composer, then passed as the first argument. The values after it are all
                    // literal nulls, zeros and false, followed by the composer, two zeros and
                    // 131070; no other branch calls z0.t3_2.b.
                    z0.t3_2.b(
                        h00.d_2.y(R.string.community_management, composer), null, 0L, 0L, null, 0L, null, null, 0L,
                        0, false, 0, 0, null, null, composer, 0, 0, 131070
                    )
                }
            }
            // Selection preview with the full entry list, nothing selected and an empty query. It
            // uses two paging sources: firstPage rows and an empty source.
            5 -> {
                val composer = composerArg as d1.n_2
                if (((changed as Number).toInt() and 3) == 2 && composer.A()) {
                    composer.Q()
                } else {
                    // SampleLists.entries is passed whole; ids 5, 6 and 7 all use it.
                    val entries = SampleLists.entries
                    // This one list instance is passed both as SelectScreen's fifth argument and
                    // as the source of the empty paging items.
                    val noEntries = emptyList<Any?>()
                    val pageData = SampleLists.firstPage
                    val staticEvent = e6.t0_2(pageData, null, null)
                    val eventFlow = ax.z1_2(staticEvent, 11)
                    val uiReceiver = e6.p2_2.e
                    val hintReceiver = e6.p2_2.f
                    val cachedEvent = e6.o2_2(pageData, 0)
                    val pagingItems = f6.h_2.a(ro.w_2.c(e6.p2_2(eventFlow, uiReceiver, hintReceiver, cachedEvent)), composer)
                    // The second chain reuses uiReceiver and hintReceiver from the first, but gets
                    // its own e6.t0_2, ax.z1_2 and e6.n2_2.d values. Both f6.h_2.a calls run
                    // before composer.W, in this order.
                    val emptyEvent = e6.t0_2(noEntries, null, null)
                    val emptyEventFlow = ax.z1_2(emptyEvent, 11)
                    val emptyCachedEvent = e6.n2_2.d
                    val emptyPagingItems = f6.h_2.a(ro.w_2.c(e6.p2_2(emptyEventFlow, uiReceiver, hintReceiver, emptyCachedEvent)), composer)
                    val selected = nn.x_2.a
                    // Four reads here: the action, ListCallback 15 and 16, and a SelectCallback.
                    composer.W(1849434622)
                    var remembered = composer.K()
                    val empty = d1.k_2.a
                    if (remembered === empty) {
                        remembered = ActionLambda(27)
                        composer.h0(remembered)
                    }
                    val action = remembered as Function0<Unit>
                    remembered = lk.b_2.C(1849434622, composer, false)
                    if (remembered === empty) {
                        remembered = ListCallback(15)
                        composer.h0(remembered)
                    }
                    val firstCallback = remembered as Function1<Any?, Unit>
                    remembered = lk.b_2.C(1849434622, composer, false)
                    if (remembered === empty) {
                        remembered = ListCallback(16)
                        composer.h0(remembered)
                    }
                    val secondCallback = remembered as Function1<Any?, Unit>
                    remembered = lk.b_2.C(1849434622, composer, false)
                    if (remembered === empty) {
                        // SelectCallback is cast to Function3, so it takes three arguments. Its
                        // ids 0, 1 and 2 serve ids 5, 6 and 7 in that order.
                        remembered = SelectCallback(0)
                        composer.h0(remembered)
                    }
                    val selectCallback = remembered as Function3<Any?, Any?, Any?, Unit>
                    composer.r(false)
                    // The arguments run in this order: null, false, the query, entries, the
                    // selected entries, the first paging items, 1234000L, the second paging items,
                    // true, the nn.x_2.a value, the action, two callbacks and the select callback.
                    // They are followed by 907567536, 3510 and 1. Ids 6 and 7 fill the same
                    // positions.
                    SelectScreens.SelectScreen(
                        null, false, "", entries, noEntries, pagingItems, 1234000L, emptyPagingItems, true, selected,
                        action, firstCallback, secondCallback, selectCallback, composer, 907567536, 3510, 1
                    )
                }
            }
            // Selection preview with the query literal. The selected list holds the entries that
            // lo.n_2.J accepts for that literal, and the second paging source is secondPage rather
            // than empty.
            6 -> {
                val composer = composerArg as d1.n_2
                if (((changed as Number).toInt() and 3) == 2 && composer.A()) {
                    composer.Q()
                } else {
                    val entries = SampleLists.entries
                    // Entries whose name matches the preview query
                    val matching = ArrayList<Any?>()
                    // The loop keeps source order and adds an accepted entry once per occurrence.
                    // With three entries where only the second is accepted, matching holds just
                    // that one; with none accepted it stays empty, as in id 7.
                    for (entry in entries) {
                        // Each element is cast to ListEntry before its name is read, so any other
                        // element type in SampleLists.entries throws ClassCastException and stops
                        // the preview. The third argument, true, is passed as is.
                        if (lo.n_2.J((entry as ListEntry).name, "\uB124", true)) {
                            matching.add(entry)
                        }
                    }
                    // Two full paging chains are built: firstPage for the first slot and
                    // secondPage for the second, each with its own e6.o2_2 value.
                    val pageData = SampleLists.firstPage
                    val staticEvent = e6.t0_2(pageData, null, null)
                    val eventFlow = ax.z1_2(staticEvent, 11)
                    val uiReceiver = e6.p2_2.e
                    val hintReceiver = e6.p2_2.f
                    val cachedEvent = e6.o2_2(pageData, 0)
                    val pagingItems = f6.h_2.a(ro.w_2.c(e6.p2_2(eventFlow, uiReceiver, hintReceiver, cachedEvent)), composer)
                    val otherPageData = SampleLists.secondPage
                    val otherEvent = e6.t0_2(otherPageData, null, null)
                    val otherEventFlow = ax.z1_2(otherEvent, 11)
                    val otherCachedEvent = e6.o2_2(otherPageData, 0)
                    val otherPagingItems = f6.h_2.a(ro.w_2.c(e6.p2_2(otherEventFlow, uiReceiver, hintReceiver, otherCachedEvent)), composer)
                    val selected = nn.x_2.a
                    // The same four-read span as id 5, here with ListCallback 17 and 18 and
                    // SelectCallback(1).
                    composer.W(1849434622)
                    var remembered = composer.K()
                    val empty = d1.k_2.a
                    if (remembered === empty) {
                        remembered = ActionLambda(27)
                        composer.h0(remembered)
                    }
                    val action = remembered as Function0<Unit>
                    remembered = lk.b_2.C(1849434622, composer, false)
                    if (remembered === empty) {
                        remembered = ListCallback(17)
                        composer.h0(remembered)
                    }
                    val firstCallback = remembered as Function1<Any?, Unit>
                    remembered = lk.b_2.C(1849434622, composer, false)
                    if (remembered === empty) {
                        remembered = ListCallback(18)
                        composer.h0(remembered)
                    }
                    val secondCallback = remembered as Function1<Any?, Unit>
                    remembered = lk.b_2.C(1849434622, composer, false)
                    if (remembered === empty) {
                        remembered = SelectCallback(1)
                        composer.h0(remembered)
                    }
                    val selectCallback = remembered as Function3<Any?, Any?, Any?, Unit>
                    composer.r(false)
                    // Unlike ids 5 and 7, the selected list is matching and the second paging
                    // items come from secondPage. The constant after the composer is 907542960
                    // instead of 907567536, while 3510 and 1 are unchanged.
                    SelectScreens.SelectScreen(
                        null, false, "\uB124", entries, matching, pagingItems, 1234000L, otherPagingItems, true,
                        selected, action, firstCallback, secondCallback, selectCallback, composer, 907542960, 3510, 1
                    )
                }
            }
            // Same as id 5 except that the query is the literal: nothing is selected and the
            // second source stays empty. Its callbacks are ListCallback 19 and 20 and
            // SelectCallback(2).
            7 -> {
                val composer = composerArg as d1.n_2
                if (((changed as Number).toInt() and 3) == 2 && composer.A()) {
                    composer.Q()
                } else {
                    val entries = SampleLists.entries
                    // Again one empty list serves both as the selection and as the source of the
                    // empty paging items.
                    val noEntries = emptyList<Any?>()
                    val pageData = SampleLists.firstPage
                    val staticEvent = e6.t0_2(pageData, null, null)
                    val eventFlow = ax.z1_2(staticEvent, 11)
                    val uiReceiver = e6.p2_2.e
                    val hintReceiver = e6.p2_2.f
                    val cachedEvent = e6.o2_2(pageData, 0)
                    val pagingItems = f6.h_2.a(ro.w_2.c(e6.p2_2(eventFlow, uiReceiver, hintReceiver, cachedEvent)), composer)
                    val emptyEvent = e6.t0_2(noEntries, null, null)
                    val emptyEventFlow = ax.z1_2(emptyEvent, 11)
                    val emptyCachedEvent = e6.n2_2.d
                    val emptyPagingItems = f6.h_2.a(ro.w_2.c(e6.p2_2(emptyEventFlow, uiReceiver, hintReceiver, emptyCachedEvent)), composer)
                    val selected = nn.x_2.a
                    composer.W(1849434622)
                    var remembered = composer.K()
                    val empty = d1.k_2.a
                    if (remembered === empty) {
                        remembered = ActionLambda(27)
                        composer.h0(remembered)
                    }
                    val action = remembered as Function0<Unit>
                    remembered = lk.b_2.C(1849434622, composer, false)
                    if (remembered === empty) {
                        remembered = ListCallback(19)
                        composer.h0(remembered)
                    }
                    val firstCallback = remembered as Function1<Any?, Unit>
                    remembered = lk.b_2.C(1849434622, composer, false)
                    if (remembered === empty) {
                        remembered = ListCallback(20)
                        composer.h0(remembered)
                    }
                    val secondCallback = remembered as Function1<Any?, Unit>
                    remembered = lk.b_2.C(1849434622, composer, false)
                    if (remembered === empty) {
                        remembered = SelectCallback(2)
                        composer.h0(remembered)
                    }
                    val selectCallback = remembered as Function3<Any?, Any?, Any?, Unit>
                    composer.r(false)
                    // The trailing values match id 5: 907567536, 3510 and 1.
                    SelectScreens.SelectScreen(
                        null, false, "\uB124", entries, noEntries, pagingItems, 1234000L, emptyPagingItems, true,
                        selected, action, firstCallback, secondCallback, selectCallback, composer, 907567536, 3510, 1
                    )
                }
            }
            // Manage preview over SampleItems.items with an empty query; its callbacks are
            // ListCallback 21 to 23.
            8 -> {
                val composer = composerArg as d1.n_2
                if (((changed as Number).toInt() and 3) == 2 && composer.A()) {
                    composer.Q()
                } else {
                    // SampleItems.items is the row source only for ids 8 and 9.
                    val pageData = SampleItems.items
                    val staticEvent = e6.t0_2(pageData, null, null)
                    val eventFlow = ax.z1_2(staticEvent, 11)
                    val uiReceiver = e6.p2_2.e
                    val hintReceiver = e6.p2_2.f
                    val cachedEvent = e6.o2_2(pageData, 0)
                    val pagingItems = f6.h_2.a(ro.w_2.c(e6.p2_2(eventFlow, uiReceiver, hintReceiver, cachedEvent)), composer)
                    val selected = nn.x_2.a
                    // Five reads, in the order action, callback, action, callback, callback, which
                    // matches the order of ManageScreen's parameters.
                    composer.W(1849434622)
                    var remembered = composer.K()
                    val empty = d1.k_2.a
                    if (remembered === empty) {
                        remembered = ActionLambda(27)
                        composer.h0(remembered)
                    }
                    val firstAction = remembered as Function0<Unit>
                    remembered = lk.b_2.C(1849434622, composer, false)
                    if (remembered === empty) {
                        remembered = ListCallback(21)
                        composer.h0(remembered)
                    }
                    val firstCallback = remembered as Function1<Any?, Unit>
                    remembered = lk.b_2.C(1849434622, composer, false)
                    if (remembered === empty) {
                        remembered = ActionLambda(27)
                        composer.h0(remembered)
                    }
                    val secondAction = remembered as Function0<Unit>
                    remembered = lk.b_2.C(1849434622, composer, false)
                    if (remembered === empty) {
                        remembered = ListCallback(22)
                        composer.h0(remembered)
                    }
                    val secondCallback = remembered as Function1<Any?, Unit>
                    remembered = lk.b_2.C(1849434622, composer, false)
                    if (remembered === empty) {
                        remembered = ListCallback(23)
                        composer.h0(remembered)
                    }
                    val thirdCallback = remembered as Function1<Any?, Unit>
                    composer.r(false)
                    // ManageScreen takes eleven values before the composer and ends with
                    // 920325552, 6 and 1; all four manage branches use these same trailing
                    // constants.
                    ManageScreens.ManageScreen(
                        null, false, "", 1234000L, pagingItems, selected, firstAction, firstCallback, secondAction,
                        secondCallback, thirdCallback, composer, 920325552, 6, 1
                    )
                }
            }
            // Same as id 8 but with the query literal; its callbacks are ListCallback 24 to 26.
            9 -> {
                val composer = composerArg as d1.n_2
                if (((changed as Number).toInt() and 3) == 2 && composer.A()) {
                    composer.Q()
                } else {
                    val pageData = SampleItems.items
                    val staticEvent = e6.t0_2(pageData, null, null)
                    val eventFlow = ax.z1_2(staticEvent, 11)
                    val uiReceiver = e6.p2_2.e
                    val hintReceiver = e6.p2_2.f
                    val cachedEvent = e6.o2_2(pageData, 0)
                    val pagingItems = f6.h_2.a(ro.w_2.c(e6.p2_2(eventFlow, uiReceiver, hintReceiver, cachedEvent)), composer)
                    val selected = nn.x_2.a
                    composer.W(1849434622)
                    var remembered = composer.K()
                    val empty = d1.k_2.a
                    if (remembered === empty) {
                        remembered = ActionLambda(27)
                        composer.h0(remembered)
                    }
                    val firstAction = remembered as Function0<Unit>
                    remembered = lk.b_2.C(1849434622, composer, false)
                    if (remembered === empty) {
                        remembered = ListCallback(24)
                        composer.h0(remembered)
                    }
                    val firstCallback = remembered as Function1<Any?, Unit>
                    remembered = lk.b_2.C(1849434622, composer, false)
                    if (remembered === empty) {
                        remembered = ActionLambda(27)
                        composer.h0(remembered)
                    }
                    val secondAction = remembered as Function0<Unit>
                    remembered = lk.b_2.C(1849434622, composer, false)
                    if (remembered === empty) {
                        remembered = ListCallback(25)
                        composer.h0(remembered)
                    }
                    val secondCallback = remembered as Function1<Any?, Unit>
                    remembered = lk.b_2.C(1849434622, composer, false)
                    if (remembered === empty) {
                        remembered = ListCallback(26)
                        composer.h0(remembered)
                    }
                    val thirdCallback = remembered as Function1<Any?, Unit>
                    composer.r(false)
                    // The only differences from id 8 are the query and the callback ids.
                    ManageScreens.ManageScreen(
                        null, false, "\uB124", 1234000L, pagingItems, selected, firstAction, firstCallback,
                        secondAction, secondCallback, thirdCallback, composer, 920325552, 6, 1
                    )
                }
            }
            // Manage preview with no rows and the query literal; its callbacks are ListCallback 27
            // to 29.
            10 -> {
                val composer = composerArg as d1.n_2
                if (((changed as Number).toInt() and 3) == 2 && composer.A()) {
                    composer.Q()
                } else {
                    // An empty source, so the cached value is e6.n2_2.d.
                    val noEntries = emptyList<Any?>()
                    val staticEvent = e6.t0_2(noEntries, null, null)
                    val eventFlow = ax.z1_2(staticEvent, 11)
                    val uiReceiver = e6.p2_2.e
                    val hintReceiver = e6.p2_2.f
                    val cachedEvent = e6.n2_2.d
                    val pagingItems = f6.h_2.a(ro.w_2.c(e6.p2_2(eventFlow, uiReceiver, hintReceiver, cachedEvent)), composer)
                    val selected = nn.x_2.a
                    composer.W(1849434622)
                    var remembered = composer.K()
                    val empty = d1.k_2.a
                    if (remembered === empty) {
                        remembered = ActionLambda(27)
                        composer.h0(remembered)
                    }
                    val firstAction = remembered as Function0<Unit>
                    remembered = lk.b_2.C(1849434622, composer, false)
                    if (remembered === empty) {
                        remembered = ListCallback(27)
                        composer.h0(remembered)
                    }
                    val firstCallback = remembered as Function1<Any?, Unit>
                    remembered = lk.b_2.C(1849434622, composer, false)
                    if (remembered === empty) {
                        remembered = ActionLambda(27)
                        composer.h0(remembered)
                    }
                    val secondAction = remembered as Function0<Unit>
                    remembered = lk.b_2.C(1849434622, composer, false)
                    if (remembered === empty) {
                        remembered = ListCallback(28)
                        composer.h0(remembered)
                    }
                    val secondCallback = remembered as Function1<Any?, Unit>
                    remembered = lk.b_2.C(1849434622, composer, false)
                    if (remembered === empty) {
                        remembered = ListCallback(29)
                        composer.h0(remembered)
                    }
                    val thirdCallback = remembered as Function1<Any?, Unit>
                    composer.r(false)
                    ManageScreens.ManageScreen(
                        null, false, "\uB124", 1234000L, pagingItems, selected, firstAction, firstCallback,
                        secondAction, secondCallback, thirdCallback, composer, 920325552, 6, 1
                    )
                }
            }
            // Manage preview with no rows and an empty query. Its three callbacks are
            // PanelCallback 0 to 2 rather than ListCallback objects, while the layout matches ids
            // 8 to 10.
            11 -> {
                val composer = composerArg as d1.n_2
                if (((changed as Number).toInt() and 3) == 2 && composer.A()) {
                    composer.Q()
                } else {
                    val noEntries = emptyList<Any?>()
                    val staticEvent = e6.t0_2(noEntries, null, null)
                    val eventFlow = ax.z1_2(staticEvent, 11)
                    val uiReceiver = e6.p2_2.e
                    val hintReceiver = e6.p2_2.f
                    val cachedEvent = e6.n2_2.d
                    val pagingItems = f6.h_2.a(ro.w_2.c(e6.p2_2(eventFlow, uiReceiver, hintReceiver, cachedEvent)), composer)
                    val selected = nn.x_2.a
                    composer.W(1849434622)
                    var remembered = composer.K()
                    val empty = d1.k_2.a
                    if (remembered === empty) {
                        remembered = ActionLambda(27)
                        composer.h0(remembered)
                    }
                    val firstAction = remembered as Function0<Unit>
                    remembered = lk.b_2.C(1849434622, composer, false)
                    if (remembered === empty) {
                        // The Function1 cast below succeeds only if PanelCallback implements
                        // Function1.
                        remembered = PanelCallback(0)
                        composer.h0(remembered)
                    }
                    val firstCallback = remembered as Function1<Any?, Unit>
                    remembered = lk.b_2.C(1849434622, composer, false)
                    if (remembered === empty) {
                        remembered = ActionLambda(27)
                        composer.h0(remembered)
                    }
                    val secondAction = remembered as Function0<Unit>
                    remembered = lk.b_2.C(1849434622, composer, false)
                    if (remembered === empty) {
                        remembered = PanelCallback(1)
                        composer.h0(remembered)
                    }
                    val secondCallback = remembered as Function1<Any?, Unit>
                    remembered = lk.b_2.C(1849434622, composer, false)
                    if (remembered === empty) {
                        remembered = PanelCallback(2)
                        composer.h0(remembered)
                    }
                    val thirdCallback = remembered as Function1<Any?, Unit>
                    composer.r(false)
                    ManageScreens.ManageScreen(
                        null, false, "", 1234000L, pagingItems, selected, firstAction, firstCallback, secondAction,
                        secondCallback, thirdCallback, composer, 920325552, 6, 1
                    )
                }
            }
            // Panel preview over firstPage with an empty query; its panel callbacks are
            // PanelCallback 3 to 6.
            12 -> {
                val composer = composerArg as d1.n_2
                if (((changed as Number).toInt() and 3) == 2 && composer.A()) {
                    composer.Q()
                } else {
                    val pageData = SampleLists.firstPage
                    val staticEvent = e6.t0_2(pageData, null, null)
                    val eventFlow = ax.z1_2(staticEvent, 11)
                    val uiReceiver = e6.p2_2.e
                    val hintReceiver = e6.p2_2.f
                    val cachedEvent = e6.o2_2(pageData, 0)
                    val pagingItems = f6.h_2.a(ro.w_2.c(e6.p2_2(eventFlow, uiReceiver, hintReceiver, cachedEvent)), composer)
                    val selected = nn.x_2.a
                    // Seven reads: actions at the first, third and last positions, with
                    // PanelCallback objects in between.
                    composer.W(1849434622)
                    var remembered = composer.K()
                    val empty = d1.k_2.a
                    if (remembered === empty) {
                        remembered = ActionLambda(27)
                        composer.h0(remembered)
                    }
                    val firstAction = remembered as Function0<Unit>
                    remembered = lk.b_2.C(1849434622, composer, false)
                    if (remembered === empty) {
                        remembered = PanelCallback(3)
                        composer.h0(remembered)
                    }
                    val firstCallback = remembered as Function1<Any?, Unit>
                    remembered = lk.b_2.C(1849434622, composer, false)
                    if (remembered === empty) {
                        remembered = ActionLambda(27)
                        composer.h0(remembered)
                    }
                    val secondAction = remembered as Function0<Unit>
                    remembered = lk.b_2.C(1849434622, composer, false)
                    if (remembered === empty) {
                        remembered = PanelCallback(4)
                        composer.h0(remembered)
                    }
                    val secondCallback = remembered as Function1<Any?, Unit>
                    remembered = lk.b_2.C(1849434622, composer, false)
                    if (remembered === empty) {
                        remembered = PanelCallback(5)
                        composer.h0(remembered)
                    }
                    val thirdCallback = remembered as Function1<Any?, Unit>
                    remembered = lk.b_2.C(1849434622, composer, false)
                    if (remembered === empty) {
                        remembered = PanelCallback(6)
                        composer.h0(remembered)
                    }
                    val fourthCallback = remembered as Function1<Any?, Unit>
                    remembered = lk.b_2.C(1849434622, composer, false)
                    if (remembered === empty) {
                        remembered = ActionLambda(27)
                        composer.h0(remembered)
                    }
                    val thirdAction = remembered as Function0<Unit>
                    composer.r(false)
                    // The same constants as the other panel branches: 1234000L, then 920325552,
                    // 438 and 1 after the composer.
                    PanelScreens.PanelScreen(
                        null, false, "", 1234000L, pagingItems, selected, firstAction, firstCallback, secondAction,
                        secondCallback, thirdCallback, fourthCallback, thirdAction, composer, 920325552, 438, 1
                    )
                }
            }
            // Panel preview with no rows and the query literal; its callbacks are PanelCallback 7
            // to 10.
            13 -> {
                val composer = composerArg as d1.n_2
                if (((changed as Number).toInt() and 3) == 2 && composer.A()) {
                    composer.Q()
                } else {
                    // An empty source paired with e6.n2_2.d, as in the other empty branches.
                    val noEntries = emptyList<Any?>()
                    val staticEvent = e6.t0_2(noEntries, null, null)
                    val eventFlow = ax.z1_2(staticEvent, 11)
                    val uiReceiver = e6.p2_2.e
                    val hintReceiver = e6.p2_2.f
                    val cachedEvent = e6.n2_2.d
                    val pagingItems = f6.h_2.a(ro.w_2.c(e6.p2_2(eventFlow, uiReceiver, hintReceiver, cachedEvent)), composer)
                    val selected = nn.x_2.a
                    composer.W(1849434622)
                    var remembered = composer.K()
                    val empty = d1.k_2.a
                    if (remembered === empty) {
                        remembered = ActionLambda(27)
                        composer.h0(remembered)
                    }
                    val firstAction = remembered as Function0<Unit>
                    remembered = lk.b_2.C(1849434622, composer, false)
                    if (remembered === empty) {
                        remembered = PanelCallback(7)
                        composer.h0(remembered)
                    }
                    val firstCallback = remembered as Function1<Any?, Unit>
                    remembered = lk.b_2.C(1849434622, composer, false)
                    if (remembered === empty) {
                        remembered = ActionLambda(27)
                        composer.h0(remembered)
                    }
                    val secondAction = remembered as Function0<Unit>
                    remembered = lk.b_2.C(1849434622, composer, false)
                    if (remembered === empty) {
                        remembered = PanelCallback(8)
                        composer.h0(remembered)
                    }
                    val secondCallback = remembered as Function1<Any?, Unit>
                    remembered = lk.b_2.C(1849434622, composer, false)
                    if (remembered === empty) {
                        remembered = PanelCallback(9)
                        composer.h0(remembered)
                    }
                    val thirdCallback = remembered as Function1<Any?, Unit>
                    remembered = lk.b_2.C(1849434622, composer, false)
                    if (remembered === empty) {
                        remembered = PanelCallback(10)
                        composer.h0(remembered)
                    }
                    val fourthCallback = remembered as Function1<Any?, Unit>
                    remembered = lk.b_2.C(1849434622, composer, false)
                    if (remembered === empty) {
                        remembered = ActionLambda(27)
                        composer.h0(remembered)
                    }
                    val thirdAction = remembered as Function0<Unit>
                    composer.r(false)
                    // Spread over several lines, but the argument order is the same as in id 12.
                    PanelScreens.PanelScreen(
                        null, false, "\uB124", 1234000L, pagingItems, selected, firstAction, firstCallback,
                        secondAction, secondCallback, thirdCallback, fourthCallback, thirdAction, composer,
                        920325552, 438, 1
                    )
                }
            }
            // Id 14 returns the helper's Unit at once, so the shared return at the end is not
            // reached for this id.
            14 -> return showPanelWithQuery(composerArg, changed)
            else -> {
                // Reached for id 15 and for any screenId outside 0 to 14. It shows a panel preview
                // with no rows and an empty query, using PanelCallback 15 to 18.
                val composer = composerArg as d1.n_2
                if (((changed as Number).toInt() and 3) == 2 && composer.A()) {
                    composer.Q()
                } else {
                    val noEntries = emptyList<Any?>()
                    val staticEvent = e6.t0_2(noEntries, null, null)
                    val eventFlow = ax.z1_2(staticEvent, 11)
                    val uiReceiver = e6.p2_2.e
                    val hintReceiver = e6.p2_2.f
                    val cachedEvent = e6.n2_2.d
                    val pagingItems = f6.h_2.a(ro.w_2.c(e6.p2_2(eventFlow, uiReceiver, hintReceiver, cachedEvent)), composer)
                    val selected = nn.x_2.a
                    composer.W(1849434622)
                    var remembered = composer.K()
                    val empty = d1.k_2.a
                    if (remembered === empty) {
                        remembered = ActionLambda(27)
                        composer.h0(remembered)
                    }
                    val firstAction = remembered as Function0<Unit>
                    remembered = lk.b_2.C(1849434622, composer, false)
                    if (remembered === empty) {
                        remembered = PanelCallback(15)
                        composer.h0(remembered)
                    }
                    val firstCallback = remembered as Function1<Any?, Unit>
                    remembered = lk.b_2.C(1849434622, composer, false)
                    if (remembered === empty) {
                        remembered = ActionLambda(27)
                        composer.h0(remembered)
                    }
                    val secondAction = remembered as Function0<Unit>
                    remembered = lk.b_2.C(1849434622, composer, false)
                    if (remembered === empty) {
                        remembered = PanelCallback(16)
                        composer.h0(remembered)
                    }
                    val secondCallback = remembered as Function1<Any?, Unit>
                    remembered = lk.b_2.C(1849434622, composer, false)
                    if (remembered === empty) {
                        remembered = PanelCallback(17)
                        composer.h0(remembered)
                    }
                    val thirdCallback = remembered as Function1<Any?, Unit>
                    remembered = lk.b_2.C(1849434622, composer, false)
                    if (remembered === empty) {
                        remembered = PanelCallback(18)
                        composer.h0(remembered)
                    }
                    val fourthCallback = remembered as Function1<Any?, Unit>
                    remembered = lk.b_2.C(1849434622, composer, false)
                    if (remembered === empty) {
                        remembered = ActionLambda(27)
                        composer.h0(remembered)
                    }
                    val thirdAction = remembered as Function0<Unit>
                    composer.r(false)
                    // The argument values equal id 12's except for the empty paging items and the
                    // callback ids.
                    PanelScreens.PanelScreen(
                        null, false, "", 1234000L, pagingItems, selected, firstAction, firstCallback, secondAction,
                        secondCallback, thirdCallback, fourthCallback, thirdAction, composer, 920325552, 438, 1
                    )
                }
            }
        }
        // Shared Unit result for every branch other than 14.
        return Unit
    }

    /**
     * Sixteen prebuilt instances for ids 0 to 15. Each instance holds only screenId, so it can be
     * passed wherever a two-argument content function is expected and reused across calls.
     */
    companion object {
        /**
         * Id 0: SearchScreen with no rows and an empty query.
         */
        @JvmField val SEARCH_EMPTY = ScreenLambda(0)
        /**
         * Id 1: SearchScreen with no rows and the query literal.
         */
        @JvmField val SEARCH_EMPTY_QUERY = ScreenLambda(1)
        /**
         * Id 2: SearchScreen with secondPage rows and the query literal.
         */
        @JvmField val SEARCH_QUERY = ScreenLambda(2)
        /**
         * Id 3: SearchScreen with firstPage rows and an empty query.
         */
        @JvmField val SEARCH = ScreenLambda(3)
        /**
         * Id 4: only the text from R.string.community_management.
         */
        @JvmField val TITLE = ScreenLambda(4)
        /**
         * Id 5: SelectScreen with nothing selected and an empty query.
         */
        @JvmField val SELECT = ScreenLambda(5)
        /**
         * Id 6: SelectScreen with the entries accepted by lo.n_2.J marked as selected.
         */
        @JvmField val SELECT_FILTERED = ScreenLambda(6)
        /**
         * Id 7: SelectScreen with nothing selected and the query literal.
         */
        @JvmField val SELECT_QUERY = ScreenLambda(7)
        /**
         * Id 8: ManageScreen over SampleItems.items with an empty query.
         */
        @JvmField val MANAGE = ScreenLambda(8)
        /**
         * Id 9: ManageScreen over SampleItems.items with the query literal.
         */
        @JvmField val MANAGE_QUERY = ScreenLambda(9)
        /**
         * Id 10: ManageScreen with no rows and the query literal.
         */
        @JvmField val MANAGE_EMPTY_QUERY = ScreenLambda(10)
        /**
         * Id 11: ManageScreen with no rows and an empty query, wired to PanelCallback objects.
         */
        @JvmField val MANAGE_EMPTY = ScreenLambda(11)
        /**
         * Id 12: PanelScreen over firstPage with an empty query.
         */
        @JvmField val PANEL = ScreenLambda(12)
        /**
         * Id 13: PanelScreen with no rows and the query literal.
         */
        @JvmField val PANEL_EMPTY_QUERY = ScreenLambda(13)
        /**
         * Id 14: PanelScreen over secondPage with the query literal, built through
         * showPanelWithQuery.
         */
        @JvmField val PANEL_QUERY = ScreenLambda(14)
        /**
         * Id 15 has no branch of its own and runs the else branch, as would any id above 15.
         */
        @JvmField val PANEL_EMPTY = ScreenLambda(15)
    }
}
