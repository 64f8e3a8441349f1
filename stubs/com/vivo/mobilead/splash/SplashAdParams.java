// Stand-in for the ad SDK, which can't be had here: only the members the app calls.
package com.vivo.mobilead.splash;

import com.vivo.mobilead.model.BackUrlInfo;
import com.vivo.mobilead.unified.base.AdParams;

public class SplashAdParams {
    /** The splash loads by the same rule as the other ads. */
    final AdParams adParams;

    private SplashAdParams(String positionId) {
        this.adParams = new AdParams.Builder(positionId).build();
    }

    public static class Builder {
        private final String positionId;

        public Builder(String positionId) {
            this.positionId = positionId;
        }

        public Builder setFetchTimeout(int timeout) {
            return this;
        }

        public Builder setAppTitle(String appTitle) {
            return this;
        }

        public Builder setAppDesc(String appDesc) {
            return this;
        }

        public Builder setBackUrlInfo(BackUrlInfo backUrlInfo) {
            return this;
        }

        public Builder setSplashOrientation(int orientation) {
            return this;
        }

        public SplashAdParams build() {
            return new SplashAdParams(positionId);
        }
    }
}
