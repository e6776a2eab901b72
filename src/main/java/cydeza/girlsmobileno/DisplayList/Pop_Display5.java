/*
 * Shows one profile screen filled from the launching Intent's extras and from two parallel arrays
 * indexed by Singapore_list.pos, and runs a Facebook Audience Network interstitial around it. Each
 * onResume loads a fresh ad and, until the user has dismissed one, posts a runnable that shows it
 * 8 seconds later if it has loaded by then. onPause removes that runnable so it does not fire
 * while the screen is paused. Tapping the button opens a dialog whose 5-second countdown ends by
 * writing the number at the same index, and onDestroy cancels the timer, dismisses the dialog and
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

import cydeza.girlsmobileno.CountryList.Singapore_list;
import cydeza.girlsmobileno.R;

public class Pop_Display5 extends AppCompatActivity {
    CircleImageView ivpic;
    TextView tvName,tvCity,tv_Relation;
    Button btn_get_number;
    /**
     * Both arrays hold nine entries and are read with the same index, Singapore_list.pos, so entry
     * i of one matches entry i of the other; an index outside 0 to 8 throws
     * ArrayIndexOutOfBoundsException.
     */
    String[] mo_number = {"+65 0000-0001","+65 0000-0002","+65 0000-0003","+65 0000-0004","+65 0000-0005","+65 0000-0006","+65 0000-0007","+65 0000-0008","+65 0000-0009"};
    String[] ginter = {"Online Dating","Friendship","Relationship","Friendship","Online Dating","Relationship","Friendship","Relationship","Online Dating"};


    private Dialog dialogForMoNumber;
    private CountDownTimer cdt;

    private InterstitialAd interstitialAdFB;
    /**
     * Once set by a dismissal, it stays true for the rest of this activity instance, so later
     * onResume calls no longer schedule the delayed show.
     */
    private boolean adDismissed = false;

    private void loadFBInterstitialAd() {
        // Each call builds a new ad object and overwrites the field, so the listener, the show
        // methods and onDestroy all act on the most recent one.
        interstitialAdFB = new InterstitialAd(this,getResources().getString(R.string.fb_interstitial_2));
        interstitialAdFB.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {

            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Reload for next time and stop the delayed auto-show
                interstitialAdFB.loadAd();
                handler.removeCallbacks(runnable);
                // Setting this flag stops future scheduling, while the removeCallbacks call above
                // only clears a show that is already pending.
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
     * The Handler is bound to the thread that constructs the activity, the main thread, so the
     * runnable's show call runs there.
     */
    Handler handler = new Handler();
    Runnable runnable = new Runnable() {

        @Override
        public void run() {

            // If the ad has not finished loading when the 8 seconds pass, nothing is shown and no
            // retry is scheduled.
            showFBInterstitial1();
        }

    };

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

    @Override
    protected void onResume() {
        super.onResume();
        loadFBInterstitialAd();

        // Show the interstitial after a delay until it has been dismissed once
        if (!adDismissed) {
            // The delay is in milliseconds: 8000 gives 8 seconds after resuming.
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
        setContentView(R.layout.activity_pop__display5);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN ,WindowManager.LayoutParams. FLAG_FULLSCREEN);

        ivpic = findViewById(R.id.ivpic);
        tvName = findViewById(R.id.tvName);
        tvCity = findViewById(R.id.tvCity);
        tv_Relation = findViewById(R.id.tv_Relation);

        // If the Intent carries no extras, getExtras returns null and the next line throws; the
        // keys IMAGE_RES, Girl_Name and City are expected here.
        Bundle extras = getIntent().getExtras();
        ivpic.setImageResource(extras.getInt("IMAGE_RES"));

        tvName.setText(extras.getString("Girl_Name"));

        tvCity.setText(extras.getString("City"));
        // The index is read when the screen is created; for example, pos 2 shows "Relationship".
        tv_Relation.setText(ginter[Singapore_list.pos]);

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
        if (dialogForMoNumber != null) {
            dialogForMoNumber.dismiss();
        }
        if (interstitialAdFB != null) {
            interstitialAdFB.destroy();
        }
        super.onDestroy();
    }

    private void openDialogForMoNumber(){
        final TextView tv2;
        // Each click builds a new dialog and timer and stores them in the fields that onDestroy
        // cleans up.
        dialogForMoNumber = new Dialog(Pop_Display5.this);
        dialogForMoNumber.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogForMoNumber.setContentView(R.layout.dialog_item_number);
        tv2 = dialogForMoNumber.findViewById(R.id.tv2);
        dialogForMoNumber.show();

        // Count down before revealing the number
        cdt = new CountDownTimer(5000, 1000) {
            public void onTick(long l) {
                // l is the milliseconds left, and integer division truncates, so 3999 ms left
                // shows 3.
                tv2.setText("After remaining: " + (l / 1000));

            }

            public void onFinish() {

                // The index is read when the countdown ends, not when the dialog was opened.
                tv2.setText(mo_number[Singapore_list.pos]);

            }
        }.start();
    }

}
