/*
 * Supplies two preview bodies through one co.o_2 class, chosen by kind. Kind 0 renders
 * FarmViews.CommunityContent with fixed sample data and six remembered callbacks; any other kind
 * renders a single text from a string resource. Both branches first test the changed argument
 * together with composer.A(), and call composer.Q() instead of rendering when the test holds.
 */
package app.ui.profile;

import app.compose.ComposerGroups;
import app.farm.ui.FarmViews;
import app.navigation3.NavRouteProvider;
import compose.runtime.internal.s0_2;
import java.util.List;
import kr.landebex.solroro.R;
import mn.b0_2;
import app.ui.compose5.t3_2;

public final class ProfilePreviews implements co.o_2 {
   /**
    * Kind 0 selects the content branch; COMMUNITY_TITLE has kind 1 and so falls to the default.
    */
   public static final ProfilePreviews CONTENT_PREVIEW = new ProfilePreviews(0);
   public static final ProfilePreviews COMMUNITY_TITLE = new ProfilePreviews(1);
   public final int kind;

   public ProfilePreviews(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke(Object composerObject, Object changedObject) {
      switch (this.kind) {
         case 0:
            {
               d1.n_2 composer = (d1.n_2) composerObject;
               // Takes the skip path only when changed & 3 equals 2 and composer.A() is true. For
               // example, changed 6 gives 6 & 3 = 2, while 7 gives 3 and always renders.
               if ((((Number) changedObject).intValue() & 3) == 2 && composer.A()) {
                  composer.Q();
               } else {
                  zo.q_2 joinedDate = new zo.q_2(zo.a_2.b("instant(...)"));
                  // Nine entries, three of them repeated, so the content view receives duplicate
                  // tags.
                  List tags = nn.o_2.x(new String[]{"tag1", "tag2tag", "tag3", "tag4", "tag5tag", "tag6tag",
                          "tag1", "tag2tag", "tag3"});
                  // All six callbacks are produced by the same steps: read a slot with K(),
                  // compare it with d1.k_2.a, and on a match create a NavRouteProvider(27) and
                  // store it with h0. Each later slot is read through ComposerGroups.restartGroup
                  // with the same key, and r(false) follows the sixth.
                  composer.W(1849434622);
                  Object remembered = composer.K();
                  s0_2 empty = d1.k_2.a;
                  if (remembered == empty) {
                     remembered = new NavRouteProvider(27);
                     composer.h0(remembered);
                  }
                  co.a_2 onPostsClick = (co.a_2) remembered;
                  Object remembered1 = ComposerGroups.restartGroup(1849434622, composer, false);
                  if (remembered1 == empty) {
                     remembered1 = new NavRouteProvider(27);
                     composer.h0(remembered1);
                  }
                  co.a_2 onFollowersClick = (co.a_2) remembered1;
                  Object remembered2 = ComposerGroups.restartGroup(1849434622, composer, false);
                  if (remembered2 == empty) {
                     remembered2 = new NavRouteProvider(27);
                     composer.h0(remembered2);
                  }
                  co.a_2 onCommentsClick = (co.a_2) remembered2;
                  Object remembered3 = ComposerGroups.restartGroup(1849434622, composer, false);
                  if (remembered3 == empty) {
                     remembered3 = new NavRouteProvider(27);
                     composer.h0(remembered3);
                  }
                  co.a_2 onLikesClick = (co.a_2) remembered3;
                  Object remembered4 = ComposerGroups.restartGroup(1849434622, composer, false);
                  if (remembered4 == empty) {
                     remembered4 = new NavRouteProvider(27);
                     composer.h0(remembered4);
                  }
                  co.a_2 onFavoriteToggle = (co.a_2) remembered4;
                  Object remembered5 = ComposerGroups.restartGroup(1849434622, composer, false);
                  if (remembered5 == empty) {
                     remembered5 = new NavRouteProvider(27);
                     composer.h0(remembered5);
                  }
                  co.a_2 onTypeChangeClick = (co.a_2) remembered5;
                  composer.r(false);
                  // Sample values: null modifier, isFavorite and isPublic true, isLoading false,
                  // empty nickname, image and homepage strings, 10 followers and 123123 for each
                  // of the other four counters. The last four ints are passed as literal masks.
                  FarmViews.CommunityContent(null, true, false, true, "", "", "\ucee4\ubba4\ub2c8\ud2f0 \uc774\ub984",
                          joinedDate, "\ucee4\ubba4\ub2c8\ud2f0 \uc18c\uac1c", tags, "",
                          "\uc6b4\uc601\uc790 \uc774\ub984", 10L, 123123L, 123123L, 123123L, 123123L, true,
                          onPostsClick, onFollowersClick, onCommentsClick, onLikesClick, onFavoriteToggle,
                          onTypeChangeClick, composer, 907767216, 920350134, 3510, 1);
               }
               return b0_2.a;
            }
         default:
            {
               d1.n_2 composer = (d1.n_2) composerObject;
               if ((((Number) changedObject).intValue() & 3) == 2 && composer.A()) {
                  composer.Q();
               } else {
                  // The text comes from R.string.info_community through h00.d_2.y. Every other
                  // argument of t3_2.b is null, zero or false, apart from the trailing composer
                  // and masks.
                  t3_2.b(h00.d_2.y(R.string.info_community, composer), null, 0L, 0L, null, 0L, null, null, 0L, 0,
                          false, 0, 0, null, null, composer, 0, 0, 131070);
               }
               return b0_2.a;
            }
      }
   }
}
