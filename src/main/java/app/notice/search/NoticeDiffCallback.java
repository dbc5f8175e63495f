package app.notice.search;

import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.internal.Intrinsics;

import app.model2.Notice;

/**
 * Items count as the same when their ids match. Contents count as the same when the two notices
 * are equal by safeEquals.
 */
public final class NoticeDiffCallback extends DiffUtil.ItemCallback {
    @Override
    public final boolean areItemsTheSame(Object obj, Object obj2) {
        return ((Notice) obj).id == ((Notice) obj2).id;
    }

    @Override
    public final boolean areContentsTheSame(Object obj, Object obj2) {
        Notice notice = (Notice) obj;
        Notice notice2 = (Notice) obj2;
        return Intrinsics.areEqual(notice, notice2);
    }
}
