/*
 * Returns NetworkQuizTypeInfoSerializer.INSTANCE as the KSerializer for quiz type info, with no
 * other logic.
 */
package app.quiz.model;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class NetworkQuizTypeInfoCompanion {
  @NotNull
  public final KSerializer serializer() {
    return NetworkQuizTypeInfoSerializer.INSTANCE;
  }
}
