package app.notice.search;

import app.obritec.ui2.AddressFormKt;

import app.model2.Notice;

import app.ui.compose.ItemDiffCallbackBase;

/**
 * Items count as the same when the two notices are equal by safeEquals. Contents count as the same
 * when their ids match.
 */
public final class NoticeDiffCallback extends ItemDiffCallbackBase {
    @Override
    public final boolean areItemsTheSame(Object obj, Object obj2) {
        return AddressFormKt.safeEquals((Notice) obj, (Notice) obj2);
    }

    @Override
    public final boolean areContentsTheSame(Object obj, Object obj2) {
        Notice notice = (Notice) obj;
        Notice notice2 = (Notice) obj2;
        return notice.id == notice2.id;
    }
}
