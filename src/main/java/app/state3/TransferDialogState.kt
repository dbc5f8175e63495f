package app.state3

/** The transfer screen's success dialog: hidden or showing the amount. */
interface TransferDialogState
