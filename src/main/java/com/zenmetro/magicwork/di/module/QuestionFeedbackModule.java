/*
 * Lets Dagger inject the question-feedback screen's view and model as their contract interfaces,
 * each cached once per activity-scoped component.
 */
package com.zenmetro.magicwork.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicwork.mvp.contract.QuestionFeedbackContract;
import com.zenmetro.magicwork.mvp.model.QuestionFeedbackModel;

import dagger.Provides;

@dagger.Module
public class QuestionFeedbackModule {
    private QuestionFeedbackContract.View view;

    /**
     * 构建 QuestionFeedbackModule时，将View的实现类传进来，这样就可以提供View的实现类给 QuestionFeedbackContract 使用
     *
     * @param view
     */
    public QuestionFeedbackModule(QuestionFeedbackContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    QuestionFeedbackContract.View provideQuestionFeedbackView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    QuestionFeedbackContract.Model provideQuestionFeedbackModel(QuestionFeedbackModel model) {
        // The parameter is created by Dagger from the graph, so this module never constructs
        // QuestionFeedbackModel itself and needs no edit when that model's dependencies change.
        return model;
    }
}
