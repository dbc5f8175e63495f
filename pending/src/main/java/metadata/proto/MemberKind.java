/*
 * Lists four member kinds, each tagged with a number from 0 to 3, which f() returns.
 */
package metadata.proto;

public enum MemberKind implements ji.q_2 {
    DECLARATION(0),
    FAKE_OVERRIDE(1),
    DELEGATION(2),
    SYNTHESIZED(3);

    public final int number;

    MemberKind(int number) {
        this.number = number;
    }

    @Override
    public final int f() {
        return number;
    }
}
