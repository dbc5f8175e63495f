package app.network.goods

import serialization.IntCodeSerializer

/**
 * Writes a ErcState as its int value; a value without a match reads back as Requested.
 */
object ErcStateSerializer : IntCodeSerializer<ErcState>("NetworkERCState", ErcState.entries, ErcState.Requested, { it.value })
