package network2

import serialization.IntCodeSerializer

/**
 * Writes an EventPassState as its code; an unknown code reads as EventPassState.Closed.
 */
object EventPassStateSerializer : IntCodeSerializer<EventPassState>("NetworkEventPassState", EventPassState.entries, EventPassState.Closed, { it.code })
