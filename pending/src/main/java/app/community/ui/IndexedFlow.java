/*
 * Wraps a source flow and, on collection, hands it to one of several mapped-collection helpers,
 * chosen by an index fixed at construction. Index 0 goes to HashCodes.collectMapped with argument
 * 29. Indexes 1 through 28 go to ToStringHelper.collectMapped with the index minus one. Any other
 * index, negative or above 28, reaches ToStringHelper with 28. The chosen helper does all the
 * work, and this class only passes back a suspension marker or reports completion with Unit.
 */
package app.community.ui;

import app.ui.compose6.HashCodes;

import app.util.ToStringHelper;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Both fields are final, so every collect call on one instance takes the same branch.
 */
public final class IndexedFlow implements Flow {
   /**
    * Branch selector with no range check, so a value outside 0..28 falls to the default branch
    * instead of failing.
    */
   public final int index;
   /**
    * The upstream flow, passed as is to the chosen helper on every collect call.
    */
   public final Flow source;

   /**
    * The arguments come source first, then index, which is the reverse of the field order.
    */
   public IndexedFlow(Flow source, int index) {
      this.index = index;
      this.source = source;
   }

   // The index selects which mapping the helper applies while collecting the source.
   @Override
   public final Object collect(FlowCollector collector, Continuation continuation) {
      // Completion value returned whenever the helper finishes without suspending.
      Unit unit = Unit.INSTANCE;
      int index = this.index;
      Flow source;
      Object result;
      // Example: index 5 reaches case 5 and calls ToStringHelper.collectMapped with 4. Index 29 or
      // -1 reaches default and passes 28.
      switch(index) {
      case 0:
         source = this.source;
         // Only the index 0 route uses HashCodes, and its argument 29 does not follow the
         // index-minus-one pattern of the other cases.
         result = HashCodes.collectMapped(collector, 29, source, continuation);
         // The suspension marker must go straight back to the caller. Returning Unit instead would
         // report the collection as finished while the helper is still suspended.
         if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
         }
         // Any non-suspended result from the helper is dropped, and the method reports plain Unit.
         break;
      case 1:
         source = this.source;
         // From here on, case n calls ToStringHelper with n - 1, so the helper's argument runs
         // from 0 to 27 across cases 1 to 28.
         result = ToStringHelper.collectMapped(collector, 0, source, continuation);
         if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
         }
         break;
      case 2:
         source = this.source;
         result = ToStringHelper.collectMapped(collector, 1, source, continuation);
         if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
         }
         break;
      case 3:
         source = this.source;
         result = ToStringHelper.collectMapped(collector, 2, source, continuation);
         if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
         }
         break;
      case 4:
         source = this.source;
         result = ToStringHelper.collectMapped(collector, 3, source, continuation);
         if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
         }
         break;
      case 5:
         source = this.source;
         result = ToStringHelper.collectMapped(collector, 4, source, continuation);
         if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
         }
         break;
      case 6:
         source = this.source;
         result = ToStringHelper.collectMapped(collector, 5, source, continuation);
         if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
         }
         break;
      case 7:
         source = this.source;
         result = ToStringHelper.collectMapped(collector, 6, source, continuation);
         if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
         }
         break;
      case 8:
         source = this.source;
         result = ToStringHelper.collectMapped(collector, 7, source, continuation);
         if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
         }
         break;
      case 9:
         source = this.source;
         result = ToStringHelper.collectMapped(collector, 8, source, continuation);
         if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
         }
         break;
      case 10:
         source = this.source;
         result = ToStringHelper.collectMapped(collector, 9, source, continuation);
         if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
         }
         break;
      case 11:
         source = this.source;
         result = ToStringHelper.collectMapped(collector, 10, source, continuation);
         if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
         }
         break;
      case 12:
         source = this.source;
         result = ToStringHelper.collectMapped(collector, 11, source, continuation);
         if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
         }
         break;
      case 13:
         source = this.source;
         result = ToStringHelper.collectMapped(collector, 12, source, continuation);
         if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
         }
         break;
      case 14:
         source = this.source;
         result = ToStringHelper.collectMapped(collector, 13, source, continuation);
         if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
         }
         break;
      case 15:
         source = this.source;
         result = ToStringHelper.collectMapped(collector, 14, source, continuation);
         if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
         }
         break;
      case 16:
         source = this.source;
         result = ToStringHelper.collectMapped(collector, 15, source, continuation);
         if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
         }
         break;
      case 17:
         source = this.source;
         result = ToStringHelper.collectMapped(collector, 16, source, continuation);
         if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
         }
         break;
      case 18:
         source = this.source;
         result = ToStringHelper.collectMapped(collector, 17, source, continuation);
         if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
         }
         break;
      case 19:
         source = this.source;
         result = ToStringHelper.collectMapped(collector, 18, source, continuation);
         if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
         }
         break;
      case 20:
         source = this.source;
         result = ToStringHelper.collectMapped(collector, 19, source, continuation);
         if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
         }
         break;
      case 21:
         source = this.source;
         result = ToStringHelper.collectMapped(collector, 20, source, continuation);
         if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
         }
         break;
      case 22:
         source = this.source;
         result = ToStringHelper.collectMapped(collector, 21, source, continuation);
         if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
         }
         break;
      case 23:
         source = this.source;
         result = ToStringHelper.collectMapped(collector, 22, source, continuation);
         if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
         }
         break;
      case 24:
         source = this.source;
         result = ToStringHelper.collectMapped(collector, 23, source, continuation);
         if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
         }
         break;
      case 25:
         source = this.source;
         result = ToStringHelper.collectMapped(collector, 24, source, continuation);
         if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
         }
         break;
      case 26:
         source = this.source;
         result = ToStringHelper.collectMapped(collector, 25, source, continuation);
         if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
         }
         break;
      case 27:
         source = this.source;
         result = ToStringHelper.collectMapped(collector, 26, source, continuation);
         if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
         }
         break;
      case 28:
         source = this.source;
         // Case 28 is the last explicit label. Its argument 27 is one below the 28 that the
         // default branch passes.
         result = ToStringHelper.collectMapped(collector, 27, source, continuation);
         if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
         }
         break;
      // Catches every index outside 0..28 and maps each one to helper argument 28.
      default:
         // source is read again in each branch, but the field is final, so every branch sees the
         // same flow.
         source = this.source;
         result = ToStringHelper.collectMapped(collector, 28, source, continuation);
         if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            // The default path also returns the marker unchanged, so a suspended helper keeps
            // control.
            return result;
         }
      }

      // Reached only when the helper finished without suspending, whichever branch ran.
      return unit;
   }
}
