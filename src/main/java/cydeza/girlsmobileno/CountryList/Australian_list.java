/*
 * Shows nine profiles in a fullscreen list, built from parallel arrays by List_Adapter. Tapping a
 * row copies that row's image id, name and city into public static fields, then opens Pop_Display3
 * with the same three values as Intent extras. Every array has to match gname in length and order,
 * because the adapter takes its row count from gname and the click handler reads the other arrays
 * at the same index.
 */
package cydeza.girlsmobileno.CountryList;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListView;

import cydeza.girlsmobileno.DisplayList.Pop_Display3;
import cydeza.girlsmobileno.List_Adapter;
import cydeza.girlsmobileno.R;

public class Australian_list extends AppCompatActivity {

    /**
     * These static fields hold the last tapped row. They are shared by every instance, kept after
     * the activity closes and overwritten on each click.
     */
    public static int pos;
    public static int imageRes;
    public static String girlName;
    public static String girlCity;
    /**
     * This is static, unlike the other arrays, so other code can read it without an instance.
     * Entry i must be the picture for gname[i] and city[i].
     */
    public static int[] vImg = {
            R.drawable.aus_1, R.drawable.aus_2, R.drawable.aus_3, R.drawable.aus_4,
            R.drawable.aus_5, R.drawable.aus_6, R.drawable.aus_7, R.drawable.aus_8, R.drawable.aus_9,
    };

    /**
     * The three arrays are parallel: index i describes one row. Age is shown in the list but not
     * passed on when a row is tapped.
     */
    String gname[] = {"Georgia", "Hannah", "Sarah", "Jasmine", "Chloe", "Sophie", "Ella", "Jessica", "Caitlin"};
    String Age[] = {"25 year", "30 year", "22 year", "26 year", "24 year", "28 year", "21 year", "27 year", "18 years"};
    String city[] = {"Sydney", "Tasmania", "Lithgow", "Newcastle", "Bundaberg", "Frankston", "Tasmania", "Kalgoorlie", "Albany"};

    ListView listView;
    private List_Adapter list_adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_australian_list);

        // Passing the same value as flag and mask changes only the fullscreen bit and leaves the
        // other window flags as they are.
        this.getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        listView = findViewById(R.id.girls_list);

        // The adapter keeps these array references and reports gname.length rows, here 9.
        list_adapter = new List_Adapter(this, gname, Age, city, vImg);

        listView.setAdapter(list_adapter);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // The adapter uses each position as its id, so position is the array index. For
                // example, tapping the third row gives 2, which reads aus_3, "Sarah" and
                // "Lithgow".
                pos = position;
                imageRes = vImg[position];
                girlName = gname[position];
                girlCity = city[position];

                // The extra keys are case-sensitive strings that the receiving screen has to look
                // up exactly as written here.
                Intent intent = new Intent(Australian_list.this, Pop_Display3.class);
                intent.putExtra("IMAGE_RES", imageRes);
                intent.putExtra("Girl_Name", girlName);
                intent.putExtra("City", girlCity);

                startActivity(intent);
            }
        });
    }

}
