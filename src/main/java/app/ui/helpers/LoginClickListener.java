/*
 * A click listener that opens LoginActivity from the Context given at construction, whatever view
 * was clicked.
 */
package app.ui.helpers;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.soldador.wc_new.Activities.LoginActivity;

public final class LoginClickListener
  implements View.OnClickListener
{
  public final Context context;
  
  public LoginClickListener(Context paramContext)
  {
    this.context = paramContext;
  }
  
  public void onClick(View paramView)
  {
    Intent localIntent = new Intent(this.context, LoginActivity.class);
    this.context.startActivity(localIntent);
  }
}
