// Stand-in for vivo's ad SDK.
package com.vivo.mobilead.manager;

public interface VInitCallback {
    void suceess();

    void failed(com.vivo.mobilead.unified.base.VivoAdError error);
}
