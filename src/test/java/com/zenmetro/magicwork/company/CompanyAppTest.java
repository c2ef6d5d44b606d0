package com.zenmetro.magicwork.company;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.zenmetro.magicwork.works.WorksTest;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/**
 * Base of the company and team screens' tests: logs a seed user in (WorksTest), taps and types
 * into the views a screen or its popups show, and reads the last message.
 */
public abstract class CompanyAppTest extends WorksTest {

    /** What a list's load-more row shows once its next page came back empty. */
    protected static final String NO_MORE = "没有更多数据了";

    /**
     * Builds the activity the app started last with its window laid out before it resumes: on a
     * device the first frame comes before the answer to a request sent in onResume, and a screen
     * that fills a ViewPager from that answer (MyCompanyActivity) relies on it.
     */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T startNextLaidOut() throws ClassNotFoundException {
        Intent intent = nextStarted();
        Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).create().start().postCreate(null).visible().resume()
                .topActivityResumed(true).get();
    }

    /** Taps the n-th shown view (its popups included) with exactly this text. */
    protected static void tap(Activity activity, String text, int n) {
        List<TextView> found = new ArrayList<>();
        for (View root : windowRoots(activity)) {
            find(root, text, found);
        }
        if (found.size() <= n) {
            throw new AssertionError("no " + text + " (" + n + ") in " + texts(activity));
        }
        View view = found.get(n);
        // a row's text may sit in a layout that takes the click
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    protected static void tap(Activity activity, String text) {
        tap(activity, text, 0);
    }

    /** Types into the screen's view with this id. */
    protected static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** The text of the last toast (the screens' showMessage). */
    protected static String message() {
        return ShadowToast.getTextOfLatestToast();
    }

    private static void find(View view, String text, List<TextView> found) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            found.add((TextView) view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                find(group.getChildAt(i), text, found);
            }
        }
    }
}
