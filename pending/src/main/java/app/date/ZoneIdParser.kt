/*
 * Turns a zone ID string or a ZoneId into a TimeZoneInfo. Fixed-offset zones are wrapped around
 * their ZoneOffset, and region zones are passed through as they are.
 */
package app.date

import app.serial.TimeZoneInfoSerializer
import java.time.DateTimeException
import java.time.ZoneId
import java.time.ZoneOffset
import kotlinx.serialization.KSerializer

class ZoneIdParser {
    fun serializer(): KSerializer<TimeZoneInfo> = TimeZoneInfoSerializer

    companion object {
        fun parse(zoneId: String): TimeZoneInfo = try {
            ZoneId.of(zoneId).let(::fromZoneId)
        } catch (e: Exception) {
            // Only DateTimeException, which ZoneId.of throws for malformed or unknown IDs, becomes
            // ZoneFormatException; any other exception is rethrown unchanged.
            when (e) {
                is DateTimeException -> throw ZoneFormatException(e)
                else -> throw e
            }
        }

        fun fromZoneId(id: ZoneId): TimeZoneInfo = when {
            // A region such as UTC, whose rules are fixed, is normalized to its ZoneOffset but
            // keeps the original ID. A zone whose offset changes, such as Europe/Paris, becomes
            // TimeZoneInfo(id).
            id is ZoneOffset -> fromOffset(id)
            // a rules lookup that fails with ArrayIndexOutOfBoundsException counts as not fixed
            (try {
                id.rules.isFixedOffset()
            } catch (e: ArrayIndexOutOfBoundsException) {
                false
            }) -> fromOffset(id.normalized() as ZoneOffset, id)
            else -> TimeZoneInfo(id)
        }

        private fun fromOffset(offset: ZoneOffset, zoneId: ZoneId? = null): TimeZoneInfo =
            ZoneWrapper(ZoneOffsetWrapper(offset), zoneId)
    }
}
