/*
 * Returns QuizSettingSerializer.INSTANCE from quiz.serializers as the KSerializer for quiz
 * settings, unchanged.
 */
package app.quiz.model;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class NetworkQuizSettingCompanion {
  @NotNull
  public final KSerializer serializer() {
    return quiz.serializers.QuizSettingSerializer.INSTANCE;
  }
}
