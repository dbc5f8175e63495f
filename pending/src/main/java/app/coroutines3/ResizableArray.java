/*
 * Growable array of workers backed by an AtomicReferenceArray held in a volatile field. A read
 * past the end returns null instead of throwing, and a write past the end copies into a larger
 * array and publishes it by replacing the field.
 */
package app.coroutines3;

import app.scheduling.Worker;

import java.util.concurrent.atomic.AtomicReferenceArray;

import org.jetbrains.annotations.NotNull;

public final class ResizableArray {
   @NotNull
   private volatile AtomicReferenceArray<Object> array;

   public ResizableArray(int var1) {
      this.array = new AtomicReferenceArray(var1);
   }

   public final int size() {
      return this.array.length();
   }

   public final Object get(int var1) {
      AtomicReferenceArray var3 = this.array;
      Object var2;
      if (var1 < var3.length()) {
         var2 = var3.get(var1);
      } else {
         var2 = null;
      }

      return var2;
   }

   public final void set(int var1, Worker var2) {
      AtomicReferenceArray var3 = this.array;
      int var4 = var3.length();
      if (var1 < var4) {
         var3.set(var1, var2);
      } else {
         // Grow to the larger of the needed size and double the current length.
         int var6 = var1 + 1;
         // For example, with length 4: setting index 9 needs 10 against a doubled 8, so the new
         // length is 10; setting index 4 needs 5 against 8, so it is 8.
         int var5 = var4 * 2;
         if (var6 < var5) {
            var1 = var5;
         } else {
            var1 = var6;
         }

         AtomicReferenceArray var7 = new AtomicReferenceArray(var1);

         for(var1 = 0; var1 < var4; ++var1) {
            var7.set(var1, var3.get(var1));
         }

         // var6 - 1 is the index originally requested.
         var7.set(var6 - 1, var2);
         // The field is replaced only after the copy and the write, so readers see either the old
         // array or the fully filled new one.
         this.array = var7;
      }

   }
}
