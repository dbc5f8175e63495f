/*
 * Draws a column body either as a list of selectable option rows or as one entry card followed by
 * a separator, with kind choosing the variant. The first constructor serves option lists: kind 0
 * shows numbered indices, 1 shows quiz categories and 2 shows quiz types. Every row gets a click
 * handler built from the shared scope, sheet state, select callback and dismiss callback. The
 * second constructor fixes kind at 3 and reuses the same fields for the entry's five callbacks.
 * invoke sends kinds 0 to 2 into content and draws the card itself for any other kind.
 */
package app.quiz.post

import androidx.compose.foundation.layout.a_2
import androidx.compose.material3.v2_2
import app.callelio.QuizCategory
import app.callelio.QuizTypeInfo
import colors.Palette
import common.CommonComposables
import common.TaskScope
import entries.ListEntry
import events.EntryEventHandler
import indexpicker.IndexClickHandler
import itempicker.ItemClickHandler
import layout.ColumnLayoutScope
import runtime.ComposeContext
import runtime.ComposeContextImpl
import screens.ScreenComposables
import sections.SectionComposables
import ui.ModifierRoot

class OptionListContent : (Any?, Any?, Any?) -> Unit {
    /**
     * Values 0 to 2 select an option list; 3, set by the second constructor, selects the entry
     * card.
     */
    val kind: Int
    /**
     * Holds a List for the option kinds and a ListEntry for kind 3, so each branch casts it to the
     * type it expects.
     */
    val items: Any
    val selected: Any?
    val scope: Any?
    val sheetState: Any?
    val onSelect: Function1<*, *>
    val onDismiss: Function<*>

    constructor(
        items: List<*>,
        selected: Any?,
        scope: TaskScope,
        sheetState: v2_2,
        onSelect: Function1<*, *>,
        onDismiss: Function0<*>,
        kind: Int,
    ) {
        this.kind = kind
        this.items = items
        this.selected = selected
        this.scope = scope
        this.sheetState = sheetState
        this.onSelect = onSelect
        this.onDismiss = onDismiss
    }

    constructor(
        entry: ListEntry,
        onEntryClick: Function1<*, *>,
        onEntryAction: Function1<*, *>,
        onEntryMenu: Function1<*, *>,
        onEntryOption: Function1<*, *>,
        onEntryExtra: Function1<*, *>,
    ) {
        // For the entry card, the fields are reused by position: onSelect holds the click
        // callback, selected the action, scope the menu, sheetState the option and onDismiss the
        // extra callback.
        this.kind = 3
        this.items = entry
        this.onSelect = onEntryClick
        this.selected = onEntryAction
        this.scope = onEntryMenu
        this.sheetState = onEntryOption
        this.onDismiss = onEntryExtra
    }

    fun content(columnScope: ColumnLayoutScope, composer: ComposeContext, changed: Int) {
        when (kind) {
            0 -> {
                // Skips recomposition when nothing relevant changed.
                if ((changed and 0x51) == 16) {
                    // Reached only when changed masked with 0x51 leaves exactly 16. For example,
                    // 0x12 passes, while 0x11 and 0x50 do not; even then, the group is skipped
                    // only if the composer reports skipping.
                    val composerImpl = composer as ComposeContextImpl
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                for (element in items as List<*>) {
                    // Each element must be a Number. The label is one-based, so element 0 shows as
                    // "1" and element 4 as "5".
                    val index = (element as Number).toInt()
                    val label = (index + 1).toString()
                    // A null selection leaves every row unselected; otherwise only the row whose
                    // value equals the selected Int is marked.
                    val selectedIndex = selected as Int?
                    val isSelected = selectedIndex != null && index == selectedIndex
                    CommonComposables.OptionItem(
                        0, 1, composer, null, label,
                        IndexClickHandler(scope as TaskScope, sheetState as v2_2, onSelect, index, onDismiss as Function0<*>),
                        isSelected,
                    )
                }
            }
            1 -> {
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as ComposeContextImpl
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                for (element in items as List<*>) {
                    val category = element as QuizCategory
                    val name = category.name
                    val selectedCategory = selected as QuizCategory?
                    val selectedId = selectedCategory?.id
                    val isSelected = category.id == selectedId
                    // Category rows hand the category object itself to ItemClickHandler with a
                    // trailing argument of 5; the quiz-type branch passes its QuizTypeInfo with 6.
                    CommonComposables.OptionItem(
                        0, 1, composer, null, name,
                        ItemClickHandler(scope as TaskScope, sheetState as v2_2, onSelect, category, onDismiss as Function0<*>, 5),
                        isSelected,
                    )
                }
            }
            else -> {
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as ComposeContextImpl
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                for (element in items as List<*>) {
                    val typeInfo = element as QuizTypeInfo
                    val name = typeInfo.name
                    val selectedTypeInfo = selected as QuizTypeInfo?
                    val selectedId = selectedTypeInfo?.id
                    // Rows match by id equality with the selected type info, so a different
                    // instance with the same id still counts as selected.
                    val isSelected = typeInfo.id == selectedId
                    CommonComposables.OptionItem(
                        0, 1, composer, null, name,
                        ItemClickHandler(scope as TaskScope, sheetState as v2_2, onSelect, typeInfo, onDismiss as Function0<*>, 6),
                        isSelected,
                    )
                }
            }
        }
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        when (kind) {
            0 -> content(p1 as ColumnLayoutScope, p2 as ComposeContext, (p3 as Number).toInt())
            1 -> content(p1 as ColumnLayoutScope, p2 as ComposeContext, (p3 as Number).toInt())
            2 -> content(p1 as ColumnLayoutScope, p2 as ComposeContext, (p3 as Number).toInt())
            else -> {
                val composer = p2 as ComposeContext
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as ComposeContextImpl
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                val entry = items as ListEntry
                // Each stored callback is wrapped in an EntryEventHandler with the same entry and
                // a distinct tag from 10 to 14, in the field order set by the second constructor.
                ScreenComposables.EntryCard(
                    null, entry,
                    EntryEventHandler(onSelect, entry, 10),
                    EntryEventHandler(selected as Function1<*, *>, entry, 11),
                    EntryEventHandler(scope as Function1<*, *>, entry, 12),
                    EntryEventHandler(sheetState as Function1<*, *>, entry, 13),
                    EntryEventHandler(onDismiss as Function1<*, *>, entry, 14),
                    composer, 64, 1,
                )
                SectionComposables.Separator(
                    a_2.x(ModifierRoot.EMPTY, 18, 0f, 2), 0f, Palette.SEPARATOR_COLOR, composer, 390, 2,
                )
            }
        }
    }
}
