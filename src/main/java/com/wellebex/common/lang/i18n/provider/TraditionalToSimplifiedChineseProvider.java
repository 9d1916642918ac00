/*
 * Overrides getCodeTableName to name the traditional-to-simplified code table for its superclass.
 */
package com.wellebex.common.lang.i18n.provider;

public class TraditionalToSimplifiedChineseProvider extends
		ChineseCharConverterProvider {

	protected String getCodeTableName() {
		return "TraditionalToSimplifiedChinese";
	}
}
