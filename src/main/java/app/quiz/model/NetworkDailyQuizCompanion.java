/*
 * Returns DailyQuizSerializer.INSTANCE from quiz.serializers as the daily quiz KSerializer.
 */
package app.quiz.model;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class NetworkDailyQuizCompanion {
  @NotNull
  public final KSerializer serializer() {
    return quiz.serializers.DailyQuizSerializer.INSTANCE;
  }
}
