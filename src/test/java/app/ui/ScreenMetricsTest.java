package app.ui;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import org.robolectric.RuntimeEnvironment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The start measures the screen once (YOOApplication.initSDKWithMainProcess): short and long side follow the display. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, qualifiers = "w360dp-h640dp-mdpi")
public class ScreenMetricsTest {
    @Test
    public void initScreenSizeTakesShortAndLongSideOfTheDisplay() {
        ScreenMetrics.INSTANCE.setWidth(0); // measured once per process: an earlier class's screen may be held
        ScreenMetrics.INSTANCE.setHeight(0);
        ScreenMetrics.INSTANCE.initScreenSize(RuntimeEnvironment.getApplication());
        assertEquals(360, ScreenMetrics.INSTANCE.getShortSide());
        assertEquals(640, ScreenMetrics.INSTANCE.getLongSide());
    }
}
