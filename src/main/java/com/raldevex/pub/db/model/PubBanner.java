/*
 * Gson model of one banner ad source, pairing a source name with a priority order. Lists of these
 * sort by order through compareTo. getIdentity maps the name to a newly built AdIdentity by
 * comparing it with the names of the two identity types it creates.
 */
package com.raldevex.pub.db.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.raldevex.pub.identity.AdIdentity;
import com.raldevex.pub.identity.identities.AdMobIdentity;
import com.raldevex.pub.identity.identities.OUTAdMobIdentity;
import com.raldevex.pub.util.LogUtils;

public class PubBanner implements Comparable{

    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("order")
    private Integer order;


    public PubBanner(String name, Integer order) {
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
     * Any other type, and a null argument, compares as equal. Against another PubBanner, a null
     * order on either side throws NullPointerException.
     */
    @Override
    public int compareTo(Object o) {
        if (o instanceof PubBanner)
            return this.getOrder().compareTo(((PubBanner) o).getOrder());
        else return 0;
    }

    public AdIdentity getIdentity() {
        try {
            AdIdentity[] identities = {new AdMobIdentity(), new OUTAdMobIdentity()};
            for (AdIdentity iden : identities) {
                // Returns the first identity whose name equals the stored name; a null stored name
                // matches nothing, so the method falls through to null.
                if (iden.getName().equals(name)) return iden;
            }
        } catch (Exception e) {
            if (LogUtils.getInstance().getListener() != null)
                LogUtils.getInstance().getListener().onLog(e);
        }
        return null;
    }
}
