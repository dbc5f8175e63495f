/*
 * Groups three member lists, waiting, regular and managers, each with its own count. The counts
 * are passed in separately and never compared with the list sizes, so membersCount may be 120
 * while members holds 20 items. equals, hashCode and toString follow the same order:
 * waitingMembers, its count, members, its count, managers, its count.
 */
package app.community2;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final class CommunityMembers {
    public final List<CommunityMemberItem> managers;
    public final long managersCount;
    public final List<CommunityMemberItem> members;
    public final long membersCount;
    public final List<CommunityMemberItem> waitingMembers;
    public final long waitingMembersCount;

    /**
     * No argument is checked. equals copes with null lists through areEqual, but hashCode calls
     * hashCode on all three lists, so they must be non-null before the object is hashed.
     */
    public CommunityMembers(ArrayList<CommunityMemberItem> waitingMembers, long waitingMembersCount, ArrayList<CommunityMemberItem> members, long membersCount, ArrayList<CommunityMemberItem> managers, long managersCount) {
        this.waitingMembers = waitingMembers;
        this.waitingMembersCount = waitingMembersCount;
        this.members = members;
        this.membersCount = membersCount;
        this.managers = managers;
        this.managersCount = managersCount;
    }

    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof CommunityMembers)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.waitingMembers, ((CommunityMembers)other).waitingMembers)) {
            return false;
        }
        if(this.waitingMembersCount != ((CommunityMembers)other).waitingMembersCount) {
            return false;
        }
        if(!Intrinsics.areEqual(this.members, ((CommunityMembers)other).members)) {
            return false;
        }
        if(this.membersCount != ((CommunityMembers)other).membersCount) {
            return false;
        }
        if(!Intrinsics.areEqual(this.managers, ((CommunityMembers)other).managers)) {
            return false;
        }
        return this.managersCount == ((CommunityMembers)other).managersCount;
    }

    @Override
    public int hashCode() {
        // Alternates list hashes and folded counts with 31 multipliers; each count folds as
        // (int)(v ^ v >>> 32), so a count of 5 adds 5 and 0x100000000 folds to 1.
        int hash = ((this.waitingMembers.hashCode() * 0x1F + ((int)(this.waitingMembersCount ^ this.waitingMembersCount >>> 0x20))) * 0x1F + this.members.hashCode()) * 0x1F;
        // managersCount is added last without a multiply, ending the chain.
        return (int)(this.managersCount ^ this.managersCount >>> 0x20) + ((hash + ((int)(this.membersCount ^ this.membersCount >>> 0x20))) * 0x1F + this.managers.hashCode()) * 0x1F;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("CommunityMembers(waitingMembers=");
        builder.append(this.waitingMembers);
        builder.append(", waitingMembersCount=");
        builder.append(this.waitingMembersCount);
        builder.append(", members=");
        builder.append(this.members);
        builder.append(", membersCount=");
        builder.append(this.membersCount);
        builder.append(", managers=");
        builder.append(this.managers);
        builder.append(", managersCount=");
        builder.append(this.managersCount);
        builder.append(")");
        return builder.toString();
    }
}
