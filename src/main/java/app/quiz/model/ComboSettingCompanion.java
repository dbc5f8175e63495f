/*
 * Returns NetworkQuizComboSettingSerializer.INSTANCE as the KSerializer for combo settings.
 */
package app.quiz.model;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class ComboSettingCompanion {
  @NotNull
  public final KSerializer serializer() {
    return NetworkQuizComboSettingSerializer.INSTANCE;
  }
}
