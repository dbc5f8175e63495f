package app.galnenor.open2

import androidx.lifecycle.z1_2

class DelegatingAction(private val caseIndex: Int,
                       private val action: () -> Any?) :
    () -> Any {
    // Cases 0 and 1 hand back the action's result; the others only run it.
    override fun invoke(): Any {
        return when (caseIndex) {
            // Throws ClassCastException if the action's result is not a z1_2.
            0, 1 -> action() as z1_2
            else -> {
                action()
                Unit
            }
        }
    }
}
