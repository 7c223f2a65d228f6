package com.downjoy;

/**
 * Stand-in for the Downjoy SDK's answer to submitted role data.
 */
public interface ResultListener {

    void onResult(Object o);
}
