/*
 * Rebuilds the share sub menu each time it is prepared, clearing it first so that items never pile
 * up. Every app ShareIntents finds for shareSource gets an item whose id and order are its list
 * index, the same index ShareIntents.forMenuItem takes. onCreateActionView returns no view and
 * hasSubMenu returns true, so the item works only as a sub menu. A null shareSource leaves the
 * menu empty.
 */
package com.mivorio.dev295341.app288690;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.view.View;

import com.actionbarsherlock.view.ActionProvider;
import com.actionbarsherlock.view.SubMenu;

import java.util.List;

/**
 * The share item's sub menu: one item for each app that takes the share source, an ACTION_SEND
 * intent.
 */
public final class ShareActionProvider extends ActionProvider {
	final Context context;
	Intent shareSource;
	ShareVisibilityCheck visibilityCheck;
	final ShareMenuVisibility menuVisibility = new ShareProviderCheck(this);

	public ShareActionProvider(Context context) {
		super(context);
		this.context = context;
	}

	@Override
	public final View onCreateActionView() {
		return null;
	}

	@Override
	public final boolean hasSubMenu() {
		return true;
	}

	@Override
	public final void onPrepareSubMenu(SubMenu subMenu) {
		subMenu.clear();
		PackageManager pm = context.getPackageManager();
		List<ResolveInfo> apps = ShareIntents.create(context, shareSource).apps();
		for (int i = 0; i < apps.size(); i++) {
			subMenu.add(0, i, i, apps.get(i).loadLabel(pm)).setIcon(apps.get(i).loadIcon(pm))
					.setOnMenuItemClickListener(new ShareMenuItemClickListener(this));
		}
	}
}
