/*
 * Argument-free QualaNiaDetailEvent; being one shared instance, it compares equal everywhere.
 */
package app.galnenor.open2

data object ShowPaymentWeb : QualaNiaDetailEvent()
