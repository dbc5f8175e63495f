/*
 * Replays one FarmViews.CommunityContent call. The constructor captures each argument, from the
 * modifier and flags through the text fields, date, tag list, five long counters and six click
 * callbacks to four int masks; invoke(composer, changed) then repeats the call with the composer
 * it is given. Nothing is recomputed except the three changed masks, and the changed argument of
 * invoke is not read.
 */
package app.ui.profile;

import app.farm.ui.FarmViews;
import java.util.List;
import mn.b0_2;
import app.modifier.s_2;

// Restarts the community content composable with its captured arguments
public final class ProfileContent implements co.o_2 {
    public final s_2 modifier;
    public final boolean isFavorite;
    public final boolean isLoading;
    public final boolean isPublic;
    public final String nickname;
    public final String communityImageUrl;
    public final String communityName;
    public final zo.q_2 joinedDate;
    public final String description;
    public final List tags;
    public final String homepageUrl;
    public final String ownerName;
    public final long followerCount;
    public final long postCount;
    public final long commentCount;
    public final long viewCount;
    public final long likeCount;
    public final boolean isVerified;
    public final co.a_2 onPostsClick;
    public final co.a_2 onFollowersClick;
    public final co.a_2 onCommentsClick;
    public final co.a_2 onLikesClick;
    public final co.a_2 onFavoriteToggle;
    public final co.a_2 onTypeChangeClick;
    /**
     * Masks captured from the original call. invoke passes changed, changed1 and changed2 through
     * d1.b_2.t and hands defaults on untouched.
     */
    public final int changed;
    public final int changed1;
    public final int changed2;
    public final int defaults;

    public ProfileContent(s_2 modifier, boolean isFavorite, boolean isLoading, boolean isPublic, String nickname,
            String communityImageUrl, String communityName, zo.q_2 joinedDate, String description, List tags,
            String homepageUrl, String ownerName, long followerCount, long postCount, long commentCount,
            long viewCount, long likeCount, boolean isVerified, co.a_2 onPostsClick, co.a_2 onFollowersClick,
            co.a_2 onCommentsClick, co.a_2 onLikesClick, co.a_2 onFavoriteToggle, co.a_2 onTypeChangeClick,
            int changed, int changed1, int changed2, int defaults) {
        this.modifier = modifier;
        this.isFavorite = isFavorite;
        this.isLoading = isLoading;
        this.isPublic = isPublic;
        this.nickname = nickname;
        this.communityImageUrl = communityImageUrl;
        this.communityName = communityName;
        this.joinedDate = joinedDate;
        this.description = description;
        // The List reference itself is stored, so later edits to that list show up when the call
        // is replayed.
        this.tags = tags;
        this.homepageUrl = homepageUrl;
        this.ownerName = ownerName;
        this.followerCount = followerCount;
        this.postCount = postCount;
        this.commentCount = commentCount;
        this.viewCount = viewCount;
        this.likeCount = likeCount;
        this.isVerified = isVerified;
        this.onPostsClick = onPostsClick;
        this.onFollowersClick = onFollowersClick;
        this.onCommentsClick = onCommentsClick;
        this.onLikesClick = onLikesClick;
        this.onFavoriteToggle = onFavoriteToggle;
        this.onTypeChangeClick = onTypeChangeClick;
        this.changed = changed;
        this.changed1 = changed1;
        this.changed2 = changed2;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        d1.n_2 composer = (d1.n_2) composerObject;
        // Only changed gets its lowest bit forced on before d1.b_2.t. For example, a stored
        // changed of 4 becomes 4 | 1 = 5, and a stored 5 stays 5.
        int updatedChanged = d1.b_2.t(changed | 1);
        int updatedChanged1 = d1.b_2.t(changed1);
        int updatedChanged2 = d1.b_2.t(changed2);
        // Arguments go out in exactly the constructor's order. Neighbours often share a type (five
        // longs, six co.a_2 callbacks, six Strings, four booleans), so swapping two still compiles
        // and silently passes the wrong value.
        FarmViews.CommunityContent(modifier, isFavorite, isLoading, isPublic, nickname, communityImageUrl,
                communityName, joinedDate, description, tags, homepageUrl, ownerName, followerCount, postCount,
                commentCount, viewCount, likeCount, isVerified, onPostsClick, onFollowersClick, onCommentsClick,
                onLikesClick, onFavoriteToggle, onTypeChangeClick, composer, updatedChanged, updatedChanged1,
                updatedChanged2, defaults);
        return b0_2.a;
    }
}
