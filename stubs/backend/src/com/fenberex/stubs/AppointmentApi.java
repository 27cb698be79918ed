package com.fenberex.stubs;

/** Part of the stand-in backend (see Backend). */
final class AppointmentApi {
    private AppointmentApi() {
    }

    static void register(Backend b) {
    }
}
