package app.callback2;

import app.community2.CommunityTags;

import app.ui.compose.u_2;

import app.obritec.ui2.j0_2;

/**
 * Tag list diffing: b matches two tags by id alone, while a compares the whole objects.
 */
public final class CommunityInfoDiffCallback extends u_2 {
    @Override
    public final boolean a(Object obj, Object obj2) {
        CommunityTags communityTag1 = (CommunityTags) obj;
        CommunityTags communityTag2 = (CommunityTags) obj2;
        return j0_2.H(communityTag1, communityTag2);
    }

    @Override
    public final boolean b(Object obj, Object obj2) {
        CommunityTags communityTag1 = (CommunityTags) obj;
        CommunityTags communityTag2 = (CommunityTags) obj2;
        long itemId = communityTag1.id;
        long itemId2 = communityTag2.id;
        return itemId == itemId2;
    }
}
