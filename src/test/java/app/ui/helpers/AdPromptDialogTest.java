/*
 * Checks the dialog that the AdPromptDialog constructor shows. The dialog displays the given
 * message and ignores the back key. The positive button calls the confirm listener, while the
 * negative button and DismissClickListener only dismiss. Each case shows a fresh dialog on the
 * same host.
 */
package app.ui.helpers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;

import com.soldador.wc_new.Activities.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class AdPromptDialogTest {

    /**
     * The counter lives in an array so the lambda can increment it. Each positive click adds one.
     */
    private final int[] confirmed = {0};

    private AlertDialog show(Activity host) {
        new AdPromptDialog(host, "شاهد اعلانا لفتح المقال", () -> confirmed[0]++);
        // The constructor shows the dialog itself, so the test fetches it as the latest alert
        // dialog.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    @Test
    public void confirmCallsListenerAndCloseOnlyDismisses() {
        Activity host = Robolectric.buildActivity(LoginActivity.class).setup().get();
        AlertDialog dialog = show(host);
        assertEquals("شاهد اعلانا لفتح المقال", shadowOf(dialog).getMessage().toString());
        // Back does not close the dialog, so it is not cancelable.
        dialog.onBackPressed();
        assertTrue(dialog.isShowing());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, confirmed[0]);

        dialog = show(host);
        assertEquals("إغلاق", dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        // The count is still 1, so the close button did not call the listener.
        assertEquals(1, confirmed[0]);

        dialog = show(host);
        // The shared DismissClickListener instance dismisses whichever dialog it is handed.
        DismissClickListener.INSTANCE.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
        assertFalse(dialog.isShowing());
    }
}
