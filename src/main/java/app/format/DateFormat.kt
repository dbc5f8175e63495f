package app.format

/** The date formats of the screens. */
typealias DateFormat = app.ui.compose2.DateTimeFormat
