package app.punch2;

/**
 * 수량을 알리기 위한 클래스이다.
 */
public interface Quantity {
}
