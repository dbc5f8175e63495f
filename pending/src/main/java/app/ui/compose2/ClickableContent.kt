/*
 * Captures the arguments for one of two composables and calls it later from renderContent. Each
 * public constructor fixes a mode: the first stores the arguments of ActionButton under mode 0,
 * the second those of SelectableList under mode 1. The private constructor keeps them in loosely
 * typed fields, and renderContent casts each field back to the type its constructor took before
 * making the call.
 */
package app.ui.compose2

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.k_2
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import app.selection.SelectableList
import app.ui5.ActionButton

/**
 * Fields are typed Any? or Function<*> so both argument sets fit; the names follow the first
 * constructor, so under mode 1 leadingIcon holds a String and label a List.
 */
class ClickableContent private constructor(
    private val mode: Int,
    private val modifier: Modifier,
    private val enabled: Boolean,
    private val checked: Boolean,
    private val onClick: () -> Unit,
    private val onLongClick: () -> Unit,
    private val content: Function<*>,
    private val label: Any?,
    private val interactionSource: Any?,
    private val leadingIcon: Any?,
    private val trailingIcon: Any?,
    private val trailingContent: Any?,
) {
    /**
     * Sets mode 0; renderContent hands these values to ActionButton.
     */
    constructor(
        modifier: Modifier,
        onClick: () -> Unit,
        onLongClick: () -> Unit,
        enabled: Boolean,
        checked: Boolean,
        label: k_2,
        leadingIcon: Shape,
        trailingIcon: BorderStroke?,
        trailingContent: PaddingValues,
        interactionSource: MutableInteractionSource?,
        content: @Composable RowScope.() -> Unit,
    ) : this(
        0, modifier, enabled, checked, onClick, onLongClick, content,
        label, interactionSource, leadingIcon, trailingIcon, trailingContent,
    )

    /**
     * Sets mode 1. Its parameter order differs from the first constructor's, but each value still
     * lands in the field of the same name.
     */
    constructor(
        modifier: Modifier,
        label: List<*>,
        enabled: Boolean,
        leadingIcon: String,
        checked: Boolean,
        onClick: () -> Unit,
        trailingIcon: Function1<*, *>,
        trailingContent: Function2<*, *, *>,
        onLongClick: () -> Unit,
        interactionSource: Function1<*, *>,
        content: () -> Unit,
    ) : this(
        1, modifier, enabled, checked, onClick, onLongClick, content,
        label, interactionSource, leadingIcon, trailingIcon, trailingContent,
    )

    @Composable
    fun renderContent() {
        // Any mode other than 0 takes the SelectableList branch; the casts hold only because each
        // mode is set by the constructor whose types they mirror.
        when (mode) {
            0 -> ActionButton(
                modifier, onClick, onLongClick, enabled, checked, label as k_2, leadingIcon as Shape,
                trailingIcon as BorderStroke?, trailingContent as PaddingValues,
                interactionSource as MutableInteractionSource?, content as @Composable RowScope.() -> Unit,
            )
            else -> SelectableList(
                modifier, label as List<*>, enabled, leadingIcon as String, checked, onClick,
                trailingIcon as Function1<*, *>, trailingContent as Function2<*, *, *>, onLongClick,
                interactionSource as Function1<*, *>, content as () -> Unit,
            )
        }
    }
}
