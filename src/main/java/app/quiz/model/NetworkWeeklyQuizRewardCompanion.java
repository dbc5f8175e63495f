/*
 * Returns NetworkWeeklyQuizRewardSerializer.INSTANCE as the KSerializer for weekly quiz rewards,
 * with no other logic.
 */
package app.quiz.model;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class NetworkWeeklyQuizRewardCompanion {
  @NotNull
  public final KSerializer serializer() {
    return NetworkWeeklyQuizRewardSerializer.INSTANCE;
  }
}
