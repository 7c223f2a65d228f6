package com.lanlevio.platfrom.crash.crashutils;

import com.google.gson.Gson;

/**
 * Stand-in for the framework's JSON helper; hands on to Gson.
 */
public class GsonUtil {

    private static final Gson GSON = new Gson();

    public static String GsonString(Object object) {
        return GSON.toJson(object);
    }
}
