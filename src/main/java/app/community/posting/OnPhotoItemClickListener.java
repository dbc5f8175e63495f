/*
 * Callbacks taking a PostImage or an int position; PhotoAdapter holds one.
 */
package app.community.posting;

import app.community2.PostImage;

public interface OnPhotoItemClickListener {
    void onPhotoClick(PostImage postImage);

    void onPhotoRemove(int position);
}
