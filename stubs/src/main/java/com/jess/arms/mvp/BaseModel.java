// Stand-in for MVPArms (com.jess.arms): base of the models, reaching the server through the repository manager.
package com.jess.arms.mvp;

import com.jess.arms.integration.IRepositoryManager;

public class BaseModel implements IModel {
    protected IRepositoryManager mRepositoryManager;

    public BaseModel(IRepositoryManager repositoryManager) {
        this.mRepositoryManager = repositoryManager;
    }

    /** The repository manager is app-wide: nothing of it is released with one screen. */
    @Override
    public void onDestroy() {
    }
}
