// Stand-in for the route selector that Google Play services gives the cast button (not here): the button is left
// as it is.
package standin.cast;

import android.content.Context;
import androidx.mediarouter.app.MediaRouteButton;
import com.google.android.gms.cast.framework.CastButtonFactory;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(value = CastButtonFactory.class, isInAndroidSdk = false)
public class ShadowCastButtonFactory {
  @Implementation
  public static void setUpMediaRouteButton(Context context, MediaRouteButton button) {
  }
}
