package com.lanlevio.platfrom.net.http.callback;

import com.google.gson.Gson;

import java.lang.reflect.ParameterizedType;

/**
 * Stand-in for the framework's HTTP callback: turns a JSON answer into its type argument with
 * Gson.
 */
public abstract class JosnCallback<T> {

    public abstract void onSuccess(T t);

    public abstract void onFailure(Exception e);

    /**
     * Parses the answer into the type that the subclass names, then calls onSuccess.
     */
    public void onResponse(String json) {
        ParameterizedType type = (ParameterizedType) getClass().getGenericSuperclass();
        onSuccess(new Gson().<T>fromJson(json, type.getActualTypeArguments()[0]));
    }
}
