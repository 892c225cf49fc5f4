// Local stand-in for the Google Mobile Ads SDK, not the SDK: only the members this project calls.
package com.google.android.gms.ads;

public class AdRequest {
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
