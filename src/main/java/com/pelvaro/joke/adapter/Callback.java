/*
 * Receives one result as a plain Object, so each receiver must cast it itself.
 */
package com.pelvaro.joke.adapter;

public interface Callback {
    void onResult(Object result);
}
