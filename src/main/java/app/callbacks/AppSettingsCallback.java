/*
 * Receives the app configuration list from a Retrofit call and copies its text fields into the
 * private "WomanCareUrl" preferences file. A successful, non-null body replaces what the file
 * holds. An unsuccessful response is passed to ErrorLogger and a transport failure is only logged,
 * so in both cases the stored values stay as they were.
 */
package app.callbacks;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.soldador.wc_new.Activities.SplashActivity;

import java.util.ArrayList;

import app.salon.model.AppConfig;
import app.util.ErrorLogger;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AppSettingsCallback implements Callback<ArrayList<AppConfig>> {

    public final SplashActivity activity;


    public AppSettingsCallback(SplashActivity activity) {
        this.activity =activity;
    }

    @Override
    public void onResponse(Call<ArrayList<AppConfig>> call, Response<ArrayList<AppConfig>> response) {
        if (response.isSuccessful()) {
            ArrayList<AppConfig> body = response.body();
            if (body != null) {
                SharedPreferences sharedPref = activity.getSharedPreferences("WomanCareUrl", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = sharedPref.edit();
                // The clear is only staged here; it reaches the file with the first apply inside
                // the loop, so an empty list leaves the old values in place.
                editor.clear();
                // Every element writes the same eleven keys, so for a list of three entries the
                // file ends up holding the third entry's values.
                for (AppConfig app : body) {
                    editor.putString("AppUrl", app.appUrl);
                    editor.putString("Title", app.title);
                    editor.putString("About", app.about);
                    editor.putString("FBLink", app.fbLink);
                    editor.putString("TWLink", app.twLink);
                    editor.putString("INLink", app.inLink);
                    editor.putString("privacyPolicy", app.privacyPolicy);
                    editor.putString("Terms", app.terms);
                    editor.putString("ContactUsMobile", app.contactUsMobile);
                    editor.putString("RequiredUpdateVer", app.requiredUpdateVer);
                    editor.putString("OptionalUpdateVer", app.optionalUpdateVer);
                    editor.apply();
                    Log.d("HomeActivity", "SavedInShared");
                }
            }
        }else{
            ErrorLogger.logResponseError(response, ErrorLogger.newMessage("onResponse: "), "HomeActivity");
        }
    }

    @Override
    public void onFailure(Call<ArrayList<AppConfig>> call,  Throwable t) {
        Log.e("HomeActivity", ErrorLogger.newMessage("onFailure: ").append(t.getMessage()).toString());
    }
}
