// Stand-in for XTabLayout (com.androidkun.xtablayout.XTabLayout). The app calls setTabMode, setupWithViewPager and
// MODE_SCROLLABLE / MODE_FIXED; material's TabLayout (served) does all of that, so this hands on to it.
package com.androidkun.xtablayout;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.tabs.TabLayout;

public class XTabLayout extends TabLayout {
    public XTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
