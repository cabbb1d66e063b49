// Stand-in for a Cast session with the receiver (Google Play services and a device, neither here): connected, with
// one remote media client.
package standin.cast;

import android.content.Context;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

@Implements(value = CastSession.class, isInAndroidSdk = false)
public class ShadowCastSession {
  private RemoteMediaClient remoteMediaClient;

  @Implementation
  protected void __constructor__(Context context, String category, String sessionId,
      com.google.android.gms.cast.framework.CastOptions options,
      com.google.android.gms.internal.cast.zzbd router,
      com.google.android.gms.cast.framework.media.internal.zzr mediaSessionManager) {
  }

  @Implementation
  public RemoteMediaClient getRemoteMediaClient() {
    if (remoteMediaClient == null) {
      remoteMediaClient = ReflectionHelpers.callConstructor(RemoteMediaClient.class,
          ClassParameter.from(ShadowCastContext.type("com.google.android.gms.cast.internal.zzas"), null));
    }
    return remoteMediaClient;
  }

  @Implementation
  public boolean isConnected() {
    return true;
  }
}
