// Stand-in for Fragmentation (me.yokeyword.fragmentation): a fragment with lazy first-visible setup and its own back press.
package me.yokeyword.fragmentation;

import android.os.Bundle;

public interface ISupportFragment {
    SupportFragmentDelegate getSupportDelegate();

    /** Called once, when the fragment is first visible to the user. */
    void onLazyInitView(Bundle savedInstanceState);

    /** A back press offered to this fragment; true when it took it. */
    boolean onBackPressedSupport();
}
