/*
 * Turns four parallel arrays into ListView rows. The row count is the length of gname, and each
 * call to getView builds a row from the entries at one index. getItem and getItemId both return
 * the position itself, so a click listener's position or id maps straight back to an array index.
 */
package cydeza.girlsmobileno;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

public class List_Adapter extends BaseAdapter {

    /**
     * The context is kept only to get a LayoutInflater for building rows.
     */
    Context context;
    String[] gname;
    String[] City;
    String[] Age;
    int[] vImg;

    /**
     * The arrays are stored by reference, not copied. Age, City and vImg must be at least as long
     * as gname, or getView throws ArrayIndexOutOfBoundsException.
     */
    public List_Adapter(Context context, String[] gname, String[] Age,
                        String[] City, int[] vImg) {
        super();
        this.context = context;
        this.gname  = gname;
        this.Age    = Age;
        this.City   = City;
        this.vImg   = vImg;

    }

    @Override
    public int getCount() {
        // A zero-length gname gives an empty list.
        return gname.length;
    }

    @Override
    public Object getItem(int position) {
        // The position is returned boxed as an Integer, not as row data.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // A new row is inflated on every call and any recycled convertView is discarded. Passing
        // false for attach lets the ListView add the row itself while still applying the parent's
        // layout params.
        convertView = LayoutInflater.from(context).inflate(R.layout.pop_save_image_adapter_list , parent, false);

        // The row layout must contain txt_name, txt_Age, txt_city and img_link. If any is missing,
        // findViewById returns null and the following setText or setImageResource throws.
        TextView name = convertView.findViewById(R.id.txt_name);
        name.setText(gname[position]);

        TextView age = convertView.findViewById(R.id.txt_Age);
        age.setText(Age[position]);

        TextView city = convertView.findViewById(R.id.txt_city);
        city.setText(City[position]);

        ImageView imageView = convertView.findViewById(R.id.img_link);
        // The int is treated as a drawable resource id, so vImg must hold R.drawable values.
        imageView.setImageResource(vImg[position]);

        return convertView;

    }

}
