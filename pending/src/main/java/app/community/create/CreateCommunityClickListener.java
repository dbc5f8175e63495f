/*
 * One View.OnClickListener class serves every button of the create-community form, with the action
 * code given at construction selecting one static handler. The handlers go back, start a pick or
 * open a menu for the main or thumbnail image, reset an image slot to its placeholder, open a
 * ReportReasonListDialog, or validate the tags and submit. Image data lives on the fragment: the
 * mainImageFile and mainImagePath fields and their thumb counterparts are set by the image-load
 * lambdas and cleared here, while the view model holds the flags and the UI state flow. Submit
 * reads those fragment fields as they stand, so it sends whatever images are loaded at that
 * moment, and empty strings when none are.
 */
package app.community.create;

import android.view.View;
import android.webkit.MimeTypeMap;

import app.binding.CreateCommunityFragmentBinding;

import app.model.Member;

import app.community2.CreateCommunity;
import app.community2.CommunityCategory;

import app.community.ui.ReportReasonListDialog;
import app.ui3.FilterDialogFragment;
import app.ui3.BottomSheetItem;

import kr.landebex.solroro.dialog.title.TitleDialog;
import kr.landebex.solroro.feature.community.create.form.CreateCommunityFragment;

import app.obritec.ui2.CoroutineLauncher;
import app.payment.ui.UiComposablesKt;
import app.obritec.ui2.AddressFormKt;

import com.bumptech.glide.Glide;

import kotlinx.coroutines.flow.MutableStateFlow;

import java.io.File;
import java.util.List;

import delimited.StringUtils;
import app.galnenor.ui.ArtistSelectionScreenKt;

public final class CreateCommunityClickListener implements View.OnClickListener {
    public final CreateCommunityFragment fragment;
    /**
     * Chooses the handler in onClick and is fixed at construction, so each distinct action needs
     * its own listener instance.
     */
    public final int action;

    public CreateCommunityClickListener(CreateCommunityFragment fragment, int action) {
        this.fragment = fragment;
        this.action = action;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0:
                onClick$lambda$0(fragment, v);
                break;
            case 1:
                onClick$lambda$1(fragment, v);
                break;
            case 2:
                onClick$lambda$2(fragment, v);
                break;
            case 3:
                onClick$lambda$3(fragment, v);
                break;
            case 4:
                onClick$lambda$4(fragment, v);
                break;
            case 5:
                onClick$lambda$5(fragment, v);
                break;
            default:
                // Any code other than 0 to 5, negatives included, lands here and submits the form,
                // so a new button needs its own case above default.
                onClick$lambda$10(fragment, v);
                break;
        }
    }

    /**
     * Hands the click to the host activity's OnBackPressedDispatcher through its c method.
     */
    private static final void onClick$lambda$0(CreateCommunityFragment createCommunityFragment, View view) {
        int flag = CreateCommunityFragment.defaultFlag;
        AddressFormKt.checkParameterNotNull(createCommunityFragment, "this$0");
        createCommunityFragment.requireActivity().getOnBackPressedDispatcher().c();
    }

    /**
     * The main and thumb handlers differ only in the picker key ("main" or "thumb"), the file they
     * check, the isEnabled value (true or false) and the flag given to showImageMenu. A pick
     * starts only while the slot's file is null; otherwise the menu opens.
     */
    private static final void onClick$lambda$1(CreateCommunityFragment createCommunityFragment, View view) {
        int flag = CreateCommunityFragment.defaultFlag;
        AddressFormKt.checkParameterNotNull(createCommunityFragment, "this$0");
        createCommunityFragment.hideKeyboard();
        if (createCommunityFragment.mainImageFile == null) {
            createCommunityFragment.pickImage("main");
            ((CreateCommunityViewModel) createCommunityFragment.getViewModel()).isEnabled = true;
            return;
        }
        createCommunityFragment.showImageMenu(true);
    }

    private static final void onClick$lambda$2(CreateCommunityFragment createCommunityFragment, View view) {
        int flag = CreateCommunityFragment.defaultFlag;
        AddressFormKt.checkParameterNotNull(createCommunityFragment, "this$0");
        createCommunityFragment.hideKeyboard();
        if (createCommunityFragment.thumbImageFile == null) {
            createCommunityFragment.pickImage("thumb");
            ((CreateCommunityViewModel) createCommunityFragment.getViewModel()).isEnabled = false;
            return;
        }
        createCommunityFragment.showImageMenu(false);
    }

    private static final void onClick$lambda$3(CreateCommunityFragment createCommunityFragment, View view) {
        int flag = CreateCommunityFragment.defaultFlag;
        AddressFormKt.checkParameterNotNull(createCommunityFragment, "this$0");
        // The same drawable resource id is loaded into ivThumb by onClick$lambda$4, so both slots
        // share one placeholder. 8 is View.GONE, which hides the delete button until a new image
        // loads.
        Glide.with(createCommunityFragment).load(Integer.valueOf(2131230974)).into(((CreateCommunityFragmentBinding) createCommunityFragment.getBinding()).ivMain);
        View ivMainDelete = ((CreateCommunityFragmentBinding) createCommunityFragment.getBinding()).ivMainDelete;
        AddressFormKt.checkNotNullMessage(ivMainDelete, "ivMainDelete");
        ivMainDelete.setVisibility(8);
        // Only the file reference is dropped here. mutableIsSaving then goes back to FALSE, the
        // reverse of the TRUE set by MainImageLoadLambda, and clearList gets true for the main
        // slot, where the thumb handler passes false.
        createCommunityFragment.mainImageFile = null;
        ((CreateCommunityViewModel) createCommunityFragment.getViewModel()).mutableIsSaving.setValue(Boolean.FALSE);
        ((CreateCommunityViewModel) createCommunityFragment.getViewModel()).clearList(true);
    }

    private static final void onClick$lambda$4(CreateCommunityFragment createCommunityFragment, View view) {
        int flag = CreateCommunityFragment.defaultFlag;
        AddressFormKt.checkParameterNotNull(createCommunityFragment, "this$0");
        Glide.with(createCommunityFragment).load(Integer.valueOf(2131230974)).into(((CreateCommunityFragmentBinding) createCommunityFragment.getBinding()).ivThumb);
        View ivThumbDelete = ((CreateCommunityFragmentBinding) createCommunityFragment.getBinding()).ivThumbDelete;
        AddressFormKt.checkNotNullMessage(ivThumbDelete, "ivThumbDelete");
        ivThumbDelete.setVisibility(8);
        createCommunityFragment.thumbImageFile = null;
        ((CreateCommunityViewModel) createCommunityFragment.getViewModel()).mutableIsSaving.setValue(Boolean.FALSE);
        ((CreateCommunityViewModel) createCommunityFragment.getViewModel()).clearList(false);
    }

    /**
     * The dialog is preselected with the fragment's imagePicker item, and a CreateCommunityHandler
     * with code 0 receives the chosen item.
     */
    private static final void onClick$lambda$5(CreateCommunityFragment createCommunityFragment, View view) {
        int flag = CreateCommunityFragment.defaultFlag;
        AddressFormKt.checkParameterNotNull(createCommunityFragment, "this$0");
        int index = ReportReasonListDialog.defaultIndex;
        CreateCommunityHandler createCommunityFormState2 = new CreateCommunityHandler(createCommunityFragment, 0);
        BottomSheetItem bottomSheetItem = createCommunityFragment.imagePicker;
        FilterDialogFragment reportCommentDialog = new ReportReasonListDialog();
        reportCommentDialog.selectedItem = bottomSheetItem;
        reportCommentDialog.onItemSelected = createCommunityFormState2;
        // Any Throwable from showDialog is caught and passed to failureOf, whose return value is
        // discarded.
        try {
            createCommunityFragment.showDialog(reportCommentDialog);
        } catch (Throwable th) {
            ArtistSelectionScreenKt.failureOf(th);
        }
    }

    private static final void onClick$lambda$10(CreateCommunityFragment createCommunityFragment, View view) {
        int flag = CreateCommunityFragment.defaultFlag;
        AddressFormKt.checkParameterNotNull(createCommunityFragment, "this$0");
        String notice = ((CreateCommunityFragmentBinding) createCommunityFragment.getBinding()).etAbout.getText().toString();
        // Newlines are turned into spaces first so that multi-line tag input splits on a single
        // separator.
        String replace = StringUtils.replace(((CreateCommunityFragmentBinding) createCommunityFragment.getBinding()).etTags.getText().toString(), "\n", " ");
        List<String> split = (List<String>) StringUtils.split(replace, new String[]{" "});
        // Lengths are checked before '#' is stripped, so a '#' counts toward the 16. For example,
        // "#abcdefghijklmnop" has 17 characters and is rejected.
        for (String str : split) {
            // tags longer than 16 characters are rejected
            if (str.length() > 16) {
                String string = createCommunityFragment.getString(2132018572);
                AddressFormKt.checkNotNullMessage(string, "getString(...)");
                TitleDialog infoDialog = new TitleDialog(string, false, null, null, null, null, 62);
                try {
                    createCommunityFragment.showDialog(infoDialog);
                } catch (Throwable th2) {
                    ArtistSelectionScreenKt.failureOf(th2);
                }
                ((CreateCommunityFragmentBinding) createCommunityFragment.getBinding()).etTags.requestFocus();
                return;
            }
        }
        // '#' is removed only after validation passes, and this string is what is sent as the
        // tags.
        String replace2 = StringUtils.replace(replace, "#", "");
        Member member = ((CreateCommunityViewModel) createCommunityFragment.getViewModel()).scope;
        // With no Member in scope, the handler ends here without sending anything or showing any
        // message.
        if (member != null) {
            long userIdx = member.id;
            String name = ((CreateCommunityFragmentBinding) createCommunityFragment.getBinding()).etName.getText().toString();
            String mainImage = createCommunityFragment.mainImagePath;
            // A missing Base64 image becomes "", so the request always carries a string for each
            // image field.
            if (mainImage == null) {
                mainImage = "";
            }
            File file = createCommunityFragment.mainImageFile;
            String mainPath;
            String mainType;
            // The MIME type comes from the file path's extension through MimeTypeMap. A missing
            // file or an unknown extension gives "". For example, "/cache/a.jpg" gives
            // "image/jpeg", while "/cache/a" has no extension and gives "".
            if (file == null || (mainPath = file.getPath()) == null
                    || (mainType = MimeTypeMap.getSingleton()
                    .getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(mainPath))) == null) {
                mainType = "";
            }
            String thumbPath = createCommunityFragment.thumbImagePath;
            String thumbImage = thumbPath != null ? thumbPath : "";
            File file3 = createCommunityFragment.thumbImageFile;
            String thumbFilePath;
            String thumbType;
            if (file3 == null || (thumbFilePath = file3.getPath()) == null
                    || (thumbType = MimeTypeMap.getSingleton()
                    .getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(thumbFilePath))) == null) {
                thumbType = "";
            }
            // The view model's visibility value is used as the CommunityCategory, with
            // checkNotNull applied before the cast.
            Object value = ((CreateCommunityViewModel) createCommunityFragment.getViewModel()).visibility.getValue();
            AddressFormKt.checkNotNull(value);
            // Argument order is: user id, name, notice, tags, main Base64, main MIME, thumb
            // Base64, thumb MIME, category.
            CreateCommunity communityDetailInfoData = new CreateCommunity(userIdx, name, notice, replace2, mainImage, mainType, thumbImage, thumbType, (CommunityCategory) value);
            CreateCommunityViewModel communityCreateViewModel = (CreateCommunityViewModel) createCommunityFragment.getViewModel();
            CreateCommunityFragmentLambda onResponseFormat = new CreateCommunityFragmentLambda(createCommunityFragment, 2);
            MutableStateFlow t;
            Object state;
            // This compare-and-set loop rereads mutableUiState and retries if another writer
            // changed it between the read and the write. copy$default with mask 1 keeps the old
            // titleLengthLimit, ignoring the 0 passed, and sets editWarning to NONE.
            do {
                t = communityCreateViewModel.mutableUiState;
                state = t.getValue();
            } while (!t.compareAndSet(state, CreateCommunityEditUiState.copy$default((CreateCommunityEditUiState) state, 0, EditWarning.NONE, 1)));
            // The reset above completes before this launch, so any state the launched work writes
            // comes after it.
            CoroutineLauncher.launch$default(UiComposablesKt.getViewModelCoroutineScope(communityCreateViewModel), null, 0,
new CommunityCreateErrorHandler(communityCreateViewModel, communityDetailInfoData, onResponseFormat, null), 3);
        }
    }
}
