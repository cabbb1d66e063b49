// Stand-in for FreeWheel's ad SDK (IConstants): the names of its events, keys and parameters.
package tv.freewheel.ad.interfaces;

public interface IConstants {
    enum IdType { CUSTOM }
    /**
     * This stub has only PREROLL and MIDROLL, unlike FreeWheel, which also has POSTROLL and other
     * positions.
     */
    enum TimePositionClass { PREROLL, MIDROLL }
    enum VideoAssetDurationType { EXACT, VARIABLE }
    enum VideoAssetAutoPlayType { ATTENDED }
    enum ParameterLevel { GLOBAL }
    enum RequestMode { LIVE }
    enum ActivityState { PAUSED, RESUMED }
    enum VideoState { PLAYING, STOPPED, PAUSED, COMPLETED }

    default String ADUNIT_MIDROLL() { return "midroll"; }
    default String ADUNIT_PREROLL() { return "preroll"; }
    default String EVENT_AD_CLICK() { return "adClick"; }
    default String EVENT_TYPE_CLICK() { return "CLICK"; }
    default String EVENT_ERROR() { return "adError"; }
    default String EVENT_SLOT_STARTED() { return "slotStarted"; }
    default String EVENT_SLOT_ENDED() { return "slotEnded"; }
    default String EVENT_SLOT_PRELOADED() { return "slotPreloaded"; }
    default String EVENT_AD_IMPRESSION() { return "defaultImpression"; }
    default String EVENT_AD_PAUSE() { return "adPause"; }
    default String EVENT_AD_RESUME() { return "adResume"; }
    default String EVENT_AD_BUFFERING_START() { return "adBufferingStart"; }
    default String EVENT_AD_BUFFERING_END() { return "adBufferingEnd"; }
    default String EVENT_AD_COMPLETE() { return "complete"; }
    default String EVENT_REQUEST_COMPLETE() { return "requestComplete"; }
    default String PARAMETER_CLICK_DETECTION() { return "clickDetection"; }
    default String INFO_KEY_SLOT_CUSTOM_ID() { return "slotCustomId"; }
    default String INFO_KEY_AD_ID() { return "adId"; }
    default String INFO_KEY_ERROR_CODE() { return "errorCode"; }
    default String INFO_KEY_ERROR_INFO() { return "errorInfo"; }
    default String INFO_KEY_SUCCESS() { return "success"; }
    default String INFO_KEY_ADINSTANCE() { return "adInstance"; }
}
