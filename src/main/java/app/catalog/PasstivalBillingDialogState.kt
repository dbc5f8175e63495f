package app.catalog

/** The pass's billing dialog: hidden or shown (written from its implementations). */
interface PasstivalBillingDialogState
