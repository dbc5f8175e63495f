/*
 * Binds the official vote detail layout from a LinearLayout root. The private constructor finds
 * the close button and the two Compose views. It also wraps the included toolbar in Toolbar, which
 * finds the back, status and share views under the include's root. bind is the only way in from
 * outside.
 */
package kr.landebex.solroro.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import kr.landebex.solroro.R;

/** Binding of layout/official_galnenor_detail_fragment (OfficialGalnenorDetailFragment): its toolbar, close button and the two Compose views. */
public final class OfficialGalnenorDetailFragmentBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final Toolbar includedToolbar;
    public final ImageView ivClose;
    public final ComposeView composeHeader;
    public final ComposeView composeTitleChip;

    private OfficialGalnenorDetailFragmentBinding(LinearLayout rootView) {
        this.rootView = rootView;
        // Toolbar calls findViewById on the include's view, so a missing includedToolbar id throws
        // NullPointerException here instead of leaving a null field.
        this.includedToolbar = new Toolbar(rootView.findViewById(R.id.includedToolbar));
        this.ivClose = rootView.findViewById(R.id.ivClose);
        this.composeHeader = rootView.findViewById(R.id.composeHeader);
        this.composeTitleChip = rootView.findViewById(R.id.composeTitleChip);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static OfficialGalnenorDetailFragmentBinding bind(View view) {
        return new OfficialGalnenorDetailFragmentBinding((LinearLayout) view);
    }

    /** The included layout/official_galnenor_detail_toolbar: back button, status text and share button. */
    public static final class Toolbar {
        public final View root;
        public final ImageButton btnBack;
        public final TextView tvStatus;
        /**
         * btnShare is typed as a plain View, so any kind of view carrying that id fits.
         */
        public final View btnShare;

        /**
         * The constructor is package-private, so only code in this package, such as the binding
         * above, can build a Toolbar.
         */
        Toolbar(View root) {
            this.root = root;
            this.btnBack = root.findViewById(R.id.btnBack);
            this.tvStatus = root.findViewById(R.id.tvStatus);
            this.btnShare = root.findViewById(R.id.btnShare);
        }
    }
}
