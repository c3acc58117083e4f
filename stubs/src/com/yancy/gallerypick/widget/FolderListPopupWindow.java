// Stand-in for GalleryPick (not served on Maven Central): only the members this app calls.
package com.yancy.gallerypick.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.yancy.gallerypick.adapter.FolderAdapter;

/** The folder list, half a screen high, dropped below the folder label. */
public class FolderListPopupWindow extends PopupWindow {

    public FolderListPopupWindow(Activity activity, Context context, FolderAdapter folderAdapter) {
        super(context);
        ListView listView = new ListView(context);
        listView.setAdapter(folderAdapter);
        setContentView(listView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(activity.getResources().getDisplayMetrics().heightPixels / 2);
        setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        setOutsideTouchable(true);
        setFocusable(true);
    }
}
