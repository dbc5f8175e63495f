/*
 * Stores a numeric argument, converted to Long, into the target state, which must be a
 * LongStateHolder.
 */
package app.comment.report

import app.sets.LongStateHolder
import app.sets.StateHolder

class LongStateUpdater(
    private val target: StateHolder,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(p: Any?) {
        setValue((p as Number).toLong())
    }

    fun setValue(long: Long) {
        (target as LongStateHolder).value = long
    }
}
