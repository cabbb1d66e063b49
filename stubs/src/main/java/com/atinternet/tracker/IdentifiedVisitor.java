// Stands in for the AT Internet tracker SDK: nothing is sent; each hit the code builds is kept (Tracker.getHits()).
package com.atinternet.tracker;

public class IdentifiedVisitor {
    private volatile String id;

    public void set(String id) { this.id = id; }

    public void unset() { id = null; }

    String getId() { return id; }
}
