package app.model

/** The offerwall providers the server lists (by id: 1 Tapjoy, 2 TNK, 3 Digital Turbine). */
enum class OfferwallType { Tapjoy, TNK, DigitalTurbine, Unknown }
