package quiz.serializers;

import serialization.KSerializer;

public final class NetworkWeeklyQuizFinishGradeInfoCompanion {
   public final KSerializer serializer() {
      // Returns the shared static serializer held on WeeklyQuizFinishGradeInfoSerializer.
      return WeeklyQuizFinishGradeInfoSerializer.instance;
   }
}
