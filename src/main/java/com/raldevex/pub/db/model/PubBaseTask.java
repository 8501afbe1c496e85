/*
 * Gson model of one background-task ad source, with a name and a priority order that lists sort
 * by. getIdentity builds both identity types on each call and returns the one whose name matches,
 * or null.
 */
package com.raldevex.pub.db.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.raldevex.pub.identity.AdIdentity;
import com.raldevex.pub.identity.identities.AdMobIdentity;
import com.raldevex.pub.identity.identities.OUTAdMobIdentity;
import com.raldevex.pub.util.LogUtils;

public class PubBaseTask implements Comparable{

    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("order")
    private Integer order;

    public PubBaseTask(String name, Integer order) {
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



    @Override
    public int compareTo(Object o) {
        // A null argument or any other type compares as 0. A null order on either task throws
        // NullPointerException.
        if (o != null && (o instanceof PubBaseTask))
            return this.getOrder().compareTo(((PubBaseTask) o).getOrder());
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
