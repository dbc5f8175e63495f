/*
 * Returns NetworkQuizCostTypeSerializer.INSTANCE as the KSerializer for cost types, with no other
 * logic.
 */
package app.quiz.model;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class NetworkQuizCostTypeCompanion {
  @NotNull
  public final KSerializer serializer() {
    return NetworkQuizCostTypeSerializer.INSTANCE;
  }
}
