/* Stand-in for the vivo ad SDK's splash parameters: the ad parameters plus the app's title and description. */
package com.vivo.mobilead.splash;

import com.vivo.mobilead.unified.base.AdParams;

public class SplashAdParams extends AdParams {

    private String appTitle;
    private String appDesc;

    private SplashAdParams(String positionId) {
        super(positionId);
    }

    public static class Builder extends AdParams.Builder {

        public Builder(String positionId) {
            super(new SplashAdParams(positionId));
        }

        public void setAppTitle(String appTitle) {
            ((SplashAdParams) params).appTitle = appTitle;
        }

        public void setAppDesc(String appDesc) {
            ((SplashAdParams) params).appDesc = appDesc;
        }

        @Override
        public SplashAdParams build() {
            return (SplashAdParams) params;
        }
    }
}
