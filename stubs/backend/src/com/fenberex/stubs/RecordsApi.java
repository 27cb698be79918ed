package com.fenberex.stubs;

/** Part of the stand-in backend (see Backend). */
final class RecordsApi {
    private RecordsApi() {
    }

    static void register(Backend b) {
    }
}
