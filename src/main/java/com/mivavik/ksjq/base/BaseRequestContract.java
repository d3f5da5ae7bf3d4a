/*
 * Generic callback: an implementer receives a successful request's result of type T through its
 * single method.
 */
package com.mivavik.ksjq.base;

public interface BaseRequestContract<T> {
    void onRequestSuccessData(T t);
}
