/*
 * Overrides getCodeTableName to name the simplified-to-traditional code table for its superclass.
 */
package com.wellebex.common.lang.i18n.provider;

public class SimplifiedToTraditionalChineseProvider extends
		ChineseCharConverterProvider {

	protected String getCodeTableName() {
		return "SimplifiedToTraditionalChinese";
	}
}
