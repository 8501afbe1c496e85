package com.raldevex.pub.settings;

import android.content.Context;

import com.raldevex.pub.event.Register;

public class MakeRegister {

    /**
     * The registration is the annotation on the app's Application class, null when it has none.
     */
    public static Register getRegistrer(Context ctx) {
        // The settings live on the app's Application subclass. For example, ReleaseApp registers
        // release delays and NoAdsConfig.
        return ctx.getApplicationContext().getClass().getAnnotation(Register.class);
    }

    /**
     * A new instance of the class through its no-argument constructor.
     */
    @SuppressWarnings("unchecked")
    public static <T> T castClass(Class clazz) {
        try {
            // clazz needs an accessible no-argument constructor. The cast is unchecked, so a wrong
            // type fails at the caller's assignment.
            return (T) clazz.newInstance();
        } catch (InstantiationException | IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
