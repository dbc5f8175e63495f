/*
 * Groups a community's waiting members, members and managers for kotlinx.serialization, each as a
 * list paired with a separate count. The childSerializers table supplies the list serializers by
 * field position, and both constructors default each list to the shared empty list and each count
 * to 0. equals, hashCode and toString treat the six fields in declaration order. Nothing here ties
 * a count to its list's size, so the two can differ.
 */
package network.community;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;

import java.util.List;

@kotlinx.serialization.Serializable
public final class NetworkCommunityMembers {
    public static final SerializerHolder2 Companion = new SerializerHolder2();
    /**
     * Indexed by field position: slots 0, 2 and 4 are the three lists, each handled as an
     * ArrayList of items through NetworkCommunityMemberItemSerializer, and the count positions 1,
     * 3 and 5 hold null; reordering the fields means reordering this array.
     */
    public static final kotlinx.serialization.KSerializer[] childSerializers = {
            new kotlinx.serialization.internal.ArrayListSerializer(NetworkCommunityMemberItemSerializer.INSTANCE),
            null,
            new kotlinx.serialization.internal.ArrayListSerializer(NetworkCommunityMemberItemSerializer.INSTANCE),
            null,
            new kotlinx.serialization.internal.ArrayListSerializer(NetworkCommunityMemberItemSerializer.INSTANCE),
            null
    };
    public final List waitingMembers;
    public final long waitingMembersCount;
    public final List members;
    public final long membersCount;
    public final List managers;
    public final long managersCount;

    public NetworkCommunityMembers() {
        // All three lists start as the one shared read-only EmptyList instance, so no default
        // object can alter another's lists.
        kotlin.collections.EmptyList emptyList = kotlin.collections.EmptyList.INSTANCE;
        this.waitingMembers = emptyList;
        this.waitingMembersCount = 0L;
        this.members = emptyList;
        this.membersCount = 0L;
        this.managers = emptyList;
        this.managersCount = 0L;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof NetworkCommunityMembers)) {
            return false;
        }

        NetworkCommunityMembers networkCommunityMembers = (NetworkCommunityMembers) other;

        // Lists compare through List.equals, element by element, and each list and its count are
        // checked separately.
        if (!Intrinsics.areEqual(this.waitingMembers, networkCommunityMembers.waitingMembers)) {
            return false;
        }
        if (this.waitingMembersCount != networkCommunityMembers.waitingMembersCount) {
            return false;
        }

        if (!Intrinsics.areEqual(this.members, networkCommunityMembers.members)) {
            return false;
        }
        if (this.membersCount != networkCommunityMembers.membersCount) {
            return false;
        }

        if (!Intrinsics.areEqual(this.managers, networkCommunityMembers.managers)) {
            return false;
        }
        return this.managersCount == networkCommunityMembers.managersCount;
    }

    public int hashCode() {
        int hashCode = this.waitingMembers.hashCode() * 31;
        long waitingCount = this.waitingMembersCount;
        // Each list hash and folded count joins the chain h*31 + value in field order; the lists
        // must be non-null.
        int membersHash = ((this.members).hashCode() + ((hashCode + ((int) (waitingCount ^ (waitingCount >>> 32)))) * 31)) * 31;
        long membersCountValue = this.membersCount;
        int managersHash = ((this.managers).hashCode() + ((membersHash + ((int) (membersCountValue ^ (membersCountValue >>> 32)))) * 31)) * 31;
        long managersCountValue = this.managersCount;
        // The chain ends by adding managersCount with no final *31.
        return managersHash + ((int) (managersCountValue ^ (managersCountValue >>> 32)));
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("NetworkCommunityMembers(waitingMembers=");
        sb.append(this.waitingMembers);
        sb.append(", waitingMembersCount=");
        sb.append(this.waitingMembersCount);
        sb.append(", members=");
        sb.append(this.members);
        sb.append(", membersCount=");
        sb.append(this.membersCount);
        sb.append(", managers=");
        sb.append(this.managers);
        sb.append(", managersCount=");
        return sb.append(this.managersCount).append(")").toString();
    }

    // Used by the generated serializer; each bit of i marks a field present in the input.
    public NetworkCommunityMembers(int seen, List waitingMembers, long waitingMembersCount, List members, long membersCount, List managers, long managersCount) {
        if ((seen & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(seen, 0, NetworkCommunityMembersSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        kotlin.collections.EmptyList emptyList = kotlin.collections.EmptyList.INSTANCE;
        // Bits alternate list and count: 1, 4 and 16 pick the lists and 2, 8 and 32 the counts;
        // seen 4 alone keeps the supplied members list but leaves membersCount at 0.
        if ((seen & 1) == 0) {
            this.waitingMembers = emptyList;
        } else {
            this.waitingMembers = waitingMembers;
        }
        if ((seen & 2) == 0) {
            this.waitingMembersCount = 0L;
        } else {
            this.waitingMembersCount = waitingMembersCount;
        }
        if ((seen & 4) == 0) {
            this.members = emptyList;
        } else {
            this.members = members;
        }
        if ((seen & 8) == 0) {
            this.membersCount = 0L;
        } else {
            this.membersCount = membersCount;
        }
        if ((seen & 16) == 0) {
            this.managers = emptyList;
        } else {
            this.managers = managers;
        }
        if ((seen & 32) == 0) {
            this.managersCount = 0L;
        } else {
            this.managersCount = managersCount;
        }
    }
}
