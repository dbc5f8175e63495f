/*
 * Creates the write-post screen through inflate and then looks up each of its views once by id.
 * The header's two views are found directly in the screen's tree and handed to Header, not
 * searched for inside an included view. The three mutable fields lifecycleOwner, presenter and
 * postData are never set by this class; they stay null until a caller assigns them.
 */
package kr.landebex.solroro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.community.posting.WritePostViewModel;
import kr.landebex.solroro.R;

/**
 * Binding of layout/community_write_post_fragment (CommunityWritePostFragment): the header, category, title,
 * contents, notice switch, pictures and register button; lifecycleOwner, presenter and postData are its variables.
 */
public final class CommunityWritePostFragmentBinding implements ViewBinding {
    /** The header: the back button and the title. */
    public static final class Header {
        public final View backButton;
        public final TextView titleText;

        /**
         * Takes the views themselves, so a Header can be built from any pair of already found
         * views.
         */
        public Header(View backButton, TextView titleText) {
            this.backButton = backButton;
            this.titleText = titleText;
        }
    }

    public final View root;
    public final Header includedHeader;
    public final Button btnRegister;
    public final TextView categorySelect;
    public final View menuNoticeSwitch;
    public final SwitchCompat notifySwitch;
    /** The title's length limit (CommunityWritePostCollector kind 0). */
    public final TextView headerText;
    public final EditText etTitle;
    public final EditText etContents;
    public final ImageView ivAddImg;
    public final RecyclerView itemList;
    public final TextView captionText;
    /**
     * Plain public fields that nothing in this class reads; assigning them updates no view.
     */
    public LifecycleOwner lifecycleOwner;
    public WritePostViewModel presenter;
    public Object postData;

    private CommunityWritePostFragmentBinding(View root) {
        this.root = root;
        // The ids write_post_back and write_post_title must exist in this layout itself.
        this.includedHeader = new Header(root.findViewById(R.id.write_post_back), root.findViewById(R.id.write_post_title));
        this.btnRegister = root.findViewById(R.id.btn_register);
        this.categorySelect = root.findViewById(R.id.category_select);
        this.menuNoticeSwitch = root.findViewById(R.id.menu_notice_switch);
        this.notifySwitch = root.findViewById(R.id.notify_switch);
        this.headerText = root.findViewById(R.id.title_limit);
        this.etTitle = root.findViewById(R.id.et_title);
        this.etContents = root.findViewById(R.id.et_contents);
        this.ivAddImg = root.findViewById(R.id.iv_add_img);
        this.itemList = root.findViewById(R.id.item_list);
        this.captionText = root.findViewById(R.id.caption_text);
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static CommunityWritePostFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToParent false so parent only supplies layout params; the view is
        // then added by hand if asked, and that needs a non-null parent.
        View root = inflater.inflate(R.layout.community_write_post_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new CommunityWritePostFragmentBinding(root);
    }
}
