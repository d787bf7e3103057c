/*
 * Fragment pager adapter backed by a Cursor, with one page per row. The subclass's createFragment
 * builds each page after the cursor is moved to that row. Row _ID values serve as item ids.
 * instantiateItem records each page object's id in itemIds, and getItemPosition maps that id
 * through positionMap to a new position, or to POSITION_NONE so the pager drops the page. A null
 * cursor gives zero pages.
 */
package com.mivorio.dev295341.app288690;

import android.content.Context;
import android.database.Cursor;
import android.provider.BaseColumns;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.util.SparseIntArray;
import android.view.ViewGroup;

import java.util.HashMap;

public abstract class CursorPagerAdapter extends FragmentPagerAdapter {
    protected SparseIntArray positionMap;
    protected Context context;
    protected Cursor cursor;
    protected boolean cursorValid;
    protected int idColumnIndex;
    protected HashMap<Object, Integer> itemIds = new HashMap<Object, Integer>();

    public CursorPagerAdapter(Context context, FragmentManager fm, Cursor c) {
        super(fm);
        boolean cursorPresent = (c != null);
        this.cursor = c;
        this.cursorValid = cursorPresent;
        this.context = context;
        // -1 marks that there is no cursor. getColumnIndexOrThrow makes construction fail when the
        // cursor has no _ID column.
        this.idColumnIndex = cursorPresent ? c.getColumnIndexOrThrow(BaseColumns._ID) : -1;
    }
    
    public abstract Fragment createFragment(Cursor c);
    
    @Override public void destroyItem(ViewGroup container, int position, Object object) {
        // Drops the id mapping of the destroyed page, so itemIds keeps only live pages.
        this.itemIds.remove(object);
        super.destroyItem(container, position, object);
    }

    @Override
    public int getCount() {
        if (!cursorValid) {
            return 0;
        } else {
            return cursor.getCount();
        }
    }

    @Override
    public Fragment getItem(int position) {
        Fragment item = null;
        if (cursorValid) {
            cursor.moveToPosition(position);
            item = createFragment(cursor);
        }
        return item;
    }
    
    public long getItemId(int position) {
        if (cursorValid && cursor.moveToPosition(position)) {
            return cursor.getInt(idColumnIndex);
        }
        // With no cursor, or a row that can't be reached, the position itself serves as the id.
        return position;
    }

    @Override
    public int getItemPosition(Object object) {
        Integer id = this.itemIds.get(object);
        if (id != null && positionMap != null) {
            // positionMap is keyed by row id, and an id missing from it gives POSITION_NONE. For
            // example, if row id 42 maps to 3, the page stays and moves to position 3.
            return positionMap.get(id,POSITION_NONE);
        }
        return POSITION_NONE;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        if (!cursorValid) {
            throw new IllegalStateException("this should only be called when the cursor is valid");
        }
        if (!cursor.moveToPosition(position)) {
            throw new IllegalStateException("couldn't move cursor to position " + position);
        }
        // The id is read while the cursor sits on this page's row, before the superclass creates
        // or reattaches the fragment.
        int id = cursor.getInt(this.idColumnIndex);
        Object obj = super.instantiateItem(container, position);
        // Records the page object's row id so getItemPosition can find it later.
        this.itemIds.put(obj, id);
        return obj;
    }
}
