/*
 * Forwards graphics-context calls to an optional delegate and records every handle it obtains in
 * contextStack. releaseContexts later passes each recorded handle back to attachContext, in the
 * order obtained, and then empties the list.
 */
package app.painter;

import app.graphics.GraphicsContext;
import app.graphics.internal.ContextHandle;
import app.precondition.PreconditionUtils;
import app.util.EmptyObjects;
import app.util.ItemMap;

public final class GraphicsContextHolder implements GraphicsContext {
   public GraphicsContext delegate;
   public ItemMap contextStack;

   @Override
   public final void attachContext(ContextHandle targetContext) {
      GraphicsContext delegate = this.delegate;
      if (delegate != null) {
         delegate.attachContext(targetContext);
      }

   }

   @Override
   public final ContextHandle obtainContext() {
      GraphicsContext delegate = this.delegate;
      // Without a delegate, this reports a failure through PreconditionUtils.fail before delegate
      // is used.
      if (delegate == null) {
         PreconditionUtils.fail("GraphicsContext not provided");
      }

      ContextHandle handle = delegate.obtainContext();
      ItemMap stack = this.contextStack;
      // The list is created on first use, with room for one handle.
      if (stack == null) {
         Object[] elements = EmptyObjects.EMPTY;
         stack = new ItemMap(1);
         stack.add(handle);
         this.contextStack = stack;
         return handle;
      } else {
         stack.add(handle);
         return handle;
      }
   }

   public final void releaseContexts() {
      ItemMap stack = this.contextStack;
      // With nothing obtained, this does nothing; with a null delegate, the handles are dropped
      // without being attached, but the list is still cleared.
      if (stack != null) {
         Object[] elems = stack.elements;
         int size = stack.size;

         int i = 0;
         while(i < size) {
            ContextHandle elem = (ContextHandle)elems[i++];
            this.attachContext(elem);
         }

         stack.clear();
      }

   }
}
