/*
 * Inflates the create-community form and looks up each of its views once in the private
 * constructor, failing at once if any is absent, so every public field is non-null after inflate
 * returns. inflate is the only way to build it, and the header's back button and title are grouped
 * in Toolbar.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import kr.landebex.solroro.R;

/**
 * Binding of the create-community form (layout fragment_create_community, CreateCommunityFragment): its header, the
 * artist, the name, introduction and tag fields, the two pictures with their buttons and the confirm button.
 */
public final class FragmentCreateCommunityBinding implements ViewBinding {
    /** The header: its back button and title. */
    public static final class Toolbar {
        public final View backButton;
        public final TextView title;

        public Toolbar(View backButton, TextView title) {
            this.backButton = backButton;
            this.title = title;
        }
    }

    private final View rootView;
    public final Toolbar toolbar;
    public final View clCeleb;
    public final ImageView ivCeleb;
    public final TextView tvTitle;
    public final EditText etName;
    public final EditText etIntro;
    public final EditText etTag;
    public final ImageView mainImage;
    public final ImageView thumbImage;
    public final View btnDelete;
    public final View btnPreview;
    public final View btnClose;
    public final Button btnConfirm;

    private FragmentCreateCommunityBinding(View root) {
        this.rootView = root;
        // The back button and title come from the form's own tree and are checked like every other
        // view.
        this.toolbar = new Toolbar(find(root, R.id.createCommunityBack), find(root, R.id.createCommunityTitle));
        this.clCeleb = find(root, R.id.createCommunityCeleb);
        this.ivCeleb = find(root, R.id.createCommunityCelebImage);
        this.tvTitle = find(root, R.id.createCommunityCelebName);
        this.etName = find(root, R.id.createCommunityName);
        this.etIntro = find(root, R.id.createCommunityIntro);
        this.etTag = find(root, R.id.createCommunityTags);
        this.mainImage = find(root, R.id.createCommunityMainImage);
        this.thumbImage = find(root, R.id.createCommunityThumbImage);
        this.btnDelete = find(root, R.id.createCommunityDelete);
        this.btnPreview = find(root, R.id.createCommunityPreview);
        this.btnClose = find(root, R.id.createCommunityClose);
        this.btnConfirm = find(root, R.id.createCommunityConfirm);
    }

    // A missing view fails with its resource name.
    private static <T extends View> T find(View root, int id) {
        // The generic return lets each field take its own view type. A view of another type throws
        // ClassCastException when assigned.
        T view = root.findViewById(id);
        if (view == null) {
            // The message names the resource in the form package:id/entry, so the layout's absent
            // view is plain from the crash.
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }

    public static FragmentCreateCommunityBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the parent only supplies layout params. With attachToParent true
        // the root is added by hand, which needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_create_community, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new FragmentCreateCommunityBinding(root);
    }

    @Override
    public View getRoot() {
        // The inflated form's root, whether or not it was added to the parent.
        return rootView;
    }
}
