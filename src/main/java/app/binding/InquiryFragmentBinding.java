/*
 * Carries the inquiry form's views as public final fields: the header binding, the category picker
 * and its text, the title, content and e-mail fields, the attach icon, the attachment list, the
 * notice area, the error and hint texts, and the fixed bottom bar with its post button. The
 * constructor only stores its arguments. The caller must find each view in the inflated tree and
 * pass them in the parameter order, and getRoot returns the ConstraintLayout root.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

/**
 * The inquiry form (layout inquiry_fragment), with the views that InquiryFragment uses, in the order
 * InquiryBindingInflater hands them over.
 */
public final class InquiryFragmentBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final IncludeSearchBarBinding searchBar;
    public final ConstraintLayout categoryLayout;
    public final MaterialButton bottomPostButton;
    public final MaterialCardView bottomFixed;
    public final EditText etContent;
    public final EditText etTitle;
    public final EditText etEmail;
    public final ImageView attachButton;
    public final ConstraintLayout noticeLayout;
    public final TextView categoryText;
    public final RecyclerView alvaTraList;
    public final TextView errorText;
    public final TextView hintText;

    /**
     * Several parameters share a type: three EditTexts, three TextViews, and two ConstraintLayouts
     * besides the root. Swapping two of them still compiles and silently gives fields the wrong
     * views.
     */
    public InquiryFragmentBinding(ConstraintLayout rootView, IncludeSearchBarBinding searchBar,
            ConstraintLayout categoryLayout, MaterialButton bottomPostButton, MaterialCardView bottomFixed,
            EditText etContent, EditText etTitle, EditText etEmail, ImageView attachButton,
            ConstraintLayout noticeLayout, TextView categoryText, RecyclerView alvaTraList, TextView errorText,
            TextView hintText) {
        this.rootView = rootView;
        this.searchBar = searchBar;
        this.categoryLayout = categoryLayout;
        this.bottomPostButton = bottomPostButton;
        this.bottomFixed = bottomFixed;
        this.etContent = etContent;
        this.etTitle = etTitle;
        this.etEmail = etEmail;
        this.attachButton = attachButton;
        this.noticeLayout = noticeLayout;
        this.categoryText = categoryText;
        this.alvaTraList = alvaTraList;
        this.errorText = errorText;
        this.hintText = hintText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
