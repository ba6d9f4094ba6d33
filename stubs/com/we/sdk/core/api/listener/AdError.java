// Stand-in for the ad mediation core: an ad error, its kind and the details an adapter appends.
package com.we.sdk.core.api.listener;

public class AdError {
    private final String kind;
    private final StringBuilder details = new StringBuilder();

    private AdError(String kind) {
        this.kind = kind;
    }

    public static AdError INTERNAL_ERROR() {
        return new AdError("INTERNAL_ERROR");
    }

    public static AdError INVALID_REQUEST() {
        return new AdError("INVALID_REQUEST");
    }

    public AdError appendError(String message) {
        details.append(details.length() == 0 ? "" : "; ").append(message);
        return this;
    }

    public AdError appendError(int code, String message) {
        return appendError(code + " " + message);
    }

    @Override
    public String toString() {
        return kind + (details.length() == 0 ? "" : ": " + details);
    }
}
