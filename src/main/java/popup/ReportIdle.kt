package popup

/** No report action under way (the dialog states' default). */
data object ReportIdle : ActionEvent
