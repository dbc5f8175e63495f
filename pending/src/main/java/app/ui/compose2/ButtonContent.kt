/*
 * A composable that passes all eleven of its arguments, unchanged and in the same order, to
 * KeywordSearchBar and adds no logic of its own, so any change to the callee's parameter order
 * must be matched here.
 */
package app.ui.compose2

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui5.KeywordSearchBar

@Composable
fun ButtonContent(
    modifier: Modifier,
    text: String,
    hint: String,
    enabled: Boolean,
    onClick: (Any?) -> Unit,
    onDismiss: () -> Unit,
    colorIndex: Int,
    style: v1.z_2,
    colors: a1.s0_2,
    elevation: Long,
    contentPadding: v.z0_2
) {
    KeywordSearchBar(modifier, text, hint, enabled, onClick, onDismiss, colorIndex, style, colors, elevation, contentPadding)
}
