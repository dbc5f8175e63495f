package app.community.member;

import android.view.View;
import android.widget.EditText;

import app.obritec.ui2.AddressFormKt;

import kr.landebex.solroro.feature.community.home.member.CommunityMemberFragment;

import kr.landebex.solroro.extension.ui.UiExtensionsKt;

/**
 * Toolbar clicks: kind 0 goes back through the activity's back dispatcher; any other kind clears
 * the search.
 */
public final class MemberToolbarClickListener implements View.OnClickListener {

    public final int kind;
    public final CommunityMemberFragment fragment;

    public MemberToolbarClickListener(CommunityMemberFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        CommunityMemberFragment fragment = this.fragment;
        switch (kind) {

            case 0: {

                AddressFormKt.checkParameterNotNull(fragment, "this$0");
                fragment.requireActivity().getOnBackPressedDispatcher().c();
                return;
            }

            default: {

                // Clears the search field and hides the empty-result view
                AddressFormKt.checkParameterNotNull(fragment, "this$0");
                View clNoneResult = fragment.getBinding5().clNoneResult;
                AddressFormKt.checkNotNullMessage(clNoneResult, "clNoneResult");
                clNoneResult.setVisibility(8);
                // An empty query is sent to the view model before the keyboard is hidden and the
                // field text is cleared.
                fragment.getCommunityViewModel().refreshLive.l("");
                EditText editSearch = fragment.getBinding5().editSearch;
                AddressFormKt.checkNotNullMessage(editSearch, "editSearch");
                UiExtensionsKt.hideKeyboard(editSearch);
                fragment.getBinding5().editSearch.setText(null);
                return;
            }
        }
    }

}
