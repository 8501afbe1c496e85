/*
 * Test Application registering a debug build, with ExampleMain as main screen and ExampleConfig as
 * config.
 */
package com.raldevex.pub.example;

import android.app.Application;

import com.raldevex.pub.event.Register;

@Register(clazz = ExampleApp.class, buildType = "debug", activitiesApp = {},
        mainActivity = ExampleMain.class, configClass = ExampleConfig.class)
public class ExampleApp extends Application {
}
