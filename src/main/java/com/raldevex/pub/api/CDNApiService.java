/*
 * Declares a Retrofit endpoint that fetches the Config.json under a package name and emits it as a
 * ConfigCDNPojo.
 */
package com.raldevex.pub.api;

import com.raldevex.pub.api.models.ConfigCDNPojo;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Path;

public interface CDNApiService {
    @GET("{packageName}/Config.json")
    Observable<ConfigCDNPojo> getConfig(@Path("packageName") String packageName);
}
