/*
 * Declares a factory whose single method returns a CharConverter.
 */
package com.wellebex.common.lang.i18n;

public interface CharConverterProvider {
	public CharConverter createCharConverter();
}
