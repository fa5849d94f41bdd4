/*
 * Checks that CrashHandler handles uncaught exceptions. It starts ExceptionDisplay in a new task
 * with the crash message and then exits with status 1. NoExit is installed before each test and
 * removed after it, recording the exit status instead of letting the test JVM stop. On a
 * background thread the activity start waits for the main looper, while a direct call on the main
 * thread does it at once. assertOpensExceptionDisplay checks the status, intent flags and shown
 * text for both paths.
 */
package app.ui.helpers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;


import com.soldador.wc_new.Activities.ExceptionDisplay;
import com.soldador.wc_new.R;
import com.soldador.wc_new.Run;

import java.security.Permission;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** showErrorAndExit ends with System.exit(1): a security manager (Java 17) turns the exit into an exception. */
@RunWith(RobolectricTestRunner.class)
public class CrashHandlerTest {

    /**
     * NoExit permits every other check, so the runner and Robolectric behave as usual. checkExit
     * records the status and then throws, so System.exit never returns.
     */
    static final class NoExit extends SecurityManager {
        /**
         * Stays null until an exit is attempted. Integer lets "no exit" be told apart from status
         * 0.
         */
        Integer status;

        @Override
        public void checkPermission(Permission permission) {
        }

        @Override
        public void checkPermission(Permission permission, Object context) {
        }

        @Override
        public void checkExit(int status) {
            this.status = status;
            throw new SecurityException("exit " + status);
        }
    }

    private final Application app = RuntimeEnvironment.getApplication();
    private final NoExit noExit = new NoExit();

    @Before
    @SuppressWarnings("removal")
    public void blockExit() {
        System.setSecurityManager(noExit);
    }

    @After
    @SuppressWarnings("removal")
    public void allowExit() {
        // Removing the manager after each test lets later code exit normally.
        System.setSecurityManager(null);
    }

    private void assertOpensExceptionDisplay() {
        assertEquals(Integer.valueOf(1), noExit.status);
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(ExceptionDisplay.class.getName(), started.getComponent().getClassName());
        // The new-task flag is required because the start comes from the application context, not
        // from an activity.
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        // Run.start builds the activity for the started intent, so its message view can be read.
        TextView message = Run.start(started).findViewById(R.id.exception_message);
        assertEquals(app.getString(R.string.crash_message), message.getText().toString());
    }

    @Test
    public void uncaughtExceptionOnBackgroundThreadOpensExceptionDisplay() throws Exception {
        // The handler is already the default before the test body runs.
        assertTrue(Thread.getDefaultUncaughtExceptionHandler() instanceof CrashHandler);
        Thread worker = new Thread(() -> {
            throw new IllegalStateException("boom");
        });
        worker.start();
        worker.join();
        // Nothing has started even after the thread ended, so the handler's work is still queued
        // on the main looper.
        assertNull(shadowOf(app).getNextStartedActivity());
        // Idling runs the queued work. The blocked exit surfaces as a SecurityException thrown out
        // of idle().
        assertThrows(SecurityException.class, () -> shadowOf(Looper.getMainLooper()).idle());
        assertOpensExceptionDisplay();
    }

    @Test
    public void uncaughtExceptionOnMainThreadOpensExceptionDisplayAtOnce() {
        // A new handler is called directly on the test thread, which is the main looper thread, so
        // the work runs during the call.
        CrashHandler handler = new CrashHandler(app);
        assertThrows(SecurityException.class,
                () -> handler.uncaughtException(Thread.currentThread(), new IllegalStateException("boom")));
        assertOpensExceptionDisplay();
    }
}
