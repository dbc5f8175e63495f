/*
 * Returns NetworkWeeklyQuizSerializer.INSTANCE as the KSerializer for weekly quizzes, with no
 * other logic.
 */
package app.quiz.model;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class NetworkWeeklyQuizCompanion {
  @NotNull
  public final KSerializer serializer() {
    return NetworkWeeklyQuizSerializer.INSTANCE;
  }
}
