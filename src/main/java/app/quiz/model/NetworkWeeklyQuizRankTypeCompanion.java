/*
 * Returns NetworkWeeklyQuizRankTypeSerializer.INSTANCE as the KSerializer for weekly rank types,
 * with no other logic.
 */
package app.quiz.model;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class NetworkWeeklyQuizRankTypeCompanion {
  @NotNull
  public final KSerializer serializer() {
    return NetworkWeeklyQuizRankTypeSerializer.INSTANCE;
  }
}
