/*
 * Hands out the single shared NetworkQuizChoiceSerializer instance for NetworkQuizChoice.
 */
package quiz.serializers;

import serialization.KSerializer;

public final class NetworkQuizChoiceCompanion {
   public final KSerializer serializer() {
      return NetworkQuizChoiceSerializer.INSTANCE;
   }
}
