/*
 * Returns the single shared NetworkWeeklyQuizSerializer instance for NetworkWeeklyQuiz.
 */
package quiz.serializers;

import serialization.KSerializer;

public final class NetworkWeeklyQuizCompanion {
   public final KSerializer serializer() {
      return NetworkWeeklyQuizSerializer.INSTANCE;
   }
}
