/*
 * Server kinds keyed by an int code; decoding takes the first matching code, otherwise Unknown.
 */
package network3

import kotlinx.serialization.Serializable

// Sent as its code (NetworkServerUrlTypeSerializer).
@Serializable(with = NetworkServerUrlTypeSerializer::class)
enum class ServerType(val code: Int) {
    Unknown(0),
    Main(1),
    Vote(2),
    Community(3),
    Punch(4),
    ObriTec(5),
    LanraTro(6),
}
