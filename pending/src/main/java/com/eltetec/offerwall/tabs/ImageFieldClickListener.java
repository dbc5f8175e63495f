/*
 * Handles taps on the contact form's image field. When no image path is stored, it opens the
 * gallery picker through the fragment's launcher, and ContactFragment processes the result. When a
 * path is stored, it asks whether to delete the image. Confirming clears the path and restores the
 * placeholder text and gray color, so the next tap picks again; cancelling only closes the dialog.
 */
package com.eltetec.offerwall.tabs;

import android.content.DialogInterface;
import android.content.Intent;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;

import com.eltetec.offerwall.R;

class ImageFieldClickListener extends ClickListener {

    private final ContactFragment fragment;

    public ImageFieldClickListener(ContactFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public void onClicked(View view) {
        // A null path and an empty path both mean no image is attached.
        if (TextUtils.isEmpty(fragment.getImagePath())) {
            Intent intent = new Intent(
                    Intent.ACTION_PICK,
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            );
            fragment.getImagePickLauncher().launch(intent);
        } else {
            ContactDialog2.createConfirmCancelDialog(
                    fragment.contextOf(),
                    fragment.getString(R.string.eltetec_offerwall_contact_image_delete),
                    (dialog, which2) -> clearImage(dialog, which2),
                    (dialog, which2) -> dismiss(dialog, which2)
            ).show();
        }

    }

    private void clearImage(DialogInterface dialog, int which2) {
        dialog.dismiss();
        fragment.setImagePath(null);
        fragment.getContactImageText().setText(R.string.eltetec_offerwall_contact_image);
        fragment.applyGrayText(fragment.getContactImageText());
    }

    private static void dismiss(DialogInterface dialog, int which2) {
        dialog.dismiss();
    }
}
