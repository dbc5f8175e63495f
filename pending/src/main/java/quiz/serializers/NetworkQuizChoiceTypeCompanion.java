/*
 * Returns the serializer that NetworkQuizChoiceType holds lazily, cast to KSerializer.
 */
package quiz.serializers;

import serialization.KSerializer;

public final class NetworkQuizChoiceTypeCompanion {
   public final KSerializer serializer() {
      return (KSerializer)NetworkQuizChoiceType.serializerLazy.getValue();
   }
}
