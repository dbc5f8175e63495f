/*
 * Forwards to the companion of NetworkWeeklyQuizFinishGradeInfo and returns the serializer it
 * provides, unchanged, on each call.
 */
package app.quiz.model;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class NetworkWeeklyQuizFinishGradeInfoCompanion {
  @NotNull
  public final KSerializer serializer() {
    return NetworkWeeklyQuizFinishGradeInfo.Companion.serializer();
  }
}
