/*
 * Shared singleton predicate over SourceHandle that returns true whatever handle it receives.
 */
package app.coroutines

import kotlin.jvm.internal.Lambda

// Predicate that accepts every item.
class ConstantTrueLambda : Lambda<Boolean>(1), Function1<SourceHandle, Boolean> {
    override fun invoke(it: SourceHandle): Boolean = true

    companion object {
        @JvmField
        val instance = ConstantTrueLambda()
    }
}
