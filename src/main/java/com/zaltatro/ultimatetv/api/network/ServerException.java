package com.zaltatro.ultimatetv.api.network;

/**
 * A failure reported by a server (or a request that could not give a result), with its code.
 */
public class ServerException extends RuntimeException {

    public final int code;

    public ServerException(int code) {
        this(code, "server error: " + code);
    }

    public ServerException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
