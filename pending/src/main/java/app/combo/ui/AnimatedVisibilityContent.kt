/*
 * Composable body for an animated-visibility block: casts the scope, composer and flag arguments,
 * then renders IncorrectAnswerContent with a null first argument and zero flags, returning Unit.
 */
package app.combo.ui

import app.animation.AnimatedVisibilityScope
import ralveno.log.nav.IncorrectAnswerContent
import compose.runtime.internal.Composer
import functions.ComposeFunction3

object AnimatedVisibilityContent : ComposeFunction3 {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val scope = p1 as AnimatedVisibilityScope
        val composer = p2 as Composer
        (p3 as Number).toInt()
        IncorrectAnswerContent(
            null,
            composer,
            0
        )
        return Unit
    }
}
