package com.soldador.wc_new;

import android.app.Activity;

import com.soldador.wc_new.Activities.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The start of the app (not a test: the README's start command runs it). Starts the backend
 * stand-in, launches SplashActivity under Robolectric, follows the screens it opens and prints
 * what each one shows.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() {
        backend.BackendServer.start();
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        show(splash);
        Activity main = Run.next(splash);
        Run.until(() -> Run.texts(main.getWindow().getDecorView()).size() > 8);
        show(main);
        backend.BackendServer.stop();
    }

    private static void show(Activity activity) {
        System.out.println("== " + activity.getClass().getSimpleName());
        for (String text : Run.texts(activity.getWindow().getDecorView())) System.out.println("  " + text);
    }
}
