/*
 * View binding for include_icon, whose ConstraintLayout root holds one ImageView; inflate() always
 * gives classId 0.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import kr.landebex.solroro.R;

public final class IncludeIconBinding implements ViewBinding {
  // selects which of the merged layouts this binding represents
  public final int classId;

  public final ConstraintLayout rootView;

  public final ImageView iconImg;

  public IncludeIconBinding(ConstraintLayout rootView, ImageView iconImg, int classId) {
    this.classId = classId;
    this.rootView = rootView;
    this.iconImg = iconImg;
  }

  public static IncludeIconBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // findViewById's result is stored unchecked, so iconImg is null if the layout has no iconImg;
    // a root that is not a ConstraintLayout makes the cast throw.
    return new IncludeIconBinding((ConstraintLayout) root, root.findViewById(R.id.iconImg), 0);
  }

  @Override
  public View getRoot() {
      // Every classId falls to default, so the root is returned whatever the id.
      switch (this.classId) {
          default:
              return this.rootView;
      }
  }
}
