/*
 * Wraps a button or a slot function so that Compose can call it with a Composer and changed flags.
 * Kinds 0 and 1 come from the first constructor and call renderButton with 16 dp of end padding;
 * they differ only in which bits of the stored changed value they forward. Kind 2 comes from the
 * second constructor and calls the stored three-argument function with p1. Every kind first skips
 * the group when the invocation flags and the composer allow it.
 */
package app.galnenor.ui2

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.checkout.ui.renderButton
import kotlin.jvm.internal.Lambda

class PaddedContentLambda : Lambda<Unit>, Function2<Composer, Int, Unit> {
    private val kind: Int
    private val p1: Int
    private val p2: Function<*>
    private val changed: Int

    constructor(
        p1: Int,
        p2: () -> Unit,
        changed: Int,
        kind: Int,
    ) : super(2) {
        this.kind = kind
        this.p1 = p1
        this.p2 = p2
        this.changed = changed
    }

    constructor(
        p2: Function3<Int, Composer, Int, Unit>,
        p1: Int,
        changed: Int,
    ) : super(2) {
        // Passing the function first is what distinguishes this constructor from the first one,
        // and it fixes the kind at 2.
        this.kind = 2
        this.p2 = p2
        this.p1 = p1
        this.changed = changed
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        composer: Composer,
        flags: Int,
    ) {
        when (this.kind) {
            0 -> {
                // nothing changed since the last composition
                if ((flags and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // The local copy shadows the field, and the skip test above reads the invoke
                // argument flags, not this stored value.
                var changed = this.changed
                // Example: a changed of 0x380 gives 0x70 or 0x6 or 0, which is 0x76. Bits 7 to 9
                // move down to bits 4 to 6, and 0x6 is always set.
                renderButton(
                    Modifier
                        .padding(end = 16.dp),
                    this.p1,
                    this.p2 as () -> Unit,
                    composer,
                    (changed shr 0x3 and 0x70) or 0x6 or (changed shr 0x6 and 0x380),
                    0x0,
                )
            }

            1 -> {
                if ((flags and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                var changed = this.changed
                // Here bits 4 to 6 pass through unchanged and bits 25 to 27 move down to bits 7 to
                // 9. For example, a changed of 0x30 gives 0x36.
                renderButton(
                    Modifier
                        .padding(end = 16.dp),
                    this.p1,
                    this.p2 as () -> Unit,
                    composer,
                    (changed and 0x70) or 0x6 or (changed shr 0x12 and 0x380),
                    0x0,
                )
            }

            else -> {
                // After the same skip test, the slot receives p1, the composer, and changed
                // shifted right by 3 and masked to 0x70, so 0x380 becomes 0x70.
                if ((flags and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                (this.p2 as Function3<Int, Composer, Int, Unit>).invoke(this.p1, composer, this.changed shr 0x3 and 0x70)
            }
        }
    }
}
