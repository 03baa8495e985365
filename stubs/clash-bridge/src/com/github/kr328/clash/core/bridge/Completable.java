package com.github.kr328.clash.core.bridge;

/**
 * Stand-in for the clash core bridge's completion callback (outside code that no registry serves):
 * the native side calls {@link #complete} once, with null on success or an error message.
 */
public interface Completable {
    void complete(String error);
}
