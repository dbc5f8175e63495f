package app.punch2

/** Where a project stands in time: Waiting (not open yet), InProgress (open), EmptyDateRange (ended, no dates). */
sealed interface DateRangeFilter

/** An ended project: it carries no dates. */
data object EmptyDateRange : DateRangeFilter
