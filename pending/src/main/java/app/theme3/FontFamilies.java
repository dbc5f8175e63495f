package app.theme3;

import app.fonts.GoogleFontFactory;
import app.navigation3.NavRouteProvider;
import compose.runtime.internal.r2_2;
import app.async.a0_2;
import app.async.b0_2;
import app.async.f0_2;
import app.async.n_2;
import app.async.t_2;
import app.ui5.l;

public abstract class FontFamilies {

   /**
    * Declared before the static block so it is already set when every family below captures it.
    */
   public static final e3.a_2 fontLoader = new e3.a_2();
   public static final t_2 notoSans;
   public static final t_2 notoSansKr;
   public static final t_2 notoSansTc;
   public static final t_2 notoSansSc;
   public static final t_2 notoSansJp;
   public static final t_2 notoSansFallback;
   public static final t_2 pressStart2p;
   public static final r2_2 defaultFont;

   static {
       e3.b_2 notoSansFont = new e3.b_2("Noto Sans", 0);
       e3.b_2 notoSansKrFont = new e3.b_2("Noto Sans KR", 0);
       e3.b_2 notoSansTcFont = new e3.b_2("Noto Sans TC", 0);
       e3.b_2 notoSansScFont = new e3.b_2("Noto Sans SC", 0);
       e3.b_2 notoSansJpFont = new e3.b_2("Noto Sans JP", 0);

      // Each call builds a separate four-weight family from its own spec. No family shares font
      // objects with another.
      notoSans = createFontFamily(notoSansFont);
      notoSansKr = createFontFamily(notoSansKrFont);
      notoSansTc = createFontFamily(notoSansTcFont);
      notoSansSc = createFontFamily(notoSansScFont);
      notoSansJp = createFontFamily(notoSansJpFont);

       // The fallback has a single medium-weight font and does not go through fontLoader.
       b0_2 fallbackWeight = b0_2.g;
       n_2[] fallbackFonts = {new f0_2(fallbackWeight, new a0_2())};
      notoSansFallback = new t_2(l.r(fallbackFonts));

       b0_2 pixelWeight = FontWeights.mediumWeight;
       // Press Start 2P is registered at medium weight only.
       n_2[] pixelFonts = {new e3.c_2("Press Start 2P", fontLoader, pixelWeight)};
       pressStart2p = new t_2(l.r(pixelFonts));

       NavRouteProvider defaultFactory = new NavRouteProvider(19);
       defaultFont = new r2_2(defaultFactory);
   }

    // One font per weight, from heaviest to regular
    public static final t_2 createFontFamily(e3.b_2 fontSpec) {
        b0_2 heavy = FontWeights.heavyWeight;
        e3.a_2 loader = fontLoader;
        n_2[] fonts = {
                GoogleFontFactory.createFont(fontSpec, loader, heavy),
                GoogleFontFactory.createFont(fontSpec, loader, FontWeights.boldWeight),
                GoogleFontFactory.createFont(fontSpec, loader, FontWeights.mediumWeight),
                GoogleFontFactory.createFont(fontSpec, loader, FontWeights.regularWeight)
        };
        return new t_2(l.r(fonts));
    }
}
