package app.community.member;

import android.view.View;


import app.community2.CommunityMemberItem;

import kotlin.jvm.internal.Intrinsics;



import kr.landebex.solroro.feature.community.home.member.CommunityMemberFragment;


/**
 * One listener serves three targets, chosen by kind: 0 opens a role sheet from the action text (its lines
 * stand in MemberClickListener.2.java), 1, 2 and any other value open the member's profile.
 */
public final class MemberClickListener implements View.OnClickListener {

    public final int kind;
    public final MemberAdapter adapter;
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

            case 0:
                // Kind 0 (the action text's role sheets) stands in MemberClickListener.2.java.
                return;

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
