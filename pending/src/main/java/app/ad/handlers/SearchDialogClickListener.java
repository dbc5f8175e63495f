/*
 * Click listener that maps its type to one of four search dialog handlers. Type 0 calls the
 * dialog's instance method a with the view, 1 and 2 call the static a and b, and any other value
 * calls the static c. The static ones each take the dialog and the clicked view.
 */
package app.ad.handlers;

import android.view.View;

import com.tnkfactory.ad.basic.TnkCpsSearchDialog;

public final class SearchDialogClickListener implements View.OnClickListener {
   // selects which search dialog handler the click is routed to
   public final int type;
   public final TnkCpsSearchDialog dialog;

   public SearchDialogClickListener(TnkCpsSearchDialog dialog, int type) {
      this.type = type;
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View view) {
      int type = this.type;
      TnkCpsSearchDialog dialog = this.dialog;
      switch (type) {
         case 0:
            dialog.a(view);
            return;
         case 1:
            TnkCpsSearchDialog.a(dialog, view);
            return;
         case 2:
            TnkCpsSearchDialog.b(dialog, view);
            return;
         default:
            TnkCpsSearchDialog.c(dialog, view);
      }
   }
}
