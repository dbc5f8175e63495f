/*
 * Returns the serializer that NetworkWeeklyQuizState holds lazily, cast to KSerializer.
 */
package quiz.serializers;

import serialization.KSerializer;

public final class NetworkWeeklyQuizStateCompanion {
   public final KSerializer serializer() {
      return (KSerializer)NetworkWeeklyQuizState.serializerLazy.getValue();
   }
}
