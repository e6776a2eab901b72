/*
 * Shows a scrolling list of profiles built from parallel name, age and city arrays plus drawable
 * images, and opens Pop_Display2 for the tapped row. The click handler copies the row's position,
 * image, name and city into public static fields and into Intent extras. Pop_Display2 takes its
 * image, name and city from the extras, but uses the static pos to index its own per-row arrays.
 * So the row order here must match the order of those arrays.
 */
package cydeza.girlsmobileno.CountryList;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListView;

import cydeza.girlsmobileno.DisplayList.Pop_Display2;
import cydeza.girlsmobileno.List_Adapter;
import cydeza.girlsmobileno.R;

public class Uk_list extends AppCompatActivity {
    ListView listView;
    /**
     * gname, Age and city are parallel: index i in each array describes the same row, and all
     * three go to List_Adapter together.
     */
    String[] gname = {"Ashlee", "Karsyn", "Marshall", "Hayden", "Kelli", "Brooke", "Lesley", "Riley"};
    String[] Age = {"28 year", "25 year", "18 year", "29 year", "24 year", "26 year", "27 year", "22 year"};
    String[] city = {"London", "Belfast", "Wakefield", "Cardiff", "Cumberland", "Peeblesshire", "Halton", "Glamorgan"};
    /**
     * Image resource ids in row order, indexed by the same click position as the arrays above.
     */
    public static int[] vImg = {R.drawable.uk_1, R.drawable.uk_2, R.drawable.uk_3, R.drawable.uk_4
            , R.drawable.uk_5, R.drawable.uk_6, R.drawable.uk_7, R.drawable.uk_8, R.drawable.uk_9};
    private List_Adapter list_adapter;
    /**
     * pos holds the last tapped row index. Pop_Display2 reads it to pick its relation label and
     * number, so it must be set before that screen starts.
     */
    public static int pos, imageRes;
    public static String girlName, girlCity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_uk_list);
        listView = findViewById(R.id.girls_list);
        // Hides the status bar while this list is showing.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // The adapter receives the arrays themselves, so the list shows whatever they hold at this
        // point.
        list_adapter = new List_Adapter(this, gname, Age, city, vImg);
        listView.setAdapter(list_adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position is zero-based: tapping the third row gives 2, which picks the third
                // name, city and image.
                pos = position;
                imageRes = vImg[position];
                girlName = gname[position];
                girlCity = city[position];
                // The same values travel as extras under the keys "IMAGE_RES", "Girl_Name" and
                // "City", and the receiving screen reads exactly these keys.
                Intent i = new Intent(Uk_list.this, Pop_Display2.class);
                i.putExtra("IMAGE_RES", imageRes);
                i.putExtra("Girl_Name", girlName);
                i.putExtra("City", girlCity);
                startActivity(i);
            }
        });

    }
}
