// Stand-in for the Cast framework's session manager (Google Play services): a receiver session that a test or the
// start starts and ends (startReceiverSession / endCurrentSession), told to the registered listeners.
package standin.cast;

import android.content.Context;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.Session;
import com.google.android.gms.cast.framework.SessionManager;
import com.google.android.gms.cast.framework.SessionManagerListener;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

@Implements(value = SessionManager.class, isInAndroidSdk = false)
public class ShadowSessionManager {
  private final List<SessionManagerListener<CastSession>> listeners = new ArrayList<>();
  private CastSession currentSession;

  /** Starts a session on the receiver stand-in and tells the listeners, as the framework does once a device is picked. */
  public static CastSession startReceiverSession(Context context) {
    ShadowSessionManager shadow = Shadow.extract(CastContext.getSharedInstance(context).getSessionManager());
    CastSession session = connectedSession();
    shadow.currentSession = session;
    for (SessionManagerListener<CastSession> listener : new ArrayList<>(shadow.listeners)) {
      listener.onSessionStarting(session);
      listener.onSessionStarted(session, "receiver-session");
    }
    return session;
  }

  /**
   * A session with the receiver, connected, with its remote media client: made without its constructor, whose
   * framework module is not here (CastSession as served, see CastTestRunner).
   */
  private static CastSession connectedSession() {
    try {
      Field unsafeField = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe");
      unsafeField.setAccessible(true);
      Object unsafe = unsafeField.get(null);
      CastSession session = (CastSession) unsafe.getClass().getMethod("allocateInstance", Class.class).invoke(unsafe, CastSession.class);
      RemoteMediaClient client = ReflectionHelpers.callConstructor(RemoteMediaClient.class,
          ClassParameter.from(ShadowCastContext.type("com.google.android.gms.cast.internal.zzas"), null));
      for (Field field : CastSession.class.getDeclaredFields()) {
        if (field.getType() == RemoteMediaClient.class) {
          field.setAccessible(true);
          field.set(session, client);
        }
      }
      return session;
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException(e);
    }
  }

  @Implementation
  public CastSession getCurrentCastSession() {
    return currentSession;
  }

  @Implementation
  public Session getCurrentSession() {
    return currentSession;
  }

  @Implementation
  @SuppressWarnings("unchecked")
  public <T extends Session> void addSessionManagerListener(SessionManagerListener<T> listener, Class<T> sessionClass) {
    listeners.add((SessionManagerListener<CastSession>) listener);
  }

  @Implementation
  public <T extends Session> void removeSessionManagerListener(SessionManagerListener<T> listener, Class<T> sessionClass) {
    listeners.remove(listener);
  }

  @Implementation
  public void endCurrentSession(boolean stopCasting) {
    CastSession session = currentSession;
    if (session == null) return;
    currentSession = null;
    for (SessionManagerListener<CastSession> listener : new ArrayList<>(listeners)) {
      listener.onSessionEnding(session);
      listener.onSessionEnded(session, 0);
    }
  }
}
