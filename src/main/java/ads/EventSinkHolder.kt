package ads

import kotlinx.coroutines.channels.ProducerScope

/** Hands the events of one ad request to the flow that asked for it. */
class EventSinkHolder(val sink: ProducerScope<AdEvent>) {
    fun send(event: AdEvent) {
        sink.trySend(event)
    }

    fun close() {
        sink.close()
    }
}
