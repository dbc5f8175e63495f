package ep;

/**
 * Abstract base holding a nullable Integer and a String; subclasses implement a, which reads input
 * between start and end and yields an h_2.
 */
public abstract class e_2 {
    public final Integer a;
    public final String b;

    public e_2(Integer a, String b) {
        this.a = a;
        this.b = b;
    }

    public Integer b() {
        return a;
    }

    public abstract h_2 a(c_2 storage, CharSequence input, int start, int end);
}
