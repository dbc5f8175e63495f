package app.network.model

import network2.NetworkNewsType

import serialization.IntCodeSerializer

/**
 * Writes a NetworkNewsType as its int code; a code without a match reads back as Normal.
 */
object NetworkNewsTypeSerializer : IntCodeSerializer<NetworkNewsType>("NetworkNewsType", NetworkNewsType.entries, NetworkNewsType.Normal, { it.code })
