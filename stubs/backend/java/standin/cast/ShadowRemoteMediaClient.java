// Stand-in for the receiver's media side (a Cast device, not here): keeps the media loaded, where it starts and
// whether it plays.
package standin.cast;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaLoadRequestData;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.common.api.PendingResult;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(value = RemoteMediaClient.class, isInAndroidSdk = false)
public class ShadowRemoteMediaClient {
  private MediaInfo mediaInfo;
  private long position;
  private boolean playing;

  @Implementation
  protected void __constructor__(com.google.android.gms.cast.internal.zzas mediaChannel) {
  }

  @Implementation
  public PendingResult<RemoteMediaClient.MediaChannelResult> load(MediaLoadRequestData request) {
    mediaInfo = request.getMediaInfo();
    position = request.getCurrentTime();
    playing = Boolean.TRUE.equals(request.getAutoplay());
    // The framework returns a PendingResult; this gives null.
    return null;
  }

  @Implementation
  public MediaInfo getMediaInfo() {
    return mediaInfo;
  }

  @Implementation
  public long getApproximateStreamPosition() {
    // Stays at the start time; the framework's estimate advances during playback.
    return position;
  }

  @Implementation
  public boolean isPlaying() {
    return playing;
  }
}
