/*
 * Exposes the network-inquiry conversion through a callable object.
 */
package app.data

import mapper.asInquiry
import network.model.NetworkInquiry

object InquiryMapper {
    fun asInquiry(inquiry: NetworkInquiry): Inquiry {
        return inquiry.asInquiry()
    }
}
