package com.wellebex.common.lang.i18n;

/**
 * The contract replaces character for character, so the result has the input's length.
 */
public interface CharConverter {

	/**
	 * Returns the text with each character that the converter's table holds replaced by its
	 * counterpart; every other character is left as it is.
	 */
	public String convert( String str );
}
