/*
 * Delegates to the Companion serializer of app.quiz.model.NetworkDailyQuizStageInfo.
 */
package quiz.serializers;

import kotlinx.serialization.KSerializer;

public final class NetworkDailyQuizStageInfoCompanion {
   public final KSerializer serializer() {
      return app.quiz.model.NetworkDailyQuizStageInfo.Companion.serializer();
   }
}
