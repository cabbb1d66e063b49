// Stand-in for Vualto's DRM library (vudrm): the Widevine scheme id.
package com.vualto.vudrm.widevine;

import java.util.UUID;

public class vudrm {
    public static final UUID widevineDRMSchemeUUID = new UUID(0xEDEF8BA979D64ACEL, 0xA3C827DCD51D21EDL);
}
