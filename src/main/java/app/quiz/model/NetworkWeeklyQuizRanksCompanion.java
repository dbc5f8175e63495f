/*
 * Returns WeeklyQuizRanksSerializer.INSTANCE from quiz.serializers as the KSerializer for weekly
 * quiz ranks.
 */
package app.quiz.model;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class NetworkWeeklyQuizRanksCompanion {
  @NotNull
  public final KSerializer serializer() {
    return quiz.serializers.WeeklyQuizRanksSerializer.INSTANCE;
  }
}
