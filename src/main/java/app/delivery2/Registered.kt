package app.delivery2

import app.model.DeliveryInfo

/**
 * Queued in outcomes by DeliveryInfoUpdater for any kind other than 0.
 */
data class Registered(val info: DeliveryInfo) : DeliveryOutcome
