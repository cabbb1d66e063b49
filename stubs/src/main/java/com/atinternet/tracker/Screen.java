// Stands in for the AT Internet tracker SDK: nothing is sent; each hit the code builds is kept (Tracker.getHits()).
package com.atinternet.tracker;

import java.util.LinkedHashMap;
import java.util.Map;

public class Screen {
    private final Tracker tracker;
    private final Map<String, Object> hit = new LinkedHashMap<>();
    private final CustomVars customVars = new CustomVars();

    Screen(Tracker tracker, String name, String chapter) {
        this.tracker = tracker;
        hit.put("name", name);
        if (chapter != null) hit.put("chapter1", chapter);
    }

    public Screen setLevel2(int level2) { hit.put("level2", level2); return this; }

    public CustomVars CustomVars() { return customVars; }

    public void sendView() {
        hit.put("type", "screen");
        hit.put("x", customVars.all());
        tracker.send(new LinkedHashMap<>(hit));
    }
}
