/*
 * Declares a toolbar layout's views and three bindable values, showBack, showMenu and title, whose
 * abstract setters a subclass implements. The constructor only stores the views and sets none of
 * the values.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;

public abstract class ToolbarBinding extends ViewDataBinding {
   public final ConstraintLayout appBarLayout;
   public final View divider;
   public final ConstraintLayout contentLayout;
   public final ConstraintLayout rootLayout;
   public final ImageView leftIcon;
   public final ImageView rightIcon;
   public final MaterialToolbar toolbar;
   /**
    * Boxed, so each can be null; the constructor leaves all three unset.
    */
   public Boolean showBack;
   public Boolean showMenu;
   public String title;

   public ToolbarBinding(Object bindingComponent, View root, ConstraintLayout rootLayout, ConstraintLayout appBarLayout, ConstraintLayout contentLayout, ImageView leftIcon, ImageView rightIcon, View divider, MaterialToolbar toolbar) {
      super(bindingComponent, root, 0);
      this.rootLayout = rootLayout;
      this.appBarLayout = appBarLayout;
      this.contentLayout = contentLayout;
      this.leftIcon = leftIcon;
      this.rightIcon = rightIcon;
      this.divider = divider;
      this.toolbar = toolbar;
   }

   /**
    * Takes a Boolean rather than a boolean because TorreVelBindingImpl passes null here when
    * it has no loading flow.
    */
   public abstract void setShowBack(Boolean showBack);

   /**
    * Also takes a Boolean. TorreVelBindingImpl passes an autoboxed primitive, so its calls never
    * send null here.
    */
   public abstract void setShowMenu(Boolean showMenu);

   /**
    * TorreVelBindingImpl passes null here when it has no Community.
    */
   public abstract void setTitle(String title);
}
