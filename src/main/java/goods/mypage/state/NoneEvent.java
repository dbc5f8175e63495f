/*
 * A stateless GoodsMyPageEvent that the handler treats as no action: all instances are equal,
 * share a fixed hash and print as None.
 */
package goods.mypage.state;

public final class NoneEvent implements GoodsMyPageEvent {
    public static final NoneEvent instance = new NoneEvent();

    public final boolean equals(Object other) {
        return this == other || (other instanceof NoneEvent);
    }

    public final int hashCode() {
        return -766758590;
    }

    public final String toString() {
        return "None";
    }
}
