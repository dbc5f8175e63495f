/*
 * Payload-free detail event; as a data object, its toString is its name.
 */
package app.galnenor.open2


data object PaymentComplete : QualaNiaDetailEvent()
