/*
 * Shows one profile chosen in Us_list. A button opens a dialog that counts down five seconds and
 * then shows a number from this class's array. The image, name and city come from the launching
 * Intent's extras, while the relation label and the number are picked by the static Us_list.pos,
 * so both arrays follow Us_list row order. Each resume loads a fresh interstitial ad and, unless
 * one was already dismissed, tries to show it 8 seconds later if it has loaded by then. Pausing
 * cancels that delay, and onDestroy cancels the timer, closes the dialog and destroys the ad.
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

import cydeza.girlsmobileno.CountryList.Us_list;
import cydeza.girlsmobileno.R;

public class Pop_Display1 extends AppCompatActivity {
    CircleImageView ivpic;
    TextView tvName, tvCity, tv_Relation;
    /**
     * mo_number and ginter are indexed by Us_list.pos, so entry i belongs to row i of that list.
     */
    String[] mo_number = {"+1 202-555-0112", "+1 202-555-0199", "+1 202-555-0196",
            "+1 202-555-0107", "+1 202-555-0147", "+1 202-555-0148", "+1 202-555-0167",
            "+1 202-555-0100", "+1 202-555-0105"};
    String[] ginter = {"Online Dating", "Friendship", "Online Dating", "Relationship",
            "Online Dating", "Relationship", "Friendship", "Online Dating", "Relationship"};
    Button btn_get_number;
    private Dialog dialogForMoNumber;
    private CountDownTimer cdt;

    private InterstitialAd interstitialAdFB;

    /**
     * Builds a new ad with the placement id from the fb_interstitial_2 string resource and starts
     * loading it. It runs on every onResume, so each resume replaces the ad held in the field.
     */
    private void loadFBInterstitialAd() {
        interstitialAdFB = new InterstitialAd(this, getResources().getString(R.string.fb_interstitial_2));
        interstitialAdFB.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {

            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // After a dismissal, this loads another ad, drops any pending delayed show, and
                // sets adDismissed so that later resumes schedule no show.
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
     * Shows the ad only once it has finished loading. If the 8-second delay ends before that,
     * nothing is shown for this resume.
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
     * Once set by a dismissal it stays true for the life of this activity instance.
     */
    private boolean adDismissed = false;

    /**
     * The no-argument Handler binds to the looper of the thread creating the activity, the main
     * thread, so the runnable runs there.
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
            // 8000 ms delay, giving the load started just above time to complete before the show
            // is attempted.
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
        setContentView(R.layout.activity_pop__display1);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        ivpic = findViewById(R.id.ivpic);
        tvName = findViewById(R.id.tvName);
        tvCity = findViewById(R.id.tvCity);
        tv_Relation = findViewById(R.id.tv_Relation);

        // The screen expects to be started with the three extras Us_list puts in.
        Bundle b = getIntent().getExtras();
        ivpic.setImageResource(b.getInt("IMAGE_RES"));

        tvName.setText(b.getString("Girl_Name"));

        tvCity.setText(b.getString("City"));

        // The relation label comes from the static position, not from the Intent. For example,
        // tapping the fourth row sets pos to 3 and shows ginter[3], "Relationship".
        tv_Relation.setText(ginter[Us_list.pos]);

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
        // The dialog and timer stay null until the button is first pressed, hence these checks.
        if (dialogForMoNumber != null) {
            dialogForMoNumber.dismiss();
        }
        if (interstitialAdFB != null) {
            interstitialAdFB.destroy();
        }
        super.onDestroy();
    }

    /**
     * Each press creates a new dialog and timer and overwrites both fields, so onDestroy only
     * reaches the latest pair.
     */
    private void openDialogForMoNumber() {
        dialogForMoNumber = new Dialog(this);
        dialogForMoNumber.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogForMoNumber.setContentView(R.layout.dialog_item_number);
        TextView tv2 = dialogForMoNumber.findViewById(R.id.tv2);
        dialogForMoNumber.show();
        // Runs for 5000 ms with a tick about every 1000 ms, updating the dialog text in place.
        cdt = new CountDownTimer(5000, 1000) {
            @Override
            public void onTick(long l) {
                // l / 1000 is integer division, so 3998 ms remaining shows as 3.
                tv2.setText("After remaining: " + l / 1000);
            }

            @Override
            public void onFinish() {
                // When the countdown ends, the text becomes the number for the tapped row; pos 0
                // gives the first entry.
                tv2.setText(mo_number[Us_list.pos]);
            }
        };
        cdt.start();
    }
}
