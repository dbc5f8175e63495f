/*
 * A restart lambda that calls F or E of lj.e0_2 with the captured modifier, text, two Long values,
 * the Boolean maxLines and retryKey, plus the composer it receives. The changed argument goes
 * unused. accountNum is ORed with 1 before updateChangedFlags, and the Int field composer is
 * passed unchanged as the last argument. obtainable must be a v1.e_2 when flagOffset is 0 and a
 * String otherwise, or the cast throws ClassCastException.
 */
package app.ui.lambdas

import kr.landebex.solroro.extension.ui.ComposeSupport
import kotlin.jvm.internal.Lambda

// flagOffset selects the overload: 0 takes annotated text, otherwise a plain string
class TextLabelContent(
    @JvmField val modifier: v0.m_2,
    @JvmField val obtainable: CharSequence,
    @JvmField val flags: Long,
    @JvmField val highColor: Long,
    @JvmField val maxLines: Boolean,
    @JvmField val retryKey: () -> Unit,
    @JvmField val accountNum: Int,
    @JvmField val composer: Int,
    @JvmField val flagOffset: Int,
) : Lambda<Unit>(2), (k0.j_2, Int) -> Unit {

    fun render(composer: k0.j_2, changed: Int) {
        val changedFlags = accountNum
        when (flagOffset) {
            0 -> {
                lj.e0_2.F(
                    modifier, obtainable as v1.e_2, flags, highColor, maxLines, retryKey, composer,
                    ComposeSupport.updateChangedFlags(changedFlags or 1), this.composer,
                )
                return
            }
            else -> {
                lj.e0_2.E(
                    modifier, obtainable as String, flags, highColor, maxLines, retryKey, composer,
                    ComposeSupport.updateChangedFlags(changedFlags or 1), this.composer,
                )
                return
            }
        }
    }

    /**
     * Both branches reach render, which makes the flagOffset choice itself.
     */
    override fun invoke(composer: k0.j_2, changed: Int) {
        when (flagOffset) {
            0 -> render(composer, changed)
            else -> render(composer, changed)
        }
    }
}
