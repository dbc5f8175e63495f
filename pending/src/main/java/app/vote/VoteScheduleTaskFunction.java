/*
 * A Function0 that carries one of several small tasks, picked by kind, using two untyped slots and
 * an int. Each constructor fixes what first and second hold, and invoke casts them to the types
 * its branch expects, so a mismatched pair throws ClassCastException.
 */
package app.vote;

import android.net.Uri;

import app.animation.AnimatedValue;
import app.coroutines.CoroutineBuilders;
import app.coroutines.CoroutineScope;
import app.enums.EnumInfo;
import app.functions.Function0;
import app.functions.SuspendFunction2;
import app.lang.Unit;
import app.pager.Orientation;
import app.pager.PagerLayoutState;
import app.serialization.CommunityScreenHelpers;

import kotlinx.serialization.descriptors.SerialDescriptor;

import marker.StructureKind;

public final class VoteScheduleTaskFunction implements Function0 {
   /**
    * 0, 1 and 2 select a case; any other value runs the default branch.
    */
   public final int kind;
   /**
    * By kind: 0 scope and pager state, 1 String prefix and EnumInfo, 2 Orientation and page-count
    * Function0, otherwise SuspendFunction2 and Uri.
    */
   public final Object first;
   public final Object second;
   /**
    * Page for kinds 0 and 2, element count for kind 1, callback argument otherwise.
    */
   public final int value;

   public VoteScheduleTaskFunction(int value, AnimatedValue pagerState, CoroutineScope scope) {
      this.kind = 0;
      this.first = scope;
      this.second = pagerState;
      this.value = value;
   }

   // Kind 0 launches a save job, 1 builds element descriptors, 2 creates a pager state, otherwise forwards to a callback.
   @Override
   public final Object invoke() {
      switch (this.kind) {
         case 0: {
            AnimatedValue pagerState = (AnimatedValue)this.second;
            int page = this.value;
            SaveItemJob job = new SaveItemJob(pagerState, page, null);
            CoroutineBuilders.launch((CoroutineScope)this.first, null, null, job, 3);
            return Unit.INSTANCE;
         }
         case 1: {
            int count = this.value;
            // One descriptor per element, named prefix plus "." plus element name: prefix "Kind"
            // with names A and B and value 2 gives "Kind.A" and "Kind.B". A value above
            // elementNames.length throws ArrayIndexOutOfBoundsException; 0 gives an empty array.
            SerialDescriptor[] descriptors = new SerialDescriptor[count];
            for (int i = 0; i < count; i++) {
               descriptors[i] = CommunityScreenHelpers.createSerialDescriptor((String)this.first + "." + ((EnumInfo)this.second).elementNames[i], StructureKind.CLASS.INSTANCE, new SerialDescriptor[0]);
            }
            return descriptors;
         }
         case 2: {
            Object saver = PagerLayoutState.Saver;
            Orientation orientation = (Orientation)this.first;
            Function0 pageCount = (Function0)this.second;
            int page = this.value;
            return new PagerLayoutState(page, 0.0F, orientation, pageCount);
         }
         default: {
            Integer boxed = this.value;
            ((SuspendFunction2)this.first).invoke(boxed, (Uri)this.second);
            return Unit.INSTANCE;
         }
      }
   }

   /**
    * Parameter order differs from field order: first, value, kind, second.
    */
   public VoteScheduleTaskFunction(Object first, int value, int kind, Object second) {
      this.kind = kind;
      this.value = value;
      this.first = first;
      this.second = second;
   }

   public VoteScheduleTaskFunction(SuspendFunction2 callback, int value, Uri uri) {
      this.kind = 3;
      this.first = callback;
      this.value = value;
      this.second = uri;
   }
}
