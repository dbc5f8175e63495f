/*
 * Plain view binding for the modify-post screen. inflate creates the layout, and the private
 * constructor finds each child by id once and keeps it in a final field. Callers reach the views
 * through those fields and the inflated view through getRoot.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import kr.landebex.solroro.R;

/**
 * Binding of layout/community_modify_post_fragment (CommunityModifyPostFragment): the header, the category row
 * (labelOne), the title (descriptionInput), the contents (nameInput), the video link (tagInput), the notice switch
 * (optionsLayout, toggleSwitch), the pictures with their add button (imageView) and caption (labelThree), and the save
 * button.
 */
public final class EditScreenBinding implements ViewBinding {
    public static final int NONE = 0;
    public final View rootLayout;
    public final View backButton;
    public final TextView titleText;
    public final Button saveButton;
    public final TextView labelOne;
    public final EditText descriptionInput;
    public final EditText nameInput;
    public final EditText tagInput;
    public final View optionsLayout;
    public final SwitchCompat toggleSwitch;
    public final ImageView imageView;
    public final RecyclerView itemsRecycler;
    public final TextView labelThree;

    /**
     * Each lookup goes through findViewById with no check, so a field is null when the layout has
     * no view with that id.
     */
    private EditScreenBinding(View root) {
        this.rootLayout = root;
        this.backButton = root.findViewById(R.id.modify_post_back);
        this.titleText = root.findViewById(R.id.modify_post_title);
        this.saveButton = root.findViewById(R.id.modify_post_save);
        this.labelOne = root.findViewById(R.id.modify_post_category);
        this.descriptionInput = root.findViewById(R.id.modify_post_title_input);
        this.nameInput = root.findViewById(R.id.modify_post_contents);
        this.tagInput = root.findViewById(R.id.modify_post_link);
        this.optionsLayout = root.findViewById(R.id.modify_post_notice_row);
        this.toggleSwitch = root.findViewById(R.id.modify_post_notice);
        this.imageView = root.findViewById(R.id.modify_post_add_image);
        this.itemsRecycler = root.findViewById(R.id.modify_post_images);
        this.labelThree = root.findViewById(R.id.modify_post_caption);
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }

    /**
     * Inflates with attachToParent false and then adds the view by hand, because inflating with
     * attach true would return the parent instead of the layout root. Passing parent still lets
     * the inflater build layout parameters for the root. A null parent with attachToParent true
     * simply skips the add.
     */
    public static EditScreenBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.community_modify_post_fragment, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return new EditScreenBinding(root);
    }
}
