/*
 * Holds a style, text, two long size values and an alignment config, then renders them through
 * ContentScreens.AnimatedCountingText when invoked as a composable function of (composer, int).
 */
package app.render;

import app.modifier.Modifier2;

import app.navigation.actions.ContentScreens;

import app.functions.Function2;

import compose.runtime.internal.Composer;

import compose.runtime.internal.ComposerKt;

import app.stdlib.Unit;

import text.ranges.MeasureConfig;

/**
 * Represents a lambda used to render text in a composable context.
 */
public final class TextRenderLambda implements Function2 {
   public final Modifier2 style;

   public final String text;

   public final long fontSize;

   public final long lineHeight;

   public final MeasureConfig textAlign;

   /**
    * Only five values are stored, and the int flags argument is not kept.
    */
   public TextRenderLambda(Modifier2 style, String text, long fontSize, long lineHeight, MeasureConfig alignment, int flags) {
      this.style = style;
      this.text = text;
      this.fontSize = fontSize;
      this.lineHeight = lineHeight;
      this.textAlign = alignment;
   }

   /**
    * The Integer argument is unboxed and then dropped, so every call passes the same flags value.
    */
   @Override
   public final Object invoke(Object _composer, Object _integer) {
      Composer $composer = (Composer) _composer;
      ((Integer) _integer).intValue();

      // The flags value is always changedFlags(1), whatever the caller passed in.
      ContentScreens.AnimatedCountingText(
            style,
            text,
            fontSize,
            lineHeight,
            textAlign,
            $composer,
            ComposerKt.changedFlags(1)
      );
      return Unit.INSTANCE;
   }
}
