// Stand-in for NPAW Youbora's analytics library (Options): the options and content metadata of a view, kept by name.
package com.npaw.youbora.lib6.plugin;

import android.os.Bundle;
import java.util.HashMap;
import java.util.Map;

public class Options {
    /** Every value set, by its option name (e.g. "contentId", "contentCustomDimension9"). */
    public final Map<String, Object> values = new HashMap<>();

    private Object get(String name) { return values.get(name); }
    /**
     * A flag never set reads false here, whereas the library's Options starts some flags true,
     * httpSecure among them.
     */
    private boolean flag(String name) { return Boolean.TRUE.equals(values.get(name)); }

    public void setContentResource(String v) { values.put("contentResource", v); }
    public void setContentIsLive(Boolean v) { values.put("contentIsLive", v); }
    public void setContentDuration(Double v) { values.put("contentDuration", v); }
    public void setContentTitle(String v) { values.put("contentTitle", v); }
    public void setContentEpisodeTitle(String v) { values.put("contentEpisodeTitle", v); }
    public void setProgram(String v) { values.put("program", v); }
    public void setContentSeason(String v) { values.put("contentSeason", v); }
    public void setContentDrm(String v) { values.put("contentDrm", v); }
    public void setContentChannel(String v) { values.put("contentChannel", v); }
    public void setContentType(String v) { values.put("contentType", v); }
    public void setContentGenre(String v) { values.put("contentGenre", v); }
    public void setAppReleaseVersion(String v) { values.put("appReleaseVersion", v); }
    public void setContentCustomDimension1(String v) { values.put("contentCustomDimension1", v); }
    public void setContentCustomDimension2(String v) { values.put("contentCustomDimension2", v); }
    public void setContentCustomDimension3(String v) { values.put("contentCustomDimension3", v); }
    public void setContentCustomDimension4(String v) { values.put("contentCustomDimension4", v); }
    public void setContentCustomDimension5(String v) { values.put("contentCustomDimension5", v); }
    public void setContentCustomDimension6(String v) { values.put("contentCustomDimension6", v); }
    public void setContentCustomDimension7(String v) { values.put("contentCustomDimension7", v); }
    public void setContentCustomDimension8(String v) { values.put("contentCustomDimension8", v); }
    public void setContentCustomDimension9(String v) { values.put("contentCustomDimension9", v); }
    public void setContentMetadata(Bundle v) { values.put("contentMetadata", v); }
    public void setContentId(String v) { values.put("contentId", v); }
    public void setAccountCode(String v) { values.put("accountCode", v); }

    public String getUsername() { return (String) get("username"); }
    public void setUsername(String v) { values.put("username", v); }
    public boolean getDeviceIsAnonymous() { return flag("deviceIsAnonymous"); }
    public void setDeviceIsAnonymous(boolean v) { values.put("deviceIsAnonymous", v); }
    public boolean getHttpSecure() { return flag("httpSecure"); }
    public void setHttpSecure(boolean v) { values.put("httpSecure", v); }
    public boolean getUserObfuscateIp() { return flag("userObfuscateIp"); }
    public void setUserObfuscateIp(boolean v) { values.put("userObfuscateIp", v); }
    public boolean getOffline() { return flag("offline"); }
    public void setOffline(boolean v) { values.put("offline", v); }
    public boolean getAutoDetectBackground() { return flag("autoDetectBackground"); }
    public void setAutoDetectBackground(boolean v) { values.put("autoDetectBackground", v); }
}
