/*
 * Pairs a list of community entries with a total member count, with value equality over both
 * fields.
 */
package app.community2;

import java.util.ArrayList;
import java.util.List;

public final class ChannelCommunityInfo {
    public final List<CommunityItem> communityList;
    public final long communityTotalMember;

    /**
     * Takes an ArrayList but exposes it as List; neither argument is checked, and a null list is
     * handled by equals and hashCode.
     */
    public ChannelCommunityInfo(ArrayList<CommunityItem> communityList, long communityTotalMember) {
        this.communityList = communityList;
        this.communityTotalMember = communityTotalMember;
    }

    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof ChannelCommunityInfo)) {
            return false;
        }
        if(!kotlin.jvm.internal.Intrinsics.areEqual(this.communityList, ((ChannelCommunityInfo)other).communityList)) {
            return false;
        }
        return this.communityTotalMember == ((ChannelCommunityInfo)other).communityTotalMember;
    }

    @Override
    public int hashCode() {
        // Computes list hash * 31 + folded count; a null list counts as 0, so communityTotalMember
        // = 5 with a null list hashes to 5.
        return (int)(this.communityTotalMember ^ this.communityTotalMember >>> 0x20) + (this.communityList == null ? 0 : this.communityList.hashCode()) * 0x1F;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("ChannelCommunityInfo(communityList=");
        builder.append(this.communityList);
        builder.append(", communityTotalMember=");
        builder.append(this.communityTotalMember);
        builder.append(")");
        return builder.toString();
    }
}
