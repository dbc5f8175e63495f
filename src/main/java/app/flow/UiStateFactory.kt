/*
 * Combines a nullable list and a nullable string into a Pair and ignores the continuation.
 */
package app.flow

import kotlin.coroutines.Continuation

object UiStateFactory : Function3<List<*>?, String?, Continuation<*>?, Any?> {
  override fun invoke(left: List<*>?, right: String?, continuation: Continuation<*>?): Any? {
    return Pair(left, right)
  }
}
