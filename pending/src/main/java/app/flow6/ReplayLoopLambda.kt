package app.flow6

import kotlinx.coroutines.delay

// Turns a subscriber count into sharing commands: START while there are subscribers, otherwise
// STOP after the configured delay and STOP_AND_RESET_REPLAY_CACHE after Long.MAX_VALUE milliseconds.
class ReplayLoopLambda(
    private val config: ReplayConfig,
) {
    suspend fun invoke(phase: FlowCollector<EmitPhase>, count: Int) {
        // A positive count returns right after START, so the delays below run only for a zero or
        // negative count.
        if (count > 0) {
            phase.emit(EmitPhase.START)
            return
        }
        delay(config.stopTimeout)
        phase.emit(EmitPhase.STOP)
        // The reset command follows STOP only after a wait of Long.MAX_VALUE milliseconds has
        // elapsed.
        delay(Long.MAX_VALUE)
        phase.emit(EmitPhase.STOP_AND_RESET_REPLAY_CACHE)
    }

}
