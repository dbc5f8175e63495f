/*
 * Emits a spacer followed by the store_info string as text in a lazy list item, unless the change
 * flags and the composer let the whole group be skipped.
 */
package app.store.ui

import app.callbacks.LazyItemScope
import app.community.ui4.stringResource
import app.modifier.ModifierCompanion
import compose.runtime.internal.Composer
import kr.landebex.solroro.R
import ui.layout.Spacers
import vote.detail.navigation.VoteDetailUtils

internal object StoreInfoContent : (Any?, Any?, Any?) -> Any {
    override fun invoke(
        quickBox: Any?,
        composerArg: Any?,
        mutablelongLongMap: Any?
    ): Any {
        val quickBox = quickBox as LazyItemScope
        val composer = composerArg as Composer
        val j = (mutablelongLongMap as Number).toInt()

        // Skipping needs bit 0x10 set and bit 0x01 clear. With j = 0x10 and composer.skipping
        // true, the earlier output is kept. With j = 0x11 or 0x00, the content is emitted again.
        if ((j and 0x11) == 0x0010 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            Spacers.spacer(
                composer,
                androidx.compose.foundation.layout.d_2.e(ModifierCompanion, 29f),
            )
            VoteDetailUtils.showText(
                null,
                stringResource(R.string.store_info, composer),
                composer,
                0x0000,
            )
        }
        return Unit
    }
}
