// Stand-in for Fragmentation (me.yokeyword.fragmentation): an activity whose back press goes through its fragments first.
package me.yokeyword.fragmentation;

public interface ISupportActivity {
    SupportActivityDelegate getSupportDelegate();

    /** The back press no fragment took; by default pops the fragment back stack, or finishes. */
    void onBackPressedSupport();
}
