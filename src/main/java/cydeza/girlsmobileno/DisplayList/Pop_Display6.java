/*
 * Shows one profile screen filled from the launching Intent's extras and from two parallel arrays
 * indexed by Russian_list.pos. The button opens a dialog that counts down for 5 seconds and then
 * writes the number at the same index. onDestroy cancels that countdown and dismisses the dialog.
 */
package cydeza.girlsmobileno.DisplayList;

import android.app.Dialog;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import de.hdodenhof.circleimageview.CircleImageView;

import cydeza.girlsmobileno.CountryList.Russian_list;
import cydeza.girlsmobileno.R;

public class Pop_Display6 extends AppCompatActivity {
    CircleImageView ivpic;
    TextView tvName,tvCity,tv_Relation;
    Button btn_get_number;
    /**
     * Both arrays have nine entries read with the same index, so valid pos values are 0 to 8;
     * anything else throws ArrayIndexOutOfBoundsException.
     */
    String[] mo_number = {"+7(000)00-00-01","+7(000)00-00-02","+7(000)00-00-03","+7(000)00-00-04","+7(000)00-00-05","+7(000)00-00-06","+7(000)00-00-07","+7(000)00-00-08","+7(000)00-00-09"};
    String[] ginter = {"Friendship","Relationship","Online Dating","Friendship","Online Dating","Relationship","Friendship","Online Dating","Relationship"};

    private Dialog dialogForMoNumber;
    private CountDownTimer cdt;
    private boolean flag = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pop__display6);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN ,WindowManager.LayoutParams. FLAG_FULLSCREEN);

        ivpic = findViewById(R.id.ivpic);
        tvName = findViewById(R.id.tvName);
        tvCity = findViewById(R.id.tvCity);
        tv_Relation = findViewById(R.id.tv_Relation);

        // A missing extras Bundle makes getExtras return null, and the next line then throws.
        Bundle extras = getIntent().getExtras();
        ivpic.setImageResource(extras.getInt("IMAGE_RES"));

        tvName.setText(extras.getString("Girl_Name"));

        tvCity.setText(extras.getString("City"));
        // For example, pos 2 shows "Online Dating".
        tv_Relation.setText(ginter[Russian_list.pos]);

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
        // The number dialog and its countdown end with the screen.
        if (cdt != null) {
            cdt.cancel();
        }
        if (dialogForMoNumber != null) {
            dialogForMoNumber.dismiss();
        }
        super.onDestroy();
    }

    private void openDialogForMoNumber(){
        final TextView tv2;
        // Each click replaces the stored dialog and timer, which are the ones onDestroy reaches.
        dialogForMoNumber = new Dialog(Pop_Display6.this);
        dialogForMoNumber.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogForMoNumber.setContentView(R.layout.dialog_item_number);
        tv2 = dialogForMoNumber.findViewById(R.id.tv2);
        dialogForMoNumber.show();

        // Count down before revealing the number
        cdt = new CountDownTimer(5000, 1000) {
            public void onTick(long l) {
                // The timer runs 5000 ms and ticks every 1000 ms; l is the milliseconds left,
                // truncated by integer division, so 2999 shows 2.
                tv2.setText("After remaining: " + (l / 1000));

            }

            public void onFinish() {

                // Russian_list.pos is read when the countdown finishes, not when the dialog
                // opened.
                tv2.setText(mo_number[Russian_list.pos]);

            }
        }.start();
    }

}
