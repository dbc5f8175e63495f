/*
 * A restart lambda that calls g0_2.b again with the stored flag, content and defaultMask. It
 * passes the stored changed flags, with bit 0 set, through updateChangedFlags and ignores the
 * second argument.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.moloco.sdk.internal.publisher.g0_2

class ContentWrapper(
    private val flag: Boolean,
    private val content: Function0<Unit>,
    private val changed: Int,
    private val defaultMask: Int
) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        (p2 as Number).toInt()
        g0_2.b(flag, content, composer, updateChangedFlags(changed or 1), defaultMask)
        return Unit
    }
}
