/*
 * Stand-in for the recording ("opus") upload service and the opus store of the content server: the
 * upload host (proxy-map key 201: /v2/authorization, /multipart/initiate|query|query/partnumber|
 * upload|complete) keeps uploaded files in memory under their MD5, and each user's registered
 * recordings are listed, played (/media/opus/ID) and deleted from here. Part of the content-server
 * stand-in (ContentServer), which can keep the stored files and recordings in a file (the transient
 * fields, uploads under way, are not kept).
 */
package standin.content;

import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

final class Recordings {

    /** Code of an upload that has to start again (the app re-initiates on it). */
    static final int NEED_REINIT = 10000;

    static final class Upload {
        final String id;
        final String filename;
        final TreeMap<Integer, byte[]> parts = new TreeMap<>();

        Upload(String id, String filename) {
            this.id = id;
            this.filename = filename;
        }
    }

    static final class Opus {
        final long id;
        final String userId;
        final JsonObject fields;
        final String hash;

        Opus(long id, String userId, String hash, JsonObject fields) {
            this.id = id;
            this.userId = userId;
            this.hash = hash;
            this.fields = fields;
        }
    }

    private final transient SecureRandom random = new SecureRandom();
    /** Authorization -> the file name it was issued for. */
    private final transient Map<String, String> authorizations = new LinkedHashMap<>();
    private final transient Map<String, Upload> uploads = new LinkedHashMap<>();
    /** Stored files by their MD5 (hex). */
    private final Map<String, byte[]> files = new LinkedHashMap<>();
    /** File name (the MD5 the app gives) -> hash of the stored file. */
    private final Map<String, String> byFilename = new LinkedHashMap<>();
    private final Map<Long, Opus> opuses = new LinkedHashMap<>();
    private long nextOpus = 600001;

    synchronized String authorize(String filename) {
        String a = hex(16);
        authorizations.put(a, filename);
        return a;
    }

    synchronized boolean authorized(String authorization, String filename) {
        return authorization != null && filename != null && filename.equals(authorizations.get(authorization));
    }

    synchronized Upload start(String filename) {
        Upload u = new Upload(hex(8), filename);
        uploads.put(u.id, u);
        return u;
    }

    synchronized Upload upload(String id) {
        return id == null ? null : uploads.get(id);
    }

    synchronized String storedHash(String filename) {
        return byFilename.get(filename);
    }

    /** Joins the parts 1..n of an upload into a stored file; returns its MD5, or null when a part is missing. */
    synchronized String complete(Upload u, int lastPart) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int i = 1; i <= lastPart; i++) {
            byte[] part = u.parts.get(i);
            if (part == null) {
                return null;
            }
            out.write(part, 0, part.length);
        }
        byte[] data = out.toByteArray();
        String hash = md5(data);
        files.put(hash, data);
        byFilename.put(u.filename, hash);
        uploads.remove(u.id);
        return hash;
    }

    synchronized byte[] file(String hash) {
        return files.get(hash);
    }

    synchronized Opus add(String userId, String hash, JsonObject fields) {
        Opus o = new Opus(nextOpus++, userId, hash, fields);
        opuses.put(o.id, o);
        return o;
    }

    synchronized Opus opus(String id) {
        try {
            return opuses.get(Long.parseLong(id));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    synchronized boolean delete(Opus o) {
        return opuses.remove(o.id) != null;
    }

    /** The user's recordings, newest first. */
    synchronized List<Opus> of(String userId) {
        List<Opus> out = new ArrayList<>();
        for (Opus o : opuses.values()) {
            if (o.userId.equals(userId)) {
                out.add(0, o);
            }
        }
        return out;
    }

    static String md5(byte[] data) {
        try {
            StringBuilder b = new StringBuilder();
            for (byte x : MessageDigest.getInstance("MD5").digest(data)) {
                b.append(String.format("%02x", x));
            }
            return b.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private String hex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder s = new StringBuilder();
        for (byte x : b) {
            s.append(String.format("%02x", x));
        }
        return s.toString();
    }
}
