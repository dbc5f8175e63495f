package app.dialog

import app.navigation.DispatchRunnable

// The other kind of DialogEffectHandler (app/dialog/DialogEffectHandler.kt builds kind 0, the back-press callback):
// shows the dialog from a DisposableEffect; waits with its composable and DispatchRunnable.
class DialogEffectHandler(val dialog: FullScreenComposeDialog, val handler: Int) : (Any) -> Any {

    override fun invoke(receiver: Any): Any {
        when (this.handler) {
            else -> {
                dialog.show()
                return DispatchRunnable(dialog, 8)
            }
        }
    }
}
