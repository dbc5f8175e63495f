/*
 * Value type for an InvitationState that carries an invitation count. Equality, hashing and text
 * are all based on that count alone.
 */
package app.community.ui3;


public final class HasInvitation implements InvitationState {
   public final int count;

   public HasInvitation(int count) {
      this.count = count;
   }

   @Override
   public final boolean equals(Object other) {
      boolean result;
      if (this != other) {
         // Instances are equal exactly when their counts match; any other type compares unequal.
         if (other instanceof HasInvitation) {
            HasInvitation invitation = (HasInvitation)other;
            if (this.count == invitation.count) {
               result = true;
            } else {
               result = false;
            }
         } else {
            result = false;
         }
      } else {
         result = true;
      }

      return result;
   }

   @Override
   public final int hashCode() {
      // Returns count itself, which keeps it consistent with equals: equal counts give equal
      // hashes.
      return this.count;
   }

   @Override
   public final String toString() {
      // For count 3 this yields HasInvitation(count=3).
      StringBuilder builder = new StringBuilder("HasInvitation(count=");
      return builder.append(this.count).append(")").toString();
   }
}
