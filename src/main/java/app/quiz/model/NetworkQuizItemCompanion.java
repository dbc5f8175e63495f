/*
 * Returns NetworkQuizItemSerializer.INSTANCE from the quiz.serializers package as the KSerializer
 * for quiz items.
 */
package app.quiz.model;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class NetworkQuizItemCompanion {
  @NotNull
  public final KSerializer serializer() {
    return quiz.serializers.NetworkQuizItemSerializer.INSTANCE;
  }
}
