/*
 * Stateless singleton QualaNiaDetailEvent, and data object supplies equality and toString.
 */
package app.galnenor.open2

data object ShowMinimumLimitError : QualaNiaDetailEvent()
