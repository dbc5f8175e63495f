/*
 * Holds one coupon's data (index, type, brand, name, image, point value, state and description) as
 * a Serializable object filled through setters and read through getters. No setter checks its
 * input.
 */
package com.eltetec.offerwall.tabs;

import java.io.Serializable;

public class TicketCoupon implements Serializable {

    /**
     * These are the values meant for couponState, but setCouponState stores any int, so other
     * values are not rejected.
     */
    public static final int STATE_AVAILABLE = 0;
    public static final int STATE_USED = 1;

    //쿠폰 index
    private int index;

    //쿠폰 타입
    private int couponType;

    //쿠폰 브랜드
    private String brand;

    //쿠폰 명
    private String name;

    //쿠폰 이미지
    private String image;

    //포인트
    private int point;

    //쿠폰 상태
    private int couponState;
    private String desc;

    public void setIndex(int index) {
        this.index = index;
    }
    public void setCouponType(int couponType) {
        this.couponType = couponType;
    }

    public String getImage() {
        return image;
    }

    public int getIndex() {
        return index;
    }

    public int getCouponType() {
        return couponType;
    }

    public String getName() {
        return name;
    }

    public int getPoint() {
        return point;
    }

    public int getCouponState() {
        return couponState;
    }

    /**
     * Covers index, brand, name, image, point and desc only; couponType and couponState are left
     * out.
     */
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("OfferwallTicketCoupon{");
        sb.append("index=").append(index);
        sb.append(", brand='").append(brand).append('\'');
        sb.append(", name='").append(name).append('\'');
        sb.append(", image='").append(image).append('\'');
        sb.append(", point=").append(point);
        sb.append(", desc='").append(desc).append('\'');
        sb.append('}');
        return sb.toString();
    }

    public String getBrand() {
        return brand;
    }

    public String getDesc() {
        return desc;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setCouponState(int couponState) {
        this.couponState = couponState;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setPoint(int point) {
        this.point = point;
    }

    public void setName(String name) {
        this.name = name;
    }
}
