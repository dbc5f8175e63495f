/*
 * Adapts a composable that takes a scope into a four-parameter item callback. Only the scope, the
 * composer and the scope-related flag bits reach content. Both modes run the same steps and differ
 * only in the scope type they cast to.
 */
package app.ui.compose7

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda

/** Item content that ignores the index and runs [content] with the item scope. */
class ItemContentLambda(
    lambda: ComposableLambda,
    val mode: Int
) : (Any?, Int, Composer, Int) -> Unit {
    val content: (Any?, Composer, Int) -> Any? = lambda

    override fun invoke(scope: Any?, index: Int, composer: Composer, changed: Int) {
        var dirty = changed
        when (mode) {
            0 -> {
                val itemScope = scope as LazyItemScope
                // When no bits under 0xe are set, they are filled in from composer.changed. For
                // example, changed 0x80 with an unchanged scope becomes 0x82. Masked with 0x28b
                // this gives 130, so the group is skipped while the composer is skipping.
                if ((dirty and 0xe) == 0) {
                    dirty = dirty or if (!composer.changed(itemScope)) 2 else 4
                }
                // Skip when nothing relevant changed.
                if ((dirty and 0x28b) == 130 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // Only the bits under 0xe are forwarded, so 0x82 becomes 2.
                content.invoke(itemScope, composer, dirty and 0xe)
            }
            else -> {
                val itemScope = scope as x.r_2
                if ((dirty and 0xe) == 0) {
                    dirty = dirty or if (!composer.changed(itemScope)) 2 else 4
                }
                if ((dirty and 0x28b) == 130 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                content.invoke(itemScope, composer, dirty and 0xe)
            }
        }
    }
}
