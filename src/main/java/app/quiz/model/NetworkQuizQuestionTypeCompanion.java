/*
 * Returns NetworkQuizQuestionTypeSerializer.INSTANCE as the KSerializer for question types, with
 * no other logic.
 */
package app.quiz.model;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class NetworkQuizQuestionTypeCompanion {
  @NotNull
  public final KSerializer serializer() {
    return NetworkQuizQuestionTypeSerializer.INSTANCE;
  }
}
