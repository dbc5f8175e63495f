package com.eltetec.offerwall.util.point.model;

/**
 * 개별 광고에 대한 포인트 정보
 *
 */
public class EltetecAdPointInfo {
	/**
	 * @brief 재무관리 처리 포인트
	 */
	private int financePoint = 0;

	/**
	 * @brief 소셜게임 처리 포인트
	 */
	private int socialPoint = 0;

	/**
	 * @brief CPA 처리 포인트
	 */
	private int cpaPoint = 0;

	/**
	 * @brief CPS 처리 포인트
	 */
	private int cpsPoint = 0;

	/**
	 * @brief CPA 처리 포인트 반환
	 *
	 * @return
	 * int CPA 처리 포인트
	 */
	public int getCpaPoint() {
		// Returns the value as stored; no range is enforced, so it may be negative or zero.
		return cpaPoint;
	}

	/**
	 * @brief CPS 처리 포인트 반환
	 *
	 * @return
	 * int CPS 처리 포인트
	 */
	public int getCpsPoint() {
		return cpsPoint;
	}

	/**
	 * @brief 재무관리 처리 포인트 반환
	 *
	 * @return
	 * int 재무관리 처리 포인트
	 */
	public int getFinancePoint() {
		return financePoint;
	}

	/**
	 * @brief 소셜게임 처리 포인트 반환
	 *
	 * @return
	 * int 소셜게임 처리 포인트
	 */
	public int getSocialPoint() {
		return socialPoint;
	}

	/**
	 * @brief CPA 포인트 설정
	 *
	 * @param cpaPoint
	 * CPA 포인트
	 */
	public void setCpaPoint(int cpaPoint) {
		this.cpaPoint = cpaPoint;
	}

	/**
	 * @brief CPS 포인트 설정
	 *
	 * @param cpsPoint
	 * CPS 포인트
	 */
	public void setCpsPoint(int cpsPoint) {
		this.cpsPoint = cpsPoint;
	}

	/**
	 * @brief 재무관리 포인트 설정
	 *
	 * @param financePoint
	 * 재무관리 포인트
	 */
	public void setFinancePoint(int financePoint) {
		this.financePoint = financePoint;
	}

	/**
	 * @brief 소셜게임 포인트 설정
	 *
	 * @param socialPoint
	 * 소셜게임 포인트
	 */
	public void setSocialPoint(int socialPoint) {
		this.socialPoint = socialPoint;
	}

	/**
	 * Builds a human-readable representation in format OfferwallLpointPoint{data }
	 */
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		// The label differs from the class name; a default instance prints
		// OfferwallLpointPoint{financePoint=0, socialPoint=0, cpaPoint=0, cpsPoint=0}.
		builder.append("OfferwallLpointPoint{");
		builder.append("financePoint=").append(financePoint);
		builder.append(", socialPoint=").append(socialPoint);
		builder.append(", cpaPoint=").append(cpaPoint);
		builder.append(", cpsPoint=").append(cpsPoint);
		builder.append("}");

		return builder.toString();
	}

    /**
     * Leaves all four points at 0.
     */
    public EltetecAdPointInfo() { }

    /**
     * Argument order is finance, cpa, social, cps, which differs from the field order, so callers
     * must pass cpa second and social third.
     */
    public EltetecAdPointInfo(int financePoint, int cpaPoint, int socialPoint, int cpsPoint) {
		this.financePoint = financePoint;
		this.socialPoint = socialPoint;
		this.cpaPoint = cpaPoint;
		this.cpsPoint = cpsPoint;
	}
}
