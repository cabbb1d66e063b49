// Stand-in for FreeWheel's ad SDK (KeyValueConfiguration): a key and value sent with an ad request.
package tv.freewheel.ad.request.config;

public class KeyValueConfiguration {
    public final String key, value;
    public KeyValueConfiguration(String key, String value) { this.key = key; this.value = value; }
}
