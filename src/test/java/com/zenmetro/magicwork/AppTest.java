package com.zenmetro.magicwork;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.amap.api.maps.model.LatLng;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.zenmetro.magicwork.common.global.Constants;
import com.zenmetro.magicwork.common.helper.ARouterHelper;
import com.zenmetro.magicwork.common.helper.LocationHelper;
import com.zenmetro.magicwork.common.utils.SpUtils;
import com.zenmetro.magicwork.mvp.ui.activity.MainActivity;
import com.zenmetro.magicwork.stubs.server.BackendServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.simple.eventbus.EventBus;

/**
 * Base of the app's tests: the app starts as on a device (MagicWorkApp from the manifest) against
 * the backend server stand-in, which runs in this JVM on the port MagicWorkTestRunner chose (one
 * server and one store for all tests: use data of your own). Before each test the state that
 * outlives an Application in this JVM is reset (ARouter, the logged-in user, Glide).
 *
 * <p>Requests run on Rx io threads and answer on the main looper, which Robolectric pauses:
 * {@link #idleUntil} runs the looper until a condition holds; {@link #advance} moves the looper's
 * clock (postDelayed). {@link #agree()} accepts the privacy agreement the way the splash screen
 * does (SDK inits, ARouter). {@link #startNext()} builds the activity the app started last;
 * {@link #texts(Activity)} lists what a screen shows.
 */
@RunWith(MagicWorkTestRunner.class)
public abstract class AppTest {
    private static BackendServer server;

    /** The backend server stand-in of this JVM. */
    protected static synchronized BackendServer server() {
        if (server == null) {
            BackendServer started = new BackendServer();
            started.start(Integer.getInteger("magicwork.port"));
            server = started;
        }
        return server;
    }

    @Before
    public void resetApp() throws Exception {
        server();
        // ARouter keeps its first Application in static fields: forget it, so lazyInit registers
        // the route tables and initialises it again for this test's Application
        setStatic(ARouter.class, "hasInit", false);
        setStatic(Class.forName("com.alibaba.android.arouter.launcher._ARouter"), "hasInit", false);
        Method clear = Class.forName("com.alibaba.android.arouter.core.Warehouse").getDeclaredMethod("clear");
        clear.setAccessible(true);
        clear.invoke(null);
        if (SpUtils.getInstance("system").getBoolean(Constants.IS_AGREEMENT_OPEN)) {
            ARouterHelper.init(MagicWorkApp.instance);
        }
        MagicWorkApp.userInfo = null;
        // ButterKnife's click debounce is static and re-enabled through the main looper, which
        // the last test may have left without running it
        setStatic(Class.forName("butterknife.internal.DebouncingOnClickListener"), "enabled", true);
        Glide.tearDown();
        // the screens earlier tests left behind (destroyed on a device) stop taking events
        Field subscribers = EventBus.class.getDeclaredField("mSubscribers");
        subscribers.setAccessible(true);
        ((java.util.Map<?, ?>) subscribers.get(EventBus.getDefault())).clear();
    }

    /** A call to the backend stand-in (path with its query) with the logged-in session. */
    protected static JsonObject post(String pathAndQuery) {
        try {
            String session = SpUtils.getInstance().getString("jsessionid");
            URL url = new URL(server().baseUrl() + pathAndQuery + (pathAndQuery.contains("?") ? "&" : "?") + "jsessionid=" + session);
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            connection.setRequestMethod("POST");
            try (InputStreamReader in = new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8)) {
                return new Gson().fromJson(in, JsonObject.class);
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Accepts the privacy agreement as the splash screen does: SDK inits and the stored flag. */
    protected static void agree() {
        MagicWorkApp.instance.lazyInit();
        SpUtils.getInstance("system").put(Constants.IS_AGREEMENT_OPEN, true);
    }

    /** Runs the main looper (and waits for background requests) until the condition holds, 30 s at most (a busy machine answers slowly). */
    protected static void idleUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("not reached within 30 s");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Moves the main looper's clock by ms, running what was posted for that time. */
    protected static void advance(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(ms, TimeUnit.MILLISECONDS);
    }

    /**
     * Clicks a view after an earlier click: onSingleClick ignores a click within 500 ms of the one
     * before, ButterKnife's click listeners until the main looper has run.
     */
    protected static void clickAgain(View view) throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idle();
        Thread.sleep(510);
        view.performClick();
    }

    /** The activity the app started last, left for nextStarted/startNext; or null. */
    protected static Intent nextStartedPeek() {
        return shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
    }

    /** The activity the app started last, or null. */
    protected static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** The main screen the app opens after login (intent extra pushTag), at the device's position, location permitted. */
    protected static MainActivity mainScreen(String pushTag) throws ClassNotFoundException {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationHelper.currentLocation = new LatLng(30.2086, 120.2109);
        ARouter.getInstance().build("/main/map").withString("pushTag", pushTag).navigation();
        return startNext();
    }

    /** Builds (create, start, resume, visible) the activity the app started last. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T startNext() throws ClassNotFoundException {
        Intent intent = nextStarted();
        if (intent == null) {
            throw new AssertionError("no activity was started");
        }
        Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The texts a screen shows: its visible TextViews in layout order, then those of its popups. */
    protected static List<String> texts(Activity activity) {
        List<String> texts = new ArrayList<>();
        for (View root : windowRoots(activity)) {
            collect(root, texts);
        }
        return texts;
    }

    /** Clicks the shown TextView with this text on a screen or its popups (dialog buttons). */
    protected static void clickText(Activity activity, String text) {
        for (View root : windowRoots(activity)) {
            TextView view = findText(root, text);
            if (view != null) {
                view.performClick();
                return;
            }
        }
        throw new AssertionError("no \"" + text + "\" in " + texts(activity));
    }

    /** The shown TextView with this text under a view, or null. */
    protected static TextView findText(View view, String text) {
        if (!view.isShown()) {
            return null;
        }
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The root views of the activity's windows: its own, then its popups and dialogs. */
    protected static List<View> windowRoots(Activity activity) {
        List<View> roots = new ArrayList<>();
        roots.add(activity.getWindow().getDecorView());
        try {
            Class<?> global = Class.forName("android.view.WindowManagerGlobal");
            Object instance = global.getMethod("getInstance").invoke(null);
            Field views = global.getDeclaredField("mViews");
            views.setAccessible(true);
            for (Object view : (List<?>) views.get(instance)) {
                View root = (View) view;
                if (root != activity.getWindow().getDecorView() && root.getContext() != null
                        && root.isShown() && unwrap(root) == activity) {
                    roots.add(root);
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return roots;
    }

    private static Activity unwrap(View view) {
        android.content.Context context = view.getContext();
        while (context instanceof android.content.ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((android.content.ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    private static void collect(View view, List<String> texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) {
                texts.add(text.toString());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }

    private static void setStatic(Class<?> type, String name, Object value) throws ReflectiveOperationException {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }
}
