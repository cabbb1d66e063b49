// Stand-in for Vualto's DRM library (HttpKidSource): where a content's key id is fetched from.
package com.vualto.vudrm;

import java.net.URL;

public class HttpKidSource {
    public final URL url;
    public HttpKidSource(URL url) { this.url = url; }
}
