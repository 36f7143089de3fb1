/*
 * Checks that creating BaiduNewsListFragment through newInstance, for the "news" channel with the
 * flag true, throws StringIndexOutOfBoundsException.
 */
package com.oppo.news.fragment;

import static org.junit.Assert.assertThrows;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BaiduNewsListFragmentTest {

    @Test
    public void theNewsListCannotBeMadeWhileItsTabColoursAreHiddenStrings() {
        // its fields parse the tab colours, Color.parseColor(""), as the fragment is constructed
        assertThrows(StringIndexOutOfBoundsException.class, () -> BaiduNewsListFragment.newInstance("news", true));
    }
}
