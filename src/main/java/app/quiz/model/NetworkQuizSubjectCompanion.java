/*
 * Returns NetworkQuizSubjectSerializer.INSTANCE as the KSerializer for quiz subjects, with no
 * other logic.
 */
package app.quiz.model;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class NetworkQuizSubjectCompanion {
  @NotNull
  public final KSerializer serializer() {
    return NetworkQuizSubjectSerializer.INSTANCE;
  }
}
