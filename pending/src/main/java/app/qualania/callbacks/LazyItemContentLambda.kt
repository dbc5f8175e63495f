/*
 * Renders one lazy-list row as a rounded card. Compose invokes an instance with the item scope,
 * the composer and change flags. It either skips the group or builds a modifier and hands the
 * captured row values to roundedCard as the card body, wrapped by composableLambda.
 */
package app.qualania.callbacks

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.qualania.components.roundedCard
import app.ui.theme.ColorTokens
import kr.landebex.solroro.extension.ui.composableLambda

/**
 * The row values are captured at construction and only forwarded, in this order, to the card body,
 * so a new instance is needed whenever any of them changes.
 */
class LazyItemContentLambda(
    private val text: Boolean,
    private val content: () -> Unit,
    private val count: Int,
    private val amount: Long,
    private val totalAmount: Long,
) : (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(item: LazyItemScope, composer: Composer, changed: Int) {
        // Skip when nothing changed since the last composition.
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Each call wraps the result of the one inside it, so the chain starts from Modifier
            // with 1.0f, then ItemBackground, then 15 and 20. Reordering the calls changes the
            // outcome, because modifiers apply in chain order.
            val modifier =
                androidx.compose.foundation.layout.a_2.w(
                    androidx.compose.foundation.a_2.f(
                        androidx.compose.foundation.layout.c_2.f(Modifier, 1.0f),
                        ColorTokens.ItemBackground,
                    ),
                    15,
                    20,
                )
            val cardContent = ColorTokens.CardContent
            // RoundedCornerShape with an Int argument takes the corner size as a percent, here 10.
            roundedCard(
                modifier,
                null,
                RoundedCornerShape(10),
                ColorTokens.CardBackground,
                3,
                null,
                cardContent,
                cardContent,
                null,
                composableLambda(
                    composer,
                    2125795559,
                    androidx.compose.material3.p3_2(text, content, count, amount, totalAmount),
                ),
                composer,
                907545600,
                48,
                1202,
            )
        }
    }
}
