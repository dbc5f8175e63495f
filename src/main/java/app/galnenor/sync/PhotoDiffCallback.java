package app.galnenor.sync;

import androidx.recyclerview.widget.DiffUtil;

import app.community2.CommunityPhotos;

import kotlin.jvm.internal.Intrinsics;

/**
 * Diffing callback for the photo grid; both items are always cast to CommunityPhotos, so a list
 * holding anything else fails with a ClassCastException.
 */
public final class PhotoDiffCallback extends DiffUtil.ItemCallback<CommunityPhotos> {
    @Override
    public final boolean areItemsTheSame(CommunityPhotos obj, CommunityPhotos obj2) {
        CommunityPhotos other = (CommunityPhotos) obj;
        CommunityPhotos newItem = (CommunityPhotos) obj2;
        return other.photoId == newItem.photoId;
    }

    @Override
    public final boolean areContentsTheSame(CommunityPhotos obj, CommunityPhotos obj2) {
        CommunityPhotos other = (CommunityPhotos) obj;
        CommunityPhotos newItem = (CommunityPhotos) obj2;
        // The whole item is compared here, so other fields changing while photoId stays equal are
        // treated as a content change.
        return Intrinsics.areEqual(other, newItem);
    }
}
