/*
 * Shows the boy prediction result with ads and two ways to share a text message about the app.
 * onCreate wires the floating action button and the share button to the same ACTION_SEND chooser
 * flow with slightly different message text. It then requests a StartApp ad and calls
 * setupInterstitial, which builds an InMobi interstitial with a listener that only logs and starts
 * loading it. showInterstitial calls show on the field that setupInterstitial assigns, so it needs
 * onCreate to have run first. adClicked keeps click counters in shared preferences, and
 * getDeviceDetails shows device identifiers in toasts.
 */
package com.garterix.babychildgenderpredictor;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.google.android.gms.ads.AdView;
import com.inmobi.ads.InMobiAdRequestStatus;
import com.inmobi.ads.InMobiInterstitial;
import com.startapp.android.publish.adsCommon.StartAppAd;

import java.util.Map;

public class ItsBoyActivity extends AppCompatActivity {
    private static int SPLASH_TIME_OUT = 15000;
    /**
     * This tag labels every log line written by the interstitial listener, and it is taken from
     * the class name.
     */
    private final String TAG = ItsBoyActivity.class.getSimpleName();
    /**
     * Assigned only in setupInterstitial and read by showInterstitial.
     */
    private InMobiInterstitial mInterstitialAd;
    private AdView mAdView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_its_boy);
        FloatingActionButton fab = findViewById(R.id.fab);
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both share handlers build the same plain-text intent. Only the message differs:
                // this one also mentions the pregnancy calendar and care tips.
                String appPlaystoreLink= "https://play.google.com/store/apps/details?id=com.example.babychildgenderpredictor \n \n";
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.putExtra(Intent.EXTRA_TEXT, "Hi, If you want to predict your future Baby gender,Pregnancy Calendar and Baby Care Tips then Checkout this App from Playstore : \n "+appPlaystoreLink);
                sendIntent.setType("text/plain");
                // createChooser makes the system show the app picker every time, titled with the
                // app name, instead of going straight to a default app.
                startActivity(Intent.createChooser(sendIntent, getResources().getText(R.string.app_name)));

            }
        });

        StartAppAd.showAd(this);
        // Loading starts during onCreate so an ad can be ready by the time showInterstitial is
        // called.
        setupInterstitial();

        Button btn_share=findViewById(R.id.button_shareboy);
        btn_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String appPlaystoreLink= "https://play.google.com/store/apps/details?id=com.example.babychildgenderpredictor \n \n";
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.putExtra(Intent.EXTRA_TEXT, "Hi, If you want to predict your future Baby gender then Checkout this App from Playstore : \n "+appPlaystoreLink);
                sendIntent.setType("text/plain");
                startActivity(Intent.createChooser(sendIntent, getResources().getText(R.string.app_name)));
            }
        });

    }

    /**
     * Read-modify-write of two counters in the private "BabyChildGender" preferences.
     * Missing keys read as 0, and if reading throws, both counters restart from 0. For example,
     * stored values 4 and 10 become 5 and 11. commit writes synchronously before returning.
     */
    public void adClicked(){
        Integer TodaylastAdsClicked=0;
        Integer TodayTotalAd=0;Integer TotalAllAds=0;
          try{
              // The keys are per-gender and shared: "TodayBoyAdClicked" counts this screen only,
              // while "TotalAllAds" is a combined count under the same preferences name.
              SharedPreferences sp = getApplicationContext().getSharedPreferences("BabyChildGender", MODE_PRIVATE);
              TodaylastAdsClicked = sp.getInt("TodayBoyAdClicked",0);
              TotalAllAds= sp.getInt("TotalAllAds",0);
          }catch (Exception e){}

          TodayTotalAd=TodaylastAdsClicked + 1;
          TotalAllAds=TotalAllAds + 1;
          // A second lookup by the same name returns the same preferences, so the write goes to
          // the file read above.
          SharedPreferences sp = getApplicationContext().getSharedPreferences("BabyChildGender", MODE_PRIVATE);
          SharedPreferences.Editor editor = sp.edit();
          editor.putInt("TodayBoyAdClicked", TodayTotalAd);
          editor.putInt("TotalAllAds", TotalAllAds);
          editor.commit();
    }

    /**
     * Joins manufacturer and model into a device name and shows it, together with the ANDROID_ID
     * setting value, as two short toasts. Nothing is stored or returned.
     */
    public void getDeviceDetails(){
        String model =   Build.MODEL;
        String manufacturer = Build.MANUFACTURER;
        String DeviceName=manufacturer + " "+ model;

        String android_id = Settings.Secure.getString(getContentResolver(),
                Settings.Secure.ANDROID_ID);
        Toast.makeText(ItsBoyActivity.this, "android_id : "+android_id, Toast.LENGTH_SHORT).show();
        Toast.makeText(ItsBoyActivity.this, "DeviceName : "+DeviceName, Toast.LENGTH_SHORT).show();
    }

    private void setupInterstitial() {

        // Every callback in this listener only logs under TAG. None of them shows the ad or
        // retries, so a failed load leaves nothing for showInterstitial to display.
        mInterstitialAd = new InMobiInterstitial(this, 0L, new InMobiInterstitial.InterstitialAdListener2() {
            @Override
            public void onAdLoadSucceeded(InMobiInterstitial inMobiInterstitial) {
                Log.d(TAG, "onAdLoadSuccessful");
                // A load can succeed while the ad is still not ready to show, and that case is
                // only logged.
                if (!inMobiInterstitial.isReady()) {
                    Log.d(TAG,"onAdLoadSuccessful inMobiInterstitial not ready");
                }
            }

            @Override
            public void onAdLoadFailed(InMobiInterstitial inMobiInterstitial, InMobiAdRequestStatus inMobiAdRequestStatus) {
                Log.d(TAG, "Unable to load interstitial ad (error message: " + inMobiAdRequestStatus.getMessage());
            }

            @Override
            public void onAdReceived(InMobiInterstitial inMobiInterstitial) {
                Log.d(TAG, "onAdReceived");
            }

            @Override
            public void onAdRewardActionCompleted(InMobiInterstitial inMobiInterstitial, Map<Object, Object> map) {
                Log.d(TAG, "onAdRewardActionCompleted "+map.size());
            }

            @Override
            public void onAdDisplayFailed(InMobiInterstitial inMobiInterstitial) {
                Log.d(TAG, "onAdDisplayFailed FAILED");
            }

            @Override
            public void onAdWillDisplay(InMobiInterstitial inMobiInterstitial) {
                Log.d(TAG, "onAdWillDisplay "+inMobiInterstitial);
            }

            @Override
            public void onAdDisplayed(InMobiInterstitial inMobiInterstitial) {
                Log.d(TAG, "onAdDisplayed "+inMobiInterstitial);
            }

            @Override
            public void onAdInteraction(InMobiInterstitial inMobiInterstitial, Map<Object, Object> map) {
                Log.d(TAG, "onAdInteraction "+inMobiInterstitial);
            }

            @Override
            public void onAdDismissed(InMobiInterstitial inMobiInterstitial) {
                Log.d(TAG, "onAdDismissed "+inMobiInterstitial);
            }

            @Override
            public void onUserLeftApplication(InMobiInterstitial inMobiInterstitial) {
                Log.d(TAG, "onUserWillLeaveApplication "+inMobiInterstitial);
            }
        });

        // Starts the load, and the outcome arrives later through the listener callbacks above.
        mInterstitialAd.load();
    }

    /**
     * Shows the interstitial that onCreate set up through setupInterstitial.
     */
    public void showInterstitial() {
        mInterstitialAd.show();
    }
}
