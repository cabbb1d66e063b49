// Stand-in for FreeWheel's ad SDK (TemporalSlotConfiguration): an ad break asked for at a time position.
package tv.freewheel.ad.request.config;

public class TemporalSlotConfiguration {
    public final String customId, adUnit;
    public final double timePosition;
    private double maxDuration, minDuration;

    public TemporalSlotConfiguration(String customId, String adUnit, double timePosition) {
        this.customId = customId;
        this.adUnit = adUnit;
        this.timePosition = timePosition;
    }
    public TemporalSlotConfiguration(String customId, String adUnit, int timePosition) {
        this(customId, adUnit, (double) timePosition);
    }
    public double getMaxDuration() { return maxDuration; }
    public void setMaxDuration(double maxDuration) { this.maxDuration = maxDuration; }
    public double getMinDuration() { return minDuration; }
    public void setMinDuration(double minDuration) { this.minDuration = minDuration; }
}
