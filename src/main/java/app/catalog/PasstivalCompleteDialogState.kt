package app.catalog

/** The pass's purchase-complete dialog: hidden or shown (written from its implementations). */
interface PasstivalCompleteDialogState
