/*
 * Outcome recording that new delivery info was registered.
 */
package app.delivery2

import app.punch.delivery.DeliveryInfo

data class Registered(val info: DeliveryInfo) : DeliveryOutcome
