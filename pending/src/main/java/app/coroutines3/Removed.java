/*
 * Wraps a node; toString prints it as Removed[node].
 */
package app.coroutines3;

public final class Removed {
   public final Node node;

   public Removed(Node var1) {
      this.node = var1;
   }

   @Override
   public final String toString() {
      StringBuilder var1 = new StringBuilder("Removed[");
      var1.append(this.node);
      var1.append(']');
      return var1.toString();
   }
}
