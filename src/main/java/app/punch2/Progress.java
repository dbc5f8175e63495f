package app.punch2;

/**
 * 처리 상태를 알리기 위한 클래스이다.
 */
public interface Progress {
}
