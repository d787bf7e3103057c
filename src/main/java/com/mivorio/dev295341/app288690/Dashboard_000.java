package com.mivorio.dev295341.app288690;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuItem;

/**
 * The start screen: a grid with a cell for each section; a tap opens the section.
 */
public class Dashboard_000 extends SherlockActivity implements ContentHost, AdapterView.OnItemClickListener {
	private DashboardAdapter adapter;

	@Override
	public String[] getClassNamesArray(Context context) {
		return context.getResources().getStringArray(R.array.activity_000_classes);
	}

	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		setContentView(R.layout.dashboard_000);
		GridView gridview = (GridView) findViewById(R.id.gridview);
		adapter = new DashboardAdapter(this);
		gridview.setAdapter(adapter);
		gridview.setOnItemClickListener(this);
		gridview.getViewTreeObserver().addOnGlobalLayoutListener(new GridColumnsLayoutListener(this));
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		String[] titles = getResources().getStringArray(R.array.activity_000_titles);
		ActivityLauncher.launchNamedActivity(this, getClassNamesArray(this)[position], titles[position]);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getSupportMenuInflater().inflate(R.menu.dashboard_options_menu, menu);
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == R.id.menu_settings) {
			ActivityLauncher.launchActivity(this, new Intent(this, SettingsActivity.class));
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	protected void onDestroy() {
		adapter.release();
		super.onDestroy();
	}
}
