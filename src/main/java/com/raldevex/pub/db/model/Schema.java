/*
 * Root Gson model of the ad settings: timing values in a SettingAPP plus ordered lists of
 * interstitial, banner and background-task sources. getDefault builds a fallback instance locally.
 * It puts one source in each list at order 1 and takes the delays from the registered
 * LibraryConfig, choosing its debug or release values by the registered build type.
 */
package com.raldevex.pub.db.model;

import android.content.Context;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.orhanobut.logger.Logger;
import com.raldevex.pub.settings.MakeRegister;
import com.raldevex.pub.settings.models.LibraryConfig;

import java.util.ArrayList;
import java.util.List;

public class Schema {
    @Expose
    @SerializedName("SettingAPP")
    private SettingAPP settingAPP;

    @Expose
    @SerializedName("PubInterstitial")
    private List<PubInterstitial> pubInterstitial;

    @Expose
    @SerializedName("PubBanner")
    private List<PubBanner> pubBanner;

    @Expose
    @SerializedName("PubBaseTask")
    private List<PubBaseTask> pubBaseTask;


    public Schema(SettingAPP settingAPP, List<PubInterstitial> pubInterstitial, List<PubBanner> pubBanner, List<PubBaseTask> pubBaseTask) {
        this.settingAPP = settingAPP;

        this.pubInterstitial = pubInterstitial;
        this.pubBanner = pubBanner;
        this.pubBaseTask = pubBaseTask;
    }

    public static Schema getDefault(Context ctx) {
        Logger.w("Load Schema default");
        // Each default list holds a single entry at order 1, so sorting it changes nothing.
        List<PubInterstitial> interList = new ArrayList<>();
        int defaultOrder = 1;
        interList.add(new PubInterstitial("admob", defaultOrder));

        List<PubBanner> banList = new ArrayList<>();
        banList.add(new PubBanner("admob", defaultOrder));

        List<PubBaseTask> basicList = new ArrayList<>();
        basicList.add(new PubBaseTask("outadmob", defaultOrder));
        LibraryConfig config = MakeRegister.castClass(MakeRegister.getRegistrer(ctx).configClass());
        int delayStartMillis, delayEachMillis;
        // Only the exact string "debug" selects the debug delays, because equals is
        // case-sensitive. Any other build type, such as "release" or "Debug", gets the release
        // values.
        if (MakeRegister.getRegistrer(ctx).buildType().equals("debug")) {
            delayStartMillis = config.debugInit();
            delayEachMillis = config.debugEach();
        } else {
            delayStartMillis = config.releaseInit();
            delayEachMillis = config.releaseEach();
        }
        // The start delay goes into the first SettingAPP argument and the each delay into the
        // second.
        return new Schema(new SettingAPP(delayStartMillis, delayEachMillis), interList, banList, basicList);
    }


    public SettingAPP getSettingAPP() {
        return this.settingAPP;
    }

    public List<PubInterstitial> getPubInterstitial() {
        return pubInterstitial;
    }

    public List<PubBanner> getPubBanner() {
        return pubBanner;
    }

    public List<PubBaseTask> getPubBaseTask() {
        return pubBaseTask;
    }

}
