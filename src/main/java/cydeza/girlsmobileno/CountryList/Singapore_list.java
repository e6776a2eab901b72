/*
 * Lists nine profiles with List_Adapter from parallel name, age, city and drawable arrays, without
 * forcing fullscreen. A tap records the row in public static fields and launches Pop_Display5,
 * carrying the image id, name and city as extras. The arrays are matched by position only, so
 * reordering one without the others mismatches pictures and text.
 */
package cydeza.girlsmobileno.CountryList;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import cydeza.girlsmobileno.DisplayList.Pop_Display5;
import cydeza.girlsmobileno.List_Adapter;
import cydeza.girlsmobileno.R;

public class Singapore_list extends AppCompatActivity {
    /**
     * These static fields are the last row picked here and stay set after the screen closes.
     */
    public static int pos;
    public static int imageRes;
    public static String girlName;
    public static String girlCity;
    public static int[] vImg = {
            R.drawable.sin_1, R.drawable.sin_2, R.drawable.sin_3, R.drawable.sin_4,
            R.drawable.sin_5, R.drawable.sin_6, R.drawable.sin_7, R.drawable.sin_8,
            R.drawable.sin_9,
    };

    /**
     * " Reza" keeps its leading space when shown and when sent.
     */
    String gname[] = {"Merlin", " Reza", "Wesley", "Alicia", "Ava", "Natalia", "Hazel", "Rubica", "Nicole"};
    String Age[] = {"25 year", "20 year", "22 year", "26 year", "24 year", "28 year", "21 year", "27 year", "23 year"};
    /**
     * "Brunei" and "Christmas Island" each appear twice, which is harmless because rows are chosen
     * by index.
     */
    String city[] = {"Malaysia", "Brunei", "Cambodia", "Christmas Island", "Alor Setar", "Indonesia", "Brunei", "Kuching", "Christmas Island"};

    ListView listView;
    private List_Adapter list_adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_singapore_list);

        listView = findViewById(R.id.girls_list);

        // The adapter shows gname.length rows and indexes every array with that range.
        list_adapter = new List_Adapter(this, gname, Age, city, vImg);

        listView.setAdapter(list_adapter);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {

                // Position 3, for example, selects sin_4, "Alicia" and "Christmas Island".
                pos = position;
                imageRes = vImg[position];
                girlName = gname[position];
                girlCity = city[position];


                Intent intent = new Intent(Singapore_list.this, Pop_Display5.class);

                // These are the same three keys the other country lists use.
                intent.putExtra("IMAGE_RES", imageRes);
                intent.putExtra("Girl_Name", girlName);
                intent.putExtra("City", girlCity);

                startActivity(intent);
            }
        });
    }
}
