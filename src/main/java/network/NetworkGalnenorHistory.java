/*
 * Describes one history entry: a result, an id, an image, a pay instant, a state, a title and a
 * cursor. There is no no-argument constructor, so instances come only from kotlinx.serialization's
 * bitmask constructor. Each absent field takes a default: Undefined for result, Waiting for state,
 * -1 for id, ZeroIds.zeroId for the instant and "" for text. equals, hashCode and toString cover
 * all seven fields in declaration order.
 */
package network;

import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlinx.datetime.Instant;
import ids.ZeroIds;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;

@Serializable
public final class NetworkGalnenorHistory {
  public static final NetworkGalnenorHistoryCompanion Companion = new NetworkGalnenorHistoryCompanion();
  public final NetworkGalnenorResult result;
  public final long id;
  public final String image;
  public final Instant payDateTime;
  public final GalnenorState state;
  public final String title;
  /**
   * Empty when the input held no cursor. It is kept in equals, so two entries that differ only in
   * cursor are unequal.
   */
  public final String cursor;

  // Deserialization constructor: each set bit of seen marks a field read from the input, the rest get defaults.
  public NetworkGalnenorHistory(int seen, NetworkGalnenorResult result, long id, String image, Instant payDateTime,
      GalnenorState state, String title, String cursor) {
    if ((seen & 0) != 0) {
      PluginExceptionsKt.throwMissingFieldException(seen, 0, NetworkGalnenorHistorySerializer.INSTANCE.getDescriptor());
      throw null;
    }
    // An absent result becomes NetworkGalnenorResult.Undefined instead of null, so result is set
    // even when the field is omitted.
    this.result = (seen & 1) == 0 ? NetworkGalnenorResult.Undefined : result;
    if ((seen & 2) == 0) {
      this.id = -1L;
    } else {
      this.id = id;
    }
    if ((seen & 4) == 0) {
      this.image = "";
    } else {
      this.image = image;
    }
    if ((seen & 8) == 0) {
      // An absent pay time takes ZeroIds.zeroId, the same default the certificate
      // detail uses for its creation time.
      this.payDateTime = ZeroIds.zeroId;
    } else {
      this.payDateTime = payDateTime;
    }
    // An absent state defaults to GalnenorState.Waiting, not to an undefined marker as result
    // does.
    if ((seen & 0x10) == 0) {
      this.state = GalnenorState.Waiting;
    } else {
      this.state = state;
    }
    if ((seen & 0x20) == 0) {
      this.title = "";
    } else {
      this.title = title;
    }
    if ((seen & 0x40) == 0) {
      this.cursor = "";
    } else {
      this.cursor = cursor;
    }
  }

  @Override
  public boolean equals(Object other) {
    if ((this == other) != false) {
      return true;
    }
    if (other instanceof NetworkGalnenorHistory == false) {
      return false;
    }
    NetworkGalnenorHistory networkGalnenorHistory = (NetworkGalnenorHistory) other;
    // result and state are compared by reference with ==, while the other object fields go through
    // the null-safe Intrinsics.areEqual.
    return (result == networkGalnenorHistory.result)
        && (id == networkGalnenorHistory.id)
        && Intrinsics.areEqual(image, networkGalnenorHistory.image)
        && Intrinsics.areEqual(payDateTime, networkGalnenorHistory.payDateTime)
        && (state == networkGalnenorHistory.state)
        && Intrinsics.areEqual(title, networkGalnenorHistory.title)
        && Intrinsics.areEqual(cursor, networkGalnenorHistory.cursor);
  }

  @Override
  public int hashCode() {
    return (((((result.hashCode() * 31
                        + (int) (id ^ id >>> 32)) * 31
                        + image.hashCode()) * 31
                        + payDateTime.hashCode()) * 31
                        + state.hashCode()) * 31
                        + title.hashCode()) * 31
              + cursor.hashCode();
  }

  public String toString() {
    return "NetworkGalnenorHistory(result=" + result + ", id=" + id + ", image=" + image + ", payDateTime="
            + payDateTime + ", state=" + state + ", title=" + title + ", cursor=" + cursor + ')';
  }
}
