package com.downjoy;

/**
 * Stand-in for the Downjoy SDK's dialog answer: a response code and its content.
 */
public interface CallbackListener<T> {

    void callback(int responseCode, T content);
}
