/*
 * Ways an item's content can be shown: RSS, YouTube, or a link opened in-app or in a browser.
 */
package com.mivorio.dev295341.app288690;

public enum ContentAction {

	SHOW_RSS_CONTENT,

	OPEN_LINK_IN_APP,

	OPEN_LINK_IN_BROWSER,

	SHOW_YOUTUBE_CONTENT,

}
