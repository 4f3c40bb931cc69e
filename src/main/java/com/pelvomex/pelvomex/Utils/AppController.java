package com.pelvomex.pelvomex.Utils;

import android.app.Application;
import android.content.Context;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

/**
 * The application. It loads the native library that Method, Scripting, Scripting_village and
 * PinActivity read their endpoints and keys from, before any of them is used.
 */
public class AppController extends Application {
    static {
        System.loadLibrary("native-lib");
    }

    private static AppController instance;
    private RequestQueue requestQueue;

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

    /** The one Volley queue that every screen sends through, so its threads are started once. */
    public RequestQueue getRequestQueue() {
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(this);
        }
        return requestQueue;
    }
}
