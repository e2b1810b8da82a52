package router;

import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.content.pm.ComponentInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import com.alibaba.android.arouter.facade.service.AutowiredService;
import com.alibaba.android.arouter.launcher.ARouter;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The start sets ARouter up through ARouterHolder.init; with no dex file to scan here, the route
 * indexes must still be loaded, so that services are found by their interface and routes by path.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RouteLookupTest {
    @Test
    public void servicesAndRoutesAreFoundAfterInit() {
        ARouterHolder.init(RuntimeEnvironment.getApplication());
        assertNotNull(ARouterHolder.INSTANCE.navigation(AutowiredService.class));
        assertNotNull(ARouter.getInstance().build("/arouter/service/interceptor").navigation());
    }

    /** Where the route is hidden, a screen is started by its class: each class the manifest names is in the build. */
    @Test
    public void everyComponentTheManifestNamesIsInTheBuild() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_ACTIVITIES
                | PackageManager.GET_RECEIVERS | PackageManager.GET_PROVIDERS | PackageManager.GET_SERVICES);
        for (ComponentInfo[] kind : new ComponentInfo[][] {info.activities, info.receivers, info.providers, info.services}) {
            if (kind != null) for (ComponentInfo component : kind) Class.forName(component.name);
        }
    }
}
