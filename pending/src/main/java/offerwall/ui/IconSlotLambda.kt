/*
 * Draws a single icon for a Comment, chosen by slot. Slot 0 picks between two painters based on
 * state.isLiked. Any other slot picks between two painters based on state.isWriter, and adds a
 * modifier and the ContentPrimary tint. Both paths skip drawing when Compose reports nothing
 * changed.
 */
package offerwall.ui

import androidx.compose.foundation.layout.c_2
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import app.ui.theme.ColorTokens
import model.Comment

class IconSlotLambda(
    val state: Comment,
    val slot: Int
) : Function2<Composer, Int, Unit> {
    /**
     * Switches on slot itself, so invoke can forward every slot here unchanged.
     */
    fun render(p1: Composer, p2: Int) {
        when (slot) {
            0 -> {
                // Masking with 0xb keeps bits 0, 1 and 3. The icon is skipped only when the result
                // is exactly 2 and the composer allows skipping. For example, p2 = 2 gives 2 and
                // may skip, while p2 = 3 gives 3 because the force bit is set, so it always draws.
                if ((p2 and 0xb) != 2 || !p1.skipping) {
                    Icon(
                        painterResource(if (state.isLiked) 2131231442 else 2131231444, p1),
                        null,
                        null,
                        a1.v_2.h,
                        p1,
                        3128,
                        4
                    )
                } else {
                    // The group must still be closed through skipToGroupEnd so the composer's slot
                    // table stays aligned with the previous composition.
                    p1.skipToGroupEnd()
                }

            }
            else -> {
                if ((p2 and 0xb) != 2 || !p1.skipping) {
                    val iconModifier = c_2.e(Modifier)
                    Icon(
                        painterResource(if (state.isWriter) 2131231401 else 2131231540, p1),
                        null,
                        iconModifier,
                        ColorTokens.ContentPrimary,
                        p1,
                        3512,
                        0
                    )
                } else {
                    p1.skipToGroupEnd()
                }

            }
        }
    }

    /**
     * Every slot value ends in render, which does the actual branching on slot.
     */
    override fun invoke(p1: Composer, p2: Int) {
        when (slot) {
            0 -> render(p1, p2)
            else -> render(p1, p2)
        }
    }

}
