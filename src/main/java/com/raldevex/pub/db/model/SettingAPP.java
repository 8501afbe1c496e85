/*
 * Gson model of two Integer timing values mapped from time_start_nets and time_between_nets.
 * Either value stays null if its JSON key is missing.
 */
package com.raldevex.pub.db.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SettingAPP {

    @Expose
    @SerializedName("time_start_nets")
    private Integer timeStartNets;
    @Expose
    @SerializedName("time_between_nets")
    private Integer timeBetweenNets;

    public SettingAPP(Integer timeStartNets, Integer timeBetweenNets) {
        this.timeStartNets = timeStartNets;
        this.timeBetweenNets = timeBetweenNets;
    }


    public Integer getTimeBetweenNets() {
        return timeBetweenNets;
    }


    public Integer getTimeStartNets() {
        return timeStartNets;
    }


    /**
     * Prints the between value before the start value, the reverse of the constructor order.
     */
    @Override
    public String toString() {
        return "SettingAPP{" +
                "timeBetweenNets=" + timeBetweenNets +
                ", timeStartNets=" + timeStartNets +
                '}';
    }

}
