package com.fenberex.stubs;

/** Part of the stand-in backend (see Backend). */
final class AccountApi {
    private AccountApi() {
    }

    static void register(Backend b) {
    }
}
