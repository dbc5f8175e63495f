/*
 * Singleton QualaNiaDetailEvent whose data object form gives its name as toString.
 */
package app.galnenor.open2

data object ShowOptionError : QualaNiaDetailEvent()
