/*
 * Lets h_2.d resume: invokeSuspend stores the value in i, sets the sign bit of k, and calls j.d
 * with itself.
 */
package wo;

public final class g_2 extends tn.c_2 {
    public g_2(h_2 owner, tn.c_2 completion) {
        super(completion);
        this.j = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.i = result;
        this.k = k | Integer.MIN_VALUE;
        return j.d(this);
    }

    public h_2 h;
    public Object i;
    public int k;
    public final h_2 j;
}
