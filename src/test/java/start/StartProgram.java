package start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Picture;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.IBinder;
import android.os.Looper;
import android.os.SystemClock;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsOwnerKt;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import apiserver.ApiServer;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;
import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.internal.AndroidSandbox;
import org.robolectric.internal.TestEnvironment;
import org.robolectric.internal.bytecode.Sandbox;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowToast;

/**
 * Starts the program as a phone would, with Robolectric as its host (README, "Start the program"): the API server
 * stand-in runs on a free port of this machine and the host settings point at it, Robolectric creates the
 * application the manifest names on a phone's screen (411x891 dp, xxhdpi) and, as a phone does, the content providers
 * the manifest declares between the application's attach and its onCreate, then this launches an activity (the
 * manifest's launcher, or the class given as -Dstart.activity), lets it run until it waits for the user, prints the
 * visible windows as a tree of views (ids and texts) and saves a screenshot under app/target/.
 * -Dstart.answer=agree|decline answers the privacy dialog and prints what follows; after "agree", without steps, the
 * launcher is started once more, to show that the consent was kept. -Dstart.steps="step; step; ..." then takes the
 * user's steps in order (README gives their form), each followed by the screen. The activities the program starts
 * are created, stopped, resumed and destroyed as the system would; frames follow the clock. Not part of the test
 * run: the "start" Maven profile runs it.
 */
@RunWith(StartProgram.PhoneRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class StartProgram {
    private static ApiServer api;

    /** Robolectric's runner, asked to create the manifest's content providers before Application.onCreate, as a phone does. */
    public static class PhoneRunner extends RobolectricTestRunner {
        public PhoneRunner(Class<?> test) throws InitializationError {
            super(test);
        }

        @Override
        protected void beforeTest(Sandbox sandbox, FrameworkMethod method, Method bootstrapped) throws Throwable {
            TestEnvironment environment = ((AndroidSandbox) sandbox).getTestEnvironment(); // of the sandbox's class loader
            environment.getClass().getMethod("setInstallContentProviders", boolean.class).invoke(environment, true);
            super.beforeTest(sandbox, method, bootstrapped);
        }
    }
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    private final Set<Activity> stopped = new HashSet<>();
    private int shots;
    private static final TestScheduler timers = new TestScheduler();
    private Toast toast;

    /** Runs before Robolectric creates the application, so the program reads these hosts from its start. */
    @BeforeClass
    public static void startApiServer() throws Exception {
        // each window's frame is its own measured size, placed by its gravity and x,y inside the screen, as a phone's
        // window manager places it (else Robolectric gives it the whole screen at x,y: a bottom sheet at the top)
        System.setProperty("robolectric.windowManager.useRequestedSize", "true");
        api = new ApiServer();
        String base = api.start(0);
        System.setProperty("yootala.api.host", base);
        System.setProperty("yootala.web.host", base);
        System.setProperty("yootala.ws.host", base.replace("http:", "ws:"));
        System.out.println("== API server stand-in at " + base);
    }

    @Test
    public void start() throws Exception {
        ShadowChoreographer.setPaused(true); // a frame comes when the clock reaches it, not at once on every request
        // RxJava's timers (a call's no-answer countdown) run on the program's clock too, as a phone's run on its one clock
        timers.advanceTimeTo(SystemClock.uptimeMillis(), TimeUnit.MILLISECONDS);
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> timers);
        // the app's crash handler keeps a crashed main thread alive by looping its looper, which here never returns
        Thread.currentThread().setUncaughtExceptionHandler(StartProgram::crashed);
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("== application " + app.getClass().getName() + " created");
        for (android.content.pm.ProviderInfo provider : app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers) {
            android.content.ContentProviderClient client = app.getContentResolver().acquireContentProviderClient(provider.authority);
            System.out.println("== content provider " + provider.name + (client != null ? " created" : " not created"));
            if (client != null) client.close(); // released, or the system's CloseGuard prints a leak for it
        }
        // the user allows the permissions the manifest asks for, as on the system's dialog
        shadowOf(app).grantPermissions(app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions);
        PhonePhotos.register(); // the phone's photos, for the picture picker
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        String name = System.getProperty("start.activity", "");
        Intent intent = name.isEmpty() ? launch : new Intent(app, Class.forName(name));
        String steps = System.getProperty("start.steps", "").trim();
        open(intent);
        settle(10);
        show("started " + intent.getComponent().getShortClassName());
        String answer = System.getProperty("start.answer", "");
        if (!answer.isEmpty()) {
            View view = find(app.getResources().getIdentifier(answer.equals("agree") ? "privacy_agree_btn_tv" : "privacy_disagree_btn_tv", "id", app.getPackageName()));
            if (view == null) {
                System.out.println("== no privacy dialog to answer");
            } else {
                view.performClick();
                settle(10);
                show("answered the privacy dialog: " + answer);
                if (answer.equals("agree") && steps.isEmpty()) {
                    open(intent);
                    settle(10);
                    show("started " + intent.getComponent().getShortClassName() + " again");
                }
            }
        }
        int n = 0;
        for (String step : steps.split(";")) {
            if (step.trim().isEmpty()) continue;
            System.out.println("== step " + (++n) + ": " + step.trim());
            boolean found = true;
            try {
                found = take(step.trim());
            } catch (Throwable e) {
                crashed(Thread.currentThread(), e);
            }
            show(found ? "after step " + n : "step " + n + " found nothing; the run goes on");
        }
    }

    /** The program crashed: its stack is shown and the run goes on. */
    private static void crashed(Thread thread, Throwable e) {
        System.out.println("== the program threw " + e + " on " + thread.getName());
        for (StackTraceElement at : Arrays.copyOf(e.getStackTrace(), Math.min(8, e.getStackTrace().length))) System.out.println("     at " + at);
    }

    /** Takes one step (README, "Start the program"); false when its view or field was not found. */
    private boolean take(String step) throws Exception {
        String kind = step.replaceFirst("[:\\s].*", ""), arg = step.substring(kind.length()).replaceFirst("^[:\\s]", "").trim();
        boolean done = true;
        switch (kind) {
            case "tap":
                done = tap(arg, 0);
                break;
            case "hold": { // a long press (down, past the long-press timeout, up), or held for the seconds given
                String time = arg.replaceFirst(".*=", "");
                boolean timed = arg.contains("=") && time.matches("[0-9.]+");
                done = tap(timed ? arg.substring(0, arg.lastIndexOf('=')) : arg, timed ? (int) (1000 * Double.parseDouble(time)) : android.view.ViewConfiguration.getLongPressTimeout() + 100);
                break;
            }
            case "type": {
                int eq = arg.indexOf('=');
                done = type(eq < 0 ? "" : arg.substring(0, eq).trim(), (eq < 0 ? arg : arg.substring(eq + 1)).replace("@sms", api.store.lastSmsCode));
                break;
            }
            case "back": { // to the topmost window that takes keys (a popup without focus gets none)
                List<View> roots = windows();
                View top = null;
                for (View root : roots) if (!(root.getLayoutParams() instanceof WindowManager.LayoutParams) || (((WindowManager.LayoutParams) root.getLayoutParams()).flags & WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE) == 0) top = root;
                done = top != null;
                if (done) {
                    long now = SystemClock.uptimeMillis();
                    top.dispatchKeyEvent(new KeyEvent(now, now, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK, 0));
                    top.dispatchKeyEvent(new KeyEvent(now, now, KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK, 0));
                }
                break;
            }
            case "wait":
                settle((int) (5 * Double.parseDouble(arg.isEmpty() ? "2" : arg)));
                return true;
            case "open": {
                String[] words = arg.split("\\s+");
                Intent intent = new Intent(RuntimeEnvironment.getApplication(), Class.forName(words[0]));
                for (int i = 1; i < words.length; i++) extra(intent, words[i]);
                open(intent);
                break;
            }
            default:
                System.out.println("== unknown step " + step + " (tap, hold, type, back, wait, open)");
                return false;
        }
        settle(10);
        return done;
    }

    /** An extra given as key=value: a string, or int:5, long:5, bool:true. */
    private static void extra(Intent intent, String word) {
        String key = word.substring(0, Math.max(0, word.indexOf('='))), value = word.substring(word.indexOf('=') + 1);
        if (value.startsWith("int:")) intent.putExtra(key, Integer.parseInt(value.substring(4)));
        else if (value.startsWith("long:")) intent.putExtra(key, Long.parseLong(value.substring(5)));
        else if (value.startsWith("bool:")) intent.putExtra(key, Boolean.parseBoolean(value.substring(5)));
        else intent.putExtra(key, value);
    }

    /**
     * Taps the view with that id, else the view, link or Compose node with that text (or description), topmost window
     * first, where a user would: at its centre on the screen, through the window rules (touched); held for hold ms
     * if not 0 (a press down, the clock moving on, then up).
     */
    private boolean tap(String target, int hold) throws Exception {
        if (target.startsWith("@")) {
            float density = RuntimeEnvironment.getApplication().getResources().getDisplayMetrics().density;
            String[] xy = target.substring(1).split(",");
            float x = Float.parseFloat(xy[0].trim()) * density, y = Float.parseFloat(xy[1].trim()) * density;
            return tapIn(touched(x, y, null), x, y, hold);
        }
        View view = find(RuntimeEnvironment.getApplication().getResources().getIdentifier(target, "id", RuntimeEnvironment.getApplication().getPackageName()));
        if (view == null) view = viewWithText(target, false);
        if (view != null) {
            View clickable = view;
            while (!clickable.isClickable() && !clickable.hasOnClickListeners() && clickable.getParent() instanceof View) clickable = (View) clickable.getParent();
            View tapped = clickable.isClickable() || clickable.hasOnClickListeners() ? clickable : view;
            return tapOn(view.getRootView(), seen(view), click(tapped), hold);
        }
        for (View root : windows()) { // a link (ClickableSpan) with that text inside a text
            for (View v : shown(root, new ArrayList<>())) {
                if (!(v instanceof TextView) || !(((TextView) v).getText() instanceof Spanned)) continue;
                Spanned text = (Spanned) ((TextView) v).getText();
                for (ClickableSpan link : text.getSpans(0, text.length(), ClickableSpan.class)) {
                    if (!matches(text.subSequence(text.getSpanStart(link), text.getSpanEnd(link)), target)) continue;
                    return tapOn(root, seen(v), () -> link.onClick(v), hold);
                }
            }
        }
        View[] in = new View[1];
        for (SemanticsNode node = node(target, false, in); node != null; node = node.getParent()) {
            AccessibilityAction<Function0<Boolean>> click = SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsActions.INSTANCE.getOnClick());
            if (click == null || click.getAction() == null) continue;
            RectF at = seen(in[0]), bounds = onScreen(in[0], node);
            return tapOn(in[0].getRootView(), at != null && at.intersect(bounds) ? at : null, click.getAction()::invoke, hold);
        }
        return false;
    }

    /**
     * A tap on a view or node of window root, at the centre of its part on the screen: it lands where the window rules
     * send it (a window above may take it, or be told of it); one that lies off the screen (the log-in screen's field
     * and button, under its edge) is tapped as before, by its click alone; a hold (hold ms) presses its window there.
     */
    private static boolean tapOn(View root, RectF at, Runnable click, int hold) throws Exception {
        System.out.println(at == null ? (hold > 0 ? "== off the screen: not held" : "== tapped off the screen, by its click") : "== " + (hold > 0 ? "held for " + hold + " ms" : "tapped") + " at" + at(at));
        if (at == null && hold > 0) return false;
        View to = at == null ? root : touched(at.centerX(), at.centerY(), root);
        if (to != root || hold > 0) return tapIn(to, at.centerX(), at.centerY(), hold);
        click.run();
        return true;
    }

    /**
     * The window a touch at x,y (px on the screen) goes to, as a phone's window manager picks it: from the top, the
     * first window that takes touches (no FLAG_NOT_TOUCHABLE) and holds the point or is touch-modal (focusable without
     * FLAG_NOT_TOUCH_MODAL: a dialog, a focusable popup, which then gets a touch outside its bounds); each window above
     * it that watches outside touches (FLAG_WATCH_OUTSIDE_TOUCH: an outside-touchable popup) is sent ACTION_OUTSIDE.
     * Stops at window until (the tapped view's), which the touch reaches if nothing above takes it.
     */
    private static View touched(float x, float y, View until) throws Exception {
        List<View> roots = windows();
        for (int i = roots.size() - 1; i >= 0; i--) {
            View root = roots.get(i);
            if (root == until) return root;
            int flags = root.getLayoutParams() instanceof WindowManager.LayoutParams ? ((WindowManager.LayoutParams) root.getLayoutParams()).flags : 0;
            if ((flags & WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE) != 0) continue;
            if ((flags & (WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL)) == 0 || onScreen(root).contains(x, y)) return root;
            if ((flags & WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH) != 0) {
                System.out.println("== a touch outside " + root.getClass().getName() + " (ACTION_OUTSIDE)");
                touch(root, x, y, MotionEvent.ACTION_OUTSIDE, SystemClock.uptimeMillis());
            }
        }
        return until;
    }

    /** A view's click as a phone's touch gives it: a view that is not enabled takes the touch and does nothing. */
    private static Runnable click(View view) {
        return () -> {
            if (view.isEnabled()) view.performClick();
            else System.out.println("== not enabled: the tap does nothing");
        };
    }

    /** Sends window root a touch event at x,y on the screen, in its own coordinates, of a touch down at time down. */
    private static void touch(View root, float x, float y, int action, long down) {
        RectF frame = onScreen(root);
        MotionEvent event = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x - frame.left, y - frame.top, 0);
        root.dispatchTouchEvent(event);
        event.recycle();
    }

    /**
     * Taps window root at x,y: inside it, the smallest clickable view or Compose node there; outside it (a touch-modal
     * window takes the touch), the window gets the touch itself, as a phone's does: a popup or a dialog that closes
     * on a touch outside closes. A hold (hold ms) goes to the window as a touch: down, the clock frame by frame, up.
     */
    private static boolean tapIn(View root, float x, float y, int hold) throws Exception {
        if (root == null) return false;
        boolean outside = !onScreen(root).contains(x, y);
        if (outside) System.out.println("== a touch outside " + root.getClass().getName() + ", which takes it (touch-modal)");
        if (outside || hold > 0) {
            long down = SystemClock.uptimeMillis();
            touch(root, x, y, MotionEvent.ACTION_DOWN, down);
            frames(hold);
            touch(root, x, y, MotionEvent.ACTION_UP, down);
            return true;
        }
        Runnable best = null;
        float area = Float.MAX_VALUE;
        for (View v : shown(root, new ArrayList<>())) {
            RectF r = onScreen(v);
            if ((v.isClickable() || v.hasOnClickListeners()) && r.contains(x, y) && r.width() * r.height() < area) {
                area = r.width() * r.height();
                best = click(v);
            }
            if (!(v instanceof ViewRootForTest)) continue;
            for (SemanticsNode node : SemanticsOwnerKt.getAllSemanticsNodes(((ViewRootForTest) v).getSemanticsOwner(), true, true)) {
                AccessibilityAction<Function0<Boolean>> click = SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsActions.INSTANCE.getOnClick());
                RectF n = onScreen(v, node);
                if (click != null && click.getAction() != null && n.contains(x, y) && n.width() * n.height() < area) {
                    area = n.width() * n.height();
                    best = click.getAction()::invoke;
                }
            }
        }
        if (best != null) best.run();
        return best != null;
    }

    private static String firstText(View v) {
        if (v instanceof TextView) return ((TextView) v).getText().toString();
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            String text = firstText(((ViewGroup) v).getChildAt(i));
            if (text != null) return text;
        }
        return null;
    }

    private static List<View> shown(View v, List<View> out) {
        if (!v.isShown()) return out;
        out.add(v);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) shown(((ViewGroup) v).getChildAt(i), out);
        return out;
    }

    private static RectF onScreen(View v) {
        int[] at = new int[2];
        v.getLocationOnScreen(at);
        return new RectF(at[0], at[1], at[0] + v.getWidth(), at[1] + v.getHeight());
    }

    private static RectF onScreen(View compose, SemanticsNode node) {
        RectF r = onScreen(compose);
        androidx.compose.ui.geometry.Rect b = node.getBoundsInRoot();
        return new RectF(r.left + b.getLeft(), r.top + b.getTop(), r.left + b.getRight(), r.top + b.getBottom());
    }

    /** Where to tap it: " @x,y", its centre in dp on the screen. */
    private static String at(RectF r) {
        float density = RuntimeEnvironment.getApplication().getResources().getDisplayMetrics().density;
        return " @" + Math.round(r.centerX() / density) + "," + Math.round(r.centerY() / density);
    }

    /** Types into the field with that id, hint or label (empty: the first field), a view or a Compose node. */
    private boolean type(String target, String text) throws Exception {
        View view = target.isEmpty() ? null : find(RuntimeEnvironment.getApplication().getResources().getIdentifier(target, "id", RuntimeEnvironment.getApplication().getPackageName()));
        if (view == null) view = viewWithText(target, true);
        if (view instanceof TextView) {
            view.requestFocus();
            ((TextView) view).setText(text);
            return true;
        }
        SemanticsNode node = node(target, true, new View[1]);
        if (node == null) return false;
        AccessibilityAction<Function1<AnnotatedString, Boolean>> set = SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsActions.INSTANCE.getSetText());
        return set.getAction().invoke(new AnnotatedString(text, Collections.emptyList()));
    }

    private static boolean matches(CharSequence text, String target) {
        return text != null && text.toString().trim().equalsIgnoreCase(target);
    }

    /**
     * A shown view whose text, hint or description is target (fields only: an EditText; empty target: the first),
     * one on the screen first (seen), as find takes it.
     */
    private static View viewWithText(String target, boolean field) throws Exception {
        List<View> roots = windows();
        for (boolean onScreen : new boolean[] {true, false}) {
            for (int i = roots.size() - 1; i >= 0; i--) {
                View found = viewWithText(roots.get(i), target, field, onScreen);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static View viewWithText(View v, String target, boolean field, boolean onScreen) {
        if (!v.isShown()) return null;
        if ((field ? v instanceof EditText && (target.isEmpty() || matches(((EditText) v).getHint(), target) || matches(((EditText) v).getText(), target))
                : (v instanceof TextView && matches(((TextView) v).getText(), target)) || matches(v.getContentDescription(), target)) && (!onScreen || seen(v) != null)) return v;
        if (v instanceof ViewGroup) {
            for (int i = ((ViewGroup) v).getChildCount() - 1; i >= 0; i--) {
                View found = viewWithText(((ViewGroup) v).getChildAt(i), target, field, onScreen);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The Compose node whose text, field text or description is target (fields only: one that takes text); in[0] gets its view. */
    private static SemanticsNode node(String target, boolean field, View[] in) throws Exception {
        List<View> roots = windows();
        for (int i = roots.size() - 1; i >= 0; i--) {
            for (ViewRootForTest compose : composeViews(roots.get(i), new ArrayList<>())) {
                in[0] = (View) compose;
                for (SemanticsNode node : SemanticsOwnerKt.getAllSemanticsNodes(compose.getSemanticsOwner(), true, true)) {
                    if (field && !node.getConfig().contains(SemanticsActions.INSTANCE.getSetText())) continue;
                    if (field && target.isEmpty()) return node;
                    for (String text : texts(node.getConfig())) if (matches(text, target)) return node;
                }
            }
        }
        return null;
    }

    private static List<ViewRootForTest> composeViews(View v, List<ViewRootForTest> out) {
        if (v instanceof ViewRootForTest && v.isShown()) out.add((ViewRootForTest) v);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) composeViews(((ViewGroup) v).getChildAt(i), out);
        return out;
    }

    private static List<String> texts(SemanticsConfiguration config) {
        List<String> out = new ArrayList<>();
        List<AnnotatedString> texts = SemanticsConfigurationKt.getOrNull(config, SemanticsProperties.INSTANCE.getText());
        if (texts != null) for (AnnotatedString text : texts) out.add(text.getText());
        AnnotatedString edited = SemanticsConfigurationKt.getOrNull(config, SemanticsProperties.INSTANCE.getEditableText());
        if (edited != null) out.add(edited.getText());
        List<String> said = SemanticsConfigurationKt.getOrNull(config, SemanticsProperties.INSTANCE.getContentDescription());
        if (said != null) out.addAll(said);
        return out;
    }

    /** Opens an activity as the system would: the one below is paused and stopped (its windows hidden). */
    private void open(Intent intent) throws Exception {
        String name = intent.getComponent().getClassName();
        int from = (intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0 ? 0 : stack.size();
        for (int i = 0; i < stack.size() && (intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0; i++) if (stack.get(i).get().getClass().getName().equals(name)) from = Math.min(from, i);
        for (int i = from; i < stack.size(); i++) stack.get(i).get().finish();
        leave(false);
        ActivityController<?> below = stack.isEmpty() ? null : stack.get(stack.size() - 1);
        if (below != null) hide(below);
        try {
            stack.add(Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class), intent).setup());
        } catch (RuntimeException e) { // it crashed while starting: the one below comes back
            if (below != null) reveal(below);
            throw e;
        }
    }

    private void hide(ActivityController<?> c) {
        if (!stopped.add(c.get())) return;
        c.pause().stop();
        c.get().getWindow().getDecorView().setVisibility(View.INVISIBLE);
    }

    /** Destroys the activities that finished, handing on their results; the one now on top comes back (if back). */
    private void leave(boolean back) {
        boolean left = false;
        for (int i = stack.size() - 1; i >= 0; i--) {
            ActivityController<?> c = stack.get(i);
            Activity a = c.get();
            if (!a.isFinishing()) continue;
            if (!stopped.remove(a)) c.pause().stop();
            IBinder window = a.getWindow().getDecorView().getWindowToken(), activity = a.getWindow().getAttributes().token;
            c.destroy();
            closeAll(window, a);
            closeAll(activity, a);
            stack.remove(i);
            left = true;
            try { // its result goes to the one below, if that started it for a result
                if (i > 0) shadowOf(stack.get(i - 1).get()).receiveResult(a.getIntent(), shadowOf(a).getResultCode(), shadowOf(a).getResultIntent());
            } catch (RuntimeException notForResult) {
                // started without asking for a result
            }
        }
        if (left && back && !stack.isEmpty()) reveal(stack.get(stack.size() - 1));
    }

    /**
     * As a phone's ActivityThread does when it destroys an activity: the windows it left open under its tokens (a
     * popup on its window, a dialog on the activity) are removed with it, leaked (Robolectric removes only its own).
     */
    private static void closeAll(IBinder token, Activity a) {
        if (token == null) return;
        try {
            for (View root : new ArrayList<>(allWindows())) {
                if (root.getLayoutParams() instanceof WindowManager.LayoutParams && ((WindowManager.LayoutParams) root.getLayoutParams()).token == token) {
                    System.out.println("== " + a.getClass().getName() + " has leaked window " + root.getClass().getName() + ": removed with it");
                }
            }
            Class<?> global = Class.forName("android.view.WindowManagerGlobal");
            global.getMethod("closeAll", IBinder.class, String.class, String.class).invoke(global.getMethod("getInstance").invoke(null), token, a.getClass().getName(), "Activity");
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private void reveal(ActivityController<?> c) {
        if (!stopped.remove(c.get())) return;
        c.restart().resume().postResume();
        c.get().getWindow().getDecorView().setVisibility(View.VISIBLE);
    }

    /**
     * Lets ms of the clock pass a frame (16 ms) at a time, as a phone's display asks for frames: the paused
     * choreographer's frame comes only when the clock moves, so one jump of 200 ms ran one frame for all of them.
     */
    public static void frames(int ms) {
        for (int t = 0; t < ms; t += 16) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.min(16, ms - t)));
            timers.advanceTimeTo(SystemClock.uptimeMillis(), TimeUnit.MILLISECONDS);
        }
    }

    /**
     * Runs the main looper and its clock (frames come as it reaches them) and gives background threads time, for
     * rounds of 200 ms; an activity the program starts meanwhile is created as the system would, and one that
     * finished is destroyed.
     */
    private void settle(int rounds) throws Exception {
        for (int i = 0; i < rounds; i++) {
            frames(200);
            for (View root : windows()) { // a frame is drawn at the clock's time, as on a phone: view animations (a dialog's exit) go on
                Object attached = field(View.class, "mAttachInfo").get(root);
                field(attached.getClass(), "mDrawingTime").setLong(attached, SystemClock.uptimeMillis());
                Picture frame = new Picture();
                root.draw(frame.beginRecording(Math.max(1, root.getWidth()), Math.max(1, root.getHeight())));
                frame.endRecording();
            }
            Thread.sleep(50);
            leave(true);
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                System.out.println("== the program starts " + next.getComponent().getClassName());
                open(next);
                i = Math.min(i, rounds - 5);
            }
        }
    }

    private static Field field(Class<?> owner, String name) throws Exception {
        Field field = owner.getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }

    /** The visible windows, bottom first (by their type, as the system layers them); the windows of a stopped activity are hidden, as the system hides them. */
    private static List<View> windows() throws Exception {
        Set<IBinder> hidden = new HashSet<>();
        List<View> roots = allWindows();
        for (View v : roots) {
            if (v.getVisibility() != View.VISIBLE && v.getLayoutParams() instanceof WindowManager.LayoutParams) {
                hidden.add(((WindowManager.LayoutParams) v.getLayoutParams()).token);
                hidden.add(v.getWindowToken());
            }
        }
        hidden.remove(null);
        List<View> out = new ArrayList<>();
        roots.sort(Comparator.comparingInt(v -> v.getLayoutParams() instanceof WindowManager.LayoutParams ? ((WindowManager.LayoutParams) v.getLayoutParams()).type : 0));
        for (View v : roots) {
            IBinder token = v.getLayoutParams() instanceof WindowManager.LayoutParams ? ((WindowManager.LayoutParams) v.getLayoutParams()).token : null;
            if (v.getVisibility() == View.VISIBLE && v.isAttachedToWindow() && !hidden.contains(token)) out.add(v);
        }
        return out;
    }

    /** All windows' root views, as WindowManagerGlobal holds them. */
    @SuppressWarnings("unchecked")
    private static List<View> allWindows() throws Exception {
        Class<?> global = Class.forName("android.view.WindowManagerGlobal");
        return new ArrayList<>((List<View>) field(global, "mViews").get(global.getMethod("getInstance").invoke(null)));
    }

    /**
     * The view with that id a user sees: shown, on the topmost window that holds one, on the screen (seen), as a user
     * takes it among views of one id (a pager's other pages hold theirs beside the screen); else the first shown.
     */
    private static View find(int id) throws Exception {
        if (id == 0) return null;
        List<View> roots = windows();
        View first = null;
        for (int i = roots.size() - 1; i >= 0; i--) {
            for (View v : shown(roots.get(i), new ArrayList<>())) { // findViewById skips a popup's own root namespace
                if (v.getId() != id) continue;
                if (seen(v) != null) return v;
                if (first == null) first = v;
            }
        }
        return first;
    }

    /** The part of v on the screen that its parents and window leave visible, or null if none. */
    private static RectF seen(View v) {
        Rect visible = new Rect();
        if (!v.isShown() || !v.getGlobalVisibleRect(visible)) return null;
        RectF r = new RectF(visible), window = onScreen(v.getRootView());
        r.offset(window.left, window.top);
        DisplayMetrics screen = v.getResources().getDisplayMetrics();
        return r.intersect(0, 0, screen.widthPixels, screen.heightPixels) ? r : null;
    }

    private void show(String title) throws Exception {
        System.out.println("== " + title);
        Toast latest = ShadowToast.getLatestToast();
        if (latest != null && latest != toast) { // a toast shown since (its text, or its own view's)
            toast = latest;
            String text = ShadowToast.getTextOfLatestToast();
            System.out.println("== toast \"" + (text != null ? text : firstText(latest.getView())) + '"');
        }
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
        View dimmed = null; // the topmost window that dims behind it (FLAG_DIM_BEHIND, by its dimAmount), as the system's dim layer
        for (View root : roots) if (root.getLayoutParams() instanceof WindowManager.LayoutParams && (((WindowManager.LayoutParams) root.getLayoutParams()).flags & WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0) dimmed = root;
        for (View root : roots) {
            if (root == dimmed) canvas.drawColor(Color.argb(Math.round(255 * ((WindowManager.LayoutParams) root.getLayoutParams()).dimAmount), 0, 0, 0));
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

    /** Prints the shown views with their ids and texts, but not those beside the screen (other pages). */
    private static void print(View v, String indent) {
        RectF r = onScreen(v);
        DisplayMetrics screen = v.getResources().getDisplayMetrics();
        if (v.getVisibility() != View.VISIBLE || (r.left < 0 && r.right <= 0) || r.left >= screen.widthPixels) return;
        StringBuilder line = new StringBuilder(indent).append(v.getClass().getSimpleName());
        if (v.getId() != View.NO_ID && (v.getId() & 0xff000000) != 0) {
            try {
                line.append(" #").append(v.getResources().getResourceEntryName(v.getId()));
            } catch (RuntimeException e) {
                line.append(" #").append(Integer.toHexString(v.getId()));
            }
        }
        if (v instanceof TextView) line.append(" \"").append(((TextView) v).getText()).append('"');
        if (v instanceof WebView) line.append(" url \"").append(shadowOf((WebView) v).getLastLoadedUrl()).append('"');
        if (v instanceof EditText && ((EditText) v).getHint() != null) line.append(" hint \"").append(((EditText) v).getHint()).append('"');
        if (v.isClickable() || v.hasOnClickListeners()) line.append(at(onScreen(v)));
        System.out.println(line);
        if (v instanceof ViewRootForTest) {
            // a Compose screen holds no views: its texts come from its semantics ("field": it takes text)
            for (SemanticsNode node : SemanticsOwnerKt.getAllSemanticsNodes(((ViewRootForTest) v).getSemanticsOwner(), true, true)) {
                StringBuilder texts = new StringBuilder();
                for (String text : texts(node.getConfig())) if (!text.isEmpty()) texts.append(" \"").append(text).append('"');
                boolean click = node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick());
                if (texts.length() > 0 || click) System.out.println(indent + "  (Compose)" + texts + (node.getConfig().contains(SemanticsActions.INSTANCE.getSetText()) ? " (field)" : "") + (click ? at(onScreen(v, node)) : ""));
            }
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) print(g.getChildAt(i), indent + "  ");
        }
    }
}
