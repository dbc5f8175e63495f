/*
 * Finds the main dispatcher factory at class load and builds the dispatcher around a handler on
 * Android's main looper. The factory list here holds a single fixed instance rather than coming
 * from a service lookup, and the first factory in the list is the one used. Initialization throws
 * IllegalStateException when no factory is found or no main looper exists, and that surfaces as a
 * class-initialization error on the first use of mainDispatcher.
 */
package app.coroutines3;

import android.os.Looper;

import app.concurrency.MainDispatcherFactory;
import app.concurrency.MainHandlerHolder;
import app.concurrency.MainHandlers;
import app.ui.games.IteratorUtils;

import java.util.Arrays;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

public abstract class MainDispatcherLoader {
   public static final MainHandlerHolder mainDispatcher;

   static {
      // Reading processorCount makes ProcessorCount initialize before the rest of this block runs.
      int var6 = ProcessorCount.processorCount;
      Object var7 = null;
      String var2 = null;

      try {
         // A SecurityException leaves the property null, so restricted environments continue with
         // the default path.
         var2 = System.getProperty("kotlinx.coroutines.fast.service.loader");
      } catch (SecurityException var5) {
      }

      // The property is parsed, but its value does not change how the factory is found.
      if (var2 != null) {
         Boolean.parseBoolean(var2);
      }

      Iterator iterator;
      try {
         iterator = Arrays.asList(new MainDispatcherFactory[]{new MainDispatcherFactory()}).iterator();
      } catch (Throwable var4) {
         throw new ServiceConfigurationError(var4.getMessage(), var4);
      }

      // When several factories are present, the extra ones are iterated but the first one is kept.
      Iterator var5 = ((Iterable)IteratorUtils.toList(IteratorUtils.asSequence(iterator))).iterator();
      if (var5.hasNext()) {
         var7 = var5.next();
         if (var5.hasNext()) {
            ((MainDispatcherFactory)var7).getClass();

            do {
               ((MainDispatcherFactory)var5.next()).getClass();
            } while(var5.hasNext());
         }
      }

      if ((MainDispatcherFactory)var7 == null) {
         throw new IllegalStateException("Module with the Main dispatcher is missing. Add dependency providing the Main dispatcher, e.g. 'kotlinx-coroutines-android' and ensure it has the same version as 'kotlinx-coroutines-core'");
      }

      Looper mainLooper = Looper.getMainLooper();
      if (mainLooper == null) {
         throw new IllegalStateException("The main looper is not available");
      }

      mainDispatcher = new MainHandlerHolder(MainHandlers.createHandler(mainLooper));
   }
}
