// Stand-in for androidx.appcompat.app.AlertDialog (and its Builder a_2): a platform AlertDialog.
package b.b.k;

import android.content.Context;
import android.content.DialogInterface;

public class h_2 extends android.app.AlertDialog {

    public h_2(Context context, int themeResId) {
        super(context, themeResId);
    }

    // AlertController.AlertParams
    public static class AlertParams {
        public int c;
        public CharSequence f;
        public CharSequence h;
        public boolean m = true;
        public CharSequence i;
        public DialogInterface.OnClickListener j;
        public CharSequence k;
        public DialogInterface.OnClickListener l;
    }

    // AlertDialog.Builder
    public static class a_2 {
        public AlertParams a = new AlertParams();
        public Context mContext;
        public int mTheme;

        public a_2(Context context, int themeResId) {
            mContext = context;
            mTheme = themeResId;
        }

        // create
        public h_2 a() {
            h_2 dialog = new h_2(mContext, mTheme);
            dialog.setIcon(a.c);
            dialog.setTitle(a.f);
            dialog.setMessage(a.h);
            dialog.setCancelable(a.m);
            if (a.i != null) {
                dialog.setButton(BUTTON_POSITIVE, a.i, a.j);
            }
            if (a.k != null) {
                dialog.setButton(BUTTON_NEGATIVE, a.k, a.l);
            }
            return dialog;
        }
    }
}
