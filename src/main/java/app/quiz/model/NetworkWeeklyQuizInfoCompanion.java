/*
 * Forwards to NetworkWeeklyQuizInfo's companion and returns the serializer it provides on each
 * call.
 */
package app.quiz.model;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class NetworkWeeklyQuizInfoCompanion {
  @NotNull
  public final KSerializer serializer() {
    return NetworkWeeklyQuizInfo.Companion.serializer();
  }
}
