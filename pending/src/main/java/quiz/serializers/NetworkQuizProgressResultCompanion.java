/*
 * Returns the serializer held lazily by NetworkQuizProgressResult, cast to KSerializer.
 */
package quiz.serializers;

import serialization.KSerializer;

public final class NetworkQuizProgressResultCompanion {
   public final KSerializer serializer() {
      return (KSerializer)NetworkQuizProgressResult.serializerLazy.getValue();
   }
}
