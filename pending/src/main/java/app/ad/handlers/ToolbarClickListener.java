/*
 * Click listener that holds only the list model, not a toolbar, and forwards each click to a
 * static handler. Type 0 goes to the toolbar class's a and every other type to the NoTitle
 * variant's a, both given the model and the view.
 */
package app.ad.handlers;

import android.view.View;

import com.tnkfactory.ad.TnkAdListModel;
import com.tnkfactory.ad.basic.TnkAdListToolbar;
import com.tnkfactory.ad.basic.TnkAdListToolbar_NoTitle;

public final class ToolbarClickListener implements View.OnClickListener {
   // selects which toolbar handler the click is routed to
   public final int type;
   public final TnkAdListModel model;

   public ToolbarClickListener(TnkAdListModel model, int type) {
      this.type = type;
      this.model = model;
   }

   @Override
   public final void onClick(View view) {
      int type = this.type;
      TnkAdListModel model = this.model;
      switch (type) {
         case 0:
            TnkAdListToolbar.a(model, view);
            return;
         default:
            TnkAdListToolbar_NoTitle.a(model, view);
            return;
      }
   }
}
