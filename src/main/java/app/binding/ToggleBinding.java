/*
 * Base data binding for a toggle layout, with one container view and a Boolean enabled variable.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class ToggleBinding extends androidx.databinding.ViewDataBinding {

  public final ConstraintLayout container;

  /**
   * A boxed Boolean, so it can hold null as well as true or false.
   */
  public Boolean enabled;

  public ToggleBinding(Object _bindingComponent, View _root, ConstraintLayout container) {
    super(_bindingComponent, _root, 0);
    this.container = container;
  }

  /**
   * Subclasses must implement this setter.
   */
  public abstract void setEnabled(Boolean enabled);
}
