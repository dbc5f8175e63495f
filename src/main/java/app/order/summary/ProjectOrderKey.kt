/*
 * Value key pairing a project id with an order id, marked RewardItemMarker.
 */
package app.order.summary

data class Checked(val projectId: String, val orderId: String) : RewardItemMarker
