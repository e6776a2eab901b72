/*
 * Shows a scrolling list of profiles from parallel name, age and city arrays plus drawable images,
 * and opens Pop_Display1 for the tapped row. The click handler stores the row's position, image,
 * name and city in public static fields and also sends them as Intent extras. Pop_Display1 takes
 * its visible details from the extras, but indexes its relation and number arrays with the static
 * pos. Reordering rows here therefore changes which of those entries each row gets.
 */
package cydeza.girlsmobileno.CountryList;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import cydeza.girlsmobileno.DisplayList.Pop_Display1;
import cydeza.girlsmobileno.List_Adapter;
import cydeza.girlsmobileno.R;

public class Us_list extends AppCompatActivity {
    ListView listView;
    /**
     * gname, Age and city are parallel: entry i of each belongs to list row i.
     */
    String[] gname = {"Nora Vale", "Lina Marsh", "Tessa Quill", "Mira Dove", "Ivy Lark",
            "Rhea Stone", "Nell Brook", "Zoe Fenn", "Ada Crane"};
    String[] Age = {"25 year", "20 year", "22 year", "26 year", "24 year", "28 year", "21 year",
            "27 year", "32 year"};
    String[] city = {"California", "Georgia", "Florida", "New Mexico", "Texas", "New York",
            "New Jersey", "Kansas", "Maryland"};
    /**
     * Drawable ids in the same row order as the arrays above.
     */
    public static int[] vImg = {R.drawable.us_1, R.drawable.us_2, R.drawable.us_3, R.drawable.us_4,
            R.drawable.us_5, R.drawable.us_6, R.drawable.us_7, R.drawable.us_8, R.drawable.us_9};
    private List_Adapter list_adapter;
    public static String girlName, girlCity;
    /**
     * pos is the last tapped row and is read later by Pop_Display1, so it must be assigned before
     * that activity starts.
     */
    public static int pos, imageRes;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_us_list);
        listView = findViewById(R.id.girls_list);

        // List_Adapter gets all four arrays, so a row only shows correctly when their entries line
        // up by index.
        list_adapter = new List_Adapter(this, gname, Age, city, vImg);
        listView.setAdapter(list_adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // Zero-based row index: tapping the first row gives 0 and selects the first name,
                // city and image.
                pos = position;
                imageRes = vImg[position];
                girlName = gname[position];
                girlCity = city[position];
                // The extras use the keys "IMAGE_RES", "Girl_Name" and "City", which Pop_Display1
                // reads back by the same names.
                Intent i = new Intent(Us_list.this, Pop_Display1.class);
                i.putExtra("IMAGE_RES", imageRes);
                i.putExtra("Girl_Name", girlName);
                i.putExtra("City", girlCity);
                startActivity(i);

            }
        });
    }
}
