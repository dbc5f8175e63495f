/*
 * Holds view binding references for a tab item that has an icon and a label. inflate finds both
 * children and, if either is absent, throws with that view's resource name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.tabs.TabLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import kr.landebex.solroro.R;

public final class TabItemBinding implements ViewBinding {
   // Which layout this binding was built for.
   public final int bindingType;
   public final ConstraintLayout rootView;
   public final ImageView iconImage;
   public final TextView labelText;

   public TabItemBinding(ConstraintLayout rootView, ImageView iconImage, TextView labelText, int bindingType) {
      this.bindingType = bindingType;
      this.rootView = rootView;
      this.iconImage = iconImage;
      this.labelText = labelText;
   }

   /**
    * Inflates without attaching to the TabLayout, so the caller places the root. It always records
    * bindingType 1.
    */
   public static TabItemBinding inflate(LayoutInflater inflater, TabLayout parent) {
      View root = inflater.inflate(R.layout.item_tab, parent, false);
      // missingId moves to tabLabel only after the icon is found, so the error names whichever
      // lookup failed first.
      int missingId = R.id.tabIcon;
      ImageView icon = (ImageView)ViewBindings.findChildViewById(root, R.id.tabIcon);
      if (icon != null) {
         missingId = R.id.tabLabel;
         TextView label = (TextView)ViewBindings.findChildViewById(root, R.id.tabLabel);
         if (label != null) {
            return new TabItemBinding((ConstraintLayout)root, icon, label, 1);
         }
      }

      String resourceName = root.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @Override
   public final View getRoot() {
      return this.rootView;
   }
}
