package quiz.serializers;

import serialization.KSerializer;

public final class NetworkDailyQuizStageInfoCompanion {
   /**
    * Returns the one shared serializer instance; no new object per call.
    */
   public final KSerializer serializer() {
      return NetworkDailyQuizStageInfoSerializer.INSTANCE;
   }
}
