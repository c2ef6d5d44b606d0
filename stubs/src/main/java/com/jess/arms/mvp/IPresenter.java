// Stand-in for MVPArms (com.jess.arms): the presenter side of an MVP screen.
package com.jess.arms.mvp;

public interface IPresenter {
    /** Called once the presenter has its model and view. */
    void onStart();

    /** Called by the screen (BaseActivity / BaseFragment) when it is destroyed. */
    void onDestroy();
}
