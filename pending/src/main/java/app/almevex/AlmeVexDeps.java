/*
 * Holds the Android context and the ad loader, passed together as dependencies.
 */
package app.almevex;

import android.content.Context;

import app.ads.loader.AdLoader;

public final class AlmeVexDeps {
   public final Context context;
   public final AdLoader adLoader;

   public AlmeVexDeps(Context var1, AdLoader var2) {
      this.context = var1;
      this.adLoader = var2;
   }
}
