/*
 * Decides the next exam step for a sale from a rule whose rules text is a JSON array of RuleView
 * entries. Given the current level, discount and gift amount, getExamResult returns the level-one
 * or level-two reviewers through getAppointLevels, returns errcode 0 when no further review is
 * needed, or returns null when the rule is missing, has no entries or no branch matches.
 */
package com.melritra.service.exhibition.sale.saleExam.tool;

import com.melritra.service.exhibition.sale.product.model.SmebExhibitorProductExamRule;
import com.melritra.service.exhibition.sale.saleExam.view.RuleResultView;
import com.melritra.service.exhibition.sale.saleExam.view.RuleView;

import java.util.List;

import net.sf.json.JSONArray;

public class ExamTool {

	public RuleResultView getExamResult(SmebExhibitorProductExamRule rule, int currLevels, float currDiscount,
			float giveItem) {
		
		if (null == rule) {
			System.out.println("审核判断：规则为空");
			return null;
		}
		// 返回 审核人信息
		RuleResultView returnView = new RuleResultView();
		// 返回 审核级别
		int returnLevels = 0;
		// 规则详情
		JSONArray jsonarray = JSONArray.fromObject(rule.getRules());
		List<RuleView> ruleList = JSONArray.toList(jsonarray, RuleView.class);

		if (null == ruleList || ruleList.size() < 1) {
			System.out.println("审核判断：规则详情为空");
			return null;
		}

		// 初始 只有返回一级结果
		if (0 == currLevels) {
			getAppointLevels(1, returnView, ruleList);
			System.out.println("审核判断：初始审核");
			return returnView;
		}
		// 最后一级 不返回
		else if (currLevels == rule.getMaxLevels()) {
			returnView.setErrcode(0);
			System.out.println("审核判断：审核完成");
			return returnView;
		}
		// 当前是一级且有赠送，返回二级结果
		else if (1 == currLevels && giveItem > 0) {
			returnLevels = currLevels + 1;
			getAppointLevels(2, returnView, ruleList);
			System.out.println("审核判断：当前层级是 1  且有赠送，返回2");
			return returnView;
		} else if (1 == currLevels && giveItem == 0) {
			returnLevels = currLevels + 1;
			// 参数持平判断
			if (isAdapt(returnLevels, currDiscount, ruleList)) {
				getAppointLevels(2, returnView, ruleList);
				System.out.println("审核判断：当前层级是 1  无赠送，符合2，返回2");
				return returnView;
			} else {
				System.out.println("审核判断：当前层级是 1  无赠送，不符合2，返回2");
				returnView.setErrcode(0);
				return returnView;
			}
		} else {
			System.out.println("审核判断：规则无匹配");
			return null;
		}

	}

	// 判断数据是否符合该层级规则
	private boolean isAdapt(int appointLevels, float currDiscount, List<RuleView> ruleList) {
		for (RuleView view : ruleList) {
			if (view.getLevels() == appointLevels) {
				// Both bounds are inclusive: with low 0.7 and high 0.9, a discount of 0.9 fits and
				// 0.91 does not.
				if (currDiscount >= view.getLow() && currDiscount <= view.getHigh()) {
					return true;
				}
			}
		}
		return false;
	}

	// 返回指定层级的方法
	private void getAppointLevels(int appointLevels, RuleResultView returnView, List<RuleView> ruleList) {
		// If several entries share the level, the last one wins; if none matches, returnView keeps
		// its defaults and no errcode is set here.
		for (RuleView view : ruleList) {
			if (view.getLevels() == appointLevels) {
				returnView.setErrcode(1);
				returnView.setLevels(view.getLevels());
				returnView.setExamids(view.getExamids());
			}
		}
	}

}
