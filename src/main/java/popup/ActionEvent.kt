package popup

/** A user action the popup shows (ShowUser). */
interface ActionEvent
