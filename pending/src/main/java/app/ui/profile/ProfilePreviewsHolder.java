/*
 * Wraps ProfilePreviews.COMMUNITY_TITLE in an l1.b_2 with a fixed key as communityTitle, and also
 * builds one for CONTENT_PREVIEW.
 */
package app.ui.profile;

public abstract class ProfilePreviewsHolder {
   public static final l1.b_2 communityTitle;

   static {
      ProfilePreviews title = ProfilePreviews.COMMUNITY_TITLE;
      communityTitle = new l1.b_2(1358914739, title, false);
      ProfilePreviews contentPreview = ProfilePreviews.CONTENT_PREVIEW;
      new l1.b_2(-2015629110, contentPreview, false);
   }
}
