/*
 * Carries the remote panel settings, filled by Gson from JSON with no setters: ad switch,
 * comma-separated networks and ids, promoted package, image address.
 */
package com.almelor.bikinibottoms.model;

public class PanelEntity {
    private boolean adsEnabled;
    private String interstitialNetworks;
    private String interstitialIds;
    private String bannerNetworks;
    private String bannerIds;
    /**
     * Stays empty unless the JSON sets it, since Gson keeps the initializer; the other strings
     * default to null.
     */
    private String appPackage = "";
    private String imageUrl;

    public boolean isAdsEnabled() {
        return adsEnabled;
    }

    public String getInterstitialNetworks() {
        return interstitialNetworks;
    }

    public String getInterstitialIds() {
        return interstitialIds;
    }

    public String getBannerNetworks() {
        return bannerNetworks;
    }

    public String getBannerIds() {
        return bannerIds;
    }

    public String getAppPackage() {
        return appPackage;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
