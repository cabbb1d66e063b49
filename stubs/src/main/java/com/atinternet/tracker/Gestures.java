// Stands in for the AT Internet tracker SDK: nothing is sent; each hit the code builds is kept (Tracker.getHits()).
package com.atinternet.tracker;

public class Gestures {
    private final Tracker tracker;

    Gestures(Tracker tracker) { this.tracker = tracker; }

    public Gesture add(String name) { return new Gesture(tracker, name); }
}
