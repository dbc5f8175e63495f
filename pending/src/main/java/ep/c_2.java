package ep;

/**
 * Single-method contract whose a returns an Object; e_2 and q_2 receive instances of it as their
 * storage argument.
 */
public interface c_2 {
    Object a();
}
