package com.fenberex.stubs;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.math.BigInteger;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The stand-in of AWS Cognito identity and S3 (*.amazonaws.com), which can't be had here. It
 * answers what the AWS Android SDK sends for the app's uploads (utils/AWSS3Client): Cognito's
 * GetId and GetCredentialsForIdentity (JSON 1.1, by X-Amz-Target), which hand out an identity and
 * temporary credentials, and S3 PUT, GET and DELETE of objects, path style
 * (s3.amazonaws.com/bucket/key) or virtual-host style (bucket.s3.amazonaws.com/key). Requests are
 * signed by the SDK; the signatures are not checked. A PUT body in aws-chunked encoding is
 * decoded; the ETag answered is the body's MD5, which the SDK checks against what it sent.
 */
public final class Aws {
    /** Identities handed out by GetId, each to its identity pool. */
    private final Map<String, String> identities = new ConcurrentHashMap<>();
    /** S3 objects by "bucket/key". */
    private final Map<String, S3Object> objects = new ConcurrentHashMap<>();

    /** A stored object: its bytes, content type and canned ACL (x-amz-acl). */
    public static final class S3Object {
        public final byte[] body;
        public final String contentType;
        public final String acl;

        S3Object(byte[] body, String contentType, String acl) {
            this.body = body;
            this.contentType = contentType;
            this.acl = acl;
        }
    }

    void reset() {
        identities.clear();
        objects.clear();
    }

    /** The object stored under "bucket/key" (key as in the URL path, decoded), or null. */
    public S3Object stored(String path) {
        return objects.get(path);
    }

    Http.Res handle(Http.Req req) {
        if (req.host.startsWith("cognito-identity.")) return cognito(req);
        return s3(req);
    }

    private Http.Res cognito(Http.Req req) {
        String target = String.valueOf(req.header("X-Amz-Target"));
        JsonObject body = JsonParser.parseString(req.text().isEmpty() ? "{}" : req.text()).getAsJsonObject();
        JsonObject out = new JsonObject();
        if (target.endsWith(".GetId")) {
            if (!body.has("IdentityPoolId")) return cognitoError("ValidationException", "IdentityPoolId is required");
            String id = body.get("IdentityPoolId").getAsString().split(":")[0] + ":" + UUID.randomUUID();
            identities.put(id, body.get("IdentityPoolId").getAsString());
            out.addProperty("IdentityId", id);
        } else if (target.endsWith(".GetCredentialsForIdentity")) {
            String id = body.has("IdentityId") ? body.get("IdentityId").getAsString() : "";
            if (!identities.containsKey(id)) return cognitoError("ResourceNotFoundException", "Identity '" + id + "' not found.");
            JsonObject credentials = new JsonObject();
            credentials.addProperty("AccessKeyId", "ASIA" + UUID.randomUUID().toString().replace("-", "").substring(0, 16).toUpperCase());
            credentials.addProperty("SecretKey", UUID.randomUUID().toString().replace("-", ""));
            credentials.addProperty("SessionToken", UUID.randomUUID().toString().replace("-", ""));
            credentials.addProperty("Expiration", System.currentTimeMillis() / 1000 + 3600);
            out.addProperty("IdentityId", id);
            out.add("Credentials", credentials);
        } else {
            return cognitoError("UnknownOperationException", "Unknown operation " + target);
        }
        return new Http.Res(200, "application/x-amz-json-1.1", out.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static Http.Res cognitoError(String type, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("__type", type);
        o.addProperty("message", message);
        return new Http.Res(400, "application/x-amz-json-1.1", o.toString().getBytes(StandardCharsets.UTF_8));
    }

    private Http.Res s3(Http.Req req) {
        String path = URLDecoder.decode(req.path.replace("+", "%2B"), StandardCharsets.UTF_8).replaceFirst("^/", "");
        int dot = req.host.indexOf(".s3.");
        if (dot > 0) path = req.host.substring(0, dot) + "/" + path;
        if (path.isEmpty() || !path.contains("/") || path.endsWith("/")) return s3Error(400, "InvalidRequest", "No object key");
        switch (req.method) {
            case "PUT": {
                byte[] body = isChunked(req) ? unchunk(req.body) : req.body;
                String type = req.header("Content-Type");
                objects.put(path, new S3Object(body, type == null ? "binary/octet-stream" : type, req.header("x-amz-acl")));
                return new Http.Res(200, "application/xml", new byte[0]).header("ETag", "\"" + md5(body) + "\"");
            }
            case "GET":
            case "HEAD": {
                S3Object o = objects.get(path);
                if (o == null) return s3Error(404, "NoSuchKey", "The specified key does not exist.");
                if (req.header("Authorization") == null && !"public-read".equals(o.acl)) {
                    return s3Error(403, "AccessDenied", "Access Denied");
                }
                return new Http.Res(200, o.contentType, o.body).header("ETag", "\"" + md5(o.body) + "\"");
            }
            case "DELETE":
                objects.remove(path);
                return new Http.Res(204, "application/xml", new byte[0]);
            default:
                return s3Error(405, "MethodNotAllowed", "The specified method is not allowed against this resource.");
        }
    }

    private static boolean isChunked(Http.Req req) {
        return String.valueOf(req.header("Content-Encoding")).contains("aws-chunked")
                || String.valueOf(req.header("x-amz-content-sha256")).startsWith("STREAMING-");
    }

    /** The payload of an aws-chunked body: "<hex size>;chunk-signature=...\r\n<data>\r\n" ... "0;...". */
    private static byte[] unchunk(byte[] in) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int i = 0;
        while (i < in.length) {
            int eol = i;
            while (eol + 1 < in.length && !(in[eol] == '\r' && in[eol + 1] == '\n')) eol++;
            String header = new String(in, i, eol - i, StandardCharsets.US_ASCII);
            int size = Integer.parseInt(header.split(";")[0].trim(), 16);
            if (size == 0) break;
            out.write(in, eol + 2, size);
            i = eol + 2 + size + 2;
        }
        return out.toByteArray();
    }

    private static Http.Res s3Error(int status, String code, String message) {
        String xml = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<Error><Code>" + code + "</Code><Message>" + message
                + "</Message><RequestId>" + UUID.randomUUID() + "</RequestId></Error>";
        return new Http.Res(status, "application/xml", xml.getBytes(StandardCharsets.UTF_8));
    }

    private static String md5(byte[] body) {
        try {
            return String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(body)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
