package app.notice.search;

import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.internal.Intrinsics;

import app.model2.Notice;

/**
 * Items count as the same when the two notices are equal by safeEquals. Contents count as the same
 * when their ids match.
 */
public final class NoticeDiffCallback extends DiffUtil.ItemCallback {
    @Override
    public final boolean areItemsTheSame(Object obj, Object obj2) {
        return Intrinsics.areEqual((Notice) obj, (Notice) obj2);
    }

    @Override
    public final boolean areContentsTheSame(Object obj, Object obj2) {
        Notice notice = (Notice) obj;
        Notice notice2 = (Notice) obj2;
        return notice.id == notice2.id;
    }
}
