/*
 * Injects QuestionFeedbackActivity's presenter by taking it from a Dagger provider and placing it
 * in the base activity's mPresenter field.
 */
package com.zenmetro.magicwork.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.zenmetro.magicwork.mvp.presenter.QuestionFeedbackPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QuestionFeedbackActivity_MembersInjector implements MembersInjector<QuestionFeedbackActivity> {
    private final Provider<QuestionFeedbackPresenter> mPresenterProvider;

    public QuestionFeedbackActivity_MembersInjector(Provider<QuestionFeedbackPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<QuestionFeedbackActivity> create(Provider<QuestionFeedbackPresenter> mPresenterProvider) {
        return new QuestionFeedbackActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(QuestionFeedbackActivity instance) {
        // Fetches a presenter from the provider and stores it in the base activity's mPresenter
        // through BaseActivity_MembersInjector.
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
