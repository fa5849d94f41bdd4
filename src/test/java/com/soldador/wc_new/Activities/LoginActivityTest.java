/*
 * Checks sign-in and sign-out through LoginActivity and SettingsActivity. signIn taps a provider
 * button and feeds a result back as if the provider screen had answered. A successful sign-in
 * stores the customer in the "Users" preferences and finishes the login screen. A failing backend
 * leaves nothing stored and clears the Facebook token. Logout empties the preferences and the
 * token. The backend keys customers by email, so another provider with the same email yields the
 * same customer id.
 */
package com.soldador.wc_new.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.TopicAdapter;
import app.home.SearchFragment;
import app.salon.model.ArticleSummary;
import backend.BackendServer;

import com.soldador.wc_new.Run;

import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import com.facebook.AccessToken;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    /**
     * Holds the signed-in customer. The tests read userId, status, userName, userEmail and
     * userImage from it.
     */
    private final SharedPreferences users = RuntimeEnvironment.getApplication().getSharedPreferences("Users", 0);

    /**
     * Builds the extras of a successful Google sign-in result. The email is a parameter because
     * the second test reuses an email to test matching.
     */
    private static Intent googleAccount(String email) {
        return new Intent().putExtra("displayName", "Nour").putExtra("email", email)
                .putExtra("photoUrl", "http://localhost:8088/images/nour.png");
    }

    @Before
    public void setUp() {
        Run.fresh();
        // Clears any Facebook token, so each test starts signed out of Facebook.
        AccessToken.setCurrentAccessToken(null);
    }

    /** Taps the button and hands back the result as the provider's sign-in screen would. */
    private static void signIn(LoginActivity login, View button, int resultCode, Intent account) {
        button.performClick();
        // Delivers the result code and data to the login screen for the very intent that the
        // button tap started.
        shadowOf(login).receiveResult(shadowOf(login).getNextStartedActivityForResult().intent, resultCode, account);
    }

    @Test
    public void googleSignInStoresTheCustomerTheOpenListLikesAndLogoutClearsIt() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        SearchFragment search = (SearchFragment) main.tabs.get(0).fragment;
        // The search list is opened before signing in, so the like below shows that an already
        // open list picks up the new customer.
        search.search("Hair");
        Run.until(() -> search.topicsRecycler.getChildCount() == 4);

        main.loginText.performClick();
        LoginActivity login = (LoginActivity) Run.next(main);
        signIn(login, login.googleButton, Activity.RESULT_OK, googleAccount("nour.google@example.com"));
        // The login screen finishes only after the customer has been stored, so the preference
        // reads below see the stored values.
        Run.until(login::isFinishing);
        int id = users.getInt("userId", 0);
        assertTrue(id > 0 && users.getBoolean("status", false));
        assertEquals("Nour", users.getString("userName", null));
        assertEquals("nour.google@example.com", users.getString("userEmail", null));
        assertEquals("http://localhost:8088/images/nour.png", users.getString("userImage", null));

        // the list opened before signing in likes for the new customer
        ((TopicAdapter.TopicViewHolder) RecyclerView.getChildViewHolderInt(search.topicsRecycler.getChildAt(0))).likeLayout.performClick();
        int article = ((ArticleSummary) search.topics.get(0)).id;
        // likedArticles is keyed by customer id. getOrDefault covers the wait before the first
        // like exists.
        Run.until(() -> BackendServer.likedArticles.getOrDefault(id, Collections.emptySet()).contains(article));

        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        assertEquals("تسجيل خروج", settings.logoutButton.getText().toString());
        settings.logoutButton.performClick();
        // Logout clears every entry under "Users". Run.until waits in case the clearing happens
        // after the click returns.
        Run.until(() -> users.getAll().isEmpty());
    }

    @Test
    public void facebookSignInEndsInLogoutsFacebookBranchAndTheSameEmailGivesTheSameCustomer() {
        Intent facebookAccount = new Intent().putExtra("userId", "fb-1").putExtra("token", "fb-token")
                .putExtra("name", "Nour").putExtra("email", "nour@example.com");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // A cancelled result stores nothing and leaves the screen open.
        signIn(login, login.facebookButton, Activity.RESULT_CANCELED, null);
        // With the backend stopped, the sign-in request fails. The finally block restarts the
        // server even if the wait fails.
        BackendServer.stop();
        try {
            signIn(login, login.facebookButton, Activity.RESULT_OK, facebookAccount);
            // The failure path writes a log entry under the "LoginActivity" tag, and that entry
            // marks when it has run.
            Run.until(() -> !ShadowLog.getLogsForTag("LoginActivity").isEmpty());
        } finally {
            BackendServer.start();
        }
        // After the failure, no user is stored, the Facebook token is cleared and the login screen
        // stays open for another try.
        assertTrue(users.getAll().isEmpty());
        assertNull(AccessToken.getCurrentAccessToken());
        assertFalse(login.isFinishing());

        signIn(login, login.facebookButton, Activity.RESULT_OK, facebookAccount);
        Run.until(login::isFinishing);
        int id = users.getInt("userId", 0);
        assertEquals("fb-token", AccessToken.getCurrentAccessToken().token);
        // The backend keeps the Facebook id on the customer record found by email.
        assertEquals("fb-1", BackendServer.customers.get("nour@example.com").get("FacebookId").getAsString());

        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        settings.logoutButton.performClick();
        // Here logout clears the token and preferences during the click and finishes the settings
        // screen.
        assertNull(AccessToken.getCurrentAccessToken());
        assertTrue(users.getAll().isEmpty());
        assertTrue(settings.isFinishing());

        LoginActivity again = Robolectric.buildActivity(LoginActivity.class).setup().get();
        signIn(again, again.googleButton, Activity.RESULT_OK, googleAccount("nour@example.com"));
        Run.until(again::isFinishing);
        // Google sign-in with the email already used for Facebook returns the same customer id.
        assertEquals(id, users.getInt("userId", 0));
    }
}
