// Stands in for the AT Internet tracker SDK: nothing is sent; each hit the code builds is kept (Tracker.getHits()).
package com.atinternet.tracker;

import java.util.Map;
import java.util.TreeMap;

public class CustomVars {
    private final Map<Integer, String> vars = new TreeMap<>();

    public CustomVars add(int index, String value, CustomVar.CustomVarType type) { vars.put(index, value); return this; }

    Map<Integer, String> all() { return new TreeMap<>(vars); }
}
