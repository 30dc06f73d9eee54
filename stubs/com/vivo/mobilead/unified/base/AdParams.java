// Stand-in for vivo's ad SDK.
package com.vivo.mobilead.unified.base;

public class AdParams {
    public String appTitle, appDesc;

    public static class Builder {
        private final AdParams params = new AdParams();

        /**
         * The position id is dropped in this stub, whereas the vivo SDK builder keeps it.
         */
        public Builder(String positionId) {}

        public Builder setFetchTimeout(int ms) { return this; }

        public Builder setAppTitle(String title) { params.appTitle = title; return this; }

        public Builder setAppDesc(String desc) { params.appDesc = desc; return this; }

        public Builder setBackUrlInfo(com.vivo.mobilead.model.BackUrlInfo info) { return this; }

        public Builder setSplashOrientation(int orientation) { return this; }

        public AdParams build() { return params; }
    }
}
