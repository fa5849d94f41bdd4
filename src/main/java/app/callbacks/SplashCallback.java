/*
 * Every branch, including a caught exception and a transport failure, ends by calling
 * SplashActivity.navigateToMain. On a non-null body the old ad settings rows are deleted through
 * the Room DAO, and the new AdSettings is inserted in a transaction. The first-open flag is then
 * stored if not yet present, and startBackgroundServices is called with the returned ad positions
 * before navigating.
 */
package app.callbacks;

import android.util.Log;
import android.widget.Toast;

import com.soldador.wc_new.Activities.SplashActivity;

import java.util.List;

import core.data.room.dao.DatabaseDao;
import core.data.room.dao.DatabaseDaoImpl;
import app.salon.model.AdPosition;
import app.salon.model.AdSettings;
import app.util.ErrorLogger;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Saves the ad settings fetched on the splash screen, then moves to the main screen. An empty body
 * is not saved, and an unsuccessful response is logged, before the move.
 */
public class SplashCallback implements Callback<AdSettings> {

    public final SplashActivity activity;
    public SplashCallback(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<AdSettings> call, Response<AdSettings> response)  {

        if (response.isSuccessful()) {
            AdSettings d = response.body();
            if (d != null) {
                // Save settings of ads
                try {

                    // The delete runs before the insert's transaction and outside it. If any step
                    // below throws, the catch logs the error and still navigates, and the
                    // remaining steps, such as starting services, are skipped.
                    DatabaseDao dao = activity.roomDb.adDao();
                    ((DatabaseDaoImpl) dao).deleteAll();

                    // Insert settings of ads
                    dao = activity.roomDb.adDao();
                    DatabaseDaoImpl daoImpl = (DatabaseDaoImpl) dao;
                    // The insert sits between beginTransaction() and setTransactionSuccessful(). endTransaction() is in finally so it runs even if
                    // the insert throws.
                    daoImpl.database.beginTransaction();
                    try {
                        daoImpl.adSettingsInsertionAdapter.insert(response.body());
                        daoImpl.database.setTransactionSuccessful();
                    } finally {
                        daoImpl.database.endTransaction();
                    }

                    // Writing openFirst only when the key is absent keeps the value from the first
                    // successful response; later responses with a different showInFirstOpen never
                    // change it.
                    if (!activity.preferences.contains("openFirst")) {
                        activity.editor.putBoolean("openFirst", response.body().showInFirstOpen);
                        activity.editor.apply();
                    }
                    List<AdPosition> pos = response.body().adPositions;
                    // This call comes after the insert, so it gets the positions from the same
                    // body that was just saved.
                    SplashActivity.startBackgroundServices(activity, pos);

                    SplashActivity.navigateToMain(activity);

                } catch (Exception e) {
                    ErrorLogger.logException(e);
                    SplashActivity.navigateToMain(activity);
                }
            } else {
                SplashActivity.navigateToMain(activity);
            }
        }else{
            ErrorLogger.logResponseError(response, ErrorLogger.newMessage("onResponse: "), "ErrorSplash");
            SplashActivity.navigateToMain(activity);
        }
    }

    @Override
    public void onFailure(Call<AdSettings> call, Throwable t) {
        // A failure saves nothing, so the previously stored ad settings stay, and navigation still
        // happens after the optional toast.
        Log.e("ErrorSplash", ErrorLogger.newMessage("onError: ").append(t.getMessage()).toString());
        if (null != t.getMessage()) {
            if (t.getMessage().contains("Unable to resolve host")) {
                Toast.makeText(activity, "الرجاء التاكد من الاتصال بالانترنت", Toast.LENGTH_SHORT).show();
            }
        }
        SplashActivity.navigateToMain(activity);
    }
}
