/*
 * Wraps the Google Mobile Ads calls the app uses: setup, adaptive banners, batches of native ads,
 * rewarded ads, and an interstitial that can come before opening an article. getInstance shares
 * one instance, and every method works against the Context stored at construction. Banner loading
 * therefore needs that Context to be an Activity. Native-ad loads report to a NativeAdsListener
 * once their loader stops loading. showAd picks, from its flag, MainActivity.openFirst and
 * connectivity, whether showInterstitial runs before AppHelpers.openArticle. initialize also
 * stores a PG-rated copy of the request configuration.
 */
package app.ui.helpers;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.RemoteException;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.widget.FrameLayout;
import android.widget.Toast;

import c.d.b.d.a.o;
import c.d.b.d.i.a.bb;
import c.d.b.d.i.a.cm2;
import c.d.b.d.i.a.go2;
import c.d.b.d.i.a.h0;
import c.d.b.d.i.a.il;
import c.d.b.d.i.a.jp2;
import c.d.b.d.i.a.m;
import c.d.b.d.i.a.mp2;
import c.d.b.d.i.a.nm2;
import c.d.b.d.i.a.nn2;
import c.d.b.d.i.a.p5;
import c.d.b.d.i.a.pp2;
import c.d.b.d.i.a.qp2;
import c.d.b.d.i.a.rp2;
import c.d.b.d.i.a.sp2;
import c.d.b.d.i.a.ti;
import c.d.b.d.i.a.ul2;
import c.d.b.d.i.a.um2;
import c.d.b.d.i.a.va;
import c.d.b.d.i.a.w;
import c.d.b.d.i.a.wi;
import c.d.b.d.i.a.zm2;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.soldador.wc_new.API.MyApplication;
import com.soldador.wc_new.Activities.MainActivity;
import com.soldador.wc_new.Services.ServiceFullScreenArticleAd;

import java.util.ArrayList;
import java.util.List;

public class AdManager
{
  /**
   * Created by the first getInstance call and null until then.
   */
  public static AdManager instance;
  /**
   * Loader from the most recent loadNativeAds call; each call overwrites it, and it is null when
   * building the loader failed.
   */
  public AdLoader adLoader;
  public Context context;
  /**
   * Set to false by showInterstitial's listener when the ad opens or fails to load.
   */
  public boolean loading;
  public String TAG = AdManager.class.getSimpleName();
  
  public AdManager(Context paramContext)
  {
    this.context = paramContext;
  }
  
  /**
   * The ad unit id is set before the view is attached and loaded. If the stored Context isn't an
   * Activity, the view stays attached, no ad is requested and an error is logged.
   */
  public void addBannerView(AdView paramAdView, FrameLayout paramFrameLayout, String paramString)
  {
    try
    {
      paramAdView.setAdUnitId(paramString);
      paramFrameLayout.addView(paramAdView);
      if ((this.context instanceof Activity))
      {
        loadBanner((Activity)this.context, paramAdView);
        return;
      }
      Log.e(this.TAG, "cant be cast context to activity");
      return;
    }
    catch (Exception localException)
    {
      // Any exception from the view calls ends here, so callers never see it.
      c.a.b.a.a_2.r(localException);
    }
  }
  
  /**
   * The first Context passed is kept; later calls return that same instance whatever Context they
   * pass.
   */
  public static AdManager getInstance(Context paramContext)
  {
    if (instance == null) {
      instance = new AdManager(paramContext);
    }
    return instance;
  }
  
  /**
   * Registers a listener that only logs completion, and branches under the lock on qp2.e().b. When
   * d is set, the listener is queued on a. When e is set, it is called at once with a(). Otherwise
   * this call sets d, queues the listener and runs the setup steps below.
   */
  public void initialize()
  {
    Context localContext = this.context;
    OnInitializationCompleteListener localListener = new OnInitializationCompleteListener()
    {
      public void onInitializationComplete(InitializationStatus paramAnonymousStatus)
      {
        Log.d("initializeAd", "onInitializationComplete: ");
      }
    };
    qp2 localManager = qp2.e();
    synchronized (localManager.b)
    {
      if (localManager.d)
      {
        qp2.e().a.add(localListener);
      }
      else if (localManager.e)
      {
        localListener.onInitializationComplete(localManager.a());
      }
      else
      {
        localManager.d = true;
        qp2.e().a.add(localListener);
        // A null Context throws here, inside the lock and after the listener was queued.
        if (localContext == null) {
          throw new IllegalArgumentException("Context cannot be null.");
        }
        try
        {
          // Never runs; keeps the RemoteException catch valid
          if (false) {
            throw (RemoteException)null;
          }
          if (va.b == null) {
            va.b = new va();
          }
          va.b.a(localContext, null);
          localManager.d(localContext);
          localManager.c_4.Y1(localManager.new a_2(null));
          localManager.c_4.z4(new bb());
          localManager.c_4.Y();
          go2 localService = localManager.c_4;
          pp2 localTask = new pp2(localManager, localContext);
          localService.p8(null, new c.d.b.d.g.b_2<>(localTask));
          // The request configuration is pushed only when a or b differs from -1; with both at -1
          // this step is skipped.
          if ((localManager.g.a != -1) || (localManager.g.b != -1))
          {
            RequestConfiguration localConfiguration = localManager.g;
            try
            {
              if (false) {
                throw (RemoteException)null;
              }
              localManager.c_4.C5(new m(localConfiguration));
            }
            catch (RemoteException localRemoteException)
            {
              o.O2("Unable to set request configuration parcel.", localRemoteException);
            }
          }
          h0.a(localContext);
          w<Boolean> localFlag = h0.M2;
          // When the h0.M2 flag reads false and b() does not end in "0", the message is logged, h
          // is replaced with an rp2, and the listener is posted through il.b wrapped in sp2.
          if ((!zm2.j.f.a(localFlag).booleanValue()) && (!localManager.b().endsWith("0")))
          {
            o.f3("Google Mobile Ads SDK initialization functionality unavailable for this session. Ad requests can be made at any time.");
            localManager.h = new rp2(localManager);
            il.b.post(new sp2(localManager, localListener));
          }
        }
        catch (RemoteException localRemoteException)
        {
          o.T2("MobileAdsSettingManager initialization failed", localRemoteException);
        }
      }
    }
    // Runs after whichever branch was taken above, so every call rebuilds the configuration, not
    // just the first.
    RequestConfiguration localConfiguration = qp2.e().g;
    RequestConfiguration.Builder localBuilder = new RequestConfiguration.Builder();
    int localChildTag = localConfiguration.a;
    // Only -1, 0 and 1 are copied; any other value is logged and the builder field keeps its
    // default. For example, an a of 2 logs the message and leaves localBuilder.a unchanged.
    if ((localChildTag != -1) && (localChildTag != 0) && (localChildTag != 1)) {
      o.h3(new StringBuilder(68).append("Invalid value passed to setTagForChildDirectedTreatment: ").append(localChildTag).toString());
    } else {
      localBuilder.a = localChildTag;
    }
    int localUnderAgeTag = localConfiguration.b;
    if ((localUnderAgeTag != -1) && (localUnderAgeTag != 0) && (localUnderAgeTag != 1)) {
      o.h3(new StringBuilder(63).append("Invalid value passed to setTagForUnderAgeOfConsent: ").append(localUnderAgeTag).toString());
    } else {
      localBuilder.b = localUnderAgeTag;
    }
    localBuilder.setMaxAdContentRating(localConfiguration.c_4);
    List<String> localValues = localConfiguration.d;
    // Cleared before the copy, so a null d leaves the builder's list empty.
    localBuilder.d.clear();
    if (localValues != null) {
      localBuilder.d.addAll(localValues);
    }
    // Applied after the stored rating is copied, so PG replaces whatever rating c_4 held.
    localBuilder.setMaxAdContentRating("PG");
    // The built configuration, with the PG rating, becomes the current one for later requests.
    qp2.e().g = new RequestConfiguration(localBuilder.a, localBuilder.b, localBuilder.c_4, localBuilder.d);
  }
  
  /**
   * Width in dp is the width in pixels divided by density, truncated. For example, 1080 px at
   * density 2.625 gives 411 dp, and the anchored adaptive size is computed for the orientation at
   * call time.
   */
  public final void loadBanner(Activity paramActivity, AdView paramAdView)
  {
    AdRequest.Builder localBuilder = new AdRequest.Builder();
    // The same fixed string goes into a.d here and into d in the native and rewarded requests.
    localBuilder.a.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
    AdRequest localRequest = new AdRequest(localBuilder);
    Display localDisplay = paramActivity.getWindowManager().getDefaultDisplay();
    DisplayMetrics localDisplayMetrics = new DisplayMetrics();
    localDisplay.getMetrics(localDisplayMetrics);
    int i = (int)(localDisplayMetrics.widthPixels / localDisplayMetrics.density);
    // The size is set before loadAd because the request is made with the size the view holds.
    paramAdView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(paramActivity, i));
    paramAdView.loadAd(localRequest);
  }
  
  /**
   * Loads ads for the ad unit paramString and hands the collected list to the listener. Both the
   * success and the failure callbacks check whether the loader is still loading, and whichever
   * runs once it has stopped delivers the list.
   */
  public void loadNativeAds(String paramString, int paramInt, final NativeAdsListener paramNativeAdsListener)
  {
    // Shared by both callbacks below. A failure after some successes still delivers those ads, and
    // if every ad fails the listener gets an empty list.
    final List localList = new ArrayList();
    // This call's loader, set once it is built, so each call's callbacks check their own loader.
    final AdLoader[] localThisLoader = new AdLoader[1];
    Context localContext = this.context;
    o.m(localContext, "context cannot be null");
    nm2 localApi = zm2.j.b;
    bb localAdapterCreator = new bb();
    nn2 localLoaderBuilder = (nn2)new um2(localApi, localContext, paramString, localAdapterCreator).b(localContext, false);
    UnifiedNativeAd.OnUnifiedNativeAdLoadedListener localLoadedListener = new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener()
    {
      public void onUnifiedNativeAdLoaded(UnifiedNativeAd paramAnonymousNativeAd)
      {
        // Each ad is added before the check, so the delivery that follows includes it.
        localList.add(paramAnonymousNativeAd);
        AdLoader localLoader = localThisLoader[0];
        boolean bool;
        try
        {
          if (false) {
            throw (RemoteException)null;
          }
          bool = localLoader.b.B();
        }
        catch (RemoteException localRemoteException)
        {
          o.T2("Failed to check if ad is loading.", localRemoteException);
          // A failed check counts as finished, so the listener is called with whatever has arrived
          // so far.
          bool = false;
        }
        // Deliver the ads once the loader has finished
        if (!bool) {
          paramNativeAdsListener.onNativeAdsLoaded(localList);
        }
      }
    };
    try
    {
      if (false) {
        throw (RemoteException)null;
      }
      localLoaderBuilder.x7(new p5(localLoadedListener));
    }
    catch (RemoteException localRemoteException)
    {
      o.T2("Failed to add google native ad listener", localRemoteException);
    }
    AdListener localAdListener = new AdListener()
    {
      // Failures add nothing to the list but run the same check, so a batch whose last result is a
      // failure still reaches the listener.
      public void onAdFailedToLoad(int paramAnonymousInt)
      {
        Log.e("nativeAdFailed", "The previous native ad failed to load. Attempting to load another.");
        AdLoader localLoader = localThisLoader[0];
        boolean bool;
        try
        {
          if (false) {
            throw (RemoteException)null;
          }
          bool = localLoader.b.B();
        }
        catch (RemoteException localRemoteException)
        {
          o.T2("Failed to check if ad is loading.", localRemoteException);
          bool = false;
        }
        if (!bool) {
          paramNativeAdsListener.onNativeAdsLoaded(localList);
        }
      }
    };
    try
    {
      if (false) {
        throw (RemoteException)null;
      }
      localLoaderBuilder.C6(new ul2(localAdListener));
    }
    catch (RemoteException localRemoteException)
    {
      o.T2("Failed to set AdListener.", localRemoteException);
    }
    AdLoader localLoader;
    try
    {
      if (false) {
        throw (RemoteException)null;
      }
      localLoader = new AdLoader(localContext, localLoaderBuilder.K7());
    }
    catch (RemoteException localRemoteException)
    {
      o.O2("Failed to build AdLoader.", localRemoteException);
      localLoader = null;
    }
    // Both are set before loading starts, because the callbacks query this call's loader.
    this.adLoader = localLoader;
    localThisLoader[0] = localLoader;
    // Built the same way as the rewarded request: an mp2 builder with the fixed string in d,
    // wrapped in jp2.
    mp2 localRequestBuilder = new mp2();
    localRequestBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
    jp2 localRequest = new jp2(localRequestBuilder);
    try
    {
      if (false) {
        throw (RemoteException)null;
      }
      // paramInt is passed along with the request as the number of ads to load.
      localLoader.b.v2(cm2.a(localLoader.a, localRequest), paramInt);
    }
    catch (RemoteException localRemoteException)
    {
      o.O2("Failed to load ads.", localRemoteException);
    }
  }
  
  /**
   * Creates a RewardedAd for ad unit paramString, starts its load with paramCallback wrapped in
   * wi, and returns the ad without waiting for the callback. A RemoteException is only logged, and
   * the ad is still returned.
   */
  public RewardedAd loadRewardedAd(String paramString, RewardedAdLoadCallback paramCallback)
  {
    RewardedAd localRewardedAd = new RewardedAd(this.context, paramString);
    mp2 localRequestBuilder = new mp2();
    localRequestBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
    jp2 localRequest = new jp2(localRequestBuilder);
    ti localDelegate = localRewardedAd.a;
    try
    {
      if (false) {
        throw (RemoteException)null;
      }
      localDelegate.a.j1(cm2.a(localDelegate.b, localRequest), new wi(paramCallback));
    }
    catch (RemoteException localRemoteException)
    {
      o.a3("#007 Could not call remote method.", localRemoteException);
    }
    return localRewardedAd;
  }
  
  /**
   * With paramBoolean1 set and the device offline, only the toast is shown. Without openFirst,
   * AppHelpers.openArticle runs directly even when online.
   */
  public void showAd(InterstitialAd paramInterstitialAd, boolean paramBoolean1, int paramInt, boolean paramBoolean2)
  {
    try
    {
      // For example, flag true, openFirst false and online true pass neither check and open the
      // article directly.
      if ((paramBoolean1) && (MainActivity.openFirst) && (MyApplication.isOnline(this.context)))
      {
        showInterstitial(paramInterstitialAd, paramInt, paramBoolean2);
        return;
      }
      if ((!MyApplication.isOnline(this.context)) && (paramBoolean1))
      {
        Toast.makeText(this.context, "تحتاج هذه الخاصية الى اتصال بالانترنت", 0).show();
        return;
      }
      AppHelpers.openArticle(this.context, paramInt, paramBoolean2);
    }
    catch (Exception localException)
    {
      c.a.b.a.a_2.r(localException);
    }
  }
  
  /**
   * Without a loaded ad the service and AppHelpers.openArticle run directly; otherwise they run from the ad
   * callbacks.
   */
  public void showInterstitial(InterstitialAd paramInterstitialAd, final int paramInt, final boolean paramBoolean)
  {
    try
    {
      if ((paramInterstitialAd != null) && (paramInterstitialAd.isLoaded()))
      {
        paramInterstitialAd.show();
        paramInterstitialAd.setAdListener(new AdListener()
        {
          public void onAdOpened()
          {
            // Opening only clears loading; the service and the article wait until the ad closes.
            AdManager.this.loading = false;
          }
          
          // onAdClosed and onAdFailedToLoad take the same path, so the flow continues whether the ad closes or fails.
          public void onAdClosed()
          {
            AdManager.this.context.startService(new Intent(AdManager.this.context, ServiceFullScreenArticleAd.class));
            AppHelpers.openArticle(AdManager.this.context, paramInt, paramBoolean);
          }
          
          public void onAdFailedToLoad(LoadAdError paramAnonymousError)
          {
            AdManager.this.loading = false;
            AdManager.this.context.startService(new Intent(AdManager.this.context, ServiceFullScreenArticleAd.class));
            AppHelpers.openArticle(AdManager.this.context, paramInt, paramBoolean);
          }
          
          public void onAdLoaded() {}
          
          public void q() {}
        });
        return;
      }
      // Same two steps, in the same order, as the listener's close and failure paths.
      this.context.startService(new Intent(this.context, ServiceFullScreenArticleAd.class));
      AppHelpers.openArticle(this.context, paramInt, paramBoolean);
      return;
    }
    catch (Exception localException)
    {
      c.a.b.a.a_2.r(localException);
    }
  }
  
  /**
   * Receives the list collected by one loadNativeAds call, which can be empty.
   */
  public static abstract interface NativeAdsListener
  {
    public abstract void onNativeAdsLoaded(List<UnifiedNativeAd> paramList);
  }
}
