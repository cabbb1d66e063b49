// Stands in for the AT Internet tracker SDK: nothing is sent; each hit the code builds is kept (Tracker.getHits()).
package com.atinternet.tracker;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Hands the tracker a copy of the gesture's fields per send, so later setters leave kept hits
 * unchanged.
 */
public class Gesture {
    private final Tracker tracker;
    private final Map<String, Object> hit = new LinkedHashMap<>();
    private final CustomObjects customObjects = new CustomObjects();

    Gesture(Tracker tracker, String name) { this.tracker = tracker; hit.put("name", name); }

    public Gesture setChapter1(String chapter) { hit.put("chapter1", chapter); return this; }
    public Gesture setChapter2(String chapter) { hit.put("chapter2", chapter); return this; }
    public Gesture setChapter3(String chapter) { hit.put("chapter3", chapter); return this; }
    public Gesture setLevel2(int level2) { hit.put("level2", level2); return this; }

    public CustomObjects CustomObjects() { return customObjects; }

    public void sendTouch() { send("touch"); }

    public void sendNavigation() { send("navigation"); }

    private void send(String action) {
        hit.put("type", action);
        hit.put("stc", customObjects.all());
        tracker.send(new LinkedHashMap<>(hit));
    }
}
