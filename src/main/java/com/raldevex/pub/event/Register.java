/*
 * Annotation kept at run time and placed on a type. It names the app's build type, activities,
 * main activity and LibraryConfig class so they can be read while the app runs.
 */
package com.raldevex.pub.event;

import com.raldevex.pub.ActivityRaldeVex;
import com.raldevex.pub.MainRaldeVex;
import com.raldevex.pub.settings.models.LibraryConfig;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE})
public @interface Register {
    Class clazz();
    // Schema.getDefault compares this value with "debug" to choose between debug and release
    // delays.
    String buildType();
    boolean customSplash() default false;
    //Foto app
    int appIcon() default -1;
    Class<? extends ActivityRaldeVex>[] activitiesApp();
    Class<? extends MainRaldeVex> mainActivity();
    Class<? extends LibraryConfig> configClass();
}
