/*
 * A shared callback with no arguments whose invoke does nothing; INSTANCE lets callers reuse one
 * object.
 */
package app.ui.lambdas

import kotlin.jvm.internal.Lambda

class NoOpCallback : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {}

    companion object {
        @JvmField
        val INSTANCE: NoOpCallback = NoOpCallback()
    }
}
