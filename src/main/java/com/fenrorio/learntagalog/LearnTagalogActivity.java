/*
 * Builds the app's tabbed home screen. It inflates the main layout, then adds four tabs in a fixed
 * order. Each tab pairs a tag, a label with the shared tab icon, and an intent that starts a
 * separate phrase-list activity as the tab's content. The first tab is then selected.
 */
package com.fenrorio.learntagalog;

import android.app.TabActivity;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.widget.TabHost;

public class LearnTagalogActivity extends TabActivity {
    /** =--------------------------= called when the activity is first created  =--------------------------=*/
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set before getTabHost so that the host comes from R.layout.main.
        setContentView(R.layout.main);

        Resources res = getResources();
        TabHost tabHost = getTabHost();
        TabHost.TabSpec spec;
        Intent intent;

        /** =---------------- one tab for each phrase list =----------------*/
        intent = new Intent().setClass(this, GreetingsActivity.class);
        // The tag strings are how tests find tabs, for example getSpecByTag("greetings"), so
        // renaming a tag breaks that lookup; the order of addTab calls fixes each tab's index,
        // from 0 for greetings to 3 for expressions.
        spec = tabHost.newTabSpec("greetings").setIndicator("Greetings", res.getDrawable(R.drawable.ic_tab)).setContent(intent);
        tabHost.addTab(spec);

        intent = new Intent().setClass(this, BasicIActivity.class);
        spec = tabHost.newTabSpec("basici").setIndicator("Basic I", res.getDrawable(R.drawable.ic_tab)).setContent(intent);
        tabHost.addTab(spec);

        intent = new Intent().setClass(this, BasicIIActivity.class);
        spec = tabHost.newTabSpec("basicii").setIndicator("Basic II", res.getDrawable(R.drawable.ic_tab)).setContent(intent);
        tabHost.addTab(spec);

        intent = new Intent().setClass(this, ExpressionsActivity.class);
        spec = tabHost.newTabSpec("expressions").setIndicator("Expressions", res.getDrawable(R.drawable.ic_tab)).setContent(intent);
        tabHost.addTab(spec);

        // Index 0 is the greetings tab, the first one added above.
        tabHost.setCurrentTab(0);
    }
}
