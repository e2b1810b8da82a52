package start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsOwnerKt;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the program as a phone would, with Robolectric as its host (README, "Start the program"): Robolectric
 * creates the application the manifest names, then this launches an activity (the manifest's launcher, or the
 * class given as -Dstart.activity), lets it run until it waits for the user, prints the visible windows as a
 * tree of views (ids and texts) and saves a screenshot under app/target/. -Dstart.answer=agree|decline answers
 * the privacy dialog and prints what follows; after "agree" the launcher is started once more, to show that the
 * consent was kept. Not part of the test run: the "start" Maven profile runs it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartProgram {
    private int shots;

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("== application " + app.getClass().getName() + " created");
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        String name = System.getProperty("start.activity", "");
        if (name.isEmpty()) name = launch.getComponent().getClassName();
        Class<? extends Activity> cls = Class.forName(name).asSubclass(Activity.class);
        Intent intent = new Intent(app, cls);
        if (name.equals(launch.getComponent().getClassName())) intent = launch;
        Robolectric.buildActivity(cls, intent).setup();
        settle();
        show("started " + cls.getSimpleName());
        String answer = System.getProperty("start.answer", "");
        if (answer.isEmpty()) return;
        String button = answer.equals("agree") ? "privacy_agree_btn_tv" : "privacy_disagree_btn_tv";
        View view = find(app.getResources().getIdentifier(button, "id", app.getPackageName()));
        if (view == null) {
            System.out.println("== no privacy dialog to answer");
            return;
        }
        view.performClick();
        settle();
        show("answered the privacy dialog: " + answer);
        if (answer.equals("agree")) {
            Robolectric.buildActivity(cls, intent).setup();
            settle();
            show("started " + cls.getSimpleName() + " again");
        }
    }

    /**
     * Runs the main looper (its clock too) and gives background threads time, until the screen waits; an
     * activity the program starts meanwhile is created as the system would (a few in a row at most).
     */
    private static void settle() throws Exception {
        for (int round = 0; round < 5; round++) {
            for (int i = 0; i < 30; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
                Thread.sleep(50);
            }
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next == null || next.getComponent() == null) return;
            System.out.println("== the program starts " + next.getComponent().getClassName());
            Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup();
        }
    }

    @SuppressWarnings("unchecked")
    private static List<View> windows() throws Exception {
        Class<?> global = Class.forName("android.view.WindowManagerGlobal");
        Object instance = global.getMethod("getInstance").invoke(null);
        Field views = global.getDeclaredField("mViews");
        views.setAccessible(true);
        List<View> out = new ArrayList<>();
        for (View v : (List<View>) views.get(instance)) if (v.getVisibility() == View.VISIBLE && v.isAttachedToWindow()) out.add(v);
        return out;
    }

    private static View find(int id) throws Exception {
        List<View> roots = windows();
        for (int i = roots.size() - 1; i >= 0; i--) {
            View v = roots.get(i).findViewById(id);
            if (v != null && v.isShown()) return v;
        }
        return null;
    }

    private void show(String title) throws Exception {
        System.out.println("== " + title);
        List<View> roots = windows();
        int w = 1, h = 1;
        for (View root : roots) {
            System.out.println("-- window " + root.getClass().getName() + " " + root.getWidth() + "x" + root.getHeight());
            print(root, "   ");
            w = Math.max(w, root.getWidth());
            h = Math.max(h, root.getHeight());
        }
        Bitmap shot = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(shot);
        canvas.drawColor(Color.BLACK);
        for (View root : roots) {
            int[] at = new int[2];
            root.getLocationOnScreen(at);
            canvas.save();
            canvas.translate(at[0], at[1]);
            root.draw(canvas);
            canvas.restore();
        }
        File file = new File("target/start-" + (++shots) + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== screenshot " + file.getAbsolutePath());
    }

    private static void print(View v, String indent) {
        if (v.getVisibility() != View.VISIBLE) return;
        StringBuilder line = new StringBuilder(indent).append(v.getClass().getSimpleName());
        if (v.getId() != View.NO_ID) {
            try {
                line.append(" #").append(v.getResources().getResourceEntryName(v.getId()));
            } catch (RuntimeException e) {
                line.append(" #").append(Integer.toHexString(v.getId()));
            }
        }
        if (v instanceof TextView) line.append(" \"").append(((TextView) v).getText()).append('"');
        System.out.println(line);
        if (v instanceof ViewRootForTest) {
            // a Compose screen holds no views: its texts come from its semantics
            for (SemanticsNode node : SemanticsOwnerKt.getAllSemanticsNodes(((ViewRootForTest) v).getSemanticsOwner(), true, true)) {
                List<AnnotatedString> texts = SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsProperties.INSTANCE.getText());
                if (texts != null) for (AnnotatedString text : texts) System.out.println(indent + "  (Compose) \"" + text.getText() + '"');
            }
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) print(g.getChildAt(i), indent + "  ");
        }
    }
}
