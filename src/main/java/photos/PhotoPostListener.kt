package photos

/** The photo board's adapter listener (PhotoAdapter's OnCommunityPhotoItemClickListener): the screen itself. */
interface PhotoPostListener
