/*
 * Replays RewardScreensKt.HintTextField with the values captured at construction. invoke casts its
 * first argument to d1.n_2 and ignores the second. It forwards modifier, value, hint,
 * trailingIcon, enabled, config, amounts, maxLength and onSearch in constructor order, then the
 * composer, the changed flags with bit 0 set passed through d1.b_2.t, and defaults unchanged. It
 * returns Unit.
 */
package app.ui7;

import app.reward.ui2.RewardScreensKt;

public final class SearchBarLambda implements kotlin.jvm.functions.Function2 {
   public final int maxLength;
   public final RalveNoAmounts amounts;
   public final boolean enabled;
   public final String hint;
   public final androidx.compose.runtime.internal.ComposableLambda trailingIcon;
   public final SearchFieldConfig config;
   public final p1.s_2 modifier;
   public final int changed;
   public final int defaults;
   public final kotlin.jvm.functions.Function0 onSearch;
   public final String value;

   /**
    * Parameter order matches the forwarding order in invoke.
    */
   public SearchBarLambda(p1.s_2 modifier, String value, String hint, androidx.compose.runtime.internal.ComposableLambda trailingIcon, boolean enabled, SearchFieldConfig config, RalveNoAmounts amounts, int maxLength, kotlin.jvm.functions.Function0 onSearch, int changed, int defaults) {
      this.modifier = modifier;
      this.value = value;
      this.hint = hint;
      this.trailingIcon = trailingIcon;
      this.enabled = enabled;
      this.config = config;
      this.amounts = amounts;
      this.maxLength = maxLength;
      this.onSearch = onSearch;
      this.changed = changed;
      this.defaults = defaults;
   }

   @Override
   public final Object invoke(Object composer, Object changedArg) {
      d1.n_2 composerImpl = (d1.n_2)composer;
      // Bit 0 is forced on before d1.b_2.t, so changed 2 is forwarded as d1.b_2.t(3).
      int updatedChanged = d1.b_2.t(this.changed | 1);
      kotlin.jvm.functions.Function0 onSearch = this.onSearch;
      int defaults = this.defaults;
      RewardScreensKt.HintTextField(this.modifier, this.value, this.hint, this.trailingIcon, this.enabled, this.config, this.amounts, this.maxLength, onSearch, composerImpl, updatedChanged, defaults);
      return kotlin.Unit.INSTANCE;
   }
}
