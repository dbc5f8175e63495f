/*
 * Runs one of two zero-argument bodies chosen by mode: mode 0 passes each element of an
 * IdentityArraySet to an ObjectSink in array order, and any other mode hands emitter to
 * ErrorRaiser.fail.
 */
package app.sets

import androidx.compose.runtime.collection.IdentityArraySet
import app.errors.ErrorRaiser
import kotlin.jvm.internal.Lambda

// Two lambda bodies share this class; mode selects which one runs.
internal class IdentitySetForEach<T : Any>(private val mode: Int, private val receiver: Any?, private val emitter: Any?) :
    Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        when (mode) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val set = receiver as IdentityArraySet<T>
                @Suppress("UNCHECKED_CAST")
                val sink = emitter as ObjectSink<T>
                // The backing array can be longer than the set, so the loop stops at size rather
                // than values.size.
                val values = set.values
                val size = set.size
                for (i in 0..<size) {
                    val value = values[i]
                    @Suppress("UNCHECKED_CAST")
                    sink.accept(value as T)
                }
            }
            // The other body never returns normally.
            else -> ErrorRaiser.fail(emitter)
        }
    }
}
