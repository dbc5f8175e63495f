/*
 * Returns NetworkQuizChoiceTypeSerializer.INSTANCE as the KSerializer for choice types, with no
 * other logic.
 */
package app.quiz.model;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class NetworkQuizChoiceTypeCompanion {
  @NotNull
  public final KSerializer serializer() {
    return NetworkQuizChoiceTypeSerializer.INSTANCE;
  }
}
