// Stand-in for the Cast framework's session side, which lives in Google Play services (not here): the shared
// CastContext, made without Play services, holding its session manager and cast state listeners.
package standin.cast;

import android.content.Context;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastStateListener;
import com.google.android.gms.cast.framework.SessionManager;
import java.util.ArrayList;
import java.util.List;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

@Implements(value = CastContext.class, isInAndroidSdk = false)
public class ShadowCastContext {
  private static CastContext instance;

  private SessionManager sessionManager;
  final List<CastStateListener> castStateListeners = new ArrayList<>();

  @Implementation
  protected void __constructor__(Context context, com.google.android.gms.cast.framework.CastOptions options,
      List<?> sessionProviders, com.google.android.gms.internal.cast.zzbd router,
      com.google.android.gms.cast.internal.zzn client) {
  }

  @Implementation
  public static CastContext getSharedInstance(Context context) {
    if (instance == null) {
      instance = ReflectionHelpers.callConstructor(CastContext.class,
          ClassParameter.from(Context.class, context.getApplicationContext()),
          ClassParameter.from(com.google.android.gms.cast.framework.CastOptions.class, null),
          ClassParameter.from(List.class, null),
          ClassParameter.from(type("com.google.android.gms.internal.cast.zzbd"), null),
          ClassParameter.from(type("com.google.android.gms.cast.internal.zzn"), null));
      ShadowCastContext shadow = org.robolectric.shadow.api.Shadow.extract(instance);
      shadow.sessionManager = ReflectionHelpers.callConstructor(SessionManager.class,
          ClassParameter.from(type("com.google.android.gms.cast.framework.zzam"), null),
          ClassParameter.from(Context.class, context.getApplicationContext()));
    }
    return instance;
  }

  @Implementation
  public static CastContext getSharedInstance() {
    return instance;
  }

  @Implementation
  public SessionManager getSessionManager() {
    return sessionManager;
  }

  @Implementation
  public void addCastStateListener(CastStateListener listener) {
    castStateListeners.add(listener);
  }

  @Implementation
  public void removeCastStateListener(CastStateListener listener) {
    castStateListeners.remove(listener);
  }

  @Resetter
  public static void reset() {
    instance = null;
  }

  static Class<?> type(String name) {
    try {
      return Class.forName(name, false, CastContext.class.getClassLoader());
    } catch (ClassNotFoundException e) {
      throw new IllegalStateException(e);
    }
  }
}
