package ep;

/**
 * h_2 result that wraps one value; its message quotes the value, and string concatenation prints
 * null as "null".
 */
public final class f_2 implements h_2 {
    public Object a;

    public f_2(Object value) {
        a = value;
    }

    @Override
    public String b() {
        return "attempted to overwrite the existing value '" + a + "'";
    }
}
