/*
 * Suspend function object that ignores its scope argument and calls b on target.
 */
package app.checkout

import kotlinx.coroutines.CoroutineScope
import app.ui.compose5.q2

class SheetLambdaC(private val target: q2) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        target.b()
    }
}
