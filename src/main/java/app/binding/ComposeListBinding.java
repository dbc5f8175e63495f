/*
 * View binding for the alarm_list_fragment layout: a FrameLayout root holding a ComposeView, a
 * ConstraintLayout and a RecyclerView, with getRoot() returning the FrameLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.landebex.solroro.R;

public final class ComposeListBinding implements ViewBinding {
  public final FrameLayout rootView;

  public final ComposeView composeView;

  public final ConstraintLayout content;

  public final RecyclerView recyclerView;

  public ComposeListBinding(FrameLayout rootView, ComposeView composeView,
      ConstraintLayout content, RecyclerView recyclerView) {
    this.rootView = rootView;
    this.composeView = composeView;
    this.content = content;
    this.recyclerView = recyclerView;
  }

  /**
   * Inflates alarm_list_fragment (attached to parent only on request) and looks up its three
   * views; the first one missing throws, naming it.
   */
  public static ComposeListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The root is added to the parent before the child lookups run, so if one fails and the
    // exception is thrown, the view is already attached when attachToParent was true.
    View root = inflater.inflate(R.layout.alarm_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // id is reassigned before each lookup, so after a miss it still holds the failing ID, e.g.
    // R.id.content when the ConstraintLayout is absent.
    int id = R.id.composeView;
    ComposeView composeView = ViewBindings.findChildViewById(root, id);
    if (composeView != null) {
      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(root, id);
      if (content != null) {
        id = R.id.recyclerView;
        RecyclerView recyclerView = ViewBindings.findChildViewById(root, id);
        if (recyclerView != null) {
          // The root is cast only after all three lookups succeed; a root that is not a
          // FrameLayout fails here with ClassCastException.
          return new ComposeListBinding((FrameLayout) root, composeView, content, recyclerView);
        }
      }
    }
    throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
