package com.fenberex.stubs;

/** Part of the stand-in backend (see Backend). */
final class DoctorApi {
    private DoctorApi() {
    }

    static void register(Backend b) {
    }
}
