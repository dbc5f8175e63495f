/*
 * Renders one of ten Compose content blocks, chosen by the integer variant. The blocks are: option
 * lists for sort orders, numbers, categories, tags, choices and choice types; a refresh list; a
 * sheet with a title, avatar slots, a rank line, decorations, buttons and an animation; a profile
 * overview; and a filterable grid. The four constructors only fill the seven shared fields, each
 * with its own mapping of parameters onto items, selection, handler, extra, state and action.
 * invoke casts those fields back to the types its branch expects, so a constructor's mapping and
 * the branch it is used with must agree. invoke is called as a Function3 with a scope, a composer
 * and an Int of change flags, and it never reads the scope argument.
 */
package app.ui.action

import androidx.compose.foundation.layout.FillElement
import androidx.compose.foundation.layout.LayoutWeightElement
import avatar.Avatars
import buttons.ButtonsContent
import builders.Builders
import catalog.Category
import catalog.Tag
import choices.Choice
import choices.ChoiceType
import common.CommonViews
import divider.Dividers
import effects.Effects
import filtering.SelectedFilter
import filters.Filters
import grid.GridStateHolder
import gridcontent.GridContent
import header.SheetHeader
import ui.layout.a2_2
import ui.layout.i1_2
import ui.layout.n1_2
import ui.layout.x0_2
import kr.landebex.solroro.R
import labels.Labels
import layers.LayerSetup
import listing.Listing
import motion.MotionViews
import nodes.Nodes
import numbers.NumberSelection
import overview.Overview
import paging.PageLoader
import palette.Palette
import palette.PaletteColors
import palette.PaletteLocals
import profile.ProfileSummary
import refresh.RefreshContent
import rows.ChoiceRows
import select.SheetSelection
import shapes.ImageShape
import sheet.SheetOptions
import sorting.SortOrder
import spacing.Spacing
import styles.Styles
import theme.Theme
import weights.Weights
import app.ui.compose5.q2
import app.ui.compose5.t3_2

/**
 * Holds several composable content blocks in one class; [variant] picks the block that [invoke] renders.
 */
class AnimateEffect : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Selects the branch of invoke. Values 0 through 8 each have their own block, and any other
     * value falls to the choice-type list. The six-argument list constructor fixes it to 1 and the
     * text constructor fixes it to 2. The other three constructors take it as a parameter, and
     * nothing checks that it matches the data passed alongside it.
     */
    @JvmField
    val variant: Int
    /**
     * Main data for the branch, cast on each invoke. It holds an Iterable of SortOrder or
     * ChoiceType for the enum lists, a List of numbers, categories, tags or choices for the other
     * lists, a List for the refresh list, the title String for variant 2, a ProfileSummary for
     * variant 3 and the filter list for variant 4. A wrong type shows up as a ClassCastException
     * only when invoke runs.
     */
    @JvmField
    val items: Any?
    @JvmField
    val action: Function<*>?
    @JvmField
    val handler: Any?
    @JvmField
    val selection: Any?
    @JvmField
    val extra: Any?
    @JvmField
    val state: Any?

    constructor(
        action: (() -> Unit)?,
        retry: (() -> Unit)?,
        loader: PageLoader?,
        items: List<*>?,
        selection: List<*>?,
        handler: Function1<*, *>?
    ) {
        // Refresh-list form. retry goes into extra and loader into state. Variant 1 reads them
        // back as the retry lambda and the PageLoader handed to RefreshContent.
        variant = 1
        this.items = items
        this.action = action
        this.handler = handler
        this.selection = selection
        extra = retry
        state = loader
    }

    /**
     * modifier is the base modifier that every layout call below builds on. empty is the marker
     * that values read from composer.K() are compared with by identity, and a match means a new
     * value must be built.
     */
    override fun invoke(scope: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val modifier = p1.p_2.a
        val empty = d1.k_2.a
        // Each branch casts composerArg to d1.n_2 and changedArg to Number, so a changedArg that
        // is not a Number throws before anything is emitted.
        when (variant) {
            0 -> {
                val composer = composerArg as d1.n_2
                val flags = (changedArg as Number).toInt()
                // Worked example: flags 16 gives 16 and 0x11 = 16, so if composer.A() also returns
                // true, only composer.Q() runs and no rows are emitted; flags 17 or 0 take the
                // else path. Variants 1, 3, 5 to 8 and the else branch open with the same test,
                // variant 2 inverts it, and variant 4 has none.
                if ((flags and 0x11) == 16 && composer.A()) {
                    composer.Q()
                } else {
                    // Emits one option row per SortOrder, in iteration order, and nothing for an
                    // empty Iterable. A row is marked selected only when its order equals
                    // selection, so a null selection marks no row.
                    for (order in (items as Iterable<SortOrder>)) {
                        val label = h00.d_2.y(Labels.titleRes(order), composer)
                        val isSelected = order == selection as SortOrder?
                        composer.W(-1224400529)
                        // The five checks are joined with the non-short-circuit or, so every check
                        // call runs on each pass even after an earlier one has returned true.
                        // order.ordinal is one of the compared values.
                        val invalid = composer.j(extra as oo.d0_2) or composer.h(handler as Function1<*, *>) or
                            composer.f(order.ordinal) or composer.h(state as q2) or composer.h(action as () -> Unit)
                        var onClick = composer.K()
                        // The click lambda is built anew when any check returned true or when
                        // composer.K() returned the empty marker itself. Otherwise the
                        // SheetSelection read from composer.K() is used as is. A newly built
                        // lambda is passed to composer.h0 straight after construction.
                        if (invalid || onClick === empty) {
                            val coroutineScope = extra as oo.d0_2
                            val onSelect = handler as Function1<*, *>
                            val sheetState = state as q2
                            val onDismiss = action as () -> Unit
                            // Here and in the else branch, SheetSelection takes the scope, the
                            // select callback, the item, the sheet state and the dismiss callback.
                            // Variants 6 and 7 put the sheet state before the callback, and
                            // variant 8 puts the callback and item first. Each call ends with its
                            // own Int, so an argument order should not be copied from one call to
                            // another.
                            onClick = SheetSelection(coroutineScope, onSelect, order, sheetState, onDismiss, 2)
                            composer.h0(onClick)
                        }
                        val clickAction = onClick as () -> Unit
                        // Each composer.W call in the list branches is followed by
                        // composer.r(false) in the same pass, before the row is emitted, and edits
                        // should keep that pairing.
                        composer.r(false)
                        // The row gets the resolved title of the order, the click lambda and the
                        // selected flag. Every OptionItem call in this class passes 0 and null in
                        // the same positions.
                        SheetOptions.OptionItem(0, clickAction, composer, label, null, isSelected)
                    }
                }
                return Unit
            }
            1 -> {
                val composer = composerArg as d1.n_2
                val flags = (changedArg as Number).toInt()
                if ((flags and 0x11) == 16 && composer.A()) {
                    composer.Q()
                } else {
                    // Only the third numeric value is non-zero (16). The trailing 7 is passed
                    // through unchanged, and the result becomes the third argument of ry.d_2.c.
                    val contentPadding = androidx.compose.foundation.layout.a_2.c(0.0f, 0.0f, 16f, 7)
                    composer.W(-1224400529)
                    // Every field except variant feeds this check: the two lists through
                    // composer.j, and the two lambdas, the item callback and the loader through
                    // composer.h.
                    val invalid = composer.j(items as List<*>) or composer.h(action as () -> Unit) or
                        composer.h(handler as Function1<*, *>) or composer.j(selection as List<*>) or
                        composer.h(extra as () -> Unit) or composer.h(state as PageLoader)
                    var content = composer.K()
                    if (invalid || content === empty) {
                        val onRefresh = action as () -> Unit
                        val onItem = handler as Function1<*, *>
                        val list = items as List<*>
                        val loader = state as PageLoader
                        val selected = selection as List<*>
                        val onRetry = extra as () -> Unit
                        // RefreshContent takes the refresh lambda, retry lambda, loader, item
                        // list, selected list and item callback. That is the same order in which
                        // the first constructor's parameters were stored under action, extra,
                        // state, items, selection and handler.
                        val listContent = RefreshContent(onRefresh, onRetry, loader, list, selected, onItem)
                        composer.h0(listContent)
                        content = listContent
                    }
                    val listContentFn = content as Function1<*, *>
                    composer.r(false)
                    // The RefreshContent value, cast to Function1, goes in as the tenth argument,
                    // with contentPadding as the third. The other slots get null or false, and the
                    // two trailing Ints are forwarded as they stand.
                    ry.d_2.c(null, null, contentPadding, false, null, null, null, false, null, listContentFn, composer, 384, 507)
                }
                return Unit
            }
            2 -> {
                val composer = composerArg as d1.n_2
                val flags = (changedArg as Number).toInt()
                // This is the inverted flags test. The layout runs unless the masked flags equal
                // 16 and composer.A() is true, in which case control drops to the composer.Q()
                // call at the end of this branch.
                if ((flags and 0x11) != 16 || !composer.A()) {
                    // The root node uses fillMaxSize with top-center alignment. Its boxScope is
                    // used later both inside the avatar slots and, after the column ends, to place
                    // the animation.
                    val fillMaxSize: FillElement = androidx.compose.foundation.layout.d_2.c
                    val topCenter = p1.c_2.h
                    val rootPolicy = i0.p_2.d(topCenter, false)
                    val rootHash = composer.P
                    val rootLocals = composer.n()
                    val rootModifier = p1.a_2.c(composer, fillMaxSize)
                    val nodeFactory = o2.j_2.b
                    // Every node in this branch follows the same order. Policy, hash, locals and
                    // modifier are read first. Then composer.a0() runs, followed by
                    // composer.m(nodeFactory) when composer.O is true and composer.k0() otherwise.
                    // Finally the policy, locals, key hash and modifier are set, in that order.
                    // Each composer.a0 here is matched by a later composer.r(true), nested like
                    // the layout, so adding or removing a node means changing both ends.
                    composer.a0()
                    if (composer.O) {
                        composer.m(nodeFactory)
                    } else {
                        composer.k0()
                    }
                    val setPolicy = o2.j_2.g
                    d1.b_2.r(setPolicy, composer, rootPolicy)
                    val setLocals = o2.j_2.f
                    d1.b_2.r(setLocals, composer, rootLocals)
                    val setHash = o2.j_2.j
                    // Nodes.setKeyHash runs only when composer.O is true or the value from
                    // composer.K() differs from the hash read before the node was started.
                    if (composer.O || composer.K() != rootHash) {
                        Nodes.setKeyHash(rootHash, composer, rootHash, setHash)
                    }
                    val setModifier = o2.j_2.d
                    d1.b_2.r(setModifier, composer, rootModifier)
                    val boxScope = androidx.compose.foundation.layout.b_2.a
                    val arrangementTop = i0.k_2.c
                    // This column sits inside the root, arranged from the top. It holds the title,
                    // the weighted scrolling body and the bottom bar, in that order.
                    val columnPolicy = i0.u_2.a(arrangementTop, p1.c_2.m, composer, 0)
                    val columnHash = composer.P
                    val columnLocals = composer.n()
                    val columnModifier = p1.a_2.c(composer, modifier)
                    composer.a0()
                    if (composer.O) {
                        composer.m(nodeFactory)
                    } else {
                        composer.k0()
                    }
                    d1.b_2.r(setPolicy, composer, columnPolicy)
                    d1.b_2.r(setLocals, composer, columnLocals)
                    if (composer.O || composer.K() != columnHash) {
                        Nodes.setKeyHash(columnHash, composer, columnHash, setHash)
                    }
                    d1.b_2.r(setModifier, composer, columnModifier)
                    // items is cast to String here because the text constructor stores the title
                    // in that field.
                    SheetHeader.Title(items as String, composer, 0)
                    composer.W(-555618389)
                    // The palette is read from PaletteLocals.localPalette between its own W and
                    // r(false) calls, and its background colour is drawn behind the scrolling body
                    // with the rectangle shape.
                    val palette = composer.l(PaletteLocals.localPalette) as Palette
                    composer.r(false)
                    val background = palette.background
                    val rectangle = w1.n_2.a
                    val backgroundModifier = androidx.compose.foundation.a_2.b(modifier, background, rectangle)
                    // weight is the constant 1.0, so weightSign is 1 and the j0.a_2.a message call
                    // below is not reached. The slot loop repeats the same test with the same
                    // weightSign.
                    val weight = 1.0
                    val weightSign = if (weight > 0.0) 1 else if (weight == 0.0) 0 else -1
                    if ((if (weightSign > 0) 1 else 0) == 0) {
                        j0.a_2.a("invalid weight; must be greater than zero")
                    }
                    // The body modifier is the background modifier passed through
                    // Weights.weighted(1.0f, ..., false), then through s30.d_2.u together with the
                    // value of s30.d_2.t(composer) and true. Its children are centred
                    // horizontally.
                    val scrollModifier = s30.d_2.u(Weights.weighted(1.0f, backgroundModifier, false), s30.d_2.t(composer), true)
                    val centerHorizontally = p1.c_2.n
                    val scrollPolicy = i0.u_2.a(arrangementTop, centerHorizontally, composer, 48)
                    val scrollHash = composer.P
                    val scrollLocals = composer.n()
                    val scrollNodeModifier = p1.a_2.c(composer, scrollModifier)
                    composer.a0()
                    if (composer.O) {
                        composer.m(nodeFactory)
                    } else {
                        composer.k0()
                    }
                    d1.b_2.r(setPolicy, composer, scrollPolicy)
                    d1.b_2.r(setLocals, composer, scrollLocals)
                    if (composer.O || composer.K() != scrollHash) {
                        Nodes.setKeyHash(scrollHash, composer, scrollHash, setHash)
                    }
                    d1.b_2.r(setModifier, composer, scrollNodeModifier)
                    i0.e_2.d(composer, androidx.compose.foundation.layout.d_2.e(modifier, 30f))
                    // A centre-aligned box stacks the avatar row and the decoration image in the
                    // same space.
                    val centerPolicy = i0.p_2.d(p1.c_2.e, false)
                    val centerHash = composer.P
                    val centerLocals = composer.n()
                    val centerModifier = p1.a_2.c(composer, modifier)
                    composer.a0()
                    if (composer.O) {
                        composer.m(nodeFactory)
                    } else {
                        composer.k0()
                    }
                    d1.b_2.r(setPolicy, composer, centerPolicy)
                    d1.b_2.r(setLocals, composer, centerLocals)
                    if (composer.O || composer.K() != centerHash) {
                        Nodes.setKeyHash(centerHash, composer, centerHash, setHash)
                    }
                    d1.b_2.r(setModifier, composer, centerModifier)
                    // The avatar row uses Spacing.overlap at -5 and 12 as its spacing value, and
                    // its children are centred vertically.
                    val avatarsModifier = Spacing.overlap(androidx.compose.foundation.layout.a_2.s(x0_2.Max), -5.0f)
                    val avatarSpacing = i0.k_2.g(12f)
                    val centerVertically = p1.c_2.j
                    val avatarsPolicy = n1_2.a(avatarSpacing, centerVertically, composer, 6)
                    val avatarsHash = composer.P
                    val avatarsLocals = composer.n()
                    val avatarsNodeModifier = p1.a_2.c(composer, avatarsModifier)
                    composer.a0()
                    if (composer.O) {
                        composer.m(nodeFactory)
                    } else {
                        composer.k0()
                    }
                    d1.b_2.r(setPolicy, composer, avatarsPolicy)
                    d1.b_2.r(setLocals, composer, avatarsLocals)
                    if (composer.O || composer.K() != avatarsHash) {
                        Nodes.setKeyHash(avatarsHash, composer, avatarsHash, setHash)
                    }
                    d1.b_2.r(setModifier, composer, avatarsNodeModifier)
                    composer.W(1346446032)
                    // Three avatar slots; the first and third get a dimmed overlay
                    var position = 1
                    var topStart: p1.j_2
                    // The loop runs for positions 1, 2 and 3 and breaks once position reaches 4.
                    // topStart is assigned before the break test, so it still holds p1.c_2.a after
                    // the loop, where the bottom box reads it as its alignment.
                    do {
                        topStart = p1.c_2.a
                        if (position >= 4) {
                            break
                        }
                        // Each slot starts from 280f and is then weighted 1 with true, so the
                        // three slots share the row through their equal weights.
                        val slotSize = androidx.compose.foundation.layout.d_2.m(modifier, 280f)
                        if (weightSign <= 0) {
                            j0.a_2.a("invalid weight; must be greater than zero")
                        }
                        val slotModifier = Weights.weighted(1.0f, slotSize, true)
                        val slotPolicy = i0.p_2.d(topStart, false)
                        val slotHash = composer.P
                        val slotLocals = composer.n()
                        val slotNodeModifier = p1.a_2.c(composer, slotModifier)
                        val slotFactory = o2.j_2.b
                        composer.a0()
                        if (composer.O) {
                            composer.m(slotFactory)
                        } else {
                            composer.k0()
                        }
                        d1.b_2.r(o2.j_2.g, composer, slotPolicy)
                        d1.b_2.r(o2.j_2.f, composer, slotLocals)
                        val slotSetHash = o2.j_2.j
                        if (composer.O || composer.K() != slotHash) {
                            Nodes.setKeyHash(slotHash, composer, slotHash, slotSetHash)
                        }
                        d1.b_2.r(o2.j_2.d, composer, slotNodeModifier)
                        val imageModifier = boxScope.b(modifier)
                        val shape = ImageShape.RoundedCorner50
                        // All three slots draw the same selection String. The text constructor
                        // stores imageUrl there.
                        Avatars.ProfileImage(imageModifier, selection as String, shape, null, null, false, composer, 384, 56)
                        composer.W(446234571)
                        // The overlay is built on the same boxScope.b(modifier) base as the image,
                        // clipped with r0.e_2.a(50) and filled with PaletteColors.dimmed; position
                        // 2 gets no overlay.
                        if (position == 1 || position == 3) {
                            i0.p_2.a(
                                androidx.compose.foundation.a_2.b(
                                    CommonViews.clipTo(boxScope.b(modifier), r0.e_2.a(50)),
                                    PaletteColors.dimmed,
                                    rectangle
                                ),
                                composer,
                                0
                            )
                        }
                        // composer.r(false) pairs with the W call just above, and composer.r(true)
                        // pairs with this slot's composer.a0, so every pass ends balanced.
                        composer.r(false)
                        composer.r(true)
                        position++
                    } while (true)
                    // After the loop, r(false) pairs with W(1346446032) and r(true) ends the
                    // avatar row.
                    composer.r(false)
                    composer.r(true)
                    val smallPad = 2f
                    val twinkleModifier = androidx.compose.foundation.layout.d_2.o(
                        androidx.compose.foundation.layout.a_2.k(modifier, smallPad, 0.0f, 2),
                        580f,
                        233f
                    )
                    // The twinkle drawable is emitted after the avatar row inside the same centre
                    // box, using 580 and 233 as size values on a modifier padded by 2.
                    s20.c_2.b(
                        gz.d_2.l(R.drawable.img_twinkle, 0, composer), null, twinkleModifier, null, m2.j_2.b, 0.0f,
                        null, composer, 25008, 104
                    )
                    // This call ends the centre box. The 26 spacer that follows separates it from
                    // the rank row, and the same gap is repeated after that row.
                    composer.r(true)
                    val sectionGap = 26f
                    i0.e_2.d(composer, androidx.compose.foundation.layout.d_2.e(modifier, sectionGap))
                    val rankRowModifier = androidx.compose.foundation.layout.a_2.o(modifier, 16f, 0.0f, 2)
                    val rankAlignment = p1.c_2.k
                    val arrangementStart = i0.k_2.a
                    val rankPolicy = n1_2.a(arrangementStart, rankAlignment, composer, 48)
                    val rankHash = composer.P
                    val rankLocals = composer.n()
                    val rankNodeModifier = p1.a_2.c(composer, rankRowModifier)
                    val rankFactory = o2.j_2.b
                    composer.a0()
                    if (composer.O) {
                        composer.m(rankFactory)
                    } else {
                        composer.k0()
                    }
                    val rankSetPolicy = o2.j_2.g
                    d1.b_2.r(rankSetPolicy, composer, rankPolicy)
                    val rankSetLocals = o2.j_2.f
                    d1.b_2.r(rankSetLocals, composer, rankLocals)
                    val rankSetHash = o2.j_2.j
                    if (composer.O || composer.K() != rankHash) {
                        Nodes.setKeyHash(rankHash, composer, rankHash, rankSetHash)
                    }
                    val rankSetModifier = o2.j_2.d
                    d1.b_2.r(rankSetModifier, composer, rankNodeModifier)
                    // The left and right decorations share decoWidth 24 and decoHeight 54. The
                    // right one reuses the left drawable and adds the layer block built further
                    // down.
                    val decoWidth = 24f
                    val decoHeight = 54f
                    val leftDecoModifier = androidx.compose.foundation.layout.d_2.o(modifier, decoWidth, decoHeight)
                    s20.c_2.b(
                        gz.d_2.l(R.drawable.img_vote_winner_deco_left, 0, composer), null, leftDecoModifier, null, null,
                        0.0f, null, composer, 432, 120
                    )
                    val decoGap = 15f
                    i0.e_2.d(composer, androidx.compose.foundation.layout.d_2.r(modifier, decoGap))
                    val rankTextModifier = androidx.compose.foundation.layout.a_2.k(modifier, 0.0f, smallPad, 1)
                    // The rank string is formatted with the argument "1". A style built from
                    // Styles.foreground(14, accent) is pushed, and appendHighlighted then receives
                    // the highlight typography value, that text, the substring "1" and 24.
                    val builder = Builders.startAnnotated(-1779414023, composer)
                    val rankText = h00.d_2.z(R.string.n_rank, arrayOf<Any>("1"), composer)
                    composer.W(-1779403854)
                    val foreground = Styles.foreground(14, Theme.colors(composer).accent)
                    val unspecifiedUnit = n3.o_2.c
                    val unspecifiedColor = w1.r_2.k
                    val styleIndex = builder.e(
                        z2.d0_2(
                            foreground, Float.NaN, unspecifiedUnit, null, null, null, null, null, unspecifiedUnit, null,
                            null, null, unspecifiedColor, null, null, null
                        )
                    )
                    // The finally block makes builder.d(styleIndex) run even when
                    // appendHighlighted throws, so the index returned by builder.e is passed back
                    // before builder.f() is called.
                    try {
                        com.moloco.sdk.internal.publisher.CurrencyComposables.appendHighlighted(builder, Theme.typography(composer).highlight.a, rankText, "1", 24)
                    } finally {
                        builder.d(styleIndex)
                    }
                    composer.r(false)
                    val annotated = builder.f()
                    composer.r(false)
                    t3_2.c(
                        annotated, rankTextModifier, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, null,
                        Theme.typography(composer).title, composer, 48, 0, 131068
                    )
                    val smallDecoGap = 17f
                    i0.e_2.d(composer, androidx.compose.foundation.layout.d_2.r(modifier, smallDecoGap))
                    val smallDecoModifier = androidx.compose.foundation.layout.d_2.o(modifier, 14f, 18f)
                    s20.c_2.b(
                        gz.d_2.l(R.drawable.img_vote_winner_deco_small, 0, composer), null, smallDecoModifier, null,
                        null, 0.0f, null, composer, 432, 120
                    )
                    i0.e_2.d(composer, androidx.compose.foundation.layout.d_2.r(modifier, smallDecoGap))
                    // The test is the constant 1.0f > 0.0, so the message call is skipped.
                    // weightValue then comes out as 1.0f because 1.0f is not above
                    // Float.MAX_VALUE.
                    if (!(1.0f > 0.0)) {
                        j0.a_2.a("invalid weight; must be greater than zero")
                    }
                    val weightValue = if (!(1.0f > Float.MAX_VALUE)) 1.0f else Float.MAX_VALUE
                    // The name column gets a weight element of 1 without fill, so it takes the
                    // width left between the fixed-size decorations and spacers of the rank row.
                    val element = LayoutWeightElement(weightValue, false)
                    val namePolicy = i0.u_2.a(i0.k_2.c, centerHorizontally, composer, 48)
                    val nameHash = composer.P
                    val nameLocals = composer.n()
                    val nameNodeModifier = p1.a_2.c(composer, element)
                    composer.a0()
                    if (composer.O) {
                        composer.m(rankFactory)
                    } else {
                        composer.k0()
                    }
                    d1.b_2.r(rankSetPolicy, composer, namePolicy)
                    d1.b_2.r(rankSetLocals, composer, nameLocals)
                    if (composer.O || composer.K() != nameHash) {
                        Nodes.setKeyHash(nameHash, composer, nameHash, rankSetHash)
                    }
                    d1.b_2.r(rankSetModifier, composer, nameNodeModifier)
                    val nameModifier = Effects.tinted(modifier, 0L, 3)
                    val subtitle = extra as String
                    val nameStyle: z2.n0_2
                    // Worked example: with subtitle "" the name uses the title style and no
                    // caption is drawn. With subtitle "Host" (length 4) the name switches to
                    // titleSmall and a caption follows in secondaryText colour. The text
                    // constructor stores the subtitle in extra.
                    if (subtitle.length > 0) {
                        composer.W(219127667)
                        nameStyle = Theme.typography(composer).titleSmall
                        composer.r(false)
                    } else {
                        composer.W(219130003)
                        nameStyle = Theme.typography(composer).title
                        composer.r(false)
                    }
                    // The name is read from handler, because the text constructor stores it there
                    // rather than in a function field.
                    t3_2.b(
                        handler as String, nameModifier, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        nameStyle, composer, 0, 0, 65532
                    )
                    composer.W(219132689)
                    if (subtitle.length > 0) {
                        val subtitleModifier = Effects.tinted(modifier, 0L, 3)
                        val captionStyle = Theme.typography(composer).caption
                        t3_2.b(
                            subtitle, subtitleModifier, Theme.colors(composer).secondaryText, 0L, null, 0L, null, null,
                            0L, 0, false, 0, 0, null, captionStyle, composer, 0, 0, 65528
                        )
                    }
                    composer.r(false)
                    composer.r(true)
                    i0.e_2.d(composer, androidx.compose.foundation.layout.d_2.r(modifier, decoGap))
                    val rightDecoSize = androidx.compose.foundation.layout.d_2.o(modifier, decoWidth, decoHeight)
                    composer.W(1849434622)
                    // LayerSetup(27) is built only when composer.K() returns the empty marker. No
                    // field feeds a check here, so changing the AnimateEffect instance does not
                    // rebuild it.
                    var layerBlock = composer.K()
                    if (layerBlock === empty) {
                        layerBlock = LayerSetup(27)
                        composer.h0(layerBlock)
                    }
                    val layerFn = layerBlock as Function1<*, *>
                    composer.r(false)
                    val rightDecoModifier = androidx.compose.ui.graphics.a_2.a(rightDecoSize, layerFn)
                    s20.c_2.b(
                        gz.d_2.l(R.drawable.img_vote_winner_deco_left, 0, composer), null, rightDecoModifier, null, null,
                        0.0f, null, composer, 432, 120
                    )
                    composer.r(true)
                    i0.e_2.d(composer, androidx.compose.foundation.layout.d_2.e(modifier, sectionGap))
                    composer.r(true)
                    // The bottom bar is built from the theme background, 1.0f and 49f, and is
                    // aligned with topStart from the avatar loop. It holds a divider line and the
                    // button row.
                    val bottomModifier = androidx.compose.foundation.layout.d_2.e(
                        androidx.compose.foundation.layout.d_2.d(
                            androidx.compose.foundation.a_2.b(modifier, Theme.colors(composer).background, rectangle),
                            1.0f
                        ),
                        49f
                    )
                    val bottomPolicy = i0.p_2.d(topStart, false)
                    val bottomHash = composer.P
                    val bottomLocals = composer.n()
                    val bottomNodeModifier = p1.a_2.c(composer, bottomModifier)
                    composer.a0()
                    if (composer.O) {
                        composer.m(rankFactory)
                    } else {
                        composer.k0()
                    }
                    d1.b_2.r(rankSetPolicy, composer, bottomPolicy)
                    d1.b_2.r(rankSetLocals, composer, bottomLocals)
                    if (composer.O || composer.K() != bottomHash) {
                        Nodes.setKeyHash(bottomHash, composer, bottomHash, rankSetHash)
                    }
                    d1.b_2.r(rankSetModifier, composer, bottomNodeModifier)
                    Dividers.Line(null, null, composer, 0, 3)
                    val buttonsModifier = boxScope.b(modifier)
                    val buttonsPolicy = n1_2.a(arrangementStart, centerVertically, composer, 0)
                    val buttonsHash = composer.P
                    val buttonsLocals = composer.n()
                    val buttonsNodeModifier = p1.a_2.c(composer, buttonsModifier)
                    composer.a0()
                    if (composer.O) {
                        composer.m(rankFactory)
                    } else {
                        composer.k0()
                    }
                    d1.b_2.r(rankSetPolicy, composer, buttonsPolicy)
                    d1.b_2.r(rankSetLocals, composer, buttonsLocals)
                    if (composer.O || composer.K() != buttonsHash) {
                        Nodes.setKeyHash(buttonsHash, composer, buttonsHash, rankSetHash)
                    }
                    d1.b_2.r(rankSetModifier, composer, buttonsNodeModifier)
                    // The caption style, wrapped by t3_2.a.a, is handed to d1.b_2.a around the
                    // buttons content. ButtonsContent receives 16 and the two lambdas that the
                    // text constructor stored in action and state.
                    val providedStyle = t3_2.a.a(Theme.typography(composer).caption)
                    val primaryAction = action as () -> Unit
                    val secondaryAction = state as () -> Unit
                    d1.b_2.a(
                        providedStyle,
                        l1.c_2.e(-476193939, composer, ButtonsContent(16, primaryAction, secondaryAction)),
                        composer,
                        56
                    )
                    // The three r(true) calls end the button row, the bottom box and the column,
                    // in that order, leaving only the root open.
                    composer.r(true)
                    composer.r(true)
                    composer.r(true)
                    // The animation is emitted last in the root box, after the column, so it is
                    // drawn over it. It is placed at topCenter through boxScope.a, with -30 given
                    // to a_2.k and 110 to a_2.q.
                    val composition = tv.d_2.o(x8.o_2(R.raw.lottie_vote_winner), composer)
                    val lottieModifier = i0.e_2.p(
                        androidx.compose.foundation.layout.a_2.q(
                            boxScope.a(
                                androidx.compose.foundation.layout.d_2.d(
                                    androidx.compose.foundation.layout.a_2.k(modifier, 0.0f, -30f, 1),
                                    1.0f
                                ),
                                topCenter
                            ),
                            0.0f, 0.0f, 0.0f, 110f, 7
                        )
                    )
                    val lottieComposition = composition.value as t8.a_2?
                    composer.W(-1224400529)
                    // While composition.value is null, nothing is emitted in the animation's
                    // place. Once the value holds a t8.a_2, the player is emitted.
                    if (lottieComposition != null) {
                        MotionViews.LottiePlayer(lottieComposition, lottieModifier, composer, 0)
                    }
                    composer.r(false)
                    // This ends the root node. The branch returns here, so the composer.Q() after
                    // the if runs only on the other path.
                    composer.r(true)
                    return Unit
                }
                composer.Q()
                return Unit
            }
            3 -> {
                val composer = composerArg as d1.n_2
                val flags = (changedArg as Number).toInt()
                if ((flags and 0x11) == 16 && composer.A()) {
                    composer.Q()
                } else {
                    // The header, listing and footer are emitted one after another with no layout
                    // node of their own. items must be a ProfileSummary with selection and handler
                    // for the header, and extra, state and action must be the listing's list and
                    // two callbacks.
                    Overview.Header(null, items as ProfileSummary, selection as List<*>, handler as Function1<*, *>, composer, 0)
                    Listing.Items(null, extra as List<*>, state as Function1<*, *>, action as Function1<*, *>, composer, 0)
                    Effects.Footer(i0.e_2.p(modifier), composer, 0)
                }
                return Unit
            }
            4 -> {
                val composer = composerArg as d1.n_2
                (changedArg as Number).toInt()
                val columnPolicy = i0.u_2.a(i0.k_2.c, p1.c_2.m, composer, 0)
                val columnHash = composer.P
                val columnLocals = composer.n()
                val columnModifier = p1.a_2.c(composer, modifier)
                val nodeFactory = o2.j_2.b
                composer.a0()
                if (composer.O) {
                    composer.m(nodeFactory)
                } else {
                    composer.k0()
                }
                val setPolicy = o2.j_2.g
                d1.b_2.r(setPolicy, composer, columnPolicy)
                val setLocals = o2.j_2.f
                d1.b_2.r(setLocals, composer, columnLocals)
                val setHash = o2.j_2.j
                if (composer.O || composer.K() != columnHash) {
                    Nodes.setKeyHash(columnHash, composer, columnHash, setHash)
                }
                val setModifier = o2.j_2.d
                d1.b_2.r(setModifier, composer, columnModifier)
                // extra must be a GridStateHolder. Its gridState goes to both the filter bar and
                // the grid, so both refer to one state object.
                val holder = extra as GridStateHolder
                val gridState = holder.gridState
                Filters.FilterBar(null, items as List<*>, selection as SelectedFilter, gridState, handler as Function1<*, *>, composer, 0)
                composer.W(-376601041)
                val certs = state as List<*>
                // For an empty state list, a box weighted 1 with the empty-list image and text is
                // emitted between the filter bar and the grid. The grid below is emitted in both
                // cases.
                if (certs.isEmpty()) {
                    val fullWidth = androidx.compose.foundation.layout.d_2.d(modifier, 1.0f)
                    if (!(1.0f > 0.0)) {
                        j0.a_2.a("invalid weight; must be greater than zero")
                    }
                    val emptyModifier = Weights.weighted(1.0f, fullWidth, true)
                    val emptyPolicy = i0.p_2.d(p1.c_2.e, false)
                    val emptyHash = composer.P
                    val emptyLocals = composer.n()
                    val emptyNodeModifier = p1.a_2.c(composer, emptyModifier)
                    composer.a0()
                    if (composer.O) {
                        composer.m(nodeFactory)
                    } else {
                        composer.k0()
                    }
                    d1.b_2.r(setPolicy, composer, emptyPolicy)
                    d1.b_2.r(setLocals, composer, emptyLocals)
                    if (composer.O || composer.K() != emptyHash) {
                        Nodes.setKeyHash(emptyHash, composer, emptyHash, setHash)
                    }
                    d1.b_2.r(setModifier, composer, emptyNodeModifier)
                    CommonViews.EmptyContent(
                        null, R.drawable.img_empty_memberlist, h00.d_2.y(R.string.none_galnenor_cert, composer), null,
                        composer, 0, 9
                    )
                    // This ends the empty-content box. The r(false) that follows pairs with
                    // W(-376601041) and runs whether or not the list was empty.
                    composer.r(true)
                }
                composer.r(false)
                val cells = l0.b_2(2)
                val gap = 12f
                val sidePadding = 16f
                val insetHolders = a2_2.u
                // bottomPadding is the value from the inset lookup plus gap. For example, an inset
                // value of 24 gives 36. i1_2 then receives 16, 12, 16 and that sum.
                val bottomPadding = i0.e_2.f(i0.d_2.f(composer).e, composer).a() + gap
                val contentPadding = i1_2(sidePadding, gap, sidePadding, bottomPadding)
                // These spacings reach the grid call in the order vertical (18) then horizontal
                // (15).
                val horizontalSpacing = i0.k_2.g(15f)
                val verticalSpacing = i0.k_2.g(18f)
                composer.W(-1633490746)
                val listChanged = composer.j(certs)
                val onItemClick = action as Function1<*, *>
                val invalid = listChanged or composer.h(onItemClick)
                var content = composer.K()
                // GridContent(3, certs, onItemClick) is rebuilt when the list check or the
                // callback check returns true, or when composer.K() returned the empty marker.
                if (invalid || content === empty) {
                    content = GridContent(3, certs, onItemClick)
                    composer.h0(content)
                }
                val gridContent = content as Function1<*, *>
                composer.r(false)
                // The grid uses the holder's gridState directly, the same instance given to the
                // filter bar above.
                xi.t1_2.a(
                    cells, null, holder.gridState, contentPadding, verticalSpacing, horizontalSpacing, null, false, null,
                    gridContent, composer, 1769472, 914
                )
                composer.r(true)
                return Unit
            }
            5 -> {
                val composer = composerArg as d1.n_2
                val flags = (changedArg as Number).toInt()
                if ((flags and 0x11) == 16 && composer.A()) {
                    composer.Q()
                } else {
                    // Labels are one-based. A value of 0 gets the label "1" and 4 gets "5".
                    // selection is compared with the unshifted value, so a selection of 4 marks
                    // the row labelled "5", and a null selection marks no row.
                    for (number in (items as List<Number>)) {
                        val value = number.toInt()
                        val label = (value + 1).toString()
                        val selectedValue = selection as Int?
                        val isSelected = selectedValue != null && value == selectedValue.toInt()
                        composer.W(-1224400529)
                        val invalid = composer.j(extra as oo.d0_2) or composer.h(state as q2) or
                            composer.h(handler as Function1<*, *>) or composer.f(value) or composer.h(action as () -> Unit)
                        var onClick = composer.K()
                        if (invalid || onClick === empty) {
                            val coroutineScope = extra as oo.d0_2
                            val sheetState = state as q2
                            val onSelect = handler as Function1<*, *>
                            val onDismiss = action as () -> Unit
                            // NumberSelection receives the unshifted value, not the label text.
                            onClick = NumberSelection(coroutineScope, sheetState, onSelect, value, onDismiss)
                            composer.h0(onClick)
                        }
                        val clickAction = onClick as () -> Unit
                        composer.r(false)
                        SheetOptions.OptionItem(0, clickAction, composer, label, null, isSelected)
                    }
                }
                return Unit
            }
            6 -> {
                val composer = composerArg as d1.n_2
                val flags = (changedArg as Number).toInt()
                if ((flags and 0x11) == 16 && composer.A()) {
                    composer.Q()
                } else {
                    for (category in (items as List<Category>)) {
                        val label = category.name
                        // With no current category, currentId is null, so a row is marked only if
                        // its own id is also null.
                        val current = selection as Category?
                        val currentId = current?.id
                        val isSelected = category.id == currentId
                        composer.W(-1224400529)
                        val invalid = composer.j(extra as oo.d0_2) or composer.h(state as q2) or
                            composer.h(handler as Function1<*, *>) or composer.h(category) or composer.h(action as () -> Unit)
                        var onClick = composer.K()
                        if (invalid || onClick === empty) {
                            val coroutineScope = extra as oo.d0_2
                            val sheetState = state as q2
                            val onSelect = handler as Function1<*, *>
                            val onDismiss = action as () -> Unit
                            // Variants 6 and 7 differ only in item type and the trailing 6 or 7
                            // passed to SheetSelection.
                            onClick = SheetSelection(coroutineScope, sheetState, onSelect, category, onDismiss, 6)
                            composer.h0(onClick)
                        }
                        val clickAction = onClick as () -> Unit
                        composer.r(false)
                        SheetOptions.OptionItem(0, clickAction, composer, label, null, isSelected)
                    }
                }
                return Unit
            }
            7 -> {
                val composer = composerArg as d1.n_2
                val flags = (changedArg as Number).toInt()
                if ((flags and 0x11) == 16 && composer.A()) {
                    composer.Q()
                } else {
                    for (tag in (items as List<Tag>)) {
                        val label = tag.name
                        // Tags are matched by id, not by object equality, so an equal-id Tag from
                        // another source still marks its row.
                        val current = selection as Tag?
                        val currentId = current?.id
                        val isSelected = tag.id == currentId
                        composer.W(-1224400529)
                        val invalid = composer.j(extra as oo.d0_2) or composer.h(state as q2) or
                            composer.h(handler as Function1<*, *>) or composer.h(tag) or composer.h(action as () -> Unit)
                        var onClick = composer.K()
                        if (invalid || onClick === empty) {
                            val coroutineScope = extra as oo.d0_2
                            val sheetState = state as q2
                            val onSelect = handler as Function1<*, *>
                            val onDismiss = action as () -> Unit
                            onClick = SheetSelection(coroutineScope, sheetState, onSelect, tag, onDismiss, 7)
                            composer.h0(onClick)
                        }
                        val clickAction = onClick as () -> Unit
                        composer.r(false)
                        SheetOptions.OptionItem(0, clickAction, composer, label, null, isSelected)
                    }
                }
                return Unit
            }
            8 -> {
                val composer = composerArg as d1.n_2
                val flags = (changedArg as Number).toInt()
                if ((flags and 0x11) == 16 && composer.A()) {
                    composer.Q()
                } else {
                    for (choice in (items as List<Choice>)) {
                        val label = choice.name
                        val current = selection as Choice?
                        val currentId = current?.id
                        val isSelected = choice.id == currentId
                        composer.W(-1224400529)
                        // The callback and choice checks are combined first, and the result is
                        // then joined with the scope, sheet-state and dismiss checks. All calls
                        // run regardless of earlier results.
                        val choiceChanged = composer.h(handler as Function1<*, *>) or composer.h(choice)
                        val invalid = composer.j(extra as oo.d0_2) or choiceChanged or composer.h(state as q2) or
                            composer.h(action as () -> Unit)
                        var onClick = composer.K()
                        if (invalid || onClick === empty) {
                            val onSelect = handler as Function1<*, *>
                            val coroutineScope = extra as oo.d0_2
                            val sheetState = state as q2
                            val onDismiss = action as () -> Unit
                            // Variant 8 passes the callback and the choice before the scope and
                            // sheet state, with 11 as the last argument.
                            onClick = SheetSelection(onSelect, choice, coroutineScope, sheetState, onDismiss, 11)
                            composer.h0(onClick)
                        }
                        val clickAction = onClick as () -> Unit
                        composer.r(false)
                        SheetOptions.OptionItem(0, clickAction, composer, label, null, isSelected)
                    }
                }
                return Unit
            }
            else -> {
                val composer = composerArg as d1.n_2
                val flags = (changedArg as Number).toInt()
                if ((flags and 0x11) == 16 && composer.A()) {
                    composer.Q()
                } else {
                    // Any variant not matched above lands here and treats items as an Iterable of
                    // ChoiceType. Rows come from ChoiceRows.TypeRow, which takes the type itself,
                    // so no label string is resolved in this branch.
                    for (type in (items as Iterable<ChoiceType>)) {
                        val isSelected = type == selection as ChoiceType?
                        composer.W(-1224400529)
                        val invalid = composer.j(extra as oo.d0_2) or composer.h(handler as Function1<*, *>) or
                            composer.f(type.ordinal) or composer.h(state as q2) or composer.h(action as () -> Unit)
                        var onClick = composer.K()
                        if (invalid || onClick === empty) {
                            val coroutineScope = extra as oo.d0_2
                            val onSelect = handler as Function1<*, *>
                            val sheetState = state as q2
                            val onDismiss = action as () -> Unit
                            onClick = SheetSelection(coroutineScope, onSelect, type, sheetState, onDismiss, 12)
                            composer.h0(onClick)
                        }
                        val clickAction = onClick as () -> Unit
                        composer.r(false)
                        ChoiceRows.TypeRow(null, type, isSelected, clickAction, composer, 0)
                    }
                }
                return Unit
            }
        }
    }

    constructor(
        items: Any?,
        selection: Any?,
        handler: Function1<*, *>?,
        extra: Any?,
        state: Any?,
        action: Function<*>?,
        variant: Int
    ) {
        // Stores every field as given. The caller chooses the variant and must supply values whose
        // runtime types match that branch's casts; for example, variant 3 needs a ProfileSummary
        // in items and variant 4 a GridStateHolder in extra.
        this.variant = variant
        this.items = items
        this.selection = selection
        this.handler = handler
        this.extra = extra
        this.state = state
        this.action = action
    }

    constructor(
        title: String?,
        imageUrl: String?,
        subtitle: String?,
        name: String?,
        primaryAction: (() -> Unit)?,
        secondaryAction: (() -> Unit)?
    ) {
        // Text form for variant 2. title goes to items, imageUrl to selection, subtitle to extra,
        // name to handler, primaryAction to action and secondaryAction to state. Variant 2 reads
        // them back from exactly those fields.
        variant = 2
        items = title
        selection = imageUrl
        extra = subtitle
        handler = name
        action = primaryAction
        state = secondaryAction
    }

    constructor(
        items: List<*>?,
        selection: Enum<*>?,
        extra: Any?,
        handler: Function1<*, *>?,
        state: Any?,
        action: Function<*>?,
        variant: Int
    ) {
        // Enum-selection form. Nothing ties the Enum's type to branch 0 or the else branch, so a
        // mismatch shows up only as a cast failure inside invoke.
        this.variant = variant
        this.items = items
        this.selection = selection
        this.extra = extra
        this.handler = handler
        this.state = state
        this.action = action
    }

    constructor(
        items: List<*>?,
        selection: Any?,
        coroutineScope: oo.d0_2?,
        sheetState: q2?,
        handler: Function1<*, *>?,
        action: (() -> Unit)?,
        variant: Int
    ) {
        // List form for the option lists. The coroutine scope goes into extra and the sheet state
        // into state, and the list branches cast them back to oo.d0_2 and q2 when building click
        // lambdas.
        this.variant = variant
        this.items = items
        this.selection = selection
        extra = coroutineScope
        state = sheetState
        this.handler = handler
        this.action = action
    }
}
