package app.postdetail;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import app.community2.CommunityComment;
import app.community2.CommunityPostDetail;
import app.obritec.ui2.AddressFormKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.FlowCollector;
import kr.landebex.solroro.MainActivity;
import kr.landebex.solroro.feature.community.home.postdetail.CommunityPostsDetailFragment;

/**
 * One collector serves several flows. caseIndex decides which branch emit runs, and every branch
 * returns the unit value.
 */
public final class PostDetailCollector implements FlowCollector<Object> {

    public final int caseIndex;
    public final CommunityPostsDetailFragment fragment;

    public PostDetailCollector(CommunityPostsDetailFragment fragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = fragment;
    }

    @Override
    public final Object emit(Object value, Continuation<? super Unit> continuation) {
        Unit unit = Unit.INSTANCE;
        int index = caseIndex;
        CommunityPostsDetailFragment fragment = this.fragment;
        // 3 submits comments and 4 reports a post update; 0 (a campaign dialog), 1, 2 and any other
        // index (handleEvent): PostDetailCollector.2.java
        switch (index) {
            case 3:
                List<CommunityComment> list = (List) value;
                Iterable iterable = (Iterable) list;
                // A new list is built, so the emitted list is never modified. Order is kept, and
                // an empty input submits an empty list. For example, writers 7 and 8 with 8 in the
                // set leave only the comment by 7.
                List list2 = new ArrayList();
                // Keep only comments whose writer is not in MainActivity.blockedUserIds
                for (Object item : iterable) {
                    Object obj = item;
                    CommunityComment it2 = (CommunityComment) obj;
                    Set openedScreens = MainActivity.Helpers.getBlockedUserIds();
                    long userId = it2.writerId;
                    if (!openedScreens.contains(Long.valueOf(userId))) {
                        list2.add(obj);
                    }
                }
                List filteredList = list2;
                PostDetailAdapter adapter = fragment.getCommentAdapter();
                // the commit callback (FragmentActionRunnable kind 6): PostDetailCollector.2.java
                adapter.submitList(filteredList);
                return unit;
            case 4:
                CommunityPostDetail community = (CommunityPostDetail) value;
                String string = fragment.getString(2132018010);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                fragment.showToast(string);
                // The toast is shown before the updated post detail is broadcast as a parcelable.
                fragment.broadcastPostUpdate(AddressFormKt.toParcelableDetail(community));
                return unit;
            default:
                return unit;
        }
    }
}
