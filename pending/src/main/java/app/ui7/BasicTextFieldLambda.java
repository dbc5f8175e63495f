/*
 * Composer callback that re-invokes one of two text composables with arguments captured at
 * construction. On invoke it casts the first argument to d1.n_2, ignores the second, and passes
 * the stored flags with bit 0 set through d1.b_2.t. The mode field picks the target: 0 calls
 * createTextField with text cast to String, and any other value calls createAnnotatedTextField
 * with text cast to z2.g_2. Each call returns Unit.
 */
package app.ui7;

import app.serialization.ComposableFactories;
import kotlin.jvm.functions.Function1;

public final class BasicTextFieldLambda implements kotlin.jvm.functions.Function2 {
   /**
    * Zero selects the String path and every other value, including negatives, selects the z2.g_2
    * path, so text must match the mode or the cast throws ClassCastException.
    */
   public final int mode;
   public final CharSequence text;
   public final p1.s_2 modifier;
   public final long color;
   public final long fontSize;
   public final float fontWeight;
   public final long letterSpacing;
   public final long lineHeight;
   public final int textAlign;
   public final long backgroundColor;
   public final int overflow;
   public final boolean softWrap;
   public final int maxLines;
   public final int minLines;
   public final Function1 onTextLayout;
   public final z2.n0_2 style;
   public final w1.l0_2 brush;
   /**
    * First flag set; invoke always ORs in bit 0 before passing it on, so a stored 6 is forwarded
    * as d1.b_2.t(7).
    */
   public final int changed;
   // Mode 0 passes this through unchanged; other modes treat it as a second set of changed flags.
   public final int extraFlags;

   public BasicTextFieldLambda(CharSequence text, p1.s_2 modifier, long color, long fontSize, float fontWeight, long letterSpacing, long lineHeight, int textAlign, long backgroundColor, int overflow, boolean softWrap, int maxLines, int minLines, Function1 onTextLayout, z2.n0_2 style, w1.l0_2 brush, int changed, int extraFlags, int mode) {
      this.mode = mode;
      this.text = text;
      this.modifier = modifier;
      this.color = color;
      this.fontSize = fontSize;
      this.fontWeight = fontWeight;
      this.letterSpacing = letterSpacing;
      this.lineHeight = lineHeight;
      this.textAlign = textAlign;
      this.backgroundColor = backgroundColor;
      this.overflow = overflow;
      this.softWrap = softWrap;
      this.maxLines = maxLines;
      this.minLines = minLines;
      this.onTextLayout = onTextLayout;
      this.style = style;
      this.brush = brush;
      this.changed = changed;
      this.extraFlags = extraFlags;
   }

   @Override
   public final Object invoke(Object composer, Object changedArg) {
      d1.n_2 composerImpl = (d1.n_2)composer;
      int updatedChanged;
      int updatedChanged1;
      switch(this.mode) {
      case 0:
         updatedChanged = d1.b_2.t(this.changed | 1);
         ComposableFactories.createTextField((String)this.text, this.modifier, this.color, this.fontSize, this.fontWeight, this.letterSpacing, this.lineHeight, this.textAlign, this.backgroundColor, this.overflow, this.softWrap, this.maxLines, this.minLines, this.onTextLayout, this.style, this.brush, composerImpl, updatedChanged, this.extraFlags);
         return kotlin.Unit.INSTANCE;
      default:
         updatedChanged = d1.b_2.t(this.changed | 1);
         // Here the second set also goes through d1.b_2.t, but without bit 0 forced, unlike the
         // first set.
         updatedChanged1 = d1.b_2.t(this.extraFlags);
         ComposableFactories.createAnnotatedTextField((z2.g_2)this.text, this.modifier, this.color, this.fontSize, this.fontWeight, this.letterSpacing, this.lineHeight, this.textAlign, this.backgroundColor, this.overflow, this.softWrap, this.maxLines, this.minLines, this.onTextLayout, this.style, this.brush, composerImpl, updatedChanged, updatedChanged1);
         return kotlin.Unit.INSTANCE;
      }
   }
}
