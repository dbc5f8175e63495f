/*
 * Packs the arguments of one of two composable calls into shared fields so a single Function2
 * class can replay either one. The first constructor sets mode 0 and the second sets mode 1. Each
 * stores differently typed values in the same fields. invoke switches on mode, casts each field
 * back to the type its constructor stored, and adds the Composer and fresh changed flags.
 */
package app.community.ui3;

import androidx.lifecycle.ViewModel;

import checkout.CheckoutViewModel;
import communityui.CommunityComposables;
import core.FunctionBase;
import core.Unit;
import app.delivery.DeliveryViewModel;
import functions.Function0;
import functions.Function2;
import kotlin.jvm.functions.Function1;
import modifier.Modifier;
import app.ordering.CartViewModel;
import app.pagestate.CommunityViewModel;
import payment.PaymentComposables;
import app.post.detail.PaymentViewModel;
import compose.runtime.internal.Composer;
import compose.runtime.internal.ComposerKt;
import app.compose.MainTopBarUiState;

public final class ScreenActionLambda implements Function2 {
   // Mode 0 renders the main top bar, mode 1 the payment screen.
   public final int mode;
   public final Modifier modifier;
   /**
    * source, store, api and extra are typed broadly because each constructor puts a different type
    * into them. The casts in invoke only hold while mode matches the constructor that ran.
    */
   public final Object source;
   public final ViewModel store;
   public final ViewModel api;
   public final Function0 onSuccess;
   public final Function1 onFailure;
   public final Function0 onStart;
   public final Function0 onEnd;
   public final Object extra;
   public final Function1 onProgress;
   /**
    * firstCallback and secondCallback are FunctionBase so they can hold Function0 values in mode 0
    * and Function1 values in mode 1.
    */
   public final FunctionBase firstCallback;
   public final FunctionBase secondCallback;
   public final Function1 onCancel;

   /**
    * In this constructor extra, firstCallback and secondCallback receive Function0 values, which
    * the mode-0 branch casts back.
    */
   public ScreenActionLambda(Modifier modifier, MainTopBarUiState source, NicknameViewModel store, CommunityViewModel api, Function0 onSuccess, Function1 onFailure, Function0 onStart, Function0 onEnd, Function0 extra, Function1 onProgress, Function0 firstCallback, Function0 secondCallback, Function1 onCancel, int changed) {
      this.mode = 0;
      this.modifier = modifier;
      this.source = source;
      this.store = store;
      this.api = api;
      this.onSuccess = onSuccess;
      this.onFailure = onFailure;
      this.onStart = onStart;
      this.onEnd = onEnd;
      this.extra = extra;
      this.onProgress = onProgress;
      this.firstCallback = firstCallback;
      this.secondCallback = secondCallback;
      this.onCancel = onCancel;
   }

   /**
    * The parameter order here differs from the first constructor; for example, extra comes fifth
    * and onEnd comes after firstCallback. Callers must follow this signature.
    */
   public ScreenActionLambda(Modifier modifier, CartViewModel source, DeliveryViewModel store, CheckoutViewModel api, PaymentViewModel extra, Function0 onSuccess, Function0 onStart, Function1 onFailure, Function1 onProgress, Function1 onCancel, Function1 firstCallback, Function0 onEnd, Function1 secondCallback, int changed) {
      this.mode = 1;
      this.modifier = modifier;
      this.source = source;
      this.store = store;
      this.api = api;
      this.extra = extra;
      this.onSuccess = onSuccess;
      this.onStart = onStart;
      this.onFailure = onFailure;
      this.onProgress = onProgress;
      this.onCancel = onCancel;
      this.firstCallback = firstCallback;
      this.onEnd = onEnd;
      this.secondCallback = secondCallback;
   }

   @Override
   public final Object invoke(Object composerArg, Object changed) {
      int mode = this.mode;
      Composer composer = (Composer)composerArg;
      switch(mode) {
      case 0: {
         int flags = ComposerKt.updateChangedFlags(1);
         Function0 secondCallback = (Function0)this.secondCallback;
         Function1 onCancel = this.onCancel;
         // Each cast here matches the parameter type of the mode-0 constructor for that field.
         CommunityComposables.MainTopBar(this.modifier, (MainTopBarUiState)this.source, (NicknameViewModel)this.store, (CommunityViewModel)this.api, this.onSuccess, this.onFailure, this.onStart, this.onEnd, (Function0)this.extra, this.onProgress, (Function0)this.firstCallback, secondCallback, onCancel, composer, flags);
         return Unit.INSTANCE;
      }
      // default handles mode 1, the only other value either constructor sets.
      default: {
         int flags = ComposerKt.updateChangedFlags(1);
         Function0 onEnd = this.onEnd;
         Function1 secondCallback = (Function1)this.secondCallback;
         PaymentComposables.PaymentScreen(this.modifier, (CartViewModel)this.source, (DeliveryViewModel)this.store, (CheckoutViewModel)this.api, (PaymentViewModel)this.extra, this.onSuccess, this.onStart, this.onFailure, this.onProgress, this.onCancel, (Function1)this.firstCallback, onEnd, secondCallback, composer, flags);
         return Unit.INSTANCE;
      }
      }
   }
}
