/*
 * Holds one shared zm.a_2 key named BodyTypeAttributeKey.
 */
package app.http.request;

public abstract class BodyTypeKeys {
  public static final zm.a_2 BODY_TYPE_ATTRIBUTE_KEY =
      new zm.a_2("BodyTypeAttributeKey");
}
