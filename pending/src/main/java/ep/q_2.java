package ep;

public interface q_2 {
    /**
     * Contract whose a reads input from start, given a c_2 storage, and returns an Object.
     */
    Object a(c_2 storage, CharSequence input, int start);
}
