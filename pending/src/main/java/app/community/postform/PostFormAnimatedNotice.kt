/*
 * Renders, as the content of an animated-visibility block, a vertically scrollable column holding
 * an optional notice row above the community post form. invoke opens a column node, then, only
 * when showNotice is true, a row with a short notice label and a switch fed dismissible and
 * onDismiss. It then resolves the form's labels, hints and guides, fills in the title limit and
 * maximum image count from formState, and passes them with the stored callbacks to postForm. The
 * dismissible flag is inverted into the form's editable argument, so editable is false whenever
 * the switch is on.
 */
package app.community.postform

import android.net.Uri
import app.animation.AnimatedVisibilityScope
import app.community.ui4.CommunityScreensKt
import app.ui.common2.ComposeScreensKt
import composition.CompositionHelpers
import formatting.NumberFormats
import kr.landebex.solroro.R
import kr.landebex.solroro.core.designsystem.component.SwitchKt
import ui.layout.ArrangementProvider
import layouts.ColumnLayoutBuilder
import ui.layout.RowLayoutBuilder
import app.ui.compose5.SolroroText
import node.NodeCallbacks
import app.model.PostType
import app.postform.PostFormUiState
import compose.runtime.internal.Composer
import runtime.ComposerDefaults
import compose.runtime.internal.ComposerKt
import theme.PodoalTypography
import theme.ThemeLocals
import ui.Alignments
import ui.BaseModifier
import ui.ComposedModifierKt

/**
 * Each constructor value is fixed for the instance and read on every invoke; the class itself
 * serves as the lambda handed to the animated block.
 */
class PostFormAnimatedNotice(
    val showNotice: Boolean,
    val formState: PostFormUiState,
    val dismissible: Boolean,
    val imageInput: () -> Unit,
    val onImagePick: (Uri) -> Unit,
    val onTitleChange: (String) -> Unit,
    val onContentChange: () -> Unit,
    val contentInput: (Int) -> Unit,
    val onCategorySelect: (PostType) -> Unit,
    val titleInput: () -> Unit,
    val onDismiss: (Boolean) -> Unit,
) : (AnimatedVisibilityScope, Composer, Int) -> Unit {
    /**
     * Every node or group started below is closed by a matching p2.end in reverse order; dropping
     * or reordering one would unbalance the composer's groups.
     */
    override fun invoke(p1: AnimatedVisibilityScope, p2: Composer, p3: Int) {
        val modifier = BaseModifier.instance
        // The scroll state is remembered in the composition, so the scroll position survives
        // recomposition of this block.
        val scrollModifier = ComposeScreensKt.verticalScroll(
            androidx.compose.foundation.layout.d_2.c,
            ComposeScreensKt.rememberScrollState(p2),
            true
        )
        // The same 16 value is used for the column modifier and again as an inset of the notice
        // row's modifier.
        val spacing = 16f
        val columnModifier = androidx.compose.foundation.layout.a_2.m(scrollModifier, spacing)

        // Column node holding the optional notice row and the post form
        val columnPolicy = ColumnLayoutBuilder.columnMeasurePolicy(ArrangementProvider.top, Alignments.start, p2, 0)
        val columnKeyHash = p2.compoundKeyHash
        val columnLocals = p2.currentCompositionLocalMap()
        val materializedColumn = ComposedModifierKt.materializeModifier(p2, columnModifier)
        val nodeFactory = NodeCallbacks.nodeFactory
        p2.startReusableNode()
        if (p2.inserting) {
            p2.createNode(nodeFactory)
        } else {
            p2.useNode()
        }
        val setMeasurePolicy = NodeCallbacks.setMeasurePolicy
        ComposerKt.set(setMeasurePolicy, p2, columnPolicy)
        val setCompositionLocals = NodeCallbacks.setCompositionLocals
        ComposerKt.set(setCompositionLocals, p2, columnLocals)
        val setCompositeKeyHash = NodeCallbacks.setCompositeKeyHash
        // The key hash is written only on first insert or when the stored value differs, avoiding
        // a redundant node update on each recomposition.
        if (p2.inserting || p2.rememberedValue() != columnKeyHash) {
            CompositionHelpers.updateCompositeKeyHash(columnKeyHash, p2, columnKeyHash, setCompositeKeyHash)
        }
        val setModifier = NodeCallbacks.setModifier
        ComposerKt.set(setModifier, p2, materializedColumn)

        // This fixed-key replace group brackets the conditional row, so toggling showNotice swaps
        // the group's content instead of shifting the slots that follow.
        p2.startReplaceGroup(-1610768949)
        if (showNotice) {
            val rowModifier = androidx.compose.foundation.layout.a_2.q(
                androidx.compose.foundation.layout.d_2.d(modifier, 1.0f),
                0.0f, 0.0f, 0.0f, spacing, 7
            )
            val verticalAlignment = Alignments.centerVertically
            val rowPolicy = RowLayoutBuilder.rowMeasurePolicy(ArrangementProvider.spaceBetween, verticalAlignment, p2, 54)
            val rowKeyHash = p2.compoundKeyHash
            val rowLocals = p2.currentCompositionLocalMap()
            val materializedRow = ComposedModifierKt.materializeModifier(p2, rowModifier)
            p2.startReusableNode()
            if (p2.inserting) {
                p2.createNode(nodeFactory)
            } else {
                p2.useNode()
            }
            ComposerKt.set(setMeasurePolicy, p2, rowPolicy)
            ComposerKt.set(setCompositionLocals, p2, rowLocals)
            if (p2.inserting || p2.rememberedValue() != rowKeyHash) {
                CompositionHelpers.updateCompositeKeyHash(rowKeyHash, p2, rowKeyHash, setCompositeKeyHash)
            }
            ComposerKt.set(setModifier, p2, materializedRow)

            val labelModifier = androidx.compose.foundation.layout.a_2.k(modifier, 0.0f, -1, 1)
            val noticeLabel = CommunityScreensKt.stringResource(R.string.notice_short, p2)
            p2.startReplaceGroup(1476397810)
            // Typography is read from the theme composition local inside its own replace group,
            // which closes right after the read.
            val typography = p2.consume(ThemeLocals.localTypography) as PodoalTypography
            p2.end(false)
            SolroroText.text(
                noticeLabel, labelModifier, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                typography.labelStyle, p2, 48, 0, 65532
            )
            // This class never changes dismissible itself, so a toggle reported through onDismiss
            // only shows once an instance carrying the new value is invoked.
            SwitchKt.SolroroSwitch(null, dismissible, onDismiss, false, p2, 0)
            p2.end(true)
        }
        // Closes the replace group whether or not the row was emitted, keeping the group balanced
        // on both branches.
        p2.end(false)

        val categoryTitle = CommunityScreensKt.stringResource(R.string.choose_category, p2)
        val categoryHint = CommunityScreensKt.stringResource(R.string.please_select_category, p2)
        val titleLabel = CommunityScreensKt.stringResource(R.string.write_title, p2)
        val titleHint = CommunityScreensKt.stringResource(R.string.enter_title, p2)
        // The current titleLimit.value fills the guide's format argument; for example, a limit of
        // 30 puts 30 into the guide text.
        val titleGuide = CommunityScreensKt.formattedStringResource(
            R.string.guide_enter_title,
            arrayOf<Any>(formState.titleLimit.value),
            p2
        )
        val contentLabel = CommunityScreensKt.stringResource(R.string.write_content, p2)
        val contentHint = CommunityScreensKt.stringResource(R.string.guide_post_content, p2)
        // Unlike the title guide, the content guide is a fixed string with no argument from
        // formState.
        val contentGuide = CommunityScreensKt.stringResource(R.string.guide_enter_content_5000, p2)
        // The image cap is widened to Long and formatted with NumberFormats before being
        // substituted into the max-image popup text.
        val maxImageNotice = CommunityScreensKt.formattedStringResource(
            R.string.popup_max_image,
            arrayOf<Any>(NumberFormats.format(formState.maxImageCount.toLong())),
            p2
        )
        // For example, dismissible true gives editable false, and dismissible false gives editable
        // true.
        val editable = !dismissible

        // Reuses the remembered adapter until contentInput changes
        p2.startReplaceGroup(5004770)
        // changed compares contentInput with the value recorded at this slot during the previous
        // composition.
        val inputChanged = p2.changed(contentInput)
        var rememberedAdapter = p2.rememberedValue()
        // A new adapter is built on first composition, when the slot still holds the empty
        // sentinel, or when contentInput differs; otherwise the stored one is reused, keeping the
        // callback identity stable for postForm.
        if (inputChanged || rememberedAdapter === ComposerDefaults.empty) {
            @Suppress("UNCHECKED_CAST")
            rememberedAdapter = UriCallbackAdapter(contentInput as (Any?) -> Unit, 0)
            // With type 0, the adapter casts its first argument to Int and its second to Uri, and
            // forwards only the Int to contentInput.
            p2.updateRememberedValue(rememberedAdapter)
        }
        // postForm must call this two-argument callback with an Int and a Uri, or the casts inside
        // the adapter throw ClassCastException.
        @Suppress("UNCHECKED_CAST")
        val indexCallback = rememberedAdapter as (Any?, Any?) -> Unit
        p2.end(false)

        // Every stored callback is passed through unchanged except contentInput, which reaches the
        // form only through the adapter.
        CommunityScreensKt.postForm(
            null, formState, null, categoryTitle, categoryHint, titleLabel, false, titleHint, titleGuide,
            contentLabel, false, contentHint, contentGuide, maxImageNotice, editable, false,
            imageInput, onImagePick, onTitleChange, onContentChange, indexCallback, onCategorySelect, titleInput,
            p2, 0, 0, 0, 33861
        )
        // Closes the column node opened before the notice group.
        p2.end(true)
    }
}
