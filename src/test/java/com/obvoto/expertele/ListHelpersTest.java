/*
 * Robolectric checks of the list helpers. AppViewHolder must pick up the icon and name views of
 * my_app_item and set the name up as a single-line marquee. ItemClickSupport must report the
 * adapter position of a clicked row, and get must hand back the same instance for the same
 * RecyclerView.
 */
package com.obvoto.expertele;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ListHelpersTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void appViewHolderFindsIconAndMarqueeName() {
        // No parent is passed, so the row has no layout params; findViewById still works.
        View row = LayoutInflater.from(context).inflate(R.layout.my_app_item, null);
        AppViewHolder holder = new AppViewHolder(row);

        assertSame(row.findViewById(R.id.appicon), holder.appIcon);
        assertSame(row.findViewById(R.id.appname), holder.appName);
        assertTrue(holder.appName.isSingleLine());
        assertEquals(TextUtils.TruncateAt.MARQUEE, holder.appName.getEllipsize());
        // A TextView marquee only scrolls while the view is selected, hence this check.
        assertTrue(holder.appName.isSelected());
    }

    @Test
    public void itemClickSupportReportsClickedPosition() {
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));
        // A one-element array, because the lambda can only capture effectively final locals but
        // must store the position.
        int[] clicked = {-1};
        ItemClickSupport support = ItemClickSupport.get(list).setOnItemClickListener((recyclerView, position, v) -> clicked[0] = position);
        list.setAdapter(new RecyclerView.Adapter<AppViewHolder>() {
            @NonNull
            @Override
            public AppViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new AppViewHolder(LayoutInflater.from(context).inflate(R.layout.my_app_item, parent, false));
            }

            @Override
            public void onBindViewHolder(@NonNull AppViewHolder holder, int position) {
                holder.appName.setText("App " + position);
            }

            @Override
            public int getItemCount() {
                return 3;
            }
        });
        // The exact 480x800 measure and layout make LinearLayoutManager create the three rows.
        // Without them getChildAt(2) would give null.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);

        // Nothing has scrolled, so child index 2 is adapter position 2.
        list.getChildAt(2).performClick();
        assertEquals(2, clicked[0]);
        // A second get returns the attached instance and does not replace the listener.
        assertSame(support, ItemClickSupport.get(list));
    }
}
