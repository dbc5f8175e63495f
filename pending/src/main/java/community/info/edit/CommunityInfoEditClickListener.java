/*
 * Turns each tap on the community info edit screen into one action, chosen by the actionId given
 * at construction, and works directly on the fragment and its view model. The image buttons either
 * open the picker when their list is empty or show options. The clear buttons drop both the
 * fragment's file reference and the view model's list. The save action checks the tags and reads
 * the form fields, plus the Base64 strings and files the encoders left on the fragment. It then
 * resets the edit warning and launches the update in the view model's scope.
 */
package community.info.edit;

import android.view.View;
import android.webkit.MimeTypeMap;

import common.OptionListDialog;
import app.community2.CommunityCategory;
import app.community2.EditCommunity;
import app.binding.CommunityInfoEditFragmentBinding;
import delimited.StringUtils;
import dialogbase.BaseOptionDialog;
import dialogbase.OptionItem;
import flows.MutableStateHolder;
import java.io.File;
import java.util.Iterator;
import java.util.List;
import kr.landebex.solroro.dialog.title.TitleDialog;
import kr.landebex.solroro.feature.community.home.info.edit.CommunityInfoEditFragment;
import runtime.CoroutineBuilders;
import runtime.RuntimeChecks;
import scopes.ScopeProvider;
import support.CoroutineSupport;

public final class CommunityInfoEditClickListener implements View.OnClickListener {
    // Selects which of the screen's click actions this listener performs.
    public final int actionId;
    public final CommunityInfoEditFragment fragment;

    public CommunityInfoEditClickListener(CommunityInfoEditFragment communityInfoEditFragment, int i) {
        this.actionId = i;
        this.fragment = communityInfoEditFragment;
    }

    @Override
    public final void onClick(View view) {
        boolean z;
        String str;
        String type;
        String str2;
        String type2;
        // Ids 0 and anything above 6 navigate back; 1 and 2 handle the main and thumbnail image
        // buttons, 3 and 4 clear them, 5 opens the option dialog and 6 saves.
        switch (this.actionId) {
            case 0:
                int i = CommunityInfoEditFragment.companionMarker;
                // Goes through the activity's back dispatcher, so registered back callbacks run
                // just as for a hardware back press.
                this.fragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
                return;
            case 1:
                int i2 = CommunityInfoEditFragment.companionMarker;
                // Called before either branch, so the picker is prepared whether it opens now or
                // later from the options.
                this.fragment.prepareImagePicker();
                List mainImages = (List) ((CommunityInfoEditViewModel) this.fragment.getViewModel()).mainImages.getValue();
                // z is true only for a non-null, empty list: an empty list opens the picker
                // straight away, while a null list is treated like a filled one and shows the
                // options instead.
                if (mainImages == null || !mainImages.isEmpty()) {
                    z = false;
                } else {
                    z = true;
                }
                if (z) {
                    // After the picker opens, the main slot is marked as the target of this pick;
                    // case 2 marks the thumbnail by setting the same flag to false.
                    this.fragment.openImagePicker("main");
                    ((CommunityInfoEditViewModel) this.fragment.getViewModel()).isMainSelected = true;
                    return;
                }
                // true selects the main image's options; case 2 passes false for the thumbnail.
                this.fragment.showImageOptions(true);
                return;
            case 2:
                int i3 = CommunityInfoEditFragment.companionMarker;
                this.fragment.prepareImagePicker();
                List thumbImages = (List) ((CommunityInfoEditViewModel) this.fragment.getViewModel()).thumbImages.getValue();
                // Same rule as for the main image: only a non-null, empty thumbnail list opens the
                // picker directly.
                if (thumbImages == null || !thumbImages.isEmpty()) {
                    z = false;
                } else {
                    z = true;
                }
                if (z) {
                    this.fragment.openImagePicker("thumb");
                    ((CommunityInfoEditViewModel) this.fragment.getViewModel()).isMainSelected = false;
                    return;
                }
                this.fragment.showImageOptions(false);
                return;
            case 3:
                int i4 = CommunityInfoEditFragment.companionMarker;
                // With the file nulled, the save step sends a null MIME type for the main image.
                this.fragment.mainImageFile = null;
                ((CommunityInfoEditViewModel) this.fragment.getViewModel()).clearItems(true);
                return;
            case 4:
                int i5 = CommunityInfoEditFragment.companionMarker;
                this.fragment.thumbImageFile = null;
                ((CommunityInfoEditViewModel) this.fragment.getViewModel()).clearItems(false);
                return;
            case 5:
                int i6 = CommunityInfoEditFragment.companionMarker;
                int i7 = OptionListDialog.companionMarker;
                // The dialog opens with the fragment's current selectedOption marked and reports a
                // choice to this callback, which is built around the fragment.
                InfoEditCallback infoEditCallback = new InfoEditCallback(this.fragment, 0);
                OptionItem selectedOption = this.fragment.selectedOption;
                BaseOptionDialog dialog = new OptionListDialog();
                dialog.selectedOption = selectedOption;
                dialog.onOptionSelected = infoEditCallback;
                // A failure while showing the dialog is wrapped and discarded, so the click then
                // simply does nothing.
                try {
                    this.fragment.showDialog(dialog);
                } catch (Throwable th) {
                    CoroutineSupport.createFailure(th);
                }
                return;
            case 6:
                int i8 = CommunityInfoEditFragment.companionMarker;
                // Line breaks become spaces, so tags typed on separate lines split the same way as
                // tags separated by spaces.
                String replace = StringUtils.replace(((CommunityInfoEditFragmentBinding) this.fragment.getBinding()).tagsInput.getText().toString(), "\n", " ");
                Iterator it = ((List<String>) StringUtils.split(replace, new String[]{" "})).iterator();
                while (true) {
                    // Checking stops at the first tag longer than 16 characters: an error dialog
                    // is shown, focus returns to the tags field and nothing is submitted. The else
                    // branch runs only after every tag has passed.
                    if (it.hasNext()) {
                        // A single tag may have at most 16 characters.
                        if (((String) it.next()).length() > 16) {
                            CommunityInfoEditFragment communityInfoEditFragment2 = this.fragment;
                            String string = communityInfoEditFragment2.getString(2132018572);
                            TitleDialog titleDialog = new TitleDialog(string, false, null, null, null, null, 62);
                            try {
                                communityInfoEditFragment2.showDialog(titleDialog);
                            } catch (Throwable th) {
                                CoroutineSupport.createFailure(th);
                            }
                            ((CommunityInfoEditFragmentBinding) this.fragment.getBinding()).tagsInput.requestFocus();
                            return;
                        }
                    } else {
                        String obj = ((CommunityInfoEditFragmentBinding) this.fragment.getBinding()).joinTypeInput.getText().toString();
                        CommunityCategory publicCategory = CommunityCategory.PUBLIC;
                        // Join text that matches neither label keeps PUBLIC, so only an exact
                        // match with the second label string gives PRIVATE.
                        if (RuntimeChecks.areEqual(obj, this.fragment.getString(2132017892))) {
                            publicCategory = CommunityCategory.PUBLIC;
                        } else if (RuntimeChecks.areEqual(obj, this.fragment.getString(2132017893))) {
                            publicCategory = CommunityCategory.PRIVATE;
                        }
                        // '#' is removed only after the length check, so it counts toward the 16:
                        // '#abcdefghijklmnop' has 17 characters and is rejected, even though the
                        // stored tag would have 16.
                        String replace2 = StringUtils.replace(replace, "#", "");
                        String obj2 = ((CommunityInfoEditFragmentBinding) this.fragment.getBinding()).nameInput.getText().toString();
                        String obj3 = ((CommunityInfoEditFragmentBinding) this.fragment.getBinding()).aboutInput.getText().toString();
                        String str3 = this.fragment.mainImagePath;
                        // A missing Base64 string is sent as an empty string, not as null.
                        if (str3 == null) {
                            str = "";
                        } else {
                            str = str3;
                        }
                        File file = this.fragment.mainImageFile;
                        String path;
                        // No file, or no path, leaves the MIME type null; otherwise it is looked
                        // up from the file extension, so '/cache/photo.jpg' gives 'jpg' and then
                        // 'image/jpeg'.
                        if (file == null || (path = file.getPath()) == null) {
                            type = null;
                        } else {
                            type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(path));
                        }
                        String str4 = this.fragment.thumbImagePath;
                        if (str4 == null) {
                            str2 = "";
                        } else {
                            str2 = str4;
                        }
                        File file2 = this.fragment.thumbImageFile;
                        String path2;
                        // The thumbnail follows the same null rules for its Base64 string and MIME
                        // type.
                        if (file2 == null || (path2 = file2.getPath()) == null) {
                            type2 = null;
                        } else {
                            type2 = MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(path2));
                        }
                        // Arguments go in this order: name, introduction, cleaned tags, main
                        // Base64, main MIME type, thumbnail Base64, thumbnail MIME type, category.
                        EditCommunity editCommunity = new EditCommunity(obj2, obj3, replace2, str, type, str2, type2, publicCategory);
                        CommunityInfoEditViewModel viewModel = (CommunityInfoEditViewModel) this.fragment.getViewModel();
                        // The community id comes from a value held by the fragment and is unboxed
                        // through Number.
                        long longValue = ((Number) this.fragment.communityId.getValue()).longValue();
                        // Clear any edit warning before submitting the changes.
                        MutableStateHolder stateHolder;
                        Object value;
                        // Compare-and-set retry: it re-reads the state and builds a copy whose
                        // mask 1 keeps titleLengthLimit while replacing editWarning, looping until
                        // no other writer has changed the state in between.
                        do {
                            stateHolder = viewModel.editState;
                        } while (!stateHolder.compareAndSet(value = stateHolder.getValue(), CommunityInfoEditUiState.copy((CommunityInfoEditUiState) value, 0, DefaultDataHolder.NONE, 1)));
                        // The update runs asynchronously in viewModelScope, so onClick returns
                        // before the request finishes, and the task is cancelled if the view model
                        // is cleared.
                        CoroutineBuilders.launch(ScopeProvider.viewModelScope(viewModel), null, 0, new UpdateCommunityTask(viewModel, longValue, editCommunity, null), 3);
                        return;
                    }
                }
            // Any other id behaves like id 0.
            default:
                int i9 = CommunityInfoEditFragment.companionMarker;
                this.fragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
                return;
        }
    }
}
