/*
 * Four report reasons whose wire values run 0 to 3 in declaration order.
 */
package network.model

import kotlinx.serialization.Serializable

// Sent as its value (NetworkReportReasonTypeSerializer).
@Serializable(with = NetworkReportReasonTypeSerializer::class)
enum class ReportType(val value: Int) {
    Ad(0),
    Obscenity(1),
    AbusiveLanguage(2),
    Spamming(3)
}
