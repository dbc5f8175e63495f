/*
 * Renders one of several home and community list sections, chosen by screenId, from the shared
 * items list. In most branches the three untyped arguments are a layout scope, the Composer and an
 * int of change flags, and the result is Unit. Branch 5 is different: it takes a position and
 * returns a formatted year string. Every composable branch except the default first checks the
 * flags and the composer's skipping state, and jumps to the group end when nothing needs
 * redrawing. The default branch builds a centered layout node by hand and remembers its derived
 * labels and linked text in replace groups.
 */
package app.community.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.community.ui2.CommunityComposables
import app.community.ui4.CommunityScreensKt
import app.model.ProviderMarker
import app.model3.TermsLink
import app.serialization.holders.HomeScreenComposables
import app.theme3.FontDefaults
import app.theme3.ScreenColors
import app.theme3.ScreenTypography
import app.theme3.ThemeColors
import app.theme4.DefaultTheme
import app.ui.chips.TagChipsKt
import app.ui.compose5.SolroroText
import app.ui.empty.EmptyStateKt
import app.ui.lists.ItemListKt
import solroro.ui.screens.ComposeScreensKt
import screen.BaseScreenEncoder
import com.moloco.sdk.internal.publisher.AppCurrencyLogType
import java.util.Locale
import kr.landebex.solroro.R

/**
 * The branch casts items to a different element type: strings in 7, ProviderMarker in 8, TermsLink
 * in the default, and Number elements in 5. Any screenId outside 0..8 falls through to the terms
 * notice branch.
 */
class HomeSectionContent(
    val items: List<Any?>,
    val screenId: Int,
) : (Any?, Any?, Any?) -> Any? {
    /**
     * Each branch casts p1, p2 and p3 to the types it expects. A caller that passes other types
     * for the chosen screenId gets a ClassCastException.
     */
    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?,
    ): Any =
        when (screenId) {
            0 -> {
                val scope = p1 as LazyItemScope
                val composer = p2 as Composer
                val flags = (p3 as Number).toInt()
                // (flags and 17) == 16 holds only when bit 16 is set and bit 1 is clear. For
                // example, flags 16 skips when the composer is skipping, while flags 17 or 0
                // always draws.
                if ((flags and 17) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // One value sets both the top spacer height and the horizontal padding of the
                    // content.
                    val dp16 = 16f
                    Spacer(Modifier.height(dp16.dp), composer, 0)
                    // The whole items list goes to Content unselected. Branches 0 and 2 differ
                    // only in the bottom spacer height.
                    AppCurrencyLogType.Content(
                        modifier = Modifier.padding(horizontal = dp16.dp),
                        items = items,
                        isSelected = false,
                        composer = composer,
                        fingerPrint = 6,
                        nodeCount = 4,
                    )
                    // The bottom gap here is 22dp, against 29dp in branch 2.
                    Spacer(Modifier.height(22.dp), composer, 0)
                }
                kotlin.Unit
            }

            1 -> {
                val scope = p1 as LazyItemScope
                val composer = p2 as Composer
                val flags = (p3 as Number).toInt()
                if ((flags and 17) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Passes the whole list to Section with no modifier or extra arguments.
                    CommunityComposables.Section(
                        provider = null,
                        items = items,
                        composer = composer,
                        fingerPrint = 0,
                    )
                }
                kotlin.Unit
            }

            2 -> {
                val scope = p1 as LazyItemScope
                val composer = p2 as Composer
                val flags = (p3 as Number).toInt()
                if ((flags and 17) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val dp16 = 16f
                    Spacer(Modifier.height(dp16.dp), composer, 0)
                    AppCurrencyLogType.Content(
                        modifier = Modifier.padding(horizontal = dp16.dp),
                        items = items,
                        isSelected = false,
                        composer = composer,
                        fingerPrint = 6,
                        nodeCount = 4,
                    )
                    // The bottom gap here is 29dp, against 22dp in branch 0.
                    Spacer(Modifier.height(29.dp), composer, 0)
                }
                kotlin.Unit
            }

            3 -> {
                val scope = p1 as LazyItemScope
                val composer = p2 as Composer
                val flags = (p3 as Number).toInt()
                // Branch 3 draws only when items is empty. With a non-empty list and no skip, it
                // emits nothing and returns Unit.
                if ((flags and 17) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else if (items.isEmpty()) {
                    // Centered box node holding the empty-ranking placeholder
                    val modifier = Modifier.fillMaxWidth().padding(vertical = 120.dp)
                    // The box measure policy centers its child. Together with the full-width,
                    // vertically padded modifier, this places the placeholder in the middle of the
                    // row.
                    val measurePolicy = maybeCachedBoxMeasurePolicy(Alignment.Center, false)
                    val compositeKeyHash = composer.compositeKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = composer.materializeModifier(modifier)
                    val factory = ComposeUiNode.Constructor
                    // startReusableNode must be paired with endNode below. A node is created on
                    // first insertion, and the existing node is reused on later compositions.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    // Updater.set writes a value to the node only when inserting or when the value
                    // differs from the one last set.
                    Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                    // The remembered slot holds the last applied key hash, so the hash is
                    // reapplied only on insertion or when it changes.
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        composer.updateRememberedValue(compositeKeyHash)
                        composer.apply(compositeKeyHash, setCompositeKeyHash)
                    }
                    Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
                    // The empty-state image and ranking-empty text are resolved through the
                    // composer and placed as the only child of the box node.
                    EmptyStateKt.EmptyState(
                        null,
                        R.drawable.img_empty_ranking,
                        CommunityScreensKt.stringResource(R.string.lanratro_ranking_empty, composer),
                        null,
                        composer,
                        0,
                        9,
                    )
                    // Closes the node opened above, so the EmptyState stays nested inside the
                    // centered box.
                    composer.endNode()
                }
                kotlin.Unit
            }

            4 -> {
                val scope = p1 as LazyItemScope
                val composer = p2 as Composer
                val flags = (p3 as Number).toInt()
                if ((flags and 17) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The action title is the formatted count of items. For example, a 3-element
                    // list passes formatCount(3).
                    ComposeScreensKt.SectionHeader(
                        provider = null,
                        text = CommunityScreensKt.stringResource(R.string.manager, composer),
                        actionTitle = BaseScreenEncoder.formatCount(items.size),
                        composer = composer,
                        fingerPrint = 0,
                    )
                }
                kotlin.Unit
            }

            5 -> {
                // Here p1 is a position into items, not a scope, and there is no skip check. The
                // element at that position must be a Number. A position outside the list throws.
                val value = (p1 as Number).toInt()
                val composer = p2 as Composer
                val flags = (p3 as Number).toInt()
                // Two nested replace groups are opened and then closed in reverse order. flags is
                // read but does not affect the result.
                composer.startReplaceGroup(1962895885)
                val year = (items[value] as Number).toInt()
                composer.startReplaceGroup(1714096422)
                val text =
                    CommunityScreensKt.formattedStringResource(
                        id = R.string.date_picker_format_year,
                        formatArgs = arrayOf<Any?>(year),
                        composer = composer,
                    )
                composer.endReplaceGroup()
                composer.endReplaceGroup()
                // Branch 5 is the only branch that returns a String instead of Unit.
                text
            }

            6 -> {
                val scope = p1 as LazyItemScope
                val composer = p2 as Composer
                val flags = (p3 as Number).toInt()
                if ((flags and 17) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The whole list is handed to ItemList as its texts.
                    ItemListKt.ItemList(
                        provider = null,
                        texts = items,
                        composer = composer,
                        fingerPrint = 0,
                    )
                }
                kotlin.Unit
            }

            7 -> {
                val scope = p1 as FlowRowScope
                val composer = p2 as Composer
                val flags = (p3 as Number).toInt()
                if ((flags and 17) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // One TagChip is emitted per string, in list order. An empty list emits no
                    // chips.
                    for (element in items as List<String>) {
                        TagChipsKt.TagChip(
                            provider = null,
                            text = element,
                            composer = composer,
                            fingerPrint = 0,
                        )
                    }
                }
                kotlin.Unit
            }

            8 -> {
                val scope = p1 as ColumnScope
                val composer = p2 as Composer
                val flags = (p3 as Number).toInt()
                if ((flags and 17) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // One Entry is emitted per ProviderMarker, in list order, inside the column
                    // scope.
                    for (item in items as List<ProviderMarker>) {
                        HomeScreenComposables.Entry(
                            provider = null,
                            item = item,
                            composer = composer,
                            fingerPrint = 0,
                        )
                    }
                }
                kotlin.Unit
            }

            else -> {
                // The default branch has no skip check, so it rebuilds its content on every
                // invocation.
                val scope = p1 as AnimatedVisibilityScope
                val composer = p2 as Composer
                val flags = (p3 as Number).toInt()
                // Centered box node holding the terms notice text
                val rowModifier = Modifier.fillMaxSize().padding(6.dp)
                val measurePolicy = maybeCachedBoxMeasurePolicy(Alignment.Center, false)
                val compositeKeyHash = composer.compositeKeyHash
                val localMap = composer.currentCompositionLocalMap
                val materialized = composer.materializeModifier(rowModifier)
                val factory = ComposeUiNode.Constructor
                // This follows the same node protocol as the empty-ranking branch. The endNode at
                // the end of this branch closes the node.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                    composer.updateRememberedValue(compositeKeyHash)
                    composer.apply(compositeKeyHash, setCompositeKeyHash)
                }
                Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
                val links = items as List<TermsLink>
                val empty = Composer.Empty
                // Each derived value sits in its own replace group with its own remembered slot.
                // They are recomputed only when their inputs change or on first composition.
                composer.startReplaceGroup(5004770)
                val termsChanged = composer.changed(items)
                var termsLabel = composer.rememberedValue()
                if (termsChanged || termsLabel === empty) {
                    // The label is the title of the first link with id 1. If there is none, an
                    // empty string is formatted into the notice. For example, links holding only
                    // id 2 give an empty terms label.
                    termsLabel = links.firstOrNull { it.id == 1L }?.title ?: ""
                    composer.updateRememberedValue(termsLabel)
                }
                val termsLabelText = termsLabel as String
                composer.endReplaceGroup()
                composer.startReplaceGroup(5004770)
                val policyChanged = composer.changed(items)
                var policyLabel = composer.rememberedValue()
                if (policyChanged || policyLabel === empty) {
                    // The policy label is the title of the first link with id 2, and is empty when
                    // no such link exists.
                    policyLabel = links.firstOrNull { it.id == 2L }?.title ?: ""
                    composer.updateRememberedValue(policyLabel)
                }
                val policyLabelText = policyLabel as String
                composer.endReplaceGroup()
                // The notice resource receives the terms label first and the policy label second.
                val fullText =
                    CommunityScreensKt.formattedStringResource(
                        R.string.terms_and_policy_agree_notice,
                        arrayOf<Any?>(termsLabelText, policyLabelText),
                        composer,
                    )
                composer.startReplaceGroup(5004770)
                // `or` is used instead of `||` so both changed calls run every time. This keeps
                // the composer's slot reads in the same order on each composition.
                val linksChanged = composer.changed(items) or composer.changed(fullText)
                // The annotated text is remembered against items and fullText. A change in either
                // rebuilds it.
                var annotatedLinks = composer.rememberedValue()
                if (linksChanged || annotatedLinks === empty) {
                    annotatedLinks =
                        buildAnnotatedString {
                            for (link in links) {
                                // Locale.ROOT makes the case-insensitive match independent of the
                                // device locale.
                                val locale = Locale.ROOT
                                val sourceText = fullText.lowercase(locale)
                                val matchText = link.title.lowercase(locale)
                                // Only the first occurrence of each title is found. Titles absent
                                // from the text get no link.
                                val index = sourceText.indexOf(matchText)
                                if (index != -1) {
                                    // Offsets are positions in fullText, which is appended after
                                    // the loop. For example, fullText "Agree to Terms" and title
                                    // "terms" give index 9, so the link covers 9 until 14.
                                    addLink(
                                        LinkAnnotation.Url(link.url, DefaultTheme.linkStyles, null),
                                        index,
                                        link.title.length + index,
                                    )
                                }
                            }
                            append(fullText)
                        }
                    composer.updateRememberedValue(annotatedLinks)
                }
                val styledText = annotatedLinks as AnnotatedString
                composer.endReplaceGroup()
                composer.startReplaceGroup(1476397810)
                // Typography and theme colors are read from composition locals, each inside its
                // own replace group.
                val typography = composer.consume(ScreenColors.LocalTypography) as ScreenTypography
                composer.endReplaceGroup()
                val noticeStyle = typography.noticeText
                composer.startReplaceGroup(-555618389)
                val themeColors = composer.consume(FontDefaults.LocalThemeColors) as ThemeColors
                composer.endReplaceGroup()
                // The linked text is drawn in the notice style, recolored with noticeColor and
                // centered. The remaining arguments are passed as zero or null.
                SolroroText.Text(
                    styledText,
                    null,
                    0L,
                    0L,
                    0L,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    noticeStyle.copy(color = themeColors.noticeColor, textAlign = TextAlign.Center),
                    composer,
                    0,
                    0,
                    131070,
                )
                // Closes the box node, so the text is its only child.
                composer.endNode()
                kotlin.Unit
            }
        }
}
