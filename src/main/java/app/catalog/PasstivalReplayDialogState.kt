package app.catalog

/** The pass's replay dialog: hidden or shown (written from its implementations). */
interface PasstivalReplayDialogState
