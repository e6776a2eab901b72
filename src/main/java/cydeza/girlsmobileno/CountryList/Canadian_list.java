/*
 * Lists nine profiles in fullscreen through List_Adapter, using parallel arrays of names, ages,
 * cities and drawable ids. A tap stores the chosen row in public static fields and starts
 * Pop_Display4, passing the image id, name and city as extras. The index that selects the image
 * also selects the name and city, so the arrays must stay the same length and in the same order.
 */
package cydeza.girlsmobileno.CountryList;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListView;

import cydeza.girlsmobileno.DisplayList.Pop_Display4;
import cydeza.girlsmobileno.List_Adapter;
import cydeza.girlsmobileno.R;

public class Canadian_list extends AppCompatActivity {
    /**
     * These static fields hold the most recent selection across all instances. Each click replaces
     * them.
     */
    public static int pos;
    public static int imageRes;
    public static String girlName;
    public static String girlCity;

    /**
     * Entries are used by position, not by file name. The sixth slot holds can_7 and the seventh
     * holds can_6, so those rows show those pictures.
     */
    public static int[] vImg = {
            R.drawable.can_1, R.drawable.can_2, R.drawable.can_3, R.drawable.can_4,
            R.drawable.can_5, R.drawable.can_7, R.drawable.can_6, R.drawable.can_8, R.drawable.can_9,
    };

    /**
     * Rows are told apart by index, not by name, so the repeated "Alexandra" causes no conflict.
     * The trailing space in "Reagan " is shown and passed on unchanged.
     */
    String gname[] = {"Jade", "Molly", "Allison", "Caroline", "Alexandra", "Reagan ", "Alexandra", "Abby", "Katie"};
    String Age[] = {"22 year", "26 year", "24 year", "26 year", "20 year", "28 year", "21 year", "23 year", "26 year"};
    String city[] = {"Nunavut", "Alberta", "Manitoba", "Nunavut", "Kelowna", "Rossland", "Thompson", "Moncton", "Langley"};

    ListView listView;
    private List_Adapter list_adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_canadian_list);

        // Only the fullscreen bit is changed, because the mask equals the flag.
        this.getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        listView = findViewById(R.id.girls_list);

        // The row count comes from gname.length. A shorter Age, city or vImg array would fail when
        // the adapter reached the missing index.
        list_adapter = new List_Adapter(this, gname, Age, city, vImg);

        listView.setAdapter(list_adapter);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // Position 5, for example, picks can_7, "Reagan " and "Rossland" together.
                pos = position;
                imageRes = vImg[position];
                girlName = gname[position];
                girlCity = city[position];

                // The extras use the same keys as the other country lists, so one reading pattern
                // serves every display screen.
                Intent intent = new Intent(Canadian_list.this, Pop_Display4.class);
                intent.putExtra("IMAGE_RES", imageRes);
                intent.putExtra("Girl_Name", girlName);
                intent.putExtra("City", girlCity);

                startActivity(intent);
            }
        });
    }
}
