package com.fenberex.stubs;

/**
 * The stand-in of AWS Cognito identity and S3 (*.amazonaws.com), which can't be had here.
 */
public final class Aws {
    void reset() {
    }

    Http.Res handle(Http.Req req) {
        return Http.Res.text(404, "");
    }
}
