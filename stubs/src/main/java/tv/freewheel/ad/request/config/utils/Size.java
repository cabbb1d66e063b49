// Stand-in for FreeWheel's ad SDK (Size): the player's size in an ad request.
package tv.freewheel.ad.request.config.utils;

public class Size {
    public final int width, height;
    public Size(int width, int height) { this.width = width; this.height = height; }
}
