// Stand-in for androidx.appcompat.app.AlertDialog and its Builder: a platform AlertDialog.
package androidx.appcompat.app;

import android.content.Context;
import android.content.DialogInterface;

public class AlertDialog extends android.app.AlertDialog {

    public AlertDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    // AlertController.AlertParams
    public static class AlertParams {
        public int mIconId;
        public CharSequence mTitle;
        public CharSequence mMessage;
        public boolean mCancelable = true;
        public CharSequence mPositiveButtonText;
        public DialogInterface.OnClickListener mPositiveButtonListener;
        public CharSequence mNegativeButtonText;
        public DialogInterface.OnClickListener mNegativeButtonListener;
    }

    /**
     * Unlike AndroidX, this Builder has no setter methods; callers fill P directly, and mTheme
     * reaches the dialog unresolved.
     */
    public static class Builder {
        public AlertParams P = new AlertParams();
        public Context mContext;
        public int mTheme;

        public Builder(Context context, int themeResId) {
            mContext = context;
            mTheme = themeResId;
        }

        public AlertDialog create() {
            AlertDialog dialog = new AlertDialog(mContext, mTheme);
            dialog.setIcon(P.mIconId);
            dialog.setTitle(P.mTitle);
            dialog.setMessage(P.mMessage);
            dialog.setCancelable(P.mCancelable);
            if (P.mPositiveButtonText != null) {
                dialog.setButton(BUTTON_POSITIVE, P.mPositiveButtonText, P.mPositiveButtonListener);
            }
            if (P.mNegativeButtonText != null) {
                dialog.setButton(BUTTON_NEGATIVE, P.mNegativeButtonText, P.mNegativeButtonListener);
            }
            return dialog;
        }
    }
}
