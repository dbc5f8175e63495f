/*
 * Builds GMA-domain errors from a b_2 code, a message and extra arguments, with two factories
 * keyed on ad metadata.
 */
package com.unity3d.scar.adapter.common;

public final class a_2 extends h_2 {
  public a_2(final Object... other) {
    // With no code given, the error is SCAR_NOT_PRESENT and carries no message.
    super(b_2.SCAR_NOT_PRESENT, null, other);
  }

  public static a_2 b(df.c_2 metadata) {
    String message = String.format("Missing queryInfoMetadata for ad %s", metadata.a);
    // Both factories pass the message twice, as the message and as the last extra argument after
    // metadata fields a and b.
    return new a_2(
        b_2.QUERY_NOT_FOUND_ERROR,
        message,
        metadata.a,
        metadata.b,
        message);
  }

  public static a_2 a(df.c_2 metadata) {
    String message =
        String.format("Cannot show ad that is not loaded for placement %s", metadata.a);
    return new a_2(
        b_2.AD_NOT_LOADED_ERROR,
        message,
        metadata.a,
        metadata.b,
        message);
  }

  /** Create a new {@link a_2} with the provided {@code code}, {@code message}, and arguments. */
  public a_2(
      final b_2 code, final String message, final Object... other) {
    super(code, message, other);
  }

  @Override
  public final String getDomain() {
    return "GMA";
  }
}
