/*
 * Implements several composable content lambdas in one class, choosing the body by kind and
 * reading the five untyped constructor fields differently for each kind. Kind 0 hosts a dialog
 * back-stack entry. Kind 1 draws a speech bubble with optional leading and trailing slots and a
 * small tail. Kind 2 renders the recommended or popular community post list for the selected tab,
 * and any other kind forwards to a section composable. Each body builds its layout nodes by hand
 * through the Composer, so every startNode and start group must be closed in reverse order by its
 * matching end call.
 */
package app.di

import app.community.actions.ItemClickLambda
import app.community.posts.RecommendedPostsKt
import app.community.screen.CommunityComposables
import app.community.ui4.CommunityScreensKt
import app.compose.util.ComposableLambda
import app.compose.util.ComposeUtils
import app.dispatch3.SwitchLambda
import app.feed2.EventStatusHolder
import app.graphics.GraphicsModifiers
import app.layout.measure2.ComposeNodeCompanion
import app.modifier.AlignmentCompanion
import app.modifier.ComposedModifiers
import app.modifier.Modifier2
import app.modifier.ModifierCompanion
import app.navigation.NavBackStackEntry
import app.remote.NetworkAdSettingData
import app.resources.StringResources
import app.saveable.StateHolder
import app.screen.compose.CommunityComposeKt
import app.screen.compose.ScreensKt
import com.moloco.sdk.SdkUtils
import app.shape.Shapes
import app.snapshot.SnapshotList
import app.theme3.ColorPalette
import app.theme3.ScreenColors
import app.theme3.ScreenTheme
import app.ui.components.ComponentsKt
import app.ui.compose5.SolroroText
import app.ui.rewards.TalsaRiaKt
import app.ui.support.BoxScopeModifiers
import androidx.compose.foundation.FoundationModifiers
import app.ui.support.LayoutModifiers
import app.ui.support.SizeModifiers
import app.ui7.MarginSizes
import app.ui7.MessageComponentsKt
import app.ui7.TailPlacement
import community.CommunityPopularPostItem
import community.CommunityRecommendedPostItem
import community.EventStatus
import compose.runtime.internal.ComposerHost
import compose.runtime.internal.Composer
import compose.runtime.internal.ComposerEmpty
import compose.runtime.internal.ComposerKt
import kr.landebex.solroro.R
import text.ranges.AnnotatedText
import ui.layout.Arrangement
import ui.layout.ArrangementProvider
import app.compose.ui.BoxLayoutPolicy
import ui.layout.RowLayoutBuilder

class DialogScreenLambda(
    val entry: Any?,
    val data: Any?,
    val content: Any?,
    val callback: Any?,
    val footer: Any?,
    val kind: Int,
) : Function2<Any?, Any?, Any?> {
    /**
     * p1 is the Composer and p2 the changed-bits integer. Fields are cast only when the chosen
     * kind uses them, so a field of the wrong type throws only when that kind runs.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (this.kind) {
            0 -> {
                val composer = p1 as Composer
                // The body is skipped only when the low two bits equal 2 and the composer allows
                // skipping. For example, p2 = 2 can skip on recomposition, while p2 = 0 or 3
                // always runs the body.
                if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val e = entry as NavBackStackEntry
                    val changedEntry = composer.changed(e)
                    val navigator = data as DialogNavigator
                    val changedNavigator = changedEntry or composer.changed(navigator)
                    // The handler is rebuilt only when the entry or navigator changed or nothing
                    // has been remembered yet (the Empty sentinel); otherwise the same instance is
                    // reused across recompositions.
                    var rememberedValue = composer.rememberedValue()
                    if (changedNavigator || rememberedValue == ComposerEmpty.Empty) {
                        rememberedValue = SwitchLambda(callback as SnapshotList, e, navigator, 2)
                        composer.updateRememberedValue(rememberedValue)
                    }
                    ComposerKt.SideEffect(e, rememberedValue as Function1<*, *>, composer)
                    // The dialog's inner content is built from the footer destination and the
                    // entry, and remembered under a fixed key so its lambda identity survives
                    // recomposition.
                    val updateRemember = ComposableLambda.rememberComposableLambda(-497631156, composer, ModelBindingLambda(0, footer as ModelBinding, e))
                    CommunityComposeKt.showRalveNoAmountDialog(e, content as StateHolder, updateRemember, composer, 384)
                }
                return Unit
            }
            1 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val boxAlignment = AlignmentCompanion.TopStart
                    // The outer box holds the bubble row and the tail; its TopStart alignment is
                    // also reused by tail ordinal 4.
                    val boxMeasurePolicy = BoxLayoutPolicy.measure(boxAlignment, false)
                    val boxKeyHash = composer.compositeKeyHash
                    val boxLocals = composer.currentCompositionLocalScope()
                    val boxModifier = ComposedModifiers.materialize(composer, entry as Modifier2)
                    val constructor = ComposeNodeCompanion.Constructor
                    composer.startNode()
                    // A new node is created only while inserting; on recomposition the existing
                    // node is reused and the setters below update it in place.
                    if (composer.inserting) composer.createNode(constructor) else composer.useNode()
                    val setMeasurePolicy = ComposeNodeCompanion.SetMeasurePolicy
                    ComposerKt.set(setMeasurePolicy, composer, boxMeasurePolicy)
                    val setLocals = ComposeNodeCompanion.SetResolvedCompositionLocals
                    ComposerKt.set(setLocals, composer, boxLocals)
                    val setKeyHash = ComposeNodeCompanion.SetCompositeKeyHash
                    // The composite key hash is written on insertion or when the remembered hash
                    // differs, which keeps the node's key in step with its place in the
                    // composition.
                    if (composer.inserting || composer.rememberedValue() != boxKeyHash) SdkUtils.invokeAndSetIndex(boxKeyHash, composer, boxKeyHash, setKeyHash)
                    val setModifier = ComposeNodeCompanion.SetModifier
                    ComposerKt.set(setModifier, composer, boxModifier)
                    val boxScope = BoxScopeModifiers.instance
                    val default = ModifierCompanion.Default
                    // The row carries the bubble background and shape with padding of 12 and 4.5,
                    // and its children are spaced 2 apart and centred vertically.
                    val modifierFillMaxWidth = LayoutModifiers.padding(FoundationModifiers.background(default, ColorPalette.bubbleBackground, Shapes.bubble), 12f, 4.5f)
                    val rowMeasurePolicy = RowLayoutBuilder.rowMeasurePolicy(Arrangement.spacedBy(2f), AlignmentCompanion.CenterVertically, composer, 54)
                    val rowKeyHash = composer.compositeKeyHash
                    val rowLocals = composer.currentCompositionLocalScope()
                    val rowModifier = ComposedModifiers.materialize(composer, modifierFillMaxWidth)
                    composer.startNode()
                    if (composer.inserting) composer.createNode(constructor) else composer.useNode()
                    ComposerKt.set(setMeasurePolicy, composer, rowMeasurePolicy)
                    ComposerKt.set(setLocals, composer, rowLocals)
                    if (composer.inserting || composer.rememberedValue() != rowKeyHash) SdkUtils.invokeAndSetIndex(rowKeyHash, composer, rowKeyHash, setKeyHash)
                    ComposerKt.set(setModifier, composer, rowModifier)
                    composer.startReplaceableGroup(-2140875928)
                    // Leading and trailing slots are optional. A null field draws nothing, but its
                    // group is still opened and closed, so the group structure is the same either
                    // way.
                    val leading = content as ((Composer, Int) -> Unit)?
                    leading?.invoke(composer, 0)
                    composer.endReplaceableGroup(false)
                    composer.startReplaceableGroup(1476397810)
                    val theme = composer.consume(ScreenColors.Local) as ScreenTheme
                    composer.endReplaceableGroup(false)
                    val textStyle = theme.bubbleTextStyle
                    // The text is nudged up by 0.5, and its colour comes from the bubble style's
                    // span colour passed through shiftBits.
                    val modifier = LayoutModifiers.offsetWithDefaults(default, 0f, -0.5f, 1)
                    val color = ComposeUtils.shiftBits(textStyle.spanStyle.color, composer)
                    SolroroText.annotatedText(callback as AnnotatedText, modifier, 0L, color, 0L, null, 0L, 0, false, 0, 0, null, null, textStyle, composer, 0, 0, 131060)
                    composer.startReplaceableGroup(-2140863606)
                    val trailing = footer as ((Composer, Int) -> Unit)?
                    trailing?.invoke(composer, 0)
                    composer.endReplaceableGroup(false)
                    // Closes the row node; the tail below is added as a sibling of the row inside
                    // the box.
                    composer.endReplaceableGroup(true)
                    // Tail position of the bubble; tails on the top edge are flipped.
                    val tailModifier = when ((data as TailPlacement).ordinal) {
                        // Bottom placements push the tail 6 below the box edge and top placements
                        // 6 above it. Side variants move it 20 in from the start or end; for
                        // example, ordinal 2 aligns BottomEnd and shifts x by -20. Any ordinal
                        // above 5 throws.
                        0 -> LayoutModifiers.offsetWithDefaults(boxScope.align(default, AlignmentCompanion.BottomCenter), 0f, 6f, 1)
                        1 -> LayoutModifiers.offset(boxScope.align(default, AlignmentCompanion.BottomStart), 20f, 6f)
                        2 -> LayoutModifiers.offset(boxScope.align(default, AlignmentCompanion.BottomEnd), -20f, 6f)
                        3 -> GraphicsModifiers.withAlpha(LayoutModifiers.offsetWithDefaults(boxScope.align(default, AlignmentCompanion.TopCenter), 0f, -6f, 1), 180.0f)
                        4 -> GraphicsModifiers.withAlpha(LayoutModifiers.offset(boxScope.align(default, boxAlignment), 20f, -6f), 180.0f)
                        5 -> GraphicsModifiers.withAlpha(LayoutModifiers.offset(boxScope.align(default, AlignmentCompanion.TopEnd), -20f, -6f), 180.0f)
                        else -> throw NoWhenBranchMatchedException()
                    }
                    // The tail is a fixed 10 by 6 shape whose position comes entirely from the
                    // placement modifier.
                    MessageComponentsKt.OverlayColor(SizeModifiers.size(default, 10f, 6f).then(tailModifier), composer, 0)
                    // Closes the box node that was opened first.
                    composer.endReplaceableGroup(true)
                }
                return Unit
            }
            2 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The holder's ordinal selects the tab: 0 shows data as recommended posts, 1
                    // shows content as popular posts, and any other value raises a composer error.
                    val updateRemember = entry as EventStatusHolder
                    val ordinal = updateRemember.ordinal
                    val empty = ComposerEmpty.Empty
                    val center = AlignmentCompanion.CenterHorizontally
                    val default = ModifierCompanion.Default
                    // callback and content are cast before the tab is chosen, so they must have
                    // these types even when the other tab is shown.
                    val onItemClick = callback as Function2<*, *, *>
                    val rawResource = content as List<*>
                    when (ordinal) {
                        0 -> {
                            composer.startReplaceableGroup(930787766)
                            val recommended = data as List<*>
                            // An empty list shows the empty-state view, passed the same holder,
                            // instead of building a column.
                            if (!recommended.isEmpty()) {
                                composer.startReplaceableGroup(930842109)
                                val columnPolicy = ArrangementProvider.columnPolicy(Arrangement.Top, center, composer, 0)
                                val keyHash = composer.compositeKeyHash
                                val locals = composer.currentCompositionLocalScope()
                                val columnModifier = ComposedModifiers.materialize(composer, default)
                                val constructor = ComposeNodeCompanion.Constructor
                                composer.startNode()
                                if (composer.inserting) composer.createNode(constructor) else composer.useNode()
                                ComposerKt.set(ComposeNodeCompanion.SetMeasurePolicy, composer, columnPolicy)
                                ComposerKt.set(ComposeNodeCompanion.SetResolvedCompositionLocals, composer, locals)
                                val setKeyHash = ComposeNodeCompanion.SetCompositeKeyHash
                                if (composer.inserting || composer.rememberedValue() != keyHash) SdkUtils.invokeAndSetIndex(keyHash, composer, keyHash, setKeyHash)
                                ComposerKt.set(ComposeNodeCompanion.SetModifier, composer, columnModifier)
                                composer.startReplaceableGroup(-311595633)
                                val iterator = recommended.iterator()
                                var index = 0
                                while (iterator.hasNext()) {
                                    val nextIndex = index + 1
                                    val item = iterator.next() as CommunityRecommendedPostItem
                                    val title = item.title
                                    val isGif = item.mediaType == EventStatus.Gif
                                    composer.startReplaceableGroup(-1633490746)
                                    // Each item's click lambda is remembered in its own group and
                                    // rebuilt only when the handler or that item instance changes;
                                    // otherwise the cached lambda is reused.
                                    val changedItem = composer.changedInstance(onItemClick) or composer.changedInstance(item)
                                    var remember = composer.rememberedValue()
                                    if (changedItem || remember == empty) {
                                        remember = ItemClickLambda(6, onItemClick, item)
                                        composer.updateRememberedValue(remember)
                                    }
                                    composer.endReplaceableGroup(false)
                                    val body = item.body
                                    RecommendedPostsKt.showGuideContent(null, title, item.imageUrl, body, isGif, item.author, item.thumbnail, remember as () -> Unit, composer, 0)
                                    composer.startReplaceableGroup(-311568852)
                                    // Dividers go only between items: with three posts, indices 0
                                    // and 1 get a divider and index 2 does not. The group around
                                    // the check is opened for every item, so each item's slot
                                    // layout stays the same.
                                    if (index != recommended.lastIndex) {
                                        ComponentsKt.showSpacedDivider(null, MarginSizes.HorizontalMargin, composer, 48, 1)
                                    }
                                    composer.endReplaceableGroup(false)
                                    index = nextIndex
                                }
                                // Closes, in order, the item loop group, the column node and the
                                // non-empty branch group.
                                composer.endReplaceableGroup(false)
                                composer.endReplaceableGroup(true)
                                composer.endReplaceableGroup(false)
                            } else {
                                composer.startReplaceableGroup(932015242)
                                ScreensKt.EmptyCommunityPosts(null, updateRemember, composer, 0)
                                composer.endReplaceableGroup(false)
                            }
                            composer.endReplaceableGroup(false)
                        }
                        1 -> {
                            composer.startReplaceableGroup(932274278)
                            if (!rawResource.isEmpty()) {
                                composer.startReplaceableGroup(932324777)
                                val columnPolicy = ArrangementProvider.columnPolicy(Arrangement.Top, center, composer, 0)
                                val keyHash = composer.compositeKeyHash
                                val locals = composer.currentCompositionLocalScope()
                                val columnModifier = ComposedModifiers.materialize(composer, default)
                                val constructor = ComposeNodeCompanion.Constructor
                                composer.startNode()
                                if (composer.inserting) composer.createNode(constructor) else composer.useNode()
                                ComposerKt.set(ComposeNodeCompanion.SetMeasurePolicy, composer, columnPolicy)
                                ComposerKt.set(ComposeNodeCompanion.SetResolvedCompositionLocals, composer, locals)
                                val setKeyHash = ComposeNodeCompanion.SetCompositeKeyHash
                                if (composer.inserting || composer.rememberedValue() != keyHash) SdkUtils.invokeAndSetIndex(keyHash, composer, keyHash, setKeyHash)
                                ComposerKt.set(ComposeNodeCompanion.SetModifier, composer, columnModifier)
                                composer.startReplaceableGroup(-1543056959)
                                val iterator = rawResource.iterator()
                                var n = 0
                                while (iterator.hasNext()) {
                                    // n is incremented before it is used, so the first popular
                                    // post gets rank 1 and the fifth gets rank 5.
                                    n++
                                    val item = iterator.next() as CommunityPopularPostItem
                                    val title = item.title
                                    val isGif = item.mediaType == EventStatus.Gif
                                    composer.startReplaceableGroup(-1633490746)
                                    val changedItem = composer.changedInstance(onItemClick) or composer.changedInstance(item)
                                    var remember = composer.rememberedValue()
                                    if (changedItem || remember == empty) {
                                        remember = ItemClickLambda(7, onItemClick, item)
                                        composer.updateRememberedValue(remember)
                                    }
                                    composer.endReplaceableGroup(false)
                                    val likeCount = item.likeCount
                                    val commentCount = item.commentCount
                                    CommunityScreensKt.showSocialLinks(null, n, title, item.imageUrl, item.body, item.author, item.thumbnail, likeCount, isGif, commentCount, item.createdAt, remember as () -> Unit, composer, 0)
                                    // Unlike the recommended list, a divider follows every popular
                                    // post, including the last one, which separates it from the
                                    // view-all row.
                                    ComponentsKt.showSpacedDivider(null, MarginSizes.HorizontalMargin, composer, 48, 1)
                                }
                                composer.endReplaceableGroup(false)
                                // The view-all row fills the width with a minimum height of 54 and
                                // invokes footer when tapped. It appears only when the popular
                                // list is not empty.
                                val modifier = FoundationModifiers.clickable(SizeModifiers.heightIn(SizeModifiers.fillMaxWidth(default, 1.0f), 54f, 0f, 2), false, null, null, footer as () -> Unit, 7)
                                val rowMeasurePolicy = RowLayoutBuilder.rowMeasurePolicy(Arrangement.Center, AlignmentCompanion.CenterVertically, composer, 54)
                                val rowKeyHash = composer.compositeKeyHash
                                val rowLocals = composer.currentCompositionLocalScope()
                                val rowModifier = ComposedModifiers.materialize(composer, modifier)
                                val rowConstructor = ComposeNodeCompanion.Constructor
                                composer.startNode()
                                if (composer.inserting) composer.createNode(rowConstructor) else composer.useNode()
                                ComposerKt.set(ComposeNodeCompanion.SetMeasurePolicy, composer, rowMeasurePolicy)
                                ComposerKt.set(ComposeNodeCompanion.SetResolvedCompositionLocals, composer, rowLocals)
                                val rowSetKeyHash = ComposeNodeCompanion.SetCompositeKeyHash
                                if (composer.inserting || composer.rememberedValue() != rowKeyHash) SdkUtils.invokeAndSetIndex(rowKeyHash, composer, rowKeyHash, rowSetKeyHash)
                                ComposerKt.set(ComposeNodeCompanion.SetModifier, composer, rowModifier)
                                // The label and the arrow icon are centred together in the row,
                                // and the label uses the theme's link text style.
                                val label = StringResources.stringResource(R.string.popular_all, composer)
                                composer.startReplaceableGroup(1476397810)
                                val theme = composer.consume(ScreenColors.Local) as ScreenTheme
                                composer.endReplaceableGroup(false)
                                SolroroText.text(label, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, theme.linkTextStyle, composer, 0, 0, 65534)
                                TalsaRiaKt.TintedImage(LayoutModifiers.paddingWithDefaults(default, 6f, 0f, 0f, 0f, 14), R.drawable.ic_arrow_right_small_normal, null, composer, 6, 4)
                                // Closes, in order, the view-all row node, the column node and the
                                // non-empty branch group.
                                composer.endReplaceableGroup(true)
                                composer.endReplaceableGroup(true)
                                composer.endReplaceableGroup(false)
                            } else {
                                composer.startReplaceableGroup(934654954)
                                ScreensKt.EmptyCommunityPosts(null, updateRemember, composer, 0)
                                composer.endReplaceableGroup(false)
                            }
                            composer.endReplaceableGroup(false)
                        }
                        else -> { throw ComposerHost.error(307119965, composer, false) }
                    }
                }
                return Unit
            }
            else -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Any other kind passes the two strings, the ad settings, the callback and the
                    // footer content to the section composable unchanged.
                    val trailing = footer as Function2<*, *, *>
                    CommunityComposables.showSection(entry as String, data as String, content as NetworkAdSettingData, callback as () -> Unit, trailing, composer, 0)
                }
                return Unit
            }
        }
    }
}
