/*
 * Runs the app's first screen as a command rather than checking it: the start class and its
 * arguments come from system properties. Each screen is built with setup, the main looper's clock
 * is advanced, and the chain of explicitly started activities is followed one step at a time. Only
 * the last activity reached is printed, depth-first through print, and drawn. NATIVE graphics mode
 * lets the decor view be drawn into a real bitmap.
 */
package com.obraren.weather;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.time.Duration;

/**
 * The start command (see README): starts the manifest's launcher activity, or the activity or fragment
 * named by -Dstart=class (a fragment goes into a plain activity, with -Dstart.args=key=value,... as its
 * string arguments), follows the activities it starts, lets the main looper run, then prints the view
 * tree and saves target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        String name = System.getProperty("start", "");
        Activity activity;
        if (name.isEmpty()) {
            Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            // Without a launcher entry in the manifest there is no default screen, so the run
            // stops with a hint to pass -Dstart.
            if (launch == null) throw new IllegalStateException("the manifest names no launcher activity: give -Dstart=class");
            activity = start(Class.forName(launch.getComponent().getClassName()), launch);
        } else if (Fragment.class.isAssignableFrom(Class.forName(name))) {
            activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
            // The fragment is made through its public no-argument constructor; a class without one
            // makes getConstructor throw.
            Fragment fragment = (Fragment) Class.forName(name).getConstructor().newInstance();
            Bundle args = new Bundle();
            // Each pair is split at its first '=': "a=1,b=x=y" gives a→"1" and b→"x=y". Pieces
            // with no '=', such as the single empty piece from an unset property, are skipped.
            for (String pair : System.getProperty("start.args", "").split(",")) {
                if (pair.contains("=")) args.putString(pair.substring(0, pair.indexOf('=')), pair.substring(pair.indexOf('=') + 1));
            }
            fragment.setArguments(args);
            ((FragmentActivity) activity).getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, fragment).commitNow();
        } else {
            activity = start(Class.forName(name), new Intent(context, Class.forName(name)));
        }
        // idleFor moves the looper clock forward by start.seconds, 3 by default, running
        // everything due in that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(Long.getLong("start.seconds", 3)));
        // the activities that it starts in turn, as the system would
        for (Intent next; (next = shadowOf(activity).getNextStartedActivity()) != null && next.getComponent() != null; ) {
            activity = start(Class.forName(next.getComponent().getClassName()), next);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(Long.getLong("start.seconds", 3)));
        }
        View root = activity.getWindow().getDecorView();
        System.out.println("== " + activity.getClass().getName());
        print(root, "");
        try {
            // A view that was never laid out has zero width or height; createBitmap then throws,
            // and that is caught below.
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            try (FileOutputStream out = new FileOutputStream("target/start.png")) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("== screen saved to target/start.png");
        } catch (RuntimeException | LinkageError e) {
            System.out.println("== no screenshot: " + e);
        }
    }

    @SuppressWarnings("unchecked")
    private static Activity start(Class<?> type, Intent intent) {
        // The unchecked cast is how a class found by name reaches buildActivity; setup runs
        // create, start and resume.
        return Robolectric.buildActivity((Class<Activity>) type, intent).setup().get();
    }

    /**
     * Prints one line per view: its simple class name, its resource entry name or numeric id, a
     * GONE or INVISIBLE mark, and any non-empty text. Children follow, indented two more spaces
     * per level.
     */
    private static void print(View view, String indent) {
        StringBuilder line = new StringBuilder(indent).append(view.getClass().getSimpleName());
        if (view.getId() != View.NO_ID) {
            try {
                line.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
            } catch (RuntimeException e) {
                line.append(" #").append(view.getId());
            }
        }
        line.append(view.getVisibility() == View.VISIBLE ? "" : view.getVisibility() == View.GONE ? " GONE" : " INVISIBLE");
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            line.append(" \"").append(((TextView) view).getText()).append('"');
        }
        System.out.println(line);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i), indent + "  ");
        }
    }
}
