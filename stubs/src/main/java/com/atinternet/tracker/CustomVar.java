// Stands in for the AT Internet tracker SDK: nothing is sent; each hit the code builds is kept (Tracker.getHits()).
package com.atinternet.tracker;

public class CustomVar {
    public enum CustomVarType { App, Screen }
}
