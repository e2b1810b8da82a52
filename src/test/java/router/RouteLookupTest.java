package router;

import static org.junit.Assert.assertNotNull;

import android.app.Application;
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
}
