/*
 * Delegates to serializer() on the Companion instance held by NetworkWeeklyQuizFinishGradeInfo.
 */
package quiz.serializers;

import kotlinx.serialization.KSerializer;

public final class NetworkWeeklyQuizFinishGradeInfoCompanion {
   public final KSerializer serializer() {
      return NetworkWeeklyQuizFinishGradeInfo.Companion.serializer();
   }
}
