package com.fenberex.stubs;

/** Part of the stand-in backend (see Backend). */
final class ProfileApi {
    private ProfileApi() {
    }

    static void register(Backend b) {
    }
}
