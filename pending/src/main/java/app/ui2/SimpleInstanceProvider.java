package app.ui2;

/**
 * Returns a new bg.i_2 on every call and caches nothing itself.
 */
public final class SimpleInstanceProvider implements hg.a_2 {
    @Override
    public final Object get() {
        return new bg.i_2();
    }
}
