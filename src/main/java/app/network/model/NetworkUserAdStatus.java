/*
 * Holds two ad flags, canAdView and hasAdPass, both false by default. The mask constructor keeps a
 * flag only when its bit is set, and equals, hashCode and toString use both flags.
 * ThemeSerializers serves as its companion for serializer lookup.
 */
package app.network.model;

import app.serialization2.WithSerializer;

import org.jetbrains.annotations.NotNull;

@WithSerializer
public final class NetworkUserAdStatus {
  @NotNull
  public static final ThemeSerializers Companion = new ThemeSerializers();
  public final boolean canAdView;
  public final boolean hasAdPass;

  /**
   * Gives the same state as the mask constructor called with mask 0.
   */
  public NetworkUserAdStatus() {
    this.canAdView = false;
    this.hasAdPass = false;
  }

  // Each set bit in mask marks a field that was present in the serialized form.
  public NetworkUserAdStatus(int mask, boolean canAdView, boolean hasAdPass) {
    // Bit 1 is canAdView and bit 2 is hasAdPass. Example: mask 1 with both arguments true yields
    // canAdView true and hasAdPass false.
    if ((mask & 1) == 0) {
      this.canAdView = false;
    } else {
      this.canAdView = canAdView;
    }

    if ((mask & 2) == 0) {
      this.hasAdPass = false;
    } else {
      this.hasAdPass = hasAdPass;
    }

  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof NetworkUserAdStatus)) {
      return false;
    } else {
      NetworkUserAdStatus status = (NetworkUserAdStatus)other;
      if (this.canAdView != status.canAdView) {
        return false;
      } else {
        return this.hasAdPass == status.hasAdPass;
      }
    }
  }

  @Override
  public final int hashCode() {
    // Example: canAdView true and hasAdPass false give 1231 * 31 + 1237 = 39398.
    return (this.canAdView ? 1231 : 1237) * 31 + (this.hasAdPass ? 1231 : 1237);
  }

  @Override
  public final String toString() {
    boolean adView = this.canAdView;
    boolean adPass = this.hasAdPass;
    String text = "NetworkUserAdStatus(canAdView=" + adView + ", hasAdPass=" + adPass + ")";
    return text;
  }
}
