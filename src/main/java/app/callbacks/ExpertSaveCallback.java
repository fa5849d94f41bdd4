/*
 * Reports the result of saving or unsaving an expert with a centered toast, choosing the message
 * from the returned actionSave flag. An unsuccessful response goes to ErrorLogger, and a network
 * failure shows the connection toast only when the host could not be resolved.
 */
package app.callbacks;

import android.util.Log;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.Toast;

import com.soldador.wc_new.Activities.ExpertDetialsActivity;

import app.salon.model.Expert;
import app.util.ErrorLogger;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ExpertSaveCallback implements Callback<Expert> {

    public final ExpertDetialsActivity activity;
    public ExpertSaveCallback(ExpertDetialsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<Expert> call,Response<Expert> response) {

        if (response.isSuccessful()) {
            Expert d = response.body();
            // True means the expert is now saved and false means it was removed, so this one
            // callback serves both directions of the toggle.
            if(d.actionSave) {
                Toast toast = Toast.makeText(activity,"رائع\n" + "تم حفظ الخبير في الاهتمامات\n"+"الخاصة بك بنجاح",
                        Toast.LENGTH_SHORT);
                // getView can return null; in that case the centering step is skipped and the
                // toast is still shown with default alignment.
                TextView textView = toast.getView() == null ? null : (TextView) toast.getView().findViewById(android.R.id.message);
                if( textView != null) textView.setGravity(Gravity.CENTER);
                toast.show();
            }else {
                Toast toast = Toast.makeText(activity,"تم الغاء حفظ الخبير من الاهتمامات الخاصة بك",
                        Toast.LENGTH_SHORT);
                TextView textView = toast.getView() == null ? null : (TextView) toast.getView().findViewById(android.R.id.message);
                if( textView != null) textView.setGravity(Gravity.CENTER);
                toast.show();
            }
        }else{
            ErrorLogger.logResponseError(response, ErrorLogger.newMessage("onFailure: "), "ExpertProfileSave");
        }
    }

    @Override
    public void onFailure(Call<Expert> call,Throwable t) {
        Log.e("errorSaveExpert", "" + t.getMessage());
        if (null != t.getMessage()){
            if (t.getMessage().contains("Unable to resolve host")){
                Toast.makeText(activity,"الرجاء التاكد من الاتصال بالانترنت",Toast.LENGTH_SHORT).show();
            }
        }
    }
}
