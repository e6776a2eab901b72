/*
 * Lists nine profiles through List_Adapter from parallel name, age, city and drawable arrays.
 * Tapping a row saves it in public static fields and opens Pop_Display7 with the image id, name
 * and city. Unlike some other country lists, this screen does not set the fullscreen window flag.
 */
package cydeza.girlsmobileno.CountryList;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import cydeza.girlsmobileno.DisplayList.Pop_Display7;
import cydeza.girlsmobileno.List_Adapter;
import cydeza.girlsmobileno.R;

public class Germany_list extends AppCompatActivity {
    /**
     * These static fields are the last row tapped on this screen, kept after the activity ends and
     * replaced on every click.
     */
    public static int pos;
    public static int imageRes;
    public static String girlName;
    public static String girlCity;
    /**
     * Index i must be the picture for gname[i], because both arrays are read by the same position.
     */
    public static int[] vImg = {
            R.drawable.ger_1, R.drawable.ger_2, R.drawable.ger_3, R.drawable.ger_4,
            R.drawable.ger_5, R.drawable.ger_6, R.drawable.ger_7, R.drawable.ger_8,
            R.drawable.ger_9,
    };
    /**
     * " Fredie" and " Derica" keep their leading spaces, both in the list and in the extras.
     */
    String gname[] = {"Felix", "Lena", "Johanna", "Delmira", "Edelina", "Giselle", "Bruna", " Fredie", " Derica"};
    String Age[] = {"25 year", "20 year", "22 year", "26 year", "24 year", "25 year", "21 year", "27 year", "28 year"};
    String city[] = {"Berlin", "Hamburg", "Saarland", "Thuringia", "Drebkau", "Freising", "Freyburg", "Langenhagen", "Viechtach"};

    ListView listView;
    private List_Adapter list_adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_germany_list);

        // There is no fullscreen call before this, so the status bar stays visible.
        listView = findViewById(R.id.girls_list);

        // The adapter reads these arrays by reference and shows gname.length rows.
        list_adapter = new List_Adapter(this, gname, Age, city, vImg);

        listView.setAdapter(list_adapter);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {

                // The position is the array index. Row 8 yields ger_9, " Derica" and "Viechtach".
                pos = position;
                imageRes = vImg[position];
                girlName = gname[position];
                girlCity = city[position];

                Intent intent = new Intent(Germany_list.this, Pop_Display7.class);

                // Age is not sent. Only the image id, name and city travel in the Intent.
                intent.putExtra("IMAGE_RES", imageRes);
                intent.putExtra("Girl_Name", girlName);
                intent.putExtra("City", girlCity);

                startActivity(intent);
            }
        });
    }
}
