/*
 * Builds every font family once, during class initialisation. Five name strings each become a
 * four-weight FontListFontFamily through createFontFamily. Two further families hold one font
 * each: a fallback at the library's Medium weight and a pixel face at FontWeights.mediumWeight.
 * All named fonts are made by GoogleFontFactory.createFont with the shared fontLoader.
 */
package app.theme3;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.text.font.FontListFontFamily;
import androidx.compose.ui.text.font.FontWeight;
import app.fonts.GoogleFontFactory;
import app.theme.FontWeights;
import java.util.Arrays;
import androidx.compose.ui.text.font.Font;
import theme.PodoalTypography;

public abstract class FontFamilies {

   /**
    * Declared with its initialiser above the static block, so it is already set when the block
    * calls createFontFamily; if moved below the block, createFontFamily would read null.
    */
   public static final GoogleFontFactory fontLoader = GoogleFontFactory.INSTANCE;
   public static final FontListFontFamily notoSans;
   public static final FontListFontFamily notoSansKr;
   public static final FontListFontFamily notoSansTc;
   public static final FontListFontFamily notoSansSc;
   public static final FontListFontFamily notoSansJp;
   public static final FontListFontFamily notoSansFallback;
   public static final FontListFontFamily pressStart2p;
   public static final ProvidableCompositionLocal<PodoalTypography> defaultFont;

   static {
       String notoSansFont = "Noto Sans";
       String notoSansKrFont = "Noto Sans KR";
       String notoSansTcFont = "Noto Sans TC";
       String notoSansScFont = "Noto Sans SC";
       String notoSansJpFont = "Noto Sans JP";

      notoSans = createFontFamily(notoSansFont);
      notoSansKr = createFontFamily(notoSansKrFont);
      notoSansTc = createFontFamily(notoSansTcFont);
      notoSansSc = createFontFamily(notoSansScFont);
      notoSansJp = createFontFamily(notoSansJpFont);

       FontWeight fallbackWeight = FontWeight.Companion.getMedium();
       // The fallback font comes from GoogleFontFactory.fallbackFont and takes no name or loader.
       Font[] fallbackFonts = {GoogleFontFactory.fallbackFont(fallbackWeight)};
      notoSansFallback = new FontListFontFamily(Arrays.asList(fallbackFonts));

       FontWeight pixelWeight = FontWeights.mediumWeight;
       Font[] pixelFonts = {GoogleFontFactory.createFont("Press Start 2P", fontLoader, pixelWeight)};
       pressStart2p = new FontListFontFamily(Arrays.asList(pixelFonts));

       // There is no default typography: reading defaultFont where no value has been provided runs
       // this lambda and throws IllegalStateException.
       defaultFont = CompositionLocalKt.staticCompositionLocalOf(() -> {
           throw new IllegalStateException("CompositionLocal Typography not present");
       });
   }

    // One font per weight, from heaviest to regular
    public static final FontListFontFamily createFontFamily(String fontSpec) {
        FontWeight heavy = FontWeights.heavyWeight;
        GoogleFontFactory loader = fontLoader;
        // Each name yields exactly four fonts that differ only in weight, all from the same
        // loader; the name string is passed on as given.
        Font[] fonts = {
                GoogleFontFactory.createFont(fontSpec, loader, heavy),
                GoogleFontFactory.createFont(fontSpec, loader, FontWeights.semiBoldWeight),
                GoogleFontFactory.createFont(fontSpec, loader, FontWeights.mediumWeight),
                GoogleFontFactory.createFont(fontSpec, loader, FontWeights.regularWeight)
        };
        return new FontListFontFamily(Arrays.asList(fonts));
    }
}
