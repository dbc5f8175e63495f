/*
 * Holds two composable bodies chosen by kind and shared through companion singletons: kind 0 draws
 * the "my artists" title text, and any other kind draws a centered column with an icon message for
 * a search that found nothing. Both bodies first check the change flags and skip recomposition
 * when nothing changed and the composer allows skipping. The empty-state body builds its column
 * node inline, which requires the node start and end calls to stay paired.
 */
package app.exchange.pricing

import androidx.compose.foundation.layout.PaddingKt
import compose.outlined.ComposeOutlined
import compose.runtime.internal.Composer
import compose.runtime.internal.Updater
import kr.landebex.solroro.R
import ui.components.MessageWithIcon
import ui.layout.Arrangement
import ui.layout.ColumnKt
import app.modifier.AlignmentCompanion
import ui.modifier.ComposedModifier
import app.modifier.Modifier2
import ui.node.ComposeUiNodeCompanion
import ui.res.stringResource
import app.ui.compose5.SolroroText

class ScreenContent(@JvmField val kind: Int) : (Any?, Any?) -> Any {
    override fun invoke(composerArg: Any?, changed: Any?): Any {
        when (kind) {
            0 -> {
                val composer = composerArg as Composer
                // When the low two bits of the change flags equal 2 and the composer is skipping,
                // the previous output is kept and nothing is redrawn.
                if ((((changed as Number).toInt() and 3) == 2 && composer.isSkipping())) {
                    composer.skipToGroupEnd()
                } else {
                    SolroroText(
                        stringResource(R.string.my_artists, composer), null, 0L, 0L, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, null, composer, 0, 0, 131070,
                    )
                }
                return Unit
            }
            else -> {
                val composer = composerArg as Composer
                if ((((changed as Number).toInt() and 3) == 2 && composer.isSkipping())) {
                    composer.skipToGroupEnd()
                } else {
                    val horizontalAlignment = AlignmentCompanion.CenterHorizontally
                    val modifier = Modifier2.Companion
                    val measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.Top, horizontalAlignment, composer, 48)
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap()
                    val materialized = ComposedModifier.materialize(composer, modifier)
                    val factory = ComposeUiNodeCompanion.Constructor
                    // Inlined Column layout node: create or reuse the node, then apply its properties.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Updater.set(ComposeUiNodeCompanion.SetMeasurePolicy, composer, measurePolicy)
                    Updater.set(ComposeUiNodeCompanion.SetResolvedCompositionLocals, composer, localMap)
                    val setKeyHash = ComposeUiNodeCompanion.SetCompositeKeyHash
                    // The composite key hash is written only for a new node or when the remembered
                    // hash differs, which avoids a redundant update on ordinary recomposition.
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        ComposeOutlined.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    Updater.set(ComposeUiNodeCompanion.SetModifier, composer, materialized)
                    // The message sits 40 dp below the top of the column and combines the
                    // no-favorite icon, the no-results title and the inquiry hint.
                    MessageWithIcon(
                        PaddingKt.padding(modifier, 0.0f, 40f, 0.0f, 0.0f, 13),
                        R.drawable.ic_none_artist,
                        stringResource(R.string.search_no_results, composer),
                        stringResource(R.string.please_inquiry_no_favorite, composer),
                        composer,
                        6,
                        0,
                    )
                    composer.end(true)
                }
                return Unit
            }
        }
    }

    /**
     * Shared instances let callers pass the same lambda object on every composition instead of
     * allocating a new one.
     */
    companion object {
        @JvmField
        val TITLE = ScreenContent(0)

        @JvmField
        val EMPTY_STATE = ScreenContent(1)
    }
}
