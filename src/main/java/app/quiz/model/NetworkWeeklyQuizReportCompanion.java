/*
 * Returns WeeklyQuizReportSerializer.INSTANCE from quiz.serializers as the KSerializer for weekly
 * quiz reports.
 */
package app.quiz.model;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class NetworkWeeklyQuizReportCompanion {
  @NotNull
  public final KSerializer serializer() {
    return quiz.serializers.WeeklyQuizReportSerializer.INSTANCE;
  }
}
