/*
 * Bundles an id, title, instant and ChangeNickInfo state into an immutable value; equals checks
 * the four fields in declaration order and stops at the first difference, and hashCode and
 * toString walk them in the same order.
 */
package app.galnenor.model;

import kotlinx.datetime.Instant;
import kotlin.jvm.internal.Intrinsics;

/**
 * Immutable summary. title, dateTimeInstant and state are non-null, and galnenorId is stored
 * unchecked.
 */
public final class MyQualaNia {
    
   public final long galnenorId;
   public final String title;
   public final Instant dateTimeInstant;
   public final ChangeNickInfo state;
   
   public MyQualaNia(long galnenorId, String title, Instant dateTimeInstant, ChangeNickInfo state) {
      super();
      Intrinsics.checkNotNullParameter(title, "title");
      Intrinsics.checkNotNullParameter(dateTimeInstant, "dateTimeInstant");
      Intrinsics.checkNotNullParameter(state, "state");
      this.galnenorId = galnenorId;
      this.title = title;
      this.dateTimeInstant = dateTimeInstant;
      this.state = state;
   }
   
   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof MyQualaNia)) {
         return false;
      } else {
         MyQualaNia that = (MyQualaNia) other;
         if (this.galnenorId != that.galnenorId) {
            return false;
         } else if (!Intrinsics.areEqual(this.title, that.title)) {
            return false;
         } else if (!Intrinsics.areEqual(this.dateTimeInstant, that.dateTimeInstant)) {
            // Intrinsics.areEqual is a null-safe equals, so separate Instant objects match
            // whenever their own equals says they do, not only when they are one object.
            return false;
         } else if (this.state != that.state) {
            return false;
         } else {
            return true;
         }
      }
   }
   
   @Override
   public final int hashCode() {
      long id = this.galnenorId;
      // galnenorId is folded to an int and multiplied by 31 before title is combined. For example,
      // id 7 starts the result at 217.
      int result = ((int)(id ^ id >>> 32) * 31 + this.title.hashCode()) * 31;
      result = (result + this.dateTimeInstant.hashCode()) * 31;
      // state is added last with no trailing multiply; hashCode reads the same four fields as
      // equals, which keeps equal objects on equal hashes.
      return this.state.hashCode() + result;
   }
   
   @Override
   public final String toString() {
      // The label reads "id=" although the field is galnenorId.
      StringBuilder builder = new StringBuilder("MyQualaNia(id=");
      builder.append(this.galnenorId);
      builder.append(", title=");
      builder.append(this.title);
      builder.append(", dateTimeInstant=");
      builder.append(this.dateTimeInstant);
      builder.append(", state=");
      builder.append(this.state);
      builder.append(')');
      return builder.toString();
   }
}
