/*
 * Gson model for one entry of the remote config, with hyphenated JSON keys mapped to fields by
 * @SerializedName. Keys absent from the JSON leave the Java defaults in place: false, 0 and null.
 */
package com.drarerex.pdfreader.pdfeditor.adspace.dataconfig;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DataModel {

    @SerializedName("is-alive-store")
    @Expose
    private boolean isAliveStore;
    /**
     * Saved under AD_PRIORITY, where ShowInterAdMaster treats 2 as AdMob first and any other value
     * as Facebook first.
     */
    @SerializedName("ad-priority")
    @Expose
    private int adPriority;
    /**
     * A gap in seconds that ShowInterAdMaster.show compares against the seconds since the last
     * interstitial.
     */
    @SerializedName("time-bettwen-in")
    @Expose
    private int timeBettwenIn;
    @SerializedName("package-name-replace")
    @Expose
    private String packageNameReplace;

    public boolean isAliveStore() {
        return isAliveStore;
    }

    public void setAliveStore(boolean aliveStore) {
        isAliveStore = aliveStore;
    }

    public int getAdPriority() {
        return adPriority;
    }

    public void setAdPriority(int adPriority) {
        this.adPriority = adPriority;
    }

    public int getTimeBettwenIn() {
        return timeBettwenIn;
    }

    public void setTimeBettwenIn(int timeBettwenIn) {
        this.timeBettwenIn = timeBettwenIn;
    }

    public String getPackageNameReplace() {
        return packageNameReplace;
    }

    public void setPackageNameReplace(String packageNameReplace) {
        this.packageNameReplace = packageNameReplace;
    }

}
