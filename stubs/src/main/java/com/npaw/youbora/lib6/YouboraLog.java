// Stand-in for NPAW Youbora's analytics library (YouboraLog): its log, printed at the chosen level.
package com.npaw.youbora.lib6;

public class YouboraLog {
    public enum Level { VERBOSE, SILENT }
    private static Level level = Level.SILENT;

    public static void setDebugLevel(Level debugLevel) { level = debugLevel; }
    public static void debug(String message) { if (level == Level.VERBOSE) System.out.println("Youbora: " + message); }
}
