/* Stand-in for the vivo ad SDK's ad parameters: the position id, fetch timeout and orientation set. */
package com.vivo.mobilead.unified.base;

public class AdParams {

    private final String positionId;
    private int fetchTimeout;
    private int splashOrientation;

    protected AdParams(String positionId) {
        this.positionId = positionId;
    }

    public String getPositionId() {
        return positionId;
    }

    public int getFetchTimeout() {
        return fetchTimeout;
    }

    public static class Builder {

        protected final AdParams params;

        public Builder(String positionId) {
            this(new AdParams(positionId));
        }

        protected Builder(AdParams params) {
            this.params = params;
        }

        public void setFetchTimeout(int fetchTimeout) {
            params.fetchTimeout = fetchTimeout;
        }

        public void setSplashOrientation(int splashOrientation) {
            params.splashOrientation = splashOrientation;
        }

        public AdParams build() {
            return params;
        }
    }
}
