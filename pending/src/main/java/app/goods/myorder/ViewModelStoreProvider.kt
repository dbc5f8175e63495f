/*
 * Runs the wrapped provider on each invoke; for kinds 11 to 15 and 25 it returns the result cast
 * to z1_2, and for any other kind it returns Unit.
 */
package app.goods.myorder

import androidx.lifecycle.z1_2
import kotlin.jvm.internal.Lambda

class ViewModelStoreProvider(
    private val kind: Int,
    private val provider: () -> Any,
) : Lambda<Any>(0), () -> Any {
    override fun invoke(): Any {
        return when (kind) {
            11, 12, 13, 14, 15, 25 -> provideStore()
            else -> {
                provider()
                Unit
            }
        }
    }

    private fun provideStore(): z1_2 = provider() as z1_2
}
