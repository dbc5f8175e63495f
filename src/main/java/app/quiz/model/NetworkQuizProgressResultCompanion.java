/*
 * Returns NetworkQuizProgressResultSerializer.INSTANCE as the KSerializer for progress results,
 * with no other logic.
 */
package app.quiz.model;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class NetworkQuizProgressResultCompanion {
  @NotNull
  public final KSerializer serializer() {
    return NetworkQuizProgressResultSerializer.INSTANCE;
  }
}
