/*
 * Returns QuizDataSerializer.INSTANCE from quiz.serializers as the KSerializer for quiz data.
 */
package app.quiz.model;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class NetworkQuizDataCompanion {
  @NotNull
  public final KSerializer serializer() {
    return quiz.serializers.QuizDataSerializer.INSTANCE;
  }
}
