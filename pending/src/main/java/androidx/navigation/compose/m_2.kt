/*
 * Composable lambda that calls d_2.l with holder h and content i, computing its flags from j.
 * Variant 0 may skip and derives the flags from j. Other variants always run and pass j with bit 0
 * set through ComposeLambdas.updateChangedFlags.
 */
package androidx.navigation.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.saveable.SaveableStateHolder
import kotlin.jvm.internal.Lambda
import kr.landebex.solroro.extension.ui.ComposeLambdas

class m_2(val h: SaveableStateHolder, val i: (Composer?, Int) -> Unit, val j: Int, val g: Int) : Lambda<Unit>(2), (Any?, Any?) -> Unit {
    fun a(composer: Composer, changed: Int) {
        when (g) {
            0 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // The flags keep bits of j shifted right by 3 and masked to 0x70, with 8 always
                // set. For example j 0x380 gives 0x70, then 0x78.
                com.bumptech.glide.d_2.l(h, i, composer, j shr 3 and 0x70 or 8)
            }
            else -> {
                com.bumptech.glide.d_2.l(h, i, composer, ComposeLambdas.updateChangedFlags(j or 1))
            }
        }
    }

    override operator fun invoke(p1: Any?, p2: Any?) {
        when (g) {
            0 -> a(p1 as Composer, (p2 as Number).toInt())
            else -> a(p1 as Composer, (p2 as Number).toInt())
        }
    }
}
