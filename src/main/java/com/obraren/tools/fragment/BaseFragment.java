package com.obraren.tools.fragment;

import androidx.fragment.app.Fragment;

/** A page fragment that its pager tells when it is shown or left. */
public class BaseFragment extends Fragment {

    /** The pager has made this page the current one. */
    public void onPageVisible() {
    }

    /** The pager has moved away from this page. */
    public void onPageInvisible() {
    }
}
