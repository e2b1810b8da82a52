package com.dravorio.message.adapter;

import androidx.fragment.app.Fragment;

public interface FragmentProvider {
    /**
     * provide specific fragment
     * @param pos position
     * @return fragment instance
     */
    Fragment getFragment(int pos);
}
