// Stand-in for the base of a Cast session (Google Play services): made without the framework's module.
package standin.cast;

import android.content.Context;
import com.google.android.gms.cast.framework.Session;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(value = Session.class, isInAndroidSdk = false)
public class ShadowSession {
  @Implementation
  protected void __constructor__(Context context, String category, String sessionId) {
  }
}
