/*
 * Outcome recording that delivery info replaced the earlier one.
 */
package app.delivery2

import app.punch.delivery.DeliveryInfo

data class Replaced(val info: DeliveryInfo) : DeliveryOutcome
