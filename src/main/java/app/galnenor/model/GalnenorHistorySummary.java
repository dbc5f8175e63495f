/*
 * Holds three long counts as an immutable value whose equals, hashCode and toString all cover
 * failCount, ingCount and successCount in that order.
 */
package app.galnenor.model;


public final class GalnenorHistorySummary {
    
   public final long failCount;
   public final long ingCount;
   public final long successCount;
   
   public GalnenorHistorySummary(long failCount, long ingCount, long successCount) {
      super();
      this.failCount = failCount;
      this.ingCount = ingCount;
      this.successCount = successCount;
   }
   
   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof GalnenorHistorySummary)) {
         return false;
      } else {
         GalnenorHistorySummary that = (GalnenorHistorySummary) other;
         if (this.failCount != that.failCount) {
            return false;
         } else if (this.ingCount != that.ingCount) {
            return false;
         } else if (this.successCount != that.successCount) {
            return false;
         } else {
            return true;
         }
      }
   }
   
   @Override
   public final int hashCode() {
      long fail = this.failCount;
      // Each long is folded to an int by XORing its high and low 32 bits, then combined as result
      // * 31 + next; counts 1, 2 and 3 give 1, then 33, then 1026.
      int result = (int)(fail ^ fail >>> 32);
      long ing = this.ingCount;
      result = result * 31 + (int)(ing ^ ing >>> 32);
      long success = this.successCount;
      // The XOR operands are written in the other order from the lines above, which gives the same
      // value since XOR is commutative.
      return result * 31 + (int)(success >>> 32 ^ success);
   }
   
   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("GalnenorHistorySummary(failCount=");
      builder.append(this.failCount);
      builder.append(", ingCount=");
      builder.append(this.ingCount);
      builder.append(", successCount=");
      return builder.append(this.successCount).append(")").toString();
   }
}
