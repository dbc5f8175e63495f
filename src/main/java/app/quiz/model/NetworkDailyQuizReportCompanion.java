/*
 * Returns NetworkDailyQuizReportSerializer.INSTANCE whenever a KSerializer for the daily quiz
 * report is requested.
 */
package app.quiz.model;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class NetworkDailyQuizReportCompanion {
  @NotNull
  public final KSerializer serializer() {
    return NetworkDailyQuizReportSerializer.INSTANCE;
  }
}
