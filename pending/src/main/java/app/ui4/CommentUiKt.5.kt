/*
 * Collects unrelated static helpers: two type-projection functions, several composables written
 * directly against a Composer, small set builders and a toast helper. projectOut and
 * toStarProjected share one shape. They unwrap the type, rewrite the arguments of each flexible
 * bound or of the simple type, rebuild it, then apply inheritEnhancement against the unwrapped
 * input. showLongLabel, updateScrollPosition and separatorLine fold their parameter changes into a
 * dirty mask and skip their body when every input is reported equal, while TermsSection always
 * runs its body. Each of these four sets a restart lambda that calls the same function again with
 * bit 0 of changed set. Nothing is shared between the helpers except the Composer handed in.
 */
package app.ui4

import alignment.Alignments
import android.content.Context
import android.widget.Toast
import androidx.compose.material3.c4_2
import androidx.compose.material3.h4_2
import androidx.compose.material3.i4_2
import base.UiContract
import app.ui5.Components
import composition.ComposeNodes
import layout.Arrangements
import layout.BoxLayout
import layout.ColumnLayout
import layout.RowLayout
import layout.RowScopeInstance
import layoutscope.LayoutScopes
import lazylist.LazyItemProvider
import app.ui.compose7.LazyScrollState
import app.model2.UserTerms
import modifier.Modifier2
import modifier.ModifierCompanion
import palette.Palette
import app.sets.Applier
import runtime.Composer
import app.sets.ComposerImpl
import runtime.SkippableUpdater
import shapes.Shapes
import slots.SlotMarkers
import snapshot.Snapshot
import snapshotfactory.SnapshotFactory
import strings.Strings
import text.TextDecoration
import theme.AppTheme
import types.FlexibleType
import types.KotlinType
import types.KotlinTypeFactory
import types.SimpleType
import types.StarProjectionImpl
import types.TypeSubstitutor
import types.TypeUtils
import types.UnwrappedType
import types.Variance
import uinode.NodeSetters
import uinode.Owner
import widgets.Widgets
import java.util.Collections

abstract class CommentUiKt : UiContract {

    companion object {

        /**
         * Replaces every type argument that is excluded by [set] or whose constructor is not a key
         * of [map] with a star projection, then substitutes the result with out-variance.
         */
        @JvmStatic
        fun projectOut(
            type: KotlinType,
            substitutor: TypeSubstitutor,
            map: LinkedHashMap<Any?, Any?>,
            set: Set<*>?
        ): KotlinType {
            // The final substitute call always uses out-variance, whatever variance the input was
            // used with.
            val variance = Variance.OUT_VARIANCE
            val unwrapped = type.unwrap()
            val result: UnwrappedType
            // A flexible type has its lower and upper bound rewritten separately and is then
            // rebuilt with KotlinTypeFactory.flexibleType. A bound is only touched when its
            // constructor has parameters and a declaration descriptor; otherwise it is kept as it
            // is.
            if (unwrapped is FlexibleType) {
                var lowerBound = unwrapped.lowerBound
                if (lowerBound.getConstructor().parameters.isNotEmpty() && lowerBound.getConstructor().getDeclarationDescriptor() != null) {
                    val parameters = lowerBound.getConstructor().parameters
                    // Arguments are read from the original type by parameter index, not from the
                    // bound, so both bounds get the same choices. Example: for Map<K, String>,
                    // with map holding only String's constructor and set null, K's argument
                    // becomes a star and String stays, giving Map<*, String>. A parameter with no
                    // argument at its index also becomes a star.
                    val arguments = parameters.map { parameter ->
                        val argument = type.getArguments().getOrNull(parameter.index)
                        if (set != null && set.contains(parameter) || argument == null
                            || !map.containsKey(argument.type.getConstructor())
                        ) {
                            StarProjectionImpl(parameter)
                        } else {
                            argument
                        }
                    }
                    lowerBound = TypeUtils.replaceArguments(lowerBound, arguments, null, 2)
                }
                var upperBound = unwrapped.upperBound
                if (upperBound.getConstructor().parameters.isNotEmpty() && upperBound.getConstructor().getDeclarationDescriptor() != null) {
                    val parameters = upperBound.getConstructor().parameters
                    // Same selection as for the lower bound, which keeps the two bounds projected
                    // on the same parameters.
                    val arguments = parameters.map { parameter ->
                        val argument = type.getArguments().getOrNull(parameter.index)
                        if (set != null && set.contains(parameter) || argument == null
                            || !map.containsKey(argument.type.getConstructor())
                        ) {
                            StarProjectionImpl(parameter)
                        } else {
                            argument
                        }
                    }
                    upperBound = TypeUtils.replaceArguments(upperBound, arguments, null, 2)
                }
                result = KotlinTypeFactory.flexibleType(lowerBound, upperBound)
            } else {
                // Only flexible and simple unwrapped types are handled; any other kind throws
                // before any argument is read.
                if (unwrapped !is SimpleType) {
                    throw androidx.fragment.app.y_2(0)
                }
                // Without parameters or without a declaration descriptor, the simple type keeps
                // its arguments and only goes through the enhancement and substitution below.
                if (unwrapped.getConstructor().parameters.isNotEmpty() && unwrapped.getConstructor().getDeclarationDescriptor() != null) {
                    val parameters = unwrapped.getConstructor().parameters
                    val arguments = parameters.map { parameter ->
                        val argument = type.getArguments().getOrNull(parameter.index)
                        if (set != null && set.contains(parameter) || argument == null
                            || !map.containsKey(argument.type.getConstructor())
                        ) {
                            StarProjectionImpl(parameter)
                        } else {
                            argument
                        }
                    }
                    result = TypeUtils.replaceArguments(unwrapped, arguments, null, 2)
                } else {
                    result = unwrapped
                }
            }
            // The rebuilt type inherits the enhancement of the unwrapped input first. The caller's
            // substitutor then substitutes the projected result, not the original, and its answer
            // is returned as is.
            return substitutor.substitute(TypeUtils.inheritEnhancement(result, unwrapped), variance)
        }

        /**
         * Emits one layout node built with BoxLayout's measure policy. The node holds a painter
         * from Widgets.painterResource and value.toString() in the caption style with the theme's
         * onPrimary color. Bit 0 of defaults means no modifier was supplied and
         * ModifierCompanion.instance is used; bit 1 means value is treated as defaulted.
         */
        @JvmStatic
        fun showLongLabel(modifier: Modifier2, value: Long, composer: Composer, changed: Int, defaults: Int) {
            val composerImpl = composer as ComposerImpl
            composerImpl.startRestartGroup(798218325)
            val defaultModifier = defaults and 1
            var dirty: Int
            var currentModifier: Modifier2
            // Bits 1-3 of dirty describe modifier. A defaulted modifier gets 6, an unknown one is
            // compared with changed() and gets 4 if different or 2 if equal, and bits already
            // supplied by the caller are kept.
            if (defaultModifier != 0) {
                dirty = changed or 6
                currentModifier = modifier
            } else if ((changed and 0xe) == 0) {
                currentModifier = modifier
                dirty = changed or (if (composerImpl.changed(modifier)) 4 else 2)
            } else {
                currentModifier = modifier
                dirty = changed
            }
            // Bits 4-6 describe value the same way: 48 when defaulted, else changedLong gives 32
            // if it differs and 16 if equal.
            if ((defaults and 2) != 0) {
                dirty = dirty or 0x30
            } else if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composerImpl.changedLong(value)) 32 else 16)
            }
            // 0x5b keeps bit 0 plus each parameter's equal and different bits. Example: changed =
            // 0 with both inputs equal gives dirty = 2 or 16 = 18, and 18 and 0x5b = 18, so the
            // body is skipped if the composer is skipping. If value changed, dirty = 34 and 34 and
            // 0x5b = 2, so the body runs. A restart call carries bit 0, so it never matches 18.
            if ((dirty and 0x5b) == 18 && composerImpl.isSkipping()) {
                composerImpl.skipToGroupEnd()
            } else {
                val companion = ModifierCompanion.instance
                if (defaultModifier != 0) {
                    currentModifier = companion
                }
                val contentAlignment = Alignments.boxContentAlignment
                // The replaceable groups opened here are closed by endNodeGroups at the end of
                // this branch. The start calls and that closing call must stay in step, or the
                // composer's groups go out of balance.
                composerImpl.startReplaceableGroup(733328855)
                val measurePolicy = BoxLayout.rememberMeasurePolicy(contentAlignment, false, composerImpl)
                composerImpl.startReplaceableGroup(-1323940314)
                val keyHash = composerImpl.compoundKeyHash
                val localMap = composerImpl.currentCompositionLocalMap()
                val factory = NodeSetters.nodeFactory
                val content = androidx.compose.ui.layout.a_2.l(currentModifier)
                val materializerFlags = ((dirty and 0xe or 0x30) shl 3 and 0x70) shl 9 and 0x1c00 or 6
                // The node is emitted only when the composer's applier is an Applier; any other
                // applier ends in a NullPointerException.
                if (composerImpl.applier !is Applier) {
                    com.bumptech.glide.c_2.T()
                    throw NullPointerException()
                }
                composerImpl.startReusableNode()
                // While inserting, a fresh node is created from NodeSetters.nodeFactory. On
                // recomposition the existing node is reused, and only the setter calls below
                // update it.
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory)
                } else {
                    composerImpl.useNode()
                }
                com.bumptech.glide.d_2.O(composerImpl, measurePolicy, NodeSetters.setMeasurePolicy)
                com.bumptech.glide.d_2.O(composerImpl, localMap, NodeSetters.setCompositionLocalMap)
                val setKeyHash = NodeSetters.setCompositeKeyHash
                // The composite key hash is written on insert, or when the next slot differs from
                // it, so an unchanged hash does not call the setter again.
                if (composerImpl.inserting || composerImpl.nextSlot() != keyHash) {
                    ComposeNodes.applyCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                }
                ComposeNodes.materializeContent(materializerFlags shr 3 and 0x70, content, SkippableUpdater(composerImpl), composerImpl, 2058660585)
                val imageModifier = androidx.compose.foundation.layout.c_2.l(companion, 68f)
                androidx.compose.foundation.a_2.c(
                    Widgets.painterResource(2131231617, composerImpl), null, imageModifier, null, null, 0.0f, null,
                    composerImpl, 440, 120
                )
                val labelModifier = androidx.compose.ui.draw.a_2.h(
                    androidx.compose.foundation.layout.a_2.y(companion, 1f, 0.0f, 0.0f, 0.0f, 14),
                    -11.4f
                )
                // Plain decimal form of value: for example, 1500 becomes "1500", with no grouping
                // or abbreviation.
                val text = value.toString()
                val textStyle = AppTheme.typography(composerImpl).caption
                // Typography is read from AppTheme twice: once for the whole caption style, and
                // once for its fontSize, which goes through Widgets.resolveFontSize and is passed
                // as its own argument.
                val fontSize = Widgets.resolveFontSize(AppTheme.typography(composerImpl).caption.spanStyle.fontSize, composerImpl)
                val textColor = AppTheme.colors(composerImpl).onPrimary
                c4_2.b(
                    text, labelModifier, textColor, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, textStyle, composerImpl, 48, 0, 65520
                )
                ComposeNodes.endNodeGroups(composerImpl, false, true, false, false)
            }
            // When endRestartGroup returns a scope, its block calls this function again with the
            // same arguments and bit 0 of changed set. That bit keeps dirty from matching 18, so
            // the restart always runs the body.
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.block = { nextComposer: Composer, _: Int ->
                    showLongLabel(currentModifier, value, nextComposer, changed or 1, defaults)
                }
            }
        }

        /**
         * Same as [projectOut], but replaces every type argument with a star projection.
         */
        @JvmStatic
        fun toStarProjected(type: KotlinType): UnwrappedType {
            // Unlike projectOut, this ignores the type's current arguments and calls no
            // substitutor: every parameter becomes a star. Example: List<String> becomes List<*>,
            // and a flexible type has both of its bounds starred independently.
            val unwrapped = type.unwrap()
            var result: UnwrappedType
            if (unwrapped is FlexibleType) {
                var lowerBound = unwrapped.lowerBound
                if (lowerBound.getConstructor().parameters.isNotEmpty() && lowerBound.getConstructor().getDeclarationDescriptor() != null) {
                    val parameters = lowerBound.getConstructor().parameters
                    val arguments = parameters.map { parameter -> StarProjectionImpl(parameter) }
                    lowerBound = TypeUtils.replaceArguments(lowerBound, arguments, null, 2)
                }
                var upperBound = unwrapped.upperBound
                if (upperBound.getConstructor().parameters.isNotEmpty() && upperBound.getConstructor().getDeclarationDescriptor() != null) {
                    val parameters = upperBound.getConstructor().parameters
                    val arguments = parameters.map { parameter -> StarProjectionImpl(parameter) }
                    upperBound = TypeUtils.replaceArguments(upperBound, arguments, null, 2)
                }
                result = KotlinTypeFactory.flexibleType(lowerBound, upperBound)
            } else {
                // Same restriction as projectOut: a type that is neither flexible nor simple
                // throws.
                if (unwrapped !is SimpleType) {
                    throw androidx.fragment.app.y_2(0)
                }
                result = unwrapped
                // replaceArguments is called on unwrapped, which is still the same object as
                // result at this point.
                if (result.getConstructor().parameters.isNotEmpty() && result.getConstructor().getDeclarationDescriptor() != null) {
                    val parameters = result.getConstructor().parameters
                    val arguments = parameters.map { parameter -> StarProjectionImpl(parameter) }
                    result = TypeUtils.replaceArguments(unwrapped, arguments, null, 2)
                }
            }
            // The starred type inherits the enhancement of the input and is returned directly,
            // with no substitution step.
            return TypeUtils.inheritEnhancement(result, unwrapped)
        }

        /**
         * Moves the scroll position to the new index of the first visible item when the items
         * were reordered.
         */
        @JvmStatic
        fun updateScrollPosition(itemProvider: () -> LazyItemProvider, state: LazyScrollState, composer: Composer, changed: Int) {
            val composerImpl = composer as ComposerImpl
            composerImpl.startRestartGroup(-331135862)
            val dirty: Int
            // itemProvider is compared by instance with changedInstance, and state with changed().
            // The state bits are merged straight into the skip check instead of being kept in
            // dirty, since dirty is not read afterwards.
            if ((changed and 0xe) == 0) {
                dirty = (if (composerImpl.changedInstance(itemProvider)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            // Same 0x5b test as showLongLabel: the body is skipped only when both inputs are
            // reported equal, bit 0 is clear and the composer is skipping.
            if ((((if ((changed and 0x70) == 0) dirty or (if (composerImpl.changed(state)) 32 else 16) else dirty) and 0x5b) == 18)
                && composerImpl.isSkipping()
            ) {
                composerImpl.skipToGroupEnd()
            } else {
                val provider = itemProvider.invoke()
                // With no items the scroll position is left untouched.
                if (provider.getItemCount() > 0) {
                    // The current index is read inside a separate snapshot that is made current
                    // just for this read. The inner finally restores the previous snapshot even if
                    // the read throws, and the outer finally disposes the snapshot in every case.
                    val snapshot = SnapshotFactory.createNonObservable()
                    val index = try {
                        val previous = snapshot.makeCurrent()
                        try {
                            state.scrollPosition.index()
                        } finally {
                            Snapshot.restoreCurrent(previous)
                        }
                    } finally {
                        snapshot.dispose()
                    }
                    val position = state.scrollPosition
                    // updatedIndex is derived from the provider, the key last recorded as the
                    // first item, and the index read above.
                    val updatedIndex = androidx.compose.foundation.lazy.layout.b_2.h(provider, position.lastKnownFirstItemKey, index)
                    // State is written only when the index moved. For example, a stored index of 5
                    // and an updatedIndex of 3 lead to updateIndex(3) and nearestRange.update(5).
                    // Equal values write nothing, so an unchanged list causes no state writes
                    // here.
                    if (index != updatedIndex) {
                        position.updateIndex(updatedIndex)
                        position.nearestRange.update(index)
                    }
                }
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.block = { nextComposer: Composer, _: Int ->
                    updateScrollPosition(itemProvider, state, nextComposer, changed or 1)
                }
            }
        }

        @JvmStatic
        fun androidx.compose.ui.node.a_2.requireOwner(): Owner {
            // Returns the receiver's k typed as Owner and throws IllegalStateException with the
            // message below when it is null, so callers never get null back.
            val owner = k
            if (owner == null) {
                throw IllegalStateException("LayoutNode should be attached to an owner".toString())
            }
            return owner
        }

        @JvmStatic
        fun runSideEffect(effect: () -> Unit, composer: Composer) {
            val composerImpl = composer as ComposerImpl
            composerImpl.startReplaceableGroup(-1288466761)
            // effect is not called here. It is wrapped in a new lambda and handed to
            // recordSideEffect inside its own replaceable group, which end(false) closes, so it is
            // recorded again on every call.
            composerImpl.recordSideEffect { effect() }
            composerImpl.end(false)
        }

        @JvmStatic
        fun setOfSingle(o: Any?): Set<Any?> {
            // Collections.singleton returns an immutable one-element set and accepts null, so
            // setOfSingle(null) is a set containing null.
            return Collections.singleton(o)
        }

        @JvmStatic
        fun separatorLine(modifier: Modifier2, composer: Composer, changed: Int, defaults: Int) {
            val composerImpl = composer as ComposerImpl
            composerImpl.startRestartGroup(-1577575004)
            var currentModifier = modifier
            val defaultModifier = defaults and 1
            val dirty: Int
            if (defaultModifier != 0) {
                dirty = changed or 6
            } else if ((changed and 0xe) == 0) {
                dirty = (if (composerImpl.changed(currentModifier)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            // With one parameter the mask is 0xb: bit 0 plus modifier's equal and different bits.
            // A defaulted modifier gives dirty 6, and 6 and 0xb = 2, so it can skip. A restart
            // carries bit 0, so it never equals 2.
            if ((dirty and 0xb) == 2 && composerImpl.isSkipping()) {
                composerImpl.skipToGroupEnd()
            } else {
                if (defaultModifier != 0) {
                    currentModifier = ModifierCompanion.instance
                }
                // dirty and 0xe forwards modifier's change bits to Components.separator, with
                // 0xc00 added to its changed flags; the trailing 6 is passed as separator's
                // defaults.
                Components.separator(currentModifier, 0, 0.0f, Palette.separatorColor, composerImpl, dirty and 0xe or 0xc00, 6)
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.block = { nextComposer: Composer, _: Int ->
                    separatorLine(currentModifier, nextComposer, changed or 1, defaults)
                }
            }
        }

        @JvmStatic
        fun setOfAll(vararg elements: Any?): Set<Any?> {
            // Empty varargs give emptySet. Otherwise toSet drops duplicates and keeps first-seen
            // order, so (a, b, a) gives {a, b}.
            return if (elements.size > 0) elements.toSet() else emptySet()
        }

        @JvmStatic
        fun TermsSection(
            terms: UserTerms,
            onCheckClick: () -> Unit,
            onViewClick: () -> Unit,
            composer: Composer,
            changed: Int
        ) {
            // Builds a column holding a row (check box, a title with weight 1, an optional view
            // link) and then an optional details block. It never checks isSkipping, so the body
            // runs on every composition and restart. Only onViewClick is compared, and only to
            // cache the link's click lambda.
            val composerImpl = composer as ComposerImpl
            composerImpl.startRestartGroup(362426343)
            composerImpl.startReplaceableGroup(-483455358)
            val companion = ModifierCompanion.instance
            val columnArrangement = Arrangements.top
            val columnAlignment = Alignments.columnAlignment
            val columnPolicy = ColumnLayout.measurePolicy(columnArrangement, columnAlignment, composerImpl)
            composerImpl.startReplaceableGroup(-1323940314)
            val columnKeyHash = composerImpl.compoundKeyHash
            val columnLocals = composerImpl.currentCompositionLocalMap()
            val factory = NodeSetters.nodeFactory
            val columnContent = androidx.compose.ui.layout.a_2.l(companion)
            // validApplier is computed once and reused for the row and details nodes, so all three
            // node emissions share this one check.
            val validApplier = composerImpl.applier is Applier
            if (!validApplier) {
                com.bumptech.glide.c_2.T()
                throw NullPointerException()
            }
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(factory)
            } else {
                composerImpl.useNode()
            }
            val setMeasurePolicy = NodeSetters.setMeasurePolicy
            com.bumptech.glide.d_2.O(composerImpl, columnPolicy, setMeasurePolicy)
            val setLocals = NodeSetters.setCompositionLocalMap
            com.bumptech.glide.d_2.O(composerImpl, columnLocals, setLocals)
            val setKeyHash = NodeSetters.setCompositeKeyHash
            if (composerImpl.inserting || composerImpl.nextSlot() != columnKeyHash) {
                ComposeNodes.applyCompositeKeyHash(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
            }
            ComposeNodes.materializeContent(0, columnContent, SkippableUpdater(composerImpl), composerImpl, 2058660585)
            // The row's layout node is opened the same way as the column's, reusing factory and
            // the setter references fetched above.
            val rowModifier = androidx.compose.foundation.layout.a_2.x(companion, 3f, 0.0f, 2)
            composerImpl.startReplaceableGroup(693286680)
            val rowPolicy = RowLayout.measurePolicy(Arrangements.start, Alignments.rowAlignment, composerImpl)
            composerImpl.startReplaceableGroup(-1323940314)
            val rowKeyHash = composerImpl.compoundKeyHash
            val rowLocals = composerImpl.currentCompositionLocalMap()
            val rowContent = androidx.compose.ui.layout.a_2.l(rowModifier)
            if (!validApplier) {
                com.bumptech.glide.c_2.T()
                throw NullPointerException()
            }
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(factory)
            } else {
                composerImpl.useNode()
            }
            com.bumptech.glide.d_2.O(composerImpl, rowPolicy, setMeasurePolicy)
            com.bumptech.glide.d_2.O(composerImpl, rowLocals, setLocals)
            if (composerImpl.inserting || composerImpl.nextSlot() != rowKeyHash) {
                ComposeNodes.applyCompositeKeyHash(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
            }
            ComposeNodes.materializeContent(0, rowContent, SkippableUpdater(composerImpl), composerImpl, 2058660585)
            val rowScope = RowScopeInstance.instance
            // changed shl 3 and 0x380 moves bits 4-6 of changed, which belong to onCheckClick as
            // the second parameter, into bits 7-9, then ors in 6. Example: changed = 0x20 gives
            // 0x100 or 6 = 0x106.
            Widgets.checkBox(
                changed shl 3 and 0x380 or 6, 0, composerImpl,
                androidx.compose.foundation.layout.a_2.s(companion, 0.0f, 2f, 1), onCheckClick, terms.checked
            )
            // spacing (14f) is used for both spacers around the title and again in the details
            // block's modifier, so changing it moves all three.
            val spacing = 14f
            androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.c_2.p(companion, spacing), composerImpl, 6)
            val title = terms.title
            val typographyLocal = i4_2.a
            // typographyLocal is consumed twice, taking field k for the title here and field l for
            // the link. Both casts expect the consumed value to be an h4_2.
            val titleStyle = (composerImpl.consume(typographyLocal) as h4_2).k
            c4_2.b(
                title, LayoutScopes.weight(rowScope, companion, 1.0f), 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                false, 0, 0, null, titleStyle, composerImpl, 0, 0, 65532
            )
            androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.c_2.p(companion, spacing), composerImpl, 6)
            // The link sits in its own replaceable group, so whether hasViewLink is true only
            // changes the contents of this group.
            composerImpl.startReplaceableGroup(-1219921702)
            if (terms.hasViewLink) {
                composerImpl.startReplaceableGroup(1157296644)
                val viewClickChanged = composerImpl.changed(onViewClick)
                // The click lambda is cached in a slot. It is rebuilt and stored only when
                // onViewClick changed or the slot is still EMPTY; otherwise the stored lambda is
                // reused, so the link modifier gets the same instance across recompositions.
                var onClick = composerImpl.nextSlot()
                if (viewClickChanged || onClick == SlotMarkers.EMPTY) {
                    onClick = { onViewClick() }
                    composerImpl.updateValue(onClick)
                }
                composerImpl.end(false)
                @Suppress("UNCHECKED_CAST")
                val linkModifier = androidx.compose.foundation.a_2.m(companion, false, onClick as () -> Unit, 7)
                val viewText = Strings.stringResource(2132019119, composerImpl)
                val linkStyle = (composerImpl.consume(typographyLocal) as h4_2).l
                val underline = TextDecoration.underline
                c4_2.b(
                    viewText, linkModifier, Palette.linkColor, 0L, null, null, null, 0L, underline, null, 0L, 0, false,
                    0, 0, null, linkStyle, composerImpl, 100663680, 0, 65272
                )
            }
            ComposeNodes.endNodeGroups(composerImpl, false, false, true, false)
            composerImpl.end(false)
            // This group is opened before the hasDetails check, so it exists whether or not the
            // details block is emitted.
            composerImpl.startReplaceableGroup(-17502399)
            if (terms.hasDetails) {
                val detailSpacing = 10f
                androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.c_2.h(companion, detailSpacing), composerImpl, 6)
                // The details modifier combines a rounded shape of detailSpacing (10f),
                // Palette.detailBackground, spacing and -1.0f. The same 10f also sizes the spacer
                // before the block.
                val detailModifier = com.bumptech.glide.d_2.Y(
                    androidx.compose.foundation.layout.a_2.v(
                        androidx.compose.foundation.a_2.f(
                            androidx.compose.ui.draw.a_2.b(companion, Shapes.roundedCorner(detailSpacing)),
                            Palette.detailBackground
                        ),
                        spacing
                    ),
                    -1.0f
                )
                // Children of the details column are spaced by Arrangements.spacedBy(8f) and use
                // the same columnAlignment as the outer column.
                val detailArrangement = Arrangements.spacedBy(8f)
                composerImpl.startReplaceableGroup(-483455358)
                val detailPolicy = ColumnLayout.measurePolicy(detailArrangement, columnAlignment, composerImpl)
                composerImpl.startReplaceableGroup(-1323940314)
                val detailKeyHash = composerImpl.compoundKeyHash
                val detailLocals = composerImpl.currentCompositionLocalMap()
                val detailContent = androidx.compose.ui.layout.a_2.l(detailModifier)
                if (!validApplier) {
                    com.bumptech.glide.c_2.T()
                    throw NullPointerException()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory)
                } else {
                    composerImpl.useNode()
                }
                com.bumptech.glide.d_2.O(composerImpl, detailPolicy, setMeasurePolicy)
                com.bumptech.glide.d_2.O(composerImpl, detailLocals, setLocals)
                if (composerImpl.inserting || composerImpl.nextSlot() != detailKeyHash) {
                    ComposeNodes.applyCompositeKeyHash(detailKeyHash, composerImpl, detailKeyHash, setKeyHash)
                }
                // Besides materializing the node content, this call opens the group that holds the
                // primary-detail check. Each of the three checks has its own group, so an empty
                // string only changes that one group.
                LayoutScopes.materializeContentAndGroup(0, detailContent, SkippableUpdater(composerImpl), composerImpl, 2058660585, 1963548049)
                val primaryDetail = terms.primaryDetail
                // A detail row is emitted only for a non-empty string, with the label from a
                // string resource passed first and the detail text second.
                if (primaryDetail.length > 0) {
                    DetailRow(Strings.stringResource(2132018682, composerImpl), primaryDetail, composerImpl, 0)
                }
                composerImpl.end(false)
                composerImpl.startReplaceableGroup(1963548291)
                val secondaryDetail = terms.secondaryDetail
                if (secondaryDetail.length > 0) {
                    DetailRow(Strings.stringResource(2132017876, composerImpl), secondaryDetail, composerImpl, 0)
                }
                composerImpl.end(false)
                composerImpl.startReplaceableGroup(-1219920425)
                val tertiaryDetail = terms.tertiaryDetail
                if (tertiaryDetail.length > 0) {
                    DetailRow(Strings.stringResource(2132018793, composerImpl), tertiaryDetail, composerImpl, 0)
                }
                ComposeNodes.endNodeGroups(composerImpl, false, false, true, false)
                composerImpl.end(false)
            }
            // These closing calls balance the start calls above; adding or removing a start call
            // requires a matching change here.
            ComposeNodes.endNodeGroups(composerImpl, false, false, true, false)
            composerImpl.end(false)
            // The restart lambda matches the other composables, but bit 0 changes nothing here
            // because this function has no skip path.
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.block = { nextComposer: Composer, _: Int ->
                    TermsSection(terms, onCheckClick, onViewClick, nextComposer, changed or 1)
                }
            }
        }

        @JvmStatic
        fun Context.showToast(message: String?) {
            // Toast.makeText needs a thread with a Looper, so in practice call this from the main
            // thread. The toast uses LENGTH_SHORT and is queued for display by show().
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
        }
    }
}
