/*
 * Builds a clickable Modifier during composition, starting from the empty Modifier rather than the
 * incoming one. It reads the current indication from LocalIndication, remembers an interaction
 * source in a nested replaceable group, and then applies clickable with the stored enabled flag,
 * label, role and click callback.
 */
package app.ui.compose5

import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import kotlin.jvm.internal.Lambda

class ClickableModifierLambda(
    val enabled: Boolean, val label: String?, val role: Role?, val onClick: () -> Unit): Lambda<Modifier>(3), Function3<Modifier, Composer, Int, Modifier> {
    override fun invoke(modifier: Modifier, composer: Composer, int: Int): Modifier = with(composer) {
        startReplaceableGroup(-756081143)
        val modifier: Modifier = Modifier
        val indication = consume(LocalIndication)
        startReplaceableGroup(-492369756)
        val remembered = rememberedValue()
        // On first composition the slot holds Composer.Empty, so the value comes from
        // p.k0_2.t(this); on later passes the stored value is reused.
        val interactionSource = if (remembered === Composer.Empty) p.k0_2.t(this) else remembered
        endReplaceableGroup()
        val result = modifier.clickable(
            interactionSource = interactionSource as MutableInteractionSource,
            indication = indication,
            enabled = enabled,
            onClickLabel = label,
            role = role,
            onClick = onClick
        )
        // Closes the outer group opened at the start; start and end calls must stay balanced.
        endReplaceableGroup()
        return result
    }
}
