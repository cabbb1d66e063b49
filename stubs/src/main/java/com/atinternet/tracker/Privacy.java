// Stands in for the AT Internet tracker SDK: nothing is sent; each hit the code builds is kept (Tracker.getHits()).
package com.atinternet.tracker;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class Privacy {
    public enum VisitorMode { OptIn, OptOut, Exempt, None }

    private static volatile VisitorMode visitorMode = VisitorMode.None;
    private static final Map<String, Set<String>> includeBuffers = new HashMap<>();

    private Privacy() {}

    public static void setVisitorOptIn() { visitorMode = VisitorMode.OptIn; }

    public static void setVisitorOptOut() { visitorMode = VisitorMode.OptOut; }

    public static void setVisitorMode(VisitorMode mode) { visitorMode = mode; }

    public static VisitorMode getVisitorMode() { return visitorMode; }

    /**
     * Only stored here: unlike the SDK, hits are not cut down to these keys in that mode.
     */
    public static synchronized void extendIncludeBufferForVisitorMode(String mode, String... keys) {
        includeBuffers.computeIfAbsent(mode, m -> new HashSet<>()).addAll(Arrays.asList(keys));
    }
}
