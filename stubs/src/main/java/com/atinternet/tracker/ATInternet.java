// Stands in for the AT Internet tracker SDK: nothing is sent; each hit the code builds is kept (Tracker.getHits()).
package com.atinternet.tracker;

public final class ATInternet {
    private static final ATInternet INSTANCE = new ATInternet();
    private final Tracker defaultTracker = new Tracker();

    public static ATInternet getInstance() { return INSTANCE; }

    public Tracker getDefaultTracker() { return defaultTracker; }
}
