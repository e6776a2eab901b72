/*
 * Fills a fullscreen ListView with nine profiles built by List_Adapter from parallel arrays. On a
 * tap, the row's drawable id, name and city go into public static fields and into Intent extras
 * for Pop_Display6. All four arrays are read by the same index, so they must agree in length and
 * order.
 */
package cydeza.girlsmobileno.CountryList;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListView;

import cydeza.girlsmobileno.DisplayList.Pop_Display6;
import cydeza.girlsmobileno.List_Adapter;
import cydeza.girlsmobileno.R;

public class Russian_list extends AppCompatActivity {
    /**
     * These static fields hold the last selection and are shared by all instances. Each tap
     * overwrites them.
     */
    public static int pos;
    public static int imageRes;
    public static String girlName;
    public static String girlCity;

    /**
     * Drawable ids must stay in the same order as the names and cities they illustrate.
     */
    public static int[] vImg = {
            R.drawable.rus_1, R.drawable.rus_2, R.drawable.rus_3, R.drawable.rus_4,
            R.drawable.rus_5, R.drawable.rus_6, R.drawable.rus_7, R.drawable.rus_8,
            R.drawable.rus_9,
     };

    String gname[] = {"Darya", "Sasha", "Elizabeta", "Alina", "Nadya", "Svetlana", "Toma", "Kristina", "Rodion"};
    /**
     * "19year", with no space, is displayed exactly as written. Ages are only shown, never sent.
     */
    String Age[] = {"23 year", "25 year", "28 year", "24 year", "18 year", "25 year", "27 year", "20 year", "19year"};
    String city[] = {"Moscow", "Saint Petersburg", "Lobnya", "Samara", "Ozyorsk", "Tomsk", "Kungur", "Orenburg", "Kolomna"};

    ListView listView;
    private List_Adapter list_adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_russian_list);

        // The mask equals the flag, so only fullscreen is switched on.
        this.getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        listView = findViewById(R.id.girls_list);

        // The row count comes from gname, which has nine entries.
        list_adapter = new List_Adapter(this, gname, Age, city, vImg);

        listView.setAdapter(list_adapter);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {

                // Tapping the last row gives position 8, which selects rus_9, "Rodion" and
                // "Kolomna".
                pos = position;
                imageRes = vImg[position];
                girlName = gname[position];
                girlCity = city[position];

                // The receiving screen gets the values from the extras. The static fields carry
                // the same data for any code that reads them directly.
                Intent intent = new Intent(Russian_list.this, Pop_Display6.class);

                intent.putExtra("IMAGE_RES", imageRes);
                intent.putExtra("Girl_Name", girlName);
                intent.putExtra("City", girlCity);

                startActivity(intent);
            }
        });
    }
}
