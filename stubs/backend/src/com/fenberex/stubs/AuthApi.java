package com.fenberex.stubs;

/** Part of the stand-in backend (see Backend). */
final class AuthApi {
    private AuthApi() {
    }

    static void register(Backend b) {
    }
}
