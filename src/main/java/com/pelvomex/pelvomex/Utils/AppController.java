package com.pelvomex.pelvomex.Utils;

import android.app.Application;
import android.content.Context;

/**
 * The application. It loads the native library that Method, Scripting, Scripting_village and
 * PinActivity read their endpoints and keys from, before any of them is used.
 */
public class AppController extends Application {
    static {
        System.loadLibrary("native-lib");
    }

    private static AppController instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    public static AppController getInstance() {
        return instance;
    }

    public static Context getContext() {
        return instance.getApplicationContext();
    }
}
