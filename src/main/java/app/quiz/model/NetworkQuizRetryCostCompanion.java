/*
 * Delegates to the companion of quiz.serializers.NetworkQuizRetryCost and returns the serializer
 * it provides.
 */
package app.quiz.model;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class NetworkQuizRetryCostCompanion {
  @NotNull
  public final KSerializer serializer() {
    return quiz.serializers.NetworkQuizRetryCost.Companion.serializer();
  }
}
