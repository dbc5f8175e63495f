/*
 * Exposes the NetworkInquiry-to-Inquiry conversion as a suspending function value.
 */
package app.remote

import app.model.Inquiry
import network.model.NetworkInquiry
import app.payment.mapping.asInquiry

val AS_INQUIRY: suspend NetworkInquiry.() -> Inquiry = NetworkInquiry::asInquiry
