// Local stand-in for the Yandex Mobile Ads SDK, not the SDK: only the members this project calls.
package com.yandex.mobile.ads.common;

public class AdRequestError {
    private final String description;

    /**
     * The code is dropped here, while the SDK's getCode returns it.
     */
    public AdRequestError(int code, String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }
}
