/*
 * View binding for a ConstraintLayout root holding a bottom navigation bar, a ComposeView and a
 * FrameLayout container. The class offers only its constructor, which stores the four given views
 * unchecked, and getRoot() returns the root.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import androidx.viewbinding.ViewBinding;

public final class MainNavBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final BottomNavigationView bottomNav;

  public final ComposeView composeView;

  public final FrameLayout container;

  public MainNavBinding(ConstraintLayout rootView,
      BottomNavigationView bottomNav, ComposeView composeView,
      FrameLayout container) {
    this.rootView = rootView;
    this.bottomNav = bottomNav;
    this.composeView = composeView;
    this.container = container;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
