/*
 * Returns QuizRetryInfoSerializer.INSTANCE from quiz.serializers as the KSerializer for retry
 * info, unchanged.
 */
package app.quiz.model;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class NetworkQuizRetryInfoCompanion {
  @NotNull
  public final KSerializer serializer() {
    return quiz.serializers.QuizRetryInfoSerializer.INSTANCE;
  }
}
