/*
 * Handles taps on a member row's views, chosen by the kind passed in by MemberAdapter. Kind 0
 * opens a grade-dependent bottom sheet for the row's member and records that member on the view
 * model. Kind 1 and any other value open the member's profile. It reaches the screen by casting
 * the adapter's listener to CommunityMemberFragment, so the adapter must have been built with that
 * fragment as its listener.
 */
package app.community.member;

import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import app.community.ui.SortOptionList;
import app.community.ui.SpanListItems;
import app.ui3.BottomSheetItem;
import kr.landebex.solroro.R;
import kr.landebex.solroro.feature.community.home.member.CommunityMemberViewModel;
import kr.landebex.solroro.util.UtilsKt;
import network.community.model.MemberGrade;


import app.community2.CommunityMemberItem;

import kotlin.jvm.internal.Intrinsics;



import kr.landebex.solroro.feature.community.home.member.CommunityMemberFragment;


public final class MemberClickListener implements View.OnClickListener {

    /**
     * 0 for the tvHow action text, 1 for the thumbnail, 2 for the nickname, as set in
     * MemberAdapter.onBindViewHolder.
     */
    public final int kind;
    public final MemberAdapter adapter;
    /**
     * The item captured at bind time; a rebind makes new listeners, so a tap acts on the data last
     * bound to the row.
     */
    public final CommunityMemberItem member;


    public MemberClickListener(MemberAdapter adapter, CommunityMemberItem member, int kind) {

        this.kind = kind;
        this.adapter = adapter;
        this.member = member;
    }

    @Override
    public final void onClick(View view) {

        int kind = this.kind;
        CommunityMemberItem member = this.member;
        MemberAdapter adapter = this.adapter;

        switch (kind) {

            case 0: {

                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(member, "$data");
                CommunityMemberFragment listener = (CommunityMemberFragment) adapter.listener;
                listener.getClass();

                // grade must be non-null, because a Java switch on a null enum throws
                // NullPointerException.
                MemberGrade grade = member.grade;
                String nickName = member.nickName;
                // The sub-manager's row gets the manager sheet (its nickname in the sub-manager colour).
                switch (grade) {
                    case SubManager: {

                        // The message embeds nickName; setSpan then colours the nickname within
                        // that text.
                        String string = listener.getString(R.string.community_message_delete_manager, nickName);
                        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(string);
                        UtilsKt.setSpan(spannableStringBuilder, new ForegroundColorSpan(listener.requireContext().getColor(R.color.community_sub_manager)), string, nickName);
                        // The two sheets differ in observer code (12 here, 13 below), in sheet
                        // class and in tag, and only this one gets a coloured spannable message.
                        MemberFragmentObserver memberFragmentObserver = new MemberFragmentObserver(listener, 12);
                        BottomSheetItem bottomSheetItem = listener.getSearchJob();
                        SpanListItems spanListItems = new SpanListItems(spannableStringBuilder, memberFragmentObserver, bottomSheetItem);
                        spanListItems.show(listener.getChildFragmentManager(), "CommunityManagerFilter");
                        break;
                    }

                    // Roles that fail the range test open no sheet but still reach the setMemberId
                    // step below.
                    default: {

                        // Only roles between Member and SubManager get the member filter sheet
                        MemberGrade role = MemberGrade.Member;
                        // compareTo follows MemberGrade declaration order, so reordering the
                        // enum changes which roles qualify; SubManager is taken above, so only Member gets it.
                        if ((grade.compareTo(MemberGrade.SubManager) <= 0 && grade.compareTo(role) >= 0 ? 1 : 0) != 0) {

                            String string2 = listener.getString(R.string.community_message_delete_manager, nickName);
                            Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                            MemberFragmentObserver memberFragmentObserver2 = new MemberFragmentObserver(listener, 13);
                            BottomSheetItem bottomSheetItem2 = listener.getSearchJob();
                            SortOptionList sortOptionList = new SortOptionList(string2, memberFragmentObserver2, bottomSheetItem2);
                            sortOptionList.show(listener.getChildFragmentManager(), "CommunityMemberFilter");
                        }
                    }
                }
                // Runs after any sheet is shown, and also when no sheet opened. A null memberId
                // skips the call, so the view model's member id is not touched here.
                CommunityMemberViewModel communityViewModel2 = listener.getCommunityViewModel();
                Long l3 = member.memberId;
                if (l3 != null) {
                    communityViewModel2.setMemberId(l3);
                    return;
                }
                return;
            }

            case 1:
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(member, "$data");
                ((CommunityMemberFragment) adapter.listener).showMemberProfile(member);
                return;

            default:
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(member, "$data");
                ((CommunityMemberFragment) adapter.listener).showMemberProfile(member);
                return;
        }
    }

}
