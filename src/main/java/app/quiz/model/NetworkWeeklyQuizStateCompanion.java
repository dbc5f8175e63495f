/*
 * Returns NetworkWeeklyQuizStateSerializer.INSTANCE as the KSerializer for weekly quiz state, with
 * no other logic.
 */
package app.quiz.model;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class NetworkWeeklyQuizStateCompanion {
  @NotNull
  public final KSerializer serializer() {
    return NetworkWeeklyQuizStateSerializer.INSTANCE;
  }
}
