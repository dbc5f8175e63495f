package app.model2

/** The grade of an event pass and of the mission rewards it unlocks; a Free reward needs no pass bought. */
enum class PriceType { Free, Premium, Special }
