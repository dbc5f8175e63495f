/*
 * Handles the member screen's two toolbar buttons, chosen by kind. Kind 0 performs a back press
 * through the activity's dispatcher, and any other value resets the member search.
 */
package app.community.member;

import android.view.View;
import android.widget.EditText;

import kotlin.jvm.internal.Intrinsics;

import kr.landebex.solroro.feature.community.home.member.CommunityMemberFragment;

import kr.landebex.solroro.extension.ui.UiExtensionsKt;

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

                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Going through the dispatcher lets any enabled back callbacks run before the
                // default back handling.
                fragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
                return;
            }

            default: {

                // Clears the search field and hides the empty-result view
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                View clNoneResult = fragment.getBinding().clNoneResult;
                Intrinsics.checkNotNullExpressionValue(clNoneResult, "clNoneResult");
                clNoneResult.setVisibility(View.GONE);
                // The view model's message is reset to "" directly, not through the field.
                fragment.getCommunityViewModel().getMessageLive().setValue("");
                EditText editSearch = fragment.getBinding().editSearch;
                Intrinsics.checkNotNullExpressionValue(editSearch, "editSearch");
                // The keyboard is hidden while the field still holds its text, and then the text
                // is dropped; setText(null) leaves the field empty.
                UiExtensionsKt.hideKeyboard(editSearch);
                fragment.getBinding().editSearch.setText(null);
                return;
            }
        }
    }

}
