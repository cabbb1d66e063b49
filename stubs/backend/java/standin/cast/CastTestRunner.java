// Stand-in for the receiver side of a Cast session (Play services and a device, neither here): the test runner of
// the cast tests. Robolectric's rewrite of CastSession's constructor does not verify (the served bytecode keeps a
// local across the super call), so CastSession stays as served and ShadowSessionManager makes its sessions.
package standin.cast;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;

public class CastTestRunner extends RobolectricTestRunner {
  public CastTestRunner(Class<?> testClass) throws InitializationError {
    super(testClass);
  }

  @Override
  protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
    return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
        .doNotInstrumentClass("com.google.android.gms.cast.framework.CastSession")
        .build();
  }
}
