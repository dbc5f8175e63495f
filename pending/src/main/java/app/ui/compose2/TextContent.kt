/*
 * A composable that passes all seventeen parameters, unchanged and in the same order, to
 * FormattedDateText. The nullable styling arguments and onTextLayout are passed through exactly as
 * given, so handling of nulls is left to the callee. startValue and endValue are passed as raw
 * Longs, and no ordering check is made here.
 */
package app.ui.compose2

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.date.DateTime
import app.ui5.FormattedDateText

@Composable
fun TextContent(
    modifier: Modifier,
    scope: DateTime,
    state: AdsEnvironment,
    startValue: Long,
    endValue: Long,
    fontWeight: a2.z_2?,
    fontStyle: a2.d0_2?,
    fontFamily: a2.s_2?,
    letterSpacing: Long,
    textDecoration: g2.m_2?,
    textAlign: g2.l_2?,
    lineHeight: Long,
    overflow: Int,
    softWrap: Boolean,
    maxLines: Int,
    onTextLayout: ((v1.x_2) -> Unit)?,
    style: v1.z_2
) {
    FormattedDateText(
        modifier,
        scope,
        state,
        startValue,
        endValue,
        fontWeight,
        fontStyle,
        fontFamily,
        letterSpacing,
        textDecoration,
        textAlign,
        lineHeight,
        overflow,
        softWrap,
        maxLines,
        onTextLayout,
        style
    )
}
