/*
 * Builds the body of a bottom sheet inside a column: a header wired to onClose, a two-column grid
 * that takes the column's weighted space, and a row of reset and apply buttons. The tag picks one
 * of two variants. They differ only in whether selected is treated as a FilterType or a SortType,
 * and that choice also picks the grid content variant. Each call enters through invoke, which
 * unboxes the change mask and passes control to buildContent. The grid's cells are produced later
 * by GalnenorGridContent, which receives the lists, callbacks and selection held here.
 */
package app.galnenor.filter

import app.composer.ComposeHost
import app.composer.ComposeHostImpl
import app.layout.ColumnContentScope
import app.layout.ColumnLayoutScope
import app.layout.Spacing
import app.lazygrid.FixedCells
import app.model.FilterType
import app.model.SortType
import app.modifier.EmptyModifier
import app.sheet.SheetParts
import app.support.Helpers
import kr.landebex.solroro.extension.ui.UiExtensionsKt
import kotlin.jvm.internal.Lambda

/**
 * sheetFlags and buttonFlags are bit masks; only shifted slices of them reach the header, the grid
 * content and the buttons.
 */
class BottomSheetContent(val onClose: Function0<Any?>,
val sheetFlags: Int,
val onReset: Function0<Any?>,
val onApply: Function0<Any?>,
val buttonFlags: Int,
val hasHeader: Boolean,
val firstList: List<Any?>,
val secondList: List<Any?>,
val title: String?,
val onItemClick: Function1<Any?, Any?>,
val selected: Enum<*>,
val onSelect: Function1<Any?, Any?>,
val tag: Int) : Lambda<Unit>(3), Function3<Any?, Any?, Any?, Unit> {
    /**
     * Both tag branches run the same call. p3 arrives boxed and is unboxed to the Int change mask,
     * so anything that is not a Number fails the cast.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        when (tag) {
            0 -> buildContent(p1 as ColumnContentScope, p2 as ComposeHost, (p3 as Number).toInt())
            else -> buildContent(p1 as ColumnContentScope, p2 as ComposeHost, (p3 as Number).toInt())
        }
    }

    fun buildContent(sheet: ColumnContentScope, composer: ComposeHost, changed: Int) {
        val modifier = EmptyModifier.instance
        when (tag) {
            0 -> {
                // Skips recomposition when nothing relevant has changed
                val dirty = if ((changed and 0xe) == 0) {
                    // When the caller left bits 1 to 3 unset, the composer is asked whether sheet
                    // changed: 4 is ORed in if it did, 2 if not. For example, changed 16 with an
                    // unchanged sheet gives dirty 18.
                    changed or (if ((composer as ComposeHostImpl).changed(sheet)) 4 else 2)
                } else {
                    changed
                }
                // Work is skipped only when the masked bits equal exactly 18 and the host allows
                // skipping. With dirty 18, 18 and 0x5b is 18, so the group is skipped. With
                // changed 0 and an unchanged sheet, dirty is 2 and the content is always rebuilt.
                if ((dirty and 0x5b) == 18) {
                    val host = composer as ComposeHostImpl
                    if (host.isSkipping()) {
                        host.skipToGroupEnd()
                        return
                    }
                }
                // The header receives sheetFlags shifted down 12 and masked with 0x380, so only
                // bits 19 to 21 of sheetFlags survive.
                SheetParts.header((sheetFlags shr 12) and 0x380, 1, composer, null,
                    Helpers.string(2132018422, composer), onClose)
                // sheet must also be a ColumnLayoutScope, or this cast throws before any grid is
                // laid out.
                val sheetModifier = (sheet as ColumnLayoutScope).fillWeight(modifier, false)
                // The grid has two fixed columns, and both spacing arguments below use the same
                // 16f.
                val cells = FixedCells(2)
                val f = 16f
                val padding = androidx.compose.foundation.layout.a_2.c(f, 0.0f, f, 24f, 2)
                val spacing = Spacing.spacedBy(f)
                // A new grid content lambda is built on every call with tag 0, so it takes its
                // filter branch and selected must be a FilterType.
                UiExtensionsKt.showDetails(cells,
                    sheetModifier,
                    null,
                    padding,
                    false,
                    Spacing.spacedBy(f),
                    spacing,
                    null,
                    false,
                    GalnenorGridContent(hasHeader, firstList, secondList, title, onItemClick,
                        selected as FilterType, onSelect, sheetFlags, 0),
                    composer,
                    1772544,
                    404)
                // The button flags keep bits 1 to 3 of buttonFlags, moved to bits 13 to 15, plus
                // bits 28 to 30 of sheetFlags, moved to bits 10 to 12. For example, buttonFlags 2
                // contributes 0x2000, while buttonFlags 1 gives 0x1000, which the mask drops.
                SheetParts.bottomButtons(null, Helpers.string(2132018791, composer),
                    Helpers.string(2132017302, composer), onReset, onApply, composer,
                    ((buttonFlags shl 12) and 0xe000) or ((sheetFlags shr 18) and 0x1c00), 1)
            }
            else -> {
                // Skips recomposition when nothing relevant has changed
                val dirty = if ((changed and 0xe) == 0) {
                    changed or (if ((composer as ComposeHostImpl).changed(sheet)) 4 else 2)
                } else {
                    changed
                }
                if ((dirty and 0x5b) == 18) {
                    val host = composer as ComposeHostImpl
                    if (host.isSkipping()) {
                        host.skipToGroupEnd()
                        return
                    }
                }
                SheetParts.header((sheetFlags shr 12) and 0x380, 1, composer, null,
                    Helpers.string(2132018422, composer), onClose)
                val sheetModifier = (sheet as ColumnLayoutScope).fillWeight(modifier, false)
                val cells = FixedCells(2)
                val f = 16f
                val padding = androidx.compose.foundation.layout.a_2.c(f, 0.0f, f, 24f, 2)
                val spacing = Spacing.spacedBy(f)
                // This branch matches the filter branch except that selected is cast to SortType
                // and the grid content gets tag 1, which sends it down its sort branch.
                UiExtensionsKt.showDetails(cells,
                    sheetModifier,
                    null,
                    padding,
                    false,
                    Spacing.spacedBy(f),
                    spacing,
                    null,
                    false,
                    GalnenorGridContent(hasHeader, firstList, secondList, title, onItemClick,
                        selected as SortType, onSelect, sheetFlags, 1),
                    composer,
                    1772544,
                    404)
                SheetParts.bottomButtons(null, Helpers.string(2132018791, composer),
                    Helpers.string(2132017302, composer), onReset, onApply, composer,
                    ((buttonFlags shl 12) and 0xe000) or ((sheetFlags shr 18) and 0x1c00), 1)
            }
        }
    }
}
