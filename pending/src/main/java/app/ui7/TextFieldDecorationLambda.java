/*
 * Replays UiComposables.textInputField with the values captured at construction. invoke casts its
 * first argument to d1.n_2 and ignores the second. It forwards the stored values in constructor
 * order with the composer, then two changed flag sets and defaults. Only the first flag set gets
 * bit 0 forced before d1.b_2.t; the second goes through d1.b_2.t as stored, and defaults passes
 * unchanged. It returns Unit.
 */
package app.ui7;

import app.ui.components2.UiComposables;
import kotlin.jvm.functions.Function1;

public final class TextFieldDecorationLambda implements kotlin.jvm.functions.Function2 {
   public final String placeholder;
   public final boolean enabled;
   public final boolean singleLine;
   public final int maxLines;
   public final s0.z0_2 keyboardActions;
   public final p1.s_2 modifier;
   public final String value;
   public final boolean readOnly;
   public final int changed;
   public final int changed1;
   /**
    * Passed on without going through d1.b_2.t.
    */
   public final int defaults;
   public final kotlin.jvm.functions.Function2 trailingIcon;
   public final s0.a1_2 keyboardOptions;
   public final boolean isError;
   public final Function1 onValueChange;
   public final f3.g0_2 visualTransformation;
   public final BadgeInfo badge;
   public final ChatState chatState;
   public final AdViewModel viewModel;

   /**
    * Parameter order matches the order invoke forwards them, which differs from the field
    * declaration order, so keep both aligned when adding an argument.
    */
   public TextFieldDecorationLambda(p1.s_2 modifier, String value, String placeholder, boolean enabled, Function1 onValueChange, int maxLines, boolean readOnly, boolean singleLine, boolean isError, kotlin.jvm.functions.Function2 trailingIcon, s0.a1_2 keyboardOptions, s0.z0_2 keyboardActions, AdViewModel viewModel, f3.g0_2 visualTransformation, BadgeInfo badge, ChatState chatState, int changed, int changed1, int defaults) {
      this.modifier = modifier;
      this.value = value;
      this.placeholder = placeholder;
      this.enabled = enabled;
      this.onValueChange = onValueChange;
      this.maxLines = maxLines;
      this.readOnly = readOnly;
      this.singleLine = singleLine;
      this.isError = isError;
      this.trailingIcon = trailingIcon;
      this.keyboardOptions = keyboardOptions;
      this.keyboardActions = keyboardActions;
      this.viewModel = viewModel;
      this.visualTransformation = visualTransformation;
      this.badge = badge;
      this.chatState = chatState;
      this.changed = changed;
      this.changed1 = changed1;
      this.defaults = defaults;
   }

   @Override
   public final Object invoke(Object composer, Object changedArg) {
      d1.n_2 composerImpl = (d1.n_2)composer;
      // Forcing bit 0 turns a stored changed of 8 into d1.b_2.t(9).
      int updatedChanged = d1.b_2.t(this.changed | 1);
      // No bit is ORed in here, so changed1 of 8 goes through as d1.b_2.t(8).
      int updatedChanged1 = d1.b_2.t(this.changed1);
      ChatState chatState = this.chatState;
      int defaults = this.defaults;
      UiComposables.textInputField(this.modifier, this.value, this.placeholder, this.enabled, this.onValueChange, this.maxLines, this.readOnly, this.singleLine, this.isError, this.trailingIcon, this.keyboardOptions, this.keyboardActions, this.viewModel, this.visualTransformation, this.badge, chatState, composerImpl, updatedChanged, updatedChanged1, defaults);
      return kotlin.Unit.INSTANCE;
   }
}
