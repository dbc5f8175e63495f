package app.search.check

/** The check of a typed nickname (the other version's nickname field): checking, free to take, or refused with why. */
sealed interface CheckOutcome {
    data object Checking : CheckOutcome
    data object Available : CheckOutcome
    data class Error(val error: Throwable) : CheckOutcome
}
