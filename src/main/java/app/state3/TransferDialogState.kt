package app.state3

/** The transfer screen's success dialog: hidden or showing the amount (written from its implementations). */
interface TransferDialogState
