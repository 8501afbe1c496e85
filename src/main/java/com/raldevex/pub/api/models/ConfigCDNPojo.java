/*
 * Immutable Gson model of the CDN Config.json, holding a launch flag and two URL strings. A
 * missing JSON key leaves the boolean false or the string null.
 */
package com.raldevex.pub.api.models;

import com.google.gson.annotations.SerializedName;

public class ConfigCDNPojo {

    @SerializedName("initLaunch")
    private final boolean initLaunch;

    @SerializedName("imgURL")
    private final String mImgURL;

    @SerializedName("URL")
    private final String mURL;

    public ConfigCDNPojo(boolean initLaunch, String mImgURL, String mURL) {
        this.initLaunch = initLaunch;
        this.mImgURL = mImgURL;
        this.mURL = mURL;
    }

    public boolean isInitLaunch() {
        return initLaunch;
    }

    public String getimgURL() {
        return mImgURL;
    }

    public String getURL() {
        return mURL;
    }
}
