package com.zenmetro.magicwork.stubs.server;

/**
 * Part of the backend server stand-in: answers one path. Throw {@link ApiException} to refuse.
 */
public interface Handler {
    Reply handle(Request request);
}
