/*
 * Helpers for a Composer's remembered slots. Two functions fetch or create a ComposableLambda in
 * the current slot and refresh its block: one inside a movable group, one directly. The rest are
 * small bit, thread and scope utilities.
 */
package app.compose.util

import compose.runtime.internal.Composer
import compose.runtime.internal.ComposerEmpty
import compose.runtime.internal.RecomposeScope

internal val lock = Any()

internal fun rememberComposableLambda(key: Int, composer: Composer, block: Function<*>): ComposableLambda {
    // Rotating left by one gives the group key (e.g. 1 becomes 2), while the stored lambda keeps
    // the unrotated key.
    val rotateLeft = Integer.rotateLeft(key, 1)
    composer.startMovableGroup(rotateLeft, lock)
    val composableLambda = composer.rememberedValue()
    val m: ComposableLambda
    // Empty marks a slot never written, so the first pass creates and stores the lambda, and later
    // passes reuse it with the new block.
    if (composableLambda === ComposerEmpty.Empty) {
        val newLambda = ComposableLambda(key, block, true)
        composer.updateRememberedValue(newLambda)
        m = newLambda
    } else {
        m = composableLambda as ComposableLambda
        m.update(block)
    }
    // Closes the group opened above so that groups stay balanced.
    composer.end(false)
    return m
}

internal val emptyTable = AnimateEffect(0, longArrayOf(), arrayOf<Any>())

internal fun currentThreadId(): Long = Thread.currentThread().id

// Like rememberComposableLambda, but without opening a group around the remembered slot.
internal fun rememberComposableLambdaCached(key: Int, composer: Composer, block: Function<*>): ComposableLambda {
    var composableLambda = composer.rememberedValue()
    if (composableLambda === ComposerEmpty.Empty) {
        composableLambda = ComposableLambda(key, block, true)
        composer.updateRememberedValue(composableLambda)
    }
    val lambda = composableLambda as ComposableLambda
    lambda.update(block)
    return lambda
}

internal fun invokeComposable(composer: Composer, block: (Composer, Int) -> Unit) {
    block.invoke(composer, 1)
}

// Three bits per slot, offset by one bit.
internal fun shiftBits(value: Int, shift: Int): Int = value shl ((shift % 10) * 3 + 1)

/**
 * True for a null scope, an invalid scope, the same scope, or one sharing the other's anchor.
 */
internal fun isCompatible(scope: RecomposeScope?, other: RecomposeScope): Boolean =
    scope == null || scope is RecomposeScope && (!scope.isValid || scope == other || scope.anchor == other.anchor)
