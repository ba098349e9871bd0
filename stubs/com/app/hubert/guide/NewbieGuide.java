// Stand-in for NewbieGuide 2.x (not on Maven Central): entry point of the overlay guide builder.
package com.app.hubert.guide;

import android.support.v4.app.Fragment;

import com.app.hubert.guide.core.Builder;

public class NewbieGuide {

    public static Builder with(Fragment fragment) {
        return new Builder(fragment.getActivity());
    }
}
