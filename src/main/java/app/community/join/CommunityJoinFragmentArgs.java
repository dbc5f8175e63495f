/*
 * Navigation arguments for the join screen, holding one required communityId that is read from a
 * Bundle and then compared, hashed and printed by that value alone.
 */
package app.community.join;

import android.os.Bundle;

import androidx.navigation.NavArgs;



public final class CommunityJoinFragmentArgs implements NavArgs {
    public final long communityId;
    
    public CommunityJoinFragmentArgs(long communityId) {
        this.communityId = communityId;
    }
    
    public static final CommunityJoinFragmentArgs fromBundle(Bundle bundle) {
        // The key check matters because Bundle.getLong returns 0 for an absent key, which would
        // otherwise pass as a real id.
        if (!bundle.containsKey("communityId")) {
            throw new IllegalArgumentException("Required argument \"communityId\" is missing and does not have an android:defaultValue");
        }
        long communityId = bundle.getLong("communityId");
        return new CommunityJoinFragmentArgs(communityId);
    }
    
    @Override
    public boolean equals(java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CommunityJoinFragmentArgs)) {
            return false;
        }
        CommunityJoinFragmentArgs args = (CommunityJoinFragmentArgs) other;
        return communityId == args.communityId;
    }
    
    @java.lang.Override()
    public int hashCode() {
        long communityId = this.communityId;
        // Folds the high 32 bits into the low ones, as Long.hashCode does: id 5 gives 5, and id
        // 1L<<32 gives 1.
        return (int) (communityId ^ communityId >>> 32);
    }
    
    @java.lang.Override()
    public java.lang.String toString() {
        return new StringBuilder("CommunityJoinFragmentArgs(communityId=").append(communityId).append(")").toString();
    }
}
