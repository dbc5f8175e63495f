/*
 * Returns the single shared NetworkQuizItemSerializer instance for NetworkQuizItem.
 */
package quiz.serializers;

import kotlinx.serialization.KSerializer;

public final class NetworkQuizItemCompanion {
   public final KSerializer serializer() {
      return NetworkQuizItemSerializer.INSTANCE;
   }
}
