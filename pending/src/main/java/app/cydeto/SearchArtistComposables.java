/*
 * Exposes two static composable contents, a header and an empty state for artist search, each
 * built once at class load through f_2.m.
 */
package app.cydeto;

import app.ui.compose2.ScreenContentLambda;

public abstract class SearchArtistComposables {
   public static final r0.b_2 emptyContent;

   public static final r0.b_2 headerContent;

   static {
      headerContent = kr.landebex.solroro.extension.ui.f_2.m(-1037411966, ScreenContentLambda.SEARCH_ARTIST_HEADER, false);
      emptyContent = kr.landebex.solroro.extension.ui.f_2.m(-1088298904, ScreenContentLambda.SEARCH_ARTIST_EMPTY, false);
   }
}
