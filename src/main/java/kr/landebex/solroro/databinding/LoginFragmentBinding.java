/*
 * Binds the login layout. bind casts the root to ConstraintLayout, and the constructor finds the
 * three sign-in buttons and the terms text under it once. inflate builds the view tree without
 * attaching it, adds it to the parent when asked, then goes through bind.
 */
package kr.landebex.solroro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import kr.landebex.solroro.R;

/** Binding of layout/login_fragment (LoginFragment): the three sign-in buttons and the terms text. */
public final class LoginFragmentBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final Button btnGoogle;
    public final Button btnTwitter;
    public final Button btnApple;
    public final TextView termsTextView;

    private LoginFragmentBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
        this.btnGoogle = rootView.findViewById(R.id.btnGoogle);
        this.btnTwitter = rootView.findViewById(R.id.btnTwitter);
        this.btnApple = rootView.findViewById(R.id.btnApple);
        this.termsTextView = rootView.findViewById(R.id.termsTextView);
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static LoginFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets its layout params apply while leaving attachment to the
        // step below. When attachToParent is true, parent must not be null.
        View root = inflater.inflate(R.layout.login_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LoginFragmentBinding bind(View view) {
        return new LoginFragmentBinding((ConstraintLayout) view);
    }
}
