/*
 * Routes analytics calls to as many as three trackers, each gated by a static flag: the Google
 * Analytics library, AnalyticsTracker, and a branch that only reads
 * AnalyticsConfigHolder.configType. init stores the context that sendScreenView and sendEvent
 * need, while startSession and trackScreen use the activity passed in. User consent is kept as a
 * boolean under "enable_analytics" in the default shared preferences. saveEnabledPref or the
 * checkbox that addPreferences wires up writes it, and readEnabledPref and applyOptOut read it
 * back. With the flag values shown, only the Google Analytics branches run.
 */
package com.mivorio.dev295341.app288690;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.CheckBoxPreference;
import android.preference.PreferenceManager;

import com.actionbarsherlock.app.SherlockPreferenceActivity;

public final class Analytics
{

    /**
     * Each flag is read at every call, and isEnabled reports true if any one is set, which gates
     * applyOptOut and addPreferences.
     */
    private static boolean analyticsEnabled = true;
    private static boolean ownTrackerEnabled = false;
    private static boolean extraTrackerEnabled = false;

    
    /**
     * Null until init runs, and sendScreenView and sendEvent skip sending while it is null.
     */
    private static Context appContext;

    /**
     * Uses the passed activity rather than appContext, so it does not depend on init having run.
     */
    static void startSession(Activity activity) {
        
        if(analyticsEnabled) {
    		com.google.analytics.tracking.android.bi tracker = com.google.analytics.tracking.android.p.a(activity);
        	tracker.a();
        }
        
        if(ownTrackerEnabled) {
        	AnalyticsTracker.getInstance().sendPing();
        }

        if(extraTrackerEnabled) {
        	AnalyticsConfigType type = AnalyticsConfigHolder.configType;
        }
    }

    static void trackScreen(Activity activity, String screenName) {
        
        if (analyticsEnabled) {
    		com.google.analytics.tracking.android.bi tracker = com.google.analytics.tracking.android.p.a(activity);
        	tracker.a(activity);
        }
        
        if(ownTrackerEnabled) {
        	AnalyticsTracker.getInstance().trackScreen(screenName);
        }
        
        if(extraTrackerEnabled) {
        	AnalyticsConfigType type = AnalyticsConfigHolder.configType;
        }
    }
    
    static void applyOptOut(Context context)
    {
    	if(isEnabled()) {
        	boolean enabled = readEnabledPref(context);
        	// The library call gets the inverse of the stored choice: with no saved value the
        	// default true yields false, and a saved false yields true.
        	com.google.analytics.tracking.android.ap.a(context).b(!enabled);
    	}
    }
    
    static void saveEnabledPref(Context context, boolean b)
    {
    	if(context != null) {
    		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
    		
    		if(prefs != null) {
    			SharedPreferences.Editor editor = prefs.edit();
    			editor.putBoolean("enable_analytics", b);
    			// commit writes synchronously and its result is ignored; a null context or
    			// preferences object leaves the stored value as it was.
    			editor.commit();
    		}
    	}
    }

    static void addPreferences(SherlockPreferenceActivity activity)
    {
    	if(isEnabled()) {
    		activity.addPreferencesFromResource(R.xml.analytics_prefs);
    		
        	// findPreference returns null if the inflated XML has no such key, so the block below
        	// is then skipped instead of failing.
        	CheckBoxPreference pref = (CheckBoxPreference) activity.findPreference("enable_analytics");
        	if(pref != null) {
            	
            	SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(activity);
            	if(prefs != null) {
                    pref.setOnPreferenceChangeListener(new AnalyticsOptOutListener(activity));
                	
                	// A Preference keeps a single change listener, so either branch below replaces
                	// the AnalyticsOptOutListener just set.
                	if(ownTrackerEnabled) {
            	    	pref.setOnPreferenceChangeListener(new AnalyticsPrefChangeListener());
            	    }
                	else if(extraTrackerEnabled) {
                    	pref.setOnPreferenceChangeListener(new AnalyticsOptOutListener2());                		
                	}
            	}
        	}
    	}
    }
    
    static void sendScreenView(String screenName)
    {
    	if(analyticsEnabled) {
        	if(appContext != null) {
            	com.google.analytics.tracking.android.bi biTracker = com.google.analytics.tracking.android.p.a(appContext);
            	
            	//set the screen name:
            	biTracker.a("&cd", screenName);
            	biTracker.a(com.google.analytics.tracking.android.av.b().a());
        	}
    	}
    }
    
    static void sendEvent(String category, String action, String label) {
    	if(analyticsEnabled) {
    		if(appContext != null) {
        		com.google.analytics.tracking.android.bi biTracker = com.google.analytics.tracking.android.p.a(appContext);
	    		
	    		com.google.analytics.tracking.android.av event = com.google.analytics.tracking.android.av
	    			.a(category, action, label, null);
	    		
	    		biTracker.a(event.a());
    		}
    	}
    }

    /**
     * The three ad reports share one category, differ only in action and send no label.
     */
    static void reportAdClick() {
    	sendEventEverywhere("AdMob", "Clicked", null);
    }
    
    static void reportAdReceived() {
    	sendEventEverywhere("AdMob", "Received", null);
    }
    
    static void reportAdFailure() {
    	sendEventEverywhere("AdMob", "Failed (Nothing Received)", null);
    }
    
    static boolean isEnabled()
    {
    	return analyticsEnabled || ownTrackerEnabled || extraTrackerEnabled;
    }

    static void flushPending()
    {
    	if(extraTrackerEnabled) {
        	AnalyticsConfigType type = AnalyticsConfigHolder.configType;
    	}
    }
    
    
    static void init(Context context)
    {
    	// Must precede sendScreenView and sendEvent, which stay silent until appContext is set; a
    	// later call replaces the stored context.
    	appContext = context;
        
        if(ownTrackerEnabled) {
        	AnalyticsTracker.getInstance().init(context);
        }
        
        if(extraTrackerEnabled) {
        	AnalyticsConfigType type = AnalyticsConfigHolder.configType;
        }
    }

    /**
     * Unlike trackScreen, this reaches only AnalyticsTracker and sends nothing to the Google
     * Analytics library.
     */
    static void sendSingleHit(String screenName) {
    	if(ownTrackerEnabled) {
    		AnalyticsTracker.getInstance().sendScreenView(screenName);
    	}
    }

	static void sendEventLocal(String category, String action,
			String label) {
		if(ownTrackerEnabled) {
			if(!AnalyticsTracker.isEnabled()) {
				AnalyticsTracker.getInstance().sendEvent(category, action, label, null);
			}
    	}
	}
	
	/**
	 * Each callee checks its own flags, so disabled trackers are skipped, and flushAll runs after
	 * both sends.
	 */
	static void sendEventEverywhere(String category, String action, String label) {
		sendEvent(category, action, label);
		sendEventLocal(category, action, label);
		
		flushAll();
	}
	
	static void flushAll() {
    	if(extraTrackerEnabled) {
        	AnalyticsConfigType type = AnalyticsConfigHolder.configType;
    	}
	}
	
	static boolean readEnabledPref(Context context) {
		boolean enabled = false;
		
		if(context != null) {
			SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
			
			if(prefs != null) {
				// A missing key reads as true, so a fresh install counts as enabled; only a null
				// context or preferences object yields false.
				enabled = prefs.getBoolean("enable_analytics", true);
			}
		}
		
		return enabled;
	}

}
