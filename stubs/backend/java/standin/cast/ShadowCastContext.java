// Stand-in for the Cast framework's session side, which lives in Google Play services (not here): the shared
// CastContext, made without Play services, holding its session manager, cast state listeners and the options of the
// manifest's OPTIONS_PROVIDER_CLASS_NAME, as the framework takes them.
package standin.cast;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastOptions;
import com.google.android.gms.cast.framework.CastStateListener;
import com.google.android.gms.cast.framework.OptionsProvider;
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
  private CastOptions castOptions;
  final List<CastStateListener> castStateListeners = new ArrayList<>();

  /**
   * The framework's constructor body does not run, so the context keeps none of these arguments;
   * getSharedInstance sets the options and session manager on the shadow instead.
   */
  @Implementation
  protected void __constructor__(Context context, com.google.android.gms.cast.framework.CastOptions options,
      List<?> sessionProviders, com.google.android.gms.internal.cast.zzbd router,
      com.google.android.gms.cast.internal.zzn client) {
  }

  @Implementation
  public static CastContext getSharedInstance(Context context) {
    if (instance == null) {
      CastOptions options = optionsOf(context.getApplicationContext());
      instance = ReflectionHelpers.callConstructor(CastContext.class,
          ClassParameter.from(Context.class, context.getApplicationContext()),
          ClassParameter.from(CastOptions.class, options),
          ClassParameter.from(List.class, null),
          ClassParameter.from(type("com.google.android.gms.internal.cast.zzbd"), null),
          ClassParameter.from(type("com.google.android.gms.cast.internal.zzn"), null));
      ShadowCastContext shadow = org.robolectric.shadow.api.Shadow.extract(instance);
      shadow.castOptions = options;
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

  private static CastOptions optionsOf(Context context) {
    try {
      Bundle metaData = context.getPackageManager()
          .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
      String provider = metaData.getString("com.google.android.gms.cast.framework.OPTIONS_PROVIDER_CLASS_NAME");
      return ((OptionsProvider) Class.forName(provider).getDeclaredConstructor().newInstance()).getCastOptions(context);
    } catch (ReflectiveOperationException | PackageManager.NameNotFoundException e) {
      throw new IllegalStateException(e);
    }
  }

  @Implementation
  public CastOptions getCastOptions() {
    return castOptions;
  }

  @Implementation
  public SessionManager getSessionManager() {
    return sessionManager;
  }

  @Implementation
  public void addCastStateListener(CastStateListener listener) {
    // Listeners are only stored; unlike the framework, this shadow does not call them when the
    // cast state changes.
    castStateListeners.add(listener);
  }

  @Implementation
  public void removeCastStateListener(CastStateListener listener) {
    castStateListeners.remove(listener);
  }

  /**
   * Unlike the framework's process-wide singleton, the shared context is dropped between tests, so
   * each test builds a new one.
   */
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
