/*
 * Forwards the serializer request to NetworkDailyQuizStageInfo's companion and returns its result
 * unchanged.
 */
package app.quiz.model;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class NetworkDailyQuizStageInfoCompanion {
  @NotNull
  public final KSerializer serializer() {
    return NetworkDailyQuizStageInfo.Companion.serializer();
  }
}
