package ui.layout

/** The receiver of a two-button dialog's button content (app.pages.TwoButtonDialogCloseContent). */
interface SolroroTwoButtonDialogScope
