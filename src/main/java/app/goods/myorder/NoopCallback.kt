/*
 * Provides one shared callback that does nothing when invoked.
 */
package app.goods.myorder

import kotlin.jvm.internal.Lambda

class NoopCallback : Lambda<Unit>(0), Function0<Unit> {
	override fun invoke() {}
	companion object {
		@JvmField
		val instance = NoopCallback()
	}
}
