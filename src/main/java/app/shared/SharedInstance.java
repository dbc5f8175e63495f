/*
 * A stateless class with one eagerly created shared INSTANCE and no other members.
 */
package app.shared;

public final class SharedInstance {

    public static final SharedInstance INSTANCE = new SharedInstance();

}
