/*
 * Runs each Chinese converter over sample text and checks the exact result.
 */
package com.wellebex.common.lang.i18n.provider;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ChineseCharConverterProviderTest {

	@Test
	public void simplifiedToTraditionalLeavesOtherCharacters() {
		// Letters, digits, spaces and the full-width comma are expected back unchanged.
		assertEquals( "簡體中文轉換 Abc 123，", new SimplifiedToTraditionalChineseProvider()
				.createCharConverter().convert( "简体中文转换 Abc 123，" ) );
	}

	@Test
	public void traditionalToSimplified() {
		assertEquals( "简体中文转换", new TraditionalToSimplifiedChineseProvider()
				.createCharConverter().convert( "簡體中文轉換" ) );
	}
}
