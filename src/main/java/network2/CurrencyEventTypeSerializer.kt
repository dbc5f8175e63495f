package network2

import serialization.IntCodeSerializer

/**
 * Writes a CurrencyEventType as its code; an unknown code reads as CurrencyEventType.Ad.
 */
object CurrencyEventTypeSerializer : IntCodeSerializer<CurrencyEventType>("CurrencyEventType", CurrencyEventType.entries, CurrencyEventType.Ad, { it.code })
