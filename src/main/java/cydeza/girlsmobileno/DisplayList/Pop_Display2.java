/*
 * Shows one profile chosen in Uk_list. A button opens a dialog that counts down five seconds and
 * then reveals a number from this class's array. The image, name and city come from the Intent
 * extras, while the relation label and the number are indexed by the static Uk_list.pos, so both
 * arrays follow Uk_list row order. Every resume loads a new interstitial ad and, until one has
 * been dismissed, tries to show it after 8 seconds if loading has finished. onPause cancels the
 * pending show, and onDestroy stops the timer, dismisses the dialog and destroys the ad.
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

import cydeza.girlsmobileno.CountryList.Uk_list;
import cydeza.girlsmobileno.R;

public class Pop_Display2 extends AppCompatActivity {
    CircleImageView ivpic;
    TextView tvName, tvCity, tv_Relation;
    /**
     * Both mo_number and ginter are read at Uk_list.pos, so entry i pairs with row i of that list.
     */
    String[] mo_number = {"+44 7700 900268", "+44 7700 900034", "+44 7700 900546",
            "+44 7700 900685", "+44 7700 900047", "+44 7700 900810", "+44 7700 900373",
            "+44 7700 900314", "+44 7703 90457"};
    String[] ginter = {"Relationship", "Friendship", "Online Dating", "Friendship",
            "Online Dating", "Relationship", "Friendship", "Relationship", "Online Dating"};
    Button btn_get_number;
    private Dialog dialogForMoNumber;
    private CountDownTimer cdt;

    private InterstitialAd interstitialAdFB;

    private void loadFBInterstitialAd() {
        // Creates a new ad from the fb_interstitial_2 placement string and starts loading it. It
        // is called from each onResume, so the field always holds the latest ad.
        interstitialAdFB = new InterstitialAd(this, getResources().getString(R.string.fb_interstitial_2));
        interstitialAdFB.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {

            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // On dismissal, this starts loading the next ad, removes any pending delayed show,
                // and sets adDismissed so that later resumes post no show.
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
     * Does nothing unless the ad has loaded; a load that is slower than the 8-second delay means
     * no ad for this resume.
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
     * Set only by a dismissal and never cleared for this activity instance.
     */
    private boolean adDismissed = false;

    /**
     * Created on the main thread with the default constructor, so the posted runnable runs on the
     * main thread.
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
            // Attempts the show 8000 ms after resuming, while the load started above runs in the
            // meantime.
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
        setContentView(R.layout.activity_pop__display2);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        ivpic = findViewById(R.id.ivpic);
        tvName = findViewById(R.id.tvName);
        tvCity = findViewById(R.id.tvCity);
        tv_Relation = findViewById(R.id.tv_Relation);

        // This screen relies on being launched with the three extras Uk_list supplies.
        Bundle b = getIntent().getExtras();
        ivpic.setImageResource(b.getInt("IMAGE_RES"));

        tvName.setText(b.getString("Girl_Name"));

        tvCity.setText(b.getString("City"));

        // The relation label is chosen by the static position. For example, tapping the fourth row
        // gives pos 3 and shows ginter[3], "Friendship".
        tv_Relation.setText(ginter[Uk_list.pos]);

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
        // The dialog and timer stay null until the first button press, which is why each one is
        // checked before use.
        if (dialogForMoNumber != null) {
            dialogForMoNumber.dismiss();
        }
        if (interstitialAdFB != null) {
            interstitialAdFB.destroy();
        }
        super.onDestroy();
    }

    /**
     * Every press builds a new dialog and timer, replacing both fields, so only the most recent
     * pair is cleaned up in onDestroy.
     */
    private void openDialogForMoNumber() {
        dialogForMoNumber = new Dialog(this);
        dialogForMoNumber.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogForMoNumber.setContentView(R.layout.dialog_item_number);
        TextView tv2 = dialogForMoNumber.findViewById(R.id.tv2);
        dialogForMoNumber.show();
        // Counts down 5000 ms, calling onTick about once per 1000 ms.
        cdt = new CountDownTimer(5000, 1000) {
            @Override
            public void onTick(long l) {
                // Integer division drops the fraction, so 2500 ms remaining reads as 2.
                tv2.setText("After remaining: " + l / 1000);
            }

            @Override
            public void onFinish() {
                // At the end, the countdown text is replaced by the number for the tapped row; pos
                // 1 shows the second entry.
                tv2.setText(mo_number[Uk_list.pos]);
            }
        };
        cdt.start();
    }
}
