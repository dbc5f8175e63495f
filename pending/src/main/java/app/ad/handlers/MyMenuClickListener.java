/*
 * Click listener bound to one menu. Type 0 calls the menu class's static a with the menu and the
 * view, while types 1 to 3 and every other value call the menu's own instance method a with the
 * view alone.
 */
package app.ad.handlers;

import android.view.View;

import com.tnkfactory.ad.basic.TnkAdMyMenu;

public final class MyMenuClickListener implements View.OnClickListener {
   // selects which menu handler the click is routed to
   public final int type;
   public final TnkAdMyMenu menu;

   public MyMenuClickListener(TnkAdMyMenu menu, int type) {
      this.type = type;
      this.menu = menu;
   }

   @Override
   public final void onClick(View view) {
      int type = this.type;
      TnkAdMyMenu menu = this.menu;
      switch (type) {
         case 0:
            TnkAdMyMenu.a(menu, view);
            return;
         case 1:
            menu.a(view);
            return;
         case 2:
            menu.a(view);
            return;
         case 3:
            menu.a(view);
            return;
         default:
            menu.a(view);
      }
   }
}
