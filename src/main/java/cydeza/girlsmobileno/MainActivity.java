/*
 * Shows the country names as a plain list and, on a tap, starts the activity class held at the
 * same index of the parallel array. The adapter and click listener are attached once in onCreate,
 * after the layout is set. The listener looks the class up by tap position, so the two arrays must
 * keep the same length and order.
 */
package cydeza.girlsmobileno;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import cydeza.girlsmobileno.CountryList.Australian_list;
import cydeza.girlsmobileno.CountryList.Canadian_list;
import cydeza.girlsmobileno.CountryList.Germany_list;
import cydeza.girlsmobileno.CountryList.Russian_list;
import cydeza.girlsmobileno.CountryList.Singapore_list;
import cydeza.girlsmobileno.CountryList.Uk_list;
import cydeza.girlsmobileno.CountryList.Us_list;

/**
 * Launcher screen: lists the seven countries and opens the tapped country's list.
 */
public class MainActivity extends AppCompatActivity {
    ListView listView;
    /**
     * country and lists are parallel: row n opens lists[n].
     */
    String[] country = {"US", "UK", "Australia", "Canada", "Singapore", "Russia", "Germany"};
    /**
     * Each entry must be an activity declared in the manifest, or startActivity throws
     * ActivityNotFoundException when that row is tapped.
     */
    Class<?>[] lists = {Us_list.class, Uk_list.class, Australian_list.class, Canadian_list.class,
            Singapore_list.class, Russian_list.class, Germany_list.class};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Must follow setContentView; before the layout is inflated the lookup returns null.
        listView = findViewById(R.id.country_list);

        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, country));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // No headers are added, so position indexes both arrays directly: tapping "Canada"
                // gives position 3 and starts Canadian_list.
                startActivity(new Intent(MainActivity.this, lists[position]));
            }
        });
    }
}
