/*
 * Exercises the AdManager singleton on a plain Activity. It covers initialisation, banner, native
 * and rewarded ad loading, and showAd. showAd either opens a topic at once or first shows an
 * interstitial and opens the topic when it closes. Ad callbacks arrive on the main looper, so
 * tests idle that looper to deliver them. The topic is opened as a TopicDetialsActivity intent
 * carrying articleId and isSaved. loadedInterstitial runs ServiceFullScreenArticleAd once to fill
 * its static fullScreenAd.
 */
package app.ui.helpers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.FrameLayout;

import c.d.b.d.i.a.qp2;

import com.soldador.wc_new.Activities.MainActivity;
import com.soldador.wc_new.Activities.TopicDetialsActivity;
import com.soldador.wc_new.Services.ServiceFullScreenArticleAd;
import com.soldador.wc_new.Run;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

@RunWith(RobolectricTestRunner.class)
public class AdManagerTest {

    Activity activity;
    AdManager ads;

    @Before
    public void setUp() {
        Run.fresh();
        qp2.i = null;
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        ads = AdManager.getInstance(activity);
    }

    void assertArticleOpened(int id, boolean saved) {
        Intent article = shadowOf(activity).getNextStartedActivity();
        assertEquals(TopicDetialsActivity.class.getName(), article.getComponent().getClassName());
        assertEquals(id, article.getIntExtra("articleId", 0));
        // The default is the opposite of the expected value, so a missing extra fails the check
        // instead of passing by chance.
        assertEquals(saved, article.getBooleanExtra("isSaved", !saved));
    }

    static InterstitialAd loadedInterstitial() {
        // create() followed by startCommand() runs the service's ad load. fullScreenAd is static,
        // so it is read after the service runs.
        Robolectric.buildService(ServiceFullScreenArticleAd.class).create().startCommand(0, 1);
        return ServiceFullScreenArticleAd.fullScreenAd;
    }

    @Test
    public void initialiseBannerNativeAndRewardedAds() {
        ads.initialize();
        // Idling runs the initialisation work posted to the main looper, which writes exactly one
        // "initializeAd" log entry.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, ShadowLog.getLogsForTag("initializeAd").size());
        assertEquals("PG", qp2.e().g.c_4);

        // loaded[0] is set by the banner listener and loaded[1] by the rewarded callback. An array
        // lets the anonymous classes write to it.
        boolean[] loaded = new boolean[2];
        AdView banner = new AdView(activity);
        banner.setAdListener(new AdListener() {
            public void onAdLoaded() { loaded[0] = true; }
        });
        FrameLayout container = new FrameLayout(activity);
        ads.addBannerView(banner, container, "banner-unit");
        // addBannerView makes the banner the first child of the container and sets the banner's
        // unit id.
        assertSame(banner, container.getChildAt(0));
        assertEquals("banner-unit", banner.adUnitId);
        List<UnifiedNativeAd> natives = new ArrayList<>();
        ads.loadNativeAds("native-unit", 3, natives::addAll);
        ads.loadRewardedAd("rewarded-unit", new RewardedAdLoadCallback() {
            public void onRewardedAdLoaded() { loaded[1] = true; }
        });

        // the ads arrive later, on the main thread
        assertFalse(loaded[0] || loaded[1] || !natives.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(loaded[0] && loaded[1]);
        // The count passed to loadNativeAds is 3, and exactly three native ads are delivered.
        assertEquals(3, natives.size());
        assertEquals("Test Ad", natives.get(0).getHeadline());
    }

    @Test
    public void offlineTheWantedAdShowsTheConnectionToast() {
        // A null active network means offline. With openFirst set, showAd shows the connection
        // toast and starts no activity.
        shadowOf(activity.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        MainActivity.openFirst = true;
        ads.showAd(loadedInterstitial(), true, 3, false);
        assertEquals("تحتاج هذه الخاصية الى اتصال بالانترنت", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void theInterstitialShowsThenTheArticleOpens() {
        MainActivity.openFirst = true;
        InterstitialAd ad = loadedInterstitial();
        ads.showAd(ad, true, 3, true);
        // Showing the interstitial consumes it. The article is opened only when the ad closes,
        // which happens once the main looper runs.
        assertFalse(ad.isLoaded());
        assertNull(shadowOf(activity).getNextStartedActivity());

        shadowOf(Looper.getMainLooper()).idle();
        assertArticleOpened(3, true);
        // After the article opens, ServiceFullScreenArticleAd is started again.
        assertEquals(ServiceFullScreenArticleAd.class.getName(),
                shadowOf(activity.getApplication()).getNextStartedService().getComponent().getClassName());
    }

    @Test
    public void withoutTheAdTheArticleOpensAtOnce() {
        InterstitialAd ad = loadedInterstitial();
        // With false as the fourth argument, the ad stays loaded and the article opens straight
        // away.
        ads.showAd(ad, true, 4, false);
        assertTrue(ad.isLoaded());
        assertArticleOpened(4, false);

        MainActivity.openFirst = true;
        // A null ad opens the article directly, even with openFirst set and true as the fourth
        // argument.
        ads.showAd(null, true, 5, true);
        assertArticleOpened(5, true);
    }
}
