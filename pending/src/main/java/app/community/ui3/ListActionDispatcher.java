/*
 * Lets one Function2 class stand in for six different composable calls. Each takes a modifier
 * element, a list and a Function1 callback. The kind fixed at construction selects in invoke which
 * target receives those three values plus the Composer and freshly computed changed flags. Every
 * branch returns Unit.
 */
package app.community.ui3;

import artist.ui.ArtistUiKt;
import com.bumptech.glide.c_2;
import com.bumptech.glide.d_2;
import core.Unit;
import functions.Function2;
import app.serialization.holders.HomeScreenComposables;
import kotlin.jvm.functions.Function1;
import modifier.ModifierElement;
import app.punch.orderdetail.ScreenComponents;
import app.profile.ProfileScreensKt;
import compose.runtime.internal.Composer;
import compose.runtime.internal.ComposerKt;

import java.util.List;

public final class ListActionDispatcher implements Function2 {
   /**
    * 0 goes to ProfileScreensKt.TagList, 1 to c_2.b, 2 to ScreenComponents.ItemList, 3 to d_2.a
    * and 4 to ArtistUiKt.showAdBanners. Any other value, negatives included, goes to
    * HomeScreenComposables.UpdateList.
    */
   public final int kind;
   public final ModifierElement context;
   public final List items;
   public final Function1 callback;

   public ListActionDispatcher(ModifierElement context, List items, Function1 callback, int changed, int kind) {
      this.kind = kind;
      this.context = context;
      this.items = items;
      this.callback = callback;
   }

   @Override
   public final Object invoke(Object composerArg, Object changed) {
      int kind = this.kind;
      Composer composer = (Composer)composerArg;
      switch(kind) {
      case 0: {
         // Kinds 0 and 3 compute their flags from 7, the others from 1. Keep each constant paired
         // with its own target when reordering or adding branches.
         int flags = ComposerKt.updateChangedFlags(7);
         ProfileScreensKt.TagList(this.context, this.items, this.callback, composer, flags);
         return Unit.INSTANCE;
      }
      case 1: {
         int flags = ComposerKt.updateChangedFlags(1);
         c_2.b(this.context, this.items, this.callback, composer, flags);
         return Unit.INSTANCE;
      }
      case 2: {
         int flags = ComposerKt.updateChangedFlags(1);
         ScreenComponents.ItemList(this.context, this.items, this.callback, composer, flags);
         return Unit.INSTANCE;
      }
      case 3: {
         int flags = ComposerKt.updateChangedFlags(7);
         d_2.a(this.context, this.items, this.callback, composer, flags);
         return Unit.INSTANCE;
      }
      case 4: {
         int flags = ComposerKt.updateChangedFlags(1);
         ArtistUiKt.showAdBanners(this.context, this.items, this.callback, composer, flags);
         return Unit.INSTANCE;
      }
      default: {
         int flags = ComposerKt.updateChangedFlags(1);
         HomeScreenComposables.UpdateList(this.context, this.items, this.callback, composer, flags);
         return Unit.INSTANCE;
      }
      }
   }
}
