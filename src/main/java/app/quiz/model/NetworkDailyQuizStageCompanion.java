/*
 * Delegates to NetworkDailyQuizStage's own companion and returns whatever serializer that
 * companion provides.
 */
package app.quiz.model;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class NetworkDailyQuizStageCompanion {
  @NotNull
  public final KSerializer serializer() {
    return NetworkDailyQuizStage.Companion.serializer();
  }
}
