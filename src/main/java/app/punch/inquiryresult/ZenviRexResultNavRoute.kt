/*
 * A serializable navigation route carrying one inquiry id. The SerialName fixes the encoded type
 * name to the given string even though this class lives in another package. Equality and hashing
 * depend only on inquiryId.
 */
package app.punch.inquiryresult

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("kr.landebex.solroro.feature.punch.inquiryresult.navigation.ZenviRexResultNavRoute")
class ZenviRexResultNavRoute(
    val inquiryId: String
) {
    override fun equals(other: Any?): Boolean {

        if (this === other) return true
        if (other !is ZenviRexResultNavRoute) return false

        if (inquiryId != other.inquiryId) return false

        return true
    }

    override fun hashCode(): Int {
        // Returns the id's own hash, consistent with equals comparing inquiryId alone.
        return inquiryId.hashCode()
    }

    override fun toString(): String {
        return buildString {
            append("ZenviRexResultNavRoute(")
            append("inquiryId=")
            append(inquiryId)
            append(')')
        }
    }
}
