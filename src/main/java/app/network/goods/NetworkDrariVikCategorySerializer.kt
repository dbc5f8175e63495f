package app.network.goods

import serialization.IntCodeSerializer

/**
 * Writes a NetworkDrariVikCategory as its int code; a code without a match reads back as ALL.
 */
object NetworkDrariVikCategorySerializer : IntCodeSerializer<NetworkDrariVikCategory>("NetworkDrariVikCategory", NetworkDrariVikCategory.entries, NetworkDrariVikCategory.ALL, { it.code })
