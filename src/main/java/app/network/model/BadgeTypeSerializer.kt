package app.network.model

import serialization.IntCodeSerializer

/**
 * Writes a NetworkFloatingInfoBadgeType as its int code; a code without a match reads back as None.
 */
object BadgeTypeSerializer : IntCodeSerializer<NetworkFloatingInfoBadgeType>("NetworkBadgeType", NetworkFloatingInfoBadgeType.entries, NetworkFloatingInfoBadgeType.None, { it.code })
