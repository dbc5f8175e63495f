package app.community.posting;

import android.os.Bundle;

/**
 * This represents the arguments that are passed into the fragment
 * class where the user can write the post for the current community.
 *
 * communityId is the identifier of the community that holds the post,
 * postId the identifier of the post or -1 when none was passed,
 * postCategory the category for the post and myGrade the grade of
 * the user in this community.
 */
public final class CommunityWritePostFragmentArgs implements androidx.navigation.NavArgs {

    // This represents the communityId for the current community
    // that houses the post.
    public final long communityId;

    // The grade of the user in the current community.
    public final int myGrade;

    // This represents the category for the post.
    public final String postCategory;

    // This represents the identifier of the post, -1 when none was passed.
    public final long postId;

    // Constructor.
    public CommunityWritePostFragmentArgs(long com,
                                          long post,
                                          String category,
                                          int grade) {
        // The parameters come in the order community, post, category, grade, which differs from
        // the field order; fromBundle passes them in this order.
        communityId = com;
        myGrade = grade;
        postCategory = category;
        postId = post;
    }

    /**
     * Maps the bundle object that is passed into this class and maps
     * it to the class, CommunityWritePostFragmentArgs.
     */
    public static CommunityWritePostFragmentArgs fromBundle(Bundle bundle) {

        // Checks whether the bundle has the specified key.
        bundle.setClassLoader(CommunityWritePostFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("communityId")) {

            // communityId is required; without it parsing stops before any other key is read.
            throw new IllegalArgumentException("Required argument \"communityId\" is missing and does not have an android:defaultValue");
        }

        // Extract the long value from the bundle using the specified key.
        long communityId = bundle.getLong("communityId");

        // postId is optional; -1 stands for a post id that was not passed.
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

          // A key that holds null passes this presence check but is rejected by the null check
          // below.
          if (!bundle.containsKey("postCategory")) {
            throw new IllegalArgumentException("Required argument \"postCategory\" is missing and does not have an android:defaultValue");
        }

        String postCategory = bundle.getString("postCategory");
        if (postCategory == null) {
            throw new IllegalArgumentException("Argument \"postCategory\" is marked as non-null but was passed a null value.");
        } else {
            return new CommunityWritePostFragmentArgs(communityId, postId, postCategory, myGrade);
        }
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof CommunityWritePostFragmentArgs)) {
            return false;
        } else {
            CommunityWritePostFragmentArgs other = (CommunityWritePostFragmentArgs)object;
            if (this.communityId != other.communityId) {
                return false;
            } else if (this.myGrade != other.myGrade) {
                return false;
            } else if (!this.postCategory.equals(other.postCategory)) {
                return false;
            } else {
                return this.postId == other.postId;
            }
        }
    }

    public int hashCode() {
        long community = this.communityId;
        int communityHash = (int)(community ^ community >>> 32);
        int hash = (this.myGrade + communityHash * 31) * 31;
        hash = (this.postCategory.hashCode() + hash) * 31;
        long post = this.postId;
        // A postId of -1 folds to 0 and adds nothing to the hash.
        return hash + (int)(post ^ post >>> 32);
    }

    public String toString() {
        return new StringBuilder("CommunityWritePostFragmentArgs(communityId=").append(this.communityId).append(", myGrade=")
                .append(this.myGrade).append(", postCategory=").append(this.postCategory).append(", postId=").append(this.postId).append(")").toString();
    }
}
