/*
 * Wraps one AlignmentLine; equality comes from the data class, printing uses Value(...).
 */
package ui.layout

import androidx.compose.ui.layout.AlignmentLine

internal data class AlignmentLineValue(val alignmentLine: AlignmentLine) {
    override fun toString(): String {
        return "Value(alignmentLine=$alignmentLine)"
    }
}
