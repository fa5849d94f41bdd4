/*
 * Completion callback for a sign-out Task. It empties the settings screen's usersPrefsEditor,
 * starts MainActivity with CLEAR_TOP and finishes the settings screen. The task's result is not
 * read, so these steps run whether the sign-out succeeded or failed.
 */
package app.callbacks;

import android.content.Intent;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import com.soldador.wc_new.Activities.MainActivity;
import com.soldador.wc_new.Activities.SettingsActivity;

/**
 * Runs when Google sign-out completes: clears the stored user and returns to the main screen.
 */
public class LogoutListener implements OnCompleteListener<Void> {

    public final SettingsActivity activity;

    public LogoutListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(Task<Void> task) {
        activity.usersPrefsEditor.clear();
        // clear() only stages the removal of every entry, and apply() writes it asynchronously;
        // without this call the stored user would remain.
        activity.usersPrefsEditor.apply();
        Intent intent = new Intent(activity.getApplicationContext(), MainActivity.class);
        // If MainActivity already exists in the task, the activities above it are removed, so the
        // back button does not return to settings.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
        activity.finish();
    }
}
