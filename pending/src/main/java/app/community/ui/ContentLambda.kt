/*
 * Builds the Compose UI bodies for many unrelated screens from one class: a rating popup, a search
 * field row, navigation items, reward lists, share and badge sheets, paged and gift lists. Each
 * instance holds four untyped captures and a caseId. invoke switches on caseId, casts the captures
 * and its three arguments to the types that case needs, and composes the matching UI. Most cases
 * follow the same steps: check the int flags in p3 to decide whether the body can be skipped,
 * remember callbacks or content lambdas keyed by the captures, then hand them to a shared
 * component. Captures never change after construction, and composeVoteRewards holds the body for
 * case 12.
 */
package app.community.ui

import app.animation.VisibilityScope
import app.dispatch3.PagedListContent
import app.serialization.EntryAction
import androidx.compose.foundation.layout.FillElement
import androidx.compose.foundation.layout.LayoutWeightElement
import ui.painter.ImagePainter
import app.ranking.ClearAction
import co.ComposeFunction0
import co.ComposeFunction2
import co.ComposeFunction3
import app.screen.compose.VoteRows
import app.artist.navigation.EntryHandler
import app.community.navigation.EntryCallback
import app.community.navigation.EntryLambda
import compose.runtime.internal.ComposeOps
import compose.runtime.internal.ComposeSnapshotState
import compose.runtime.internal.ComposerDefaults
import compose.runtime.internal.FloatHolder
import compose.runtime.internal.UiComposer
import app.ixvinia.RewardContentLambda
import app.community3.RatingSubmitAction
import app.navigation.routes.Screens
import app.image.compose.AsyncPainter
import app.image.compose.ConstraintsSizeSource
import app.image.compose.ImageContentScope
import app.model.RewardMarker
import app.model.ShareTarget
import f10.Saveables
import app.state2.PagingItems
import app.community6.Painters
import app.community.ui4.ComposeResources
import app.model3.Badge
import app.community.userinfo.BackAction
import ui.layout.Arrangements
import ui.layout.BoxContentScope
import ui.layout.BoxPolicies
import ui.layout.ColumnContentScope
import ui.layout.ColumnPolicies
import ui.layout.DefaultWindowInsets
import ui.layout.GoalProgressFallback
import ui.layout.InsetPadding
import ui.layout.InsetsHolders
import ui.layout.LayoutUtils
import ui.layout.RowLayoutBuilder
import j0.LayoutChecks
import j6.NodeHashes
import jq.ScrollTarget
import app.callbacks.ListItemScope
import app.sync3.ListState
import solroro.ui.order.NavHierarchy
import app.remote.LambdaTask
import kr.landebex.solroro.R
import writepost.ThemeAccess
import app.sync3.FixedColumns
import app.sync3.GridState
import app.compose.util.ComposableBlock
import app.compose.util.ComposableLambdas
import app.layout.measure.ComposeShortcuts
import app.compose.ui.ScaleMode
import mo.DurationValue
import app.vote.model.RewardItem
import app.density.ConstraintsBox
import app.density.ScreenDensity
import app.ui5.ListHelpers
import app.ui7.IconTints
import app.ui7.StateContainers
import app.layout.measure2.NodeProperties
import app.coroutines.TaskScope
import app.share.SelectAction
import app.modifier.Alignments
import app.modifier.BaseModifier
import app.modifier.ModifierMaterializer
import app.modifier.UiModifier
import app.ui.view.CompositionLocals
import app.navigation.solroro.Destination
import app.navigation.solroro.NavigationHost
import app.navigation3.InitialValue
import app.navigation.solroro.PageKind
import app.ui8.RatingBars
import ui.shape.BasicShapes
import app.ui.components.Borders
import app.theme3.AppColors
import app.theme3.AppTypography
import app.theme3.ColorLocals
import app.theme3.TypographyLocals
import app.navroute.favorites.LazyLists
import app.actions2.Images
import app.badge.BadgeAction
import app.badge.BadgeUiMapper
import app.badge.BadgeViewModel
import popup.RatingChange
import app.solroro.ui2.LazyColumns
import app.enums.EntryList
import app.api2.LocalValues
import app.protocol.Buttons
import app.serialization.routes.MenuRows
import app.ui.screen.BadgeSheets
import w1.TintFilter
import app.flows.ShareAction
import vote.detail.navigation.IconButtons
import app.ui.rewards.TalsaRiaKt
import app.ui.compose5.ArtistStore
import app.ui.compose5.ContentColors
import app.ui.compose5.SolroroText
import text.ranges.MeasureConfig
import z5.BackStackEntry
import z5.NavDest
import zo.RewardInfo
import app.giftbox.GiftLazyListLambda

/**
 * Composable content lambdas shared by several screens; [caseId] selects which body runs
 * and the four captures hold the values that body needs.
 */
class ContentLambda(
    @JvmField val firstCapture: Any?,
    @JvmField val secondCapture: Any?,
    @JvmField val thirdCapture: Any?,
    @JvmField val fourthCapture: Any?,
    @JvmField val caseId: Int,
) : ComposeFunction3<Any?, Any?, Any?, Any?> {

    /**
     * Takes the same values as the primary constructor but with fourthCapture before thirdCapture,
     * which must be a Function1. It stores each value under its own name, so only the argument
     * order differs.
     */
    constructor(
        firstCapture: Any?,
        secondCapture: Any?,
        fourthCapture: Any?,
        thirdCapture: Function1<*, *>,
        caseId: Int,
    ) : this(firstCapture, secondCapture, thirdCapture, fourthCapture, caseId)

    /**
     * Fixes caseId to 7, the search field row. firstCapture is the current text, secondCapture the
     * placeholder, thirdCapture the value-change callback the clear button calls, and
     * fourthCapture the placeholder style.
     */
    constructor(
        firstCapture: String,
        thirdCapture: Function1<*, *>,
        secondCapture: String,
        fourthCapture: MeasureConfig,
    ) : this(firstCapture, secondCapture, thirdCapture, fourthCapture, 7)

    /**
     * Fixes caseId to 10, the rating popup. All four values end up in the remembered
     * RatingSubmitAction, so a change to any of them rebuilds that action on the next pass.
     */
    constructor(
        thirdCapture: Function1<*, *>,
        firstCapture: TaskScope,
        secondCapture: ArtistStore,
        fourthCapture: ComposeFunction0<*>,
    ) : this(firstCapture, secondCapture, thirdCapture, fourthCapture, 10)

    /**
     * Fixes caseId to 14. No branch of invoke matches 14, so these instances always take the else
     * branch and draw the gift list.
     */
    constructor(
        secondCapture: UiModifier,
        firstCapture: List<*>,
        fourthCapture: ComposeFunction0<*>,
        thirdCapture: Function1<*, *>,
    ) : this(firstCapture, secondCapture, thirdCapture, fourthCapture, 14)

    /**
     * Body for case 12. p1 holds the remaining time, and the reward rows are drawn from
     * firstCapture (a List of RewardItem), secondCapture (RewardMarker), thirdCapture (row
     * callback) and fourthCapture (RewardInfo for the highlighted block).
     */
    private fun composeVoteRewards(p1: Any?, p2: Any?, p3: Any?): Any? {
        val remaining = (p1 as DurationValue).value
        val composer = p2 as UiComposer
        val intValue = (p3 as Number).toInt()
        // If the caller has not reported whether the duration changed (bits 2 and 4 both clear),
        // composer.changed decides and sets 4 or 2. Skipping then needs the 1 bit clear and the 2
        // and 16 bits set. For example, flags 16 with an unchanged duration become 18, so the body
        // is skipped when isSkipping() is true. Flags 0 become 2, which never equals 18, so the
        // body always runs.
        if (((if ((intValue and 6) == 0) intValue or (if (composer.changed(remaining)) 4 else 2) else intValue) and 0x13) == 18 && composer.isSkipping()) {
            composer.skipToGroupEnd()
        } else {
            // The highlight block and the hasRemaining flag passed to every row depend on this. A
            // remaining time of zero or less gives false.
            val hasRemaining = DurationValue.compare(remaining, 0L) > 0
            val padding = 16f
            val modifier = BaseModifier.Instance
            val columnModifier = androidx.compose.foundation.layout.a_2.o(modifier, 0.0f, padding, 1)
            val columnPolicy = ColumnPolicies.measurePolicy(Arrangements.Top, Alignments.Start, composer, 0)
            val keyHash = composer.compoundKeyHash
            val localMap = composer.currentLocalMap()
            val materialized = ModifierMaterializer.materialize(composer, columnModifier)
            val constructor = NodeProperties.Constructor
            // Starts the column node. A new node is created on the first pass and the existing one
            // is reused after that. The matching endGroup(true) at the end of this method closes
            // it.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            ComposeOps.updateNode(NodeProperties.SetMeasurePolicy, composer, columnPolicy)
            ComposeOps.updateNode(NodeProperties.SetLocalMap, composer, localMap)
            val setKeyHash = NodeProperties.SetCompositeKeyHash
            // The key hash is written only when the node is new or the stored hash differs, so an
            // unchanged node is not updated again on every pass.
            if (composer.inserting || composer.rememberedValue() != keyHash) {
                NodeHashes.applyCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
            }
            ComposeOps.updateNode(NodeProperties.SetModifier, composer, materialized)
            val titleModifier = androidx.compose.foundation.layout.a_2.o(modifier, padding, 0.0f, 2)
            val title = ComposeResources.string(R.string.vote_page_reward, composer)
            // Reads the typography local inside its own small replace group, and the next call
            // closes that group right away.
            composer.startReplaceGroup(1476397810)
            val typography = composer.consume(TypographyLocals.LocalTypography) as AppTypography
            composer.endGroup(false)
            SolroroText.text(title, titleModifier, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, typography.subtitle, composer, 48, 0, 65532)
            // Wraps the conditional highlight block in a replace group, so adding or removing it
            // when hasRemaining flips does not shift the positions of the reward rows after it.
            composer.startReplaceGroup(-910626782)
            if (hasRemaining) {
                LayoutUtils.spacer(composer, androidx.compose.foundation.layout.d_2.e(modifier, 1f))
                val contentColorLocal = ContentColors.Local
                composer.startReplaceGroup(-555618389)
                val colors = composer.consume(ColorLocals.LocalColors) as AppColors
                composer.endGroup(false)
                // Makes the theme highlight color the content color for the RewardContentLambda
                // body, which gets fourthCapture cast to RewardInfo. The lambda is remembered
                // under a fixed key, so this cast fails only if the capture has another type.
                ComposeOps.provideLocal(
                    LocalValues.provides(colors.highlight, contentColorLocal),
                    ComposableLambdas.remember(-1626130801, composer, RewardContentLambda(3, fourthCapture as RewardInfo)),
                    composer,
                    56
                )
            }
            composer.endGroup(false)
            composer.startReplaceGroup(-910593845)
            // Draws one row per item in list order. Each item is cast to RewardItem, so a list
            // holding any other type throws here.
            val list = firstCapture as List<*>
            val iterator = list.iterator()
            var index = 0
            while (iterator.hasNext()) {
                // The last-item flag is true only for the final index. With three items, lastIndex
                // is 2, so only the third row gets true. An empty list draws no rows.
                val nextIndex = index + 1
                val item = iterator.next() as RewardItem
                VoteRows.rewardRow(null, index == ListHelpers.lastIndex(list), item, secondCapture as RewardMarker, hasRemaining, thirdCapture as Function1<*, *>, composer, 0)
                index = nextIndex
            }
            composer.endGroup(false)
            // Closes the column node. Every startReplaceGroup above has its own endGroup(false),
            // so the groups stay balanced whichever branch ran.
            composer.endGroup(true)
        }
        return Unit
    }

    /**
     * Always returns Unit. p1 is the scope or value the host passes in, p2 the composer and p3 the
     * change flags. Each branch casts them, so an argument of the wrong type throws
     * ClassCastException.
     */
    override operator fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val modifier = BaseModifier.Instance
        // Identity sentinel for a remembered slot that was never written. Comparing to it with ===
        // is how each case knows that this is the first pass.
        val empty = ComposerDefaults.Empty
        val unit = Unit
        when (caseId) {
            // The animated list for case 0. There is no skip check, and p3 is only cast, so this
            // body runs on every pass.
            0 -> {
                p1 as VisibilityScope
                val composer = p2 as UiComposer
                (p3 as Number).toInt()
                val fillElement: FillElement = androidx.compose.foundation.layout.d_2.c
                val alignment = Alignments.CenterHorizontally
                composer.startReplaceGroup(-1224400529)
                val list = firstCapture as List<*>
                // Each changed or changedInstance call reads the next stored value in this group,
                // so the order of these checks must stay the same on every pass. If any of the
                // four captures changed, or the slot is empty, a new AnimatedListContent is built.
                val changed = composer.changedInstance(list)
                val list1 = secondCapture as List<*>
                val changed2 = changed or composer.changedInstance(list1)
                val function = thirdCapture as Function1<*, *>
                val changed3 = changed2 or composer.changed(function)
                val function1 = fourthCapture as Function1<*, *>
                val changed4 = changed3 or composer.changed(function1)
                var rememberedValue = composer.rememberedValue()
                if (changed4 || rememberedValue === empty) {
                    // The second list goes first in the argument order here. The lazy column gets
                    // this remembered lambda as its content.
                    rememberedValue = AnimatedListContent(list1, list, function, function1, 0)
                    composer.updateRememberedValue(rememberedValue)
                }
                val content = rememberedValue as Function1<*, *>
                composer.endGroup(false)
                LazyLists.lazyColumn(fillElement, null, null, false, null, alignment, null, false, null, content, composer, 196614, 478)
                return unit
            }
            // The info section for case 1. It skips only when the 1 bit is clear, the 16 bit is
            // set and the composer reports skipping. For example, flags 16 can skip, while flags
            // 17 always recompose.
            1 -> {
                p1 as ListItemScope
                val composer = p2 as UiComposer
                val intValue = (p3 as Number).toInt()
                if ((intValue and 0x11) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val first = firstCapture as String
                    val length = first.length
                    val fourth = fourthCapture as String
                    val third = thirdCapture as String
                    val second = secondCapture as String
                    // The section is drawn only if at least one of the four strings is non-empty.
                    // If all four are empty, nothing is composed, and the section reserves no
                    // space.
                    if (length > 0 || second.length > 0 || third.length > 0 || fourth.length > 0) {
                        ComposeResources.infoSection(null, first, second, third, fourth, composer, 0)
                    }
                }
                return unit
            }
            // The image content for case 2. It uses a wider mask than the other cases. After the
            // scope check fills in 2 or 4, skipping needs bits 1, 8 and 64 clear and bits 2 and 16
            // set, so the result is 18.
            2 -> {
                val constraintsScope = p1 as androidx.compose.foundation.layout.c_2
                val composer = p2 as UiComposer
                val intValue = (p3 as Number).toInt()
                if (((if ((intValue and 0xe) == 0) intValue or (if (!composer.changed(constraintsScope)) 2 else 4) else intValue) and 0x5b) == 18 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val sizeSource = firstCapture as ConstraintsSizeSource
                    val constraints = constraintsScope.b
                    val boxedConstraints = ConstraintsBox(constraints)
                    // The size source's state is written with the current constraints on every
                    // pass that is not skipped, before the content block runs, so the block runs
                    // after the update.
                    val state = sizeSource.state
                    state.updateState(null, boxedConstraints)
                    // Wraps the scope, thirdCapture (AsyncPainter) and fourthCapture (ScaleMode)
                    // together, so secondCapture's block can reach all of them through one
                    // receiver.
                    val contentScope = ImageContentScope(constraintsScope, thirdCapture as AsyncPainter, fourthCapture as ScaleMode)
                    (secondCapture as ComposableBlock).invoke(contentScope, composer, 0)
                }
                return unit
            }
            // The grid for case 3: a three-column grid in a box, with a scroll-to-top button. It
            // uses the same two-step skip check as the vote rewards body, with the box scope as
            // the checked value.
            3 -> {
                val changedFlag = 4
                val boxScope = p1 as BoxContentScope
                val composer = p2 as UiComposer
                var intValue = (p3 as Number).toInt()
                if ((intValue and 6) == 0) {
                    intValue = intValue or if (!composer.changed(boxScope)) 2 else changedFlag
                }
                if ((intValue and 0x13) == 18 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val density = composer.consume(CompositionLocals.LocalDensity) as ScreenDensity
                    val gridModifier = androidx.compose.foundation.layout.d_2.c(modifier, 1.0f)
                    val columns = FixedColumns(3)
                    val horizontalPadding = 16f
                    val extraPadding = 24f
                    // Top padding is fourthCapture's int value converted by the current density,
                    // plus 24. A value that converts to 48 gives 72. The value is read on every
                    // pass, so a change to that state changes the grid's top inset.
                    val topPadding = density.toDp((fourthCapture as ComposeSnapshotState).intValue()) + extraPadding
                    // The bottom padding is the navigation bar inset plus 24, so the last grid row
                    // can scroll clear of the system bar.
                    val bottomPadding = LayoutUtils.asPaddingValues(InsetsHolders.current(composer).navigationBars, composer).bottomPadding() + extraPadding
                    val contentPadding = InsetPadding(horizontalPadding, topPadding, horizontalPadding, bottomPadding)
                    // Between items, 8 is passed before 24 in the grid call. The 24 spacing also
                    // reuses the padding constant.
                    val smallSpacing = Arrangements.spacedBy(8f)
                    val largeSpacing = Arrangements.spacedBy(extraPadding)
                    composer.startReplaceGroup(-1633490746)
                    val onItem = secondCapture as ComposeFunction2<*, *, *>
                    val changed = composer.changed(onItem)
                    var rememberedValue = composer.rememberedValue()
                    // The content lambda is rebuilt only when the item callback changes, or when
                    // the slot is empty on the first pass.
                    if (changed || rememberedValue === empty) {
                        rememberedValue = androidx.room.b0_2(onItem, 14)
                        composer.updateRememberedValue(rememberedValue)
                    }
                    val content = rememberedValue as Function1<*, *>
                    composer.endGroup(false)
                    TalsaRiaKt.lazyGrid(columns, gridModifier, firstCapture as GridState, contentPadding, largeSpacing, smallSpacing, null, false, null, content, composer, 1769520, 912)
                    // Drawn after the grid in the same box. The scope's change bits (intValue and
                    // 0xe) are passed on, together with the fixed 0x200 flag.
                    StateContainers.scrollToTopButton(boxScope, null, thirdCapture as ScrollTarget, composer, (intValue and 0xe) or 0x200)
                }
                return unit
            }
            // The paged list for case 4, padded by the navigation bar insets. firstCapture is the
            // ListState that holds the scroll position.
            4 -> {
                p1 as BoxContentScope
                val composer = p2 as UiComposer
                val intValue = (p3 as Number).toInt()
                if ((intValue and 0x11) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val paddingValues = LayoutUtils.asPaddingValues(InsetsHolders.current(composer).navigationBars, composer)
                    composer.startReplaceGroup(-1746271574)
                    val pagingItems = secondCapture as PagingItems
                    val changed = composer.changed(pagingItems)
                    val function = thirdCapture as Function1<*, *>
                    val changed2 = changed or composer.changed(function)
                    val function1 = fourthCapture as Function1<*, *>
                    val changed3 = changed2 or composer.changed(function1)
                    var rememberedValue = composer.rememberedValue()
                    // A new PagedListContent is built whenever the paging items or either callback
                    // changes. Otherwise the lazy list gets the same lambda instance as before.
                    if (changed3 || rememberedValue === empty) {
                        rememberedValue = PagedListContent(pagingItems, function, function1)
                        composer.updateRememberedValue(rememberedValue)
                    }
                    val content = rememberedValue as Function1<*, *>
                    composer.endGroup(false)
                    LazyColumns.list(null, firstCapture as ListState, paddingValues, null, null, null, false, content, composer, 0, 249)
                }
                return unit
            }
            // The promo card for case 5: a centered row with a weighted image area on the left and
            // a weighted text column on the right. The skip check is the same two-step test used
            // for box scopes.
            5 -> {
                val boxScope = p1 as BoxContentScope
                val composer = p2 as UiComposer
                val intValue = (p3 as Number).toInt()
                if (((if ((intValue and 6) == 0) intValue or (if (!composer.changed(boxScope)) 2 else 4) else intValue) and 0x13) == 18 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val center = Alignments.Center
                    // The row is centered in the box, and the two negative values are passed to
                    // the layout helper with it.
                    val rowModifier = androidx.compose.foundation.layout.a_2.j(boxScope.align(modifier, center), -5f, -10f)
                    val centerVertically = Alignments.CenterVertically
                    val rowPolicy = RowLayoutBuilder.measurePolicy(Arrangements.Start, centerVertically, composer, 48)
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentLocalMap()
                    val materialized = ModifierMaterializer.materialize(composer, rowModifier)
                    val constructor = NodeProperties.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = NodeProperties.SetMeasurePolicy
                    ComposeOps.updateNode(setMeasurePolicy, composer, rowPolicy)
                    val setLocalMap = NodeProperties.SetLocalMap
                    ComposeOps.updateNode(setLocalMap, composer, localMap)
                    val setKeyHash = NodeProperties.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        NodeHashes.applyCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    val setModifier = NodeProperties.SetModifier
                    ComposeOps.updateNode(setModifier, composer, materialized)
                    // The two weights, 0.4653 and 0.5347, add up to 1, so the image area gets
                    // about 46.5 percent of the row width and the text column the rest.
                    val imageWeight = 0.4653f
                    if (!(0.4653f > 0.0)) {
                        LayoutChecks.fail("invalid weight; must be greater than zero")
                    }
                    // weights are clamped to Float.MAX_VALUE
                    var maxWeight = Float.MAX_VALUE
                    val imageColumnWeight = LayoutWeightElement(if (0.4653f > Float.MAX_VALUE) Float.MAX_VALUE else imageWeight, true)
                    // An inner row, centered horizontally, that holds the fixed-size image and a
                    // trailing spacer. It is closed by the endGroup(true) that follows the spacer.
                    val imageRowPolicy = RowLayoutBuilder.measurePolicy(Arrangements.Center, Alignments.Top, composer, 6)
                    val imageKeyHash = composer.compoundKeyHash
                    val imageLocalMap = composer.currentLocalMap()
                    val imageMaterialized = ModifierMaterializer.materialize(composer, imageColumnWeight)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    ComposeOps.updateNode(setMeasurePolicy, composer, imageRowPolicy)
                    ComposeOps.updateNode(setLocalMap, composer, imageLocalMap)
                    if (composer.inserting || composer.rememberedValue() != imageKeyHash) {
                        NodeHashes.applyCompositeKeyHash(imageKeyHash, composer, imageKeyHash, setKeyHash)
                    }
                    ComposeOps.updateNode(setModifier, composer, imageMaterialized)
                    val imageModifier = androidx.compose.foundation.layout.d_2.o(modifier, 115f, 104f)
                    // firstCapture must be an ImagePainter. The image is drawn without a content
                    // description.
                    Images.image(firstCapture as ImagePainter, null, imageModifier, null, null, 0.0f, null, composer, 432, 120)
                    LayoutUtils.spacer(composer, androidx.compose.foundation.layout.d_2.r(modifier, 26f))
                    composer.endGroup(true)
                    if (!(0.53470004f > 0.0)) {
                        LayoutChecks.fail("invalid weight; must be greater than zero")
                    }
                    // Applies the same Float.MAX_VALUE clamp to the second weight. The value is
                    // far below the limit, so it stays 0.53470004.
                    maxWeight = if (!(0.53470004f > Float.MAX_VALUE)) 0.53470004f else maxWeight
                    val textColumnWeight = LayoutWeightElement(maxWeight, true)
                    val columnPolicy = ColumnPolicies.measurePolicy(Arrangements.Top, Alignments.Start, composer, 0)
                    val columnKeyHash = composer.compoundKeyHash
                    val columnLocalMap = composer.currentLocalMap()
                    val columnMaterialized = ModifierMaterializer.materialize(composer, textColumnWeight)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    ComposeOps.updateNode(setMeasurePolicy, composer, columnPolicy)
                    ComposeOps.updateNode(setLocalMap, composer, columnLocalMap)
                    if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                        NodeHashes.applyCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash)
                    }
                    ComposeOps.updateNode(setModifier, composer, columnMaterialized)
                    // The title (secondCapture) and subtitle (thirdCapture) use the theme's title
                    // and caption styles, with a gap of 1 between them.
                    val titleStyle = ThemeAccess.typography(composer).title
                    val titleColor = ThemeAccess.colors(composer).primaryText
                    SolroroText.text(secondCapture as String, null, titleColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 65530)
                    val thinLine = 1f
                    LayoutUtils.spacer(composer, androidx.compose.foundation.layout.d_2.e(modifier, thinLine))
                    val subtitleStyle = ThemeAccess.typography(composer).caption
                    val subtitleColor = ThemeAccess.colors(composer).secondaryText
                    SolroroText.text(thirdCapture as String, null, subtitleColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, subtitleStyle, composer, 0, 0, 65530)
                    LayoutUtils.spacer(composer, androidx.compose.foundation.layout.d_2.e(modifier, 15f))
                    // A bordered box that holds the label text (fourthCapture). The border width
                    // reuses the 1 used for the gap above.
                    val labelModifier = androidx.compose.foundation.layout.a_2.n(
                        Borders.border(androidx.compose.foundation.layout.d_2.a(modifier, 94f, 30f), thinLine, ThemeAccess.colors(composer).outline, BasicShapes.Rectangle),
                        10f,
                        3f
                    )
                    // Lays out the label box's content around the center alignment shared with the
                    // outer row.
                    val boxPolicy = BoxPolicies.measurePolicy(center, false)
                    val boxKeyHash = composer.compoundKeyHash
                    val boxLocalMap = composer.currentLocalMap()
                    val boxMaterialized = ModifierMaterializer.materialize(composer, labelModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    ComposeOps.updateNode(setMeasurePolicy, composer, boxPolicy)
                    ComposeOps.updateNode(setLocalMap, composer, boxLocalMap)
                    if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
                        NodeHashes.applyCompositeKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash)
                    }
                    ComposeOps.updateNode(setModifier, composer, boxMaterialized)
                    val labelStyle = ThemeAccess.typography(composer).caption
                    val labelColor = ThemeAccess.colors(composer).accentText
                    SolroroText.text(fourthCapture as String, null, labelColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 0, 0, 65530)
                    com.moloco.sdk.a2_2.o(composer, true, true, true)
                }
                return unit
            }
            // The detail screen for case 6. It builds three callbacks, and each is rebuilt when
            // either the back stack entry or its own capture changes. p3 is read but never used,
            // so this body never skips.
            6 -> {
                val backStackEntry = p1 as BackStackEntry
                val composer = p2 as UiComposer
                (p3 as Number).toInt()
                composer.startReplaceGroup(-1633490746)
                val entryChanged = composer.changedInstance(backStackEntry)
                val navigationHost = firstCapture as NavigationHost
                val changed = entryChanged or composer.changed(navigationHost)
                var rememberedValue = composer.rememberedValue()
                if (changed || rememberedValue === empty) {
                    // Back handling is tied to both the entry and the NavigationHost in
                    // firstCapture.
                    rememberedValue = BackAction(16, backStackEntry, navigationHost)
                    composer.updateRememberedValue(rememberedValue)
                }
                val onBack = rememberedValue as ComposeFunction0<*>
                // The remembered value after this call belongs to the next callback, so the order
                // back, entry, result must stay the same on every pass.
                val entryChanged2 = ComposeShortcuts.nextGroupChanged(composer, false, -1633490746, backStackEntry)
                val entryCallback = secondCapture as EntryCallback
                val changed2 = entryChanged2 or composer.changed(entryCallback)
                var rememberedValue2 = composer.rememberedValue()
                if (changed2 || rememberedValue2 === empty) {
                    rememberedValue2 = EntryLambda(29, backStackEntry, entryCallback)
                    composer.updateRememberedValue(rememberedValue2)
                }
                val onEntry = rememberedValue2 as Function1<*, *>
                val entryChanged3 = ComposeShortcuts.nextGroupChanged(composer, false, -1633490746, backStackEntry)
                val entryHandler = fourthCapture as EntryHandler
                val changed3 = entryChanged3 or composer.changed(entryHandler)
                var rememberedValue3 = composer.rememberedValue()
                if (changed3 || rememberedValue3 === empty) {
                    rememberedValue3 = EntryAction(9, backStackEntry, entryHandler)
                    composer.updateRememberedValue(rememberedValue3)
                }
                val onResult = rememberedValue3 as ComposeFunction3<*, *, *, *>
                composer.endGroup(false)
                // thirdCapture goes straight to the screen without remembering. It is the only
                // capture that does not go through a remembered wrapper here.
                Screens.detailScreen(null, null, onBack, onEntry, onResult, thirdCapture as Function1<*, *>, composer, 0)
                return unit
            }
            // The search field row for case 7: a search icon, the text field with its placeholder,
            // and a clear button. The changed-state test uses changedInstance on the inner text
            // field before the usual skip test.
            7 -> {
                val changedFlag = 4
                val innerTextField = p1 as ComposeFunction2<Any?, Any?, Any?>
                val composer = p2 as UiComposer
                var intValue = (p3 as Number).toInt()
                if ((intValue and 6) == 0) {
                    intValue = intValue or if (!composer.changedInstance(innerTextField)) 2 else changedFlag
                }
                if ((intValue and 0x13) == 18 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val rowModifier = androidx.compose.foundation.layout.d_2.d(modifier, 1.0f)
                    val centerVertically = Alignments.CenterVertically
                    val rowPolicy = RowLayoutBuilder.measurePolicy(Arrangements.Start, centerVertically, composer, 48)
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentLocalMap()
                    val materialized = ModifierMaterializer.materialize(composer, rowModifier)
                    val constructor = NodeProperties.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = NodeProperties.SetMeasurePolicy
                    ComposeOps.updateNode(setMeasurePolicy, composer, rowPolicy)
                    val setLocalMap = NodeProperties.SetLocalMap
                    ComposeOps.updateNode(setLocalMap, composer, localMap)
                    val setKeyHash = NodeProperties.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        NodeHashes.applyCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    val setModifier = NodeProperties.SetModifier
                    ComposeOps.updateNode(setModifier, composer, materialized)
                    composer.startReplaceGroup(1849434622)
                    // Both tint filters are remembered with no keys, so each is read from
                    // IconTints once on the first pass and then reused until this group leaves the
                    // composition.
                    var searchTint = composer.rememberedValue()
                    if (searchTint === empty) {
                        searchTint = IconTints.searchTint
                        composer.updateRememberedValue(searchTint)
                    }
                    val searchFilter = searchTint as TintFilter
                    composer.endGroup(false)
                    TalsaRiaKt.icon(null, R.drawable.ic_search_large_normal, searchFilter, composer, 48, 1)
                    val gap = 5f
                    LayoutUtils.spacer(composer, androidx.compose.foundation.layout.d_2.r(modifier, gap))
                    if (!(1.0f > 0.0)) {
                        LayoutChecks.fail("invalid weight; must be greater than zero")
                    }
                    val fieldWeight = LayoutWeightElement(1.0f, true)
                    val boxPolicy = BoxPolicies.measurePolicy(Alignments.TopStart, false)
                    val boxKeyHash = composer.compoundKeyHash
                    val boxLocalMap = composer.currentLocalMap()
                    val boxMaterialized = ModifierMaterializer.materialize(composer, fieldWeight)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    ComposeOps.updateNode(setMeasurePolicy, composer, boxPolicy)
                    ComposeOps.updateNode(setLocalMap, composer, boxLocalMap)
                    if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
                        NodeHashes.applyCompositeKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash)
                    }
                    ComposeOps.updateNode(setModifier, composer, boxMaterialized)
                    // The placeholder is drawn only while the text is empty, in the same weighted
                    // box as the field. For example, text "" shows the placeholder, and text "a"
                    // does not.
                    composer.startReplaceGroup(-449652398)
                    val text = firstCapture as String
                    if (text.length == 0) {
                        composer.startReplaceGroup(-555618389)
                        val colors = composer.consume(ColorLocals.LocalColors) as AppColors
                        composer.endGroup(false)
                        val placeholderColor = colors.placeholder
                        val placeholderStyle = fourthCapture as MeasureConfig
                        SolroroText.text(secondCapture as String, null, placeholderColor, 0L, null, 0L, null, null, 0L, 2, false, 1, 0, null, placeholderStyle, composer, 0, 3120, 55290)
                    }
                    composer.endGroup(false)
                    // The text field itself is always composed. It gets only the 0xe change bits
                    // of its own slot, with the other flag bits removed.
                    innerTextField.invoke(composer, intValue and 0xe)
                    composer.endGroup(true)
                    LayoutUtils.spacer(composer, androidx.compose.foundation.layout.d_2.r(modifier, gap))
                    composer.startReplaceGroup(831050139)
                    // The clear button shows up only when the text is non-empty, the opposite of
                    // the placeholder test, so the two are never shown together.
                    if (text.length > 0) {
                        composer.startReplaceGroup(1849434622)
                        var deleteTint = composer.rememberedValue()
                        if (deleteTint === empty) {
                            deleteTint = IconTints.deleteTint
                            composer.updateRememberedValue(deleteTint)
                        }
                        val deleteFilter = deleteTint as TintFilter
                        composer.endGroup(false)
                        composer.startReplaceGroup(5004770)
                        val onValueChange = thirdCapture as Function1<*, *>
                        val changed = composer.changed(onValueChange)
                        var rememberedValue = composer.rememberedValue()
                        if (changed || rememberedValue === empty) {
                            // Wraps the value-change callback. The action is rebuilt only when
                            // that callback changes.
                            rememberedValue = ClearAction(onValueChange, 14)
                            composer.updateRememberedValue(rememberedValue)
                        }
                        val onClear = rememberedValue as ComposeFunction0<*>
                        composer.endGroup(false)
                        IconButtons.iconButton(null, R.drawable.ic_delete_fill_large_normal, deleteFilter, false, onClear, composer, 48, 9)
                    }
                    composer.endGroup(false)
                    composer.endGroup(true)
                }
                return unit
            }
            // The navigation bar items for case 8. There is one item for each destination in
            // firstCapture, in its iteration order, and each item gets its own selected state,
            // click action and three remembered content slots.
            8 -> {
                val changedFlag = 4
                val rowScope = p1 as GoalProgressFallback
                val composer = p2 as UiComposer
                var intValue = (p3 as Number).toInt()
                if ((intValue and 6) == 0) {
                    intValue = intValue or if (!composer.changed(rowScope)) 2 else changedFlag
                }
                if ((intValue and 0x13) == 18 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    for (destination in (firstCapture as EntryList) as Iterable<Destination>) {
                        // Membership in secondCapture's set is passed to the item as a separate
                        // flag. It does not affect the selected state.
                        val contains = (secondCapture as Set<*>).contains(destination)
                        val route = destination.route
                        val currentDestination = fourthCapture as NavDest?
                        // selected when the current destination or one of its parents matches the route
                        var selected = false
                        // With no current destination, selected stays false for every item.
                        // Otherwise the walk stops at the first entry in the hierarchy whose route
                        // matches. For example, if the current destination sits under a parent
                        // with this route, the item is selected.
                        if (currentDestination != null) {
                            val iterator = NavHierarchy.hierarchy(currentDestination).iterator()
                            while (iterator.hasNext()) {
                                val parent = iterator.next() as NavDest
                                if (NavHierarchy.matchesRoute(parent, route)) {
                                    selected = true
                                    break
                                }
                            }
                        }
                        val notSelected = !selected
                        composer.startReplaceGroup(-1633490746)
                        val onSelect = thirdCapture as Function1<*, *>
                        // The click action is keyed by the destination's ordinal as well as the
                        // callback. Because the remembered slots follow loop order, a reordered
                        // list rebuilds the actions whose ordinal no longer matches.
                        val changed = composer.changed(onSelect) or composer.changed(destination.ordinal)
                        var rememberedValue = composer.rememberedValue()
                        if (changed || rememberedValue === empty) {
                            rememberedValue = SelectAction(28, onSelect, destination)
                            composer.updateRememberedValue(rememberedValue)
                        }
                        val onClick = rememberedValue as ComposeFunction0<*>
                        composer.endGroup(false)
                        // The three PageKind lambdas differ only in their second value, 0, 1 and
                        // 2, and each is remembered under its own fixed key, once per destination.
                        app.ui.util3.NavigationItems.item(
                            rowScope, selected, onClick, null, notSelected, false, contains,
                            ComposableLambdas.remember(784683364, composer, PageKind(destination, 0)),
                            ComposableLambdas.remember(-1418754395, composer, PageKind(destination, 1)),
                            ComposableLambdas.remember(672775142, composer, PageKind(destination, 2)),
                            composer, (intValue and 0xe) or 0x36c00000
                        )
                    }
                }
                return unit
            }
            // The badge detail sheet for case 9. It gets the selected flag and two remembered
            // actions, one for selecting and one for acting on the badge.
            9 -> {
                p1 as ColumnContentScope
                val composer = p2 as UiComposer
                val intValue = (p3 as Number).toInt()
                if ((intValue and 0x11) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val selectedBadge = secondCapture as Badge?
                    val selectedId = if (selectedBadge != null) selectedBadge.id else null
                    val badge = firstCapture as Badge
                    // When no badge is selected, selectedId is null, so isSelected is true only if
                    // badge.id is also null. Otherwise, the ids must be equal.
                    val isSelected = selectedId == badge.id
                    composer.startReplaceGroup(-1746271574)
                    val changed = composer.changed(selectedBadge)
                    val viewModel = thirdCapture as BadgeViewModel
                    // The select action also depends on the current selection, so it is rebuilt
                    // when the selected badge changes. The second action depends only on the view
                    // model and the badge.
                    val changed2 = changed or composer.changedInstance(viewModel) or composer.changed(badge)
                    var rememberedValue = composer.rememberedValue()
                    if (changed2 || rememberedValue === empty) {
                        rememberedValue = LambdaTask(selectedBadge, viewModel, badge, 13)
                        composer.updateRememberedValue(rememberedValue)
                    }
                    val onSelect = rememberedValue as ComposeFunction0<*>
                    composer.endGroup(false)
                    composer.startReplaceGroup(-1633490746)
                    val changed3 = composer.changedInstance(viewModel) or composer.changed(badge)
                    var rememberedValue2 = composer.rememberedValue()
                    if (changed3 || rememberedValue2 === empty) {
                        rememberedValue2 = BadgeAction(viewModel, badge, 1)
                        composer.updateRememberedValue(rememberedValue2)
                    }
                    val onAction = rememberedValue2 as ComposeFunction0<*>
                    composer.endGroup(false)
                    BadgeSheets.badgeDetail(badge, isSelected, onSelect, onAction, fourthCapture as ComposeFunction2<*, *, *>, composer, 0)
                }
                return unit
            }
            // The rating popup for case 10: a title, a message, a five-star bar and a confirm
            // button that submits the rating. The captures come from the constructor that fixes
            // caseId 10.
            10 -> {
                p1 as ColumnContentScope
                val composer = p2 as UiComposer
                val intValue = (p3 as Number).toInt()
                if ((intValue and 0x11) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val inputs = emptyArray<Any?>()
                    composer.startReplaceGroup(1849434622)
                    var initial = composer.rememberedValue()
                    if (initial === empty) {
                        initial = InitialValue(28)
                        composer.updateRememberedValue(initial)
                    }
                    val initialValue = initial as ComposeFunction0<*>
                    composer.endGroup(false)
                    // The rating is saved across state restoration with no input keys, so it
                    // starts from InitialValue(28) once and is never reset because a key changed.
                    val rating = Saveables.rememberSaved(inputs, null, initialValue, composer, 3072, 6) as FloatHolder
                    val title = ComposeResources.string(R.string.popup_support_solroro, composer)
                    composer.startReplaceGroup(1476397810)
                    val typographyLocal = TypographyLocals.LocalTypography
                    val typography = composer.consume(typographyLocal) as AppTypography
                    composer.endGroup(false)
                    SolroroText.text(title, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, typography.title, composer, 0, 0, 65534)
                    val spacing = 8f
                    val message = ComposeShortcuts.spacerThenString(modifier, spacing, composer, R.string.popup_show_love_solroro, composer)
                    composer.startReplaceGroup(1476397810)
                    val typography2 = composer.consume(typographyLocal) as AppTypography
                    composer.endGroup(false)
                    SolroroText.text(message, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, typography2.body, composer, 0, 0, 65534)
                    LayoutUtils.spacer(composer, androidx.compose.foundation.layout.d_2.e(modifier, spacing))
                    val ratingValue = rating.floatValue()
                    val emptyStar = Painters.painter(R.drawable.ic_star_empty, 0, composer)
                    val filledStar = Painters.painter(R.drawable.ic_star_fill, 0, composer)
                    val starSpacing = 4f
                    val starSize = 52f
                    composer.startReplaceGroup(5004770)
                    // The rating change callback is rebuilt only when the holder instance changes.
                    // In effect, it is built once and writes into the same FloatHolder.
                    val changed = composer.changed(rating)
                    var rememberedValue = composer.rememberedValue()
                    if (changed || rememberedValue === empty) {
                        rememberedValue = RatingChange(rating, 0)
                        composer.updateRememberedValue(rememberedValue)
                    }
                    val onRatingChange = rememberedValue as Function1<*, *>
                    // The star label mapper is remembered with no keys inside the same outer group
                    // as the change callback, which is closed once after both.
                    var rememberedValue2 = ComposeShortcuts.nextGroupRemembered(1849434622, composer, false)
                    if (rememberedValue2 === empty) {
                        rememberedValue2 = BadgeUiMapper(4)
                        composer.updateRememberedValue(rememberedValue2)
                    }
                    val starLabel = rememberedValue2 as Function1<*, *>
                    composer.endGroup(false)
                    RatingBars.ratingBar(ratingValue, starSize, starSpacing, emptyStar, filledStar, onRatingChange, starLabel, composer, 224256)
                    val buttonModifier = DefaultWindowInsets.padding(InsetsHolders.current(composer).navigationBars)
                    // A rating of 0 shows the confirm string, and any other value shows the
                    // cheer-up string. hasRating is false in the same case, so the button gets
                    // false together with the confirm label.
                    val buttonText = ComposeResources.string(if (rating.floatValue() == 0.0f) R.string.confirm else R.string.popup_cheer_up_solroro, composer)
                    val hasRating = !(rating.floatValue() == 0.0f)
                    composer.startReplaceGroup(-1224400529)
                    // All five inputs go into the submit action, so a change to any of them, or to
                    // the rating holder, rebuilds it on the next pass.
                    val changed2 = composer.changed(thirdCapture as Function1<*, *>) or composer.changed(rating) or
                        composer.changedInstance(firstCapture as TaskScope) or composer.changed(secondCapture as ArtistStore) or
                        composer.changed(fourthCapture as ComposeFunction0<*>)
                    var rememberedValue3 = composer.rememberedValue()
                    if (changed2 || rememberedValue3 === empty) {
                        rememberedValue3 = RatingSubmitAction(thirdCapture as Function1<*, *>, firstCapture as TaskScope, rating, secondCapture as ArtistStore, fourthCapture as ComposeFunction0<*>)
                        composer.updateRememberedValue(rememberedValue3)
                    }
                    val onConfirm = rememberedValue3 as ComposeFunction0<*>
                    composer.endGroup(false)
                    Buttons.primaryButton(buttonModifier, buttonText, hasRating, true, 0L, null, onConfirm, composer, 3072, 48)
                }
                return unit
            }
            // The side menu for case 11: four fixed rows in order, coupon box, delivery
            // destination management, inquiry and notice. Each row runs the capture in the
            // matching position when clicked.
            11 -> {
                p1 as ColumnContentScope
                val composer = p2 as UiComposer
                val intValue = (p3 as Number).toInt()
                if ((intValue and 0x11) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    MenuRows.menuItem(null, false, 0, ComposeResources.string(R.string.farm_coupon_box, composer), false, 0L,
                        firstCapture as ComposeFunction0<*>, composer, 48, 53)
                    MenuRows.menuItem(null, false, 0,
                        ComposeResources.string(R.string.project_sidemenu_delivery_destination_management, composer), false, 0L,
                        secondCapture as ComposeFunction0<*>, composer, 48, 53)
                    MenuRows.menuItem(null, false, 0, ComposeResources.string(R.string.project_sidemenu_inquiry, composer), false, 0L,
                        thirdCapture as ComposeFunction0<*>, composer, 48, 53)
                    MenuRows.menuItem(null, false, 0, ComposeResources.string(R.string.project_sidemenu_notice, composer), false, 0L,
                        fourthCapture as ComposeFunction0<*>, composer, 48, 53)
                }
                return unit
            }
            // The only case that hands off to a separate method. composeVoteRewards does its own
            // skip check and returns Unit.
            12 -> {
                return composeVoteRewards(p1, p2, p3)
            }
            // The share sheet for case 13. firstCapture is the text to share and secondCapture the
            // ShareTarget.
            13 -> {
                p1 as ColumnContentScope
                val composer = p2 as UiComposer
                val intValue = (p3 as Number).toInt()
                if ((intValue and 0x11) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    composer.startReplaceGroup(-1633490746)
                    val taskScope = fourthCapture as TaskScope
                    val changed = composer.changedInstance(taskScope)
                    val function = thirdCapture as Function1<*, *>
                    val changed2 = changed or composer.changed(function)
                    var rememberedValue = composer.rememberedValue()
                    // The share callback is rebuilt when either the task scope or the callback it
                    // wraps changes.
                    if (changed2 || rememberedValue === empty) {
                        rememberedValue = ShareAction(2, taskScope, function)
                        composer.updateRememberedValue(rememberedValue)
                    }
                    val onShare = rememberedValue as Function1<*, *>
                    composer.endGroup(false)
                    ThemeAccess.shareSheet(firstCapture as String, secondCapture as ShareTarget, onShare, composer, 0)
                }
                return unit
            }
            else -> {
                // The gift list, reached for caseId 14 and for any caseId that is not listed
                // above, including negative ones.
                p1 as BoxContentScope
                val composer = p2 as UiComposer
                val intValue = (p3 as Number).toInt()
                if ((intValue and 0x11) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val fillElement: FillElement = androidx.compose.foundation.layout.d_2.c
                    // secondCapture's modifier comes first, and the fill element is chained after
                    // it.
                    val listModifier = (secondCapture as UiModifier).then(fillElement)
                    composer.startReplaceGroup(-1746271574)
                    val list = firstCapture as List<*>
                    val changed = composer.changedInstance(list)
                    val onScrollTop = fourthCapture as ComposeFunction0<*>
                    val changed2 = changed or composer.changed(onScrollTop)
                    val function = thirdCapture as Function1<*, *>
                    val changed3 = changed2 or composer.changed(function)
                    var rememberedValue = composer.rememberedValue()
                    // A new GiftLazyListLambda is built when the list, the scroll-to-top callback
                    // or the item callback changes. Otherwise the column reuses the stored one.
                    if (changed3 || rememberedValue === empty) {
                        rememberedValue = GiftLazyListLambda(list, onScrollTop, function, 0)
                        composer.updateRememberedValue(rememberedValue)
                    }
                    val content = rememberedValue as Function1<*, *>
                    composer.endGroup(false)
                    LazyLists.lazyColumn(listModifier, null, null, false, null, null, null, false, null, content, composer, 0, 510)
                }
                return unit
            }
        }
    }
}
