// Stand-in for com.orhanobut.logger.Logger, which Maven Central does not serve: the one call the
// library makes, written to android.util.Log.
package com.orhanobut.logger;

import android.util.Log;

public final class Logger {
    private Logger() {
    }

    public static void w(String message, Object... args) {
        Log.w("Logger", String.format(message, args));
    }
}
