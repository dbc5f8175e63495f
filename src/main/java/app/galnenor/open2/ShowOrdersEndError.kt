/*
 * Stateless data object event, so every use shares one instance.
 */
package app.galnenor.open2

data object ShowOrdersEndError : QualaNiaDetailEvent()
