package app.community.posting;

import app.community2.PostImage;

/**
 * Both checks compare the whole PostImage for equality, so any field change counts as a different
 * item.
 */
public final class PhotoDiffCallback extends b6.u_2 {
    @Override
    public final boolean a(Object oldItem, Object newItem) {
        PostImage postImage = (PostImage) oldItem;
        PostImage postImage2 = (PostImage) newItem;
        return mb.j0_2.H(postImage, postImage2);
    }

    @Override
    public final boolean b(Object oldItem, Object newItem) {
        return mb.j0_2.H((PostImage) oldItem, (PostImage) newItem);
    }
}
