package app.community.posting;

import android.os.Bundle;

/**
 * This represents the arguments that are specified when the community is
 * told to go to the fragment for modifying a post.
 */
public final class CommunityModifyPostFragmentArgs implements androidx.navigation.NavArgs {

    // The id of the community that holds the post.
    public final long communityId;

    // The grade of the user in the current community.
    public final int myGrade;

    // The id of the post to be modified, -1 when none was passed.
    public final long postId;

    // Constructor.
    public CommunityModifyPostFragmentArgs(long com,
                                           int grade,
                                           long post) {
        communityId = com;
        myGrade = grade;
        postId = post;
    }

    /**
     * Maps the bundle object that is passed into this class and maps
     * it to the class, CommunityModifyPostFragmentArgs.
     */
    public static CommunityModifyPostFragmentArgs fromBundle(Bundle bundle) {

        // Checks whether the bundle has the specified key.
        bundle.setClassLoader(CommunityModifyPostFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("communityId")) {

            // communityId is required; without it parsing stops before any other key is read.
            throw new IllegalArgumentException("Required argument \"communityId\" is missing and does not have an android:defaultValue");
        }

        // Extract the long value from the bundle using the specified key.
        long communityId = bundle.getLong("communityId");

        // postId is optional and falls back to -1, so -1 reaches readers as the marker for a
        // missing post id.
        long postId = -1L;

        // If the bundle has the specified key, extract the value from the
        // bundle.
        if(bundle.containsKey("postId"))
            postId = bundle.getLong("postId");

        // getInt would return 0 for a missing key, so presence is checked before myGrade is read.
        if (!bundle.containsKey("myGrade")) {
            throw new IllegalArgumentException("Required argument \"myGrade\" is missing and does not have an android:defaultValue");
        }
        int myGrade = bundle.getInt("myGrade");
        return new CommunityModifyPostFragmentArgs(communityId, myGrade, postId);
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof CommunityModifyPostFragmentArgs)) {
            return false;
        } else {
            CommunityModifyPostFragmentArgs other = (CommunityModifyPostFragmentArgs)object;
            if (this.communityId != other.communityId) {
                return false;
            } else if (this.myGrade != other.myGrade) {
                return false;
            } else {
                return this.postId == other.postId;
            }
        }
    }

    /**
     * Worked example: communityId 1, myGrade 2 and postId 3 give (2 + 1 * 31) * 31 + 3 = 1026.
     */
    public int hashCode() {
        long community = this.communityId;
        // Folds the high and low 32 bits together; a postId of -1 folds to 0.
        int communityHash = (int)(community ^ community >>> 32);
        int hash = (this.myGrade + communityHash * 31) * 31;
        long post = this.postId;
        return hash + (int)(post ^ post >>> 32);
    }

    public String toString() {
        return new StringBuilder("CommunityModifyPostFragmentArgs(communityId=").append(this.communityId).append(", myGrade=")
                .append(this.myGrade).append(", postId=").append(this.postId).append(")").toString();
    }
}
