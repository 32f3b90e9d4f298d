package com.taldavik.dj;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.WindowManagerGlobal;
import android.webkit.WebView;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The README's start command: Robolectric hosts the app (MyApp and the manifest's launcher) with the
 * stand-in server on loopback, as a user who allows the permissions that the manifest asks for, on a
 * host where every video source is a short playable clip. It taps what -Dapp.taps gives
 * (comma-separated, in order): a text (the lowest where it shows more than once), "TEXT#N" the N-th
 * from the top, "id:NAME" the lowest view of that resource id; "hint=words" types the words into the
 * field showing that hint or text, "hint=sms" the last SMS code that the stand-in server printed;
 * "back" presses the system back, "swipe" draws a finger across the largest pager or list, one page
 * on. Only what is on the screen is found. After the start and each tap it prints the texts on the
 * screen, the address or data of each WebView and the toasts since the step before, and writes a PNG.
 * Started activities stack as on a device: the top one is resumed, a finished one goes.
 * Not a test: surefire runs it only when named (-Dtest=AppStart).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class AppStart {

    private static final List<ActivityController<Activity>> STACK = new ArrayList<>();
    private static final StringBuffer PRINTED = new StringBuffer();
    private static int toastsPrinted;
    private static Bitmap frame;

    @Test
    public void start() throws Exception {
        PrintStream stdout = System.out;
        System.setOut(new PrintStream(stdout, true) {
            @Override
            public void println(String line) {
                PRINTED.append(line).append('\n');
                stdout.println(line);
            }
        });
        TestServer.start();
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(10_000, 0));
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions);
        start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        run(3);
        show(0);
        String taps = System.getProperty("app.taps", "");
        int step = 0;
        for (String text : taps.split(",")) {
            if (text.trim().isEmpty()) {
                continue;
            }
            System.out.println("== tap \"" + text.trim() + "\"" + (act(text.trim()) ? "" : ": not on the screen"));
            // A second back comes as soon as a person's would.
            run(text.trim().equals("back") ? 1 : 8);
            show(++step);
        }
    }

    /** Does one tap of -Dapp.taps; false when what it names is not on the screen. */
    private static boolean act(String tap) {
        List<View> roots = windows();
        if (tap.equals("back") && !roots.isEmpty()) {
            // To the top window, as the system does: a dialog's gets it before its activity's.
            View top = roots.get(roots.size() - 1);
            top.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            top.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
            return true;
        }
        if (tap.equals("swipe")) {
            return !roots.isEmpty() && swipe(roots.get(roots.size() - 1));
        }
        String[] typed = tap.split("=", 2);
        View view = find(typed[0].trim());
        if (view != null && typed.length == 2) {
            ((TextView) view).setText(typed[1].equals("sms") ? lastSmsCode() : typed[1]);
        } else if (view != null) {
            view.performClick();
        }
        return view != null;
    }

    /** Draws a finger across the largest pager or list of the window (the innermost of equals), one page on. */
    private static boolean swipe(View root) {
        List<View> scrollers = new ArrayList<>();
        collect(root, view -> view instanceof ViewPager || view instanceof ViewPager2
                || view instanceof RecyclerView && !(view.getParent() instanceof ViewPager2), scrollers);
        View largest = null;
        long most = 0;
        for (View view : scrollers) {
            Rect visible = new Rect();
            view.getGlobalVisibleRect(visible);
            if ((long) visible.width() * visible.height() >= most) {
                largest = view;
                most = (long) visible.width() * visible.height();
            }
        }
        if (largest == null) {
            return false;
        }
        drag(root, largest, largest instanceof ViewPager
                || largest instanceof ViewPager2 && ((ViewPager2) largest).getOrientation() == ViewPager2.ORIENTATION_HORIZONTAL
                || largest instanceof RecyclerView && ((RecyclerView) largest).getLayoutManager().canScrollHorizontally());
        return true;
    }

    /**
     * A finger drawn quickly across eight tenths of the view, up (or to the left, across), through
     * its window's root: as a user scrolls a list or pager on.
     */
    public static void drag(View root, View view, boolean across) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float length = (across ? view.getWidth() : view.getHeight()) * 0.8f;
        float x = at[0] + view.getWidth() * (across ? 0.9f : 0.5f);
        float y = at[1] + view.getHeight() * (across ? 0.5f : 0.9f);
        long down = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int step = 1; step <= 10; step++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            float moved = length * step / 10;
            root.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), step == 10 ? MotionEvent.ACTION_UP
                    : MotionEvent.ACTION_MOVE, across ? x - moved : x, across ? y : y - moved, 0));
        }
    }

    private static String lastSmsCode() {
        Matcher code = Pattern.compile("SMS code for \\d+: (\\d+)").matcher(PRINTED.toString());
        String last = "";
        while (code.find()) {
            last = code.group(1);
        }
        return last;
    }

    @SuppressWarnings("unchecked")
    private static void start(Intent intent) throws ClassNotFoundException {
        ActivityController<Activity> next = Robolectric.buildActivity(
                (Class<Activity>) Class.forName(intent.getComponent().getClassName()), intent);
        if (!STACK.isEmpty()) {
            top().pause();
        }
        next.setup();
        if (!STACK.isEmpty()) {
            top().stop();
        }
        STACK.add(next);
    }

    private static ActivityController<Activity> top() {
        return STACK.get(STACK.size() - 1);
    }

    /** Hands a finished activity's result to the one that started it for a result, if it did. */
    private static void deliverResult(Activity finished, Activity caller) {
        try {
            shadowOf(caller).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
        } catch (RuntimeException notForResult) {
            // started with startActivity
        }
    }

    /** Destroys the finished activities; the one under a finished top comes back. */
    private static void dropFinished() {
        for (int i = STACK.size() - 1; i >= 0; i--) {
            ActivityController<Activity> controller = STACK.get(i);
            if (controller.get().isFinishing()) {
                boolean wasTop = i == STACK.size() - 1;
                controller.pause().stop().destroy();
                STACK.remove(i);
                if (wasTop && !STACK.isEmpty()) {
                    deliverResult(controller.get(), top().get());
                    top().restart().resume();
                }
            }
        }
    }

    /**
     * Runs the main looper for the given seconds of app time, letting the server's answers in, and
     * draws a frame of each window every tenth of a second (scrolling pagers move as they are drawn).
     */
    private static void run(int seconds) throws Exception {
        for (int i = 0; i < seconds * 10; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            startNextActivity();
            dropFinished();
            for (View root : windows()) {
                if (frame == null || frame.getWidth() < root.getWidth() || frame.getHeight() < root.getHeight()) {
                    frame = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
                }
                root.draw(new Canvas(frame));
            }
        }
    }

    /** Starts the activity that the app asked for, as the system would. */
    private static void startNextActivity() throws ClassNotFoundException {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        while (next != null) {
            if (next.getComponent() != null) {
                start(next);
            }
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
    }

    /** The windows of the top activity (its own and its dialogs') and those of no activity. */
    private static List<View> windows() {
        List<View> roots = new ArrayList<>();
        WindowManagerGlobal global = WindowManagerGlobal.getInstance();
        for (String name : global.getViewRootNames()) {
            View root = global.getRootView(name);
            Activity owner = owner(root);
            if (root.isShown() && (owner == null || !STACK.isEmpty() && owner == top().get())) {
                roots.add(root);
            }
        }
        // Activities under the dialogs and toasts over them.
        roots.sort(Comparator.comparingInt(root -> ((WindowManager.LayoutParams) root.getLayoutParams()).type));
        return roots;
    }

    private static Activity owner(View root) {
        for (ActivityController<Activity> controller : STACK) {
            if (controller.get().getWindow().peekDecorView() == root) {
                return controller.get();
            }
        }
        Context context = root.getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /** What a tap names: TEXT (the lowest), TEXT#N (the N-th from the top) or id:NAME (the lowest), on the top window that shows it. */
    private static View find(String tap) {
        Matcher nth = Pattern.compile("(.+)#(\\d+)").matcher(tap);
        String what = nth.matches() ? nth.group(1) : tap;
        Application app = RuntimeEnvironment.getApplication();
        int id = what.startsWith("id:") ? app.getResources().getIdentifier(what.substring(3), "id", app.getPackageName()) : 0;
        List<View> roots = windows();
        for (int i = roots.size() - 1; i >= 0; i--) {
            List<View> found = new ArrayList<>();
            collect(roots.get(i), view -> id != 0 ? view.getId() == id : shows(view, what), found);
            if (found.isEmpty()) {
                continue;
            }
            if (!nth.matches()) {
                return target(found.get(found.size() - 1));
            }
            found.sort(Comparator.comparingInt((View view) -> onScreen(view)[1]).thenComparingInt(view -> onScreen(view)[0]));
            int n = Integer.parseInt(nth.group(2));
            return n >= 1 && n <= found.size() ? target(found.get(n - 1)) : null;
        }
        return null;
    }

    private static int[] onScreen(View view) {
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        return at;
    }

    /**
     * A view that a person can see: shown, and not off its window or clipped away by a pager or list
     * (a WebView by its parent's place: Robolectric gives it no size).
     */
    private static boolean visible(View view) {
        return view.isShown() && (view.getGlobalVisibleRect(new Rect())
                || view instanceof WebView && visible((View) view.getParent()));
    }

    /** The visible views that match, in drawing order, and the visible views under them. */
    private static void collect(View view, Predicate<View> match, List<View> found) {
        if (!visible(view)) {
            return;
        }
        if (match.test(view)) {
            found.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), match, found);
            }
        }
    }

    private static boolean shows(View view, String text) {
        return view instanceof TextView && (text.contentEquals(((TextView) view).getText())
                || ((TextView) view).getText().length() == 0 && text.equals(String.valueOf(((TextView) view).getHint())))
                || !(view instanceof TextView) && view.isClickable() && view.getContentDescription() != null
                && text.contentEquals(view.getContentDescription());
    }

    /** What a finger on the view presses: the view or the clickable around it, or the check box beside its text. */
    private static View target(View view) {
        View clickable = view;
        while (!clickable.isClickable() && clickable.getParent() instanceof View) {
            clickable = (View) clickable.getParent();
        }
        if (!clickable.isClickable() && view.getParent() instanceof ViewGroup) {
            // A text beside a check box: the box is what a finger ticks.
            ViewGroup parent = (ViewGroup) view.getParent();
            for (int i = 0; i < parent.getChildCount(); i++) {
                if (parent.getChildAt(i) instanceof CompoundButton) {
                    return parent.getChildAt(i);
                }
            }
        }
        return clickable.isClickable() ? clickable : view;
    }

    private static void texts(View view, StringBuilder out) {
        if (!visible(view)) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append("  ").append(((TextView) view).getText().toString().replace('\n', ' ')).append('\n');
        }
        if (!(view instanceof TextView) && view.isClickable() && view.getContentDescription() != null) {
            out.append("  [").append(view.getContentDescription()).append("]\n");
        }
        if (view instanceof WebView) {
            ShadowWebView web = shadowOf((WebView) view);
            String loaded = web.getLastLoadedUrl() != null ? web.getLastLoadedUrl()
                    : web.getLastLoadDataWithBaseURL() != null ? web.getLastLoadDataWithBaseURL().data
                    : web.getLastLoadData() != null ? web.getLastLoadData().data : "";
            out.append("  web: ").append(loaded.replace('\n', ' ')).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    private static String viewTexts(View view) {
        String texts = view instanceof TextView ? ((TextView) view).getText() + " " : "";
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            texts += viewTexts(((ViewGroup) view).getChildAt(i));
        }
        return texts;
    }

    /** Prints the texts of every window, top last, and draws the windows into one PNG. */
    private static void show(int step) throws Exception {
        List<View> roots = windows();
        StringBuilder out = new StringBuilder();
        Bitmap bitmap = null;
        Canvas canvas = null;
        for (View root : roots) {
            out.append("[").append(((WindowManager.LayoutParams) root.getLayoutParams()).getTitle()).append("]\n");
            texts(root, out);
            if (bitmap == null) {
                bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
                canvas = new Canvas(bitmap);
                canvas.drawColor(Color.WHITE);
            } else {
                canvas.drawColor(0x99000000);
            }
            int save = canvas.save();
            canvas.translate((bitmap.getWidth() - root.getWidth()) / 2f, (bitmap.getHeight() - root.getHeight()) / 2f);
            root.draw(canvas);
            canvas.restoreToCount(save);
        }
        List<Toast> toasts = shadowOf(RuntimeEnvironment.getApplication()).getShownToasts();
        Field text = ShadowToast.class.getDeclaredField("text");
        text.setAccessible(true);
        for (Toast toast : toasts.subList(toastsPrinted, toasts.size())) {
            // A toast of the app's own view shows that view's texts.
            out.append("toast: ").append(toast.getView() != null ? viewTexts(toast.getView()).trim()
                    : text.get(Shadow.extract(toast))).append('\n');
        }
        toastsPrinted = toasts.size();
        if (roots.isEmpty()) {
            out.append("(no window: the app has closed)\n");
        }
        System.out.println("== screen " + step + "\n" + out);
        if (bitmap != null) {
            File file = new File("target/screens/screen-" + step + ".png");
            file.getParentFile().mkdirs();
            try (FileOutputStream stream = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
            }
            System.out.println("== PNG: " + file.getAbsolutePath());
        }
    }
}
