/*
 * Contract that joins a name with method b, which takes a container and a value and returns an
 * Object.
 */
package ep;

public interface a_2 {
    Object b(Object container, Object value);

    String getName();
}
