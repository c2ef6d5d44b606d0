package com.zenmetro.magicwork;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * The start command (README): starts the app from its launcher activity against the backend server
 * stand-in, as a user's first start would go (the agreement accepted, the guide swiped through),
 * follows every activity the app starts and prints what each screen shows; then a second start.
 * Not one of the tests (its name leaves it out of "mvn test"): run it with
 * {@code mvn -B -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false}.
 */
public class StartApp extends AppTest {
    @Test
    public void start() throws Exception {
        System.out.println("\n=== first start, backend " + System.getProperty("magicwork.domain"));
        run();
        System.out.println("\n=== second start");
        run();
    }

    private void run() throws Exception {
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity screen = build(launcher);
        while (screen != null) {
            show(screen);
            act(screen);
            screen = next();
        }
    }

    @SuppressWarnings("unchecked")
    private static Activity build(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** What the user does on a screen: accepts the agreement, swipes the guide to its end and taps on. */
    private static void act(Activity screen) {
        advance(1000);
        View agree = popupView(screen, R.id.tv_agree);
        if (agree != null) {
            System.out.println("  [taps] " + ((android.widget.TextView) agree).getText());
            agree.performClick();
            idleUntil(() -> true);
        }
        ViewPager guide = screen.findViewById(R.id.vp_splash);
        if (guide != null && guide.getAdapter() != null) {
            guide.setCurrentItem(guide.getAdapter().getCount() - 1);
            show(screen);
            View go = screen.findViewById(R.id.tv_jump);
            System.out.println("  [taps] " + ((android.widget.TextView) go).getText());
            go.performClick();
        }
    }

    /** The activity of the app the screen starts by itself within 5 s, or null (system screens are named). */
    private static Activity next() throws ClassNotFoundException {
        long end = System.currentTimeMillis() + 5000;
        while (System.currentTimeMillis() < end) {
            advance(100);
            Intent started = nextStarted();
            if (started != null && started.getComponent() == null) {
                System.out.println("  [starts a system screen] " + started.getAction());
            } else if (started != null) {
                return build(started);
            }
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                return null;
            }
        }
        return null;
    }

    private static void show(Activity screen) {
        idleUntil(() -> true);
        List<String> images = new ArrayList<>();
        collectImages(screen.getWindow().getDecorView(), images);
        System.out.println("--- " + screen.getClass().getSimpleName() + (images.isEmpty() ? "" : " (" + images.size() + " images shown)"));
        for (String text : texts(screen)) {
            System.out.println("  " + text.replace('\n', ' '));
        }
    }

    private static void collectImages(View view, List<String> images) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof ImageView && ((ImageView) view).getDrawable() != null) {
            images.add(String.valueOf(view.getId()));
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectImages(group.getChildAt(i), images);
            }
        }
    }

    private static View popupView(Activity screen, int id) {
        for (View root : windowRoots(screen)) {
            View view = root.findViewById(id);
            if (view != null && view.isShown()) {
                return view;
            }
        }
        return null;
    }
}
