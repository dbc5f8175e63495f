/*
 * Returns whatever serializer the companion of quiz.serializers.NetworkQuizComboRange provides,
 * asking it on each call.
 */
package app.quiz.model;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class NetworkQuizComboRangeCompanion {
  @NotNull
  public final KSerializer serializer() {
    return quiz.serializers.NetworkQuizComboRange.Companion.serializer();
  }
}
