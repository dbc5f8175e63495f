package popup

/** The end-time popup's state (ShowEndTime). */
interface PopupEndState
