/*
 * Wraps the shared toolbar layout. bind takes its already inflated root, casts it to an appcompat
 * Toolbar and finds the back button and title inside it once each.
 */
package databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import kr.landebex.solroro.R;

/** Binding of layout/toolbar (included by the screens): its back button and title. */
public final class ToolbarBinding implements ViewBinding {
    public final Toolbar rootView;
    public final ImageButton btnBack;
    public final TextView tvTitle;

    private ToolbarBinding(Toolbar rootView, ImageButton btnBack, TextView tvTitle) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.tvTitle = tvTitle;
    }

    @Override
    public Toolbar getRoot() {
        return rootView;
    }

    public static ToolbarBinding bind(View rootView) {
        // The root must be a Toolbar or the cast throws, and ids that are not found leave their
        // fields null.
        return new ToolbarBinding((Toolbar) rootView, rootView.findViewById(R.id.btnBack), rootView.findViewById(R.id.tvTitle));
    }
}
