/*
 * Shows one profile chosen from the Australian_list screen. A button opens a dialog that counts
 * down five seconds before displaying a number from this class's array. The image, name and city
 * come from the Intent extras, and the relation label and the number are indexed by the static
 * Australian_list.pos, so both arrays follow that list's row order. On each resume a fresh
 * interstitial ad is loaded and, until one has been dismissed, shown after 8 seconds if it has
 * loaded. onPause removes the pending show, and onDestroy cancels the timer, closes the dialog and
 * destroys the ad.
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

import cydeza.girlsmobileno.CountryList.Australian_list;
import cydeza.girlsmobileno.R;

public class Pop_Display3 extends AppCompatActivity {
    CircleImageView ivpic;
    TextView tvName, tvCity, tv_Relation;
    /**
     * mo_number and ginter are both indexed by Australian_list.pos, so entry i matches row i
     * there.
     */
    String[] mo_number = {"+61 3 5550 8364", "+61 3 7010 4994", "+61 3 5550 5555",
            "+61 3 5550 8483", "+61 3 5550 7812", "+61 3 5550 6547",
            "+61 3 5550 2539", "+61 3 5550 1241", "+61 3 5550 3565"};
    String[] ginter = {"Online Dating", "Relationship", "Friendship", "Relationship",
            "Online Dating", "Relationship", "Online Dating", "Friendship", "Relationship"};
    Button btn_get_number;
    private Dialog dialogForMoNumber;
    private CountDownTimer cdt;

    private InterstitialAd interstitialAdFB;

    private void loadFBInterstitialAd() {
        // Makes a new ad using the fb_interstitial_2 placement string and begins loading it.
        // Because onResume calls this each time, the field is replaced on every resume.
        interstitialAdFB = new InterstitialAd(this, getResources().getString(R.string.fb_interstitial_2));
        interstitialAdFB.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {

            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // After the user closes an ad, this loads the next one, cancels any delayed show
                // still pending, and marks adDismissed so that later resumes skip scheduling.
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
     * The show happens only if loading has finished by the time the delay fires; otherwise this
     * resume shows nothing.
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
     * Becomes true on the first dismissal and stays so while this activity instance lives.
     */
    private boolean adDismissed = false;

    /**
     * The default Handler uses the creating thread's looper, here the main thread, where the
     * runnable will run.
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
            // The show is attempted 8000 ms after resume, leaving time for the load begun above.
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
        setContentView(R.layout.activity_pop__display3);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        ivpic = findViewById(R.id.ivpic);
        tvName = findViewById(R.id.tvName);
        tvCity = findViewById(R.id.tvCity);
        tv_Relation = findViewById(R.id.tv_Relation);

        // Expects the extras "IMAGE_RES", "Girl_Name" and "City" to be present in the launching
        // Intent.
        Bundle b = getIntent().getExtras();
        ivpic.setImageResource(b.getInt("IMAGE_RES"));

        tvName.setText(b.getString("Girl_Name"));

        tvCity.setText(b.getString("City"));

        // The relation label is indexed by the static position rather than an extra. For example,
        // pos 3 shows ginter[3], "Relationship".
        tv_Relation.setText(ginter[Australian_list.pos]);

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
        // Both fields are null until the button is pressed once, hence the null checks.
        if (dialogForMoNumber != null) {
            dialogForMoNumber.dismiss();
        }
        if (interstitialAdFB != null) {
            interstitialAdFB.destroy();
        }
        super.onDestroy();
    }

    /**
     * Each press creates a fresh dialog and timer and overwrites the fields, so only the newest
     * pair is cancelled and dismissed on destroy.
     */
    private void openDialogForMoNumber() {
        dialogForMoNumber = new Dialog(this);
        dialogForMoNumber.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogForMoNumber.setContentView(R.layout.dialog_item_number);
        TextView tv2 = dialogForMoNumber.findViewById(R.id.tv2);
        dialogForMoNumber.show();
        // A 5000 ms countdown that ticks roughly every 1000 ms.
        cdt = new CountDownTimer(5000, 1000) {
            @Override
            public void onTick(long l) {
                // Whole seconds by integer division: 4200 ms remaining displays as 4.
                tv2.setText("After remaining: " + l / 1000);
            }

            @Override
            public void onFinish() {
                // On finish, the countdown text is swapped for the number of the tapped row; pos 2
                // gives the third entry.
                tv2.setText(mo_number[Australian_list.pos]);
            }
        };
        cdt.start();
    }
}
