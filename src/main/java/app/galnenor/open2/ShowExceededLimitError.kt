/*
 * A QualaNiaDetailEvent carrying a Long limit; two instances are equal when their limits match.
 */
package app.galnenor.open2

data class ShowExceededLimitError(val limit: Long) : QualaNiaDetailEvent()
