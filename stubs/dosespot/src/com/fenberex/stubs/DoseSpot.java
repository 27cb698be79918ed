package com.fenberex.stubs;

/**
 * The stand-in of DoseSpot's e-prescribing API (https://my.dosespot.com), which can't be had here.
 */
public final class DoseSpot {
    private final Backend backend;

    DoseSpot(Backend backend) {
        this.backend = backend;
    }

    void reset() {
    }

    Http.Res handle(Http.Req req) {
        return Http.Res.json(404, new com.google.gson.JsonObject());
    }
}
