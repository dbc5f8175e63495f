/*
 * A single order state, Reserved (code 0); all returns the enum's entries as a list in declaration
 * order.
 */
package network.punch.model

import kotlinx.serialization.Serializable

// Sent as its code (ProjectOrderStateSerializer).
@Serializable(with = ProjectOrderStateSerializer::class)
enum class NetworkPunchProjectOrderState(val code: Int) {
    Reserved(0);

    companion object {
        val all: List<NetworkPunchProjectOrderState> = entries
    }
}
