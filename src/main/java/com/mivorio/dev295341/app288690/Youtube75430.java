/*
 * Shows a YouTube feed in a pull-to-refresh list and plugs that list into YouTubeActivityBase
 * through overrides for the feed URL, row layout, adapter, list view and refresh start and end.
 * onCreate inflates the layout and wires refresh, click and long-click listeners before handing
 * over to super.onCreate. Clicks are shifted by positionOffset so the list's header row is not
 * counted as an entry. The list's scroll state travels through the saved-instance bundle and is
 * reapplied once in onResume.
 */
package com.mivorio.dev295341.app288690;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;

import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuInflater;

public class Youtube75430 extends YouTubeActivityBase implements AdapterView.OnItemClickListener, AdapterView.OnItemLongClickListener
{
	/**
	 * Static, so all instances share one FeatureFlags, and only isGridLayout reads it.
	 */
	private static FeatureFlags featureFlags = new FeatureFlags();
    private PullToRefreshListView pullRefreshList;
    
    ContentAction state = ContentAction.SHOW_YOUTUBE_CONTENT;
    
    /**
     * Pending scroll state: filled by onRestoreInstanceState, applied and cleared in onResume, and
     * replaced in onSaveInstanceState.
     */
    private Parcelable listState = null;
    /**
     * Offset from list positions to item indices; decremented in onCreate
     * for the list's header row.
     */
    private int positionOffset = 0;
    
    /**
     * 1 picks card rows with no dividers, and 0 picks plain rows with 2-pixel dividers. Any other
     * value gives plain rows with the ListView's default divider.
     */
    private int layoutMode = 1;

    
    @Override
    protected final String getFeedUrl() {
    	return getString(R.string.Youtube75430_youtube_feed_url);
    }
    
    /**
     * Sets the adapter on the ListView
     */
    @Override
    protected final void setAdapter(EntryCursorAdapter adapter) {
    	if(pullRefreshList != null) {
    		ListView listView = pullRefreshList.getRefreshableView();

    		if(listView != null) {
    			listView.setAdapter(adapter);
    		}
    	}
    }

    @Override
    protected final int getRowLayoutId() {
		return (layoutMode == 1) ? R.layout.youtube_media_entry_row_card :
			R.layout.youtube_media_entry_row;
	}
    
	@Override
	protected final ListView getListView() {
		if(pullRefreshList != null) {
			return pullRefreshList.getRefreshableView();
		}
		
		return null;
	}

	/**
	 * 
	 * @return the adapter that was set on the ListView
	 */
    @Override
    protected final EntryCursorAdapter getAdapter() {
    	/*
    	 * The pull-to-refresh list wraps the EntryCursorAdapter in a HeaderViewListAdapter.
    	 */
    	if(pullRefreshList != null) {
    		ListView listView = pullRefreshList.getRefreshableView();
    		
    		if(listView != null) {
    			// Needs setAdapter to have run: with no adapter the cast yields null and
    			// getWrappedAdapter throws a NullPointerException.
    			return (EntryCursorAdapter)((HeaderViewListAdapter) listView.getAdapter()).getWrappedAdapter();
    		}
    	}
    	
    	return null;
    }

    @Override
	protected final String getSourceName() {
		return "YouTube";
	}
    
    @Override
	protected final void beginRefresh() {
    	if(pullRefreshList != null) {
    		pullRefreshList.setRefreshing();
    	}
	}

    @Override
	protected final void endRefresh() {
    	if(pullRefreshList != null) {
    		pullRefreshList.onRefreshComplete();	
    	}
	}
    
    @Override
    protected final boolean isGridLayout() {
    	return featureFlags.isEnabled(this, "button_grid");
    }
    
    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle bundle)
    {
        setContentView(R.layout.youtube_list_youtube75430);
        
        pullRefreshList = (PullToRefreshListView) findViewById(R.id.pull_refresh_list);
        
        positionOffset--;
        if(pullRefreshList != null) {
        	//set views and listeners, etc.
        	pullRefreshList.setOnRefreshListener(new FeedRefreshListener(this));

            ListView listView = pullRefreshList.getRefreshableView();
            if(listView != null) {
            	listView.setFooterDividersEnabled(false);

            	if(layoutMode == 0) {
                	listView.setDivider(
            			new ColorDrawable(getResources().getColor
            				(R.color.list_divider_color)));	
                	listView.setDividerHeight(2);
                }
                else if(layoutMode == 1) {
                	listView.setDivider(null);
                	listView.setDividerHeight(0);
                }

                listView.setOnItemLongClickListener(this);
            	listView.setOnItemClickListener(this);    
            }
        }
        
        // pullRefreshList is set before this call, so overrides such as getListView and setAdapter
        // return the list if super.onCreate uses them.
        super.onCreate(bundle);
    }
    
    @Override
	public boolean onCreateOptionsMenu(Menu menu) {
		MenuInflater inflater = getSupportMenuInflater();
		inflater.inflate(R.menu.youtube_list_options_menu, menu);
		
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// After onCreate positionOffset is -1, so tapping position 3 passes 2 to onEntryClick, and
		// the header at position 0 is skipped.
		onEntryClick(position + positionOffset);
	}

	@Override
	public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
		onEntryLongClick(position + positionOffset);
		// Returning true consumes the long press, so no click follows it.
		return true;
	}
	
	@Override
    protected void onRestoreInstanceState(Bundle bundle) {
    	// getParcelable returns null when the key is absent, which leaves onResume nothing to
    	// restore.
    	listState = bundle.getParcelable("listState");
    	
        super.onRestoreInstanceState(bundle);
    }

    @Override
	protected void onResume() {
		if(listState != null) {
			if(pullRefreshList != null) {
				pullRefreshList.getRefreshableView().onRestoreInstanceState(listState);
			}
			
			// Cleared after one use so later resumes keep the current scroll position instead of
			// jumping back.
			listState = null;
		}
		
		super.onResume();
	}
	
	@Override
	public void onSaveInstanceState(Bundle bundle)
    {
        super.onSaveInstanceState(bundle);
        if(pullRefreshList != null) {
        	listState = pullRefreshList.getRefreshableView().onSaveInstanceState();
        }
        // If pullRefreshList is null, whatever listState already held, usually null, is written.
        bundle.putParcelable("listState", listState);
    }
}
