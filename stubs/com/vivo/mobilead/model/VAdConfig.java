// Stand-in for vivo's ad SDK.
package com.vivo.mobilead.model;

public class VAdConfig {
    public String mediaId;

    public static class Builder {
        private final VAdConfig config = new VAdConfig();

        public Builder setMediaId(String id) { config.mediaId = id; return this; }

        public Builder setDebug(boolean debug) { return this; }

        public Builder setCustomController(VCustomController c) { return this; }

        public VAdConfig build() { return config; }
    }
}
