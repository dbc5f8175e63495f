package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.suke.widget.SwitchButton;

import app.community.posting.ModifyPostViewModel;

/**
 * Base for the post edit form. viewModel is the only mutable field, and EditFormBinding reads it
 * on each binding pass.
 */
public abstract class EditScreenBinding extends ViewDataBinding {
    public static final int NONE = 0;
    public ModifyPostViewModel viewModel;
    public final IncludeSearchBarBinding toolbarBinding;
    public final MaterialButton saveButton;
    public final FrameLayout frameLayout;
    public final ConstraintLayout rootLayout;
    public final TextView titleText;
    public final EditText nameInput;
    public final EditText descriptionInput;
    public final EditText tagInput;
    public final ImageView imageView;
    public final ConstraintLayout optionsLayout;
    public final SwitchButton toggleSwitch;
    public final RecyclerView itemsRecycler;
    public final TextView labelOne;
    public final TextView labelTwo;
    public final TextView labelThree;
    public final TextView labelFour;

    public EditScreenBinding(Object component, View root, IncludeSearchBarBinding toolbar, MaterialButton save, FrameLayout frame, ConstraintLayout rootLayout, TextView titleText, EditText name, EditText description, EditText tag, ImageView imageView, ConstraintLayout options, SwitchButton toggle, RecyclerView recyclerView, TextView labelOne, TextView labelTwo, TextView labelThree, TextView labelFour) {
        // 2 matches the two local ids, 0 and 1, under which EditFormBinding registers its state
        // flows.
        super(root, 2, component);
        // This may be null when the search bar slot holds no view.
        this.toolbarBinding = toolbar;
        this.saveButton = save;
        this.frameLayout = frame;
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.nameInput = name;
        this.descriptionInput = description;
        this.tagInput = tag;
        this.imageView = imageView;
        this.optionsLayout = options;
        this.toggleSwitch = toggle;
        this.itemsRecycler = recyclerView;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
    }
}
