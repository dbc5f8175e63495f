/*
 * Returns NetworkQuizInfoSerializer.INSTANCE as the KSerializer for quiz info, with no other
 * logic.
 */
package app.quiz.model;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class NetworkQuizInfoCompanion {
  @NotNull
  public final KSerializer serializer() {
    return NetworkQuizInfoSerializer.INSTANCE;
  }
}
