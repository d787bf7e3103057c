/*
 * Wraps a twitter4j Status together with a thumbnail URL and exposes its fields as strings. Each
 * getter falls back to "" (or -1 for getId) when the status or its user is missing, so callers can
 * check hasStatus instead of testing each field for null.
 */
package com.mivorio.dev295341.app288690;

import twitter4j.Status;
import twitter4j.User;

public final class Tweet
{
	Status status = null;
	final String thumbnailUrl;
	
	public Tweet(Status status, String thumbnailUrl)
	{
		this.status = status;
		this.thumbnailUrl = thumbnailUrl;
	}
	
	public final String getLink(boolean isRedirector)
	{
		String link = "";

		if(this.hasStatus())
		{
			String screenName = this.getScreenName();
			long   statusId   = this.getId();

			if(isRedirector)
			{
				link = "twitter://tweet?status_id=" + statusId;
			}
			else
			{
				link = "https" + "://mobile." + "twitter.com/" + screenName + "/status/" + statusId;
			}
		}

		return link;
	}

	public final boolean hasStatus()
	{
		return(this.status != null);
	}

	public final long getId()
	{
		return (this.status != null? this.status.getId() : -1);
	}

	public final String getUserLink(boolean isRedirector)
	{
		String link = "";

		if(this.hasStatus())
		{
			if(isRedirector)
			{					
				link = "twitter://user?screen_name=" + this.getScreenName();
			}
			else
			{
				link = "https" + "://mobile." + "twitter.com/" + this.getScreenName();
			}
		}

		return link;
	}

	public final String getName()
	{
		String name = "";
		if(this.status != null)
		{
			User user = this.status.getUser();
			if(user != null)
			{
				name = user.getName();
			}
		}
		return name;
	}

	public final String getScreenName()
	{
		String screenName = "";
		if(this.status != null)
		{
			User user = this.status.getUser();
			if(user != null)
			{
				screenName = user.getScreenName();
			}
		}
		return screenName;
	}
	
	public final String getText()
	{
		String text = "";
		if(this.status != null)
		{
			text = this.status.getText();
		}
		return text;
	}

	public final String getShareText()
	{
		String text = "";

		if(hasStatus())
		{
			// Example: text hi, name Ann and screen name ann give "hi -- Ann (@ann)".
			text = getText() + " -- " + getName() + " (" + "@" + getScreenName() + ")";
		}

		return text;
	}
}
