package ep;

/**
 * One-method contract: b returns a message text; f_2 and g_2 implement it.
 */
public interface h_2 {
    String b();
}
