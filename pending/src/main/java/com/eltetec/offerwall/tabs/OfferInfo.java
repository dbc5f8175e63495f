/*
 * Holds one offer's display texts, image and link URLs, agreement flags, reward figures and color
 * as a Serializable bean with plain getters and setters. The only logic is setColorHex, which
 * turns a hex string into a color int. It falls back to OfferwallConstants.DEFAULT_COLOR when the
 * text is empty or cannot be parsed.
 */
package com.eltetec.offerwall.tabs;

import android.graphics.Color;
import android.text.TextUtils;

import java.io.Serializable;

/**
 * All fields are Strings, ints or booleans, so default Java serialization covers the whole object.
 * Unset ints read as 0, booleans as false and Strings as null.
 */
public class OfferInfo implements Serializable {

    private String buttonText;
    private String subtitle;
    private String topTitle;
    private String description;
    private String summary;
    private String iconUrl;
    private String bannerUrl;
    private String imageUrl;
    private String thumbnailUrl;

    private String actionUrl;
    private String actionLabel;
    private String detailUrl;

    /**
     * agreed and pageViewAgreed are independent flags; nothing here keeps them in step.
     */
    private boolean agreed;
    private boolean pageViewAgreed;

    private String shareText;

    private int rewardAmount;
    private String rewardUnit;
    private String tag;
    /**
     * Packed ARGB color, set either directly by setColor or through setColorHex; it stays 0 until
     * one of them runs.
     */
    private int color;
    /**
     * A separate integer flag with no tie to color in this class.
     */
    private int colorFlag;

    /**
     * unit is stored apart from rewardUnit; neither setter touches the other's field.
     */
    private String unit;
    private int rank;

    public void setAgreed(boolean agreed) {
        this.agreed = agreed;
    }

    public void setPageViewAgreed(boolean pageViewAgreed) {
        this.pageViewAgreed = pageViewAgreed;
    }

    public int getRewardAmount() {
        return rewardAmount;
    }

    public void setColorFlag(int colorFlag) {
        this.colorFlag = colorFlag;
    }

    public String getTopTitle() {
        return topTitle;
    }

    public String getActionLabel() {
        return actionLabel;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public int getRank() {
        return rank;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setDetailUrl(String detailUrl) {
        this.detailUrl = detailUrl;
    }

    public String getDescription() {
        return description;
    }

    public String getDetailUrl() {
        return detailUrl;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    /**
     * Accepts hex with or without the leading '#': "FF8800" becomes "#FF8800" and parses to an
     * opaque color. Color.parseColor takes #RRGGBB or #AARRGGBB, so "zz" or a five-digit value
     * throws and the default color is used. The check is contains, not startsWith, so "FF#800"
     * gets no prefix, fails to parse and also falls back.
     */
    public void setColorHex(String colorHex) {
        if (!TextUtils.isEmpty(colorHex)) {
            if(!colorHex.contains("#")){
                colorHex = "#" + colorHex;
            }
            try {
                this.color = Color.parseColor(colorHex);
            } catch (Exception e) {
                e.printStackTrace();
                this.color = OfferwallConstants.DEFAULT_COLOR;
            }

        } else {
            // Null or empty input also sets the default rather than keeping the previous color.
            this.color = OfferwallConstants.DEFAULT_COLOR;
        }
    }

    public String getTag() {
        return tag;
    }

    public int getColor() {
        return color;
    }

    public int getColorFlag() {
        return colorFlag;
    }

    public String getBannerUrl() {
        return bannerUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public boolean isAgreed() {
        return agreed;
    }

    public boolean isPageViewAgreed() {
        return pageViewAgreed;
    }

    public void setRewardAmount(int rewardAmount) {
        this.rewardAmount = rewardAmount;
    }

    public String getButtonText() {
        return buttonText;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void setTopTitle(String topTitle) {
        this.topTitle = topTitle;
    }

    public void setActionLabel(String actionLabel) {
        this.actionLabel = actionLabel;
    }

    public void setActionUrl(String actionUrl) {
        this.actionUrl = actionUrl;
    }

    public String getActionUrl() {
        return actionUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public void setRewardUnit(String rewardUnit) {
        this.rewardUnit = rewardUnit;
    }

    public String getSummary() {
        return summary;
    }

    public void setBannerUrl(String bannerUrl) {
        this.bannerUrl = bannerUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }

    public String getShareText() {
        return shareText;
    }

    public void setButtonText(String buttonText) {
        this.buttonText = buttonText;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }


    public String getUnit() {
        return unit;
    }

    public void setShareText(String shareText) {
        this.shareText = shareText;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public String getRewardUnit() {
        return rewardUnit;
    }
}
