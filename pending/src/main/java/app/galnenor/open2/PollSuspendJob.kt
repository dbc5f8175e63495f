package app.galnenor.open2

/**
 * Runs the suspending call of the carried bottom sheet state.
 */
class PollSuspendJob(val service: g0.y2_2) {
  suspend fun run() {
    service.c()
  }
}
