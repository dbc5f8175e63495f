package app.punch2;

/**
 * 목표 수량과 달성 수량을 보고하기 위한 클래스이다.
 *
 * @property target 목표 수량
 * @property current 달성 수량
 */
public final class TargetProgress implements Progress {
    public final long target;
    public final long current;

    /**
     * Target is always Long.MAX_VALUE; bit 2 of the mask selects a current value of 0, otherwise 5000000.
     */
    public TargetProgress(int defaultsMask) {
        // Only the value-2 bit of the mask is read, and other bits are ignored. For example, a
        // mask of 2 gives (Long.MAX_VALUE, 0) and a mask of 0 gives (Long.MAX_VALUE, 5000000).
        this(Long.MAX_VALUE, (defaultsMask & 2) != 0 ? 0L : 5000000L);
    }

    /**
     * Nothing checks that current stays at or below target.
     */
    public TargetProgress(long target, long current) {
        this.target = target;
        this.current = current;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TargetProgress)) return false;

        TargetProgress that = (TargetProgress) o;

        if (target != that.target) return false;
        return current == that.current;
    }

    @Override
    public int hashCode() {
        // Target is folded first, so swapping target and current usually changes the hash.
        int result = (int) (target ^ (target >>> 32));
        result = 31 * result + (int) (current ^ (current >>> 32));
        return result;
    }

    @Override
    public String toString() {
        return "Quantity(target=" + target + ", current=" + current + ")";
    }
}
