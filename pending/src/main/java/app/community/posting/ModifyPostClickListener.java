/*
 * One click handler for several buttons of the modify-post screen, chosen by the position given at
 * construction. 0 calls the activity's back-pressed dispatcher, 1 builds directions from the
 * close-post text, 2 opens an option picker, and any other value submits the edit. Submit first
 * checks the YouTube link field. A rejected link only opens a message dialog. An accepted link
 * shows the block dialog, resets the UI state and then hands PostSubmitRunner with the form values
 * to mb.c1_2.J.
 */
package app.community.posting;

import android.text.Editable;
import android.view.View;

import java.util.regex.Pattern;

import app.callback2.DispatchFunction;
import app.compose.ComposeUtils;
import kr.landebex.solroro.MainActivity;
import kr.landebex.solroro.R;
import kr.landebex.solroro.dialog.title.TitleDialog;
import kr.landebex.solroro.feature.community.home.posting.CommunityModifyPostFragment;
import oj.z1_2;
import qualania.ui.OptionPickerFragment;

public final class ModifyPostClickListener implements View.OnClickListener {

    public final int position;
    public final CommunityModifyPostFragment fragment;

    public ModifyPostClickListener(CommunityModifyPostFragment communityModifyPostFragment, int i) {
        this.position = i;
        this.fragment = communityModifyPostFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.position;
        CommunityModifyPostFragment communityModifyPostFragment = this.fragment;
        switch (i) {
            case 0:
                int backMode = CommunityModifyPostFragment.DEFAULT_MODE;
                mb.j0_2.W(communityModifyPostFragment, "this$0");
                communityModifyPostFragment.requireActivity().getOnBackPressedDispatcher().c();
                return;
            case 1:
                int closeMode = CommunityModifyPostFragment.DEFAULT_MODE;
                mb.j0_2.W(communityModifyPostFragment, "this$0");
                String closePostText = communityModifyPostFragment.getString(R.string.common_str_closepost);
                mb.j0_2.V(closePostText, "getString(...)");
                bh.b0_2.p(communityModifyPostFragment).t(PostFormConstants.helper.toNavDirections(closePostText));
                return;
            case 2:
                int optionMode = CommunityModifyPostFragment.DEFAULT_MODE;
                mb.j0_2.W(communityModifyPostFragment, "this$0");
                // PostFragmentCallbackLambda, built with this fragment and 0, is wrapped in a
                // DispatchFunction built with 1 and set as the picker's callback field.
                PostFragmentCallbackLambda postFragmentCallbackLambda = new PostFragmentCallbackLambda(communityModifyPostFragment, 0);
                DispatchFunction dispatchFunction = new DispatchFunction(1, postFragmentCallbackLambda, communityModifyPostFragment);
                OptionPickerFragment optionPickerFragment = new OptionPickerFragment();
                optionPickerFragment.setArguments(nu.b_2.v(new ig.j_2("DEFAULT_OPTION_KEY", Boolean.FALSE)));
                optionPickerFragment.callback = dispatchFunction;
                communityModifyPostFragment.showDialog(optionPickerFragment);
                return;
            default:
                int submitMode = CommunityModifyPostFragment.DEFAULT_MODE;
                mb.j0_2.W(communityModifyPostFragment, "this$0");
                Editable text = communityModifyPostFragment.getBinding().tagInput.getText();
                if ((text == null || jj.m_2.J0(text)) || Pattern.compile("^(http(s)?://)?((w){3}.)?youtu(be|.be)?(.com)?/.+").matcher(communityModifyPostFragment.getBinding().tagInput.getText().toString()).matches()) {
                    MainActivity mainActivity = communityModifyPostFragment.getMainActivity();
                    if (mainActivity != null) {
                        mainActivity.showBlockDialogIfHidden();
                    }
                    // The toggle switch state is stored on the fragment first and then read back
                    // as the submitted flag.
                    communityModifyPostFragment.isCategoryLoaded = communityModifyPostFragment.getBinding().toggleSwitch.isChecked();
                    ModifyPostViewModel modifyPostViewModel = (ModifyPostViewModel) communityModifyPostFragment.getViewModel();
                    long postId = ((Number) communityModifyPostFragment.postIdArg.getValue()).longValue();
                    long communityId = ((Number) communityModifyPostFragment.communityIdArg.getValue()).longValue();
                    // The title comes from descriptionInput and the content from nameInput; these
                    // are the values sent.
                    String title = communityModifyPostFragment.getBinding().descriptionInput.getText().toString();
                    String content = communityModifyPostFragment.getBinding().nameInput.getText().toString();
                    String linkYoutube = communityModifyPostFragment.getBinding().tagInput.getText().toString();
                    boolean checked = communityModifyPostFragment.isCategoryLoaded;
                    ComposeUtils.requireAllStrings(title, "title", content, "content", linkYoutube, "linkYoutube");
                    // Each pass rereads the state. The request is handed off once, only on the
                    // pass where mutableUiState.j returns true for a copy of that read with
                    // ValidationError.NONE; while it returns false, the loop keeps trying.
                    while (true) {
                        z1_2 mutableStateFlow = modifyPostViewModel.mutableUiState;
                        Object value = mutableStateFlow.getValue();
                        if (mutableStateFlow.j(value, CommunityModifyPostUiState.copy((CommunityModifyPostUiState) value, 0, ValidationError.NONE, 1))) {
                            mb.c1_2.J(lj.e0_2.W0(modifyPostViewModel), null, 0, new PostSubmitRunner(modifyPostViewModel, postId, communityId, title, content, linkYoutube, checked, null), 3);
                            break;
                        }
                    }
                    return;
                }
                // Reached only when the link is non-null, not accepted by jj.m_2.J0 and not
                // matching the pattern. Nothing is submitted and the block dialog is not shown.
                String invalidUrlMessage = communityModifyPostFragment.getString(R.string.alert_your_youtube_url_is_invalid);
                mb.j0_2.V(invalidUrlMessage, "getString(...)");
                TitleDialog titleDialog = new TitleDialog(invalidUrlMessage, false, null, null, null, null, 62);
                // A failure to show the dialog goes to eu.a_2.N0 instead of propagating out of the
                // click.
                try {
                    communityModifyPostFragment.showDialog(titleDialog);
                    return;
                } catch (Throwable e) {
                    eu.a_2.N0(e);
                    return;
                }
        }
    }
}
