/*
 * Picks the app's Material color scheme and hands it, with shapes, the shared typography and the
 * caller's content, to AddressFormKt.ThemedContainer. When dynamic color is requested and the
 * device runs API 31 or later, the colors come from a palette that
 * ArtistSelectionScreenKt.dynamicColorScheme reads from the current Context, with separate dark
 * and light mappings. Otherwise one precomputed scheme is used. Theme also keeps per-parameter
 * change flags so it can skip its body when nothing changed, and leaves a restart lambda in the
 * composer's scope.
 */
package app.ui.theme;

import android.content.Context;
import android.os.Build;

import androidx.compose.material3.d4_2;
import androidx.compose.material3.p2_2;
import androidx.compose.material3.q2_2;
import androidx.compose.material3.t_2;
import androidx.compose.material3.u_2;
import androidx.compose.ui.platform.m0_2;

import app.goods.form.ComposeSwitchLambda;

import app.sets.Composer;
import app.sets.ComposerImpl;
import app.sets.ProvidableCompositionLocal;
import app.sets.ScopeUpdateScope;

import app.galnenor.ui.ArtistSelectionScreenKt;

import app.obritec.ui2.AddressFormKt;

import functions.Function2;

import tokens.BaseColorTokens;

public abstract class AppTheme {
   /**
    * Built once at class load from the primary, background, onBackground and surface tokens, with
    * zero in the other color positions; it is used for both dark and light whenever dynamic color
    * is not applied.
    */
   public static final t_2 fallbackColors = u_2.c(ColorTokens.primary, ColorTokens.background, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, ColorTokens.background, ColorTokens.onBackground, ColorTokens.surface, ColorTokens.onBackground, 0L, ColorTokens.onBackground, 0L, 0L, 0L, 536485884);

   /**
    * Bit n of defaults (1, 2, 4, 8) means parameter n+1 was not supplied; each parameter owns a
    * three-bit slot in changed and dirty, shifted by three per parameter (14, 112, 896, 7168).
    */
   public static final void Theme(boolean darkTheme, boolean dynamicColor, p2_2 shapes, Function2 content, Composer composer, int changed, int defaults) {
      AddressFormKt.checkParameterNotNull(content, "content");
      ComposerImpl composerImpl = (ComposerImpl)composer;
      composerImpl.startRestartGroup(359672956);
      // Compose change flags for the four parameters; "defaults" marks parameters left at their default.
      int dirty = changed;
      if((defaults & 1) != 0) {
         dirty |= 6;
      } else if((changed & 14) == 0) {
         if(composerImpl.changed(darkTheme)) {
            dirty |= 4;
         } else {
            dirty |= 2;
         }
      }

      if((defaults & 2) != 0) {
         dirty |= 48;
      } else if((changed & 112) == 0) {
         if(composerImpl.changed(dynamicColor)) {
            dirty |= 32;
         } else {
            dirty |= 16;
         }
      }

      // A defaulted shapes is marked with the unchanged flag 128 instead of being compared,
      // because its real value is only read from the composition local further down.
      if((changed & 896) == 0) {
         if((defaults & 4) == 0) {
            if(composerImpl.changedValue(shapes)) {
               dirty |= 256;
            } else {
               dirty |= 128;
            }
         } else {
            dirty |= 128;
         }
      }

      if((defaults & 8) != 0) {
         dirty |= 3072;
      } else if((changed & 7168) == 0) {
         if(composerImpl.changedInstance(content)) {
            dirty |= 2048;
         } else {
            dirty |= 1024;
         }
      }

      // Skips only when every slot holds its unchanged flag, 2 + 16 + 128 + 1024 = 1170, and the
      // composer allows skipping; any changed or forced parameter makes the masked value differ.
      if((dirty & 5851) == 1170 && composerImpl.getSkipping()) {
         composerImpl.skipToGroupEnd();
      } else {
         composerImpl.startDefaults();
         // Defaults are left as passed when the caller's bit 0 is set and the composer says
         // defaults are still valid; otherwise missing parameters are filled in.
         if((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
            composerImpl.skipToGroupEnd();
            if((defaults & 4) != 0) {
               // -897 is ~896, so this clears the shapes slot whenever shapes came from a default.
               dirty &= -897;
            }
         } else {
            if((defaults & 1) != 0) {
               darkTheme = false;
            }

            if((defaults & 2) != 0) {
               dynamicColor = false;
            }

            if((defaults & 4) != 0) {
               shapes = (p2_2)composerImpl.consume(q2_2.a);
               dirty &= -897;
            }
         }

         composerImpl.endDefaults();
         Context context = (Context)composerImpl.consume(m0_2.b);
         t_2 colors;
         // Without dynamic color or below API 31, darkTheme has no effect on the chosen colors.
         if(dynamicColor && Build.VERSION.SDK_INT >= 31) {
            if(darkTheme) {
               AddressFormKt.checkParameterNotNull(context, "context");
               d4_2 palette = ArtistSelectionScreenKt.dynamicColorScheme(context);
               ProvidableCompositionLocal colorSchemeLocal = u_2.a;
               colors = new t_2(palette.m, palette.p, palette.o, palette.l, palette.n, palette.t, palette.w, palette.v, palette.s, palette.A, palette.D, palette.C, palette.z, palette.e, palette.c, palette.e, palette.c, palette.j, palette.g, palette.m, palette.c, palette.d, BaseColorTokens.error, BaseColorTokens.onError, BaseColorTokens.errorContainer, BaseColorTokens.onErrorContainer, palette.h, BaseColorTokens.outlineVariant, BaseColorTokens.scrim);
            } else {
               AddressFormKt.checkParameterNotNull(context, "context");
               d4_2 palette = ArtistSelectionScreenKt.dynamicColorScheme(context);
               colors = u_2.c(palette.n, palette.k, palette.l, palette.q, palette.m, palette.u, palette.r, palette.s, palette.x, palette.B, palette.y, palette.z, palette.E, palette.a, palette.e, palette.a, palette.e, palette.f, palette.j, palette.d, palette.b, palette.i, 466092032);
            }
         } else {
            colors = fallbackColors;
         }

         // The shapes slot is shifted right by three into the second parameter's position (896
         // becomes 112), 384 fills the typography slot with fixed bits, and the content slot keeps
         // its 7168 position because it is fourth in both calls.
         AddressFormKt.ThemedContainer(colors, shapes, AppTypography.typography, content, composerImpl, dirty >> 3 & 112 | 384 | dirty & 7168, 0);
      }

      ScopeUpdateScope scope = composerImpl.endRestartGroup();
      if(scope != null) {
         // The lambda captures the resolved argument values together with the caller's original
         // changed and defaults flags.
         scope.block = new ComposeSwitchLambda(darkTheme, dynamicColor, shapes, content, changed, defaults);
      }

   }
}
