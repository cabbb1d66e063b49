// Stand-in for Médiamétrie eStat's audience library (EstatStreamingTagger): keeps what it is given and the events
// notified, each with the position the player reported.
package fr.mediametrie.mesure.library.android;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class EstatStreamingTagger {
    public enum StreamingEvent { PLAY, PAUSE, STOP }
    public enum StreamingType { LIVE_TIME_SHIFTING, LIVE, REPLAY }
    public enum ConsentType { OPTIN, EXEMPTED, OPTOUT }

    public interface PositionCallback { int getPosition(); }

    public static class StreamingConfig {
        private String mediaGenre, mediaProvider, customData, level1, level2, level3, level4, level5;
        public void setMediaGenre(String v) { mediaGenre = v; }
        public void setMediaProvider(String v) { mediaProvider = v; }
        public void setCustomData(String v) { customData = v; }
        public void setLevel1(String v) { level1 = v; }
        public void setLevel2(String v) { level2 = v; }
        public void setLevel3(String v) { level3 = v; }
        public void setLevel4(String v) { level4 = v; }
        public void setLevel5(String v) { level5 = v; }
        public String getMediaGenre() { return mediaGenre; }
        public String getMediaProvider() { return mediaProvider; }
        public String getCustomData() { return customData; }
        public String getLevel1() { return level1; }
        public String getLevel2() { return level2; }
        public String getLevel3() { return level3; }
        public String getLevel4() { return level4; }
        public String getLevel5() { return level5; }
    }

    public final String serial, streamName, url;
    public final StreamingType type;
    public final StreamingConfig config;
    public final ConsentType consent;
    /** The events notified, as "EVENT@position", oldest first. */
    public final List<String> events = new CopyOnWriteArrayList<>();
    public String mediaDiffMode, mediaChannel, netMeasurement, mediaContentId;
    public boolean casting;
    public int mediaVolume;
    private PositionCallback positionCallback;
    private String newLevel1, newLevel2, newLevel3, newLevel4, newLevel5, newLevel6, newLevel7, newLevel8, newLevel10, newLevel11;

    EstatStreamingTagger(String serial, String streamName, String url, StreamingType type, PositionCallback positionCallback,
                         StreamingConfig config, ConsentType consent) {
        this.serial = serial;
        this.streamName = streamName;
        this.url = url;
        this.type = type;
        this.positionCallback = positionCallback;
        this.config = config;
        this.consent = consent;
    }

    public void setMediaDiffMode(String v) { mediaDiffMode = v; }
    public void setMediaChannel(String v) { mediaChannel = v; }
    public void setNetMeasurement(String v) { netMeasurement = v; }
    public void setMediaContentId(String v) { mediaContentId = v; }
    public void setCasting(boolean v) { casting = v; }
    public void setPositionCallback(PositionCallback v) { positionCallback = v; }
    public void setMediaVolume(int v) { mediaVolume = v; }
    /**
     * Only records the event with the reported position, for example "PLAY@42" when the callback
     * gives 42, or "PLAY@-1" with no callback set; the library sends a measurement hit instead.
     */
    public void notifyEvent(StreamingEvent event) {
        events.add(event + "@" + (positionCallback != null ? positionCallback.getPosition() : -1));
    }

    public String getNewLevel1() { return newLevel1; }
    public void setNewLevel1(String v) { newLevel1 = v; }
    public String getNewLevel2() { return newLevel2; }
    public void setNewLevel2(String v) { newLevel2 = v; }
    public String getNewLevel3() { return newLevel3; }
    public void setNewLevel3(String v) { newLevel3 = v; }
    public String getNewLevel4() { return newLevel4; }
    public void setNewLevel4(String v) { newLevel4 = v; }
    public String getNewLevel5() { return newLevel5; }
    public void setNewLevel5(String v) { newLevel5 = v; }
    public String getNewLevel6() { return newLevel6; }
    public void setNewLevel6(String v) { newLevel6 = v; }
    public String getNewLevel7() { return newLevel7; }
    public void setNewLevel7(String v) { newLevel7 = v; }
    public String getNewLevel8() { return newLevel8; }
    public void setNewLevel8(String v) { newLevel8 = v; }
    public String getNewLevel10() { return newLevel10; }
    public void setNewLevel10(String v) { newLevel10 = v; }
    public String getNewLevel11() { return newLevel11; }
    public void setNewLevel11(String v) { newLevel11 = v; }
}
