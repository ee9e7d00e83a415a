package xydj.host;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Request;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * The host's part of the start command: runs the app in Robolectric as a phone would, launching the
 * manifest's launcher activity, then reads typed commands (a user's fingers) and prints the screen
 * as text and PNG (a user's eyes). Named so that surefire does not run it as a test.
 *
 * Commands: show | png [file] | tap ID-or-TEXT | tap X Y | swipe ID-or-X-Y left|right|up|down | type ID TEXT | back |
 *           wait [ms] | open CLASS-or-URI | js METHOD [ARGS-JSON] | home [ID-or-TEXT] | quit
 *
 * The phone's time passes only in the commands: between them the clocks stand still (see [prompt], [tick]).
 */
@RunWith(PhoneRunner.class)
@Config(qualifiers = "w360dp-h800dp")   // a phone's screen (Robolectric's 320x470dp leaves 70 px to a dialog 400dp short of it)
@LooperMode(LooperMode.Mode.PAUSED)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Host {

    public static void main(String[] args) throws Exception {
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        // The backend stand-in on a free port of this machine, unless -Dxydj.host points elsewhere.
        if (System.getProperty("xydj.host") == null) {
            int port = new xydj.server.StandInServer(java.nio.file.Path.of(xydj.server.StandInServer.CATALOGUE)).start(0);
            System.setProperty("xydj.host", "http://127.0.0.1:" + port + "/");
            System.out.println("backend stand-in: http://127.0.0.1:" + port + "/");
        }
        Result r = new JUnitCore().run(Request.method(Host.class, "launch"));
        r.getFailures().forEach(f -> System.out.println("FAILED: " + f.getTrace()));
        System.exit(r.wasSuccessful() ? 0 : 1);
    }

    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    private int shots;

    @Test
    public void launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        signPackage(app);
        // A phone draws its frames at the display's rate as time goes on; Robolectric's default draws each frame that an
        // animation asks for at once, moving the clock on by a frame, so a running animation (a game's Lottie timer) would
        // play out whole within one step of the looper.
        org.robolectric.shadows.ShadowChoreographer.setPaused(true);
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(main, 0);
        if (found.isEmpty()) throw new IllegalStateException("no launcher activity in the manifest");
        main.setComponent(new ComponentName(app, found.get(0).activityInfo.name));
        clockAt = System.currentTimeMillis();
        start(main);
        settle(1500);
        show();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = prompt(in)) != null; ) {
            line = line.trim();
            if (line.isEmpty()) continue;
            String cmd = line.split("\\s+", 2)[0], arg = line.contains(" ") ? line.substring(line.indexOf(' ') + 1).trim() : "";
            try {
                switch (cmd) {
                    case "quit": case "exit": return;
                    case "show": show(); break;
                    case "png": png(arg.isEmpty() ? null : arg); break;
                    case "tap": tap(arg); break;
                    case "swipe": swipe(arg); break;
                    case "type": type(arg); break;
                    case "back": back(); break;
                    case "wait": settle(arg.isEmpty() ? 1000 : Long.parseLong(arg)); show(); break;
                    case "open": open(arg); break;
                    case "js": js(arg); break;
                    case "home": home(arg); break;
                    default: System.out.println("no command " + cmd + "; commands: show | png [file] | tap ID-or-TEXT | tap X Y | swipe ID-or-X-Y left|right|up|down | type ID TEXT | back | wait [ms] | open CLASS-or-URI | js METHOD [ARGS-JSON] | home [ID-or-TEXT] | quit");
                }
            } catch (Throwable t) {
                System.out.println("! " + t);
                t.printStackTrace(System.out);
            }
        }
    }

    /** The device's part of an installed app: a phone installs only signed packages, so the app's package
     *  carries a signing certificate, this machine's own (not the store's). */
    public static void signPackage(Application app) {
        android.content.pm.PackageInfo info = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName());
        android.content.pm.SigningInfo signing = new android.content.pm.SigningInfo();
        android.content.pm.Signature local = new android.content.pm.Signature(("local build of " + app.getPackageName()).getBytes());
        ((org.robolectric.shadows.ShadowSigningInfo) org.robolectric.shadow.api.Shadow.extract(signing)).setSignatures(new android.content.pm.Signature[] { local });
        info.signingInfo = signing;
        info.signatures = new android.content.pm.Signature[] { local };
    }

    /** Reads the next command. Meanwhile the phone's time stands still: no thread hands the main thread work (a
     *  java.util.Timer's tick, which the red packet rain counts its time by, waits for it), and the looper's clock goes
     *  on from the command ([tick]). */
    private String prompt(BufferedReader in) throws Exception {
        System.out.print("> ");
        System.out.flush();
        synchronized (Looper.getMainLooper().getQueue()) {
            String line = in.readLine();
            clockAt = System.currentTimeMillis();
            return line;
        }
    }

    // ------------------------------------------------------------------ activities

    private Activity top() {
        for (int i = stack.size() - 1; i >= 0; i--) {
            Activity a = stack.get(i).get();
            if (!a.isFinishing() && !a.isDestroyed()) return a;
        }
        return null;
    }

    private void start(Intent intent) throws InterruptedException {
        ActivityController<? extends Activity> c = buildActivity(intent);
        Activity below = top();
        boolean running = below != null && below != backgrounded;
        if (running) stack.get(stack.size() - 1).pause();
        stack.add(c);
        c.setup();
        tick();   // the first frame: the window is laid out and attached
        c.windowFocusChanged(true);   // a phone gives the shown activity's window the focus
        if (running) stackFor(below).stop();
        backgrounded = null;
    }

    /** The activity that the Home button stopped (see [home]), until another starts. */
    private Activity backgrounded;

    @SuppressWarnings("unchecked")
    private ActivityController<? extends Activity> buildActivity(Intent intent) {
        try {
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(cls, intent);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException("no class " + intent.getComponent().getClassName());
        }
    }

    private ActivityController<? extends Activity> stackFor(Activity a) {
        for (ActivityController<? extends Activity> c : stack) if (c.get() == a) return c;
        return null;
    }

    /** The real time up to which the main looper's clock has run. */
    private long clockAt;

    /** Moves the main looper's clock on by the real time gone since it last moved, running what falls due: threads such
     *  as a java.util.Timer's run by real time, so the looper's clock keeps step with them, as a phone's one clock. */
    private void tick() throws InterruptedException {
        Thread.sleep(20);
        long now = System.currentTimeMillis();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(now - clockAt));
        clockAt = now;
    }

    /** Runs the main looper for a while of real time, so that network answers and timers arrive, and
     *  starts the activities that the app asked for. */
    private void settle(long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        do {
            tick();
            Intent next;
            while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                if (android.content.pm.PackageManager.ACTION_REQUEST_PERMISSIONS.equals(next.getAction())) { allow(next); continue; }
                if (next.getComponent() == null) {
                    List<ResolveInfo> r = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(next, 0);
                    if (r.isEmpty()) { System.out.println("(intent not handled here: " + next + ")"); continue; }
                    next.setComponent(new ComponentName(r.get(0).activityInfo.packageName, r.get(0).activityInfo.name));
                }
                System.out.println("(start " + next.getComponent().getShortClassName() + ")");
                start(next);
            }
            reapFinished();
        } while (System.currentTimeMillis() < end);
    }

    /** The phone's permission dialog for what the app asks: the user allows, and the app hears it. */
    private void allow(Intent request) {
        String[] asked = request.getStringArrayExtra(android.content.pm.PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
        System.out.println("(the phone asks to allow " + String.join(", ", asked) + ": the user allows)");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked);
        shadowOf(top()).receiveResult(request, Activity.RESULT_OK, new Intent()
                .putExtra(android.content.pm.PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, asked)
                .putExtra(android.content.pm.PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, new int[asked.length]));
    }

    private void reapFinished() {
        for (int i = stack.size() - 1; i >= 0; i--) {
            ActivityController<? extends Activity> c = stack.get(i);
            if (c.get().isFinishing() && !c.get().isDestroyed()) {
                Activity done = c.get();
                c.pause().stop().destroy();
                stack.remove(i);
                Activity t = top();
                if (t == null) continue;
                ActivityController<? extends Activity> below = stackFor(t).restart();
                try {   // the system hands a screen started for a result its result
                    shadowOf(t).receiveResult(done.getIntent(), shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
                } catch (RuntimeException notForResult) { }
                below.resume();
            }
        }
    }

    private void back() throws InterruptedException {
        List<View> roots = roots();
        for (int i = roots.size() - 1; i >= 0; i--)   // the window on top that takes keys: a dialog's before its activity's
            if (window(roots.get(i)) == null || (window(roots.get(i)).flags & WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE) == 0) {
                pressBack(roots.get(i));
                break;
            }
        settle(500);
        show();
    }

    private void open(String what) throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        Intent i;
        if (what.contains("://")) {
            i = new Intent(Intent.ACTION_VIEW, Uri.parse(what));
            List<ResolveInfo> r = app.getPackageManager().queryIntentActivities(i, 0);
            if (r.isEmpty()) { System.out.println("no activity handles " + what); return; }
            i.setComponent(new ComponentName(r.get(0).activityInfo.packageName, r.get(0).activityInfo.name));
        } else {
            i = new Intent().setComponent(new ComponentName(app.getPackageName(), what));
        }
        start(i);
        settle(1000);
        show();
    }

    /**
     * The page's script, which Robolectric's WebView does not run: calls METHOD of the shown page's JS bridge
     * (window._dsbridge.call, or the reader's pages' window.androidJS) with ARGS-JSON as the page's data, and prints what the bridge answers at once;
     * [show] prints what it hands the page's script later.
     */
    private void js(String arg) throws Exception {
        String method = arg.split("\\s+", 2)[0], data = arg.contains(" ") ? arg.substring(arg.indexOf(' ') + 1) : "null";
        android.webkit.WebView web = null;
        List<View> roots = roots();
        for (int i = roots.size() - 1; i >= 0 && web == null; i--)   // the page on top, not one of a screen below it
            web = (android.webkit.WebView) find(roots.get(i), v -> v instanceof android.webkit.WebView);
        if (web == null) { System.out.println("no web page shown"); return; }
        Object bridge = shadowOf(web).getJavascriptInterface("_dsbridge");
        if (bridge == null && (bridge = shadowOf(web).getJavascriptInterface("androidJS")) != null) {   // the reader's pages: window.androidJS.METHOD(data)
            for (Method m : bridge.getClass().getMethods())
                if (m.getName().equals(method)) System.out.println("bridge: " + (m.getParameterCount() == 0 ? m.invoke(bridge) : m.invoke(bridge, data)));
            settle(1500);
            show();
            return;
        }
        Method call = bridge.getClass().getMethod("call", String.class, String.class);
        call.setAccessible(true);
        System.out.println("bridge: " + call.invoke(bridge, method, "{\"data\":" + data + ",\"_dscbstub\":\"hostCallback\"}"));
        settle(1500);
        show();
    }

    // ------------------------------------------------------------------ the home screen

    private final List<View> homeViews = new ArrayList<>();
    private final List<Integer> widgets = new ArrayList<>();

    private static View add(List<View> views, View v) { views.add(v); return v; }

    /**
     * The Home button, then the phone's home screen and notification shade: the app goes to the background; places
     * each of the app's home-screen widgets once (as a user does on the launcher: the system's update draws it), then
     * prints each widget's views and each posted notification's. With ID-or-TEXT, taps that view of them, or the
     * notification of that title or text (as a finger on the home screen or the shade).
     */
    @SuppressWarnings("unchecked")
    private void home(String key) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        android.appwidget.AppWidgetManager manager = android.appwidget.AppWidgetManager.getInstance(app);
        if (!key.isEmpty()) {
            for (android.app.Notification n : shadowOf(app.getSystemService(android.app.NotificationManager.class)).getAllNotifications())
                if (n.contentView == null && n.contentIntent != null && (key.contentEquals(String.valueOf(n.extras.getCharSequence(android.app.Notification.EXTRA_TITLE)))
                        || key.contentEquals(String.valueOf(n.extras.getCharSequence(android.app.Notification.EXTRA_TEXT))))) {
                    n.contentIntent.send();   // a tap on a notification of the system's look opens what it holds
                    settle(800);
                    show();
                    return;
                }
            View v = null;
            for (int i = homeViews.size() - 1; i >= 0 && v == null; i--) {
                v = find(homeViews.get(i), key, true);
                if (v == null) v = find(homeViews.get(i), key, false);
            }
            if (v == null) { System.out.println("no view " + key + " on the home screen"); return; }
            while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
            v.performClick();
            settle(800);
            show();
            return;
        }
        Activity shown = top();
        if (shown != null && shown != backgrounded) {   // the Home button: the app goes to the background
            stackFor(shown).pause().stop();
            backgrounded = shown;
        }
        if (widgets.isEmpty()) {
            Intent update = new Intent(android.appwidget.AppWidgetManager.ACTION_APPWIDGET_UPDATE).setPackage(app.getPackageName());
            for (ResolveInfo r : app.getPackageManager().queryBroadcastReceivers(update, android.content.pm.PackageManager.GET_META_DATA)) {
                android.content.res.XmlResourceParser xml = r.activityInfo.loadXmlMetaData(app.getPackageManager(), android.appwidget.AppWidgetManager.META_DATA_APPWIDGET_PROVIDER);
                while (xml.next() != android.content.res.XmlResourceParser.START_TAG) { }
                int layout = xml.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "initialLayout", 0);
                widgets.add(shadowOf(manager).createWidget((Class<? extends android.appwidget.AppWidgetProvider>) Class.forName(r.activityInfo.name), layout));
            }
        }
        settle(1500);
        homeViews.clear();
        System.out.println("== home screen: widgets and notifications");
        for (int id : widgets) {
            System.out.println("  " + shadowOf(manager).getAppWidgetProviderFor(id).getClass().getSimpleName());
            print(add(homeViews, shadowOf(manager).getViewFor(id)), 2);
        }
        for (android.app.Notification n : shadowOf(app.getSystemService(android.app.NotificationManager.class)).getAllNotifications()) {
            if (n.contentView != null) print(add(homeViews, n.contentView.apply(app, null)), 1);
            else System.out.println("  Notification \"" + n.extras.getCharSequence(android.app.Notification.EXTRA_TITLE) + "\" \"" + n.extras.getCharSequence(android.app.Notification.EXTRA_TEXT) + "\"");
        }
    }

    // ------------------------------------------------------------------ windows and views

    /** The root views of every window, the activity's first, dialogs and pop-ups after it. */
    private List<View> roots() {
        List<View> out = new ArrayList<>();
        try {
            Class<?> wmg = Class.forName("android.view.WindowManagerGlobal");
            Object g = wmg.getMethod("getInstance").invoke(null);
            Field f = wmg.getDeclaredField("mViews");
            f.setAccessible(true);
            for (Object v : (List<?>) f.get(g)) if (((View) v).isShown()) out.add((View) v);
        } catch (ReflectiveOperationException e) {
            Activity a = top();
            if (a != null) out.add(a.getWindow().getDecorView());
        }
        // As a phone stacks them: an activity's own window below the dialogs shown over it, even one shown in its onCreate.
        List<View> added = new ArrayList<>(out);
        out.sort(java.util.Comparator.comparingInt(v -> layer(added, v)));
        return out;
    }

    /** Where the window of [root] lies in the stack: over its activity's window, which lies over those opened before. */
    private static int layer(List<View> roots, View root) {
        for (int i = 0; i < roots.size(); i++) {
            WindowManager.LayoutParams base = window(roots.get(i));
            if (base != null && window(root) != null && base.type == WindowManager.LayoutParams.TYPE_BASE_APPLICATION && base.token == window(root).token)
                return 2 * i + (roots.get(i) == root ? 0 : 1);
        }
        return 2 * roots.indexOf(root) + 1;
    }

    /** The window's layout parameters of [root], null for a view on no window. */
    private static WindowManager.LayoutParams window(View root) {
        return root.getLayoutParams() instanceof WindowManager.LayoutParams ? (WindowManager.LayoutParams) root.getLayoutParams() : null;
    }

    private void show() {
        Activity a = top();
        System.out.println("== " + (a == null ? "(no activity)" : a.getClass().getName()));
        for (View root : roots()) print(root, 0);
        android.widget.Toast toast = org.robolectric.shadows.ShadowToast.getLatestToast();
        if (toast != null && toast != lastToast) {   // a toast is no window here: its text, once
            lastToast = toast;
            String text = org.robolectric.shadows.ShadowToast.getTextOfLatestToast();
            if ((text == null || text.isEmpty()) && toast.getView() instanceof ViewGroup) text = texts((ViewGroup) toast.getView());
            System.out.println("toast \"" + text + "\"");
        }
        for (View root : roots()) {
            View web = find(root, v -> v instanceof android.webkit.WebView);
            String script = web == null ? null : shadowOf((android.webkit.WebView) web).getLastEvaluatedJavascript();
            if (script != null && !script.equals(lastScript)) System.out.println("page script: " + (lastScript = script));
        }
    }

    private String lastScript;

    private android.widget.Toast lastToast;

    private static String texts(ViewGroup g) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < g.getChildCount(); i++) {
            View c = g.getChildAt(i);
            if (c instanceof TextView) sb.append(((TextView) c).getText());
            else if (c instanceof ViewGroup) sb.append(texts((ViewGroup) c));
        }
        return sb.toString();
    }

    private void print(View v, int depth) {
        if (v.getVisibility() != View.VISIBLE) return;
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < depth; i++) sb.append("  ");
        sb.append(v.getClass().getSimpleName());
        String id = idName(v);
        if (id != null) sb.append(" #").append(id);
        if (v instanceof TextView) {
            CharSequence t = ((TextView) v).getText();
            if (t != null && t.length() > 0) sb.append(" \"").append(t.toString().replace('\n', ' ')).append('"');
            CharSequence h = ((TextView) v).getHint();
            if (v instanceof EditText && h != null) sb.append(" hint=\"").append(h).append('"');
        }
        if (v.isClickable()) sb.append(v.isAttachedToWindow() ? " [tap " + place(v) + "]" : " [tap]");
        boolean leaf = !(v instanceof ViewGroup) || ((ViewGroup) v).getChildCount() == 0;
        if (!leaf || id != null || v instanceof TextView || v.isClickable() || depth < 3) System.out.println(sb);
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) print(g.getChildAt(i), depth + 1);
        }
    }

    private static String idName(View v) {
        if (v.getId() == View.NO_ID) return null;
        try {
            return v.getResources().getResourceEntryName(v.getId());
        } catch (RuntimeException e) {
            return null;
        }
    }

    private View find(String key) {
        List<View> roots = roots();
        for (int r = roots.size() - 1; r >= 0; r--) {   // the top window first
            View v = find(roots.get(r), key, true);
            if (v == null) v = find(roots.get(r), key, false);
            if (v != null) return v;
        }
        return null;
    }

    private static View find(View v, java.util.function.Predicate<View> match) {
        if (match.test(v)) return v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            View f = find(((ViewGroup) v).getChildAt(i), match);
            if (f != null) return f;
        }
        return null;
    }

    private View find(View v, String key, boolean byId) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (byId ? key.equals(idName(v)) : (v instanceof TextView && key.contentEquals(((TextView) v).getText()))) return v;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = g.getChildCount() - 1; i >= 0; i--) {
                View f = find(g.getChildAt(i), key, byId);
                if (f != null) return f;
            }
        }
        return null;
    }

    /** A tap on the view of that id or text (a disabled one takes it and does nothing, as under a finger), or with X Y a
     *  finger's tap at that point of the screen ([show] prints each tappable view's place), which goes to whatever view
     *  lies there. */
    private void tap(String key) throws InterruptedException {
        if (key.matches("\\d+\\s+\\d+")) {
            String[] xy = key.split("\\s+");
            View root = windowAt(Integer.parseInt(xy[0]), Integer.parseInt(xy[1]));
            if (root == null) { System.out.println("no window at " + key); return; }
            Rect f = frame(root);
            tapAt(root, Integer.parseInt(xy[0]) - f.left, Integer.parseInt(xy[1]) - f.top);
            settle(800);
            show();
            return;
        }
        View v = find(key);
        if (v == null) { System.out.println("no view " + key); return; }
        View target = v;
        while (target != null && !target.isClickable() && target.getParent() instanceof View) target = (View) target.getParent();
        if (target != null && !target.isEnabled()) System.out.println(key + " is disabled"); // a finger's tap on it does nothing
        else if (target != null && !target.hasOnClickListeners() && !(target instanceof android.widget.Checkable)) touch(v); // a listener handed on to a child
        else if (target == null || !target.performClick()) v.performClick();
        settle(800);
        show();
    }

    /** The phone's back key, pressed and let go on the window of [root], which hands it to its dialog or activity
     *  (onKeyDown, onKeyUp, then onBackPressed unless one of them took it). */
    public static void pressBack(View root) {
        long now = android.os.SystemClock.uptimeMillis();
        root.dispatchKeyEvent(new android.view.KeyEvent(now, now, android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK, 0));
        root.dispatchKeyEvent(new android.view.KeyEvent(now, now + 50, android.view.KeyEvent.ACTION_UP, android.view.KeyEvent.KEYCODE_BACK, 0));
    }

    /** A finger's tap at the view's centre, down then up, through its window. */
    public static void touch(View v) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        tapAt(v.getRootView(), at[0] + v.getWidth() / 2f, at[1] + v.getHeight() / 2f);
    }

    /** A finger's tap, down then up, at (x, y) of the window of [root]: the window hands it to the view that lies there. */
    private static void tapAt(View root, float x, float y) {
        long now = android.os.SystemClock.uptimeMillis();
        root.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        root.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
    }

    /** A finger's swipe across the view, or from the point X Y of the screen, over 3/5 of the view's (or the window's) width
     *  or height: left (right to left, as a page is turned on), right, up or down. A drawn view such as the reader's page
     *  moves as it is drawn. */
    private void swipe(String arg) throws InterruptedException {
        String[] a = arg.split("\\s+");
        boolean byPlace = a.length > 1 && a[0].matches("\\d+") && a[1].matches("\\d+");
        String way = a.length > (byPlace ? 2 : 1) ? a[byPlace ? 2 : 1] : "left";
        int sx = way.equals("left") ? -1 : way.equals("up") || way.equals("down") ? 0 : 1, sy = way.equals("up") ? -1 : way.equals("down") ? 1 : 0;
        View root, v;
        float x, y;
        if (byPlace) {
            v = root = windowAt(Integer.parseInt(a[0]), Integer.parseInt(a[1]));
            if (root == null) { System.out.println("no window at " + a[0] + " " + a[1]); return; }
            Rect f = frame(root);
            x = Integer.parseInt(a[0]) - f.left;
            y = Integer.parseInt(a[1]) - f.top;
        } else {
            v = find(a[0]);
            if (v == null) { System.out.println("no view " + a[0]); return; }
            root = v.getRootView();
            int[] at = new int[2];
            v.getLocationInWindow(at);
            x = at[0] + v.getWidth() * (0.5f - 0.3f * sx);
            y = at[1] + v.getHeight() * (0.5f - 0.3f * sy);
        }
        float dx = 0.6f * v.getWidth() * sx, dy = 0.6f * v.getHeight() * sy;
        frames(root, 10);   // what the screen still had to draw (a page drawn by an animation is done as it is drawn)
        long now = android.os.SystemClock.uptimeMillis();
        root.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 5; i++) {
            frames(root, 1);
            root.dispatchTouchEvent(android.view.MotionEvent.obtain(now, android.os.SystemClock.uptimeMillis(), android.view.MotionEvent.ACTION_MOVE, x + dx * i / 5, y + dy * i / 5, 0));
        }
        root.dispatchTouchEvent(android.view.MotionEvent.obtain(now, android.os.SystemClock.uptimeMillis(), android.view.MotionEvent.ACTION_UP, x + dx, y + dy, 0));
        frames(root, 30);
        settle(500);
        show();
    }

    /** Draws the window's frames for a while, the clock going on ([tick]; an animation timed by the wall clock goes on too). */
    private void frames(View root, int count) throws InterruptedException {
        for (int frame = 0; frame < count; frame++) {
            tick();
            if (root.getWidth() > 0) root.draw(new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888)));
        }
    }

    // ------------------------------------------------------------------ the screen

    /** Where the window of [root] lies on the display: a dialog's by its gravity, the activity's over the whole of it. */
    private static Rect frame(View root) {
        android.util.DisplayMetrics screen = root.getResources().getDisplayMetrics();
        Rect display = new Rect(0, 0, screen.widthPixels, screen.heightPixels), frame = new Rect(0, 0, root.getWidth(), root.getHeight());
        WindowManager.LayoutParams lp = window(root);
        if (lp != null) {
            int gravity = android.view.Gravity.getAbsoluteGravity(lp.gravity == 0 ? android.view.Gravity.TOP | android.view.Gravity.START : lp.gravity, View.LAYOUT_DIRECTION_LTR);
            android.view.Gravity.apply(gravity, root.getWidth(), root.getHeight(), display, lp.x, lp.y, frame);
        }
        return frame;
    }

    /** The view's bounds on the screen: left,top-right,bottom. */
    private static String place(View v) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        Rect f = frame(v.getRootView());
        int left = f.left + at[0], top = f.top + at[1];
        return left + "," + top + "-" + (left + v.getWidth()) + "," + (top + v.getHeight());
    }

    /** The window that a finger at (x, y) of the screen touches: the top one that lies there, or a modal one above it
     *  (a focusable window without FLAG_NOT_TOUCH_MODAL, such as a dialog's, takes every touch). */
    private View windowAt(int x, int y) {
        List<View> roots = roots();
        for (int i = roots.size() - 1; i >= 0; i--) {
            View root = roots.get(i);
            int flags = window(root) == null ? 0 : window(root).flags;
            if ((flags & WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE) != 0) continue;
            if (frame(root).contains(x, y) || (flags & (WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL)) == 0) return root;
        }
        return null;
    }

    private void type(String arg) throws InterruptedException {
        String key = arg.split("\\s+", 2)[0], text = arg.contains(" ") ? arg.substring(arg.indexOf(' ') + 1) : "";
        View v = find(key);
        if (!(v instanceof TextView)) { System.out.println("no field " + key); return; }
        ((TextView) v).setText(text);
        settle(300);
        show();
    }

    /** Saves the screen: every shown window of the app in order, each where its window sits (a dialog by its gravity,
     *  behind its dim), on the display's full size. */
    private void png(String file) throws Exception {
        List<View> roots = roots();
        if (roots.isEmpty()) return;
        android.util.DisplayMetrics screen = roots.get(0).getResources().getDisplayMetrics();
        Bitmap bmp = Bitmap.createBitmap(screen.widthPixels, screen.heightPixels, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(bmp);
        c.drawColor(Color.WHITE);
        for (View v : roots) {
            if (v.getWidth() == 0 || v.getHeight() == 0) continue;
            WindowManager.LayoutParams lp = window(v);
            if (lp != null && (lp.flags & WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0) c.drawColor(Color.argb(Math.round(lp.dimAmount * 255), 0, 0, 0));
            Rect frame = frame(v);
            c.save();
            c.translate(frame.left, frame.top);
            v.draw(c);
            c.restore();
        }
        File out = new File(file != null ? file : "screen-" + (++shots) + ".png");
        try (FileOutputStream fo = new FileOutputStream(out)) {
            bmp.compress(Bitmap.CompressFormat.PNG, 100, fo);
        }
        System.out.println("saved " + out.getAbsolutePath());
    }
}
