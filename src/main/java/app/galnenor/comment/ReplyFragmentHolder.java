/*
 * Holds one GalnenorReplyFragment reference, set in the constructor and never reassigned, since
 * the field is final.
 */
package app.galnenor.comment;

import kr.landebex.solroro.feature.galnenor.detail.comment.GalnenorReplyFragment;

public final class ReplyFragmentHolder {
    public final GalnenorReplyFragment fragment;

    public ReplyFragmentHolder(GalnenorReplyFragment galnenorReplyFragment) {
        this.fragment = galnenorReplyFragment;
    }
}
