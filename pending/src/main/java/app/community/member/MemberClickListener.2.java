// The lines of MemberClickListener.java (app/community/member) that name what stands in no file: kind 0, the
// action text's role sheets (SpanListItems / SortOptionList over MemberFragmentObserver kinds 12 and 13, whose
// MemberSortType / MemberStatusFilter stand nowhere, and the role actions behind them). Moved verbatim; they go back
// to MemberClickListener.java when the role actions stand.
package app.community.member;

class MemberClickListenerLines {
    void onClick() {
        switch (kind) {
            case 0: {

                AddressFormKt.checkParameterNotNull(adapter, "this$0");
                AddressFormKt.checkParameterNotNull(member, "$data");
                // The adapter's listener is cast to CommunityMemberFragment, so the adapter must
                // be built with that fragment or this throws ClassCastException.
                CommunityMemberFragment listener = (CommunityMemberFragment) adapter.listener;
                // getClass() here only forces a NullPointerException if the listener is null.
                listener.getClass();

                CommunityRole grade = member.grade;
                String nickName = member.nickName;
                switch (grade) {
                    case None: {

                        String string = listener.getString(R.string.community_message_delete_manager, nickName);
                        AddressFormKt.checkNotNullMessage(string, "getString(...)");
                        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(string);
                        // Colours the nickname inside the message with the sub-manager colour.
                        UtilsKt.setSpan(spannableStringBuilder, new ForegroundColorSpan(androidx.compose.ui.graphics.a_2.u(ColorTokens.subManagerColor)), string, nickName);
                        MemberFragmentObserver memberFragmentObserver = new MemberFragmentObserver(listener, 12);
                        BottomSheetItem bottomSheetItem = listener.searchJob;
                        SpanListItems spanListItems = new SpanListItems(spannableStringBuilder, memberFragmentObserver, bottomSheetItem);
                        // The tag identifies this sheet in the child fragment manager and differs
                        // from the member sheet's tag.
                        spanListItems.show(listener.getChildFragmentManager(), "CommunityManagerFilter");
                        break;
                    }

                    default: {

                        // Only roles between Member and SubManager get the member filter sheet
                        CommunityRole role = CommunityRole.Member;
                        // compareTo follows CommunityRole declaration order, so reordering the
                        // enum changes which roles qualify; None never reaches here.
                        if ((grade.compareTo(CommunityRole.SubManager) <= 0 && grade.compareTo(role) >= 0 ? 1 : 0) != 0) {

                            String string2 = listener.getString(R.string.community_message_delete_manager, nickName);
                            AddressFormKt.checkNotNullMessage(string2, "getString(...)");
                            MemberFragmentObserver memberFragmentObserver2 = new MemberFragmentObserver(listener, 13);
                            BottomSheetItem bottomSheetItem2 = listener.searchJob;
                            SortOptionList sortOptionList = new SortOptionList(string2, memberFragmentObserver2, bottomSheetItem2);
                            sortOptionList.show(listener.getChildFragmentManager(), "CommunityMemberFilter");
                        }
                    }
                }
                // Runs for every grade, after any sheet is shown; a null memberId leaves the view
                // model's earlier value in place.
                CommunityMemberViewModel communityViewModel2 = listener.getCommunityViewModel();
                Long l3 = member.memberId;
                if (l3 != null) {
                    communityViewModel2.memberId = l3;
                    return;
                }
                return;
            }

        }
    }
}
