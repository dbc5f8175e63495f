package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import x4.ViewBinding;

/**
 * Holds views passed in. The root is a FrameLayout that wraps the ComposeView and the list
 * content.
 */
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

  @Override
  public View getRoot() {
    return rootView;
  }
}
