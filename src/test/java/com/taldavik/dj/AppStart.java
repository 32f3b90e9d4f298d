package com.taldavik.dj;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.WindowManagerGlobal;
import android.widget.CompoundButton;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The README's start command: Robolectric hosts the app (MyApp and the manifest's launcher) with the
 * stand-in server on loopback. It taps the texts given in -Dapp.taps (comma-separated, in order;
 * "hint=words" types the words into the field showing that hint or text, "hint=sms" the last SMS
 * code that the stand-in server printed; where a text shows more than once, the lowest one is
 * tapped), and after the start and each tap prints the texts on the screen and writes a PNG of it.
 * Started activities stack as on a device: the top one is resumed, a finished one goes.
 * Not a test: surefire runs it only when named (-Dtest=AppStart).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class AppStart {

    private static final List<ActivityController<Activity>> STACK = new ArrayList<>();
    private static final StringBuffer PRINTED = new StringBuffer();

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
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.taldavik.dj");
        start(launcher);
        run(3);
        show(0);
        String taps = System.getProperty("app.taps", "");
        int step = 0;
        for (String text : taps.split(",")) {
            if (text.trim().isEmpty()) {
                continue;
            }
            String[] typed = text.split("=", 2);
            View view = find(typed[0].trim());
            System.out.println("== tap \"" + text.trim() + "\"" + (view == null ? ": not on the screen" : ""));
            if (view != null && typed.length == 2) {
                ((TextView) view).setText(typed[1].equals("sms") ? lastSmsCode() : typed[1]);
            } else if (view != null) {
                view.performClick();
            }
            run(8);
            show(++step);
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

    /** Runs the main looper for the given seconds of app time, letting the server's answers in. */
    private static void run(int seconds) throws Exception {
        for (int i = 0; i < seconds * 10; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            startNextActivity();
            dropFinished();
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

    private static View find(String text) {
        List<View> roots = windows();
        for (int i = roots.size() - 1; i >= 0; i--) {
            View view = find(roots.get(i), text);
            if (view != null) {
                return view;
            }
        }
        return null;
    }

    private static View find(View view, String text) {
        if (!view.isShown()) {
            return null;
        }
        if (view instanceof TextView && (text.contentEquals(((TextView) view).getText())
                || ((TextView) view).getText().length() == 0 && text.equals(String.valueOf(((TextView) view).getHint())))
                || !(view instanceof TextView) && view.isClickable() && view.getContentDescription() != null
                && text.contentEquals(view.getContentDescription())) {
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
        if (view instanceof ViewGroup) {
            for (int i = ((ViewGroup) view).getChildCount() - 1; i >= 0; i--) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void texts(View view, StringBuilder out) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append("  ").append(((TextView) view).getText().toString().replace('\n', ' ')).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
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
