// Local stand-in for the Google Mobile Ads SDK, not the SDK: only the members this project calls.
package com.google.android.gms.ads;

public class AdError {
    private final String message;

    /**
     * Code and domain are dropped here, while the SDK keeps them and returns them.
     */
    public AdError(int code, String message, String domain) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
