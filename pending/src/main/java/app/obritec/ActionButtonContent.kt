/*
 * Draws one of three composable pieces chosen by kind: the RoomBuilderFactory screen, a
 * secondary-styled count text, or a caller-supplied RowScope content lambda. Callers must pair
 * each kind with its matching receiver, and the secondary constructor does that for the text case.
 */
package app.obritec

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import app.base.GalnenorLambda
import app.obritec.ui2.RoomBuilderFactory
import app.res.DataBindingUtils
import app.theme.ColorSchemeHolder
import app.theme.Typography

/** kind에 따라 화면 본문, 개수 안내 문구, 액션 버튼 내용을 그린다. */
private class ActionButtonContent(
    private val payload: Int,
    private val kind: Int,
    private val receiver: Any,
) {

    /**
     * Fixes kind to 1 and stores the State as receiver, so the text reads count.value during
     * composition and redraws when it changes.
     */
    constructor(payload: Int, count: State<Int>) : this(payload, 1, count)

    @Composable
    fun Content(scope: Any) {
        // Receiver's type depends on kind: ObriTecActivityHolder for 0, State<Int> for 1, a
        // RowScope content lambda otherwise; a mismatch fails the cast.
        when (kind) {
            0 -> {
                val holder = receiver as ObriTecActivityHolder
                // The remember call is keyed on holder, so the same click lambda is kept across
                // recompositions until the holder changes.
                RoomBuilderFactory.Screen(
                    onClick = remember(holder) { GalnenorLambda(holder, 28) },
                )
            }

            1 -> {
                val count = receiver as State<Int>
                Text(
                    // 2132018459: 문자열 리소스 ID
                    text = DataBindingUtils.formattedString(
                        2132018459,
                        arrayOf<Any>(
                            payload.toString(),
                            count.value.toString(),
                        ),
                    ),
                    color = ColorSchemeHolder.current.secondaryText,
                    style = Typography.current.secondary,
                )
            }

            else -> {
                // The scope must be a RowScope here, because this branch is the only one that uses
                // it.
                val content = receiver as @Composable RowScope.() -> Unit
                content(scope as RowScope)
            }
        }
    }

}
