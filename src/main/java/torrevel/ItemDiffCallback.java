/*
 * Tells DiffUtil that two CommunityPhotos are the same item when their photoIds match, and have
 * the same contents when Intrinsics.areEqual holds.
 */
package torrevel;

import app.community2.CommunityPhotos;
import kotlin.jvm.internal.Intrinsics;
import androidx.recyclerview.widget.DiffUtil;

public final class ItemDiffCallback extends DiffUtil.ItemCallback<CommunityPhotos> {
    @Override
    public final boolean areContentsTheSame(CommunityPhotos communityPhotos, CommunityPhotos communityPhotos2) {
        return Intrinsics.areEqual(communityPhotos, communityPhotos2);
    }

    @Override
    public final boolean areItemsTheSame(CommunityPhotos communityPhotos, CommunityPhotos communityPhotos2) {
        // With identity taken from photoId, a photo whose other fields change is updated in place
        // rather than removed and inserted again.
        return communityPhotos.photoId == communityPhotos2.photoId;
    }
}
