/*
 * Shows a contact form whose data loading and submission run through a ContactViewModel.
 * onViewCreated binds the views, fills the texts, wires the click handlers and subscribes to the
 * view model's LiveData, and onResume asks for contact data each time the fragment resumes. Type
 * and ad choices come back through the callback from ContactDialog2. A picked image is checked for
 * extension and size, then copied into a temp file whose path is kept in imagePath. Submitting
 * validates the fields into a ContactRequest and sends it with imagePath, and the success, error
 * and loading results drive dialogs and closing through the host's ContactView listener.
 */
package com.eltetec.offerwall.tabs;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.OpenableColumns;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.eltetec.offerwall.R;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class ContactFragment extends Fragment {

    private static final String TAG = "q1";
    /**
     * Read from the fragment arguments in onCreate or from saved state in onCreateView, and passed
     * to every view model request and to the theming check.
     */
    private ParamsProvider args;
    private AppCompatTextView contentTitleText;
    private AppCompatTextView warningText;
    private AppCompatTextView contactTypeText;
    private AppCompatTextView contactAdText;
    private AppCompatTextView contactImageText;
    private FrameLayout typeLayout;
    private FrameLayout adLayout;
    private FrameLayout imageLayout;
    /**
     * Id of the ad chosen in the ad dialog. It stays null until an ad is selected, and each
     * selection resets it to empty before any valid id is stored.
     */
    private String selectedAdId;
    /**
     * Absolute path of the temp copy of the picked image, or null when none is held. Whether it is
     * empty decides if a tap on the image field opens the picker or offers deletion.
     */
    private String imagePath;
    private AppCompatEditText nameEdit;
    private AppCompatEditText phoneEdit;
    private AppCompatEditText emailEdit;
    private AppCompatEditText contentEdit;
    private AppCompatCheckBox termCheckBox;
    private AppCompatTextView agreeButtonText;
    private CardView agreeLinkCard;
    private CardView cancelCard;
    private CardView regCard;
    /**
     * Built only by a successful validateForm, and read right after by submitContact.
     */
    private ContactRequest contactRequest;
    private ContactViewModel viewModel;
    private AppCompatTextView regText;
    private RelativeLayout termLayout;
    /**
     * Null until the first contact-ad result arrives. A null result replaces it with an empty
     * BannerListData.
     */
    private BannerListData contactInfo;
    private FrameLayout privacyLayout;
    private FrameLayout serviceLayout;
    private AppCompatTextView versionText;
    private AppCompatTextView check1Text;
    private AppCompatTextView check2Text;
    private AppCompatTextView check3Text;
    private Context context;
    /**
     * Set only when the host implements ContactView. While it is null, closing and the loading
     * dialog do nothing.
     */
    private ContactView listener;

    /**
     * Stores params in the argument bundle under KEY_PARAMS so that onCreate can read them back
     * after the fragment is recreated.
     */
    public static ContactFragment newInstance(ParamsProvider params) {
        ContactFragment fragment = new ContactFragment();
        Bundle args = new Bundle();
        args.putSerializable(ParamsProvider.KEY_PARAMS, params);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
        if (context instanceof ContactView) {
            this.listener = (ContactView) context;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Logger2.debug(TAG, "[OFFERWALL] onCreate");

        if (getArguments() != null) {
            args = (ParamsProvider) getArguments().getSerializable(ParamsProvider.KEY_PARAMS);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Logger2.debug(TAG, "[OFFERWALL] onCreateView");

        // Saved state written by onSaveInstanceState takes priority over the arguments read in
        // onCreate.
        if (savedInstanceState != null) {
            args = (ParamsProvider) savedInstanceState.getSerializable(ParamsProvider.KEY_PARAMS);
        }
        return inflater.inflate(R.layout.eltetec_fragment_contact, container, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        Logger2.debug(TAG, "[OFFERWALL] onResume");
        // Runs on every resume, so returning to the fragment fetches the contact data again.
        loadContactData();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        if (args != null) {
            outState.putSerializable(ParamsProvider.KEY_PARAMS, args);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Logger2.debug(TAG, "[OFFERWALL] onViewCreated");
        // Order matters. bindViews creates the view model and fills the fields that bindTexts,
        // bindClickListeners and observeViewModel then use.
        bindViews(view);
        bindTexts();
        bindClickListeners();
        observeViewModel();
    }

    private void bindViews(View view) {
        contentTitleText = view.findViewById(R.id.eltetec_text_content_title);
        warningText = view.findViewById(R.id.eltetec_text_waring_title);
        check1Text = view.findViewById(R.id.eltetec_text_check1);
        check2Text = view.findViewById(R.id.eltetec_text_check2);
        check3Text = view.findViewById(R.id.eltetec_text_check3);
        typeLayout = view.findViewById(R.id.eltetec_layout_contact_type);
        adLayout = view.findViewById(R.id.eltetec_layout_contact_ad);
        imageLayout = view.findViewById(R.id.eltetec_layout_contact_image);
        contactTypeText = view.findViewById(R.id.eltetec_text_contact_type);
        contactAdText = view.findViewById(R.id.eltetec_text_contact_ad);
        contactImageText = view.findViewById(R.id.eltetec_text_contact_image);
        nameEdit = view.findViewById(R.id.eltetec_edit_contact_name);
        phoneEdit = view.findViewById(R.id.eltetec_edit_contact_phone);
        emailEdit = view.findViewById(R.id.eltetec_edit_contact_email);
        contentEdit = view.findViewById(R.id.eltetec_edit_contact_content);
        termCheckBox = view.findViewById(R.id.eltetec_check_contact_term);
        agreeButtonText = view.findViewById(R.id.eltetec_agree_btn_text);
        agreeLinkCard = view.findViewById(R.id.eltetec_agree_link);
        cancelCard = view.findViewById(R.id.eltetec_contact_cancel);
        regCard = view.findViewById(R.id.eltetec_contact_reg);
        regText = view.findViewById(R.id.eltetec_contact_reg_text);
        termLayout = view.findViewById(R.id.eltetec_layout_contact_term);
        privacyLayout = view.findViewById(R.id.eltetec_term_privacy);
        serviceLayout = view.findViewById(R.id.eltetec_term_service);
        versionText = view.findViewById(R.id.eltetec_offerwall_version);
        // A fresh view model is built for each created view, so a recreated view gets its own data
        // and observers.
        viewModel = new ContactViewModel(context);
    }

    private void bindTexts() {
        // The flags overload of Html.fromHtml exists from API 24 on; older versions use the
        // single-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            contentTitleText.setText(
                    Html.fromHtml(
                            getString(R.string.eltetec_offerwall_contact_content1),
                            Html.FROM_HTML_MODE_LEGACY
                    )
            );
            warningText.setText(
                    Html.fromHtml(
                            getString(R.string.eltetec_offerwall_contact_warning),
                            Html.FROM_HTML_MODE_LEGACY
                    )
            );
        } else {
            contentTitleText.setText(
                    Html.fromHtml(getString(R.string.eltetec_offerwall_contact_content1))
            );
            warningText.setText(
                    Html.fromHtml(getString(R.string.eltetec_offerwall_contact_warning))
            );
        }
        updateTermVisibility();
        showVersion();
        applyTheme();
    }

    private void bindClickListeners() {
        typeLayout.setOnClickListener(
                new ClickListener() {
                    @Override
                    public void onClicked(View view) {
                        // Passes no ad list, unlike the ad field. The selection comes back through
                        // callback.
                        ContactDialog2.createContactDialog(context, null, callback).show();
                    }
                }
        );

        adLayout.setOnClickListener(
                new ClickListener() {
                    @Override
                    public void onClicked(View view) {
                        // Ads can be picked only after contact data has loaded with a non-null ad
                        // list; otherwise a not-found dialog is shown.
                        if (contactInfo == null || contactInfo.getContactAds() == null) {
                            DialogHelper.create(context, R.string.eltetec_not_found_contact_ad).show();
                            return;
                        }
                        ContactDialog2.createContactDialog(
                                context,
                                contactInfo.getContactAds(),
                                callback).show();
                    }
                }
        );

        // Picking or clearing the image is handed to ImageFieldClickListener, which reaches back
        // into this fragment through its package-private accessors.
        imageLayout.setOnClickListener(
                new ImageFieldClickListener(ContactFragment.this)
        );

        agreeLinkCard.setOnClickListener(
                new ClickListener() {
                    @Override
                    public void onClicked(View view) {
                        UiUtils.openUrl(context, contactInfo.getAgreeUrl());
                    }
                }
        );

        cancelCard.setOnClickListener(
                new ClickListener() {
                    @Override
                    public void onClicked(View view) {
                        requestClose();
                    }
                }
        );

        regCard.setOnClickListener(
                new ClickListener() {
                    @Override
                    public void onClicked(View view) {
                        // Submission happens only when validateForm passes, because validateForm
                        // is what builds contactRequest.
                        if (validateForm()) {
                            submitContact();
                        }
                    }
                }
        );

        // The policy links get handlers only under the slot-group K check, the same check that
        // makes updateTermVisibility show the term layout.
        if (AdUnitChecker.hasSlotGroupK(context)) {
            privacyLayout.setOnClickListener(
                    new ClickListener() {
                        @Override
                        public void onClicked(View view) {
                            UiUtils.openUrl(context, "https://offerwall.example/etc/spc/privacy.html");
                        }
                    }
            );
            serviceLayout.setOnClickListener(
                    new ClickListener() {
                        @Override
                        public void onClicked(View view) {
                            UiUtils.openUrl(context, "https://offerwall.example/etc/spc/agree.html");
                        }
                    }
            );
        }
    }

    private void observeViewModel() {
        // Observers are tied to the view lifecycle, so they detach when the view is destroyed and
        // are not stacked when a new view is created.
        viewModel.getContactAd().observe(
                getViewLifecycleOwner(),
                this::updateContactInfo
        );

        viewModel.getRegResult().observe(
                getViewLifecycleOwner(),
                this::showSubmitSuccess
        );

        viewModel.getError().observe(
                getViewLifecycleOwner(),
                this::showSubmitError
        );

        viewModel.getLoading().observe(
                getViewLifecycleOwner(),
                this::handleAgreeToggle
        );
    }

    private void applyTheme() {
        // Theming applies only when the offer rank from args is non-zero. The theme color,
        // adjusted for night mode, tints the three check icons and fills the register card. Under
        // slot group G the register label also turns black.
        if (UiUtils.getOfferRank(args) != 0) {
            int buttonColor = UiUtils.applyNightMode(args.getThemeColor());
            setIconTint(check1Text, buttonColor);
            setIconTint(check2Text, buttonColor);
            setIconTint(check3Text, buttonColor);
            regCard.setCardBackgroundColor(buttonColor);
            if (AdUnitChecker.hasSlotGroupG(context)) {
                regText.setTextColor(
                        ContextCompat.getColor(
                                context,
                                R.color.eltetec_offerwall_kb_black_color
                        )
                );
            }
        }
    }

    private void loadContactData() {
        if (viewModel != null) {
            viewModel.requestContactAd(context, args);
        }
    }

    private void submitContact() {
        if (viewModel != null) {
            viewModel.requestContactReg(context, args, contactRequest, imagePath);
        }
    }

    private void requestClose() {
        if (listener != null) {
            listener.close();
        }
    }

    /**
     * Has the DialogInterface.OnClickListener shape so it can be passed as a method reference to
     * the confirm dialog.
     */
    private void onDiscardConfirmed(DialogInterface dialog, int which) {
        if (listener != null) {
            listener.onWithdrawConfirmed();
        }
    }

    /**
     * Driven by the loading LiveData: true shows the host's loading dialog and false dismisses it.
     */
    private void handleAgreeToggle(Boolean checked) {
        if (listener != null) {
            if (checked) {
                UiUtils.showDialog(listener.getLoadingDialog());
            } else {
                UiUtils.dismissDialog(listener.getLoadingDialog());
            }
        }
    }

    private void handleImagePick(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            Intent data = result.getData();
            if (data != null && data.getData() != null) {
                Uri uri = data.getData();
                // The extension comes from the MIME type for content URIs and from the path
                // otherwise. Only png, jpg and jpeg, in all lower or all upper case, pass.
                String mineType = getFileExtension(context, uri);
                if (!isImageExtension(mineType)) {
                    DialogHelper.create(
                            context,
                            R.string.eltetec_offerwall_image_mine_type_error
                    ).show();
                    return;
                }

                Long fileSize = getFileSize(context, uri);
                // The limit is 1024 * 5000 = 5,120,000 bytes. When the provider returns no row,
                // getFileSize gives 0, which passes.
                if (fileSize > 1024 * 5000) {
                    DialogHelper.create(
                            context,
                            R.string.eltetec_offerwall_image_file_size_over
                    ).show();
                    return;
                }

                String fileName = getDisplayName(context, uri);
                // imagePath becomes null if the copy fails, and the file name is then not shown.
                imagePath = copyUriToTempFile(context, data.getData());
                if (imagePath == null) {
                    return;
                }
                // Falls back to the URI path when the provider supplies no display name.
                contactImageText.setText(
                        TextUtils.isEmpty(fileName) ? uri.getPath() : fileName
                );
                setBlackText(contactImageText);
            }
        }
    }

    private boolean validateForm() {
        // If the type text still shows its placeholder string, no type has been picked.
        if (TextUtils.equals(
                contactTypeText.getText().toString(),
                getString(R.string.eltetec_offerwall_contact_type1)
        )) {
            DialogHelper.create(context, R.string.eltetec_please_select_type).show();
            return false;
        }

        // An ad is required only when the chosen type equals the type2 string and the ad text
        // still shows its placeholder.
        if (TextUtils.equals(
                contactAdText.getText().toString(),
                getString(R.string.eltetec_offerwall_contact_ad)
        ) && TextUtils.equals(
                contactTypeText.getText().toString(),
                getString(R.string.eltetec_offerwall_contact_type2)
        )) {
            DialogHelper.create(context, R.string.eltetec_please_select_ad).show();
            return false;
        }

        // Fields are checked in form order. The first failure shows its dialog and stops, so each
        // tap shows at most one message.
        if (nameEdit.getText() == null || TextUtils.isEmpty(nameEdit.getText().toString())) {
            DialogHelper.create(context, R.string.eltetec_please_insert_name).show();
            return false;
        }

        if (phoneEdit.getText() == null || TextUtils.isEmpty(phoneEdit.getText().toString())) {
            DialogHelper.create(context, R.string.eltetec_please_insert_phone).show();
            return false;
        }

        if (emailEdit.getText() == null || TextUtils.isEmpty(emailEdit.getText().toString())) {
            DialogHelper.create(context, R.string.eltetec_please_insert_email).show();
            return false;
        }

        if (contentEdit.getText() == null || TextUtils.isEmpty(contentEdit.getText().toString())) {
            DialogHelper.create(context, R.string.eltetec_please_insert_question).show();
            return false;
        }

        if (!termCheckBox.isChecked()) {
            DialogHelper.create(context, R.string.eltetec_please_agree_term).show();
            return false;
        }

        // selectedAdId can be null or empty here when no ad was chosen.
        contactRequest = new ContactRequest(
                contactTypeText.getText().toString(),
                selectedAdId,
                nameEdit.getText().toString(),
                phoneEdit.getText().toString(),
                emailEdit.getText().toString(),
                contentEdit.getText().toString()
        );

        return true;
    }

    /**
     * Receives choices from ContactDialog2 and ignores empty values. An accepted value turns its
     * text black to mark the field as set.
     */
    private final ContactListener callback = new ContactListener() {
        @Override
        public void onTypeSelected(String type) {
            if (!TextUtils.isEmpty(type)) {
                contactTypeText.setText(type);
                setBlackText(contactTypeText);
            }
        }

        @Override
        public void onAdSelected(ContactItem adInfo) {
            // Cleared before the check, so a choice without both a name and an id leaves
            // selectedAdId empty.
            selectedAdId = "";
            if (adInfo != null && !TextUtils.isEmpty(adInfo.getName()) && !TextUtils.isEmpty(adInfo.getId())) {
                contactAdText.setText(adInfo.getName());
                setBlackText(contactAdText);
                selectedAdId = adInfo.getId();
            }
        }
    };

    /**
     * Registered in a field initializer, so it exists before the fragment is created, as the
     * Activity Result API requires.
     */
    private final ActivityResultLauncher<Intent> imagePickLauncher =
            registerForActivityResult(
                    new ActivityResultContracts.StartActivityForResult(),
                    this::handleImagePick
            );

    /**
     * These package-private accessors let ImageFieldClickListener read and reset the image state,
     * launch the picker and restyle the image text.
     */
    String getImagePath() {
        return imagePath;
    }

    void setImagePath(String path) {
        imagePath = path;
    }

    ActivityResultLauncher<Intent> getImagePickLauncher() {
        return imagePickLauncher;
    }

    Context contextOf() {
        return context;
    }

    AppCompatTextView getContactImageText() {
        return contactImageText;
    }

    void applyGrayText(AppCompatTextView view) {
        setGrayText(view);
    }

    /**
     * Copies the URI's content into one fixed file under the app's data directory, so each new
     * pick overwrites the previous copy. Returns null when there is no resolver, no stream or an
     * IO error.
     */
    public String copyUriToTempFile(Context context, Uri uri) {
        ContentResolver resolver = context.getContentResolver();
        if (resolver == null) {
            return null;
        }

        String path = context.getApplicationInfo().dataDir + File.separator + "temp_file";
        File file = new File(path);

        InputStream inputStream = null;
        OutputStream outputStream = null;
        try {
            inputStream = resolver.openInputStream(uri);
            if (inputStream == null) {
                return null;
            }

            outputStream = new FileOutputStream(file);
            // Copies in 1 KB chunks until read reports no more bytes.
            byte[] buffer = new byte[1024];
            int bytesRead;

            while ((bytesRead = inputStream.read(buffer)) > 0) {
                outputStream.write(buffer, 0, bytesRead);
            }

            outputStream.close();
            inputStream.close();
        } catch (IOException e) {
            closeQuietly(outputStream);
            closeQuietly(inputStream);
            return null;
        }

        return file.getAbsolutePath();
    }

    private static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {
            }
        }
    }

    /**
     * Matching is exact, so mixed case such as Jpg is rejected, as is a null extension.
     */
    private boolean isImageExtension(String extension) {
        return TextUtils.equals(extension, "PNG")
                || TextUtils.equals(extension, "JPG")
                || TextUtils.equals(extension, "JPEG")
                || TextUtils.equals(extension, "png")
                || TextUtils.equals(extension, "jpg")
                || TextUtils.equals(extension, "jpeg");
    }

    /**
     * An inactive result disables the offerwall state and shows the withdraw-result dialog, and
     * the agree link is left unchanged. A null result becomes an empty BannerListData so later
     * reads of contactInfo find an object.
     */
    private void updateContactInfo(BannerListData info) {
        if (info != null) {
            contactInfo = info;
            if (!info.isActive()) {
                OfferwallState.getInstance().setEnabled(context, false);
                showWithdrawResultDialog();
                return;
            }
        } else {
            contactInfo = new BannerListData();
        }
        updateAgreeLinkVisibility();
    }

    private void showWithdrawResultDialog() {
        ContactDialog2.createConfirmDialog(
                context,
            getString(R.string.eltetec_offerwall_contact_withdraw_result),
                this::onDiscardConfirmed
        ).show();
    }

    private void updateAgreeLinkVisibility() {
        if (contactInfo.isAgreeLinkVisible()) {
            agreeLinkCard.setVisibility(View.VISIBLE);
            agreeButtonText.setText(contactInfo.getAgreeText());
        } else {
            agreeLinkCard.setVisibility(View.GONE);
        }
    }

    private void updateTermVisibility() {
        if (AdUnitChecker.hasSlotGroupK(context)) {
            termLayout.setVisibility(View.VISIBLE);
        } else {
            termLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Any emitted value shows the completion dialog and then asks the host to close.
     */
    private void showSubmitSuccess(Boolean result) {
        DialogHelper.create(context, R.string.eltetec_offerwall_contact_complete).show();
        requestClose();
    }

    /**
     * The form closes after an error as well; a dialog appears only when the error carries a
     * message.
     */
    private void showSubmitError(ErrorResult error) {
        if (error != null && !TextUtils.isEmpty(error.getMessage())) {
            DialogHelper.createWithText(context, error.getMessage()).show();
        }
        requestClose();
    }

    private void showVersion() {
        // Fills the powered-by string resource with a fixed version label.
        String formatted = getString(R.string.eltetec_powered_by, "2.1.4");
        versionText.setText(formatted);
    }

    /**
     * Uses the platform compound-drawable tint from API 24 on and the AppCompat one below that.
     * Any exception is only printed, so a tint failure does not interrupt the theming.
     */
    private void setIconTint(AppCompatTextView view, int color) {
        try {
            ColorStateList colorState = ColorStateList.valueOf(color);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                view.setCompoundDrawableTintList(colorState);
            } else {
                view.setSupportCompoundDrawablesTintList(colorState);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setBlackText(AppCompatTextView view) {
        view.setTextColor(
                ContextCompat.getColor(
                        context,
                        R.color.eltetec_black
                )
        );
    }

    private void setGrayText(AppCompatTextView view) {
        view.setTextColor(
                ContextCompat.getColor(
                        context,
                        R.color.eltetec_offerwall_gray_04
                )
        );
    }

    /**
     * Reads the SIZE column of the first row. Returns 0 when there is no resolver, no cursor or no
     * row, and closes the cursor on every path that opened one.
     */
    public static Long getFileSize(Context context, Uri uri) {
        ContentResolver resolver = context.getContentResolver();
        if (resolver != null) {
            Cursor cursor = resolver.query(uri, null, null, null, null);
            if (cursor != null) {
                try {
                    if (cursor.moveToFirst()) {
                        int nameIndex = cursor.getColumnIndex(OpenableColumns.SIZE);
                        Long displayName = cursor.getLong(nameIndex);
                        return displayName;
                    }
                } finally {
                    cursor.close();
                }
            }
        }
        return 0L;
    }

    /**
     * Reads the DISPLAY_NAME column of the first row the same way, falling back to an empty
     * string.
     */
    public static String getDisplayName(Context context, Uri uri) {
        ContentResolver resolver = context.getContentResolver();
        if (resolver != null) {
            Cursor cursor = resolver.query(uri, null, null, null, null);
            if (cursor != null) {
                try {
                    if (cursor.moveToFirst()) {
                        int nameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                        String displayName = cursor.getString(nameIndex);
                        return displayName;
                    }
                } finally {
                    cursor.close();
                }
            }
        }
        return "";
    }

    /**
     * For content URIs, the resolver's MIME type is mapped to an extension. For other schemes, the
     * extension is taken from the path turned into a file URL.
     */
    public static String getFileExtension(Context context, Uri uri) {
        if (uri.getScheme().equals(ContentResolver.SCHEME_CONTENT)) {
            ContentResolver resolver = context.getContentResolver();
            MimeTypeMap mine = MimeTypeMap.getSingleton();
            return mine.getExtensionFromMimeType(resolver.getType(uri));
        }

        String path = Uri.fromFile(new File(uri.getPath())).toString();
        return MimeTypeMap.getFileExtensionFromUrl(path);
    }

}
