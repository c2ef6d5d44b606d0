/*
 * Declares an income-detail screen with two ways to load the same IncomeDetail type, each with its
 * own View callback.
 */
package com.zenmetro.magicwork.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.zenmetro.magicwork.common.data.entity.BaseJson;
import com.zenmetro.magicwork.common.data.entity.IncomeDetail;

import io.reactivex.Observable;

import java.util.HashMap;

public interface IncomeDetailContract
{
	interface View extends IView
	{
		void getDetailSuccess(IncomeDetail data);

		void showMessage(int code, String errMsg);

		void getIncomeDetailsByOrderSuccess(IncomeDetail data);
	}

	interface Model extends IModel
	{
		/**
		 * Both Model calls emit IncomeDetail; they differ only in how the request is keyed, and
		 * each result goes to its own success callback.
		 */
		Observable<BaseJson<IncomeDetail>> getIncomeDetails(HashMap<String, String> hashMap);

		Observable<BaseJson<IncomeDetail>> getIncomeDetailsByOrder(HashMap<String, String> hashMap);

	}
}
