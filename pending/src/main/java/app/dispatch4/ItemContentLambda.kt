package app.dispatch4

import app.callbacks.LazyItemScope
import com.bumptech.glide.e_2
import compose.runtime.internal.GroupComposer

/**
 * One shared instance serves every call, since the lambda keeps no state of its own.
 */
class ItemContentLambda : (LazyItemScope, GroupComposer, Int) -> Unit {
    override fun invoke(context: LazyItemScope, composer: GroupComposer, changed: Int) {
        // Nothing changed and the composer may skip: jump to the end of the group
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Otherwise the content runs, with 0 passed as its changed flags.
            e_2.e(null, composer, 0)
        }
    }

    companion object {
        @JvmField
        val INSTANCE = ItemContentLambda()
    }
}
