/*
 * Builds one of three screens inside a composer-driven UI tree, picked by branch: a
 * close-community form, a leave-community form, or a preview strip over a horizontal pager of
 * items. The two constructors fill the same nine fields with different types. invoke casts those
 * fields back according to branch, so the constructor used and the branch value must agree. Each
 * form branch opens nested layout nodes in a fixed pattern and emits a heading, an image row, an
 * open-date chip, a guide, a consent checkbox row and a button pair. The pager branch remembers a
 * list-derived callback and a pager state, then gives that one state to both the preview and the
 * pager.
 */
package app.community4

import align.TextAlignment
import animation.VisibilityScope
import buttons.DialogButtons
import callbacks.Callback0
import callbacks.Callback2
import callbacks.Callback3
import checks.ArgumentChecks
import com.moloco.sdk.a2_2
import core.Done
import dates.DatePattern
import datetext.DateTexts
import design.CheckBoxes
import design.ImageShape
import dividers.Dividers
import guides.LeaveGuides
import images.Images
import keys.KeyHashUpdater
import kr.landebex.solroro.R
import lambdas.ComposableLambdas
import layouts.Arrangements
import layouts.BoxPolicies
import layouts.ColumnPolicies
import layouts.RowPolicies
import layouts.Spacers
import lists.ListLambda
import nodes.UiNode
import nodes.UiNodeSetters
import pager.PagerStates
import pagers.Pagers
import pages.PageContent
import palette.Palette
import preview.Previews
import resources.ResourceTexts
import runtime.ComposerMarkers
import runtime.NodeUpdater
import runtime.UiComposer
import scrolling.Scrolls
import shapes.Corners
import text.Texts
import theme.AppTheme
import time.DateValue
import app.punch.ToggleAction
import ui.Alignments
import ui.BaseModifier
import ui.ModifierMaterializer
import ui.UiModifier
import units.TextUnits
import weights.Weights

/**
 * A three-argument callback whose invoke renders content. Every field is fixed at construction and
 * read on each invoke, so changing any input means building a new instance.
 */
class ConsentContent : Callback3 {
    /**
     * Picks the layout in invoke: 0 gives the close form, 1 the leave form, and every other value
     * the pager layout.
     */
    val branch: Int
    /**
     * A List for the pager layout and a UiModifier for the form layouts. invoke casts it by
     * branch, so a non-null value of the other type throws ClassCastException.
     */
    val items: Any?
    val enabled: Boolean
    /**
     * The current consent state. In the forms it is drawn by the checkbox and captured in the
     * remembered row-click action; in the pager layout it is handed to PageContent.
     */
    val checked: Boolean
    /**
     * A String shown as the item title in the forms, or a Callback2 that the pager layout hands to
     * PageContent.
     */
    val title: Any?
    val onConfirm: Callback0?
    val onToggle: Function1<*, *>?
    val message: String?
    val onDismiss: Callback0?
    val user: Any?

    constructor(
        items: List<*>?,
        enabled: Boolean,
        checked: Boolean,
        title: Callback2?,
        onConfirm: Callback0?,
        onToggle: Function1<*, *>?,
        message: String?,
        onDismiss: Callback0?,
        user: Function1<*, *>?
    ) {
        // The list-based constructor always yields branch 2, so its List, Callback2 and Function1
        // values meet the matching casts in the else branch of invoke.
        branch = 2
        this.items = items
        this.enabled = enabled
        this.checked = checked
        this.title = title
        this.onConfirm = onConfirm
        this.onToggle = onToggle
        this.message = message
        this.onDismiss = onDismiss
        this.user = user
    }

    /**
     * Takes the branch from the caller and fits branches 0 and 1, whose casts expect a UiModifier,
     * a String title and a DateValue. Any other branch routes these values into the pager casts,
     * where a non-null UiModifier fails the List cast.
     */
    constructor(
        enabled: Boolean,
        onConfirm: Callback0?,
        onDismiss: Callback0?,
        items: UiModifier?,
        onToggle: Function1<*, *>?,
        checked: Boolean,
        message: String?,
        title: String?,
        user: DateValue?,
        branch: Int
    ) {
        this.branch = branch
        this.enabled = enabled
        this.onConfirm = onConfirm
        this.onDismiss = onDismiss
        this.items = items
        this.onToggle = onToggle
        this.checked = checked
        this.message = message
        this.title = title
        this.user = user
    }

    /**
     * Renders the selected layout into the composer given as p2 and returns Done.INSTANCE in every
     * branch. p1 must be a VisibilityScope, p2 a UiComposer and p3 a Number; any other type throws
     * ClassCastException before anything is emitted. All composer work is side effect in call
     * order, so the order of start, set and end calls below defines the tree.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Fields and shared constants are read into locals once, so each branch works from the
        // same values for the whole call.
        val done = Done.INSTANCE
        val userValue = user
        val titleValue = title
        // The marker that rememberedValue returns for a slot that was never filled. It is compared
        // by identity below to detect the first composition.
        val empty = ComposerMarkers.empty
        val itemsValue = items
        val base = BaseModifier.INSTANCE
        return when (branch) {
            // Close-community confirmation
            0 -> {
                val `$this$HorizonContent$iv` = p1 as VisibilityScope
                val `$composer` = p2 as UiComposer
                (p3 as Number).toInt()
                val fill = androidx.compose.foundation.layout.d_2.c
                val top = Arrangements.top
                val start = Alignments.start
                // The measure policy for the outermost column is built before its node is started,
                // so it is ready to set right after creation.
                val columnPolicy = ColumnPolicies.columnPolicy(top, start, `$composer`, 0)
                // The compound key and local map are read before startNode. They describe this
                // position in the tree and are stored on the node that follows.
                val keyHash = `$composer`.compoundKey
                val locals = `$composer`.localMap()
                val materialized = ModifierMaterializer.materialize(`$composer`, fill)
                UiNode.companion.javaClass
                val factory = UiNodeSetters.factory
                // This is the node pattern every layout node here follows. Start the node, create
                // it on first insertion or reuse the existing one on recomposition, then set
                // policy, locals, key hash and modifier in that order.
                `$composer`.startNode()
                if (`$composer`.inserting) {
                    `$composer`.createNode(factory)
                } else {
                    `$composer`.reuseNode()
                }
                val setPolicy = UiNodeSetters.setPolicy
                NodeUpdater.set(setPolicy, `$composer`, columnPolicy)
                val setLocals = UiNodeSetters.setLocals
                NodeUpdater.set(setLocals, `$composer`, locals)
                val setKeyHash = UiNodeSetters.setKeyHash
                // The key hash is pushed only when the node is new or the stored value differs
                // from the current compound key, so an unchanged recomposition skips the update.
                if (`$composer`.inserting || `$composer`.rememberedValue() != keyHash) {
                    KeyHashUpdater.update(keyHash, `$composer`, keyHash, setKeyHash)
                }
                val setModifier = UiNodeSetters.setModifier
                NodeUpdater.set(setModifier, `$composer`, materialized)
                val fillWidth = androidx.compose.foundation.layout.d_2.d(base, 1.0f)
                if (!(1.0f > 0.0)) {
                    ArgumentChecks.fail("invalid weight; must be greater than zero")
                }
                // The full-width modifier is wrapped in weighted with 1.0f and then a vertical
                // scroll. The scroll state comes from Scrolls.rememberScroll, so the composer
                // keeps the scroll position across recompositions.
                val scrollable = Scrolls.scrollVertically(
                    Weights.weighted(1.0f, fillWidth, true),
                    Scrolls.rememberScroll(`$composer`),
                    true
                )
                // This 20f step is used by three of the vertical spacers and as the second padding
                // value. Changing it moves all of them.
                val gap = 20f
                // The padded modifier becomes the modifier of the inner column node opened next,
                // so every item below sits inside the scrolling, padded area.
                val padded = androidx.compose.foundation.layout.a_2.n(scrollable, 16f, gap)
                val innerPolicy = ColumnPolicies.columnPolicy(top, start, `$composer`, 0)
                val innerKeyHash = `$composer`.compoundKey
                val innerLocals = `$composer`.localMap()
                val innerMaterialized = ModifierMaterializer.materialize(`$composer`, padded)
                `$composer`.startNode()
                if (`$composer`.inserting) {
                    `$composer`.createNode(factory)
                } else {
                    `$composer`.reuseNode()
                }
                NodeUpdater.set(setPolicy, `$composer`, innerPolicy)
                NodeUpdater.set(setLocals, `$composer`, innerLocals)
                if (`$composer`.inserting || `$composer`.rememberedValue() != innerKeyHash) {
                    KeyHashUpdater.update(innerKeyHash, `$composer`, innerKeyHash, setKeyHash)
                }
                NodeUpdater.set(setModifier, `$composer`, innerMaterialized)
                // The heading comes from the guide_close resource at 20 sp, in the theme heading
                // style.
                val heading = ResourceTexts.string(R.string.guide_close, `$composer`)
                val headingStyle = AppTheme.typography(`$composer`).heading
                Texts.text(heading, null, 0L, TextUnits.sp(20), null, 0L, null, null, 0L, 0, false, 0, 0, null, headingStyle, `$composer`, 3072, 0,
                    65526)
                // A spacer, the full divider and a spacer, so the divider has 20f above and below
                // it.
                Spacers.spacer(`$composer`, androidx.compose.foundation.layout.d_2.e(base, gap))
                Dividers.fullDivider(null, null, `$composer`, 0, 3)
                Spacers.spacer(`$composer`, androidx.compose.foundation.layout.d_2.e(base, gap))
                val centerVertically = Alignments.centerVertically
                val startArrangement = Arrangements.start
                // This row holds the image and the text column, with Alignments.centerVertically
                // as its vertical alignment.
                val rowPolicy = RowPolicies.rowPolicy(startArrangement, centerVertically, `$composer`, 48)
                val rowKeyHash = `$composer`.compoundKey
                val rowLocals = `$composer`.localMap()
                val rowMaterialized = ModifierMaterializer.materialize(`$composer`, base)
                `$composer`.startNode()
                if (`$composer`.inserting) {
                    `$composer`.createNode(factory)
                } else {
                    `$composer`.reuseNode()
                }
                NodeUpdater.set(setPolicy, `$composer`, rowPolicy)
                NodeUpdater.set(setLocals, `$composer`, rowLocals)
                if (`$composer`.inserting || `$composer`.rememberedValue() != rowKeyHash) {
                    KeyHashUpdater.update(rowKeyHash, `$composer`, rowKeyHash, setKeyHash)
                }
                NodeUpdater.set(setModifier, `$composer`, rowMaterialized)
                // The image modifier uses 60f. message is passed as the second argument of
                // networkImage, so a null message reaches it unchanged.
                val imageModifier = androidx.compose.foundation.layout.d_2.m(base, 60f)
                val shape = ImageShape.RoundedCorner8
                Images.networkImage(imageModifier, message, shape, null, null, false, `$composer`, 390, 56)
                // This 10f step is shared by the gap after the image, the chip corner radius and
                // the spacer after the guide.
                val smallGap = 10f
                Spacers.spacer(`$composer`, androidx.compose.foundation.layout.d_2.r(base, smallGap))
                val textColumnPolicy = ColumnPolicies.columnPolicy(top, start, `$composer`, 0)
                val textColumnKeyHash = `$composer`.compoundKey
                val textColumnLocals = `$composer`.localMap()
                val textColumnMaterialized = ModifierMaterializer.materialize(`$composer`, base)
                `$composer`.startNode()
                if (`$composer`.inserting) {
                    `$composer`.createNode(factory)
                } else {
                    `$composer`.reuseNode()
                }
                NodeUpdater.set(setPolicy, `$composer`, textColumnPolicy)
                NodeUpdater.set(setLocals, `$composer`, textColumnLocals)
                if (`$composer`.inserting || `$composer`.rememberedValue() != textColumnKeyHash) {
                    KeyHashUpdater.update(textColumnKeyHash, `$composer`, textColumnKeyHash, setKeyHash)
                }
                NodeUpdater.set(setModifier, `$composer`, textColumnMaterialized)
                val titleStyle = AppTheme.typography(`$composer`).title
                val titleSize = TextUnits.sp(20)
                val centerAlign = TextAlignment(3)
                // The title is cast to String here, so only the second constructor's String title
                // fits this branch. A Callback2 title would throw.
                Texts.text(titleValue as String?, null, 0L, titleSize, null, 0L, null, centerAlign, 0L, 0, false, 0, 0, null, titleStyle, `$composer`, 3072, 0,
                    65014)
                Spacers.spacer(`$composer`, androidx.compose.foundation.layout.d_2.e(base, 6f))
                // The chip behind the open date: a light gray background with
                // Corners.rounded(10f), then padding of 14f and 1f applied to that background.
                val chipBackground = androidx.compose.foundation.a_2.b(base, Palette.lightGray, Corners.rounded(smallGap))
                val chipPadding = 14f
                val chipModifier = androidx.compose.foundation.layout.a_2.n(chipBackground, chipPadding, 1f)
                // A box node with a top-start alignment holds the date caption. It is opened with
                // the same start, create-or-reuse and set sequence as the columns.
                val boxPolicy = BoxPolicies.boxPolicy(Alignments.topStart, false)
                val boxKeyHash = `$composer`.compoundKey
                val boxLocals = `$composer`.localMap()
                val boxMaterialized = ModifierMaterializer.materialize(`$composer`, chipModifier)
                `$composer`.startNode()
                if (`$composer`.inserting) {
                    `$composer`.createNode(factory)
                } else {
                    `$composer`.reuseNode()
                }
                NodeUpdater.set(setPolicy, `$composer`, boxPolicy)
                NodeUpdater.set(setLocals, `$composer`, boxLocals)
                if (`$composer`.inserting || `$composer`.rememberedValue() != boxKeyHash) {
                    KeyHashUpdater.update(boxKeyHash, `$composer`, boxKeyHash, setKeyHash)
                }
                NodeUpdater.set(setModifier, `$composer`, boxMaterialized)
                // user must be a DateValue or null here. It is formatted with DatePattern.Date3,
                // and the result is the only format argument of open_date_community.
                val datePattern = DatePattern.Date3
                val openDate = ResourceTexts.formatted(
                    R.string.open_date_community,
                    arrayOf<Any?>(DateTexts.format(userValue as DateValue?, datePattern, `$composer`)),
                    `$composer`
                )
                val captionStyle = AppTheme.typography(`$composer`).caption
                // The date caption uses the theme sub-text color and caption style.
                Texts.text(openDate, null, AppTheme.colors(`$composer`).subText, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, captionStyle, `$composer`, 0, 0,
                    65530)
                a2_2.o(`$composer`, true, true, true)
                Spacers.spacer(`$composer`, androidx.compose.foundation.layout.d_2.e(base, gap))
                // This is the close-specific guide. The leave branch calls LeaveGuides.leaveGuide
                // in this same position.
                ResourceTexts.closeGuide(null, `$composer`, 0)
                Spacers.spacer(`$composer`, androidx.compose.foundation.layout.d_2.e(base, smallGap))
                // The caller's items modifier, cast to UiModifier, is the base of the consent row.
                // It is extended by d_2.d with 1.0f and then by d_2.g with 40f and 0.0f.
                val checkRowSize = androidx.compose.foundation.layout.d_2.g(
                    androidx.compose.foundation.layout.d_2.d(itemsValue as UiModifier?, 1.0f),
                    40f, 0.0f, 2
                )
                // startGroup and end(false) bracket the remember step, so its slot stays tied to
                // this group key on every pass.
                `$composer`.startGroup(-1633490746)
                val toggle = this.onToggle
                val toggleChanged = `$composer`.changedObject(toggle)
                val isChecked = this.checked
                // Kotlin's or does not short-circuit, so changedFlag is evaluated even when
                // changedObject already reported a change. Both checks run on every pass.
                val changed = toggleChanged or `$composer`.changedFlag(isChecked)
                var remembered = `$composer`.rememberedValue()
                // Example: on a second pass with the same onToggle and checked still false,
                // neither check reports a change and the slot no longer holds the empty marker, so
                // the stored ToggleAction is reused. If checked becomes true, changedFlag reports
                // it and ToggleAction(toggle, true, 2) replaces the stored one.
                if (changed || remembered === empty) {
                    remembered = ToggleAction(toggle, isChecked, 2)
                    `$composer`.updateRememberedValue(remembered)
                }
                val onCheckRowClick = remembered as Callback0
                `$composer`.end(false)
                // Clicks on the whole row run the remembered ToggleAction. The checkbox inside
                // gets onToggle directly, so both paths use the same callback.
                val checkRowModifier = androidx.compose.foundation.a_2.f(checkRowSize, false, null, null, onCheckRowClick, 7)
                val checkRowPolicy = RowPolicies.rowPolicy(startArrangement, centerVertically, `$composer`, 48)
                val checkRowKeyHash = `$composer`.compoundKey
                val checkRowLocals = `$composer`.localMap()
                val checkRowMaterialized = ModifierMaterializer.materialize(`$composer`, checkRowModifier)
                `$composer`.startNode()
                if (`$composer`.inserting) {
                    `$composer`.createNode(factory)
                } else {
                    `$composer`.reuseNode()
                }
                NodeUpdater.set(setPolicy, `$composer`, checkRowPolicy)
                NodeUpdater.set(setLocals, `$composer`, checkRowLocals)
                if (`$composer`.inserting || `$composer`.rememberedValue() != checkRowKeyHash) {
                    KeyHashUpdater.update(checkRowKeyHash, `$composer`, checkRowKeyHash, setKeyHash)
                }
                NodeUpdater.set(setModifier, `$composer`, checkRowMaterialized)
                // isChecked sets the box state and toggle is passed as its change handler. The
                // checkbox and the row click read the same snapshot of checked.
                CheckBoxes.checkBox(null, isChecked, toggle, false, null, `$composer`, 0, 25)
                // The 14f chip padding value is reused here as the horizontal gap between the
                // checkbox and its label.
                Spacers.spacer(`$composer`, androidx.compose.foundation.layout.d_2.r(base, chipPadding))
                Texts.text(ResourceTexts.string(R.string.consent_checked, `$composer`), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0,
                    0, null, AppTheme.typography(`$composer`).body, `$composer`, 0, 0, 65534)
                // Closes the check row node, which holds the checkbox, the gap and the consent
                // label.
                `$composer`.end(true)
                `$composer`.end(true)
                // The cancel label and the community_close label form the pair. enabled, onConfirm
                // and onDismiss are passed straight through to buttonPair.
                DialogButtons.buttonPair(
                    null,
                    ResourceTexts.string(R.string.cancel, `$composer`),
                    ResourceTexts.string(R.string.community_close, `$composer`),
                    false,
                    enabled,
                    null,
                    null,
                    onConfirm,
                    onDismiss,
                    `$composer`,
                    0,
                    233
                )
                // This last end of the branch pairs with the outer column started at its
                // beginning.
                `$composer`.end(true)
                // The branch result is the shared Done.INSTANCE, the same object every branch
                // returns.
                done
            }
            // Leave-community confirmation
            1 -> {
                // Same casts and node sequence as the close branch. This branch differs only in
                // the heading, the guide, the third ToggleAction argument and the confirm label.
                val `$this$HorizonContent$iv` = p1 as VisibilityScope
                val `$composer` = p2 as UiComposer
                (p3 as Number).toInt()
                val fill = androidx.compose.foundation.layout.d_2.c
                val top = Arrangements.top
                val start = Alignments.start
                val columnPolicy = ColumnPolicies.columnPolicy(top, start, `$composer`, 0)
                val keyHash = `$composer`.compoundKey
                val locals = `$composer`.localMap()
                val materialized = ModifierMaterializer.materialize(`$composer`, fill)
                UiNode.companion.javaClass
                val factory = UiNodeSetters.factory
                `$composer`.startNode()
                if (`$composer`.inserting) {
                    `$composer`.createNode(factory)
                } else {
                    `$composer`.reuseNode()
                }
                val setPolicy = UiNodeSetters.setPolicy
                NodeUpdater.set(setPolicy, `$composer`, columnPolicy)
                val setLocals = UiNodeSetters.setLocals
                NodeUpdater.set(setLocals, `$composer`, locals)
                val setKeyHash = UiNodeSetters.setKeyHash
                if (`$composer`.inserting || `$composer`.rememberedValue() != keyHash) {
                    KeyHashUpdater.update(keyHash, `$composer`, keyHash, setKeyHash)
                }
                val setModifier = UiNodeSetters.setModifier
                NodeUpdater.set(setModifier, `$composer`, materialized)
                val fillWidth = androidx.compose.foundation.layout.d_2.d(base, 1.0f)
                if (!(1.0f > 0.0)) {
                    ArgumentChecks.fail("invalid weight; must be greater than zero")
                }
                val scrollable = Scrolls.scrollVertically(
                    Weights.weighted(1.0f, fillWidth, true),
                    Scrolls.rememberScroll(`$composer`),
                    true
                )
                val gap = 20f
                val padded = androidx.compose.foundation.layout.a_2.n(scrollable, 16f, gap)
                val innerPolicy = ColumnPolicies.columnPolicy(top, start, `$composer`, 0)
                val innerKeyHash = `$composer`.compoundKey
                val innerLocals = `$composer`.localMap()
                val innerMaterialized = ModifierMaterializer.materialize(`$composer`, padded)
                `$composer`.startNode()
                if (`$composer`.inserting) {
                    `$composer`.createNode(factory)
                } else {
                    `$composer`.reuseNode()
                }
                NodeUpdater.set(setPolicy, `$composer`, innerPolicy)
                NodeUpdater.set(setLocals, `$composer`, innerLocals)
                if (`$composer`.inserting || `$composer`.rememberedValue() != innerKeyHash) {
                    KeyHashUpdater.update(innerKeyHash, `$composer`, innerKeyHash, setKeyHash)
                }
                NodeUpdater.set(setModifier, `$composer`, innerMaterialized)
                // The heading comes from guide_leave instead of guide_close. Size and style are
                // the same as in the close form.
                val heading = ResourceTexts.string(R.string.guide_leave, `$composer`)
                val headingStyle = AppTheme.typography(`$composer`).heading
                Texts.text(heading, null, 0L, TextUnits.sp(20), null, 0L, null, null, 0L, 0, false, 0, 0, null, headingStyle, `$composer`, 3072, 0,
                    65526)
                Spacers.spacer(`$composer`, androidx.compose.foundation.layout.d_2.e(base, gap))
                Dividers.fullDivider(null, null, `$composer`, 0, 3)
                Spacers.spacer(`$composer`, androidx.compose.foundation.layout.d_2.e(base, gap))
                val centerVertically = Alignments.centerVertically
                val startArrangement = Arrangements.start
                val rowPolicy = RowPolicies.rowPolicy(startArrangement, centerVertically, `$composer`, 48)
                val rowKeyHash = `$composer`.compoundKey
                val rowLocals = `$composer`.localMap()
                val rowMaterialized = ModifierMaterializer.materialize(`$composer`, base)
                `$composer`.startNode()
                if (`$composer`.inserting) {
                    `$composer`.createNode(factory)
                } else {
                    `$composer`.reuseNode()
                }
                NodeUpdater.set(setPolicy, `$composer`, rowPolicy)
                NodeUpdater.set(setLocals, `$composer`, rowLocals)
                if (`$composer`.inserting || `$composer`.rememberedValue() != rowKeyHash) {
                    KeyHashUpdater.update(rowKeyHash, `$composer`, rowKeyHash, setKeyHash)
                }
                NodeUpdater.set(setModifier, `$composer`, rowMaterialized)
                val imageModifier = androidx.compose.foundation.layout.d_2.m(base, 60f)
                val shape = ImageShape.RoundedCorner8
                // As in the close form, message feeds the image and the title and date fields
                // follow in a text column beside it.
                Images.networkImage(imageModifier, message, shape, null, null, false, `$composer`, 390, 56)
                val smallGap = 10f
                Spacers.spacer(`$composer`, androidx.compose.foundation.layout.d_2.r(base, smallGap))
                val textColumnPolicy = ColumnPolicies.columnPolicy(top, start, `$composer`, 0)
                val textColumnKeyHash = `$composer`.compoundKey
                val textColumnLocals = `$composer`.localMap()
                val textColumnMaterialized = ModifierMaterializer.materialize(`$composer`, base)
                `$composer`.startNode()
                if (`$composer`.inserting) {
                    `$composer`.createNode(factory)
                } else {
                    `$composer`.reuseNode()
                }
                NodeUpdater.set(setPolicy, `$composer`, textColumnPolicy)
                NodeUpdater.set(setLocals, `$composer`, textColumnLocals)
                if (`$composer`.inserting || `$composer`.rememberedValue() != textColumnKeyHash) {
                    KeyHashUpdater.update(textColumnKeyHash, `$composer`, textColumnKeyHash, setKeyHash)
                }
                NodeUpdater.set(setModifier, `$composer`, textColumnMaterialized)
                val titleStyle = AppTheme.typography(`$composer`).title
                val titleSize = TextUnits.sp(20)
                val centerAlign = TextAlignment(3)
                Texts.text(titleValue as String?, null, 0L, titleSize, null, 0L, null, centerAlign, 0L, 0, false, 0, 0, null, titleStyle, `$composer`, 3072, 0,
                    65014)
                Spacers.spacer(`$composer`, androidx.compose.foundation.layout.d_2.e(base, 6f))
                val chipBackground = androidx.compose.foundation.a_2.b(base, Palette.lightGray, Corners.rounded(smallGap))
                val chipPadding = 14f
                val chipModifier = androidx.compose.foundation.layout.a_2.n(chipBackground, chipPadding, 1f)
                val boxPolicy = BoxPolicies.boxPolicy(Alignments.topStart, false)
                val boxKeyHash = `$composer`.compoundKey
                val boxLocals = `$composer`.localMap()
                val boxMaterialized = ModifierMaterializer.materialize(`$composer`, chipModifier)
                `$composer`.startNode()
                if (`$composer`.inserting) {
                    `$composer`.createNode(factory)
                } else {
                    `$composer`.reuseNode()
                }
                NodeUpdater.set(setPolicy, `$composer`, boxPolicy)
                NodeUpdater.set(setLocals, `$composer`, boxLocals)
                if (`$composer`.inserting || `$composer`.rememberedValue() != boxKeyHash) {
                    KeyHashUpdater.update(boxKeyHash, `$composer`, boxKeyHash, setKeyHash)
                }
                NodeUpdater.set(setModifier, `$composer`, boxMaterialized)
                val datePattern = DatePattern.Date3
                val openDate = ResourceTexts.formatted(
                    R.string.open_date_community,
                    arrayOf<Any?>(DateTexts.format(userValue as DateValue?, datePattern, `$composer`)),
                    `$composer`
                )
                val captionStyle = AppTheme.typography(`$composer`).caption
                Texts.text(openDate, null, AppTheme.colors(`$composer`).subText, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, captionStyle, `$composer`, 0, 0,
                    65530)
                a2_2.o(`$composer`, true, true, true)
                Spacers.spacer(`$composer`, androidx.compose.foundation.layout.d_2.e(base, gap))
                // The leave-specific guide takes the place of the close guide, between the date
                // chip and the consent row.
                LeaveGuides.leaveGuide(null, `$composer`, 0)
                Spacers.spacer(`$composer`, androidx.compose.foundation.layout.d_2.e(base, smallGap))
                val checkRowSize = androidx.compose.foundation.layout.d_2.g(
                    androidx.compose.foundation.layout.d_2.d(itemsValue as UiModifier?, 1.0f),
                    40f, 0.0f, 2
                )
                `$composer`.startGroup(-1633490746)
                val toggle = this.onToggle
                val toggleChanged = `$composer`.changedObject(toggle)
                val isChecked = this.checked
                val changed = toggleChanged or `$composer`.changedFlag(isChecked)
                var remembered = `$composer`.rememberedValue()
                if (changed || remembered === empty) {
                    // The only argument that differs from the close branch's ToggleAction is the
                    // third one, 7 instead of 2. toggle and isChecked are the same inputs.
                    remembered = ToggleAction(toggle, isChecked, 7)
                    `$composer`.updateRememberedValue(remembered)
                }
                val onCheckRowClick = remembered as Callback0
                `$composer`.end(false)
                val checkRowModifier = androidx.compose.foundation.a_2.f(checkRowSize, false, null, null, onCheckRowClick, 7)
                val checkRowPolicy = RowPolicies.rowPolicy(startArrangement, centerVertically, `$composer`, 48)
                val checkRowKeyHash = `$composer`.compoundKey
                val checkRowLocals = `$composer`.localMap()
                val checkRowMaterialized = ModifierMaterializer.materialize(`$composer`, checkRowModifier)
                `$composer`.startNode()
                if (`$composer`.inserting) {
                    `$composer`.createNode(factory)
                } else {
                    `$composer`.reuseNode()
                }
                NodeUpdater.set(setPolicy, `$composer`, checkRowPolicy)
                NodeUpdater.set(setLocals, `$composer`, checkRowLocals)
                if (`$composer`.inserting || `$composer`.rememberedValue() != checkRowKeyHash) {
                    KeyHashUpdater.update(checkRowKeyHash, `$composer`, checkRowKeyHash, setKeyHash)
                }
                NodeUpdater.set(setModifier, `$composer`, checkRowMaterialized)
                // The checkbox uses the same checked snapshot that the remembered row action was
                // built from just above.
                CheckBoxes.checkBox(null, isChecked, toggle, false, null, `$composer`, 0, 25)
                Spacers.spacer(`$composer`, androidx.compose.foundation.layout.d_2.r(base, chipPadding))
                Texts.text(ResourceTexts.string(R.string.consent_checked, `$composer`), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0,
                    0, null, AppTheme.typography(`$composer`).body, `$composer`, 0, 0, 65534)
                `$composer`.end(true)
                `$composer`.end(true)
                // The confirm label here is withdraw instead of community_close. The handlers and
                // enabled flag are passed the same way.
                DialogButtons.buttonPair(
                    null,
                    ResourceTexts.string(R.string.cancel, `$composer`),
                    ResourceTexts.string(R.string.withdraw, `$composer`),
                    false,
                    enabled,
                    null,
                    null,
                    onConfirm,
                    onDismiss,
                    `$composer`,
                    0,
                    233
                )
                // Closes the outer column of the leave form, as in the close branch.
                `$composer`.end(true)
                done
            }
            // Preview strip above a pager of the items
            else -> {
                val `$this$HorizonContent$iv` = p1 as VisibilityScope
                val `$composer` = p2 as UiComposer
                (p3 as Number).toInt()
                // The outer column of the pager layout uses the plain base modifier, not the
                // modifier that the form branches start from.
                val columnPolicy = ColumnPolicies.columnPolicy(Arrangements.top, Alignments.start, `$composer`, 0)
                val keyHash = `$composer`.compoundKey
                val locals = `$composer`.localMap()
                val materialized = ModifierMaterializer.materialize(`$composer`, base)
                UiNode.companion.javaClass
                val factory = UiNodeSetters.factory
                `$composer`.startNode()
                if (`$composer`.inserting) {
                    `$composer`.createNode(factory)
                } else {
                    `$composer`.reuseNode()
                }
                NodeUpdater.set(UiNodeSetters.setPolicy, `$composer`, columnPolicy)
                NodeUpdater.set(UiNodeSetters.setLocals, `$composer`, locals)
                val setKeyHash = UiNodeSetters.setKeyHash
                if (`$composer`.inserting || `$composer`.rememberedValue() != keyHash) {
                    KeyHashUpdater.update(keyHash, `$composer`, keyHash, setKeyHash)
                }
                NodeUpdater.set(UiNodeSetters.setModifier, `$composer`, materialized)
                // This group wraps remembering the ListLambda, keyed on the list the same way the
                // forms key their toggle action.
                `$composer`.startGroup(5004770)
                val list = itemsValue as List<*>?
                val listChanged = `$composer`.changedInstance(list)
                var remembered = `$composer`.rememberedValue()
                // A new ListLambda(list, 2) is built only when changedInstance reports a change
                // for list or on first composition. Otherwise the stored one is reused.
                if (listChanged || remembered === empty) {
                    remembered = ListLambda(list, 2)
                    `$composer`.updateRememberedValue(remembered)
                }
                val pageCount = remembered as Callback0
                `$composer`.end(false)
                // One pager state is remembered with 0 and the list-derived callback. The same
                // object is passed to both the preview and the pager, so they share this state.
                val pagerState = PagerStates.rememberState(0, pageCount, `$composer`, 0, 3)
                // enabled goes to the preview here, while the forms pass it to the button pair.
                Previews.horizonPreview(null, list, this.enabled, pagerState, `$composer`, 0)
                val fillWidth = androidx.compose.foundation.layout.d_2.d(base, 1.0f)
                if (!(1.0f > 0.0)) {
                    ArgumentChecks.fail("invalid weight; must be greater than zero")
                }
                // The pager gets the full-width modifier wrapped in weighted with 1.0f, the same
                // wrapping the forms use for their scroll area.
                val weighted = Weights.weighted(1.0f, fillWidth, true)
                // Fields are copied into locals before the page lambda is built, so PageContent
                // captures this call's values.
                val pageMessage = message
                val isChecked = this.checked
                // The title must be a Callback2 or null here, so only the list-based constructor's
                // title fits this branch.
                val pageTitle = titleValue as Callback2?
                val confirm = this.onConfirm
                val toggle = this.onToggle
                val dismiss = onDismiss
                // user must be a Function1 or null here. The pager call that follows passes
                // PageContent, wrapped by ComposableLambdas.remember, as its page content. The
                // order of PageContent's arguments (confirm, dismiss, title, message, list,
                // toggle, user, checked) differs from the field order.
                val pageUser = userValue as Function1<*, *>?
                Pagers.horizontalPager(
                    pagerState,
                    weighted,
                    null,
                    null,
                    0,
                    0.0f,
                    null,
                    null,
                    false,
                    null,
                    null,
                    ComposableLambdas.remember(
                        -141164801,
                        `$composer`,
                        PageContent(confirm, dismiss, pageTitle, pageMessage, list, toggle, pageUser, isChecked)
                    ),
                    `$composer`,
                    0,
                    3072,
                    8188
                )
                // Closes the outer column. The preview and the pager are its only children.
                `$composer`.end(true)
                // The same Done.INSTANCE result as the form branches.
                done
            }
        }
    }
}
