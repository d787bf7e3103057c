/*
 * Robolectric tests for the dashboard grid. In the default configuration the grid has 46 cells in
 * two columns, each with a title, an optional subtitle and a thumbnail that loads asynchronously,
 * and a tap starts the activity for the tapped position. A 1200dp-wide configuration must give
 * three columns.
 */
package com.mivorio.dev295341.app288690;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class DashboardTest {
    @Test
    public void cellsShowTheirSectionsAndATapOpensOne() {
        Dashboard_000 dashboard = Robolectric.buildActivity(Dashboard_000.class).setup().get();
        GridView grid = (GridView) dashboard.findViewById(R.id.gridview);
        assertEquals(46, grid.getCount());
        assertEquals(2, grid.getNumColumns());

        View first = grid.getChildAt(0);
        assertEquals("Headlines", ((TextView) first.findViewById(R.id.dashboard_title)).getText().toString());
        assertEquals(View.GONE, first.findViewById(R.id.dashboard_subtitle).getVisibility());
        ImageView icon = (ImageView) first.findViewById(R.id.dashboard_thumbnail);
        // The icon loads off the main thread, so the test polls until a drawable is set.
        TestSupport.waitFor(() -> icon.getDrawable() != null);

        // getChildAt only returns cells that are laid out on screen, so cell 41 is built directly
        // through the adapter.
        View videos = grid.getAdapter().getView(41, null, grid);
        assertEquals("Videos", ((TextView) videos.findViewById(R.id.dashboard_title)).getText().toString());
        TextView subtitle = (TextView) videos.findViewById(R.id.dashboard_subtitle);
        assertEquals(View.VISIBLE, subtitle.getVisibility());
        assertEquals("YouTube channel", subtitle.getText().toString());

        grid.performItemClick(first, 0, 0);
        assertEquals(Rss42379.class.getName(), shadowOf(dashboard).getNextStartedActivity().getComponent().getClassName());
        grid.performItemClick(videos, 41, 41);
        assertEquals(Youtube75430.class.getName(), shadowOf(dashboard).getNextStartedActivity().getComponent().getClassName());
        // The position argument, not the view, decides the screen, so reusing the Videos view at
        // position 45 still opens About.
        grid.performItemClick(videos, 45, 45);
        assertEquals(About28967.class.getName(), shadowOf(dashboard).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    @Config(qualifiers = "w1200dp-h800dp")
    public void aWideGridHasThreeColumns() {
        Dashboard_000 dashboard = Robolectric.buildActivity(Dashboard_000.class).setup().get();
        assertNotNull(dashboard);
        assertEquals(3, ((GridView) dashboard.findViewById(R.id.gridview)).getNumColumns());
    }
}
