/*
 * Click listener that forwards a view click to the dialog's onTabSelected. The stored type picks a
 * switch case, but case 0 and the default branch make the same call, so every type value behaves
 * the same.
 */
package app.ad.handlers;

import android.view.View;

import com.tnkfactory.ad.basic.TnkCpsMyDialog;

public final class DialogTabClickListener implements View.OnClickListener {
   // selects which tab handler the click is routed to
   public final int type;
   public final TnkCpsMyDialog dialog;

   public DialogTabClickListener(TnkCpsMyDialog dialog, int type) {
      this.type = type;
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View view) {
      int type = this.type;
      TnkCpsMyDialog dialog = this.dialog;
      switch (type) {
         case 0:
            dialog.onTabSelected(view);
            return;
         default:
            dialog.onTabSelected(view);
      }
   }
}
