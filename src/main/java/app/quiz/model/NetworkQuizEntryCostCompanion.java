/*
 * Returns NetworkQuizEntryCostSerializer.INSTANCE as the KSerializer for entry costs, with no
 * other logic.
 */
package app.quiz.model;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class NetworkQuizEntryCostCompanion {
  @NotNull
  public final KSerializer serializer() {
    return NetworkQuizEntryCostSerializer.INSTANCE;
  }
}
