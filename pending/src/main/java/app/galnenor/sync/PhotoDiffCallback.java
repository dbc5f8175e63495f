package app.galnenor.sync;

import app.ui.compose.ItemDiffCallbackBase;

import app.community2.CommunityPhotos;

import app.obritec.ui2.AddressFormKt;

/**
 * Diffing callback for the photo grid; both items are always cast to CommunityPhotos, so a list
 * holding anything else fails with a ClassCastException.
 */
public final class PhotoDiffCallback extends ItemDiffCallbackBase {
    @Override
    public final boolean areItemsTheSame(Object obj, Object obj2) {
        CommunityPhotos other = (CommunityPhotos) obj;
        CommunityPhotos newItem = (CommunityPhotos) obj2;
        return AddressFormKt.safeEquals(other, newItem);
    }

    @Override
    public final boolean areContentsTheSame(Object obj, Object obj2) {
        CommunityPhotos other = (CommunityPhotos) obj;
        CommunityPhotos newItem = (CommunityPhotos) obj2;
        // Only photoId is compared here, so other fields changing while photoId stays equal are
        // not treated as a content change.
        return other.photoId == newItem.photoId;
    }
}
