/*
 * Gson model of one interstitial ad source: a name plus a mutable priority order. Sorting uses
 * compareTo on the order. getIdentity resolves the name to a newly built AdIdentity of the
 * matching type.
 */
package com.raldevex.pub.db.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.raldevex.pub.identity.AdIdentity;
import com.raldevex.pub.identity.identities.AdMobIdentity;
import com.raldevex.pub.identity.identities.OUTAdMobIdentity;
import com.raldevex.pub.util.LogUtils;

public class PubInterstitial implements Comparable {

    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("order")
    private Integer order;

    public PubInterstitial(String name, Integer order) {
        this.name = name;
        this.order = order;
    }


    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getOrder() {
        return order;
    }

    /**
     * Changing the order after a list has been sorted leaves that list out of order until it is
     * sorted again.
     */
    public void setOrder(Integer order) {
        this.order = order;
    }

    @Override
    public int compareTo(Object o) {
        // A null argument or any other type compares as 0. For example, orders 1 and 3 give a
        // negative result, which puts order 1 first.
        if (o != null && (o instanceof PubInterstitial))
            return this.getOrder().compareTo(((PubInterstitial) o).getOrder());
        else return 0;
    }

    public AdIdentity getIdentity() {
        try {
            AdIdentity[] identities = {new AdMobIdentity(), new OUTAdMobIdentity()};
            for (AdIdentity iden : identities) {
                if (iden.getName().equals(name)) return iden;
            }
        } catch (Exception e) {
            if (LogUtils.getInstance().getListener() != null)
                LogUtils.getInstance().getListener().onLog(e);
        }
        return null;
    }
}
