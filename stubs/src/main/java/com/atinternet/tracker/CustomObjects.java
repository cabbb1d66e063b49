// Stands in for the AT Internet tracker SDK: nothing is sent; each hit the code builds is kept (Tracker.getHits()).
package com.atinternet.tracker;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class CustomObjects {
    private final List<Map<String, ?>> objects = new ArrayList<>();

    public CustomObjects add(Map<String, ?> object) { objects.add(object); return this; }

    List<Map<String, ?>> all() { return new ArrayList<>(objects); }
}
