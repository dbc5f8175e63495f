/*
 * Applies values emitted by the comment fragment's flows to its views, and collectorId, fixed at
 * construction, decides how every emitted value is handled. Id 0 takes a list of CommunityComment
 * and drops those whose writerId is in MainActivity.openedScreens. It then shows the empty
 * placeholder when nothing is left and submits the filtered list to the adapter. Id 1 takes a
 * number and shows a CleanCampaignDialogs dialog built from it. Any other id takes an Event, hides
 * the edit block and moves focus and the keyboard to the comment input. Each branch finishes
 * without suspending and returns Unit.
 */
package app.comment.task;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.ListAdapter;

import app.community2.CommunityComment;

import dialog.CleanCampaignDialogs;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

import kotlinx.coroutines.flow.FlowCollector;

import kr.landebex.solroro.Event;
import kr.landebex.solroro.MainActivity;
import kr.landebex.solroro.extension.ui.UiExtensionsKt;
import kr.landebex.solroro.feature.community.home.postdetail.comment.CommunityCommentFragment;

public final class CommentEmitCollector implements FlowCollector {
    public final int collectorId;
    public final CommunityCommentFragment fragment;

    public CommentEmitCollector(CommunityCommentFragment communityCommentFragment, int i) {
        this.collectorId = i;
        this.fragment = communityCommentFragment;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object obj, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        // 8 is View.GONE, and it is replaced by View.VISIBLE (0) only when the filtered list is
        // empty. Example: three comments whose writers are all in the set leave an empty list, so
        // emptyChat becomes visible and the adapter receives an empty list.
        int i = 8;
        CommunityCommentFragment communityCommentFragment = this.fragment;
        switch (this.collectorId) {
            case 0:
                Iterable<CommunityComment> iterable = (List) obj;
                // Kept comments are copied into a new list in the order they were received.
                ArrayList arrayList = new ArrayList();
                for (Object obj2 : iterable) {
                    Object item = obj2;
                    // Skips comments whose writer is in the set
                    if (!MainActivity.openedScreens.contains(new Long(((CommunityComment) item).writerId))) {
                        arrayList.add(obj2);
                    }
                }
                KProperty[] delegatedProperties = CommunityCommentFragment.delegatedProperties;
                View view = communityCommentFragment.getBinding().emptyChat;
                Intrinsics.checkNotNullExpressionValue(view, "emptyChat");
                if (arrayList.isEmpty()) {
                    i = 0;
                }
                view.setVisibility(i);
                ListAdapter adapter = communityCommentFragment.adapter;
                // The fragment must set its adapter before this collector receives a list;
                // otherwise Kotlin's uninitialized-property error is thrown here.
                if (adapter != null) {
                    adapter.submitList(arrayList);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("communityCommentsAdapter");
                    throw null;
                }
                break;
            case 1:
                // A value that is not a Number fails this cast with ClassCastException.
                int intValue = ((Number) obj).intValue();
                KProperty[] delegatedProperties2 = CommunityCommentFragment.delegatedProperties;
                CleanCampaignDialogs.newInstance(intValue).show(communityCommentFragment.getChildFragmentManager(), "CleanCampaignDialog");
                break;
            default:
                // Only the arrival of the Event matters here; its content is not read.
                Event event = (Event) obj;
                KProperty[] delegatedProperties3 = CommunityCommentFragment.delegatedProperties;
                View view2 = communityCommentFragment.getBinding().editBlock;
                Intrinsics.checkNotNullExpressionValue(view2, "editBlock");
                view2.setVisibility(8);
                communityCommentFragment.getBinding().etComment.requestFocus();
                EditText editText = communityCommentFragment.getBinding().etComment;
                Intrinsics.checkNotNullExpressionValue(editText, "etComment");
                UiExtensionsKt.showKeyboard(editText);
                break;
        }
        return unit;
    }
}
