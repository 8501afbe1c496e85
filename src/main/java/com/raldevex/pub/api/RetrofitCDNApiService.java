/*
 * Keeps one process-wide Retrofit client and exposes the CDNApiService proxy built from it. The
 * client's base URL comes from the registered LibraryConfig. Callers get the holder through
 * getInstance, then call getCDNApiService to issue requests. Gson parses the responses, and the
 * RxJava call adapter subscribes each call on the io scheduler.
 */
package com.raldevex.pub.api;

import android.content.Context;

import com.raldevex.pub.settings.MakeRegister;
import com.raldevex.pub.settings.models.LibraryConfig;

import io.reactivex.schedulers.Schedulers;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitCDNApiService {
    private final Retrofit retrofit;
    private static RetrofitCDNApiService instance;
    private final CDNApiService mAPIService;

    private RetrofitCDNApiService(Context ctx) {
        // The base URL is read once here, so later changes to the config do not reach the cached
        // client.
        retrofit = new Retrofit.Builder()
                .baseUrl(((LibraryConfig) MakeRegister.castClass(MakeRegister.getRegistrer(ctx).configClass())).urlServer())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        mAPIService = retrofit.create(CDNApiService.class);
    }

    /**
     * Only the first caller's context builds the client; contexts passed on later calls are
     * ignored.
     */
    public static RetrofitCDNApiService getInstance(Context ctx) {
        if (instance == null) {
            synchronized (RetrofitCDNApiService.class) {
                if (instance == null) {
                    instance = new RetrofitCDNApiService(ctx);
                }
            }
        }
        return instance;
    }

    public CDNApiService getCDNApiService() {
        return mAPIService;
    }
}
