// Stands in for the AT Internet tracker SDK: nothing is sent; each hit the code builds is kept.
package com.atinternet.tracker;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Tracker {
    public interface SetConfigCallback { void setConfigEnd(); }
    public interface UserIdCallback { void onUserId(String userId); }

    private final Map<String, Object> config = new HashMap<>();
    private final Map<String, String> params = new LinkedHashMap<>();
    private final List<Map<String, Object>> hits = new ArrayList<>();
    private final IdentifiedVisitor identifiedVisitor = new IdentifiedVisitor();

    public void setConfig(HashMap<String, Object> conf, SetConfigCallback callback) {
        synchronized (config) { config.putAll(conf); }
        if (callback != null) callback.setConfigEnd();
    }

    public Map<String, Object> getConfig() { synchronized (config) { return new HashMap<>(config); } }

    public Gestures Gestures() { return new Gestures(this); }

    public Screens Screens() { return new Screens(this); }

    public IdentifiedVisitor IdentifiedVisitor() { return identifiedVisitor; }

    /** No advertising id on this machine: the callback gets null. */
    public void getUserId(UserIdCallback callback) { callback.onUserId(null); }

    public void setParam(String key, String value) { synchronized (params) { params.put(key, value); } }

    /** Sends the parameters set so far as one hit. */
    public void dispatch() {
        Map<String, Object> hit;
        synchronized (params) { hit = new LinkedHashMap<>(params); params.clear(); }
        send(hit);
    }

    /** The hits kept so far, oldest first. */
    public List<Map<String, Object>> getHits() { synchronized (hits) { return new ArrayList<>(hits); } }

    void send(Map<String, Object> hit) {
        if (identifiedVisitor.getId() != null) hit.put("idclient", identifiedVisitor.getId());
        hit.put("visitorMode", Privacy.getVisitorMode().name());
        synchronized (hits) { hits.add(hit); }
    }

}
