/*
 * Replays one of three composable calls, chosen by mode, with arguments captured at construction.
 * invoke casts its first argument to d1.n_2, ignores the second, and computes the changed flags
 * with bit 0 set through d1.b_2.t. It passes modifier, the five Object slots cast per mode,
 * onBack, the composer, those flags and defaults. Mode 1 targets
 * androidx.datastore.preferences.protobuf.q1_2.j and the default targets
 * CommunityScreens.CommunityContent. Every path returns Unit.
 */
package app.ui7;

import com.bumptech.glide.CommunityScreens;
import app.model3.ExchangeState;
import app.search.check.CheckOutcome;
import datetime.Instant2;
import java.util.List;
import kotlin.jvm.functions.Function1;
import app.orderhistory.OrderHistoriesFilterProperties;

public final class MultiModeLambda implements kotlin.jvm.functions.Function2 {
   public final int mode;
   public final int defaults;
   // The Object fields hold different argument types depending on mode.
   public final Object primary;
   public final Object extra;
   public final int changed;
   public final Object tertiary;
   public final Object secondary;
   public final Object payload;
   public final kotlin.jvm.functions.Function0 onBack;
   public final p1.s_2 modifier;

   /**
    * Always sets mode 0, matching the ComposableLambda, i0.b1_2 and e0.t2_2 casts that mode makes.
    */
   public MultiModeLambda(p1.s_2 modifier, androidx.compose.runtime.internal.ComposableLambda primary, kotlin.jvm.functions.Function0 onBack, androidx.compose.runtime.internal.ComposableLambda secondary, androidx.compose.runtime.internal.ComposableLambda tertiary, i0.b1_2 payload, e0.t2_2 extra, int changed, int defaults) {
      this.mode = 0;
      this.modifier = modifier;
      this.primary = primary;
      this.onBack = onBack;
      this.secondary = secondary;
      this.tertiary = tertiary;
      this.payload = payload;
      this.extra = extra;
      this.changed = changed;
      this.defaults = defaults;
   }

   /**
    * Takes the mode explicitly, so the caller must pass values whose classes fit that mode. The
    * value given as mn.e_2 must also be a Function1 for mode 1 or a Function0 for other nonzero
    * modes, and primary must be an Instant2 or a String. Passing 0 here needs values that fit mode
    * 0's casts.
    */
   public MultiModeLambda(p1.s_2 modifier, Comparable primary, Object secondary, Object tertiary, kotlin.jvm.functions.Function0 onBack, Function1 payload, mn.e_2 extra, int changed, int defaults, int mode) {
      this.mode = mode;
      this.modifier = modifier;
      this.primary = primary;
      this.secondary = secondary;
      this.tertiary = tertiary;
      this.onBack = onBack;
      this.payload = payload;
      this.extra = extra;
      this.changed = changed;
      this.defaults = defaults;
   }

   @Override
   public final Object invoke(Object composer, Object changedArg) {
      d1.n_2 composerImpl;
      int updatedChanged;
      switch(this.mode) {
      // Mode 0 expects three androidx.compose.runtime.internal.ComposableLambda slots, an i0.b1_2 payload and an e0.t2_2 extra.
      case 0:
         composerImpl = (d1.n_2)composer;
         // ORing 1 sets bit 0 before d1.b_2.t, so a stored changed of 0 is forwarded as
         // d1.b_2.t(1).
         updatedChanged = d1.b_2.t(this.changed | 1);
         com.bumptech.glide.c_2.d(this.modifier, (androidx.compose.runtime.internal.ComposableLambda)this.primary, this.onBack, (androidx.compose.runtime.internal.ComposableLambda)this.secondary, (androidx.compose.runtime.internal.ComposableLambda)this.tertiary, (i0.b1_2)this.payload, (e0.t2_2)this.extra, composerImpl, updatedChanged, this.defaults);
         return kotlin.Unit.INSTANCE;
      // Mode 1 expects an Instant2, an OrderHistoriesFilterProperties, a List, and two Function1
      // values in payload and extra.
      case 1:
         composerImpl = (d1.n_2)composer;
         updatedChanged = d1.b_2.t(this.changed | 1);
         androidx.datastore.preferences.protobuf.q1_2.j(this.modifier, (Instant2)this.primary, (OrderHistoriesFilterProperties)this.secondary, (List)this.tertiary, this.onBack, (Function1)this.payload, (Function1)this.extra, composerImpl, updatedChanged, this.defaults);
         return kotlin.Unit.INSTANCE;
      // Every mode except 0 and 1 lands here. It expects a String, an ExchangeState, a
      // CheckOutcome, a Function1 and a kotlin.jvm.functions.Function0.
      default:
         composerImpl = (d1.n_2)composer;
         updatedChanged = d1.b_2.t(this.changed | 1);
         CommunityScreens.CommunityContent(this.modifier, (String)this.primary, (ExchangeState)this.secondary, (CheckOutcome)this.tertiary, this.onBack, (Function1)this.payload, (kotlin.jvm.functions.Function0)this.extra, composerImpl, updatedChanged, this.defaults);
         return kotlin.Unit.INSTANCE;
      }
   }
}
