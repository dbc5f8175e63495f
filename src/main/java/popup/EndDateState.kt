package popup

/** The end-date popup's state (ShowEndDate). */
interface EndDateState
