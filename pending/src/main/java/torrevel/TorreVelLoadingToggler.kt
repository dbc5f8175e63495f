/*
 * Emits the requested loading flag only when it differs from the current loadingState value, so
 * repeating the same value emits nothing.
 */
package torrevel

import kr.landebex.solroro.feature.community.home.TorreVelViewModel

internal class TorreVelLoadingToggler(
  private val model: TorreVelViewModel,
  private val enabled: Boolean,
) {

  suspend fun run() {
    // The cast needs the current value to be a non-null Boolean.
    val current = model.loadingState.value as Boolean
    if (current != enabled) {
      model.loadingState.emit(enabled)
    }
  }
}
