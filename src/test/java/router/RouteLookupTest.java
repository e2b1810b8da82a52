/*
 * Checks under Robolectric that each class the manifest declares as an activity, receiver,
 * provider or service can be loaded by name. It asks the package manager for all four kinds at
 * once and then loads every listed class.
 */
package router;

import android.app.Application;
import android.content.pm.ComponentInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RouteLookupTest {
    /** Where the route is hidden, a screen is started by its class: each class the manifest names is in the build. */
    @Test
    public void everyComponentTheManifestNamesIsInTheBuild() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The four flags are combined so that one call fills all four component arrays of the
        // PackageInfo.
        PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_ACTIVITIES
                | PackageManager.GET_RECEIVERS | PackageManager.GET_PROVIDERS | PackageManager.GET_SERVICES);
        for (ComponentInfo[] kind : new ComponentInfo[][] {info.activities, info.receivers, info.providers, info.services}) {
            // An array is null when the manifest declares none of that kind. Class.forName also
            // initializes the class, so a missing class or a failing static initializer fails the
            // test.
            if (kind != null) for (ComponentInfo component : kind) Class.forName(component.name);
        }
    }
}
