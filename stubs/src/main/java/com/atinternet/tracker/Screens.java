// Stands in for the AT Internet tracker SDK: nothing is sent; each hit the code builds is kept (Tracker.getHits()).
package com.atinternet.tracker;

public class Screens {
    private final Tracker tracker;

    Screens(Tracker tracker) { this.tracker = tracker; }

    public Screen add(String name) { return new Screen(tracker, name, null); }

    public Screen add(String name, String chapter) { return new Screen(tracker, name, chapter); }
}
