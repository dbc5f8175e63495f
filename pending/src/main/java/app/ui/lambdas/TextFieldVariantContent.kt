/*
 * A restart lambda that calls G or H of lj.e0_2 with every captured field and the composer it
 * receives, and ignores changed. accountNum is ORed with 1 before updateChangedFlags, and the Int
 * field composer is passed as it is. obtainable is cast to String for G and to v1.e_2 for H. It
 * must hold the type that matches flagOffset, or the cast throws ClassCastException.
 */
package app.ui.lambdas

import kr.landebex.solroro.extension.ui.ComposeSupport
import kotlin.jvm.internal.Lambda

// flagOffset selects the overload: 0 takes a plain string, otherwise annotated text
class TextFieldVariantContent(
    @JvmField val modifier: v0.m_2,
    @JvmField val obtainable: CharSequence,
    @JvmField val flags: Long,
    @JvmField val highColor: Long,
    @JvmField val flags2: d1.c_2,
    @JvmField val iconColor: Long,
    @JvmField val colorParam: Boolean,
    @JvmField val maxLines: () -> Unit,
    @JvmField val retryKey: () -> Unit,
    @JvmField val accountNum: Int,
    @JvmField val composer: Int,
    @JvmField val flagOffset: Int,
) : Lambda<Unit>(2), (k0.j_2, Int) -> Unit {

    /**
     * Inside render, the name composer means the parameter, so the Int field is read as
     * this.composer.
     */
    fun render(composer: k0.j_2, changed: Int) {
        val changedFlags = accountNum
        when (flagOffset) {
            0 -> {
                lj.e0_2.G(
                    modifier, obtainable as String, flags, highColor, flags2, iconColor, colorParam, maxLines, retryKey,
                    composer, ComposeSupport.updateChangedFlags(changedFlags or 1), this.composer,
                )
                return
            }
            else -> {
                lj.e0_2.H(
                    modifier, obtainable as v1.e_2, flags, highColor, flags2, iconColor, colorParam, maxLines, retryKey,
                    composer, ComposeSupport.updateChangedFlags(changedFlags or 1), this.composer,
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
