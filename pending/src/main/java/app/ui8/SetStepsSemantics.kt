/*
 * Function object that writes its fixed step value into the selectedStep semantics property of the
 * receiver it is applied to.
 */
package app.ui8

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

class SetStepsSemantics(val stepsValue: Float): (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.selectedStep = stepsValue
    }
}
