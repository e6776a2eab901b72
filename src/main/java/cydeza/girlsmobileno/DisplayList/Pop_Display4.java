/*
 * Shows one profile chosen from the Canadian_list screen. A button opens a dialog that counts down
 * five seconds and then displays a number from this class's array. The picture, name and city are
 * read from the Intent extras, while the relation label and the number use the static
 * Canadian_list.pos as index, so both arrays follow that list's rows. Each resume loads a new
 * interstitial ad and, unless one was dismissed earlier, tries to show it after 8 seconds once it
 * has loaded. onPause cancels the scheduled show, and onDestroy cancels the timer, dismisses the
 * dialog and destroys the ad.
 */
package cydeza.girlsmobileno.DisplayList;

import android.app.Dialog;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import de.hdodenhof.circleimageview.CircleImageView;

import cydeza.girlsmobileno.CountryList.Canadian_list;
import cydeza.girlsmobileno.R;

public class Pop_Display4 extends AppCompatActivity {

    CircleImageView ivpic;
    TextView tvName, tvCity, tv_Relation;
    /**
     * mo_number and ginter share Canadian_list.pos as index, so entry i corresponds to that list's
     * row i.
     */
    String[] mo_number = {"+1-416-555-0198", "+1-416-555-0125", "+1-416-555-0101",
            "+1-416-555-0153", "+1-416-555-0184", "+1-416-555-0144", "+1-416-555-0135",
            "+1-416-555-0154", "+1-416-555-0156"};
    String[] ginter = {"Online Dating", "Relationship", "Friendship", "Relationship",
            "Online Dating", "Relationship", "Friendship", "Online Dating", "Friendship"};
    Button btn_get_number;
    private Dialog dialogForMoNumber;
    private CountDownTimer cdt;

    private InterstitialAd interstitialAdFB;

    private void loadFBInterstitialAd() {
        // Creates a new ad for the fb_interstitial_2 placement and starts loading it. This runs
        // from every onResume, so each resume swaps in a new ad object.
        interstitialAdFB = new InterstitialAd(this, getResources().getString(R.string.fb_interstitial_2));
        interstitialAdFB.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {

            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // A dismissal triggers loading of another ad, removes any pending delayed show,
                // and sets adDismissed so that later resumes do not schedule again.
                interstitialAdFB.loadAd();
                handler.removeCallbacks(runnable);
                adDismissed = true;
            }

            @Override
            public void onError(Ad ad, AdError adError) {

            }

            @Override
            public void onAdLoaded(Ad ad) {

            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        });
        interstitialAdFB.loadAd();
    }

    /**
     * Displays only a fully loaded ad; if loading takes longer than the 8-second delay, this
     * resume shows none.
     */
    private void showFBInterstitial1() {
        if (interstitialAdFB != null && interstitialAdFB.isAdLoaded()) {
            interstitialAdFB.show();
        }
    }

    private void showFBInterstitial() {
        if (interstitialAdFB != null && interstitialAdFB.isAdLoaded()) {
            interstitialAdFB.show();
        }
    }

    /**
     * Flips to true on a dismissal and stays true for this activity instance.
     */
    private boolean adDismissed = false;

    /**
     * Bound to the main thread's looper because the activity is created there, so the runnable
     * runs on the main thread.
     */
    Handler handler = new Handler();
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            showFBInterstitial1();
        }
    };

    @Override
    protected void onResume() {
        super.onResume();

        // Load Facebook Interstitial Ad
        loadFBInterstitialAd();
        if (!adDismissed) {
            // Waits 8000 ms after resume before trying the show, giving the load started above
            // time to finish.
            handler.postDelayed(runnable, 8000);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Leaving the screen cancels the pending show; the next onResume schedules it again.
        handler.removeCallbacks(runnable);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pop__display4);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        ivpic = findViewById(R.id.ivpic);
        tvName = findViewById(R.id.tvName);
        tvCity = findViewById(R.id.tvCity);
        tv_Relation = findViewById(R.id.tv_Relation);

        // The screen needs the "IMAGE_RES", "Girl_Name" and "City" extras from its launcher.
        Bundle b = getIntent().getExtras();
        ivpic.setImageResource(b.getInt("IMAGE_RES"));

        tvName.setText(b.getString("Girl_Name"));

        tvCity.setText(b.getString("City"));

        // The relation label is looked up by the static position. For example, pos 3 selects
        // ginter[3], "Relationship".
        tv_Relation.setText(ginter[Canadian_list.pos]);

        btn_get_number = findViewById(R.id.btn_get_number);
        btn_get_number.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openDialogForMoNumber();
            }
        });

    }

    @Override
    protected void onDestroy() {
        // The number dialog and its countdown, and the ad, end with the screen.
        if (cdt != null) {
            cdt.cancel();
        }
        // These stay null until the button has been pressed, so each is checked before use.
        if (dialogForMoNumber != null) {
            dialogForMoNumber.dismiss();
        }
        if (interstitialAdFB != null) {
            interstitialAdFB.destroy();
        }
        super.onDestroy();
    }

    /**
     * A new dialog and timer are made on every press and replace the fields, so onDestroy only
     * handles the latest ones.
     */
    private void openDialogForMoNumber() {
        dialogForMoNumber = new Dialog(this);
        dialogForMoNumber.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogForMoNumber.setContentView(R.layout.dialog_item_number);
        TextView tv2 = dialogForMoNumber.findViewById(R.id.tv2);
        dialogForMoNumber.show();
        // Counts down 5000 ms, with onTick called about every 1000 ms.
        cdt = new CountDownTimer(5000, 1000) {
            @Override
            public void onTick(long l) {
                // Integer division gives whole seconds: 1900 ms remaining shows as 1.
                tv2.setText("After remaining: " + l / 1000);
            }

            @Override
            public void onFinish() {
                // When time runs out, the text becomes the number for the tapped row; pos 0 shows
                // the first entry.
                tv2.setText(mo_number[Canadian_list.pos]);
            }
        };
        cdt.start();
    }
}
