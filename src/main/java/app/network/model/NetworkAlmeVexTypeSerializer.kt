package app.network.model

import network.model.AdType

import serialization.IntCodeSerializer

/**
 * Writes an AdType as its int code; a code without a match reads back as WEB.
 */
object NetworkAlmeVexTypeSerializer : IntCodeSerializer<AdType>("NetworkAlmeVexType", AdType.entries, AdType.WEB, { it.code })
