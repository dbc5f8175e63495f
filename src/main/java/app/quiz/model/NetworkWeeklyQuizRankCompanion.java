/*
 * Forwards to NetworkWeeklyQuizRank's companion and returns whatever serializer that companion
 * provides on each call.
 */
package app.quiz.model;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class NetworkWeeklyQuizRankCompanion {
  @NotNull
  public final KSerializer serializer() {
    return NetworkWeeklyQuizRank.Companion.serializer();
  }
}
