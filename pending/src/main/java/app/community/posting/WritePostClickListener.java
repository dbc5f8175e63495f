/*
 * One click handler for several buttons of the write-post screen, chosen by the position given at
 * construction. 0 calls the activity's back-pressed dispatcher, 1 builds directions from the
 * close-post text, 2 opens an option picker, and any other value submits a new post. Submit
 * rejects a link that is present but fails the YouTube pattern, showing a message dialog.
 * Otherwise it shows the block dialog and hands SubmitPostCoroutine with the form values to
 * mb.c1_2.J.
 */
package app.community.posting;

import android.text.Editable;
import android.view.View;

import java.util.regex.Pattern;

import app.callback2.DispatchFunction;
import kr.landebex.solroro.MainActivity;
import kr.landebex.solroro.R;
import kr.landebex.solroro.dialog.title.TitleDialog;
import kr.landebex.solroro.feature.community.home.posting.CommunityWritePostFragment;
import qualania.ui.OptionPickerFragment;

public final class WritePostClickListener implements View.OnClickListener {

    public final int position;
    public final CommunityWritePostFragment fragment;

    public WritePostClickListener(CommunityWritePostFragment communityWritePostFragment, int i) {
        this.position = i;
        this.fragment = communityWritePostFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.position;
        CommunityWritePostFragment communityWritePostFragment = this.fragment;
        switch (i) {
            case 0:
                int backMode = CommunityWritePostFragment.defaultInt;
                mb.j0_2.W(communityWritePostFragment, "this$0");
                communityWritePostFragment.requireActivity().getOnBackPressedDispatcher().c();
                return;
            case 1:
                int closeMode = CommunityWritePostFragment.defaultInt;
                mb.j0_2.W(communityWritePostFragment, "this$0");
                String closePostText = communityWritePostFragment.getString(R.string.common_str_closepost);
                mb.j0_2.V(closePostText, "getString(...)");
                // The directions are built outside the try, so only a failure of the navigation
                // call is caught and passed to eu.a_2.N0.
                e4.g0_2 navDirections = PostingConstants.helper.toNavDirections(closePostText);
                try {
                    bh.b0_2.p(communityWritePostFragment).t(navDirections);
                    return;
                } catch (Throwable e) {
                    eu.a_2.N0(e);
                    return;
                }
            case 2:
                int optionMode = CommunityWritePostFragment.defaultInt;
                mb.j0_2.W(communityWritePostFragment, "this$0");
                // WritePostCallbacks, built with this fragment and 1, is wrapped in a
                // DispatchFunction built with 2 and set as the picker's callback field. The picker
                // starts with DEFAULT_OPTION_KEY set to false.
                WritePostCallbacks writePostCallbacks = new WritePostCallbacks(communityWritePostFragment, 1);
                DispatchFunction dispatchFunction = new DispatchFunction(2, writePostCallbacks, communityWritePostFragment);
                OptionPickerFragment optionPickerFragment = new OptionPickerFragment();
                optionPickerFragment.setArguments(nu.b_2.v(new ig.j_2("DEFAULT_OPTION_KEY", Boolean.FALSE)));
                optionPickerFragment.callback = dispatchFunction;
                communityWritePostFragment.showDialog(optionPickerFragment);
                return;
            default:
                int submitMode = CommunityWritePostFragment.defaultInt;
                mb.j0_2.W(communityWritePostFragment, "this$0");
                Editable text = communityWritePostFragment.getBinding().phoneInput.getText();
                // The dialog appears only when the link is non-null, not accepted by jj.m_2.J0 and
                // not matching the pattern. youtu.be/abc passes; example.com/video gets the
                // dialog, and nothing is submitted.
                if ((text != null && !jj.m_2.J0(text)) && !Pattern.compile("^(http(s)?://)?((w){3}.)?youtu(be|.be)?(.com)?/.+").matcher(communityWritePostFragment.getBinding().phoneInput.getText().toString()).matches()) {
                    String invalidUrlMessage = communityWritePostFragment.getString(R.string.alert_your_youtube_url_is_invalid);
                    mb.j0_2.V(invalidUrlMessage, "getString(...)");
                    TitleDialog titleDialog = new TitleDialog(invalidUrlMessage, false, null, null, null, null, 62);
                    try {
                        communityWritePostFragment.showDialog(titleDialog);
                        return;
                    } catch (Throwable e) {
                        eu.a_2.N0(e);
                        return;
                    }
                }
                MainActivity mainActivity = communityWritePostFragment.getMainActivity();
                if (mainActivity != null) {
                    mainActivity.showBlockDialogIfHidden();
                }
                // The notify switch state is stored in isPostSubmitting and then read back as the
                // submitted flag.
                communityWritePostFragment.isPostSubmitting = communityWritePostFragment.getBinding().notifySwitch.isChecked();
                WritePostViewModel writePostViewModel = (WritePostViewModel) communityWritePostFragment.getViewModel();
                // The community id comes from unusedLazyValue, the title from emailInput, the
                // content from nameInput and the link from phoneInput.
                long communityId = ((Number) communityWritePostFragment.unusedLazyValue.getValue()).longValue();
                String title = communityWritePostFragment.getBinding().emailInput.getText().toString();
                String content = communityWritePostFragment.getBinding().nameInput.getText().toString();
                String linkYoutube = communityWritePostFragment.getBinding().phoneInput.getText().toString();
                boolean checked = communityWritePostFragment.isPostSubmitting;
                mb.j0_2.W(title, "title");
                mb.j0_2.W(content, "content");
                mb.j0_2.W(linkYoutube, "linkYoutube");
                // Unlike the modify screen, no UI state is reset before the hand-off.
                // SubmitPostCoroutine gets the id, the three texts and the flag, with null as its
                // last argument.
                lj.d0_2 viewModelCoroutineScope = lj.e0_2.W0(writePostViewModel);
                SubmitPostCoroutine submitPostCoroutine = new SubmitPostCoroutine(writePostViewModel, communityId, title, content, linkYoutube, checked, null);
                mb.c1_2.J(viewModelCoroutineScope, null, 0, submitPostCoroutine, 3);
                return;
        }
    }
}
