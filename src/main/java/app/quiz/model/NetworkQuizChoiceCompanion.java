/*
 * Returns NetworkQuizChoiceSerializer.INSTANCE as the KSerializer for quiz choices, with no other
 * logic.
 */
package app.quiz.model;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class NetworkQuizChoiceCompanion {
  @NotNull
  public final KSerializer serializer() {
    return NetworkQuizChoiceSerializer.INSTANCE;
  }
}
