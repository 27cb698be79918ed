package com.fenberex.stubs;

/** Part of the stand-in backend (see Backend). */
final class PaymentApi {
    private PaymentApi() {
    }

    static void register(Backend b) {
    }
}
