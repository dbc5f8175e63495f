package app.punch.delivery

/** A one-time event of the default delivery info form, queued in its state's events until the screen handles it. */
internal sealed interface ActionEvent

/** The default delivery info was saved on the server (SaveDeliveryInfoCoroutine). */
internal data object SaveSucceeded : ActionEvent
